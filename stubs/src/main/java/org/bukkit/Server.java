package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Spigot 1.8.8 server: it loads the one plug-in on its classpath and reads typed lines,
 * printing what each player and the console receive.
 * <ul>
 * <li>{@code join NAME [op] [PERMISSION...]}: a player joins with those permissions</li>
 * <li>{@code NAME: /COMMAND ARGS}: that player types a command</li>
 * <li>{@code click NAME SLOT}: that player clicks raw slot SLOT of the inventory he has open</li>
 * <li>any other line is a console command; {@code stop} ends it</li>
 * </ul>
 */
public class Server {

    public final File pluginFolder;
    public final Map<String, Player> players = new HashMap<>();
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World(this);
    private final CommandSender console = new CommandSender(this, "CONSOLE", Collections.singletonList("op"));
    private JavaPlugin plugin;

    public Server(File pluginFolder, PrintStream out) {
        this.pluginFolder = pluginFolder;
        this.out = out;
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        server.enablePlugin();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            try {
                server.handle(line);
            } catch (Exception e) {
                server.print("Error: " + (e instanceof InvocationTargetException ? e.getCause() : e));
            }
        }
    }

    /** Reads plugin.yml from the classpath, creates its main class and enables it. */
    public void enablePlugin() throws Exception {
        Map<?, ?> description = (Map<?, ?>) new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.onEnable();
        print("Enabled " + description.get("name"));
    }

    public void handle(String line) throws Exception {
        String[] words = line.trim().split(" +");
        if (words[0].isEmpty()) {
            return;
        }
        if (words[0].equals("join")) {
            players.put(words[1].toLowerCase(), new Player(this, words[1], Arrays.asList(words).subList(2, words.length)));
            print(words[1] + " joined");
        } else if (words[0].equals("click")) {
            Player player = onlinePlayer(words[1]);
            if (player.getOpenInventory() == null) {
                throw new IllegalStateException(player.getName() + " has no inventory open");
            }
            InventoryClickEvent event = new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[2]));
            pluginManager.callEvent(event);
            print("click " + (event.isCancelled() ? "cancelled" : "not cancelled"));
        } else if (words[0].endsWith(":")) {
            dispatch(onlinePlayer(words[0].substring(0, words[0].length() - 1)), line.substring(line.indexOf('/') + 1));
        } else {
            dispatch(console, line);
        }
    }

    private void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        Command command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else {
            // The boolean from execute is dropped. Bukkit would send the plugin.yml usage text
            // when an executor returns false, and this stub never does.
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private Player onlinePlayer(String name) {
        Player player = getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    /**
     * Only an exact, case-insensitive name is found. Bukkit's getPlayer also matches an online
     * player by name prefix.
     */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public World getWorld() {
        return world;
    }

    public void print(String line) {
        out.println(line);
    }
}
