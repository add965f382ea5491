// CBC replacement.
package rbasamoyai.createbigcannons.munitions.big_cannon;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import rbasamoyai.createbigcannons.munitions.fuzes.FuzeItem;

public abstract class FuzedProjectileBlock<T extends FuzedBlockEntity, S extends FuzedBigCannonProjectile> extends ProjectileBlock<S> {
	protected FuzedProjectileBlock(Properties properties) { super(properties); }
	public Class<T> getBlockEntityClass() { return null; }
	public abstract BlockEntityType<? extends T> getBlockEntityType();
	public boolean isBaseFuze() { return false; }
	/**
	 * Always passes here; CBC lets an empty hand take the fuze back out.
	 */
	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) { return InteractionResult.PASS; }
	public T getBlockEntity(LevelReader level, BlockPos pos) { return (T) level.getBlockEntity(pos); }
	public ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
		Direction facing = state.getValue(BlockStateProperties.FACING);
		T be = getBlockEntity(level, pos);
		if (!(stack.getItem() instanceof FuzeItem) || be == null || !be.fuze.isEmpty() || hitResult.getDirection() != (isBaseFuze() ? facing.getOpposite() : facing)) {
			return ItemInteractionResult.FAIL;
		}
		if (!level.isClientSide) {
			be.fuze = player.getAbilities().instabuild ? stack.copyWithCount(1) : stack.split(1);
			be.notifyUpdate();
		}
		return ItemInteractionResult.sidedSuccess(level.isClientSide);
	}
	public AbstractBigCannonProjectile getProjectile(Level level, BlockPos pos, BlockState state) {
		AbstractBigCannonProjectile projectile = super.getProjectile(level, pos, state);
		((FuzedBigCannonProjectile) projectile).setFuze(getBlockEntity(level, pos).fuze.copy());
		return projectile;
	}
}
