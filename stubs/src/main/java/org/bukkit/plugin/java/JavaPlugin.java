// Stand-in for Bukkit's JavaPlugin and its loader.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin extends Plugin {
    private static Map<String, Object> loading;
    private final File configFile = new File("plugins/" + loading.get("name"), "config.yml");
    private FileConfiguration config;

    public static void enable(ClassLoader loader) throws ReflectiveOperationException {
        loading = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) loading.get("main")).getDeclaredConstructor().newInstance();
        for (Object name : ((Map<?, ?>) loading.get("commands")).keySet())
            Bukkit.getServer().commands.put((String) name, new Command());
        plugin.onEnable();
    }

    public void onEnable() {
    }

    /**
     * Any registered command is returned, even one declared by another plugin; Bukkit gives null
     * unless the command belongs to this plugin.
     */
    public Command getCommand(String name) { return Bukkit.getServer().commands.get(name); }

    private InputStream defaultConfig() { return getClass().getClassLoader().getResourceAsStream("config.yml"); }

    public FileConfiguration getConfig() {
        if (config == null)
            reloadConfig();
        return config;
    }

    public void reloadConfig() {
        try {
            config = new FileConfiguration(configFile.exists() ? new FileInputStream(configFile) : null, new FileConfiguration(defaultConfig(), null));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        try {
            if (!configFile.exists())
                Files.copy(defaultConfig(), configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
