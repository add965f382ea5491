/*
 * Registers five blocks together with a plain BlockItem for each, through two deferred registers
 * that the mod constructor flushes blocks first. Three of the blocks receive a method reference to
 * a CBCESEntityTypes supplier rather than the entity type itself, so the type is looked up only
 * when the block asks for it, after registration has run.
 */
package com.example.cbcenhancedshells;

import com.example.cbcenhancedshells.shells.*;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CBCESBlocks {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, CBCEnhancedShells.MOD_ID);
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, CBCEnhancedShells.MOD_ID);

	public static final Supplier<ShellHolderBlock> SHELL_HOLDER_MK1 = block("shell_holder_mk1", () -> new ShellHolderBlock(Properties.of(), CBCESEntityTypes.SHELL_HOLDER_MK1::get, 4));
	public static final Supplier<NukeShellBlock> NUKE_SHELL = block("nuke_shell", () -> new NukeShellBlock(Properties.of(), CBCESEntityTypes.NUKE_SHELL::get));
	public static final Supplier<NukeShellBlock> NUKE_SHELL_MK2 = block("nuke_shell_mk2", () -> new NukeShellBlock(Properties.of(), CBCESEntityTypes.NUKE_SHELL_MK2::get));
	public static final Supplier<EnhancedSmokeShellBlock> ENHANCED_SMOKE_SHELL = block("enhanced_smoke_shell", () -> new EnhancedSmokeShellBlock(Properties.of()));
	public static final Supplier<EnhancedSolidShotBlock> ENHANCED_SOLID_SHOT = block("enhanced_solid_shot", () -> new EnhancedSolidShotBlock(Properties.of()));

	/**
	 * Registers the block and an item under the same name; the item supplier calls holder.get(),
	 * so ITEMS must be flushed after BLOCKS.
	 */
	private static <B extends Block> Supplier<B> block(String name, Supplier<B> block) {
		Supplier<B> holder = BLOCKS.register(name, block);
		ITEMS.register(name, () -> new BlockItem(holder.get(), new Item.Properties()));
		return holder;
	}
}
