// Stand-in for WorldEdit's Sponge schematic v2 reader: gzip NBT; size, palette, varint blocks, copy offset.
package com.sk89q.worldedit.extent.clipboard.io;

import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.math.BlockVector3;
import java.io.*;
import java.util.*;
import net.kyori.adventure.nbt.*;

public class ClipboardReader implements Closeable {
    private final InputStream in;

    ClipboardReader(InputStream in) { this.in = in; }
    public void close() throws IOException { in.close(); }

    /**
     * Unlike WorldEdit's Sponge reader, this checks no Version tag, skips block entities and
     * entities, and keeps palette entries as plain strings.
     */
    public Clipboard read() throws IOException {
        CompoundBinaryTag schematic = BinaryTagIO.unlimitedReader().read(in, BinaryTagIO.Compression.GZIP);
        CompoundBinaryTag paletteTag = schematic.getCompound("Palette"), meta = schematic.getCompound("Metadata");
        BlockVector3 offset = new BlockVector3(meta.getInt("WEOffsetX"), meta.getInt("WEOffsetY"), meta.getInt("WEOffsetZ"));
        String[] palette = new String[paletteTag.size()];
        for (String block : paletteTag.keySet()) palette[paletteTag.getInt(block)] = block;
        int width = schematic.getShort("Width"), length = schematic.getShort("Length");
        byte[] data = schematic.getByteArray("BlockData");
        Map<BlockVector3, String> blocks = new LinkedHashMap<>();
        for (int i = 0, index = 0; i < data.length; index++) {
            int id = 0, shift = 0;
            for (; data[i] < 0; shift += 7) id |= (data[i++] & 0x7F) << shift;
            id |= data[i++] << shift;
            blocks.put(offset.add(new BlockVector3(index % width, index / (width * length), index / width % length)), palette[id]);
        }
        return new Clipboard(blocks);
    }
}
