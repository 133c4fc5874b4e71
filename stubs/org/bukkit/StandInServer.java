// Stand-in for the Minecraft server: enables the plugin that plugin.yml names, then runs console lines.
package org.bukkit;

import java.io.File;
import java.util.Scanner;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = start();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                run(in.nextLine());
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
        plugin.onDisable();
    }

    public static JavaPlugin start() throws Exception {
        Bukkit.players.clear();
        Bukkit.commands.clear();
        Bukkit.pluginManager = new PluginManager();
        Bukkit.scheduler = new BukkitScheduler();
        ConfigurationSection yml = new ConfigurationSection(new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml")));
        yml.getConfigurationSection("commands").getKeys(false).forEach(name -> Bukkit.commands.put(name, new PluginCommand()));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File("target/server/plugins/" + yml.getString("name")));
        plugin.onEnable();
        return plugin;
    }

    public static void run(String line) {
        String[] words = line.trim().split(" +", 3);
        String option = words.length > 2 ? words[2] : "";
        Player player = Bukkit.getPlayer(words.length > 1 ? words[1] : "");
        switch (words[0]) {
            // Fires no join event, unlike a real server.
            case "join" -> Bukkit.players.put(words[1], new Player(words[1], option.equals("op")));
            case "as" -> Bukkit.dispatchCommand(player, option);
            // Always passes slot 0's item; a real server passes the item in the hand used.
            case "use" -> Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player,
                    option.equals("left") ? Action.LEFT_CLICK_AIR : Action.RIGHT_CLICK_AIR, player.getInventory().getItem(0)));
            case "click" -> {
                InventoryClickEvent click = new InventoryClickEvent(player, Integer.parseInt(option.split(" ")[0]), option.endsWith(" right"));
                Bukkit.getPluginManager().callEvent(click);
                // An uncancelled click just empties the slot, where a real server would move the
                // item to the cursor.
                if (!click.isCancelled()) {
                    click.getInventory().setItem(click.getRawSlot(), null);
                }
            }
            case "close" -> player.closeInventory();
            case "wait" -> Bukkit.getScheduler().tick(Long.parseLong(words[1]));
            case "inv" -> {
                print(player, "inventory ", player.getInventory());
                print(player, "menu ", player.getOpenInventory());
            }
            default -> Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line);
        }
    }

    private static void print(Player player, String where, Inventory inventory) {
        for (int slot = 0; inventory != null && slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                player.sendMessage(where + slot + " " + item.getAmount() + " " + item.getType() + " " + item.getItemMeta().getDisplayName());
            }
        }
    }
}
