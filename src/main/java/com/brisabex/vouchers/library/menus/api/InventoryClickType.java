/*
 * Button of a menu click; MenuAPI maps any non-right click to LEFT.
 */
package com.brisabex.vouchers.library.menus.api;

public enum InventoryClickType {
    LEFT, RIGHT
}
