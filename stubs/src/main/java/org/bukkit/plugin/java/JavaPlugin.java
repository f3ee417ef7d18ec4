package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for Bukkit 1.8.8's JavaPlugin: a plug-in described by the plugin.yml on its classpath, with its data
 * folder plugins/NAME/ under the server's plugin folder.
 */
public class JavaPlugin {

    private final Server server = Bukkit.getServer();
    private final Map<?, ?> description = (Map<?, ?>) new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
    private final File configFile = new File(new File(server.pluginFolder, (String) description.get("name")), "config.yml");
    private final Map<Object, Command> commands = new HashMap<>();

    public JavaPlugin() {
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(name, new Command());
        }
    }

    public void onEnable() {
    }

    public Logger getLogger() {
        return Logger.getLogger((String) description.get("name"));
    }

    public Server getServer() {
        return server;
    }

    /** Null for a command that plugin.yml doesn't declare. */
    public Command getCommand(String name) {
        return commands.get(name);
    }

    /** Reads config.yml from the data folder. */
    public FileConfiguration getConfig() {
        // Read again on every call and without defaults. Bukkit caches it and falls back on the
        // bundled config.yml.
        return new FileConfiguration(configFile);
    }

    /** Copies the bundled config.yml into the data folder only when none is there. */
    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            try {
                configFile.getParentFile().mkdirs();
                Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
