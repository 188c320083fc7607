// Stand-in for WorldEdit's BlockVector3.
package com.sk89q.worldedit.math;

public record BlockVector3(int x, int y, int z) {
    public BlockVector3 add(BlockVector3 other) { return new BlockVector3(x + other.x, y + other.y, z + other.z); }
}
