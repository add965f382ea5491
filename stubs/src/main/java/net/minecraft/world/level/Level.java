// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelReader, HolderLookup.Provider {
	public final boolean isClientSide;
	public final List<Entity> entities = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	/**
	 * Keeps only the new block entity and not the state, unlike Minecraft.
	 */
	public void setBlockAndUpdate(BlockPos pos, BlockState state) { blockEntities.put(pos, state.getBlock().newBlockEntity(pos, state)); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	/**
	 * Each call returns a fresh source seeded with 0, so every caller repeats one sequence;
	 * Minecraft's level keeps one running random.
	 */
	public RandomSource getRandom() { return new Random(0)::nextDouble; }
	public HolderLookup.Provider registryAccess() { return this; }
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(player, pos.x(), pos.y(), pos.z(), sound, source, volume, pitch);
	}
	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(sound, new Vec3(x, y, z)));
	}
	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		explosions.add(new Explosion(x, y, z, radius));
	}
	public enum ExplosionInteraction {
		TNT
	}
	public record PlayedSound(SoundEvent sound, Vec3 at) {
	}
}
