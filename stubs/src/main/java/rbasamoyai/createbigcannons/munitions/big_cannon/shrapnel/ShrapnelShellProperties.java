// CBC replacement.
package rbasamoyai.createbigcannons.munitions.big_cannon.shrapnel;

import rbasamoyai.createbigcannons.munitions.big_cannon.config.*;
import rbasamoyai.createbigcannons.munitions.config.components.*;

public record ShrapnelShellProperties(boolean baseFuze, double shrapnelSpread) {
	public BigCannonFuzePropertiesComponent fuze() { return new BigCannonFuzePropertiesComponent(baseFuze); }
	public ShrapnelShellProperties shrapnelBurst() { return this; }
	public double burstSpread() { return shrapnelSpread; }
	/**
	 * Null in this stub; CBC returns the stored component.
	 */
	public BallisticPropertiesComponent ballistics() { return null; }
	public EntityDamagePropertiesComponent damage() { return null; }
	public BigCannonProjectilePropertiesComponent bigCannonProperties() { return null; }
}
