/*
 * Registers the admin-only "voucher" command and dispatches on the argument count. With one
 * argument it opens the voucher menu for a player or reloads the plugin. With four arguments
 * starting with give, it hands a voucher stack to an online player. Any path that does not return
 * leaves the switch and sends the help message.
 */
package com.brisabex.vouchers.commands;

import com.brisabex.vouchers.Main;
import com.brisabex.vouchers.library.commands.CommandStart;
import com.brisabex.vouchers.library.utils.Utils;
import com.brisabex.vouchers.menus.MainMenu;
import com.brisabex.vouchers.model.Voucher;
import com.brisabex.vouchers.utils.MessageUtils;
import com.brisabex.vouchers.utils.SoundUtils;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class VouchersCommand {

    /**
     * Constructing this object registers the command. Main does this once in onEnable, after its
     * static instance is set.
     */
    public VouchersCommand() {
        CommandStart.start("voucher")
                .setPermission("warringvouchers.admin")
                .doCommand((sender, args) -> {
                    switch (args.length) {
                        case 1:
                            // "open" from the console fails the Player check and also fails the
                            // reload test, so it falls through to help.
                            if (args[0].equalsIgnoreCase("open") && sender instanceof Player) {
                                new MainMenu((Player) sender);
                                SoundUtils.playSound((Player) sender, "OpenMenu");
                                return;
                            } else if (args[0].equalsIgnoreCase("reload")) {
                                // The confirmation is sent before the reload runs.
                                MessageUtils.getInstance().sendMessage(sender, "ReloadedPlugin");
                                Main.getInstance().reloadPlugin();
                                return;
                            }
                            break;
                        case 4:
                            if (args[0].equalsIgnoreCase("give")) {

                                // Checks run in a fixed order: player first, then voucher name,
                                // then amount. Each failure sends its own message and stops.
                                Player target = Bukkit.getPlayer(args[1]);
                                if (target != null) {
                                    // The voucher name is checked against the vouchers file
                                    // itself, not against the loaded voucher list.
                                    ConfigurationSection sec = Main.getInstance().getVouchers().getYmlFile().getConfigurationSection("Vouchers." + args[2]);

                                    if (sec != null) {
                                        String type = args[2];
                                        // A new Voucher is built from the file for this call
                                        // rather than taken from Main's list.
                                        ItemStack item = new Voucher(args[2]).getItem();
                                        int amount;
                                        try {
                                            amount = Integer.parseInt(args[3]);
                                            // Zero and negative values are rethrown so they share
                                            // the InvalidInteger message with unparsable text such
                                            // as "abc".
                                            if (amount < 1) {
                                                throw new NumberFormatException();
                                            }
                                        } catch (NumberFormatException ex) {
                                            MessageUtils.getInstance().sendMessage(sender, "InvalidInteger", "%int%", args[3]);
                                            return;
                                        }
                                        item.setAmount(amount);
                                        // addItem returns the stacks that did not fit, so
                                        // subtracting them leaves the delivered count. For
                                        // example, asking for 64 with room for 40 gives 24
                                        // leftover and amount becomes 40.
                                        for (ItemStack left : target.getInventory().addItem(item).values()) {
                                            amount -= left.getAmount();
                                        }

                                        // These messages are read straight from the config.
                                        // %amount% is filled with the delivered count, not the
                                        // requested one.
                                        String targetMessage = Main.getInstance().getConfig().getString("Messages.RecievedItem");
                                        String senderMessage = Main.getInstance().getConfig().getString("Messages.GivenItem");

                                        target.sendMessage(Utils.toColor(targetMessage.replaceAll("%amount%", amount + "")
                                                .replaceAll("%type%", type)));

                                        sender.sendMessage(Utils.toColor(senderMessage.replaceAll("%player%", target.getName())
                                                .replaceAll("%amount%", amount + "")
                                                .replaceAll("%type%", type)));
                                        return;
                                    }

                                    MessageUtils.getInstance().sendMessage(sender, "InvalidVoucher", "%type%", args[2]);
                                    return;
                                }

                                MessageUtils.getInstance().sendMessage(sender, "InvalidPlayer", "%player%", args[1]);
                                return;
                            }
                            // A four-argument call whose first word is not give reaches the help
                            // message.
                            break;
                        default:
                            break;
                    }
                    //Help
                    MessageUtils.getInstance().sendHelpMessage(sender);

                })
                .register(Main.getInstance());
    }

}
