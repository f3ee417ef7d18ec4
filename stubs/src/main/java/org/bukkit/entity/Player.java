package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/** Stand-in for Bukkit 1.8.8's Player: an online player of the stand-in server. */
public class Player extends CommandSender implements InventoryHolder {

    private Inventory openInventory;

    public Player(Server server, String name, Collection<String> permissions) {
        super(server, name, permissions);
    }

    public String getDisplayName() {
        return getName();
    }

    public World getWorld() {
        return server.getWorld();
    }

    public Location getLocation() {
        return new Location(getName() + "'s position");
    }

    /**
     * Null until something is opened, and an Inventory rather than Bukkit's InventoryView, which a
     * player always has.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        server.print("[" + getName() + "] opens " + inventory.getTitle() + " (" + inventory.getSize() + " slots)");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                server.print("  slot " + slot + ": " + inventory.getItem(slot));
            }
        }
    }

    /** The player leaves the server with that message. */
    public void kickPlayer(String message) {
        server.print("[" + getName() + "] kicked: " + message);
        server.players.remove(getName().toLowerCase());
    }
}
