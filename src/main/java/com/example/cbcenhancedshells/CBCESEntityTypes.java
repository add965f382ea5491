/*
 * Registers three entity types, each built by the projectile helper from a constructor reference.
 */
package com.example.cbcenhancedshells;

import com.example.cbcenhancedshells.shells.*;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CBCESEntityTypes {
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, CBCEnhancedShells.MOD_ID);

	public static final Supplier<EntityType<NukeShellProjectile>> NUKE_SHELL = projectile("nuke_shell", NukeShellProjectile::new);
	public static final Supplier<EntityType<NukeShellMk2Projectile>> NUKE_SHELL_MK2 = projectile("nuke_shell_mk2", NukeShellMk2Projectile::new);
	public static final Supplier<EntityType<ShellHolderProjectile>> SHELL_HOLDER_MK1 = projectile("shell_holder_mk1", ShellHolderProjectile::new);

	/**
	 * Every type gets the MISC category and the builder's default size, and build receives the
	 * bare name without the namespace.
	 */
	private static <T extends Entity> Supplier<EntityType<T>> projectile(String name, EntityType.EntityFactory<T> factory) {
		return ENTITY_TYPES.register(name, () -> EntityType.Builder.of(factory, MobCategory.MISC).build(name));
	}
}
