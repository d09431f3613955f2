// Stand-in for Epic Fight's WeaponInnateSkill: a weapon's own skill, with the stack it can hold.
package yesman.epicfight.skill.weaponinnate;

public class WeaponInnateSkill {
    private final int maxStack;

    public WeaponInnateSkill(int maxStack) {
        this.maxStack = maxStack;
    }

    public int getMaxStack() {
        return this.maxStack;
    }
}
