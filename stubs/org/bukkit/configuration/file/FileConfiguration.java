// Stand-in for Bukkit's FileConfiguration: a YAML document read by SnakeYAML; plugin.yml is one too.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
    private final Object root;

    public FileConfiguration(Object root) {
        this.root = root;
    }

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> section ? section.get(key) : null;
        }
        return value;
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    /**
     * Bukkit declares getVersion and getAuthors on PluginDescriptionFile, not on
     * FileConfiguration.
     */
    public String getVersion() {
        return getString("version");
    }

    public List<String> getAuthors() {
        return getStringList("authors");
    }
}
