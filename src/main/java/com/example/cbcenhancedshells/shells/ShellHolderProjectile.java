/*
 * Carries a list of shell item stacks and, when it detonates on the server, spawns one new
 * projectile per stack whose item is backed by a ProjectileBlock. Each child is fired from the
 * blast point, slightly faster than the holder and randomly fanned out around its flight
 * direction. Fuze, ballistic, damage and burst-spread values all come from the shrapnel shell
 * properties registered for this entity. The shell list is written to entity NBT under
 * "LoadedShells" and rebuilt from it on load.
 */
package com.example.cbcenhancedshells.shells;

import com.example.cbcenhancedshells.CBCESBlocks;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.big_cannon.AbstractBigCannonProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.FuzedBigCannonProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.ProjectileBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonFuzePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonProjectilePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.big_cannon.shrapnel.ShrapnelShellProperties;
import rbasamoyai.createbigcannons.munitions.config.components.BallisticPropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.components.EntityDamagePropertiesComponent;

/**
 * Projectile that detonates to scatter multiple loaded shell projectiles.
 */
public class ShellHolderProjectile extends FuzedBigCannonProjectile {

    /**
     * Starts empty, so a holder that was never loaded detonates without spawning anything.
     */
    private List<ItemStack> loadedShells = new ArrayList<>();

    public ShellHolderProjectile(EntityType<? extends ShellHolderProjectile> type, Level level) {
        super(type, level);
    }

    public void setLoadedShells(List<ItemStack> shells) {
        // The shells are copied into a new list, so later adds or removes on the caller's list do
        // not change it; the stacks themselves are still shared.
        this.loadedShells = new ArrayList<>(shells);
    }

    public List<ItemStack> getLoadedShells() {
        // Returns the live list, so changes made through it affect both detonation and saving.
        return loadedShells;
    }

    @Override
    protected void detonate(Position position) {
        // Only the server spawns the child entities.
        if (this.level().isClientSide) return;
        if (this.loadedShells.isEmpty()) return;

        ShrapnelShellProperties props = this.getAllProperties();
        double spread = props.shrapnelBurst().burstSpread();
        Vec3 oldDelta = this.getDeltaMovement();
        Vec3 at = new Vec3(position.x(), position.y(), position.z());
        Vec3 fwd = oldDelta.normalize();
        // Crossing with world up gives a sideways axis, but that product is near zero when flying
        // straight up or down, so the x axis is used instead.
        Vec3 right = fwd.cross(new Vec3(Direction.UP.step()));
        if (right.lengthSqr() < 1.0E-6) {
            right = fwd.cross(new Vec3(1, 0, 0));
        }
        right = right.normalize();
        // Forward, right and up now form a perpendicular basis for the scatter.
        Vec3 up = fwd.cross(right);
        double speed = oldDelta.length();
        RandomSource rand = this.level().getRandom();

        for (ItemStack shell : this.loadedShells) {
            // Stacks whose item is not a ProjectileBlock are skipped without any effect.
            Block shellBlock = Block.byItem(shell.getItem());
            if (shellBlock instanceof ProjectileBlock<?> pb) {
                AbstractBigCannonProjectile proj = pb.getProjectile(this.level(), shell);
                if (proj == null) continue;

                // Each child gets 1.4 to 1.6 times the holder's speed; for example, a speed of 2
                // gives r between 2.8 and 3.2.
                double r = speed * (1.4 + 0.2 * rand.nextDouble());
                // The difference of two random numbers falls between -1 and 1 and clusters near 0.
                // With r = 3 and spread = 0.1, each side offset is at most 0.3.
                Vec3 vel = fwd.scale(r)
                    .add(right.scale((rand.nextDouble() - rand.nextDouble()) * r * spread))
                    .add(up.scale((rand.nextDouble() - rand.nextDouble()) * r * spread));
                proj.setPos(at);
                proj.setDeltaMovement(vel);
                proj.setOrientation(vel.normalize());
                this.level().addFreshEntity(proj);
            }
        }
    }

    @Override
    public BlockState getRenderedBlockState() {
        // Always drawn as the shell holder block facing north.
        return CBCESBlocks.SHELL_HOLDER_MK1.get().defaultBlockState()
            .setValue(BlockStateProperties.FACING, Direction.NORTH);
    }

    /**
     * All four getters read parts of the same shrapnel shell properties.
     */
    @Override protected @Nonnull BigCannonFuzePropertiesComponent getFuzeProperties() { return this.getAllProperties().fuze(); }
    @Override protected @Nonnull BigCannonProjectilePropertiesComponent getBigCannonProjectileProperties() { return this.getAllProperties().bigCannonProperties(); }
    @Override public @Nonnull EntityDamagePropertiesComponent getDamageProperties() { return this.getAllProperties().damage(); }
    @Override protected @Nonnull BallisticPropertiesComponent getBallisticProperties() { return this.getAllProperties().ballistics(); }

    protected ShrapnelShellProperties getAllProperties() {
        return CBCMunitionPropertiesHandlers.SHRAPNEL_SHELL.getPropertiesOf(this);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // An empty list writes no tag, and a later read then leaves the list empty.
        if (!this.loadedShells.isEmpty()) {
            ListTag list = new ListTag();
            for (ItemStack stack : this.loadedShells) {
                list.add(stack.saveOptional(this.level().registryAccess()));
            }
            tag.put("LoadedShells", list);
        }
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);

        // Clearing first keeps a reload from appending to shells already held.
        this.loadedShells.clear();
        if (tag.contains("LoadedShells", Tag.TAG_LIST)) {
            ListTag list = tag.getList("LoadedShells", Tag.TAG_COMPOUND);
            for (int i = 0; i < list.size(); i++) {
                ItemStack stack = ItemStack.parseOptional(this.level().registryAccess(), list.getCompound(i));
                // Empty stacks are dropped, so fewer shells may come back than were saved.
                if (!stack.isEmpty()) {
                    this.loadedShells.add(stack);
                }
            }
        }
    }
}
