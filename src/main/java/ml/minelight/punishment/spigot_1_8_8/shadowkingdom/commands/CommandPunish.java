/*
 * Handles the punish command for players. It checks that the sender is a player with the
 * permission or operator status, that a target name and a reason were given, and that the target
 * is online and is not the sender. It then records the punisher, target and reason with the click
 * handler and opens a 54-slot chest menu. The menu always holds three category headers in the top
 * row, and loadPunishmentMenu adds each severity item below its header only where the punisher has
 * the matching permission. The click handler later identifies entries by menu title, item type and
 * exact display name, so the names and colours set here must match what it checks.
 */
package ml.minelight.punishment.spigot_1_8_8.shadowkingdom.commands;

import ml.minelight.punishment.spigot_1_8_8.shadowkingdom.events.inventory.InventoryClickEventHandler;
import ml.minelight.punishment.spigot_1_8_8.shadowkingdom.lib.ConfigLib;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandException;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The punish command handler
 *
 */
public class CommandPunish implements CommandExecutor {

    final String Usage = "/punish <Player> <Reason>";
    /**
     * Read once when this executor is created, so later reassignments of the ConfigLib field are
     * not seen here.
     */
    final String selfPunishMessage = ConfigLib.selfPunishMessage;
    static Player punisher;
    /**
     * Replaced with a fresh inventory on every command, so items from an earlier punisher's menu
     * never carry over.
     */
    static Inventory punishmentMenu = Bukkit.createInventory(null, 54, "Punishment Menu");

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) throws CommandException {
        // The console has no inventory to show the menu to, so only players pass this check;
        // returning false also makes Bukkit send the command's configured usage text.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.DARK_RED + "This command is GUI based and must be executed as a player! If you must punish a player via the console, please use a console compatible command.");
            return false;
        }
        if (!sender.hasPermission("punishment.command.punish") && !sender.isOp()) {
            sender.sendMessage(ChatColor.DARK_RED + "You do not have the proper permissions to execute this command. If you believe this is an error, please contact a staff member");
            return false;
        }
        if (args.length < 2) {
            sender.sendMessage(ChatColor.RED + "Not enough arguments! You must state the player and the reason.");
            sender.sendMessage(Usage);
            return false;
        }
        // Names shorter than three characters are rejected before any player lookup is made.
        if (args[0].length() < 3) {
            sender.sendMessage(ChatColor.RED + "That name does not exist. Character names contain at least 3 characters.");
            return false;
        }
        // Joins every argument after the name with single spaces; for example "/punish Steve fly
        // hacking" gives "fly hacking". At least two arguments are guaranteed by the check above.
        String reason = args.length > 0 ? StringUtils.join(args, ' ', 1, args.length) : null;
        punisher = (Player) sender;
        // Returns null when no online player matches, which is handled just below.
        Player violator = Bukkit.getPlayer(args[0]);
        if (violator == null) {
            punisher.sendMessage(ChatColor.RED + "Support for offline players has not yet been added...");
            return false;
        }
        if (violator.equals(punisher)) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', selfPunishMessage));
            return false;
        }
        /** Load meta values */
        InventoryClickEventHandler clickHandler = new InventoryClickEventHandler();
        // Stored per punisher in the click handler's static maps, so this must run before the menu
        // opens; a second punish by the same punisher overwrites the earlier target and reason.
        clickHandler.setMeta(punisher, violator, reason);
        /** Load static inventory items */
        ItemStack clientOffenses = nameItem(Material.DIAMOND_SWORD, "Client Offenses");
        ItemStack gameplayOffenses = nameItem(Material.IRON_AXE, "Gameplay Offenses");
        ItemStack chatOffenses = nameItem(Material.PAPER, "Chat Offenses");
        /** Set default items in menu */
        punishmentMenu = Bukkit.createInventory(null, 54, "Punishment Menu");
        // Slots 1, 3 and 5 head three columns, and each column's severities sit 18, 27, 36 and 45
        // slots further down; for example, client offenses land at 19, 28, 37 and 46.
        punishmentMenu.setItem(1, clientOffenses);
        punishmentMenu.setItem(3, gameplayOffenses);
        punishmentMenu.setItem(5, chatOffenses);
        /** Load and display the punishment menu */
        loadPunishmentMenu();
        return true;
    }

    /**
     * Primary menu handler for the punisher
     * */
    private void loadPunishmentMenu() {
        // Each severity needs its own permission, and without it the slot stays empty. The colour
        // prefixes on severities 2 to 4 are part of the name the click handler compares, so
        // changing a colour here needs the same change there.
        if (punisher.hasPermission("punishment.clientoffenses.severityone")) {
            ItemStack severityOneClientOffense = nameItem(Material.WOOD_SWORD, "Severity 1");
            punishmentMenu.setItem(19, severityOneClientOffense);
        }
        if (punisher.hasPermission("punishment.clientoffenses.severitytwo")) {
            ItemStack severityTwoClientOffense = nameItem(Material.GOLD_SWORD, ChatColor.GOLD + "Severity 2");
            punishmentMenu.setItem(28, severityTwoClientOffense);
        }
        if (punisher.hasPermission("punishment.clientoffenses.severitythree")) {
            ItemStack severityThreeClientOffense = nameItem(Material.IRON_SWORD, ChatColor.RED + "Severity 3");
            punishmentMenu.setItem(37, severityThreeClientOffense);
        }
        if (punisher.hasPermission("punishment.clientoffenses.severityfour")) {
            ItemStack severityFourClientOffense = nameItem(Material.DIAMOND_SWORD, ChatColor.DARK_RED + "Severity 4");
            punishmentMenu.setItem(46, severityFourClientOffense);
        }
        if (punisher.hasPermission("punishment.gameplayoffenses.severityone")) {
            ItemStack severityOneGameplayOffense = nameItem(Material.WOOD_AXE, "Severity 1");
            punishmentMenu.setItem(21, severityOneGameplayOffense);
        }
        if (punisher.hasPermission("punishment.gameplayoffenses.severitytwo")) {
            ItemStack severityTwoGameplayOffense = nameItem(Material.GOLD_AXE, ChatColor.GOLD + "Severity 2");
            punishmentMenu.setItem(30, severityTwoGameplayOffense);
        }
        if (punisher.hasPermission("punishment.gameplayoffenses.severitythree")) {
            ItemStack severityThreeGameplayOffense = nameItem(Material.IRON_AXE, ChatColor.RED + "Severity 3");
            punishmentMenu.setItem(39, severityThreeGameplayOffense);
        }
        if (punisher.hasPermission("punishment.gameplayoffenses.severityfour")) {
            ItemStack severityFourGameplayOffense = nameItem(Material.DIAMOND_AXE, ChatColor.DARK_RED + "Severity 4");
            punishmentMenu.setItem(48, severityFourGameplayOffense);
        }
        if (punisher.hasPermission("punishment.chatoffenses.severityone")) {
            ItemStack severityOneChatOffense = nameItem(Material.PAPER, "Severity 1");
            punishmentMenu.setItem(23, severityOneChatOffense);
        }
        if (punisher.hasPermission("punishment.chatoffenses.severitytwo")) {
            ItemStack severityTwoChatOffense = nameItem(Material.PAPER, ChatColor.GOLD + "Severity 2");
            punishmentMenu.setItem(32, severityTwoChatOffense);
        }
        if (punisher.hasPermission("punishment.chatoffenses.severitythree")) {
            ItemStack severityThreeChatOffense = nameItem(Material.PAPER, ChatColor.RED + "Severity 3");
            punishmentMenu.setItem(41, severityThreeChatOffense);
        }
        if (punisher.hasPermission("punishment.chatoffenses.severityfour")) {
            ItemStack severityFourChatOffense = nameItem(Material.PAPER, ChatColor.DARK_RED + "Severity 4");
            punishmentMenu.setItem(50, severityFourChatOffense);
        }
        // Opens the static inventory that onCommand just rebuilt, which the click handler
        // recognises by its title and its missing holder.
        punisher.openInventory(punishmentMenu);
    }

    /**
     * Item Handler
     * @param item
     * @param name
     * @return item with meta
     */
    private ItemStack nameItem(ItemStack item, String name) {
        // getItemMeta returns a copy, so the name only takes effect once setItemMeta writes it
        // back; the same stack that was passed in is returned.
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }
    /**
     * Builds a one-item stack of the given material and names it.
     */
    private ItemStack nameItem(Material material, String name) {
        return nameItem(new ItemStack(material), name);
    }
}
