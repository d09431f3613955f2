package net.TELVONIA.EF.Skill.WeaponInnate.EFN;

import yesman.epicfight.skill.SkillDataKey;
import yesman.epicfight.skill.weaponinnate.WeaponInnateSkill;

/**
 * The weapon innate skill of a mob that holds EFN's HF Murasama.
 */
public class HF_MurasamaSkill extends WeaponInnateSkill {
    // Set by the full-stack Zansetsu step of HF_Murasama's behaviors.
    public static SkillDataKey<Boolean> isZansetsu = new SkillDataKey<>();

    /**
     * EFNCompat builds one with 3, and every mob holding the HF Murasama shares it.
     */
    public HF_MurasamaSkill(int maxStack) {
        super(maxStack);
    }
}
