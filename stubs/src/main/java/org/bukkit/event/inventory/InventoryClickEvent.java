package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for Bukkit 1.8.8's InventoryClickEvent: a click on a raw slot of the open inventory; raw slots from its
 * size up are the player's own inventory below it, which the stand-in leaves empty.
 */
public class InventoryClickEvent {

    private final Player whoClicked;
    private final Inventory inventory;
    private final int rawSlot;
    private boolean cancelled;

    public InventoryClickEvent(Player whoClicked, Inventory inventory, int rawSlot) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.rawSlot = rawSlot;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public ItemStack getCurrentItem() {
        return rawSlot >= 0 && rawSlot < inventory.getSize() ? inventory.getItem(rawSlot) : null;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
