/*
 * Handles the comc command. With no arguments or with help it prints the help text. With reload it
 * checks permissions, reloads the plugin config and tells the event listener to rebuild its GUI;
 * any other input prints a usage error. It always returns true, so Bukkit never prints the usage
 * line from plugin.yml.
 */
package solbetec.main.commandconfirmation.commands;

import solbetec.main.commandconfirmation.CommandConfirmation;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class CommandConfirmationCommand implements CommandExecutor {

    private FileConfiguration config;
    private CommandConfirmation plugin;

    public CommandConfirmationCommand(FileConfiguration configuration, Plugin tplugin){
        config = configuration;
        // The cast requires the CommandConfirmation instance, because reload needs its
        // event_listener field.
        plugin = (CommandConfirmation)tplugin;
    }

    private void sendHelpMessage(CommandSender commandSender){
        String prefix = "§e";
        commandSender.sendMessage(prefix + "CommandConfirmation §7help:");
        commandSender.sendMessage(prefix + "/comc help §7- Show this help message");
        commandSender.sendMessage(prefix + "/comc reload §7- Reload config");
    }

    private void sendNoPermissionMessage(CommandSender commandSender){
        commandSender.sendMessage("§cYou don't have permission to use that command");
    }

    private void sendIncorrectUsageMessage(CommandSender commandSender){
        commandSender.sendMessage("§cIncorrect usage. Use §e/comc help");
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        // Only the label comc is handled; a call under any other label does nothing and still
        // returns true.
        if (label.equalsIgnoreCase("comc")) {
            if (args.length == 0) {
                sendHelpMessage(commandSender);
            } else if (args.length == 1 && args[0].equalsIgnoreCase("help")){
                sendHelpMessage(commandSender);
            } else if (args.length == 1 && args[0].equalsIgnoreCase("reload")){
                // Holding any one of the full wildcard node, the command wildcard node or the
                // reload-specific node is enough.
                if (!commandSender.hasPermission("commandconfirmation.*") &&
                        !commandSender.hasPermission("commandconfirmation.command.*") &&
                        !commandSender.hasPermission("commandconfirmation.command.reload")) {
                    sendNoPermissionMessage(commandSender);
                } else {
                    commandSender.sendMessage("§cAttempting to reload config...");
                    plugin.reloadConfig();
                    config = plugin.getConfig();
                    // The listener keeps its own config reference, so it reloads and fetches the
                    // config again rather than sharing this one.
                    plugin.event_listener.UpdateConfig(); //This listener probably will not update config automatically
                    commandSender.sendMessage("§aReload complete");
                }
            } else {
                sendIncorrectUsageMessage(commandSender);
            }
        }
        return true;
    }
}
