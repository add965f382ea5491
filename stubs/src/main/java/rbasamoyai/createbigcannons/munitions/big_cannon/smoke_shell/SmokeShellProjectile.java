// CBC replacement.
package rbasamoyai.createbigcannons.munitions.big_cannon.smoke_shell;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import rbasamoyai.createbigcannons.munitions.big_cannon.FuzedBigCannonProjectile;

public class SmokeShellProjectile extends FuzedBigCannonProjectile {
	public SmokeShellProjectile(EntityType<? extends SmokeShellProjectile> type, Level level) { super(type, level); }
}
