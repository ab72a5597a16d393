/*
 * Bukkit plugin entry point that reports to bStats, builds the confirmation GUI from the loaded
 * config, registers the event listener that intercepts commands, and binds the comc command
 * executor. It then copies the config defaults and saves the default config file.
 */
package solbetec.main.commandconfirmation;

import solbetec.main.commandconfirmation.commands.CommandConfirmationCommand;
import solbetec.main.commandconfirmation.gui.ConfirmationGUI;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandConfirmation extends JavaPlugin {
    FileConfiguration config = getConfig();
    PluginManager pl;
    ConfirmationGUI confirmationGui;
    public EventsListener event_listener;

    @Override
    public void onEnable() {
        /*
        bStats
         */
        int pluginId = 8171;
        new Metrics(this, pluginId);

        pl = Bukkit.getPluginManager();
        confirmationGui = new ConfirmationGUI(config);
        // The listener is kept in a public field so the command executor can reach it during a
        // reload.
        event_listener = new EventsListener(config, this, confirmationGui);
        pl.registerEvents(event_listener, this);
        getCommand("comc").setExecutor(new CommandConfirmationCommand(config, this));
        config.options().copyDefaults(true);
        saveDefaultConfig();
    }
}
