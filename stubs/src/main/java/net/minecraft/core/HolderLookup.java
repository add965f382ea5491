// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.nbt.NbtOps;

public interface HolderLookup {
	interface Provider {
		/**
		 * Returns ops unchanged; Minecraft wraps them in RegistryOps.
		 */
		default NbtOps createSerializationContext(NbtOps ops) { return ops; }
	}
}
