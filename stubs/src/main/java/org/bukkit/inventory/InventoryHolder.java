package org.bukkit.inventory;

/** Stand-in for Bukkit 1.8.8's InventoryHolder: what an inventory belongs to. */
public interface InventoryHolder {
}
