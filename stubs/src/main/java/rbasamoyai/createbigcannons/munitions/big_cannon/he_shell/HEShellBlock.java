// CBC replacement.
package rbasamoyai.createbigcannons.munitions.big_cannon.he_shell;

import net.minecraft.world.entity.EntityType;
import rbasamoyai.createbigcannons.munitions.big_cannon.*;

public abstract class HEShellBlock extends FuzedProjectileBlock<FuzedBlockEntity, HEShellProjectile> {
	protected HEShellBlock(Properties properties) { super(properties); }
	/**
	 * Null here; CBC returns its HE shell entity type.
	 */
	public EntityType<? extends HEShellProjectile> getAssociatedEntityType() { return null; }
}
