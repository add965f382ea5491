// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * These registries never freeze, so entries can be added at any time; Minecraft's registries throw
 * once frozen.
 */
public class BuiltInRegistries {
	public static final Registry<Block> BLOCK = new Registry<>();
	public static final Registry<Item> ITEM = new Registry<>();
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>();
	public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>();
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = new Registry<>();
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>();
}
