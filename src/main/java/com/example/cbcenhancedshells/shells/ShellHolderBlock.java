package com.example.cbcenhancedshells.shells;

import com.example.cbcenhancedshells.CBCESBlockEntities;
import com.example.cbcenhancedshells.CBCESDataComponents;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.BlockHitResult;

import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.big_cannon.AbstractBigCannonProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.FuzedProjectileBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.ProjectileBlock;

/**
 * A shell holder block that stores multiple projectile blocks (shells / rockets) inside
 * its {@link net.minecraft.world.item.component.ItemContainerContents} component, both as its
 * block item and its block entity.  Capacity is controlled by {@code maxShells} (default 4).
 *
 * <ul>
 *   <li><b>Right-click with a projectile block item:</b> load one of it into the holder.</li>
 *   <li><b>Sneak + right-click with an empty hand:</b> remove the last loaded shell.</li>
 * </ul>
 *
 * <p>Item interactions are first passed to the {@link FuzedProjectileBlock} logic, so fuzes
 * are handled as for other fuzed shells.
 */
public class ShellHolderBlock extends FuzedProjectileBlock<ShellHolderBlockEntity, ShellHolderProjectile> {

	/**
	 * Blocks decoded through this codec have no entity type supplier and a capacity of 4, so
	 * getAssociatedEntityType returns null for them.
	 */
	private static final MapCodec<ProjectileBlock> CODEC = simpleCodec(ShellHolderBlock::new);

	private final Supplier<EntityType<? extends ShellHolderProjectile>> entityTypeSupplier;
	/**
	 * Not range-checked. Zero or a negative value makes canLoadShell always false.
	 */
	private final int maxShells;

	public ShellHolderBlock(BlockBehaviour.Properties properties) {
		// Default capacity of 4, the same value ShellHolderBlockEntity falls back to when its
		// block isn't a ShellHolderBlock.
		this(properties, null, 4);
	}

	public ShellHolderBlock(BlockBehaviour.Properties properties, Supplier<EntityType<? extends ShellHolderProjectile>> entityType, int maxShells) {
		super(properties);
		this.entityTypeSupplier = entityType;
		this.maxShells = maxShells;
	}

	@Override
	protected MapCodec<? extends DirectionalBlock> codec() {
		return CODEC;
	}

	public int getMaxShells() {
		return this.maxShells;
	}

	@Override
	public Class<ShellHolderBlockEntity> getBlockEntityClass() {
		return ShellHolderBlockEntity.class;
	}

	@Override
	public BlockEntityType<? extends ShellHolderBlockEntity> getBlockEntityType() {
		return CBCESBlockEntities.SHELL_HOLDER_BLOCK.get();
	}

	/** Returns {@code null} when no entity type supplier was given. */
	@Override
	public EntityType<? extends ShellHolderProjectile> getAssociatedEntityType() {
		return this.entityTypeSupplier != null ? this.entityTypeSupplier.get() : null;
	}

	/** Uses the shrapnel shell fuze properties of the associated entity type; {@code false} if there is none. */
	@Override
	public boolean isBaseFuze() {
		EntityType<?> type = this.getAssociatedEntityType();
		if (type == null) return false;
		// Base-fuze behaviour comes from the shrapnel shell properties registered for this entity
		// type.
		return CBCMunitionPropertiesHandlers.SHRAPNEL_SHELL.getPropertiesOf(type).fuze().baseFuze();
	}

