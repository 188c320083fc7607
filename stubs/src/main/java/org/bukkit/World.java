// Stand-in for Bukkit's and WorldEdit's World: prints each block it gets.
package org.bukkit;

public record World(String name) {
    public void setBlock(int x, int y, int z, String block) { System.out.println("[" + name + "] " + x + " " + y + " " + z + " " + block); }
}
