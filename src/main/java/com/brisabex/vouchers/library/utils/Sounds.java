/*
 * Sounds this plugin plays; bukkitSound returns the Bukkit Sound of the same name.
 */
package com.brisabex.vouchers.library.utils;

import org.bukkit.Sound;

public enum Sounds {
    BLOCK_CHEST_OPEN, BLOCK_CHEST_CLOSE, UI_BUTTON_CLICK, ENTITY_VILLAGER_NO, ENTITY_PLAYER_LEVELUP;

    public Sound bukkitSound() {
        return Sound.valueOf(name());
    }
}
