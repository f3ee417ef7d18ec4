package org.bukkit;

/** Stand-in for Bukkit 1.8.8's World: the one world of the stand-in server, which prints the sounds played in it. */
public class World {

    private final Server server;

    public World(Server server) {
        this.server = server;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        server.print("[world] sound " + sound + " at " + location + " (volume " + volume + ", pitch " + pitch + ")");
    }
}
