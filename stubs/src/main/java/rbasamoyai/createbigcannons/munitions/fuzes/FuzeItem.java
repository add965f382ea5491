// CBC replacement.
package rbasamoyai.createbigcannons.munitions.fuzes;

import net.minecraft.world.item.Item;

public class FuzeItem extends Item {
	public static final FuzeItem TIMED_FUZE = new FuzeItem(20);
	public final int ticks;
	public FuzeItem(int ticks) {
		// Uses default Properties here, whereas the library constructor takes them as an argument.
		super(new Properties());
		this.ticks = ticks;
	}
}
