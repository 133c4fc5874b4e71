/*
 * Runs the plugin inside StandInServer and checks captured standard output, where each chat line
 * reads "[name] text". Before each test both YAML files are deleted and the server restarts, so
 * the bundled defaults are copied fresh. run clears the capture first, so each assertion sees only
 * its own lines.
 */
package com.brisabex.vouchers;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Test;

public class VouchersTest {

    private static final Path FOLDER = Path.of("target/server/plugins/Vouchers");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        Files.deleteIfExists(FOLDER.resolve("config.yml"));
        Files.deleteIfExists(FOLDER.resolve("vouchers.yml"));
        System.setOut(new PrintStream(out, true));
        StandInServer.start();
    }

    private String run(String... lines) {
        out.reset();
        for (String line : lines) {
            StandInServer.run(line);
        }
        // Drops each § and the code letter after it, so assertions compare plain text.
        return out.toString().replaceAll("\u00A7.", "");
    }

    private void edit(String file, String from, String to) throws Exception {
        Files.writeString(FOLDER.resolve(file), Files.readString(FOLDER.resolve(file)).replace(from, to));
    }

    private String shown(int... slots) {
        String names = "";
        for (int slot : slots) {
            // substring(2) drops a two-character color code from each name; an empty slot would
            // throw here.
            names += Bukkit.getPlayer("Steve").getOpenInventory().getItem(slot).getItemMeta().getDisplayName().substring(2) + ",";
        }
        return names;
    }

    @Test
    public void enableKeepsAnEditedFileAndLoadsItsVouchers() throws Exception {
        // The edit lands after @Before has written vouchers.yml, so the second start must keep the
        // edited file.
        edit("vouchers.yml", "vip:", "gold:");
        StandInServer.start();
        assertEquals("gold", Main.getInstance().getVoucherList().get(0).getName());
        Main.getInstance().onDisable();
        assertEquals(0, Main.getInstance().getVoucherList().size());
    }

    @Test
    public void giveHandsOutVouchersOrSaysWhatIsWrong() {
        // Covers a good give, an offline target, an unknown type and a bad amount. Only the first
        // gives anything, so inventory slot 0 holds 2.
        assertEquals("[Steve] You got 2 vip.\n[CONSOLE] Gave Steve 2 vip.\n[Steve] Alex is offline.\n[CONSOLE] No voucher gold.\n"
                + "[CONSOLE] x is no amount.\n[Steve] inventory 0 2 PAPER VIP\n", run("join Steve op", "voucher give Steve vip 2",
                "as Steve voucher give Alex vip 1", "voucher give Steve gold 1", "voucher give Steve vip x", "inv Steve"));
    }

    @Test
    public void reloadRereadsTheVouchers() throws Exception {
        edit("vouchers.yml", "vip:", "gold:");
        assertEquals("[CONSOLE] Reloaded.\n[Steve] You got 1 gold.\n[CONSOLE] Gave Steve 1 gold.\n", run("voucher reload", "join Steve", "voucher give Steve gold 1"));
    }

    @Test
    public void otherUsesGetTheHelpAndOnlyAdminsAreServed() {
        // Too few arguments get the help lines; Alex, joined without op, gets CommandStart's
        // refusal.
        assertEquals("[CONSOLE] /voucher give <player> <type> <amount>\n[CONSOLE] /voucher open\n[CONSOLE] /voucher reload\n", run("voucher give Steve"));
        assertEquals("[Alex] You may not use this command.\n", run("join Alex", "as Alex voucher reload"));
    }

    @Test
    public void theMenuGivesTheClickedVoucher() {
        String menu = run("join Steve op", "as Steve voucher open", "inv Steve");
        // Slots 10 and 11 show the two page items. Page slot 12 has no item, so it falls back to
        // the '-' filler, as does slot 0.
        assertEquals("-,VIP,Diamonds,-,Previous page,Next page,", shown(0, 10, 11, 12, 18, 26));
        assertEquals("[Steve] sound UI_BUTTON_CLICK 1.0 1.0\n", run("click Steve 10", "click Steve 0 right"));
        // The menu lines are unchanged, since cancelled clicks never empty a slot. A VIP voucher
        // now sits in inventory slot 0, in place of the opening sound line.
        assertEquals(menu.replace("sound BLOCK_CHEST_OPEN 1.0 1.0", "inventory 0 1 PAPER VIP"), run("inv Steve"));
        assertEquals("[Steve] sound BLOCK_CHEST_CLOSE 1.0 1.0\n", run("close Steve"));
    }

    @Test
    public void pagesTurnOverTheVoucherSlotsAndRefuseAtEitherEnd() throws Exception {
        edit("config.yml", "[10, 11, 12, 13, 14, 15, 16]", "[13]");
        run("voucher reload", "join Steve op", "as Steve voucher open", "click Steve 18", "wait 29");
        // The refused previous-page click leaves a 'No page there' icon still showing after 29
        // ticks.
        assertEquals("No page there,VIP,", shown(18, 13));
        // Next page turns with a pitch 2.0 click; on the last page the same button is refused.
        assertEquals("[Steve] sound UI_BUTTON_CLICK 1.0 2.0\n[Steve] sound ENTITY_VILLAGER_NO 1.0 1.0\n", run("wait 1", "click Steve 26", "click Steve 26"));
        assertEquals("Previous page,Diamonds,No page there,", shown(18, 13, 26));
        run("click Steve 18");
        assertEquals("VIP,", shown(13));
    }

    @Test
    public void aRightClickRedeemsOneVoucher() {
        run("join Steve op", "join Alex", "voucher give Steve vip 2");
        // One right click runs the voucher's command line, which is printed since no such command
        // is registered. It then messages Steve, broadcasts to everyone and plays the sounds,
        // leaving one of the two vouchers.
        assertEquals("lp user Steve parent add vip\n[Steve] You are VIP now.\n[Steve] Steve redeemed vip!\n[Alex] Steve redeemed vip!\n"
                + "[CONSOLE] Steve redeemed vip!\n[Steve] sound ENTITY_PLAYER_LEVELUP 1.0 1.0\n[Alex] sound ENTITY_PLAYER_LEVELUP 1.0 1.0\n"
                + "[Steve] sound ENTITY_PLAYER_LEVELUP 1.0 2.0\n[Steve] inventory 0 1 PAPER VIP\n", run("use Steve", "inv Steve"));
        // A left click, and a use by Alex with nothing in slot 0, redeem nothing.
        assertEquals("[Steve] inventory 0 1 PAPER VIP\n", run("use Steve left", "use Alex", "inv Steve"));
    }
}
