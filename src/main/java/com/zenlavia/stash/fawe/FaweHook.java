/*
 * Loads a schematic file with WorldEdit and pastes it into the world of a given location, using
 * that location as the paste point. The format is detected from the file, the clipboard is
 * optionally turned by a random quarter turn about the vertical axis, and the paste runs to
 * completion inside one edit session before the method returns.
 */
package com.zenlavia.stash.fawe;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardFormat;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardFormats;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardReader;
import com.sk89q.worldedit.function.operation.Operation;
import com.sk89q.worldedit.function.operation.Operations;
import com.sk89q.worldedit.math.transform.AffineTransform;
import com.sk89q.worldedit.session.ClipboardHolder;

import java.io.File;
import java.io.FileInputStream;
import java.util.Random;

import org.bukkit.Location;

public class FaweHook {

    /**
     * Failures are printed to the console; returns whether the paste happened.
     */
    public static boolean pasteSchematic(File file, Location location, boolean pasteAir, boolean randomRotation) {

        try {
            ClipboardFormat format = ClipboardFormats.findByFile(file);
            // An unrecognised format returns false without printing anything.
            if (format == null) return false;

            Clipboard clipboard;

            try (ClipboardReader reader = format.getReader(new FileInputStream(file))) {
                clipboard = reader.read();
            }

            ClipboardHolder holder = new ClipboardHolder(clipboard);

            if (randomRotation) {
                int[] rotations = { 0, 90, 180, 270 };
                // One of four angles is picked uniformly; for example, index 2 gives a 180 degree
                // turn.
                int rotation = rotations[new Random().nextInt(rotations.length)];
                holder.setTransform(new AffineTransform().rotateY(rotation));
            }

            try (EditSession editSession = WorldEdit.getInstance()
                    .newEditSession(BukkitAdapter.adapt(location.getWorld()))) {

                Operation operation = holder.createPaste(editSession)
                        .to(BukkitAdapter.asBlockVector(location))
                        .ignoreAirBlocks(!pasteAir)
                        .build();

                Operations.complete(operation);
            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
