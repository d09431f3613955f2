// Stand-in for Minecraft's LivingEntity (with a mob's target): what it holds and whom it fights.
package net.minecraft.world.entity;

import java.util.Random;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    // A fixed seed, so that a run repeats.
    private final Random random = new Random(0);
    private ItemStack mainHand = ItemStack.EMPTY;
    private LivingEntity target;

    public LivingEntity(Level level) {
        super(level);
    }

    public ItemStack getMainHandItem() {
        return this.mainHand;
    }

    /**
     * This takes no hand argument, unlike Minecraft's.
     */
    public void setItemInHand(ItemStack stack) {
        this.mainHand = stack;
    }

    public LivingEntity getTarget() {
        return this.target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    public Random getRandom() {
        return this.random;
    }
}
