// Stand-in for EFN's SummonedSwordEntity_Out: a summoned sword that waits at its owner's waist.
package com.hm.efn.entity.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SummonedSwordEntity_Out extends Entity {
    private final LivingEntity owner;

    public SummonedSwordEntity_Out(Level level, LivingEntity owner) {
        super(level);
        this.owner = owner;
    }

    public LivingEntity getOwner() {
        return this.owner;
    }
}
