/*
 * Configures a command executor through chained setters, each returning the same object, and binds
 * it to a command of the same name. A sender lacking the permission gets a refusal and the
 * ICommand is skipped; otherwise the ICommand receives the sender and the arguments. onCommand
 * always returns true, so Bukkit never prints the command's usage text.
 */
package com.brisabex.vouchers.library.commands;

import com.brisabex.vouchers.library.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Builds a command's executor: start(...).setPermission(...).doCommand(...).register(...)
 */
public class CommandStart implements CommandExecutor {

    private String name;
    private String permission;
    private ICommand command;

    private CommandStart(String name) {
        this.name = name;
    }

    public static CommandStart start(String name) {
        return new CommandStart(name);
    }

    public CommandStart setPermission(String permission) {
        this.permission = permission;
        return this;
    }

    public CommandStart doCommand(ICommand command) {
        this.command = command;
        return this;
    }

    /**
     * Sets this as the executor of the plugin.yml command of this name
     */
    public CommandStart register(JavaPlugin pl) {
        // getCommand returns null for a name not declared in plugin.yml, and this line then
        // throws.
        pl.getCommand(name).setExecutor(this);
        return this;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission(permission)) {
            sender.sendMessage(Utils.toColor("&cYou may not use this command."));
            return true;
        }
        command.onCommand(sender, args);
        return true;
    }
}
