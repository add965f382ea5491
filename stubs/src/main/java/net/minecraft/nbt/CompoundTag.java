// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> implements Tag {
	public int getId() { return TAG_COMPOUND; }
	public Tag get(String key) { return super.get(key) instanceof Tag tag ? tag : null; }
	public boolean contains(String key, int type) { return get(key) != null && get(key).getId() == type; }
	public CompoundTag getCompound(String key) { return get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
	/**
	 * Ignores the type argument here; Minecraft gives an empty list when the elements differ.
	 */
	public ListTag getList(String key, int type) { return get(key) instanceof ListTag tag ? tag : new ListTag(); }
}
