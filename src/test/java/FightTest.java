/*
 * Drives Fight.fight with each weapon's behaviors and checks what the fight leaves behind. For the
 * Murasama it checks the Zansetsu flag and the stack; for the Yamato, the animation, the stack and
 * the summoned swords. It also checks that Murasama behaviors change nothing for a mob without the
 * Murasama's skill.
 */
import static net.TELVONIA.EF.Animation.CombatBehavior.BehaviorsBuild.*;
import static net.TELVONIA.EF.Skill.WeaponInnate.EFN.HF_MurasamaSkill.isZansetsu;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.hm.efn.entity.effect.BlastSummonedSwordEntity;
import com.hm.efn.entity.effect.SummonedSwordEntity_Out;
import com.hm.efn.gameasset.EFNAnimations;
import com.hm.efn.registries.EFNItem;

import net.TELVONIA.EF.Animation.CombatBehavior.EFN.HF_Murasama;
import net.TELVONIA.EF.Animation.CombatBehavior.EFN.Yamato;
import net.TELVONIA.EF.Compat.EFNCompat;
import net.TELVONIA.EF.Skill.WeaponInnate.EFN.HF_MurasamaSkill;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

import yesman.epicfight.world.capabilities.entitypatch.HumanoidMobPatch;

class FightTest {
    static final ItemStack MURASAMA = new ItemStack(EFNItem.HF_MURASAMA), YAMATO = new ItemStack(EFNItem.YAMATO_DMC_IN_SHEATH);

    @Test
    void murasamaSpendsAFullStackOnZansetsu() {
        // The mob stands 1.5 blocks from its target with a stack of 3, the Murasama skill's
        // maximum, over 100 ticks.
        HumanoidMobPatch<LivingEntity> full = Fight.fight(new Level(), MURASAMA, HF_Murasama.Instance, 1.5, 3, 100);
        HF_MurasamaSkill skill = getWeaponInnateSkill(full, HF_MurasamaSkill.class);
        assertEquals(true, getDataValue(full, skill, isZansetsu));
        assertEquals(0, getStack(full));
        // The skill from the first fight works as the key here because EFNCompat keeps one
        // HF_MurasamaSkill per item, so both patches share that instance.
        HumanoidMobPatch<LivingEntity> belowFull = Fight.fight(new Level(), MURASAMA, HF_Murasama.Instance, 1.5, 2, 100);
        assertNull(getDataValue(belowFull, skill, isZansetsu));
        assertEquals(2, getStack(belowFull));
    }

    @Test
    void yamatoCutsFromAfarAndSummonsOnlyItsOwnSwordsOnce() {
        // At 22 blocks the Yamato plays the Judgement Cut animation alone, and the stack of 3 ends
        // at 0.
        HumanoidMobPatch<LivingEntity> far = Fight.fight(new Level(), YAMATO, Yamato.getInstance(), 22, 3, 100);
        assertEquals(List.of(EFNAnimations.DMC5_V_JC), far.played);
        assertEquals(0, getStack(far));
        // The level is kept so that a second mob can later be placed beside this mob's swords.
        Level level = new Level();
        HumanoidMobPatch<LivingEntity> mid = Fight.fight(level, YAMATO, Yamato.getInstance(), 15, 1, 100);
        assertEquals(1, level.getEntitiesOfClass(SummonedSwordEntity_Out.class, sword -> true).size());
        assertEquals(1, level.getEntitiesOfClass(BlastSummonedSwordEntity.class, sword -> true).size());
        assertEquals(0, getStack(mid));
        assertFalse(EFNCompat.canSummonAtWaist(mid));
        // A second, never-ticked mob in the same level can still summon, because the waist check
        // counts only swords whose owner is the asking mob.
        assertTrue(EFNCompat.canSummonAtWaist(Fight.fight(level, YAMATO, Yamato.getInstance(), 15, 0, 0)));
    }

    @Test
    void zansetsuNeedsTheMurasamaSkill() {
        // This zero-tick fight only fetches the Murasama's skill, to use as the data key below.
        HF_MurasamaSkill murasama = getWeaponInnateSkill(Fight.fight(new Level(), MURASAMA, HF_Murasama.Instance, 1.5, 0, 0), HF_MurasamaSkill.class);
        for (ItemStack weapon : List.of(YAMATO, ItemStack.EMPTY)) {
            // With the Yamato or an empty hand, 100 ticks of Murasama behaviors leave the stack of
            // 3 untouched and set no Zansetsu flag.
            HumanoidMobPatch<LivingEntity> patch = Fight.fight(new Level(), weapon, HF_Murasama.Instance, 1.5, 3, 100);
            assertNull(getWeaponInnateSkill(patch, HF_MurasamaSkill.class));
            assertEquals(3, getStack(patch));
            assertNull(getDataValue(patch, murasama, isZansetsu));
        }
    }
}
