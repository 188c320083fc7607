// Stand-in for WorldEdit's ClipboardFormats: knows .schem files alone.
package com.sk89q.worldedit.extent.clipboard.io;

public class ClipboardFormats {
    public static ClipboardFormat findByFile(java.io.File file) { return file.getName().endsWith(".schem") ? ClipboardFormat.SPONGE_SCHEMATIC : null; }
}
