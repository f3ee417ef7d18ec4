package org.bukkit.command;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Server;

/** Stand-in for Bukkit 1.8.8's CommandSender: the console, or a player; an op has every permission. */
public class CommandSender {

    protected final Server server;
    private final String name;
    private final Set<String> permissions;

    /** "op" among the permissions makes the sender an op. */
    public CommandSender(Server server, String name, Collection<String> permissions) {
        this.server = server;
        this.name = name;
        this.permissions = new HashSet<>(permissions);
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }

    public boolean isOp() {
        return permissions.contains("op");
    }

    public boolean hasPermission(String permission) {
        // Ops pass every check here. Bukkit denies ops a permission whose default is false.
        return isOp() || permissions.contains(permission);
    }
}
