// CBC replacement.
package rbasamoyai.createbigcannons.munitions.big_cannon.he_shell;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.big_cannon.FuzedBigCannonProjectile;

public class HEShellProjectile extends FuzedBigCannonProjectile {
	public HEShellProjectile(EntityType<? extends HEShellProjectile> type, Level level) { super(type, level); }
	protected CommonShellBigCannonProjectileProperties getAllProperties() { return CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE.getPropertiesOf(this); }
	public record CommonShellBigCannonProjectileProperties(float explosivePower) {
		public CommonShellBigCannonProjectileProperties explosion() { return this; }
	}
}
