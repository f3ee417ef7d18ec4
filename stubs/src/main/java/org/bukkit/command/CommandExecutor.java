package org.bukkit.command;

/** Stand-in for Bukkit 1.8.8's CommandExecutor. */
public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
