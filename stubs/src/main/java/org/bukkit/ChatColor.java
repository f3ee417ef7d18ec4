package org.bukkit;

import java.util.regex.Pattern;

/** Stand-in for Bukkit 1.8.8's ChatColor: the formatting codes the plug-in uses, as the client reads them. */
public enum ChatColor {
    DARK_RED('4'), DARK_GREEN('2'), GOLD('6'), RED('c'), BOLD('l'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }

    /** Turns altColorChar followed by a colour or format code into the client's code character. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // An upper-case code such as &L keeps its case here. Bukkit lowers it.
        return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-or])", Pattern.CASE_INSENSITIVE)
                .matcher(textToTranslate).replaceAll("\u00A7");
    }
}
