package org.bukkit.command;

/** Stand-in for Bukkit 1.8.8's CommandException. */
public class CommandException extends RuntimeException {
}
