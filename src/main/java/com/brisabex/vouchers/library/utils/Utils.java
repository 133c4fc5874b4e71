/*
 * Turns & color codes into Minecraft's section-sign codes.
 */
package com.brisabex.vouchers.library.utils;

import org.bukkit.ChatColor;

public class Utils {

    public static String toColor(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
