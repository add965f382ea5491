/*
 * Registers the one sound event the mod adds, nuke_explosion.
 */
package com.example.cbcenhancedshells;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CBCESSoundEvents {
	public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, CBCEnhancedShells.MOD_ID);

	/**
	 * A variable-range event has a hearing distance that grows with the volume it is played at;
	 * its id matches the registered name.
	 */
	public static final Supplier<SoundEvent> NUKE_EXPLOSION = SOUND_EVENTS.register("nuke_explosion",
		() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(CBCEnhancedShells.MOD_ID, "nuke_explosion")));
}
