// Stand-in for WorldEdit's BukkitAdapter; the stand-in World serves WorldEdit too.
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.math.BlockVector3;
import org.bukkit.*;

public class BukkitAdapter {
    public static World adapt(World world) { return world; }
    public static BlockVector3 asBlockVector(Location at) { return new BlockVector3(at.getBlockX(), at.getBlockY(), at.getBlockZ()); }
}
