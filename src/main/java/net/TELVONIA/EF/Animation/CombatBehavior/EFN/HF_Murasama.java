/*
 * Builds the Epic Fight combat behavior set for a humanoid mob using the HF Murasama weapon, but
 * only when CompatModList reports EFN as loaded. Three series chain Murasama ground and air
 * animations at close range. A fourth series, weighted 150 against 100 for the rest, is guarded by
 * a full stack: it switches on the isZansetsu data of the weapon's innate skill and empties the
 * stack. The builder is created once, in the static initializer.
 */
package net.TELVONIA.EF.Animation.CombatBehavior.EFN;

import com.hm.efn.gameasset.animations.EFNMurasamaAnimations;

import net.TELVONIA.EF.Animation.CombatBehavior.BehaviorsBuild;
import net.TELVONIA.EF.Compat.CompatModList;
import net.TELVONIA.EF.Skill.WeaponInnate.EFN.HF_MurasamaSkill;

import yesman.epicfight.world.capabilities.entitypatch.HumanoidMobPatch;
import yesman.epicfight.world.entity.ai.goal.CombatBehaviors;

public class HF_Murasama {
    /**
     * This stays null when EFN is not loaded, because the static block then skips the assignment,
     * so callers must check for null before using it.
     */
    public static CombatBehaviors.Builder<HumanoidMobPatch<?>> Instance = null;

    static {
        // The if has no braces, so it governs only the single builder-chain assignment below, and
        // the EFN animation fields are read only when the check passes.
        if (CompatModList.LoadedEFN())
        Instance = CombatBehaviors.builder()
                .newBehaviorSeries(CombatBehaviors.BehaviorSeries.builder().cooldown(20).weight(100f).canBeInterrupted(false).looping(false)
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNMurasamaAnimations.HF_MURASAMA_X).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNMurasamaAnimations.HF_MURASAMA_XX).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNMurasamaAnimations.HF_MURASAMA_DASH_Y_SP).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNMurasamaAnimations.HF_MURASAMA_XXY_CHARGE).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNMurasamaAnimations.HF_MURASAMA_XXXY).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNMurasamaAnimations.HF_MURASAMA_XXXY_CHARGE).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNMurasamaAnimations.HF_MURASAMA_XXXX).withinDistance(0, 5D))
                )
                .newBehaviorSeries(CombatBehaviors.BehaviorSeries.builder().cooldown(20).weight(100f).canBeInterrupted(false).looping(false)
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNMurasamaAnimations.HF_MURASAMA_X_AIR).withinDistance(0, 2D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNMurasamaAnimations.HF_MURASAMA_XX_AIR).withinDistance(0, 2D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNMurasamaAnimations.HF_MURASAMA_Y_CHARGE_THROUGH).withinDistance(0, 4D))
                )
                .newBehaviorSeries(CombatBehaviors.BehaviorSeries.builder().cooldown(20).weight(100f).canBeInterrupted(false).looping(false)
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNMurasamaAnimations.HF_MURASAMA_Y_CHARGE_THROUGH).withinDistance(2, 4D))

                )
                .newBehaviorSeries(CombatBehaviors.BehaviorSeries.builder().cooldown(20).weight(150f).canBeInterrupted(false).looping(false)
                        .nextBehavior(CombatBehaviors.Behavior.builder()
                                .custom(patch -> BehaviorsBuild.hasStack(patch, BehaviorsBuild.getMaxStack(patch)))
                                .behavior(patch -> {
                                    // The full-stack guard does not show that the mob holds this
                                    // weapon's skill, so the skill is looked up here as an
                                    // HF_MurasamaSkill.
                                    HF_MurasamaSkill weaponInnateSkill = BehaviorsBuild.getWeaponInnateSkill(patch, HF_MurasamaSkill.class);
                                    // If there is no such skill, nothing happens and the stack is
                                    // kept, so the full-stack guard can pass again on a later try.
                                    if (weaponInnateSkill == null) return;
                                    BehaviorsBuild.setData(patch, weaponInnateSkill, HF_MurasamaSkill.isZansetsu, true);
                                    // isZansetsu is set before the stack is cleared, and clearing
                                    // it to 0 means the guard above needs getMaxStack reached
                                    // again before this series can run.
                                    BehaviorsBuild.setStack(patch, 0);
                                }).withinDistance(0,2D))

                );
    }
}
