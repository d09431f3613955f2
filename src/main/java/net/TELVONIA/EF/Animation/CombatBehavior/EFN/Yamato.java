/*
 * Defines the Epic Fight combat behavior set for a humanoid mob wielding the EFN Yamato, built on
 * the first call to getInstance. Five animation series chain Yamato combos at distances of up to
 * 10. In each of them, a step guarded by hasStack(patch, 1) summons a blast sword through
 * EFNCompat and spends one stack. A sixth series runs EFNCompat's waist summon on a shorter
 * cooldown, followed by the same blast-sword step. The last series, guarded by a full stack, plays
 * a synchronized DMC5 animation and resets the stack to zero.
 */
package net.TELVONIA.EF.Animation.CombatBehavior.EFN;

import com.hm.efn.gameasset.EFNAnimations;
import com.hm.efn.gameasset.animations.EFNYamatoAnimations;

import net.TELVONIA.EF.Animation.CombatBehavior.BehaviorsBuild;
import net.TELVONIA.EF.Compat.EFNCompat;

import yesman.epicfight.world.capabilities.entitypatch.HumanoidMobPatch;
import yesman.epicfight.world.entity.ai.goal.CombatBehaviors;

public class Yamato {
    /**
     * Reading the holder's field is what first initializes EFNCompatHolder, so the builder and its
     * EFN animation references are created on the first call rather than when Yamato loads, and
     * later calls return that same builder.
     */
    public static CombatBehaviors.Builder<HumanoidMobPatch<?>> getInstance() {
        return EFNCompatHolder.Instance;
    }

