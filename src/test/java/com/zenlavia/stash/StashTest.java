package com.zenlavia.stash;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.StandInServer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class StashTest {

    @Rule
    public TemporaryFolder root = new TemporaryFolder();

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private StandInServer server;

    // The player faces west, 30 degrees down.
    private String start(boolean op) throws Exception {
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new StandInServer(new Player("Alex", op, new Location(new World("world"), 0.5, 64, 0.5, 90, 30)));
        server.load(root.getRoot(), new File("target/classes"));
        return run();
    }

    private String run(String... lines) throws Exception {
        for (String line : lines) server.dispatch(line);
        String said = out.toString("UTF-8");
        out.reset();
        return said;
    }

    private String edit(String from, String to) throws Exception {
        Path config = root.getRoot().toPath().resolve("plugins/Stash/config.yml");
        // This is plain text replacement, so if from is absent the file stays as it was.
        Files.writeString(config, Files.readString(config).replace(from, to));
        return run("stash reload");
    }

    @Test
    public void enableKeepsAnEditedConfig() throws Exception {
        assertEquals("[Stash] Stash enabled.\n", start(true));
        edit("NAME: stash", "NAME: none");
        // The second start enables again over the same root, so the edited NAME is kept and spawn
        // cannot find the schematic.
        start(true);
        assertEquals("[to Alex] §cSchematic not found.\n", run("/stash spawn"));
    }

    @Test
    public void spawnPastesAhead() throws Exception {
        start(true);
        edit("ROTATION: true", "ROTATION: false");
        String row = "[world] -6 61 0 minecraft:cobblestone\n[world] -5 61 0 minecraft:chest[facing=south]\n[world] -4 61 0 minecraft:cobblestone\n";
        assertEquals(row + "[world] -5 61 1 minecraft:oak_planks\n[to Alex] §aStash spawned.\n", run("/stash SPAWN"));
        // With AIR true, the two air blocks at -6 61 1 and -4 61 1 are pasted too.
        edit("AIR: false", "AIR: true");
        assertEquals(row + "[world] -6 61 1 minecraft:air\n[world] -5 61 1 minecraft:oak_planks\n[world] -4 61 1 minecraft:air\n[to Alex] §aStash spawned.\n",
                run("/stash spawn"));
        // A path leading out of the folder must give no output at all, not even a message.
        edit("stash.schem", "../config.yml");
        assertEquals("", run("/stash spawn"));
    }

    @Test
    public void reloadRereadsConfig() throws Exception {
        start(true);
        assertEquals("[to CONSOLE] §bDone\n", edit("&aStash reloaded.", "&bDone"));
    }

    @Test
    public void guardsAndUsage() throws Exception {
        start(false);
        // The non-op player lacks permission, the console is refused spawn, and the bare and
        // unknown subcommands each print usage.
        assertEquals("[to Alex] No permission.\n[to CONSOLE] Players only.\n" + "[to CONSOLE] §c/stash <spawn|reload>\n".repeat(2),
                run("/stash spawn", "stash spawn", "stash", "stash nope"));
    }

    @Test
    public void tabCompletesFirstArgument() throws Exception {
        start(true);
        // Once the tab is stripped, "stash spawn " splits into args [spawn, ""], a second
        // argument, which gets no completions.
        assertEquals("[completions] [spawn, reload]\n[completions] []\n", run("/stash rel\t", "/stash spawn \t"));
    }
}
