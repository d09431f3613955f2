// Stand-in for EFN's EFNMurasamaAnimations: the HF Murasama's animations.
package com.hm.efn.gameasset.animations;

import yesman.epicfight.api.animation.types.StaticAnimation;

public enum EFNMurasamaAnimations implements StaticAnimation {
    HF_MURASAMA_X, HF_MURASAMA_XX, HF_MURASAMA_DASH_Y_SP, HF_MURASAMA_XXY_CHARGE, HF_MURASAMA_XXXY, HF_MURASAMA_XXXY_CHARGE,
    HF_MURASAMA_XXXX, HF_MURASAMA_X_AIR, HF_MURASAMA_XX_AIR, HF_MURASAMA_Y_CHARGE_THROUGH
}
