// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private File dataFolder;
    private YamlConfiguration config;

    public void init(File dataFolder) { this.dataFolder = dataFolder; }
    public void onEnable() { }
    public void onDisable() { }
    public File getDataFolder() { return dataFolder; }
    public void saveDefaultConfig() { saveResource("config.yml", false); }
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }
    public PluginCommand getCommand(String name) { return Bukkit.getPluginCommand(name); }

    public YamlConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /**
     * A missing resource gives a NullPointerException from Files.copy here, unlike Bukkit, which
     * throws IllegalArgumentException; an existing file is skipped without Bukkit's warning.
     */
    public void saveResource(String name, boolean replace) {
        File file = new File(dataFolder, name);
        if (replace || !file.exists()) {
            try (InputStream in = getClass().getResourceAsStream("/" + name)) {
                dataFolder.mkdirs();
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
