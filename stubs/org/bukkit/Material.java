// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material { PAPER, ARROW, BARRIER, GRAY_STAINED_GLASS_PANE }
