// Stand-in for Bukkit's server facade.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    static final Map<String, Player> players = new LinkedHashMap<>();
    static final Map<String, PluginCommand> commands = new HashMap<>();
    static PluginManager pluginManager;
    static BukkitScheduler scheduler;
    private static final CommandSender console = new CommandSender("CONSOLE", true);

    public static PluginManager getPluginManager() { return pluginManager; }
    public static BukkitScheduler getScheduler() { return scheduler; }
    public static CommandSender getConsoleSender() { return console; }
    public static Collection<Player> getOnlinePlayers() { return players.values(); }
    public static Player getPlayer(String name) { return players.get(name); }
    public static PluginCommand getPluginCommand(String name) { return commands.get(name); }
    /**
     * Ignores the title, which Bukkit would show on the inventory's view.
     */
    public static Inventory createInventory(InventoryHolder holder, int size, String title) { return new Inventory(holder, size); }

    public static void broadcastMessage(String message) {
        players.values().forEach(p -> p.sendMessage(message));
        console.sendMessage(message);
    }

    public static void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        PluginCommand command = commands.get(words[0]);
        if (command == null) {
            System.out.println(line);
        } else {
            // Skips Bukkit's plugin.yml permission test and the usage reply it sends on a false
            // return.
            command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
