/*
 * Builds an item from config, with its name and lore lines color-translated.
 */
package com.brisabex.vouchers.utils;

import com.google.common.collect.Lists;
import com.brisabex.vouchers.library.utils.Utils;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtils {

    /**
     * Builds an item from a section's Material, Name and Lore
     */
    public static ItemStack getConfigItem(ConfigurationSection sec) {
        // Material needs the exact constant name, so 'paper' throws IllegalArgumentException where
        // 'PAPER' works.
        ItemStack item = new ItemStack(Material.valueOf(sec.getString("Material")));
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(Utils.toColor(sec.getString("Name")));
        List<String> lore = Lists.newArrayList();
        // A missing Lore key gives an empty list, so the item gets empty lore.
        for (String line : sec.getStringList("Lore")) {
            lore.add(Utils.toColor(line));
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }
}
