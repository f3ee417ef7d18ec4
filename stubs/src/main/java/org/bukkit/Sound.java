package org.bukkit;

/** Stand-in for Bukkit 1.8.8's Sound: the sounds the plug-in plays. */
public enum Sound {
    AMBIENCE_THUNDER
}
