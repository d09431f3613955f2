// Stand-in for Epic Fight's CombatBehaviors: a mob's attack goal, run one tick() at a time.
package yesman.epicfight.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.world.capabilities.entitypatch.HumanoidMobPatch;

/**
 * Handles only series that can't be interrupted and don't loop, the only kind this project builds.
 * An animation ends within its tick.
 */
public class CombatBehaviors<T extends HumanoidMobPatch<?>> {
    private final T mobpatch;
    private final List<BehaviorSeries<T>> series;
    // Kept here, not in the builder, since one builder serves many mobs.
    private final int[] cooldowns;
    private BehaviorSeries<T> current;
    private int next;

    private CombatBehaviors(T mobpatch, List<BehaviorSeries<T>> series) {
        this.mobpatch = mobpatch;
        this.series = series;
        this.cooldowns = new int[series.size()];
    }

    public static <T extends HumanoidMobPatch<?>> Builder<T> builder() {
        return new Builder<>();
    }

    public void tick() {
        for (int i = 0; i < this.cooldowns.length; i++) if (this.cooldowns[i] > 0) this.cooldowns[i]--;
        if (this.current != null && this.next < this.current.behaviors.size() && this.current.behaviors.get(this.next).canExecute(this.mobpatch)) {
            this.current.behaviors.get(this.next++).behavior.accept(this.mobpatch);
            return;
        }
        this.current = null;
        int chosen = -1;
        float totalWeight = 0;
        for (int i = 0; i < this.series.size(); i++) {
            BehaviorSeries<T> series = this.series.get(i);
            if (this.cooldowns[i] > 0 || !series.behaviors.get(0).canExecute(this.mobpatch)) continue;
            // One pass: each ready series replaces the pick with a chance of its weight over the weights so far.
            totalWeight += series.weight;
            if (this.mobpatch.getOriginal().getRandom().nextFloat() * totalWeight < series.weight) chosen = i;
        }
        if (chosen < 0) return;
        this.current = this.series.get(chosen);
        this.cooldowns[chosen] = this.current.cooldown;
        this.current.behaviors.get(0).behavior.accept(this.mobpatch);
        this.next = 1;
    }

    public static class Builder<T extends HumanoidMobPatch<?>> {
        private final List<BehaviorSeries<T>> series = new ArrayList<>();

        public Builder<T> newBehaviorSeries(BehaviorSeries<T> series) {
            this.series.add(series);
            return this;
        }

        public CombatBehaviors<T> build(T mobpatch) {
            return new CombatBehaviors<>(mobpatch, this.series);
        }
    }

    public static class BehaviorSeries<T extends HumanoidMobPatch<?>> {
        private final List<Behavior<T>> behaviors = new ArrayList<>();
        private int cooldown;
        private float weight;

        public static <T extends HumanoidMobPatch<?>> BehaviorSeries<T> builder() {
            return new BehaviorSeries<>();
        }

        public BehaviorSeries<T> cooldown(int cooldown) {
            this.cooldown = cooldown;
            return this;
        }

        public BehaviorSeries<T> weight(float weight) {
            this.weight = weight;
            return this;
        }

        /**
         * Ignores its argument, unlike Epic Fight, which stores this flag on the series.
         */
        public BehaviorSeries<T> canBeInterrupted(boolean canBeInterrupted) {
            return this;
        }

        /**
         * Ignores its argument, unlike Epic Fight, which stores this flag on the series.
         */
        public BehaviorSeries<T> looping(boolean looping) {
            return this;
        }

        public BehaviorSeries<T> nextBehavior(Behavior<T> behavior) {
            this.behaviors.add(behavior);
            return this;
        }
    }

    public static class Behavior<T extends HumanoidMobPatch<?>> {
        private final List<Function<T, Boolean>> conditions = new ArrayList<>();
        private Consumer<T> behavior;

        public static <T extends HumanoidMobPatch<?>> Behavior<T> builder() {
            return new Behavior<>();
        }

        public Behavior<T> animationBehavior(StaticAnimation animation) {
            return this.behavior(mobpatch -> mobpatch.playAnimationSynchronized(animation, 0));
        }

        public Behavior<T> behavior(Consumer<T> behavior) {
            this.behavior = behavior;
            return this;
        }

        public Behavior<T> custom(Function<T, Boolean> condition) {
            this.conditions.add(condition);
            return this;
        }

        // The target strictly between min and max blocks away.
        public Behavior<T> withinDistance(double min, double max) {
            return this.custom(mobpatch -> {
                LivingEntity target = mobpatch.getTarget();
                if (target == null) return false;
                double distanceSqr = mobpatch.getOriginal().distanceToSqr(target);
                return distanceSqr > min * min && distanceSqr < max * max;
            });
        }

        private boolean canExecute(T mobpatch) {
            return this.conditions.stream().allMatch(condition -> condition.apply(mobpatch));
        }
    }
}
