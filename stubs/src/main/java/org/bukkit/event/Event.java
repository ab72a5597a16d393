// Stand-in for Bukkit's events.
package org.bukkit.event;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Event {
    private final Player player;
    private final Inventory view;
    private boolean cancelled;

    public Event(Player player, Inventory view) {
        this.player = player;
        this.view = view;
    }

    public Player getPlayer() { return player; }
    public Inventory getView() { return view; }
    /**
     * Every event here can be cancelled; in Bukkit only events implementing Cancellable can.
     */
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
