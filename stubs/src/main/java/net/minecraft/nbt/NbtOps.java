// Minecraft stand-in.
package net.minecraft.nbt;

public class NbtOps {
	public static final NbtOps INSTANCE = new NbtOps();
}
