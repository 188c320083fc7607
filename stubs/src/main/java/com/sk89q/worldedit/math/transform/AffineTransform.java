// Stand-in for WorldEdit's AffineTransform: right-angle turns about the vertical axis.
package com.sk89q.worldedit.math.transform;

import com.sk89q.worldedit.math.BlockVector3;

public record AffineTransform(int quarterTurns) {
    public AffineTransform() { this(0); }
    /**
     * Drops any angle beyond whole quarter turns, unlike WorldEdit's arbitrary rotations.
     */
    public AffineTransform rotateY(double theta) { return new AffineTransform(quarterTurns + (int) theta / 90); }

    public BlockVector3 apply(BlockVector3 v) {
        for (int turn = 0; turn < Math.floorMod(quarterTurns, 4); turn++) v = new BlockVector3(v.z(), v.y(), -v.x());
        return v;
    }
}
