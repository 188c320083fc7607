/*
 * Resolves the configured schematic in the schematics folder and pastes it a set distance in front
 * of a player, along the direction they are looking. It returns false when the file is missing or
 * the paste fails.
 */
package com.zenlavia.stash.managers;

import com.zenlavia.stash.MainClass;
import com.zenlavia.stash.fawe.FaweHook;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class SpawnManager {

    private final MainClass plugin;

    public SpawnManager(MainClass plugin) {
        this.plugin = plugin;
    }

    public boolean spawnStash(Player player) {

        File schematic = new File(
                plugin.getDataFolder(),
                "schematics/" + plugin.getConfigManager().getSchematicName()
        );

        if (!schematic.exists()) {
            player.sendMessage("§cSchematic not found.");
            return false;
        }

        Location location = getPasteLocation(player);

        return FaweHook.pasteSchematic(
                schematic,
                location,
                plugin.getConfigManager().pasteAir(),
                plugin.getConfigManager().randomRotation()
        );
    }

    private Location getPasteLocation(Player player) {

        Location loc = player.getLocation();
        // The direction includes pitch, so looking up or down moves the paste point vertically
        // too.
        Vector direction = loc.getDirection().normalize();

        Location pasteLoc = loc.clone().add(
                direction.multiply(plugin.getConfigManager().getPasteDistance())
        );

        // Snapping to block coordinates floors each axis: a player at x 10.5 facing +x with
        // distance 6 lands at 16.5, which is stored as 16, while -2.3 would become -3.
        pasteLoc.setX(pasteLoc.getBlockX());
        pasteLoc.setY(pasteLoc.getBlockY());
        pasteLoc.setZ(pasteLoc.getBlockZ());

        return pasteLoc;
    }
}
