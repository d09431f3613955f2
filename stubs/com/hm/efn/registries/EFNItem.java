// Stand-in for EFN's EFNItem: the two weapons this project fights with.
package com.hm.efn.registries;

import net.minecraft.world.item.Item;

public class EFNItem {
    public static final Item HF_MURASAMA = new Item();
    public static final Item YAMATO_DMC_IN_SHEATH = new Item();
}
