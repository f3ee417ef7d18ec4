package org.bukkit.configuration.file;

/** Stand-in for Bukkit 1.8.8's FileConfigurationOptions. */
public class FileConfigurationOptions {

    private boolean copyDefaults;

    public FileConfigurationOptions copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }
}
