// Stand-in for WorldEdit's EditSession: keeps its changes until close() hands them to the world.
package com.sk89q.worldedit;

import com.sk89q.worldedit.math.BlockVector3;
import java.util.*;
import org.bukkit.World;

public class EditSession implements AutoCloseable {
    private final World world;
    private final Map<BlockVector3, String> changes = new LinkedHashMap<>();

    EditSession(World world) { this.world = world; }
    public void setBlock(BlockVector3 position, String block) { changes.put(position, block); }

    public void close() { changes.forEach((position, block) -> world.setBlock(position.x(), position.y(), position.z(), block)); }
}
