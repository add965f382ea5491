// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public final List<ItemStack> inventory = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	private final Abilities abilities = new Abilities();
	private boolean shiftKeyDown;
	public Player(Level level) { super(null, level); }
	public Abilities getAbilities() { return abilities; }
	public boolean isCreative() { return abilities.instabuild; }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	public boolean addItem(ItemStack stack) {
		// Only the first slot holding the EMPTY instance is filled; Minecraft also merges into
		// matching stacks.
		int slot = inventory.indexOf(ItemStack.EMPTY);
		if (slot >= 0) inventory.set(slot, stack);
		return slot >= 0;
	}
	public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
		ItemEntity item = new ItemEntity(level(), stack);
		item.setPos(position());
		level().addFreshEntity(item);
		return item;
	}
	public static class Abilities {
		public boolean instabuild;
	}
}
