// Stand-in for Epic Fight's LivingEntityPatch: joins a living entity to the animations it plays.
package yesman.epicfight.world.capabilities.entitypatch;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.api.animation.types.StaticAnimation;

public class LivingEntityPatch<T extends LivingEntity> {
    // What the mob was asked to play, in order; nothing renders it here.
    public final List<StaticAnimation> played = new ArrayList<>();
    private final T original;

    public LivingEntityPatch(T original) {
        this.original = original;
    }

    public T getOriginal() {
        return this.original;
    }

    public LivingEntity getTarget() {
        return this.original.getTarget();
    }

    /**
     * This only records the animation, while Epic Fight's plays it.
     */
    public void playAnimationSynchronized(StaticAnimation animation, float transitionTime) {
        this.played.add(animation);
    }
}
