// Stand-in for WorldEdit's Clipboard: its blocks by position from the copy origin.
package com.sk89q.worldedit.extent.clipboard;

public record Clipboard(java.util.Map<com.sk89q.worldedit.math.BlockVector3, String> blocks) {}
