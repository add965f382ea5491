// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
	/**
	 * A missing property gives null here; Minecraft throws.
	 */
	public <T> T getValue(Property<T> property) { return (T) values.get(property); }
	public <T, V extends T> BlockState setValue(Property<T> property, V value) {
		Map<Property<?>, Object> values = new HashMap<>(this.values);
		values.put(property, value);
		return new BlockState(getBlock, values);
	}
}
