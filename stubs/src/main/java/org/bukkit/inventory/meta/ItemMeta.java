package org.bukkit.inventory.meta;

/** Stand-in for Bukkit 1.8.8's ItemMeta: an item's display name. */
public class ItemMeta {

    private String displayName;

    public boolean hasDisplayName() {
        return displayName != null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }
}
