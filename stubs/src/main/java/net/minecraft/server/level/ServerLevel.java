// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final List<SentParticle> particles = new ArrayList<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final MinecraftServer server;
	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}
	public MinecraftServer getServer() { return server; }
	public List<ServerPlayer> players() { return players; }
	/**
	 * Records only player and type and always returns true; Minecraft returns false for a player
	 * out of range.
	 */
	public boolean sendParticles(ServerPlayer player, ParticleType<?> type, boolean longDistance, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) { return particles.add(new SentParticle(player, type)); }
	public record SentParticle(ServerPlayer player, ParticleType<?> type) {
	}
}
