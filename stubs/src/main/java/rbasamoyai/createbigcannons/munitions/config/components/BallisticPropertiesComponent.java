// CBC replacement.
package rbasamoyai.createbigcannons.munitions.config.components;

/**
 * Has no components in this stub, unlike the library record, which carries ballistic values.
 */
public record BallisticPropertiesComponent() {
}
