// Minecraft stand-in.
package net.minecraft.world;

/**
 * Lacks Minecraft's PASS_TO_DEFAULT_BLOCK_INTERACTION and other values.
 */
public enum ItemInteractionResult {
	SUCCESS, CONSUME, FAIL;
	public static ItemInteractionResult sidedSuccess(boolean isClientSide) { return isClientSide ? SUCCESS : CONSUME; }
}
