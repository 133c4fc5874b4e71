package com.brisabex.vouchers.library.menus.api;

import com.brisabex.vouchers.library.WarringPlugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public abstract class MenuItem {

    // Where the menu last drew this item
    Menu menu;
    int slot;

    public abstract void onClick(Player player, InventoryClickType clickType);

    public abstract ItemStack getItemStack();

    /**
     * Shows the icon in this item's slot, then this item again after the ticks
     */
    public void setTemporaryIcon(ItemStack icon, long ticks) {
        // menu is null until openMenu has drawn this item, so this throws before then.
        menu.getInventory().setItem(slot, icon);
        // The restore reads menu, slot and getItemStack() when it runs, so it follows a redraw in
        // between.
        Bukkit.getScheduler().runTaskLater(WarringPlugin.getInstance(), () -> menu.getInventory().setItem(slot, getItemStack()), ticks);
    }

    public abstract static class UnclickableMenuItem extends MenuItem {

        @Override
        public void onClick(Player player, InventoryClickType clickType) {
        }
    }
}
