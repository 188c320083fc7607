// Stand-in for WorldEdit's entry point.
package com.sk89q.worldedit;

/**
 * Takes Bukkit worlds, unlike WorldEdit's newEditSession.
 */
public class WorldEdit {
    private static final WorldEdit INSTANCE = new WorldEdit();

    public static WorldEdit getInstance() { return INSTANCE; }
    public EditSession newEditSession(org.bukkit.World world) { return new EditSession(world); }
}
