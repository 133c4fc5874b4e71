package com.brisabex.vouchers.model;

import com.brisabex.vouchers.Main;
import com.brisabex.vouchers.library.utils.Sounds;
import com.brisabex.vouchers.library.utils.Utils;
import com.brisabex.vouchers.utils.ItemUtils;
import com.brisabex.vouchers.utils.SoundUtils;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * A voucher loaded from the vouchers file
 */
public class Voucher {

    private String name;
    private ItemStack item;
    private List<String> commandList;
    private ConfigurationSection sec;
    private boolean announcement;
    private boolean message;
    private boolean sound;


    public Voucher(String name) {
        this.name = name;

        // The key must exist under "Vouchers"; otherwise sec is null and the next line throws.
        sec = Main.getInstance().getVouchers().getYmlFile().getConfigurationSection("Vouchers." + name);

        // The item is built once here and kept for the life of this voucher.
        item = ItemUtils.getConfigItem(sec.getConfigurationSection("Item"));

        // A missing Commands list yields an empty list, so redeeming runs nothing.
        commandList = sec.getStringList("Commands");

        // Missing flags read as false, disabling that part of the redemption.
        announcement = sec.getBoolean("Announcement.Enabled");
        message = sec.getBoolean("PlayerMessage.Enabled");
        sound = sec.getBoolean("Sound.Enabled");
    }

    /**
     * Gets {@link Voucher#item}
     *
     * @return the item
     */
    public ItemStack getItem() {
        return item;
    }

    /**
     * Gets {@link Voucher#name}
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Handles the commands of the voucher
     * @param p player handled with
     */
    public void handleCommands(Player p){
        for(String cmd : commandList){
            // Every occurrence of %player% is replaced; commands run as the console, so they
            // bypass the player's permissions.
            cmd = cmd.replaceAll("%player%", p.getName());
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
        }
    }

    /**
     * Sends player messages
     * @param p player to send message to
     */
    public void sendMessage(Player p){
        if(message){
            // Messages are read from the section on each call rather than cached like the
            // commands.
            for(String msg : sec.getStringList("PlayerMessage.Message")){
                // Colour is applied before the placeholder so a voucher name's own colour codes
                // are left as written.
                msg = Utils.toColor(msg);
                msg = msg.replaceAll("%type%", name);
                p.sendMessage(msg);
            }
        }
    }

    /**
     * Sends announcement
     * @param redeemer the player who redeemed the voucher
     */
    public void sendAnnouncement(Player redeemer){
        if(announcement){
            for(String msg : sec.getStringList("Announcement.Message")){
                msg = Utils.toColor(msg);
                msg = msg.replaceAll("%player%", redeemer.getName());
                msg = msg.replaceAll("%type%", name);
                Bukkit.broadcastMessage(msg);
            }
            // The announcement sound goes to every online player, including the redeemer.
            for(Player player : Bukkit.getOnlinePlayers()){
                SoundUtils.playSound(player, "Announcement");
            }
        }
    }

    /**
     * Plays a sound for the player
     * @param p the player to play the sound for
     */
    public void playSound(Player p){
        if(sound) {
            // Missing values read as 0, which makes the sound silent.
            float volume = (float) sec.getDouble("Sound.Volume");
            float pitch = (float) sec.getDouble("Sound.Pitch");

            // The name is uppercased to match the Sounds constants; an unknown name throws from
            // valueOf, and a missing one throws on null.
            p.playSound(p.getLocation(), Sounds.valueOf(sec.getString("Sound.Name").toUpperCase()).bukkitSound(), volume, pitch);
        }
    }
}
