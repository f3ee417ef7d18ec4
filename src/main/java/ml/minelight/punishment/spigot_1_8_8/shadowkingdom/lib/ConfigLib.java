/*
 * Holds plugin settings in static fields shared by all code; each stays at its Java default until
 * LoadConfig.loadConfig assigns it.
 */
package ml.minelight.punishment.spigot_1_8_8.shadowkingdom.lib;

public class ConfigLib {
	
	public static boolean isUsingMySQL;
	
	public static String host;
	public static String username;
	public static String password;
	public static String database;
	public static String selfPunishMessage;
	
	public static int port;
	
}
