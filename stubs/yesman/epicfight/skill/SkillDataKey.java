// Stand-in for Epic Fight's SkillDataKey: names one value of a skill's data.
package yesman.epicfight.skill;

public class SkillDataKey<T> {
}
