// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material { AIR, EMERALD_BLOCK, REDSTONE_BLOCK, PAPER }
