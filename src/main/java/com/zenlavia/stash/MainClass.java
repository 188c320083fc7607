/*
 * Bootstraps the plugin: on enable it writes the default config and schematic files, builds the
 * config and spawn managers, and routes the /stash command to one handler that also completes its
 * arguments. Other classes reach shared state through the getters, so the managers must exist
 * before any command runs.
 */
package com.zenlavia.stash;

import com.zenlavia.stash.commands.Spawn;
import com.zenlavia.stash.managers.ConfigManager;
import com.zenlavia.stash.managers.SpawnManager;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin {

    private static MainClass instance;

    private ConfigManager configManager;
    private SpawnManager spawnManager;

    @Override
    public void onEnable() {
        // The static instance stays null until enable runs.
        instance = this;

        saveDefaultConfig();
        createFolders();
        saveDefaultSchematic();

        configManager = new ConfigManager(this);
        spawnManager = new SpawnManager(this);

        Spawn spawnCommand = new Spawn(this);

        // The command must be declared in the plugin descriptor for getCommand to find it; the
        // same object serves as executor and completer.
        getCommand("stash").setExecutor(spawnCommand);
        getCommand("stash").setTabCompleter(spawnCommand);

        getLogger().info("Stash enabled.");
    }

    private void createFolders() {
        File schematicsFolder = new File(getDataFolder(), "schematics");

        if (!schematicsFolder.exists()) {
            schematicsFolder.mkdirs();
        }
    }

    private void saveDefaultSchematic() {
        File schemFile = new File(getDataFolder(), "schematics/stash.schem");

        if (!schemFile.exists()) {
            // Passing false leaves an existing copy alone, and the check above skips the copy
            // entirely when the file is already present.
            saveResource("schematics/stash.schem", false);
        }
    }

    public void reloadPlugin() {
        reloadConfig();
        configManager.reload();
    }

    public static MainClass getInstance() {
        return instance;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public SpawnManager getSpawnManager() {
        return spawnManager;
    }
}
