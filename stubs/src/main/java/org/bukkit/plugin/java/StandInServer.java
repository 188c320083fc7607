// Stand-in for a Paper server: enables a plug-in jar, then runs input lines: the console's, the player's after "/",
// completions before a Tab. Args: jar x y z yaw pitch op
package org.bukkit.plugin.java;

import java.io.File;
import java.net.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    private final CommandSender console = new CommandSender("CONSOLE", true);
    private final Player player;
    private final Map<String, Command> commands = new HashMap<>();

    public StandInServer(Player player) { this.player = player; }

    public static void main(String[] args) throws Exception {
        double[] at = Arrays.stream(args, 1, 6).mapToDouble(Double::parseDouble).toArray();
        StandInServer server = new StandInServer(new Player("Alex", Boolean.parseBoolean(args[6]),
                new Location(new World("world"), at[0], at[1], at[2], (float) at[3], (float) at[4])));
        server.load(new File("."), new File(args[0]));
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) server.dispatch(input.nextLine());
    }

    public void load(File root, File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
        // Reads only name, main and commands. Bukkit also requires a version, and a plugin.yml
        // without commands, which Bukkit accepts, fails here.
        Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        String name = (String) description.get("name");
        for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) commands.put((String) command, new Command());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(root, "plugins/" + name);
        plugin.commands = commands;
        plugin.logger = new Logger(name, null) {
            public void log(LogRecord record) { System.out.println("[" + name + "] " + record.getMessage()); }
        };
        // Calls only onEnable, while Paper calls onLoad before it.
        plugin.onEnable();
    }

    public void dispatch(String line) {
        CommandSender sender = line.startsWith("/") ? player : console;
        String[] words = line.replaceFirst("^/", "").replace("\t", "").split(" ", -1), args = Arrays.copyOfRange(words, 1, words.length);
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) sender.sendMessage("Unknown command.");
        else if (line.endsWith("\t")) System.out.println("[completions] " + command.tabComplete(sender, words[0], args));
        else command.execute(sender, words[0], args);
    }
}
