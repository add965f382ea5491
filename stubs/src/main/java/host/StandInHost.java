// Stand-in for NeoForge's launcher and a player: boots the mod and plays one engagement.
package host;

import com.example.cbcenhancedshells.*;

import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import rbasamoyai.createbigcannons.munitions.big_cannon.FuzedProjectileBlock;
import rbasamoyai.createbigcannons.munitions.fuzes.FuzeItem;

public class StandInHost {
	public static final BlockPos POS = new BlockPos(0, 64, 0);

	static {
		// Constructs the mod and posts setup directly; NeoForge does both through its mod loader.
		IEventBus modBus = new IEventBus();
		new CBCEnhancedShells(modBus);
		modBus.post(new FMLCommonSetupEvent());
	}

	protected final ServerLevel level = new MinecraftServer().overworld();
	protected final ServerPlayer player = new ServerPlayer(level);
	protected final BlockHitResult east = new BlockHitResult(Direction.EAST);
	protected final Item nuke = CBCESBlocks.NUKE_SHELL.get().asItem(), mk2 = CBCESBlocks.NUKE_SHELL_MK2.get().asItem();
	protected Vec3 muzzleVelocity = new Vec3(2, 0, 0);

	protected BlockState place(FuzedProjectileBlock<?, ?> block) {
		BlockState state = block.defaultBlockState().setValue(BlockStateProperties.FACING, Direction.EAST);
		level.setBlockAndUpdate(POS, state);
		return state;
	}

	protected ItemInteractionResult use(BlockState state, ItemStack stack) {
		return ((FuzedProjectileBlock<?, ?>) state.getBlock()).useItemOn(stack, state, level, POS, player, InteractionHand.MAIN_HAND, east);
	}

	protected BlockState loadedHolder() {
		BlockState state = place(CBCESBlocks.SHELL_HOLDER_MK1.get());
		use(state, new ItemStack(nuke, 1));
		use(state, new ItemStack(mk2, 1));
		return state;
	}

	protected Entity fire(BlockState state) {
		use(state, new ItemStack(FuzeItem.TIMED_FUZE, 1));
		Entity shell = ((FuzedProjectileBlock<?, ?>) state.getBlock()).getProjectile(level, POS, state);
		shell.setDeltaMovement(muzzleVelocity);
		level.addFreshEntity(shell);
		for (int tick = 0; tick < 99 && !shell.isRemoved(); tick++) level.getServer().tickServer();
		return shell;
	}

	public static void main(String[] args) {
		new StandInHost().engage();
	}

	void engage() {
		level.players().add(player);
		fire(loadedHolder());
		fire(place(CBCESBlocks.NUKE_SHELL.get()));
		for (int tick = 0; tick < 12; tick++) level.getServer().tickServer();
		level.entities.forEach(shell -> System.out.println(shell.getClass().getSimpleName() + " at " + shell.position() + " moving " + shell.getDeltaMovement()));
		System.out.println(level.explosions.size() + " explosions; " + level.particles.size() + " mushroom cloud sent; " + level.sounds);
	}
}
