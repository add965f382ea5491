// CBC replacement.
package rbasamoyai.createbigcannons.munitions.big_cannon.smoke_shell;

import net.minecraft.world.entity.EntityType;
import rbasamoyai.createbigcannons.munitions.big_cannon.*;

public abstract class SmokeShellBlock extends FuzedProjectileBlock<FuzedBlockEntity, SmokeShellProjectile> {
	private static final EntityType<SmokeShellProjectile> SMOKE_SHELL = new EntityType<>(SmokeShellProjectile::new);
	protected SmokeShellBlock(Properties properties) { super(properties); }
	public EntityType<? extends SmokeShellProjectile> getAssociatedEntityType() { return SMOKE_SHELL; }
}
