/*
 * Command callback taking the sender and the raw argument array.
 */
package com.brisabex.vouchers.library.commands;

import org.bukkit.command.CommandSender;

public interface ICommand {
    void onCommand(CommandSender sender, String[] args);
}
