package org.bukkit.command;

/** Stand-in for Bukkit 1.8.8's Command: a command declared in plugin.yml, run by its executor. */
public class Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // Unlike Bukkit's PluginCommand, this checks no command permission and sends no usage when
        // the executor returns false.
        return executor.onCommand(sender, this, label, args);
    }
}
