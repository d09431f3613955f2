package net.TELVONIA.EF.Compat;

import java.util.Map;

import com.hm.efn.entity.effect.BlastSummonedSwordEntity;
import com.hm.efn.entity.effect.SummonedSwordEntity_Out;
import com.hm.efn.registries.EFNItem;

import net.TELVONIA.EF.Skill.WeaponInnate.EFN.HF_MurasamaSkill;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

import yesman.epicfight.skill.weaponinnate.WeaponInnateSkill;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/**
 * Every call checks CompatModList.LoadedEFN() first; EFN's classes are named only in EFNHolder,
 * so this class loads without EFN.
 */
public class EFNCompat {
    public static void summonBlastSword(LivingEntityPatch<?> patch) {
        // Without EFN nothing is summoned and no error is raised.
        if (CompatModList.LoadedEFN()) EFNHolder.summonBlastSword(patch.getOriginal());
    }

    public static void summonAtWaist(LivingEntityPatch<?> patch) {
        if (CompatModList.LoadedEFN()) EFNHolder.summonAtWaist(patch.getOriginal());
    }

    // False while one of this mob's own swords waits at its waist, so no second set is summoned.
    public static boolean canSummonAtWaist(LivingEntityPatch<?> patch) {
        // The && stops before EFNHolder when EFN is missing, so the answer is then false.
        return CompatModList.LoadedEFN() && EFNHolder.canSummonAtWaist(patch.getOriginal());
    }

    // The mod's weapon innate skill for an EFN weapon; null for any other item.
    public static WeaponInnateSkill getWeaponInnateSkill(Item item) {
        // This is also null for items missing from SKILLS, such as an empty hand's.
        return CompatModList.LoadedEFN() ? EFNHolder.SKILLS.get(item) : null;
    }

    /**
     * Java loads this class on first use, so EFN's items are only touched once LoadedEFN() is
     * true.
     */
    private static class EFNHolder {
        // The Yamato's behaviors spend a stack of 3 one at a time.
        static final Map<Item, WeaponInnateSkill> SKILLS = Map.of(
                EFNItem.HF_MURASAMA, new HF_MurasamaSkill(3),
                EFNItem.YAMATO_DMC_IN_SHEATH, new WeaponInnateSkill(3));

        static void summonBlastSword(LivingEntity mob) {
            // The blast sword is not given the mob as owner, so canSummonAtWaist ignores it.
            mob.level().addFreshEntity(new BlastSummonedSwordEntity(mob.level()));
        }

        static void summonAtWaist(LivingEntity mob) {
            mob.level().addFreshEntity(new SummonedSwordEntity_Out(mob.level(), mob));
        }

        static boolean canSummonAtWaist(LivingEntity mob) {
            // This is an identity check, so another mob's sword doesn't block this one.
            return mob.level().getEntitiesOfClass(SummonedSwordEntity_Out.class, sword -> sword.getOwner() == mob).isEmpty();
        }
    }
}
