/*
 * HE shell block variant that places as this mod's fuzed block entity and fires the HE projectile
 * type supplied at construction, or the HE shell's own type when the supplier is null. Codec
 * decoding uses the properties-only constructor, which leaves the supplier null.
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
import rbasamoyai.createbigcannons.munitions.big_cannon.he_shell.HEShellBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.he_shell.HEShellProjectile;

public class NukeShellBlock extends HEShellBlock {
	private static final MapCodec<ProjectileBlock> CODEC = simpleCodec(NukeShellBlock::new);

	/**
	 * Kept as a supplier so the entity type is looked up on each call, not when the block is
	 * built; the bound allows any HE shell projectile subtype.
	 */
	private final Supplier<EntityType<? extends HEShellProjectile>> entityTypeSupplier;

	public NukeShellBlock(Properties properties) {
		this(properties, null);
	}

	public NukeShellBlock(Properties properties, Supplier<EntityType<? extends HEShellProjectile>> entityType) {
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
	public EntityType<? extends HEShellProjectile> getAssociatedEntityType() {
		return this.entityTypeSupplier != null ? this.entityTypeSupplier.get() : super.getAssociatedEntityType();
	}
}
