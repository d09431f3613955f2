package net.TELVONIA.EF.Animation.CombatBehavior;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.TELVONIA.EF.Compat.EFNCompat;

import yesman.epicfight.skill.SkillDataKey;
import yesman.epicfight.skill.weaponinnate.WeaponInnateSkill;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/**
 * The stack and data of a mob's weapon innate skill, kept for each mob; weak keys let them go
 * with the mob.
 */
public class BehaviorsBuild {
    private static final Map<LivingEntityPatch<?>, Integer> STACKS = new WeakHashMap<>();
    private static final Map<LivingEntityPatch<?>, Map<List<Object>, Object>> DATA = new WeakHashMap<>();

    /**
     * The skill picked by the item in the mob's main hand; null without one of that class.
     */
    public static <T extends WeaponInnateSkill> T getWeaponInnateSkill(LivingEntityPatch<?> patch, Class<T> type) {
        // This is also null when EFN isn't loaded or the hand is empty.
        WeaponInnateSkill skill = EFNCompat.getWeaponInnateSkill(patch.getOriginal().getMainHandItem().getItem());
        return type.isInstance(skill) ? type.cast(skill) : null;
    }

    public static int getStack(LivingEntityPatch<?> patch) {
        // A mob never given a stack reads 0.
        return STACKS.getOrDefault(patch, 0);
    }

    public static void setStack(LivingEntityPatch<?> patch, int stack) {
        // The stack is kept as given: there is no clamp to getMaxStack, and negatives are
        // accepted.
        STACKS.put(patch, stack);
    }

    public static boolean hasStack(LivingEntityPatch<?> patch, int stack) {
        return getStack(patch) >= stack;
    }

    public static int getMaxStack(LivingEntityPatch<?> patch) {
        WeaponInnateSkill skill = getWeaponInnateSkill(patch, WeaponInnateSkill.class);
        // This gives 0 without a skill, so main can print 3/0.
        return skill == null ? 0 : skill.getMaxStack();
    }

    public static <V> void setData(LivingEntityPatch<?> patch, WeaponInnateSkill skill, SkillDataKey<V> key, V value) {
        // The entry is keyed by the pair (skill, key), compared by equals. List.of throws on a
        // null skill or key.
        DATA.computeIfAbsent(patch, p -> new HashMap<>()).put(List.of(skill, key), value);
    }

    @SuppressWarnings("unchecked")
    public static <V> V getDataValue(LivingEntityPatch<?> patch, WeaponInnateSkill skill, SkillDataKey<V> key) {
        // This gives null when the value was never set, and reading adds no entry for an unknown
        // patch.
        return (V) DATA.getOrDefault(patch, Map.of()).get(List.of(skill, key));
    }
}
