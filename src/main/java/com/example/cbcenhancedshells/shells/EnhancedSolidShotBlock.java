/*
 * Solid shot block that places as this mod's projectile block entity and fires the entity type
 * from an optional supplier given at construction, else the solid shot's own type. Blocks built by
 * the codec go through the properties-only constructor and so use the inherited type.
 */
package com.example.cbcenhancedshells.shells;

import com.example.cbcenhancedshells.CBCESBlockEntities;
import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;

import rbasamoyai.createbigcannons.munitions.big_cannon.AbstractBigCannonProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.BigCannonProjectileBlockEntity;
import rbasamoyai.createbigcannons.munitions.big_cannon.ProjectileBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.solid_shot.SolidShotBlock;

public class EnhancedSolidShotBlock extends SolidShotBlock {
	private static final MapCodec<ProjectileBlock> CODEC = simpleCodec(EnhancedSolidShotBlock::new);

	/**
	 * Null when the one-argument constructor was used; resolved only when the associated entity
	 * type is asked for.
	 */
	private final Supplier<EntityType<? extends AbstractBigCannonProjectile>> entityTypeSupplier;

	public EnhancedSolidShotBlock(Properties properties) {
		this(properties, null);
	}

	public EnhancedSolidShotBlock(Properties properties, Supplier<EntityType<? extends AbstractBigCannonProjectile>> entityType) {
		super(properties);
		this.entityTypeSupplier = entityType;
	}

	@Override
	protected MapCodec<? extends DirectionalBlock> codec() {
		return CODEC;
	}

	@Override
	public BlockEntityType<? extends BigCannonProjectileBlockEntity> getBlockEntityType() {
		// Unlike the smoke and nuke shell blocks, this returns the plain projectile block entity
		// type, not the fuzed one.
		return CBCESBlockEntities.PROJECTILE_BLOCK.get();
	}

	@Override
	public EntityType<? extends AbstractBigCannonProjectile> getAssociatedEntityType() {
		return this.entityTypeSupplier != null ? this.entityTypeSupplier.get() : super.getAssociatedEntityType();
	}
}
