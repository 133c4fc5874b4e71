/*
 * Creates a Menu whose title has its & color codes translated; getSize reports its inventory's
 * slot count.
 */
package com.brisabex.vouchers.library.menus;

import com.brisabex.vouchers.library.menus.api.Menu;
import com.brisabex.vouchers.library.utils.Utils;

public class CustomMenu {

    private Menu menu;

    public CustomMenu(String title, int size) {
        menu = new Menu(Utils.toColor(title), size);
    }

    public int getSize() {
        return menu.getInventory().getSize();
    }

    public Menu getMenu() {
        return menu;
    }
}
