// Stand-in for Bukkit's CommandSender: prints each message sent to it, rich ones as plain text; an op has every permission.
package org.bukkit.command;

public class CommandSender {
    private final String name;
    private final boolean op;

    public CommandSender(String name, boolean op) { this.name = name; this.op = op; }
    /**
     * Non-ops lack even default permissions here, unlike Bukkit.
     */
    public boolean hasPermission(String permission) { return op; }
    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
    public void sendRichMessage(String message) { sendMessage(message.replaceAll("<[^>]*>", "")); }
}
