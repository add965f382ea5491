// CBC replacement.
package rbasamoyai.createbigcannons.munitions.big_cannon;

import net.minecraft.core.Position;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonFuzePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.fuzes.FuzeItem;

public abstract class FuzedBigCannonProjectile extends AbstractBigCannonProjectile {
	private ItemStack fuze = ItemStack.EMPTY;
	private int age;
	protected FuzedBigCannonProjectile(EntityType<? extends FuzedBigCannonProjectile> type, Level level) { super(type, level); }
	public void setFuze(ItemStack fuze) { this.fuze = fuze; }
	protected void detonate(Position position) {}
	protected BigCannonFuzePropertiesComponent getFuzeProperties() { return null; }
	/**
	 * Straight-line motion and a tick count here; CBC applies ballistics and asks the fuze item.
	 */
	public void tick() {
		setPos(position().add(getDeltaMovement()));
		if (fuze.getItem() instanceof FuzeItem fuzeItem && ++age >= fuzeItem.ticks) {
			detonate(position());
			discard();
		}
	}
}
