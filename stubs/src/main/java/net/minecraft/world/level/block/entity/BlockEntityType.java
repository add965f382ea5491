// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockEntityType<T extends BlockEntity>(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, Void dataType) {
	public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }
	public interface BlockEntitySupplier<T extends BlockEntity> {
		T create(BlockPos pos, BlockState state);
	}
}
