/*
 * Intercepts player commands and routes those that match a configured list through a confirmation
 * inventory. A matching command is cancelled and stored per player in the GUI's confirmation_list,
 * and the GUI is opened for that player. Clicking slot 11 runs the stored text, while clicking
 * slot 15 or closing the inventory discards it. Inventory events are recognised by comparing the
 * view title with the configured title.
 */
package solbetec.main.commandconfirmation;

import solbetec.main.commandconfirmation.gui.ConfirmationGUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.ItemStack;

public class EventsListener implements Listener {
    private FileConfiguration config;
    private CommandConfirmation pl;
    private ConfirmationGUI gui;

    public EventsListener(FileConfiguration configuration, CommandConfirmation plugin, ConfirmationGUI confirmgui){
        config = configuration;
        pl = plugin;
        gui = confirmgui;
    }

    /**
     * Rebuilds the GUI so new titles and item texts take effect, and carries the old map over so
     * pending confirmations survive the swap.
     */
    public void UpdateConfig() {
        pl.reloadConfig();
        config = pl.getConfig();
        ConfirmationGUI old = gui;
        gui = new ConfirmationGUI(config);
        gui.confirmation_list = old.confirmation_list;
    }

    private String getConfigStringWithColor(String path){
        // Turns &-codes for a-f and 0-9 into section-sign colour codes, so "&aYes" becomes
        // "§aYes"; codes such as &l are left unchanged.
        return config.getString(path).replaceAll("(&([a-f0-9]))", "§$2");
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerCommand(PlayerCommandPreprocessEvent e){
        Player p = e.getPlayer();
        String config_command_list_path = "selected_commands";

        // A player with no entry gets "-1", which cannot equal a command message, since such
        // messages start with a slash.
        if (gui.confirmation_list.getOrDefault(p.getUniqueId(),"-1").equals(e.getMessage())) //If confirmed
            return;

        if (p.hasPermission("commandconfirmation.bypass"))
            return;

        if (!config.isSet(config_command_list_path))
            return;

        List<String> list = config.getStringList(config_command_list_path);
        // Each prefix of the space-split message is checked. For "/gamemode creative Steve" the
        // candidates are "/gamemode", "/gamemode creative" and the full text, and any listed one
        // triggers confirmation. Because the match is an exact contains(), entries need the
        // leading slash and the same case.
        List<String> command_and_args = new ArrayList<String>(e.getMessage().split(" ").length);
        Collections.addAll(command_and_args, e.getMessage().split(" "));
        Boolean res = false;
        for (int i=0;i<command_and_args.size();i++) {
            if(list.contains(String.join(" ", command_and_args.subList(0, i+1))))
            {
                res = true;
            }
        }

        // A command another handler has already cancelled does not open the GUI.
        if (res && !e.isCancelled()) {
            e.setCancelled(true);
            gui.confirmation_list.put(p.getUniqueId(), e.getMessage());
            gui.openInventory(p);
        }
    }
    @EventHandler
    public void onInventoryClick(final InventoryClickEvent e){
        if (!e.getView().getTitle().equals(getConfigStringWithColor("messages.confirm_gui_title")))
            return;

        // Every click in the confirmation view is cancelled, so no item can be taken out of the
        // inventory.
        e.setCancelled(true);

        final ItemStack clickedItem = e.getCurrentItem();
        if (clickedItem == null || clickedItem.getType() == Material.AIR) return;

        final Player p = (Player) e.getWhoClicked();
        // Slots 11 and 15 hold the confirm and cancel items set by ConfirmationGUI. The stored
        // message keeps its leading slash, so it is stripped before the command is run.
        if (e.getRawSlot() == 11) {
            p.performCommand(gui.confirmation_list.get(p.getUniqueId()).substring(1)); // remove /
            gui.confirmation_list.remove(p.getUniqueId());
            p.closeInventory();
        }
        if (e.getRawSlot() == 15){
            gui.confirmation_list.remove(p.getUniqueId());
            p.closeInventory();
        }
    }

    @EventHandler (priority = EventPriority.HIGHEST)
    public void onInventoryClose(final InventoryCloseEvent e){
        if (!e.getView().getTitle().equals(getConfigStringWithColor("messages.confirm_gui_title")))
            return;
        // Closing the view by any means drops the pending entry, so the command must be issued
        // again.
        gui.confirmation_list.remove(e.getPlayer().getUniqueId());
    }

    @EventHandler
    public void onInventoryDrag(final InventoryDragEvent e) {
        // Drags are separate from clicks, so they are blocked here as well.
        if (e.getView().getTitle().equals(getConfigStringWithColor("messages.confirm_gui_title")))
            e.setCancelled(true);
    }
}
