// Stand-in for Epic Fight's HumanoidMobPatch: the patch of a humanoid mob that wields weapons.
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.LivingEntity;

public class HumanoidMobPatch<T extends LivingEntity> extends LivingEntityPatch<T> {
    public HumanoidMobPatch(T original) {
        super(original);
    }
}
