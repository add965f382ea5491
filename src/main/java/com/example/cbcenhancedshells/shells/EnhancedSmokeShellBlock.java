/*
 * Smoke shell block that places as this mod's fuzed block entity and fires a projectile entity
 * type chosen at construction, falling back to the smoke shell's own type when none was given. The
 * codec rebuilds the block through the properties-only constructor, so a block decoded that way
 * has no supplier and uses the inherited type.
 */
package com.example.cbcenhancedshells.shells;

import com.example.cbcenhancedshells.CBCESBlockEntities;
import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;

import rbasamoyai.createbigcannons.munitions.big_cannon.FuzedBlockEntity;
import rbasamoyai.createbigcannons.munitions.big_cannon.ProjectileBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.smoke_shell.SmokeShellBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.smoke_shell.SmokeShellProjectile;

public class EnhancedSmokeShellBlock extends SmokeShellBlock {
	private static final MapCodec<ProjectileBlock> CODEC = simpleCodec(EnhancedSmokeShellBlock::new);

	/**
	 * Queried on every getAssociatedEntityType call rather than resolved in the constructor; null
	 * selects the parent's entity type.
	 */
	private final Supplier<EntityType<? extends SmokeShellProjectile>> entityTypeSupplier;

	public EnhancedSmokeShellBlock(Properties properties) {
		this(properties, null);
	}

	public EnhancedSmokeShellBlock(Properties properties, Supplier<EntityType<? extends SmokeShellProjectile>> entityType) {
		super(properties);
		this.entityTypeSupplier = entityType;
	}

	@Override
	protected MapCodec<? extends DirectionalBlock> codec() {
		return CODEC;
	}

	@Override
	public BlockEntityType<? extends FuzedBlockEntity> getBlockEntityType() {
		return CBCESBlockEntities.FUZED_BLOCK.get();
	}

	@Override
	public EntityType<? extends SmokeShellProjectile> getAssociatedEntityType() {
		return this.entityTypeSupplier != null ? this.entityTypeSupplier.get() : super.getAssociatedEntityType();
	}
}
