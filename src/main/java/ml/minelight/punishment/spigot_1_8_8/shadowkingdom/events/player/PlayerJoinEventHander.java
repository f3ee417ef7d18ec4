/*
 * Declares a Bukkit listener with no handler methods, so registering it subscribes to no events.
 */
package ml.minelight.punishment.spigot_1_8_8.shadowkingdom.events.player;

import org.bukkit.event.Listener;

public class PlayerJoinEventHander implements Listener {

}
