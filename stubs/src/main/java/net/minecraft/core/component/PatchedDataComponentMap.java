// Minecraft stand-in.
package net.minecraft.core.component;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;

public class PatchedDataComponentMap extends HashMap<DataComponentType<?>, Object> {
	public PatchedDataComponentMap(PatchedDataComponentMap prototype) { super(prototype == null ? Map.of() : prototype); }
	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) { return (T) super.getOrDefault(type, defaultValue); }
	public <T> void set(DataComponentType<? super T> type, T value) { put(type, value); }
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		forEach((type, value) -> tag.put(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type).toString(), ((DataComponentType<Object>) type).codec().encoder().apply(value)));
		return tag;
	}
}
