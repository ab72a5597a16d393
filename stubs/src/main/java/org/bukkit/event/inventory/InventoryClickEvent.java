// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
    private final int slot;

    public InventoryClickEvent(Player player, Inventory view, int slot) {
        super(player, view);
        this.slot = slot;
    }

    public int getRawSlot() { return slot; }
    /**
     * A slot past this inventory's end throws here; in Bukkit, raw slots beyond the top inventory
     * reach the player's own.
     */
    public ItemStack getCurrentItem() { return getView().getContents()[slot]; }
    public Player getWhoClicked() { return getPlayer(); }
}
