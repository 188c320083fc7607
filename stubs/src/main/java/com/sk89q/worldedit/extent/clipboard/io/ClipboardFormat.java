// Stand-in for WorldEdit's clipboard formats: the Sponge schematic alone.
package com.sk89q.worldedit.extent.clipboard.io;

public enum ClipboardFormat {
    SPONGE_SCHEMATIC;

    public ClipboardReader getReader(java.io.InputStream in) { return new ClipboardReader(in); }
}
