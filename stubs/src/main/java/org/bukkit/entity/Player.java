// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.*;

public class Player implements CommandSender, HumanEntity {
    private final String name;
    private final UUID uuid = UUID.randomUUID();
    private final Set<String> permissions = new HashSet<>();
    private Inventory open;

    public Player(String name) { this.name = name; }

    public UUID getUniqueId() { return uuid; }
    /**
     * Only explicitly granted names count here; Bukkit also honours operator status and each
     * permission's declared default.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void grant(String permission) { permissions.add(permission); }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    private <E extends Event> E call(E event) {
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    /**
     * Every line is handled as a command here, with its first character dropped; in Bukkit only
     * text starting with a slash is a command.
     */
    public void chat(String line) {
        if (!call(new PlayerCommandPreprocessEvent(this, line)).isCancelled())
            performCommand(line.substring(1));
    }

    public void performCommand(String line) {
        String[] words = line.split(" ");
        Command command = Bukkit.getServer().commands.get(words[0]);
        if (command == null)
            System.out.println(name + " ran /" + line);
        else
            command.execute(this, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
        System.out.println(name + " opened " + inventory.getTitle());
        ItemStack[] items = inventory.getContents();
        for (int slot = 0; slot < items.length; slot++)
            if (items[slot] != null)
                System.out.println("  " + slot + " " + items[slot].getType() + " " + items[slot].getItemMeta().getDisplayName() + " " + items[slot].getItemMeta().getLore());
    }

    public InventoryClickEvent click(int slot) {
        InventoryClickEvent event = call(new InventoryClickEvent(this, open, slot));
        if (!event.isCancelled())
            open.setItem(slot, null);
        return event;
    }

    public InventoryDragEvent drag() { return call(new InventoryDragEvent(this, open)); }

    public void closeInventory() {
        call(new InventoryCloseEvent(this, open));
        System.out.println(name + " closed " + open.getTitle());
        open = null;
    }
}
