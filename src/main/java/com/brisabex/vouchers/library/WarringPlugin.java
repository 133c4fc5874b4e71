/*
 * Plugin base that keeps one instance in a static field for library code such as YmlCreator and
 * MenuItem. setInstance must run before that code, since getInstance otherwise returns null.
 */
package com.brisabex.vouchers.library;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class WarringPlugin extends JavaPlugin {

    private static WarringPlugin instance;

    public abstract void reloadPlugin();

    public static void setInstance(WarringPlugin plugin) {
        instance = plugin;
    }

    public static WarringPlugin getInstance() {
        return instance;
    }

    public void registerListeners(Listener... listeners) {
        for (Listener listener : listeners) {
            Bukkit.getPluginManager().registerEvents(listener, this);
        }
    }
}
