// DataFixerUpper stand-in.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import net.minecraft.nbt.*;

public record Codec<A>(Function<A, Tag> encoder, Function<Tag, A> decoder) {
	/**
	 * Never fails here, unlike DataFixerUpper, which can return an error result.
	 */
	public DataResult<A> parse(NbtOps ops, Tag input) { return new DataResult<>(decoder.apply(input)); }
	public record DataResult<R>(R result) {
		public Optional<R> resultOrPartial() { return Optional.of(result); }
	}
}
