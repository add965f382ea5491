// CBC replacement.
package rbasamoyai.createbigcannons.munitions;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;

public class ShellExplosion extends Explosion {
	/**
	 * Keeps only position and power, ignoring the rest, unlike CBC.
	 */
	public ShellExplosion(Level level, Entity source, Object damageSource, double x, double y, double z, float power, boolean fire, Explosion.BlockInteraction interaction, boolean largeParticles) { super(x, y, z, power); }
}
