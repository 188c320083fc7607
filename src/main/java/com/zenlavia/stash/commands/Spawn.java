/*
 * Dispatches /stash arguments to the reload or spawn action and offers both words as
 * first-argument completions. Every path returns true, so Bukkit never prints its own usage text;
 * missing or unknown arguments get the plugin's usage line instead.
 */
package com.zenlavia.stash.commands;

import com.zenlavia.stash.MainClass;
import com.zenlavia.stash.util.Messages;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor, TabCompleter {

    private final MainClass plugin;
    private final Reload reloadCommand;

    public Spawn(MainClass plugin) {
        this.plugin = plugin;
        this.reloadCommand = new Reload(plugin);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // The admin permission gates both subcommands, including reload.
        if (!sender.hasPermission("stash.admin")) {
            sender.sendRichMessage("<red>No permission.");
            return true;
        }

        if (args.length == 0) {
            sender.sendMessage(Messages.format("&c/stash <spawn|reload>"));
            return true;
        }

        // Subcommand names match case-insensitively, so SPAWN works as well.
        if (args[0].equalsIgnoreCase("reload")) {
            return reloadCommand.execute(sender);
        }

        if (args[0].equalsIgnoreCase("spawn")) {

            if (sender instanceof Player player) {

                // The success message goes out only when the paste reports success; a missing
                // schematic is announced by the spawn manager itself.
                if (plugin.getSpawnManager().spawnStash(player)) {
                    player.sendMessage(Messages.format(
                            plugin.getConfigManager().getMessage("STASH-SPAWNED")
                    ));
                }

                return true;
            }

            // Console and other non-player senders end here, because the paste point comes from a
            // player's position.
            sender.sendRichMessage("<red>Players only.");
            return true;
        }

        sender.sendMessage(Messages.format("&c/stash <spawn|reload>"));
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {

        List<String> list = new ArrayList<>();

        // Both names are offered unfiltered for the first argument; later arguments get an empty
        // list, so nothing is suggested.
        if (args.length == 1) {
            list.add("spawn");
            list.add("reload");
        }

        return list;
    }
}
