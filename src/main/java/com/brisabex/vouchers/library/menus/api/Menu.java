/*
 * Menu that holds its own inventory as holder, so MenuAPI can route click and close events back to
 * it. Fixed items sit in a slot map, and page items are laid over chosen slots, winning there
 * while the current page has one. openMenu redraws all slots through getItem and stamps each drawn
 * item with this menu and slot.
 */
package com.brisabex.vouchers.library.menus.api;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/**
 * A menu of plain items, with pages of items laid over some of its slots
 */
public class Menu implements InventoryHolder {

    private Inventory inventory;
    private Map<Integer, MenuItem> items = new HashMap<>();
    private List<MenuItem> pageItems = Lists.newArrayList();
    private List<Integer> pageSlots = Lists.newArrayList();
    private int currentPage = 1;
    boolean reopening;
    MenuAPI.MenuCloseBehaviour closeBehaviour;

    public Menu(String title, int size) {
        inventory = Bukkit.createInventory(this, size, title);
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }

    public void addMenuItem(MenuItem item, int slot) {
        items.put(slot, item);
    }

    /**
     * Lays the items over the slots, a page at a time
     */
    public void setupPages(List<MenuItem> items, List<Integer> slots) {
        pageItems = items;
        pageSlots = slots;
    }

    // The item shown in the slot on the current page
    MenuItem getItem(int slot) {
        // On page 2 over slots [10, 11, 12], slot 11 gives index 1 + 3 = 4. For a slot outside
        // pageSlots, or an index past the list, the fixed items answer, so spare page slots show
        // filler.
        int index = pageSlots.indexOf(slot) + (currentPage - 1) * pageSlots.size();
        if (pageSlots.contains(slot) && index < pageItems.size()) {
            return pageItems.get(index);
        }
        return items.get(slot);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getMaxPage() {
        // Ceiling division: 8 items over 3 slots is (8 + 2) / 3 = 3 pages; with no items it is
        // still 1.
        return Math.max(1, (pageItems.size() + pageSlots.size() - 1) / Math.max(1, pageSlots.size()));
    }

    public void previousPage(Player p) {
        currentPage--;
        showPage(p);
    }

    public void nextPage(Player p) {
        currentPage++;
        showPage(p);
    }

    private void showPage(Player p) {
        // Opening over the open menu fires a close event, and reopening tells the close behaviour
        // that this is just a page turn.
        reopening = true;
        openMenu(p);
        reopening = false;
    }

    public void setMenuCloseBehaviour(MenuAPI.MenuCloseBehaviour closeBehaviour) {
        this.closeBehaviour = closeBehaviour;
    }

    public void openMenu(Player p) {
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            MenuItem item = getItem(slot);
            if (item != null) {
                item.menu = this;
                item.slot = slot;
            }
            inventory.setItem(slot, item == null ? null : item.getItemStack());
        }
        p.openInventory(inventory);
    }
}
