/*
 * Plugin entry point. On enable it saves the default config, stores itself as the static instance
 * and opens the "vouchers" YAML resource. It then registers the voucher command and the listeners,
 * and builds one Voucher per key under the Vouchers section. reloadPlugin rereads both files
 * before rebuilding that list.
 */
package com.brisabex.vouchers;

import com.google.common.collect.Lists;
import com.brisabex.vouchers.commands.VouchersCommand;
import com.brisabex.vouchers.library.WarringPlugin;
import com.brisabex.vouchers.library.menus.api.MenuAPI;
import com.brisabex.vouchers.library.utils.YmlCreator;
import com.brisabex.vouchers.listeners.InteractEvent;
import com.brisabex.vouchers.model.Voucher;

import java.util.List;

/**
 * Main class for the plugin
 */
public class Main extends WarringPlugin {

    private YmlCreator vouchers;

    private static Main inst;

    private List<Voucher> voucherList;

    @Override
    public void reloadPlugin() {
        vouchers.reloadResource();
        reloadConfig();
        // Rebuilding comes last because each new Voucher reads its section from the just-reloaded
        // vouchers file.
        loadVouchers();
    }

    @Override
    public void onEnable() {
        saveDefaultConfig();
        setInstance(this);
        inst = this;

        voucherList = Lists.newArrayList();
        vouchers = new YmlCreator("vouchers");

        new VouchersCommand();
        registerListeners(MenuAPI.getInstance());
        new InteractEvent();

        // Must follow the vouchers assignment, since loadVouchers reads getVouchers().
        loadVouchers();
    }

    @Override
    public void onDisable() {
        voucherList.clear();
    }

    public static Main getInstance() {
        return inst;
    }

    public YmlCreator getVouchers() {
        return vouchers;
    }

    public void loadVouchers() {
        if (!voucherList.isEmpty()) {
            voucherList.clear();
        }

        // Only direct children of Vouchers are taken. For example, keys vip and mvp yield two
        // vouchers. The file must contain a Vouchers section.
        for (String key : getVouchers().getYmlFile().getConfigurationSection("Vouchers").getKeys(false)) {
            voucherList.add(new Voucher(key));
        }
    }

    public List<Voucher> getVoucherList() {
        return voucherList;
    }
}
