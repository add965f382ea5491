// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent ITEM_FRAME_ADD_ITEM = new SoundEvent(new ResourceLocation("minecraft:entity.item_frame.add_item"));
	public static final SoundEvent ITEM_FRAME_REMOVE_ITEM = new SoundEvent(new ResourceLocation("minecraft:entity.item_frame.remove_item"));
}
