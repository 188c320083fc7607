// Stand-in for WorldEdit's ClipboardHolder and PasteBuilder in one.
package com.sk89q.worldedit.session;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.function.operation.Operation;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.math.transform.AffineTransform;

public class ClipboardHolder {
    private final Clipboard clipboard;
    private AffineTransform transform = new AffineTransform();
    private EditSession session;
    private BlockVector3 to;
    private boolean ignoreAirBlocks;

    public ClipboardHolder(Clipboard clipboard) { this.clipboard = clipboard; }
    public void setTransform(AffineTransform transform) { this.transform = transform; }
    public ClipboardHolder createPaste(EditSession session) { this.session = session; return this; }
    public ClipboardHolder to(BlockVector3 to) { this.to = to; return this; }
    public ClipboardHolder ignoreAirBlocks(boolean ignoreAirBlocks) { this.ignoreAirBlocks = ignoreAirBlocks; return this; }

    /**
     * Pastes block strings alone, while WorldEdit's PasteBuilder can also copy entities and
     * biomes.
     */
    public Operation build() {
        return () -> clipboard.blocks().forEach((position, block) -> {
            if (!ignoreAirBlocks || !block.matches("minecraft:(cave_|void_)?air")) session.setBlock(to.add(transform.apply(position)), block);
        });
    }
}
