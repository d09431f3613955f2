// Stand-in for EFN's EFNAnimations: the animation that the Yamato's Judgement Cut plays.
package com.hm.efn.gameasset;

import yesman.epicfight.api.animation.types.StaticAnimation;

public enum EFNAnimations implements StaticAnimation {
    DMC5_V_JC
}
