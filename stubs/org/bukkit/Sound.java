// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound { BLOCK_CHEST_OPEN, BLOCK_CHEST_CLOSE, UI_BUTTON_CLICK, ENTITY_VILLAGER_NO, ENTITY_PLAYER_LEVELUP }
