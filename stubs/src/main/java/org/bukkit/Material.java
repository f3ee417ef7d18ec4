package org.bukkit;

/** Stand-in for Bukkit 1.8.8's Material: the item types the plug-in uses. */
public enum Material {
    WOOD_SWORD, GOLD_SWORD, IRON_SWORD, DIAMOND_SWORD, WOOD_AXE, GOLD_AXE, IRON_AXE, DIAMOND_AXE, PAPER
}
