// Stand-in for EFN's BlastSummonedSwordEntity: a summoned sword added to its summoner's level.
package com.hm.efn.entity.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class BlastSummonedSwordEntity extends Entity {
    public BlastSummonedSwordEntity(Level level) {
        super(level);
    }
}
