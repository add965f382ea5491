package com.example.cbcenhancedshells.shells;

import com.example.cbcenhancedshells.CBCESParticleTypes;
import com.example.cbcenhancedshells.CBCESSoundEvents;

import net.minecraft.core.Position;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

import rbasamoyai.createbigcannons.CreateBigCannons;
import rbasamoyai.createbigcannons.munitions.ShellExplosion;
import rbasamoyai.createbigcannons.munitions.big_cannon.he_shell.HEShellProjectile;

public class NukeShellProjectile extends HEShellProjectile {

	public NukeShellProjectile(EntityType<? extends HEShellProjectile> type, Level level) {
		super(type, level);
	}

	/** Override to use a different mushroom cloud particle (e.g. Mk.2). */
	protected SimpleParticleType getMushroomCloudParticle() {
		return CBCESParticleTypes.NUKE_MUSHROOM_CLOUD.get();
	}

	/** Override to scale ring size/count for larger nukes. */
	protected float getShockwaveScale() {
		return 1.0f;
	}

	/** Override to increase the power of shockwave ring detonations. */
	protected float getShockwavePower() {
		return 6.0f;
	}

	/**
	 * Fires the primary nuke explosion, then spawns concentric blast rings at
	 * increasing radii with a per-ring tick delay, creating the appearance of a
	 * shockwave radiating outward.
	 */
	@Override
	protected void detonate(Position position) {
		// The primary blast uses the explosive power from the munition properties and destroys
		// blocks.
		ShellExplosion explosion = new ShellExplosion(
			this.level(),
			this,
			this.indirectArtilleryFire(false),
			position.x(),
			position.y(),
			position.z(),
			this.getAllProperties().explosion().explosivePower(),
			false,
			Explosion.BlockInteraction.DESTROY,
			true
		);
		CreateBigCannons.handleCustomExplosion(this.level(), explosion);

		// Particles, sound and rings run only on the server. A client-side call stops after the
		// primary explosion.
		if (this.level() instanceof ServerLevel serverLevel) {
			// Mushroom cloud particles for every player in the level
			for (ServerPlayer player : serverLevel.players()) {
				// Sent to each player separately with long-distance set, so distant players still
				// see the cloud: one particle, no spread, no speed.
				serverLevel.sendParticles(player, this.getMushroomCloudParticle(), true, position.x(), position.y(), position.z(), 1, 0, 0, 0, 0);
			}

			// Deep detonation sound
			serverLevel.playSound(null, position.x(), position.y(), position.z(),
				CBCESSoundEvents.NUKE_EXPLOSION.get(), SoundSource.BLOCKS, 4.0f, 0.6f);

			// Schedule shockwave rings
			spawnShockwaveRings(position, serverLevel);
		}
	}

	/**
	 * Spawns five concentric rings of secondary explosions, each scheduled on the
	 * server a few ticks after the previous one, giving the visible appearance of a
	 * shockwave wave-front expanding from ground zero. Radii and delays grow with
	 * {@link #getShockwaveScale()}.
	 */
	protected void spawnShockwaveRings(Position position, ServerLevel serverLevel) {
		float sc = this.getShockwaveScale();
		MinecraftServer server = serverLevel.getServer();
		// Ring delays count from this server tick, not from the projectile's own tick.
		int baseTick = server.getTickCount();
		double cx = position.x();
		double cy = position.y();
		double cz = position.z();

		final double[] baseRadii = {10.0, 20.0, 30.0, 40.0, 50.0};
		final int[] baseDelays   = {0, 3, 6, 9, 12};

		for (int ring = 0; ring < baseRadii.length; ring++) {
			final double radius  = baseRadii[ring] * sc;
			// The delay scales only once sc is above 2. At sc = 1 the factor is max(1, 0.5) = 1,
			// giving 0, 3, 6, 9, 12 ticks. At sc = 4 the factor is 2, giving 0 to 24 ticks.
			final int    delay   = Math.round(baseDelays[ring] * Math.max(1f, sc * 0.5f));
			// Space explosions about 12 * sqrt(scale) blocks apart along the ring
			final double arcSpacing = 12.0 * Math.sqrt(sc);
			// The floor of 6 matters for small rings. At sc = 1 the 10-block ring gives 62.8 / 12
			// ≈ 5, raised to 6, and the 50-block ring gives 314.2 / 12 ≈ 26.
			final int count = Math.max(6, (int) Math.round((2 * Math.PI * radius) / arcSpacing));

			tellAt(server, baseTick + delay, () -> {
				for (int i = 0; i < count; i++) {
					double angle = 2 * Math.PI * i / count;
					// Point on the ring at this angle
					double ex    = cx + Math.cos(angle) * radius;
					double ez    = cz + Math.sin(angle) * radius;
					// Explosions have no source entity and sit at the detonation height cy,
					// whatever the terrain below is.
					serverLevel.explode(null, ex, cy, ez, this.getShockwavePower(), Level.ExplosionInteraction.TNT);
				}
			});
		}
	}

	/** Queued tasks run as soon as the server has time, so queue the task again until its tick. */
	private static void tellAt(MinecraftServer server, int tick, Runnable task) {
		// If the tick has already passed, the task runs the first time the queue is drained.
		server.tell(new TickTask(tick, () -> { if (server.getTickCount() < tick) tellAt(server, tick, task); else task.run(); }));
	}
}
