/*
 * Plays a configured sound to one player at their location.
 */
package com.brisabex.vouchers.utils;

import com.brisabex.vouchers.Main;
import com.brisabex.vouchers.library.utils.Sounds;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

public class SoundUtils {

    /**
     * Plays the sound of config.yml's Sounds.key
     */
    public static void playSound(Player p, String key) {
        ConfigurationSection sec = Main.getInstance().getConfig().getConfigurationSection("Sounds." + key);
        // A disabled sound plays nothing. The Name is upper-cased before it is matched to a Sounds
        // constant, so 'ui_button_click' also works.
        if (sec.getBoolean("Enabled")) {
            p.playSound(p.getLocation(), Sounds.valueOf(sec.getString("Name").toUpperCase()).bukkitSound(), (float) sec.getDouble("Volume"), (float) sec.getDouble("Pitch"));
        }
    }
}
