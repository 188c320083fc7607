/*
 * Handles the reload subcommand: it reloads the config, then reads the message afterwards so
 * edited text shows at once; the caller has already checked permission.
 */
package com.zenlavia.stash.commands;

import com.zenlavia.stash.MainClass;
import com.zenlavia.stash.util.Messages;

import org.bukkit.command.CommandSender;

public class Reload {

    private final MainClass plugin;

    public Reload(MainClass plugin) {
        this.plugin = plugin;
    }

    public boolean execute(CommandSender sender) {

        plugin.reloadPlugin();

        sender.sendMessage(Messages.format(
                plugin.getConfigManager().getMessage("STASH-RELOADED")
        ));

        return true;
    }
}
