// CBC replacement.
package rbasamoyai.createbigcannons.munitions.big_cannon;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonProjectilePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.components.*;

public abstract class AbstractBigCannonProjectile extends Entity {
	protected AbstractBigCannonProjectile(EntityType<? extends AbstractBigCannonProjectile> type, Level level) { super(type, level); }
	/**
	 * Empty here, so no rotation is set; CBC turns the projectile to face the direction.
	 */
	public void setOrientation(Vec3 direction) {}
	public Object indirectArtilleryFire(boolean bypassArmor) { return null; }
	public BlockState getRenderedBlockState() { return null; }
	public EntityDamagePropertiesComponent getDamageProperties() { return null; }
	protected BallisticPropertiesComponent getBallisticProperties() { return null; }
	protected BigCannonProjectilePropertiesComponent getBigCannonProjectileProperties() { return null; }
}
