// Stand-in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Keeps the code letter's case, unlike Bukkit, which lowercases it.
        return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?i)([0-9a-fk-orx])", "\u00A7$1");
    }
}
