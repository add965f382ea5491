/*
 * Wires the mod into NeoForge: the constructor flushes every deferred register onto the mod bus,
 * and common setup then attaches CBC munition property handlers to the three projectile entity
 * types.
 */
package com.example.cbcenhancedshells;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.config.MunitionPropertiesHandler;

@Mod(CBCEnhancedShells.MOD_ID)
public class CBCEnhancedShells {
	public static final String MOD_ID = "cbc_enhanced_shells";

	/**
	 * Blocks go before items and block entity types, because the item and block entity suppliers
	 * call block suppliers when they are built.
	 */
	public CBCEnhancedShells(IEventBus modEventBus) {
		CBCESBlocks.BLOCKS.register(modEventBus);
		CBCESBlocks.ITEMS.register(modEventBus);
		CBCESBlockEntities.BLOCK_ENTITY_TYPES.register(modEventBus);
		CBCESEntityTypes.ENTITY_TYPES.register(modEventBus);
		CBCESDataComponents.DATA_COMPONENT_TYPES.register(modEventBus);
		CBCESParticleTypes.PARTICLE_TYPES.register(modEventBus);
		CBCESSoundEvents.SOUND_EVENTS.register(modEventBus);
		modEventBus.addListener(FMLCommonSetupEvent.class, this::commonSetup);
	}

	private void commonSetup(FMLCommonSetupEvent event) {
		// enqueueWork runs the handler registration on the main thread, after the entity types
		// behind these suppliers have been registered.
		event.enqueueWork(() -> {
			MunitionPropertiesHandler.registerProjectileHandler(CBCESEntityTypes.NUKE_SHELL.get(), CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE);
			MunitionPropertiesHandler.registerProjectileHandler(CBCESEntityTypes.NUKE_SHELL_MK2.get(), CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE);
			MunitionPropertiesHandler.registerProjectileHandler(CBCESEntityTypes.SHELL_HOLDER_MK1.get(), CBCMunitionPropertiesHandlers.SHRAPNEL_SHELL);
		});
	}
}
