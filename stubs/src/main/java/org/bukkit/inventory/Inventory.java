package org.bukkit.inventory;

/** Stand-in for Bukkit 1.8.8's Inventory: a titled set of slots with an optional holder. */
public class Inventory {

    private final InventoryHolder holder;
    private final String title;
    private final ItemStack[] items;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.title = title;
        // Any size is accepted. Bukkit refuses chest sizes that are not a multiple of nine.
        this.items = new ItemStack[size];
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }
}
