// CBC replacement.
package rbasamoyai.createbigcannons.munitions.big_cannon;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public abstract class ProjectileBlock<T extends AbstractBigCannonProjectile> extends DirectionalBlock {
	protected ProjectileBlock(Properties properties) { super(properties); }
	public abstract BlockEntityType<? extends BigCannonProjectileBlockEntity> getBlockEntityType();
	public abstract EntityType<? extends T> getAssociatedEntityType();
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return getBlockEntityType().create(pos, state); }
	public AbstractBigCannonProjectile getProjectile(Level level, List<StructureTemplate.StructureBlockInfo> projectileBlocks) { return getAssociatedEntityType().create(level); }
	public AbstractBigCannonProjectile getProjectile(Level level, ItemStack stack) { return getAssociatedEntityType().create(level); }
	public AbstractBigCannonProjectile getProjectile(Level level, BlockPos pos, BlockState state) { return getAssociatedEntityType().create(level); }
}
