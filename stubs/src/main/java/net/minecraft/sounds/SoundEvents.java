// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
	/**
	 * Both events have a null location here; Minecraft's events carry ids.
	 */
	public static final SoundEvent ITEM_FRAME_ADD_ITEM = new SoundEvent(null);
	public static final SoundEvent ITEM_FRAME_REMOVE_ITEM = new SoundEvent(null);
}
