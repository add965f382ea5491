// Minecraft stand-in.
package net.minecraft.world.entity.item;

import java.util.UUID;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack item;
	/**
	 * A flag here; Minecraft keeps the delay as a tick count.
	 */
	private boolean pickUpDelay = true;
	private UUID target;
	public ItemEntity(Level level, ItemStack item) {
		super(null, level);
		this.item = item;
	}
	public ItemStack getItem() { return item; }
	public boolean hasPickUpDelay() { return pickUpDelay; }
	public void setNoPickUpDelay() { pickUpDelay = false; }
	public UUID getTarget() { return target; }
	public void setTarget(UUID target) { this.target = target; }
}
