/*
 * Declares one item data component, loaded_shells, that stores a list of item stacks as
 * ItemContainerContents.
 */
package com.example.cbcenhancedshells;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CBCESDataComponents {
	public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENT_TYPES = DeferredRegister.create(BuiltInRegistries.DATA_COMPONENT_TYPE, CBCEnhancedShells.MOD_ID);

	/**
	 * persistent gives it the ItemContainerContents codec, so the contents are written out
	 * whenever the stack is saved.
	 */
	public static final Supplier<DataComponentType<ItemContainerContents>> LOADED_SHELLS = DATA_COMPONENT_TYPES.register("loaded_shells",
		() -> DataComponentType.<ItemContainerContents>builder().persistent(ItemContainerContents.CODEC).build());
}
