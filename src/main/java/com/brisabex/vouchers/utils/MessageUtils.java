/*
 * Sends text from the config's Messages section, color-translated, through one shared instance.
 */
package com.brisabex.vouchers.utils;

import com.brisabex.vouchers.Main;
import com.brisabex.vouchers.library.utils.Utils;

import org.bukkit.command.CommandSender;

public class MessageUtils {

    private static final MessageUtils instance = new MessageUtils();

    public static MessageUtils getInstance() {
        return instance;
    }

    public void sendMessage(CommandSender sender, String key) {
        sender.sendMessage(Utils.toColor(Main.getInstance().getConfig().getString("Messages." + key)));
    }

    public void sendMessage(CommandSender sender, String key, String placeholder, String value) {
        // The placeholder is swapped before colors are translated, so & codes inside the value get
        // colored too.
        sender.sendMessage(Utils.toColor(Main.getInstance().getConfig().getString("Messages." + key).replace(placeholder, value)));
    }

    public void sendHelpMessage(CommandSender sender) {
        // Each Help line goes out as its own message, in list order.
        for (String line : Main.getInstance().getConfig().getStringList("Messages.Help")) {
            sender.sendMessage(Utils.toColor(line));
        }
    }
}
