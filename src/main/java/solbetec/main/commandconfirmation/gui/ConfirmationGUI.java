/*
 * Builds the 27-slot confirmation inventory, taking its title and item texts from the messages
 * section of the config. It also holds the map of pending commands keyed by player UUID. One
 * Inventory object is created in the constructor and shown on every open. The optional command
 * item in slot 13 is rewritten on each open with the opening player's command.
 */
package solbetec.main.commandconfirmation.gui;

import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ConfirmationGUI implements Listener {
    private final Inventory inv;
    /**
     * Maps each player's UUID to the full command message, slash included, while it awaits
     * confirmation; the event listener fills and clears it.
     */
    public HashMap<UUID, String> confirmation_list = new HashMap<UUID, String>();
    private FileConfiguration config;
    private String getConfigStringWithColor(String path){
        return config.getString(path).replaceAll("(&([a-f0-9]))", "§$2");
    }
    public ConfirmationGUI(FileConfiguration configuration){
        config = configuration;
        inv = Bukkit.createInventory(null, 27, getConfigStringWithColor("messages.confirm_gui_title")); //Create a new inventory with 27 slots
        initializeItems();
    }
    public void initializeItems() {
        // These slot numbers must match the raw slots that EventsListener treats as confirm and
        // cancel.
        inv.setItem(11, createGuiItem(Material.EMERALD_BLOCK, getConfigStringWithColor("messages.confirm_item_name"), getConfigStringWithColor("messages.confirm_item_lore")));
        inv.setItem(15, createGuiItem(Material.REDSTONE_BLOCK,getConfigStringWithColor("messages.cancel_item_name"), getConfigStringWithColor("messages.cancel_item_lore")));
    }
    protected ItemStack createGuiItem(final Material material, final String name, final String... lore) {
        final ItemStack item = new ItemStack(material, 1);
        final ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        // Each lore argument becomes one lore line.
        meta.setLore(Arrays.asList(lore));
        item.setItemMeta(meta);
        return item;
    }
    public void openInventory(final HumanEntity ent) {
        if (config.getBoolean("settings.show_command_item"))
            inv.setItem(13, createGuiItem(Material.PAPER, getConfigStringWithColor("messages.command_item_name"), getConfigStringWithColor("messages.command_item_lore_color") + confirmation_list.get(ent.getUniqueId())));
        ent.openInventory(inv);
    }
    public Inventory getInventory() {
        return inv;
    }
}