    /**
     * This is the initialization-on-demand holder idiom: the JVM runs this class's static
     * initializer once, under its class-init lock, on first access to Instance.
     */
    private static class EFNCompatHolder {
        /**
         * This builder has no loaded-mod check of its own, so it is reached only through
         * getInstance, and the caller decides when that happens.
         */
        static final CombatBehaviors.Builder<HumanoidMobPatch<?>> Instance = CombatBehaviors.builder()
                .newBehaviorSeries(CombatBehaviors.BehaviorSeries.builder().cooldown(20).weight(100f).canBeInterrupted(false).looping(false)
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_NORMAL_AUTO1).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_NORMAL_AUTO2).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_EXTEND_AUTO3).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_EXTEND_AUTO4).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_EXTEND_AUTO5).withinDistance(0, 5D))
                )
                .newBehaviorSeries(CombatBehaviors.BehaviorSeries.builder().cooldown(40).weight(100f).canBeInterrupted(false).looping(false)
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_DIVORCE_AUTO1).withinDistance(0, 3D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_DIVORCE_AUTO2).withinDistance(0, 3D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_DIVORCE_AUTO3).withinDistance(0, 3D))
                        .nextBehavior(CombatBehaviors.Behavior.builder()
                                .custom(patch -> BehaviorsBuild.hasStack(patch, 1))
                                .behavior(patch -> {
                                    // This step sits in the divorce chain between DIVORCE_AUTO3
                                    // and FLARECUT_RISING, the one series with a cooldown of 40
                                    // against 20 for most others. Its reach of 20 lets it fire
                                    // well outside the distance-3 melee steps around it, and the
                                    // summon runs before the stack is spent.
                                    EFNCompat.summonBlastSword(patch);
                                    // The stack is read now and one less is written back, so a
                                    // stack of 3 becomes 2. The step only runs after the
                                    // hasStack(patch, 1) guard has passed.
                                    BehaviorsBuild.setStack(patch, BehaviorsBuild.getStack(patch) - 1);
                                }).withinDistance(0,20D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_FLARECUT_RISING).withinDistance(0, 3D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_HELMBREAKER).withinDistance(0, 3D))
                )
                .newBehaviorSeries(CombatBehaviors.BehaviorSeries.builder().cooldown(20).weight(100f).canBeInterrupted(false).looping(false)
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_FLARECUT_RISING).withinDistance(0, 2D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_AERIALRAVE_AUTO1).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_AERIALRAVE_AUTO2).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_AERIALRAVE_AUTO3).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder()
                                .custom(patch -> BehaviorsBuild.hasStack(patch, 1))
                                .behavior(patch -> {
                                    // This is the same summon-and-spend step, placed after the
                                    // three AERIALRAVE hits and before the ORBIT and KILLERBEE
                                    // follow-ups.
                                    EFNCompat.summonBlastSword(patch);
                                    // Each of these steps removes exactly one stack, so a stack of
                                    // 1 pays for one summon and leaves 0.
                                    BehaviorsBuild.setStack(patch, BehaviorsBuild.getStack(patch) - 1);
                                }).withinDistance(0,20D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_ORBIT_1).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_ORBIT_2).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_KILLERBEE).withinDistance(0, 5D))

                )
                .newBehaviorSeries(CombatBehaviors.BehaviorSeries.builder().cooldown(20).weight(100f).canBeInterrupted(false).looping(false)
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_REPAIDSLASH).withinDistance(0, 10D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_FLARECUT_RISING).withinDistance(0, 3D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_AERIALRAVE_AUTO1).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_AERIALRAVE_AUTO2).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_AERIALRAVE_AUTO3).withinDistance(0, 5D))
                        .nextBehavior(CombatBehaviors.Behavior.builder()
                                .custom(patch -> BehaviorsBuild.hasStack(patch, 1))
                                .behavior(patch -> {
                                    // This step follows the REPAIDSLASH opener, which reaches 10,
                                    // and the aerial chain. YAMATO_STOMP at distance 3 ends the
                                    // series right after it.
                                    EFNCompat.summonBlastSword(patch);
                                    // The decrement uses getStack as read at this moment, not the
                                    // value the guard checked earlier.
                                    BehaviorsBuild.setStack(patch, BehaviorsBuild.getStack(patch) - 1);
                                }).withinDistance(0,20D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_STOMP).withinDistance(0, 3D))
                )
                .newBehaviorSeries(CombatBehaviors.BehaviorSeries.builder().cooldown(20).weight(100f).canBeInterrupted(false).looping(false)
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_REPAIDSLASH).withinDistance(0, 10D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_JUDEMENCUT_JUST_MOB).withinDistance(0, 10D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_JUDEMENCUT_JUST_MOB).withinDistance(0, 10D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_JUDEMENCUT_JUST_MOB).withinDistance(0, 10D))
                        .nextBehavior(CombatBehaviors.Behavior.builder().animationBehavior(EFNYamatoAnimations.YAMATO_VOLCANOL_CHARGE).withinDistance(0, 10D))
                        .nextBehavior(CombatBehaviors.Behavior.builder()
                                .custom(patch -> BehaviorsBuild.hasStack(patch, 1))
                                .behavior(patch -> {
                                    // This closes the judgement-cut series, which plays
                                    // JUDEMENCUT_JUST_MOB three times in a row and then
                                    // VOLCANOL_CHARGE, with every step allowing distance up to 10.
                                    EFNCompat.summonBlastSword(patch);
                                    BehaviorsBuild.setStack(patch, BehaviorsBuild.getStack(patch) - 1);
                                }).withinDistance(0,20D))

                )
                .newBehaviorSeries(CombatBehaviors.BehaviorSeries.builder().cooldown(10).weight(100f).canBeInterrupted(false).looping(false)
                        .nextBehavior(CombatBehaviors.Behavior.builder()
                                .custom(EFNCompat::canSummonAtWaist)
                                .behavior(EFNCompat::summonAtWaist).withinDistance(0,20D))
                        .nextBehavior(CombatBehaviors.Behavior.builder()
                                .custom(patch -> BehaviorsBuild.hasStack(patch, 1))
                                .behavior(patch -> {
                                    // This step is paired with the canSummonAtWaist /
                                    // summonAtWaist step in the series with cooldown 10, the
                                    // shortest here. Both steps reach to 20, and neither names an
                                    // animation.
                                    EFNCompat.summonBlastSword(patch);
                                    BehaviorsBuild.setStack(patch, BehaviorsBuild.getStack(patch) - 1);
                                }).withinDistance(0,20D))

                )
                .newBehaviorSeries(CombatBehaviors.BehaviorSeries.builder().cooldown(20).weight(100f).canBeInterrupted(false).looping(false)
                        .nextBehavior(CombatBehaviors.Behavior.builder()
                                .custom(patch -> BehaviorsBuild.hasStack(patch, BehaviorsBuild.getMaxStack(patch)))
                                .behavior(patch -> {
                                    // The animation is played through the patch's synchronized
                                    // call with a second argument of 0, at up to distance 24, the
                                    // widest reach in this set.
                                    patch.playAnimationSynchronized(EFNAnimations.DMC5_V_JC, 0);
                                    // Clearing the stack to 0 uses up every stack that the
                                    // blast-sword steps would otherwise spend one at a time.
                                    BehaviorsBuild.setStack(patch, 0);
                                }).withinDistance(0,24D))

                );
    }

}
