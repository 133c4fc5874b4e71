/*
 * Builds and opens a paged menu of every loaded voucher, with title, size and layout read from the
 * VoucherMenu config section. The constructor fills every slot with the filler item, pages the
 * voucher buttons into the configured voucher slots, and adds previous and next page buttons at
 * their configured slots. It then sets a close sound and opens the menu for the player. Clicking a
 * voucher button adds that voucher's item to the player's inventory.
 */
package com.brisabex.vouchers.menus;

import com.google.common.collect.Lists;
import com.brisabex.vouchers.Main;
import com.brisabex.vouchers.library.menus.CustomMenu;
import com.brisabex.vouchers.library.menus.api.InventoryClickType;
import com.brisabex.vouchers.library.menus.api.Menu;
import com.brisabex.vouchers.library.menus.api.MenuAPI;
import com.brisabex.vouchers.library.menus.api.MenuItem;
import com.brisabex.vouchers.model.Voucher;
import com.brisabex.vouchers.utils.ItemUtils;
import com.brisabex.vouchers.utils.SoundUtils;

import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * The voucher menu
 */
public class MainMenu extends CustomMenu {

    public MainMenu(Player p) {
        // VoucherMenu.Title and VoucherMenu.Size set the menu, and that size bounds the filler
        // loop below.
        super(Main.getInstance().getConfig().getString("VoucherMenu.Title"), Main.getInstance().getConfig().getInt("VoucherMenu.Size"));

        final ConfigurationSection sec = Main.getInstance().getConfig().getConfigurationSection("VoucherMenu");

        for (int i = 0; i < getSize(); i++) {
            getMenu().addMenuItem(new MenuItem.UnclickableMenuItem() {
                @Override
                public ItemStack getItemStack() {
                    // The filler item is rebuilt from FillerItem on each getItemStack call rather
                    // than once.
                    return ItemUtils.getConfigItem(sec.getConfigurationSection("FillerItem"));
                }
            }, i);
        }

        List<MenuItem> items = Lists.newArrayList();

        // There is one button per voucher, in load order. A menu built after a reload therefore
        // shows the reloaded list.
        Main.getInstance().getVoucherList().forEach(voucher -> {
            items.add(new MenuItem() {

                @Override
                public void onClick(Player player, InventoryClickType inventoryClickType) {
                    // Gives to p, the player the menu was built for, not the click's player
                    // argument.
                    p.getInventory().addItem(voucher.getItem());
                    SoundUtils.playSound(p, "ClickedVoucher");
                }

                @Override
                public ItemStack getItemStack() {
                    return voucher.getItem();
                }
            });
        });

        // The VoucherSlots integer list gives the slot indexes the voucher buttons are paged into.
        getMenu().setupPages(items, sec.getIntegerList("VoucherSlots"));

        // The button goes at the slot in PreviousPage.Slot.
        getMenu().addMenuItem(new MenuItem() {
            @Override
            public void onClick(Player player, InventoryClickType inventoryClickType) {
                // Pages count from 1. On the first page the click plays FailSwitchPage and briefly
                // swaps in the InvalidPage icon, passing 30L to setTemporaryIcon, instead of
                // turning.
                if (getMenu().getCurrentPage() == 1) {
                    SoundUtils.playSound(p, "FailSwitchPage");

                    setTemporaryIcon(ItemUtils.getConfigItem(sec.getConfigurationSection("StatusItems.InvalidPage")), 30L);
                    return;
                }
                SoundUtils.playSound(p, "SwitchPage");

                getMenu().previousPage(p);
            }

            @Override
            public ItemStack getItemStack() {
                return ItemUtils.getConfigItem(sec.getConfigurationSection("PreviousPage"));
            }
        }, sec.getConfigurationSection("PreviousPage").getInt("Slot"));

        // The button goes at the slot in NextPage.Slot.
        getMenu().addMenuItem(new MenuItem() {
            @Override
            public void onClick(Player player, InventoryClickType inventoryClickType) {
                // Turning is blocked once the current page equals the maximum. With only one page,
                // both page buttons take the fail path.
                if (getMenu().getMaxPage() == getMenu().getCurrentPage()) {
                    SoundUtils.playSound(p, "FailSwitchPage");
                    setTemporaryIcon(ItemUtils.getConfigItem(sec.getConfigurationSection("StatusItems.InvalidPage")), 30L);
                    return;
                }

                SoundUtils.playSound(p, "SwitchPage");
                getMenu().nextPage(p);
            }

            @Override
            public ItemStack getItemStack() {
                return ItemUtils.getConfigItem(sec.getConfigurationSection("NextPage"));
            }
        }, sec.getConfigurationSection("NextPage").getInt("Slot"));

        getMenu().setMenuCloseBehaviour(new MenuAPI.MenuCloseBehaviour() {
            @Override
            public void onClose(Player player, Menu menu, boolean reopening) {
                // A page turn reopens the menu; only a real close plays the sound.
                if (!reopening) {
                    SoundUtils.playSound(p, "CloseMenu");
                }
            }
        });

        // The menu opens last, after every item and the close behaviour are in place.
        getMenu().openMenu(p);

    }
}
