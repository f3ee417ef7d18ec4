package ml.minelight.punishment.spigot_1_8_8.shadowkingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import ml.minelight.punishment.spigot_1_8_8.shadowkingdom.lib.ConfigLib;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/** Runs the plug-in in the stand-in server, as typed lines, and reads what they print. */
public class PunishmentTest {

    private static final File PLUGINS = new File("target/test-plugins");
    private static final File CONFIG = new File(PLUGINS, "Punishment/config.yml");

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private Server server;

    @Before
    public void removeConfig() {
        // The result is ignored; delete simply returns false when no earlier test left a file.
        CONFIG.delete();
    }

    /** Enables the plug-in on the first call; answers what the lines printed. */
    private String run(String... lines) throws Exception {
        if (server == null) {
            // Autoflush makes each println reach the buffer at once. The constructor also points
            // Bukkit's static server at this instance, so the plug-in's Bukkit calls reach it.
            server = new Server(PLUGINS, new PrintStream(output, true, "UTF-8"));
            server.enablePlugin();
        }
        // Resetting after enabling drops the "Enabled" line, so the returned text holds only what
        // these lines printed.
        output.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return output.toString("UTF-8");
    }

    @Test
    public void enablingWritesTheBundledConfigAndLoadsIt() throws Exception {
        run();
        assertTrue(CONFIG.exists());
        assertEquals("localhost", ConfigLib.host);
        assertEquals(3306, ConfigLib.port);
    }

    @Test
    public void enablingKeepsAnEditedConfig() throws Exception {
        CONFIG.getParentFile().mkdirs();
        // The file is written before the first run, so saveDefaultConfig finds it and leaves it
        // untouched. With no port key, getInt falls back to 0.
        Files.write(CONFIG.toPath(), "MySQL:\n  host: db-host\n".getBytes("UTF-8"));
        run();
        assertEquals("MySQL:\n  host: db-host\n", new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8"));
        assertEquals("db-host", ConfigLib.host);
        assertEquals(0, ConfigLib.port);
    }

    @Test
    public void punishOpensTheMenu() throws Exception {
        String out = run("join Alice op", "join Bob", "Alice: /punish Bob hacking");
        assertTrue(out.contains("[Alice] opens Punishment Menu (54 slots)"));
        assertTrue(out.contains("slot 1: DIAMOND_SWORD \"Client Offenses\""));
        assertTrue(out.contains("slot 3: IRON_AXE \"Gameplay Offenses\""));
        assertTrue(out.contains("slot 5: PAPER \"Chat Offenses\""));
        assertTrue(out.contains("slot 48: DIAMOND_AXE \"\u00A74Severity 4\""));
    }

    @Test
    public void punishingHimselfShowsTheConfiguredMessage() throws Exception {
        CONFIG.getParentFile().mkdirs();
        Files.write(CONFIG.toPath(), "Self-Punish-Message: '&6Not &lyourself'\n".getBytes("UTF-8"));
        String out = run("join Alice op", "Alice: /punish Alice x");
        // endsWith checks that the translated message is the last thing printed, with no menu
        // opened after it.
        assertTrue(out.endsWith("[Alice] \u00A76Not \u00A7lyourself\n"));
    }

    @Test
    public void aPunisherWithFewerPermissionsSeesOnlyHisOwnSeverities() throws Exception {
        run("join Alice op", "join Carol punishment.command.punish punishment.chatoffenses.severityone", "join Bob",
                "Alice: /punish Bob hacking");
        String out = run("Carol: /punish Bob hacking");
        assertTrue(out.contains("slot 23: PAPER \"Severity 1\""));
        assertFalse(out.contains("slot 19"));
        // Alice opening her full menu in between must leave Carol's open menu unchanged. Carol's
        // click on slot 19 then finds nothing and is not cancelled.
        run("Alice: /punish Bob hacking");
        assertEquals("click not cancelled\n", run("click Carol 19"));
    }

    @Test
    public void punishRefusals() throws Exception {
        // "punish Bob x" comes from the console. Alice lacks punishment.command.punish. "Al" is
        // only a prefix of Alice, and Carol never joined.
        String out = run("join Alice punishment.clientoffenses.severityone", "join Bob punishment.command.punish",
                "punish Bob x", "Alice: /punish Bob x", "Bob: /punish Alice", "Bob: /punish Al x", "Bob: /punish Carol x");
        assertTrue(out.contains("[CONSOLE] \u00A74This command is GUI based"));
        assertTrue(out.contains("[Alice] \u00A74You do not have the proper permissions"));
        assertTrue(out.contains("[Bob] \u00A7cNot enough arguments!"));
        assertTrue(out.contains("[Bob] /punish <Player> <Reason>"));
        assertTrue(out.contains("[Bob] \u00A7cThat name does not exist."));
        assertTrue(out.contains("[Bob] \u00A7cSupport for offline players has not yet been added..."));
        assertFalse(out.contains("opens"));
    }

    @Test
    public void clicksInTheMenuPunish() throws Exception {
        run("join Alice op", "join Bob", "join Carol", "join Dave op", "Alice: /punish Bob hacking", "Dave: /punish Carol spam");
        String out = run("click Alice 1");
        assertTrue(out.contains("[Alice] \u00A72You clicked on the Client Offenses item."));
        assertTrue(out.endsWith("click cancelled\n"));
        // Slot 46 bans Alice's target Bob. kickPlayer removes him from the server's players, so
        // getPlayer then gives null.
        out = run("click Alice 46");
        assertTrue(out.contains("[world] sound AMBIENCE_THUNDER at Alice's position"));
        assertTrue(out.contains("[Bob] kicked: \u00A72Alice\u00A7r Banned you for: \u00A7lhacking \u00A74Severity 4 Client Offense"));
        assertTrue(out.endsWith("click cancelled\n"));
        assertEquals(null, server.getPlayer("Bob"));
        // Dave's click acts on his own target Carol and reason "spam": slot 23 is a severity 1
        // chat mute.
        out = run("click Dave 23");
        assertTrue(out.contains("[Carol] \u00A72Dave\u00A7r Muted you for: \u00A7lspam Severity 1 Chat Offense"));
        assertTrue(out.endsWith("click cancelled\n"));
    }

    @Test
    public void clicksBelowTheMenuAndOnEmptySlotsAreLeftAlone() throws Exception {
        run("join Alice op", "join Bob", "Alice: /punish Bob hacking");
        // Raw slot 60 lies past the 54 menu slots, in the player's own inventory, where
        // getCurrentItem gives null. Slot 0 of the menu is empty.
        assertEquals("click not cancelled\nclick not cancelled\n", run("click Alice 60", "click Alice 0"));
    }
}
