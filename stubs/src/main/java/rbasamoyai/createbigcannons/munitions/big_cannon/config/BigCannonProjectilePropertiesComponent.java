// CBC replacement.
package rbasamoyai.createbigcannons.munitions.big_cannon.config;

public record BigCannonProjectilePropertiesComponent() {
}
