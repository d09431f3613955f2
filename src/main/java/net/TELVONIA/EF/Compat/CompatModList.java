/*
 * Reports EFN as loaded when Forge's mod list has the mod id "efn".
 */
package net.TELVONIA.EF.Compat;

import net.minecraftforge.fml.ModList;

public class CompatModList {
    public static boolean LoadedEFN() {
        return ModList.get().isLoaded("efn");
    }
}
