// Stand-in for Bukkit's Player: a command sender standing at a location.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final Location location;

    public Player(String name, boolean op, Location location) { super(name, op); this.location = location; }
    public Location getLocation() { return location.clone(); }
}
