// Stand-in for Bukkit's entry point and a server: loads plugin jars, then takes actions typed on its console.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static Bukkit server;
    private final PluginManager pluginManager = new PluginManager();
    public final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();

    public Bukkit() { server = this; }

    public static Bukkit getServer() { return server; }
    public static PluginManager getPluginManager() { return server.pluginManager; }

    /**
     * The owner is dropped here, whereas a Bukkit inventory keeps it as its holder.
     */
    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }

    public static void main(String[] args) throws Exception {
        Bukkit server = new Bukkit();
        for (String jar : args)
            JavaPlugin.enable(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Bukkit.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; )
            server.act(line);
    }

    public Player player(String name) { return players.computeIfAbsent(name, Player::new); }

    public void act(String line) {
        String[] words = line.split(" ", 3);
        Player player = player(words[0]);
        switch (words[1]) {
            case "click": player.click(Integer.parseInt(words[2])); break;
            case "drag": player.drag(); break;
            case "close": player.closeInventory(); break;
            case "grant": player.grant(words[2]); break;
            default: player.chat(line.substring(words[0].length() + 1));
        }
    }
}
