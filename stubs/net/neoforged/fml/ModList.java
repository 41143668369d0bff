// Stand-in for FML's ModList.
package net.neoforged.fml;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    /**
     * Editable here, unlike FML's.
     */
    public final java.util.Set<String> mods = new java.util.HashSet<>();

    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return mods.contains(modId); }
}
