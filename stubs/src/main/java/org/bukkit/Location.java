package org.bukkit;

/** Stand-in for Bukkit 1.8.8's Location: names whose position it is. */
public class Location {

    private final String description;

    public Location(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
