package com.example.cbcenhancedshells.shells;

import com.example.cbcenhancedshells.CBCESDataComponents;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.PatchedDataComponentMap;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import rbasamoyai.createbigcannons.munitions.big_cannon.FuzedBlockEntity;
import rbasamoyai.createbigcannons.munitions.big_cannon.ProjectileBlock;

/**
 * Block entity for the Shell Holder.  Stores an ordered list of projectile-block {@link ItemStack}s
 * in the block's {@link ItemContainerContents} component, preserving insertion order.  The first
 * item added is at index 0 and the last added is at index {@code size - 1}.
 */
public class ShellHolderBlockEntity extends FuzedBlockEntity {

	public ShellHolderBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	/**
	 * Returns a copy of the ordered list of loaded shells.  The element at index 0 was loaded first;
	 * the element at index {@code size - 1} was loaded last.
	 */
	public List<ItemStack> getLoadedShells() {
		// Returns copies, so editing the list or its stacks never changes stored contents without
		// setLoadedShells.
		ItemContainerContents contents = this.components().getOrDefault(
			CBCESDataComponents.LOADED_SHELLS.get(),
			ItemContainerContents.EMPTY
		);
		List<ItemStack> shells = new ArrayList<>();
		for (int i = 0; i < contents.getSlots(); i++) {
			ItemStack s = contents.getStackInSlot(i);
			if (!s.isEmpty()) {
				shells.add(s.copy());
			}
		}
		return shells;
	}

	/**
	 * Replaces the entire loaded-shells list.  Pass an empty list to clear all shells.
	 */
	public void setLoadedShells(List<ItemStack> shells) {
		// Works on a copy of the component map and replaces it as a whole. An empty list removes
		// the component instead of storing an empty container.
		PatchedDataComponentMap components = new PatchedDataComponentMap(this.components());
		if (shells.isEmpty()) {
			components.remove(CBCESDataComponents.LOADED_SHELLS.get());
		} else {
			components.set(CBCESDataComponents.LOADED_SHELLS.get(), ItemContainerContents.fromItems(shells));
		}
		this.setComponents(components);
	}

	/**
	 * Adds a single shell (copy of {@code stack} with count=1) to the end of the list.
	 *
	 * @return {@code true} if the shell was accepted, {@code false} if the holder is full or
	 *         {@code stack} is not a loadable projectile block item.
	 */
	public boolean addShell(ItemStack stack) {
		if (!this.canLoadShell(stack)) return false;
		List<ItemStack> shells = this.getLoadedShells();
		// Stores a single item even when the caller passes a larger stack.
		shells.add(stack.copyWithCount(1));
		this.setLoadedShells(shells);
		this.setChanged();
		return true;
	}

	/**
	 * Removes and returns the last loaded shell (the most recently added one).
	 *
	 * @return the removed {@link ItemStack}, or {@link ItemStack#EMPTY} if no shells are loaded.
	 */
	public ItemStack removeLastShell() {
		List<ItemStack> shells = this.getLoadedShells();
		if (shells.isEmpty()) return ItemStack.EMPTY;
		ItemStack removed = shells.remove(shells.size() - 1);
		this.setLoadedShells(shells);
		this.setChanged();
		return removed;
	}

	/** Returns {@code true} if {@code stack} is a projectile block that can be loaded into the holder. */
	public boolean canLoadShell(ItemStack stack) {
		if (stack.isEmpty()) return false;
		Block block = Block.byItem(stack.getItem());
		// Any ProjectileBlock item qualifies, except another holder (checked next).
		if (!(block instanceof ProjectileBlock)) return false;
		// Nested shell holders are not allowed
		if (block instanceof ShellHolderBlock) return false;
		// Capacity counts non-empty entries only.
		return this.getLoadedShells().size() < this.getMaxShells();
	}

	private int getMaxShells() {
		if (this.getBlockState().getBlock() instanceof ShellHolderBlock holder) {
			return holder.getMaxShells();
		}
		// Same default as the one-argument ShellHolderBlock constructor.
		return 4;
	}

	// -------------------------------------------------------------------------
	// Client sync – persist item stacks in the client NBT packet
	// -------------------------------------------------------------------------

	@Override
	public CompoundTag writeClient(CompoundTag tag, HolderLookup.Provider registries) {
		super.writeClient(tag, registries);
		// Nothing is written when empty. readClient treats the missing tag as an empty holder, so
		// clearing still reaches clients.
		List<ItemStack> shells = this.getLoadedShells();
		if (!shells.isEmpty()) {
			ListTag list = new ListTag();
			for (ItemStack shell : shells) {
				list.add(shell.saveOptional(registries));
			}
			tag.put("LoadedShells", list);
		}
		return tag;
	}

	@Override
	public void readClient(CompoundTag tag, HolderLookup.Provider registries) {
		super.readClient(tag, registries);
		if (tag.contains("LoadedShells", Tag.TAG_LIST)) {
			ListTag list = tag.getList("LoadedShells", Tag.TAG_COMPOUND);
			List<ItemStack> shells = new ArrayList<>();
			for (int i = 0; i < list.size(); i++) {
				// Entries that fail to parse come back empty and are dropped, shifting later
				// shells down.
				ItemStack stack = ItemStack.parseOptional(registries, list.getCompound(i));
				if (!stack.isEmpty()) {
					shells.add(stack);
				}
			}
			this.setLoadedShells(shells);
		} else {
			// No tag means the server holder is empty, so the client clears its copy.
			this.setLoadedShells(List.of());
		}
	}
}
