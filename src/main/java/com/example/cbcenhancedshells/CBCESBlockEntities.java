/*
 * Declares the mod's three block entity types in one deferred register, which builds them only
 * when it is flushed onto the mod bus. Each factory reads its own type back through the field that
 * stores it, and each valid-block set calls CBCESBlocks suppliers, so those blocks must already be
 * registered when these types are built.
 */
package com.example.cbcenhancedshells;

import com.example.cbcenhancedshells.shells.ShellHolderBlockEntity;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

import rbasamoyai.createbigcannons.munitions.big_cannon.*;

public class CBCESBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, CBCEnhancedShells.MOD_ID);

	/**
	 * One fuzed type is shared by both nuke shells and the smoke shell; the trailing null passes
	 * no data-fixer type.
	 */
	public static final Supplier<BlockEntityType<FuzedBlockEntity>> FUZED_BLOCK = BLOCK_ENTITY_TYPES.register("fuzed_block", () -> new BlockEntityType<>(
		(pos, state) -> new FuzedBlockEntity(CBCESBlockEntities.FUZED_BLOCK.get(), pos, state),
		Set.of(CBCESBlocks.NUKE_SHELL.get(), CBCESBlocks.NUKE_SHELL_MK2.get(), CBCESBlocks.ENHANCED_SMOKE_SHELL.get()), null));
	public static final Supplier<BlockEntityType<BigCannonProjectileBlockEntity>> PROJECTILE_BLOCK = BLOCK_ENTITY_TYPES.register("projectile_block", () -> new BlockEntityType<>(
		(pos, state) -> new BigCannonProjectileBlockEntity(CBCESBlockEntities.PROJECTILE_BLOCK.get(), pos, state),
		Set.of(CBCESBlocks.ENHANCED_SOLID_SHOT.get()), null));
	public static final Supplier<BlockEntityType<ShellHolderBlockEntity>> SHELL_HOLDER_BLOCK = BLOCK_ENTITY_TYPES.register("shell_holder_block", () -> new BlockEntityType<>(
		(pos, state) -> new ShellHolderBlockEntity(CBCESBlockEntities.SHELL_HOLDER_BLOCK.get(), pos, state),
		Set.of(CBCESBlocks.SHELL_HOLDER_MK1.get()), null));
}
