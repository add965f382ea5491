/*
 * Drives the mod's shell holder and nuke shells through the host's level, player and fire helpers.
 * It checks registry counts, loading and unloading by hand, and that loaded shells survive sync,
 * save, pick-block and firing. It also checks the burst of carried shells and the timed explosion
 * rings of both nuke marks. JUnit builds a new instance per test, so level, player and
 * muzzleVelocity start fresh, while registration runs once in the host's static block. Entities
 * are read by list index, so spawn order matters.
 */
package com.example.cbcenhancedshells;

import static com.example.cbcenhancedshells.CBCESBlocks.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.cbcenhancedshells.shells.*;

import host.StandInHost;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import rbasamoyai.createbigcannons.munitions.big_cannon.smoke_shell.SmokeShellProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.solid_shot.SolidShotProjectile;

class CBCEnhancedShellsTest extends StandInHost {
	final ShellHolderBlock holder = SHELL_HOLDER_MK1.get();

	static List<Item> items(List<ItemStack> stacks) {
		return stacks.stream().map(ItemStack::getItem).toList();
	}

	@Test
	void start() {
		// For each registry in the order listed, counts the ids whose namespace:path string begins
		// with the mod id: 5 blocks, 5 items, 3 block entity types, 3 entity types, 1 component, 2
		// particles and 1 sound.
		assertEquals("[5, 5, 3, 3, 1, 2, 1]", List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE, ENTITY_TYPE, DATA_COMPONENT_TYPE, PARTICLE_TYPE, SOUND_EVENT).stream()
			.map(registry -> registry.keySet().stream().filter(id -> id.id().startsWith(CBCEnhancedShells.MOD_ID)).count()).toList().toString());
	}

	@Test
	void loading() {
		var state = place(holder);
		var shells = new ItemStack(nuke, 9);
		assertEquals(ItemInteractionResult.FAIL, holder.useItemOn(shells, state, level, POS, player, InteractionHand.OFF_HAND, east));
		for (var item : List.of(holder.asItem(), new Item(null))) assertEquals(ItemInteractionResult.FAIL, use(state, new ItemStack(item, 1)));
		// Five uses leave four shells loaded and nine cut to six, so one use adds nothing and one
		// load costs no shell; only the first use is made with instabuild set.
		player.getAbilities().instabuild = true;
		use(state, shells);
		player.getAbilities().instabuild = false;
		for (int i = 0; i < 4; i++) use(state, shells);
		assertEquals(6, shells.getCount());
		assertEquals(4, ((ShellHolderBlockEntity) level.getBlockEntity(POS)).getLoadedShells().size());
	}

	@Test
	void unloading() {
		var state = loadedHolder();
		player.setShiftKeyDown(true);
		holder.useWithoutItem(state, level, POS, player, east);
		// Every slot now holds that one mk2 stack, leaving no empty slot, so the next shell, the
		// nuke, has to be dropped.
		Collections.fill(player.inventory, player.inventory.get(0));
		holder.useWithoutItem(state, level, POS, player, east);
		var dropped = (ItemEntity) level.entities.get(0);
		assertTrue(player.inventory.get(0).getItem() == mk2 && dropped.getItem().getItem() == nuke && !dropped.hasPickUpDelay() && dropped.getTarget() == player.getUUID());
		assertEquals(InteractionResult.PASS, holder.useWithoutItem(state, level, POS, player, east));
	}

	@Test
	void pickBlock() {
		assertEquals(List.of(nuke, mk2), items(ShellHolderBlock.getLoadedShellsFromItemStack(holder.getCloneItemStack(level, POS, loadedHolder()))));
	}

	@Test
	void firing() {
		var state = loadedHolder();
		var placed = (ShellHolderBlockEntity) level.getBlockEntity(POS);
		var synced = (ShellHolderBlockEntity) holder.newBlockEntity(POS, state);
		synced.readClient(placed.writeClient(new CompoundTag(), null), null);
		var read = CBCESEntityTypes.SHELL_HOLDER_MK1.get().create(level);
		var saved = new CompoundTag();
		holder.getProjectile(level, List.of(new StructureBlockInfo(POS, state, placed.saveWithoutMetadata(null)))).addAdditionalSaveData(saved);
		read.readAdditionalSaveData(saved);
		// Block entity sync, entity save, the placed block and the clone stack must all give nuke
		// then mk2.
		for (var shells : List.of(synced.getLoadedShells(), read.getLoadedShells(), ((ShellHolderProjectile) holder.getProjectile(level, POS, state)).getLoadedShells(),
				((ShellHolderProjectile) holder.getProjectile(level, holder.getCloneItemStack(level, POS, state))).getLoadedShells())) {
			assertEquals(List.of(nuke, mk2), items(shells));
		}
	}

	@Test
	void burst() {
		var at = fire(loadedHolder()).position();
		// Entity 0 is the fired holder; entities 1 and 2 are its two shells, spawned where it
		// burst.
		for (var shell : level.entities.subList(1, 3)) {
			var velocity = shell.getDeltaMovement();
			assertEquals(at, shell.position());
			// At a muzzle speed of 2, each shell must move 2.8 to 3.2 along x, with y and z each
			// under a quarter of that.
			assertTrue(velocity.x() >= 2.8 && velocity.x() <= 3.2 && Math.abs(velocity.y()) < velocity.x() * 0.25 && Math.abs(velocity.z()) < velocity.x() * 0.25);
		}
		assertSame(CBCESEntityTypes.NUKE_SHELL_MK2.get(), level.entities.get(2).getType());
		// An empty holder adds only itself, so 3 entities become 4.
		fire(place(holder));
		assertEquals(4, level.entities.size());
		// This is still speed 2, since 1.44 + 2.56 = 4, but in a new direction; entity 5 is this
		// volley's first shell.
		muzzleVelocity = new Vec3(0, 1.2, 1.6);
		fire(loadedHolder());
		assertEquals(level.entities.get(1).getDeltaMovement().length(), level.entities.get(5).getDeltaMovement().length(), 1e-9);
	}

	@Test
	void nukeShell() {
		assertNuke(NUKE_SHELL.get(), CBCESParticleTypes.NUKE_MUSHROOM_CLOUD.get(), 30, 6, "0:6@10 3:10@20 6:16@30 9:21@40 12:26@50 ");
	}

	@Test
	void nukeShellMk2() {
		assertNuke(NUKE_SHELL_MK2.get(), CBCESParticleTypes.NUKE_MUSHROOM_CLOUD_MK2.get(), 50, 12, "0:7@16 3:13@32 6:20@48 9:26@64 12:33@80 ");
	}

	/** Fires the nuke before two players; rings read tick:explosions@radius. */
	void assertNuke(NukeShellBlock nuke, Object cloud, float power, float ringPower, String rings) {
		level.players().addAll(List.of(player, new ServerPlayer(level)));
		var at = fire(place(nuke)).position();
		assertEquals(power, level.explosions.get(0).radius());
		assertEquals(level.players(), level.particles.stream().filter(particle -> particle.type() == cloud).map(particle -> particle.player()).toList());
		assertEquals(List.of(new Level.PlayedSound(CBCESSoundEvents.NUKE_EXPLOSION.get(), at)), level.sounds);
		var seen = "";
		// done holds the explosion count before the tick just run, starting at 1 for the
		// detonation, so tick 0 catches rings already made when fire returned. The update sets
		// done before calling tickServer, so each later pass counts only that tick's new
		// explosions.
		for (int tick = 0, done = 1; tick <= 12; tick++, done = level.explosions.size(), level.getServer().tickServer()) {
			// The distance is taken from the first new explosion only: for mark 1, 3:10@20 means
			// ten explosions at tick 3, the first of them 20 blocks from impact.
			if (level.explosions.size() > done) seen += tick + ":" + (level.explosions.size() - done) + "@" + Math.round(level.explosions.get(done).center().add(at.scale(-1)).length()) + " ";
		}
		assertEquals(rings, seen);
		assertTrue(level.explosions.stream().skip(1).allMatch(explosion -> explosion.radius() == ringPower));
	}

	@Test
	void enhancedShells() {
		assertInstanceOf(SmokeShellProjectile.class, fire(place(ENHANCED_SMOKE_SHELL.get())));
		assertSame(CBCESBlockEntities.FUZED_BLOCK.get(), level.getBlockEntity(POS).getType());
		var shot = ENHANCED_SOLID_SHOT.get().defaultBlockState();
		level.setBlockAndUpdate(POS, shot);
		assertSame(CBCESBlockEntities.PROJECTILE_BLOCK.get(), level.getBlockEntity(POS).getType());
		assertInstanceOf(SolidShotProjectile.class, ENHANCED_SOLID_SHOT.get().getProjectile(level, POS, shot));
	}
}
