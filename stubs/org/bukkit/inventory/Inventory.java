// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Objects;
import java.util.function.Predicate;

public class Inventory {
    private final InventoryHolder holder;
    private final ItemStack[] contents;

    public Inventory(InventoryHolder holder, int size) {
        this.holder = holder;
        this.contents = new ItemStack[size];
    }

    public InventoryHolder getHolder() { return holder; }
    public int getSize() { return contents.length; }
    public ItemStack getItem(int slot) { return contents[slot] == null || contents[slot].getAmount() < 1 ? null : contents[slot]; }
    public void setItem(int slot, ItemStack item) { contents[slot] = item == null ? null : item.clone(); }

    private int find(Predicate<ItemStack> test) {
        for (int slot = 0; slot < contents.length; slot++) {
            if (test.test(getItem(slot))) {
                return slot;
            }
        }
        return -1;
    }

    /**
     * Merges into the first similar stack with no size cap; Bukkit caps stacks at their maximum
     * and spills the rest over.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int index = 0; index < items.length; index++) {
            ItemStack item = items[index];
            int slot = find(item::isSimilar);
            if (slot >= 0) {
                getItem(slot).setAmount(getItem(slot).getAmount() + item.getAmount());
            } else if (find(Objects::isNull) >= 0) {
                setItem(find(Objects::isNull), item);
            } else {
                left.put(index, item);
            }
        }
        return left;
    }
}
