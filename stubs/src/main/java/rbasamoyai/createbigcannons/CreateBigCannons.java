// CBC replacement.
package rbasamoyai.createbigcannons;

import net.minecraft.world.level.*;

public class CreateBigCannons {
	public static void handleCustomExplosion(Level level, Explosion explosion) { level.explosions.add(explosion); }
}
