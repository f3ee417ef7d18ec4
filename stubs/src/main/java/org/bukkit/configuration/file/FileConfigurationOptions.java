package org.bukkit.configuration.file;

/** Stand-in for Bukkit 1.8.8's FileConfigurationOptions. */
public class FileConfigurationOptions {

    /** The stand-in reads every value from the saved file and keeps no defaults apart from it, so there is nothing to copy. */
    public FileConfigurationOptions copyDefaults(boolean value) {
        return this;
    }
}
