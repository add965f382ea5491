/*
 * Registers two particle types, nuke_mushroom_cloud and nuke_mushroom_cloud_mk2, that carry no
 * data beyond their type.
 */
package com.example.cbcenhancedshells;

import java.util.function.Supplier;

import net.minecraft.core.particles.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CBCESParticleTypes {
	public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, CBCEnhancedShells.MOD_ID);

	/**
	 * The true argument is SimpleParticleType's override-limiter flag, set on both types.
	 */
	public static final Supplier<SimpleParticleType> NUKE_MUSHROOM_CLOUD = PARTICLE_TYPES.register("nuke_mushroom_cloud", () -> new SimpleParticleType(true));
	public static final Supplier<SimpleParticleType> NUKE_MUSHROOM_CLOUD_MK2 = PARTICLE_TYPES.register("nuke_mushroom_cloud_mk2", () -> new SimpleParticleType(true));
}
