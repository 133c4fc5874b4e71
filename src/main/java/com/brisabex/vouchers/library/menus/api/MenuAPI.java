/*
 * Listener that recognises Menu objects through an inventory's holder. A click in one is cancelled
 * and passed, as right or left, to the item that getItem resolves for the raw slot, paged items
 * included. A close is passed to the menu's close behaviour, if one is set, with its reopening
 * flag.
 */
package com.brisabex.vouchers.library.menus.api;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class MenuAPI implements Listener {

    private static final MenuAPI instance = new MenuAPI();

    public static MenuAPI getInstance() {
        return instance;
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        if (e.getInventory().getHolder() instanceof Menu) {
            // Cancelling every click, even on an empty slot, stops players taking menu items.
            e.setCancelled(true);
            MenuItem item = ((Menu) e.getInventory().getHolder()).getItem(e.getRawSlot());
            if (item != null) {
                item.onClick((Player) e.getWhoClicked(), e.isRightClick() ? InventoryClickType.RIGHT : InventoryClickType.LEFT);
            }
        }
    }

    @EventHandler
    public void onClose(InventoryCloseEvent e) {
        if (e.getInventory().getHolder() instanceof Menu) {
            Menu menu = (Menu) e.getInventory().getHolder();
            if (menu.closeBehaviour != null) {
                menu.closeBehaviour.onClose((Player) e.getPlayer(), menu, menu.reopening);
            }
        }
    }

    public interface MenuCloseBehaviour {
        void onClose(Player player, Menu menu, boolean reopening);
    }
}
