// Minecraft stand-in.
package net.minecraft.world.item.component;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public record ItemContainerContents(List<ItemStack> items) {
	public static final ItemContainerContents EMPTY = fromItems(List.of());
	public static final Codec<ItemContainerContents> CODEC = new Codec<>(contents -> contents.items.stream().map(stack -> stack.saveOptional(null)).collect(Collectors.toCollection(ListTag::new)), list -> fromItems(((ListTag) list).stream().map(stack -> ItemStack.parseOptional(null, (CompoundTag) stack)).toList()));
	/**
	 * Keeps trailing empty stacks; Minecraft drops them and gives EMPTY for an all-empty list.
	 */
	public static ItemContainerContents fromItems(List<ItemStack> items) { return new ItemContainerContents(items.stream().map(ItemStack::copy).toList()); }
	public int getSlots() { return items.size(); }
	public ItemStack getStackInSlot(int slot) { return items.get(slot).copy(); }
}
