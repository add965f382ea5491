// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;

public abstract class Block extends BlockBehaviour {
	public Block(Properties properties) { super(properties); }
	public static Block byItem(Item item) { return item instanceof BlockItem blockItem ? blockItem.getBlock() : null; }
	public Item asItem() { return BlockItem.BY_BLOCK.get(this); }
	/**
	 * Builds a state with no property values on each call; Minecraft returns the block's
	 * registered default.
	 */
	public BlockState defaultBlockState() { return new BlockState(this, Map.of()); }
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return null; }
	public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) { return new ItemStack(asItem(), 1); }
}
