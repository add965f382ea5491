// CBC replacement.
package rbasamoyai.createbigcannons.munitions.big_cannon.solid_shot;

import net.minecraft.world.entity.EntityType;
import rbasamoyai.createbigcannons.munitions.big_cannon.*;

public abstract class SolidShotBlock extends ProjectileBlock<AbstractBigCannonProjectile> {
	private static final EntityType<SolidShotProjectile> SHOT = new EntityType<>(SolidShotProjectile::new);
	protected SolidShotBlock(Properties properties) { super(properties); }
	public EntityType<? extends AbstractBigCannonProjectile> getAssociatedEntityType() { return SHOT; }
}
