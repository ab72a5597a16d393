// Stand-in for Bukkit's FileConfiguration, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values;
    private final FileConfiguration defaults;
    private boolean copyDefaults;

    public FileConfiguration(InputStream in, FileConfiguration defaults) {
        values = in == null ? new HashMap<>() : new Yaml().load(in);
        this.defaults = defaults;
    }

    private Object get(String path, boolean withDefaults) {
        Object value = values;
        for (String key : path.split("\\."))
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value == null && withDefaults ? defaults.get(path, false) : value;
    }

    public String getString(String path) { return (String) get(path, true); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path, true)); }
    /**
     * A missing list gives null here, unlike Bukkit, which returns an empty list.
     */
    public List<String> getStringList(String path) { return (List<String>) get(path, true); }
    public boolean isSet(String path) { return get(path, copyDefaults) != null; }
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
}