	/**
	 * Right-clicking with a fuze item loads the fuze via the parent's logic.  Right-clicking
	 * with a projectile block item stores that block item in the holder's item-container component.
	 */
	@Override
	public ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
										   Player player, InteractionHand hand, BlockHitResult hitResult) {
		// Let the parent handle fuze loading
		ItemInteractionResult parentResult = super.useItemOn(stack, state, level, pos, player, hand, hitResult);
		// Any result other than FAIL means the parent consumed the click, for example by loading a
		// fuze. Only FAIL falls through to shell loading.
		if (parentResult != ItemInteractionResult.FAIL) return parentResult;

		// Only the main hand loads shells.
		if (hand == InteractionHand.OFF_HAND) return ItemInteractionResult.FAIL;

		ShellHolderBlockEntity be = this.getBlockEntity(level, pos);
		if (be == null) return ItemInteractionResult.FAIL;

		// Checked on both sides so the client can report success. Only the server changes the
		// contents.
		if (be.canLoadShell(stack)) {
			if (!level.isClientSide) {
				// In creative the held stack is copied and left untouched. Otherwise one item is
				// split off the player's stack. setCount trims the creative copy, which may hold
				// many.
				ItemStack toInsert = player.getAbilities().instabuild ? stack.copy() : stack.split(1);
				toInsert.setCount(1);
				// The return value is ignored because canLoadShell has just passed. addShell
				// checks the same condition again.
				be.addShell(toInsert);
				// Pushes the new list to clients through writeClient.
				be.notifyUpdate();
			}
			level.playSound(null, pos, SoundEvents.ITEM_FRAME_ADD_ITEM, SoundSource.NEUTRAL, 1, 1);
			return ItemInteractionResult.sidedSuccess(level.isClientSide);
		}

		return ItemInteractionResult.FAIL;
	}

	/**
	 * Sneak + right-click: eject the last loaded projectile block and add it to the player's
	 * inventory (or drop it if full, outside creative).  Otherwise falls through to the parent.
	 */
	@Override
	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
											Player player, BlockHitResult hitResult) {
		if (player.isShiftKeyDown()) {
			ShellHolderBlockEntity be = this.getBlockEntity(level, pos);
			// An empty holder falls through to the parent behaviour even while sneaking.
			if (be != null && !be.getLoadedShells().isEmpty()) {
				if (!level.isClientSide) {
					ItemStack removed = be.removeLastShell();
					// addItem returns false when the inventory can't take the stack. In creative
					// the removed shell is then discarded.
					if (!player.addItem(removed) && !player.isCreative()) {
						ItemEntity item = player.drop(removed, false);
						if (item != null) {
							// The dropped shell can be picked up at once, and only by this player.
							item.setNoPickUpDelay();
							item.setTarget(player.getUUID());
						}
					}
					be.notifyUpdate();
				}
				// Passing the player leaves them out of the server broadcast. Their own client
				// plays the sound from its side of this call.
				level.playSound(player, pos, SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundSource.NEUTRAL, 1, 1);
				return InteractionResult.sidedSuccess(level.isClientSide);
			}
		}
		return super.useWithoutItem(state, level, pos, player, hitResult);
	}

	/**
	 * Builds the projectile from assembled structure blocks, reading the loaded shells from the
	 * first block's NBT.
	 */
	@Override
	public AbstractBigCannonProjectile getProjectile(Level level, List<StructureTemplate.StructureBlockInfo> projectileBlocks) {
		// The cast requires the associated entity type to create a ShellHolderProjectile.
		ShellHolderProjectile projectile = (ShellHolderProjectile) super.getProjectile(level, projectileBlocks);
		if (!projectileBlocks.isEmpty()) {
			// Only the first structure block's NBT is read for the loaded shells.
			StructureTemplate.StructureBlockInfo info = projectileBlocks.get(0);
			if (info.nbt() != null) {
				// Without NBT the projectile keeps whatever shells the parent gave it.
				projectile.setLoadedShells(getLoadedShellsFromStructureInfo(info, level.registryAccess()));
			}
		}
		return projectile;
	}

	/** Reads loaded shells from the ItemStack and stores them on the projectile entity. */
	@Override
	public AbstractBigCannonProjectile getProjectile(Level level, ItemStack itemStack) {
		ShellHolderProjectile projectile = (ShellHolderProjectile) super.getProjectile(level, itemStack);
		projectile.setLoadedShells(getLoadedShellsFromItemStack(itemStack));
		return projectile;
	}

	/** Copies loaded shells from the placed block entity to the fired projectile. */
	@Override
	public AbstractBigCannonProjectile getProjectile(Level level, BlockPos pos, BlockState state) {
		ShellHolderProjectile projectile = (ShellHolderProjectile) super.getProjectile(level, pos, state);
		if (level.getBlockEntity(pos) instanceof ShellHolderBlockEntity be) {
			// getLoadedShells returns copies, so the projectile and the block entity don't share
			// stacks.
			projectile.setLoadedShells(be.getLoadedShells());
		}
		return projectile;
	}

	/** Copies the loaded shells from the block entity onto the picked item, if there are any. */
	@Override
	public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
		ItemStack item = super.getCloneItemStack(level, pos, state);
		if (level.getBlockEntity(pos) instanceof ShellHolderBlockEntity be) {
			ItemContainerContents loaded = be.components().getOrDefault(
				CBCESDataComponents.LOADED_SHELLS.get(),
				ItemContainerContents.EMPTY
			);
			// An empty holder leaves the picked item without the component, so it stacks with
			// plain holder items.
			if (loaded.getSlots() > 0) {
				item.set(CBCESDataComponents.LOADED_SHELLS.get(), loaded);
			}
		}
		return item;
	}

	/** Reads all loaded shell {@link ItemStack}s from the item-container component, collapsing gaps. */
	public static List<ItemStack> getLoadedShellsFromItemStack(ItemStack stack) {
		// A missing component reads as empty and yields an empty list.
		ItemContainerContents contents = stack.getOrDefault(
			CBCESDataComponents.LOADED_SHELLS.get(),
			ItemContainerContents.EMPTY
		);
		List<ItemStack> shells = new ArrayList<>();
		for (int i = 0; i < contents.getSlots(); i++) {
			ItemStack s = contents.getStackInSlot(i);
			// Empty slots are skipped so the list has no gaps. Copies keep later edits off the
			// source item.
			if (!s.isEmpty()) {
				shells.add(s.copy());
			}
		}
		return shells;
	}

	/** Reads all loaded shell {@link ItemStack}s from a structure block's NBT data. */
	private static List<ItemStack> getLoadedShellsFromStructureInfo(StructureTemplate.StructureBlockInfo info, HolderLookup.Provider registries) {
		CompoundTag nbt = info.nbt();
		if (nbt == null) return List.of();
		// The key must match the serialized id of LOADED_SHELLS, or no shells are read. A missing
		// "components" compound also gives null here.
		Tag tag = nbt.getCompound("components").get("cbc_enhanced_shells:loaded_shells");
		if (tag == null) return List.of();
		ItemContainerContents contents = ItemContainerContents.CODEC
			.parse(registries.createSerializationContext(NbtOps.INSTANCE), tag)
			.resultOrPartial()
			.orElse(ItemContainerContents.EMPTY);
		List<ItemStack> shells = new ArrayList<>();
		for (int i = 0; i < contents.getSlots(); i++) {
			ItemStack s = contents.getStackInSlot(i);
			if (!s.isEmpty()) {
				shells.add(s.copy());
			}
		}
		return shells;
	}
}
