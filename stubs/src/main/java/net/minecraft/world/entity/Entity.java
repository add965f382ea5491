// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private Vec3 position = new Vec3(0, 0, 0);
	private Vec3 deltaMovement = position;
	private boolean removed;
	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public Vec3 position() { return position; }
	public void setPos(Vec3 position) { this.position = position; }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
	/**
	 * Does nothing here; Minecraft's Entity.tick runs baseTick.
	 */
	public void tick() {}
	/**
	 * Only sets a flag here; Minecraft also removes the entity from its level.
	 */
	public void discard() { removed = true; }
	public boolean isRemoved() { return removed; }
	public void addAdditionalSaveData(CompoundTag tag) {}
	public void readAdditionalSaveData(CompoundTag tag) {}
}
