package ml.minelight.punishment.spigot_1_8_8.shadowkingdom.events.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Handles clicks in the punishment menu, using the target and reason stored for each punisher by
 * setMeta.
 */
public class InventoryClickEventHandler implements Listener {

    // Each punisher's own target and reason, so menus opened at the same time don't mix
    private static Map<Player, Player> violators = new HashMap<Player, Player>();
    /**
     * Nothing in this class removes entries.
     */
    private static Map<Player, String> reasons = new HashMap<Player, String>();

    /**
     * A later call for the same punisher replaces its earlier target and reason.
     */
    public void setMeta(Player punisher, Player violator, String reason) {
        violators.put(punisher, violator);
        reasons.put(punisher, reason);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        Inventory punishmentInventory = e.getInventory();
        // The title is checked first; any other inventory is ignored.
        if (!punishmentInventory.getTitle().equals("Punishment Menu")) {
            return;
        }
        // The punishment menu is created without a holder; block and entity inventories always have one
        if (punishmentInventory.getHolder() != null) {
            return;
        }
        // Only the menu's own slots are menu entries, not the player's inventory below it
        if (e.getRawSlot() < 0 || e.getRawSlot() >= punishmentInventory.getSize()) {
            return;
        }
        Player punisher = (Player) e.getWhoClicked();
        // Present because the command calls setMeta before it opens the menu.
        Player violator = violators.get(punisher);
        String reason = reasons.get(punisher);
        ItemStack item = e.getCurrentItem();
        // Empty slots and unnamed items are not menu entries
        if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) {
            return;
        }
        // The display name may carry a color code, which is then shown in these messages.
        String CLIENT_OFFENSE_MESSAGE = "You clicked on the "+item.getItemMeta().getDisplayName()+" client offense. Please report this error if this statement is incorrect";
        String GAMEPLAY_OFFENSE_MESSAGE = "You clicked on the "+item.getItemMeta().getDisplayName()+" gameplay offense. Please report this error if this statement is incorrect";
        String CHAT_OFFENSE = "You clicked on the "+item.getItemMeta().getDisplayName()+" chat offense. Please report this error if this statement is incorrect";
        String NULL_OFFENSE = "You clicked on the "+item.getItemMeta().getDisplayName()+" item. Please report this error if this statement is incorrect";
        // Severity names repeat across columns, so the material tells a sword entry from an axe
        // entry. All chat entries are paper, so for those only the color prefix in the name tells
        // them apart. A named item that matches no branch leaves the click uncancelled.
        if (item.getType() == Material.DIAMOND_SWORD && item.getItemMeta().getDisplayName().equals("Client Offenses")) {
            punisher.sendMessage(ChatColor.DARK_GREEN + NULL_OFFENSE);
            punisher.getWorld().playSound(punisher.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
            // Header items are only labels: the click is cancelled so they can't be taken, and no
            // one is punished.
            e.setCancelled(true);
            return;
        }
        else if (item.getType() == Material.WOOD_SWORD && item.getItemMeta().getDisplayName().equals("Severity 1")) {
            punisher.sendMessage(ChatColor.DARK_GREEN + CLIENT_OFFENSE_MESSAGE);
            punisher.getWorld().playSound(punisher.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
            String severity = "Severity 1 Client Offense";
            // Builds the same text as kickMessage.
            violator.kickPlayer(ChatColor.DARK_GREEN + punisher.getDisplayName() + ChatColor.RESET + " Banned you for: " + ChatColor.BOLD + reason + " " + severity);
            e.setCancelled(true);
            return;
        }
        else if (item.getType() == Material.GOLD_SWORD && item.getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Severity 2")) {
            punisher.sendMessage(ChatColor.DARK_GREEN + CLIENT_OFFENSE_MESSAGE);
            punisher.getWorld().playSound(punisher.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
            String severity = ChatColor.GOLD + "Severity 2 Client Offense";
            // e.g: (Staff Name Noted Above) Banned you for: (Reason Noted Below) Severity 1 Cheater (Severity Noted Below)
            violator.kickPlayer(kickMessage(punisher, reason, severity));
            e.setCancelled(true);
            return;
        }
        else if (item.getType() == Material.IRON_SWORD && item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Severity 3")) {
            punisher.sendMessage(ChatColor.DARK_GREEN + CLIENT_OFFENSE_MESSAGE);
            punisher.getWorld().playSound(punisher.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
            String severity = ChatColor.RED + "Severity 3 Client Offense";
            // e.g: (Staff Name Noted Above) Banned you for: (Reason Noted Below) Severity 1 Cheater (Severity Noted Below)
            violator.kickPlayer(kickMessage(punisher, reason, severity));
            // With no return here, control reaches the next if; none of the later branches match
            // an iron sword, so nothing else runs.
            e.setCancelled(true);
        }
        // This starts a separate if chain from the branches above.
        if (item.getType() == Material.DIAMOND_SWORD && item.getItemMeta().getDisplayName().equals(ChatColor.DARK_RED + "Severity 4")) {
            punisher.sendMessage(ChatColor.DARK_GREEN + CLIENT_OFFENSE_MESSAGE);
            punisher.getWorld().playSound(punisher.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
            String severity = ChatColor.DARK_RED + "Severity 4 Client Offense";
            // e.g: (Staff Name Noted Above) Banned you for: (Reason Noted Below) Severity 1 Cheater (Severity Noted Below)
            violator.kickPlayer(kickMessage(punisher, reason, severity));
            e.setCancelled(true);
            return;
        }
        else if (item.getType() == Material.IRON_AXE && item.getItemMeta().getDisplayName().equals("Gameplay Offenses")) {
            punisher.sendMessage(ChatColor.DARK_GREEN + NULL_OFFENSE);
            punisher.getWorld().playSound(punisher.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
            e.setCancelled(true);
            return;
        }
        else if (item.getType() == Material.WOOD_AXE && item.getItemMeta().getDisplayName().equals("Severity 1")) {
            punisher.sendMessage(ChatColor.DARK_GREEN + GAMEPLAY_OFFENSE_MESSAGE);
            punisher.getWorld().playSound(punisher.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
            String severity = "Severity 1 Gameplay Offense";
            // e.g: (Staff Name Noted Above) Banned you for: (Reason Noted Below) Severity 1 Cheater (Severity Noted Below)
            violator.kickPlayer(kickMessage(punisher, reason, severity));
            e.setCancelled(true);
            return;
        }
        else if (item.getType() == Material.GOLD_AXE && item.getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Severity 2")) {
            punisher.sendMessage(ChatColor.DARK_GREEN + GAMEPLAY_OFFENSE_MESSAGE);
            punisher.getWorld().playSound(punisher.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
            String severity = ChatColor.GOLD + "Severity 2 Gameplay Offense";
            // e.g: (Staff Name Noted Above) Banned you for: (Reason Noted Below) Severity 1 Cheater (Severity Noted Below)
            violator.kickPlayer(kickMessage(punisher, reason, severity));
            e.setCancelled(true);
            return;
        }
        else if (item.getType() == Material.IRON_AXE && item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Severity 3")) {
            punisher.sendMessage(ChatColor.DARK_GREEN + GAMEPLAY_OFFENSE_MESSAGE);
            punisher.getWorld().playSound(punisher.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
            String severity = ChatColor.RED + "Severity 3 Gameplay Offense";
            // e.g: (Staff Name Noted Above) Banned you for: (Reason Noted Below) Severity 1 Cheater (Severity Noted Below)
            violator.kickPlayer(kickMessage(punisher, reason, severity));
            e.setCancelled(true);
            return;
        }
        else if (item.getType() == Material.DIAMOND_AXE && item.getItemMeta().getDisplayName().equals(ChatColor.DARK_RED + "Severity 4")) {
            punisher.sendMessage(ChatColor.DARK_GREEN + GAMEPLAY_OFFENSE_MESSAGE);
            punisher.getWorld().playSound(punisher.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
            String severity = ChatColor.DARK_RED + "Severity 4 Gameplay Offense";
            // e.g: (Staff Name Noted Above) Banned you for: (Reason Noted Below) Severity 1 Cheater (Severity Noted Below)
            violator.kickPlayer(kickMessage(punisher, reason, severity));
            e.setCancelled(true);
            return;
        }
        else if (item.getType() == Material.PAPER && item.getItemMeta().getDisplayName().equals("Chat Offenses")) {
            punisher.sendMessage(ChatColor.DARK_GREEN + NULL_OFFENSE);
            punisher.getWorld().playSound(punisher.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
            e.setCancelled(true);
            return;
        }
        else if (item.getType() == Material.PAPER && item.getItemMeta().getDisplayName().equals("Severity 1")) {
            punisher.sendMessage(ChatColor.DARK_GREEN + CHAT_OFFENSE);
            punisher.getWorld().playSound(punisher.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
            String severity = "Severity 1 Chat Offense";
            // e.g: (Staff Name Noted Above) Muted you for: (Reason Noted Below) Severity 1 Chat Offense (Severity Noted Below)
            violator.sendMessage(muteMessage(punisher, reason, severity));
            e.setCancelled(true);
            return;
        }
        else if (item.getType() == Material.PAPER && item.getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Severity 2")) {
            punisher.sendMessage(ChatColor.DARK_GREEN + CHAT_OFFENSE);
            punisher.getWorld().playSound(punisher.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
            String severity = ChatColor.GOLD + "Severity 2 Chat Offense";
            // e.g: (Staff Name Noted Above) Muted you for: (Reason Noted Below) Severity 1 Chat Offense (Severity Noted Below)
            violator.sendMessage(muteMessage(punisher, reason, severity));
            e.setCancelled(true);
            return;
        }
        else if (item.getType() == Material.PAPER && item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Severity 3")) {
            punisher.sendMessage(ChatColor.DARK_GREEN + CHAT_OFFENSE);
            punisher.getWorld().playSound(punisher.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
            String severity = ChatColor.RED + "Severity 3 Chat Offense";
            // e.g: (Staff Name Noted Above) Muted you for: (Reason Noted Below) Severity 1 Chat Offense (Severity Noted Below)
            violator.sendMessage(muteMessage(punisher, reason, severity));
            e.setCancelled(true);
            return;
        }
        else if (item.getType() == Material.PAPER && item.getItemMeta().getDisplayName().equals(ChatColor.DARK_RED + "Severity 4")) {
            punisher.sendMessage(ChatColor.DARK_GREEN + CHAT_OFFENSE);
            punisher.getWorld().playSound(punisher.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
            String severity = ChatColor.DARK_RED + "Severity 4 Chat Offense";
            // e.g: (Staff Name Noted Above) Muted you for: (Reason Noted Below) Severity 1 Chat Offense (Severity Noted Below)
            violator.sendMessage(muteMessage(punisher, reason, severity));
            e.setCancelled(true);
            return;
        }
    }

    /**
     * e.g. a punisher shown as "Mod", reason "fly hacks" and severity "Severity 2 Client Offense"
     * gives "Mod Banned you for: fly hacks Severity 2 Client Offense". The name is dark green, and
     * the reason and severity are bold.
     */
    private String kickMessage(Player punisher, String reason, String severity) {
        return ChatColor.DARK_GREEN + punisher.getDisplayName() + ChatColor.RESET + " Banned you for: " + ChatColor.BOLD + reason + " " + severity;
    }

    /**
     * Same layout as kickMessage, with "Muted" in place of "Banned".
     */
    private String muteMessage(Player punisher, String reason, String severity) {
        return ChatColor.DARK_GREEN + punisher.getDisplayName() + ChatColor.RESET + " Muted you for: " + ChatColor.BOLD + reason + " " + severity;
    }
}
