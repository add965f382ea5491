// CBC replacement.
package rbasamoyai.createbigcannons.munitions.big_cannon;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class BigCannonProjectileBlockEntity extends BlockEntity {
	public BigCannonProjectileBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
	public CompoundTag writeClient(CompoundTag tag, HolderLookup.Provider registries) { return tag; }
	public void readClient(CompoundTag tag, HolderLookup.Provider registries) {}
	public void notifyUpdate() { setChanged(); }
}
