/*
 * Loads name.yml from the plugin's data folder, first copying the bundled resource there only when
 * no file exists, so edits on disk survive restarts. reloadResource rereads the file.
 * WarringPlugin's instance must already be set.
 */
package com.brisabex.vouchers.library.utils;

import com.brisabex.vouchers.library.WarringPlugin;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class YmlCreator {

    private File file;
    private YamlConfiguration ymlFile;

    public YmlCreator(String name) {
        file = new File(WarringPlugin.getInstance().getDataFolder(), name + ".yml");
        if (!file.exists()) {
            WarringPlugin.getInstance().saveResource(name + ".yml", false);
        }
        reloadResource();
    }

    public YamlConfiguration getYmlFile() {
        return ymlFile;
    }

    public void reloadResource() {
        ymlFile = YamlConfiguration.loadConfiguration(file);
    }
}
