// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.component.PatchedDataComponentMap;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	private final BlockState blockState;
	private PatchedDataComponentMap components = new PatchedDataComponentMap(null);
	/**
	 * pos is dropped here; Minecraft keeps it for getBlockPos.
	 */
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
		this.type = type;
		this.blockState = blockState;
	}
	public BlockEntityType<?> getType() { return type; }
	public BlockState getBlockState() { return blockState; }
	public PatchedDataComponentMap components() { return components; }
	public void setComponents(PatchedDataComponentMap components) { this.components = components; }
	/**
	 * Does nothing here; Minecraft marks the chunk for saving.
	 */
	public void setChanged() {}
	public CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		tag.put("components", components.save());
		return tag;
	}
}
