/*
 * Stronger nuke projectile that keeps the parent's detonation sequence and changes only its hooks:
 * the Mk.2 mushroom cloud particle and larger, more powerful shockwave rings.
 */
package com.example.cbcenhancedshells.shells;

import com.example.cbcenhancedshells.CBCESParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import rbasamoyai.createbigcannons.munitions.big_cannon.he_shell.HEShellProjectile;

public class NukeShellMk2Projectile extends NukeShellProjectile {

	public NukeShellMk2Projectile(EntityType<? extends HEShellProjectile> type, Level level) {
		super(type, level);
	}

	@Override
	protected SimpleParticleType getMushroomCloudParticle() {
		return CBCESParticleTypes.NUKE_MUSHROOM_CLOUD_MK2.get();
	}

	@Override
	protected float getShockwaveScale() {
		// Ring radii become 16 to 80 blocks, while ring delays stay unchanged because max(1, 1.6 ×
		// 0.5) = 1.
		return 1.6f;
	}

	@Override
	protected float getShockwavePower() {
		return 12.0f;
	}
}
