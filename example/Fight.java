/*
 * Runs one scripted fight outside the game and reports what it left behind. fight() puts a mob
 * holding the given weapon in the level, with a target the given distance along x. It sets the
 * mob's skill stack, builds the attack goal from the given behaviors for that mob's patch, and
 * ticks the goal the given number of times. main picks the Murasama or the Yamato, then reads the
 * results back through the returned patch and the level: the animations played, the stack against
 * its maximum, the Zansetsu flag and the swords in the level.
 */
import com.hm.efn.entity.effect.BlastSummonedSwordEntity;
import com.hm.efn.entity.effect.SummonedSwordEntity_Out;
import com.hm.efn.registries.EFNItem;

import net.TELVONIA.EF.Animation.CombatBehavior.BehaviorsBuild;
import net.TELVONIA.EF.Animation.CombatBehavior.EFN.HF_Murasama;
import net.TELVONIA.EF.Animation.CombatBehavior.EFN.Yamato;
import net.TELVONIA.EF.Skill.WeaponInnate.EFN.HF_MurasamaSkill;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import yesman.epicfight.world.capabilities.entitypatch.HumanoidMobPatch;
import yesman.epicfight.world.entity.ai.goal.CombatBehaviors;

/**
 * Does the host's part: a level, a mob with a weapon and a stack, its target, and its attack goal
 * ticked. Usage: Fight hf_murasama|yamato DISTANCE STACK TICKS
 */
public class Fight {
    public static void main(String[] args) {
        // Any first argument other than "yamato" selects the HF Murasama and its behaviors.
        boolean yamato = args[0].equals("yamato");
        Level level = new Level();
        // All four arguments are required: a missing one throws ArrayIndexOutOfBoundsException,
        // and a non-numeric one throws NumberFormatException.
        HumanoidMobPatch<LivingEntity> patch = fight(level, new ItemStack(yamato ? EFNItem.YAMATO_DMC_IN_SHEATH : EFNItem.HF_MURASAMA),
                yamato ? Yamato.getInstance() : HF_Murasama.Instance, Double.parseDouble(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        HF_MurasamaSkill skill = BehaviorsBuild.getWeaponInnateSkill(patch, HF_MurasamaSkill.class);
        System.out.println("animations: " + patch.played);
        System.out.println("stack: " + BehaviorsBuild.getStack(patch) + "/" + BehaviorsBuild.getMaxStack(patch));
        // With the Yamato there is no HF_MurasamaSkill, so this prints null instead of looking up
        // data under a null skill.
        System.out.println("isZansetsu: " + (skill == null ? null : BehaviorsBuild.getDataValue(patch, skill, HF_MurasamaSkill.isZansetsu)));
        System.out.println("summoned swords: at waist " + level.getEntitiesOfClass(SummonedSwordEntity_Out.class, sword -> true).size()
                + ", blast " + level.getEntitiesOfClass(BlastSummonedSwordEntity.class, sword -> true).size());
    }

    static HumanoidMobPatch<LivingEntity> fight(Level level, ItemStack weapon, CombatBehaviors.Builder<HumanoidMobPatch<?>> behaviors, double distance, int stack, int ticks) {
        LivingEntity mob = new LivingEntity(level), target = new LivingEntity(level);
        target.setPos(distance, 0, 0);
        mob.setItemInHand(weapon);
        mob.setTarget(target);
        HumanoidMobPatch<LivingEntity> patch = new HumanoidMobPatch<>(mob);
        // Stored in BehaviorsBuild under this patch, which is the same key that the later lookups
        // on the returned patch use.
        BehaviorsBuild.setStack(patch, stack);
        CombatBehaviors<HumanoidMobPatch<?>> goal = behaviors.build(patch);
        // Each tick either runs the next step of the current series or picks a new one; with zero
        // ticks nothing runs and the stack stays as set.
        for (int tick = 0; tick < ticks; tick++) goal.tick();
        return patch;
    }
}
