/*
 * Reads the plugin's config file into ConfigLib's static fields, so other code reads settings from
 * ConfigLib instead of from the plugin.
 */
package ml.minelight.punishment.spigot_1_8_8.shadowkingdom.main;

import ml.minelight.punishment.spigot_1_8_8.shadowkingdom.lib.ConfigLib;

public class LoadConfig {

	Main plugin;

	/**
	 * This constructor leaves plugin null, so loadConfig works only on an instance built with the
	 * Main-taking constructor.
	 */
	public LoadConfig() {

	}

	public LoadConfig(Main plugin) {
		this.plugin = plugin;
	}

	public void loadConfig() {
		// Merges bundled defaults, then writes the bundled config.yml to the data folder only if
		// none exists there yet.
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveDefaultConfig();

		// A missing key reads as false here, null for strings and 0 for the port.
		ConfigLib.isUsingMySQL = plugin.getConfig().getBoolean("MySQL.enabled");

		ConfigLib.host = plugin.getConfig().getString("MySQL.host");
		ConfigLib.username = plugin.getConfig().getString("MySQL.username");
		ConfigLib.password = plugin.getConfig().getString("MySQL.password");
		ConfigLib.database = plugin.getConfig().getString("MySQL.database");
		ConfigLib.selfPunishMessage = plugin.getConfig().getString("Self-Punish-Message");

		ConfigLib.port = plugin.getConfig().getInt("MySQL.port");
	}

}
