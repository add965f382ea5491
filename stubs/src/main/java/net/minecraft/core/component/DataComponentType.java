// Minecraft stand-in.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

/**
 * As a record, this type compares by codec, so two types sharing a codec collide as map keys;
 * Minecraft's component types compare by identity.
 */
public record DataComponentType<T>(Codec<T> codec) {
	public static <T> DataComponentType<T> builder() { return new DataComponentType<>(null); }
	public DataComponentType<T> persistent(Codec<T> codec) { return new DataComponentType<>(codec); }
	public DataComponentType<T> build() { return this; }
}
