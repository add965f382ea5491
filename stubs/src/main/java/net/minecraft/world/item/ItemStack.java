// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private final PatchedDataComponentMap components = new PatchedDataComponentMap(null);
	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}
	/**
	 * A null item counts as empty here; Minecraft checks for air instead.
	 */
	public boolean isEmpty() { return item == null || count <= 0; }
	public Item getItem() { return item; }
	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }
	public ItemStack copyWithCount(int count) {
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return isEmpty() ? EMPTY : copy;
	}
	public ItemStack copy() { return copyWithCount(count); }
	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) { return components.getOrDefault(type, defaultValue); }
	public <T> void set(DataComponentType<? super T> type, T value) { components.set(type, value); }
	public ItemStack split(int amount) {
		ItemStack split = copyWithCount(Math.min(amount, getCount()));
		count -= split.getCount();
		return split;
	}
	public CompoundTag saveOptional(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		if (!isEmpty()) {
			tag.put("id", BuiltInRegistries.ITEM.getKey(item));
			tag.put("count", count);
		}
		return tag;
	}
	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		return tag.isEmpty() ? EMPTY : new ItemStack(BuiltInRegistries.ITEM.get(tag.getOrDefault("id", null)), (int) tag.getOrDefault("count", 0));
	}
}
