// Stand-in for Paper's JavaPlugin; StandInServer fills in its fields.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    File dataFolder;
    Map<String, Command> commands;
    Logger logger;
    private FileConfiguration config;

    public void onEnable() {}
    public File getDataFolder() { return dataFolder; }
    public Logger getLogger() { return logger; }
    public Command getCommand(String name) { return commands.get(name); }
    public void saveDefaultConfig() { saveResource("config.yml", false); }

    public void saveResource(String path, boolean replace) {
        File file = new File(dataFolder, path);
        // Returns silently here, while Bukkit logs a warning when the file already exists.
        if (file.exists() && !replace) return;
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /**
     * Attaches no defaults from the jar, and a missing or unreadable file throws, where Bukkit
     * keeps an empty config.
     */
    public void reloadConfig() {
        try (Reader reader = Files.newBufferedReader(new File(dataFolder, "config.yml").toPath())) {
            config = new FileConfiguration(new Yaml().load(reader));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    // Bukkit's FileConfiguration: dotted paths walk YAML sections.
    public record FileConfiguration(Map<?, ?> root) {
        private Object get(String path) {
            Object node = root;
            for (String key : path.split("\\.")) node = node instanceof Map<?, ?> section ? section.get(key) : null;
            return node;
        }

        public String getString(String path, String def) { return java.util.Objects.toString(get(path), def); }
        public int getInt(String path, int def) { return get(path) instanceof Number number ? number.intValue() : def; }
        public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean bool ? bool : def; }
    }
}
