/*
 * Plugin entry point: on enable it loads settings into ConfigLib, then registers the event
 * listeners and the punish command executor.
 */
package ml.minelight.punishment.spigot_1_8_8.shadowkingdom.main;

import java.util.logging.Logger;

import ml.minelight.punishment.spigot_1_8_8.shadowkingdom.commands.CommandPunish;
import ml.minelight.punishment.spigot_1_8_8.shadowkingdom.events.inventory.InventoryClickEventHandler;
import ml.minelight.punishment.spigot_1_8_8.shadowkingdom.events.player.PlayerJoinEventHander;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Created during construction with this; LoadConfig only stores the reference, so the config
	 * is first read in onEnable.
	 */
	LoadConfig config = new LoadConfig(this);
	
	public Logger logger = this.getLogger();

	/**
	 * loadConfig runs first, so code that runs during registration sees loaded ConfigLib values.
	 */
	public void onEnable() {
		config.loadConfig();
		registerEvents();
		registerCommands();
	}
	
	private void registerEvents() {
		PluginManager pl = this.getServer().getPluginManager();
		// Each listener is a new instance registered against this plugin.
		pl.registerEvents(new PlayerJoinEventHander(), this);
		pl.registerEvents(new InventoryClickEventHandler(), this);
	}

	private void registerCommands() {
		// getCommand finds only commands declared in the plugin's plugin.yml, so "punish" must be
		// listed there for setExecutor to be reached.
		this.getCommand("punish").setExecutor(new CommandPunish());
	}

}
