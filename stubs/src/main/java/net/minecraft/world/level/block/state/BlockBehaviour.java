// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {}
	/**
	 * The factory is ignored here; Minecraft's codec builds blocks with it.
	 */
	protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return new MapCodec<>(); }
	public static class Properties {
		public static Properties of() { return new Properties(); }
	}
}
