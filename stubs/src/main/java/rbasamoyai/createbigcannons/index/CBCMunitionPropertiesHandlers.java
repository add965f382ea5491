// CBC replacement.
package rbasamoyai.createbigcannons.index;

import rbasamoyai.createbigcannons.munitions.big_cannon.he_shell.HEShellProjectile.CommonShellBigCannonProjectileProperties;
import rbasamoyai.createbigcannons.munitions.big_cannon.shrapnel.ShrapnelShellProperties;
import rbasamoyai.createbigcannons.munitions.config.MunitionPropertiesHandler.PropertiesTypeHandler;

public class CBCMunitionPropertiesHandlers {
	public static final PropertiesTypeHandler<CommonShellBigCannonProjectileProperties> COMMON_SHELL_BIG_CANNON_PROJECTILE = new PropertiesTypeHandler<>(CommonShellBigCannonProjectileProperties.class);
	public static final PropertiesTypeHandler<ShrapnelShellProperties> SHRAPNEL_SHELL = new PropertiesTypeHandler<>(ShrapnelShellProperties.class);
}
