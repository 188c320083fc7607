/*
 * Reads plugin settings from the live config on each call and falls back to built-in defaults when
 * a key is absent, so values changed by a reload take effect without any caching.
 */
package com.zenlavia.stash.managers;

import com.zenlavia.stash.MainClass;

public class ConfigManager {

    private final MainClass plugin;

    public ConfigManager(MainClass plugin) {
        this.plugin = plugin;
    }

    public void reload() {
        plugin.reloadConfig();
    }

    public String getSchematicName() {
        return plugin.getConfig().getString("SCHEMATIC-NAME", "stash.schem");
    }

    public int getPasteDistance() {
        return plugin.getConfig().getInt("PASTE.DISTANCE-INFRONT", 6);
    }

    public boolean pasteAir() {
        return plugin.getConfig().getBoolean("PASTE.PASTE-AIR", false);
    }

    public boolean randomRotation() {
        return plugin.getConfig().getBoolean("PASTE.RANDOM-ROTATION", true);
    }

    public String getMessage(String path) {
        // The path is prefixed, so STASH-SPAWNED reads MESSAGES.STASH-SPAWNED.
        return plugin.getConfig().getString("MESSAGES." + path, "&cMissing message.");
    }
}
