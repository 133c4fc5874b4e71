/*
 * Registers, on construction, a player-interact handler that redeems vouchers. A right click, in
 * air or on a block, with an item similar to a voucher's item takes one from the held stack. It
 * then runs that voucher's commands, message, announcement and sound for the player; the first
 * matching voucher ends the search.
 */
package com.brisabex.vouchers.listeners;

import com.brisabex.vouchers.Main;
import com.brisabex.vouchers.library.events.EventStart;
import com.brisabex.vouchers.model.Voucher;

import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractEvent {

    public InteractEvent() {
        EventStart.start(PlayerInteractEvent.class).doEvent(event -> {
            PlayerInteractEvent e = (PlayerInteractEvent) event;
            if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
                return;
            }
            for (Voucher voucher : Main.getInstance().getVoucherList()) {
                if (voucher.getItem().isSimilar(e.getItem())) {
                    e.getItem().setAmount(e.getItem().getAmount() - 1);
                    voucher.handleCommands(e.getPlayer());
                    voucher.sendMessage(e.getPlayer());
                    voucher.sendAnnouncement(e.getPlayer());
                    voucher.playSound(e.getPlayer());
                    return;
                }
            }
        }).register(Main.getInstance());
    }
}
