// Stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

public class FileConfiguration {
    private final Map<String, Map<String, String>> root;

    public FileConfiguration(Map<String, Map<String, String>> root) {
        this.root = root;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        // Never null here; Bukkit returns null for a missing section.
        return deep -> root.get(path).keySet();
    }

    public String getString(String path) {
        String[] keys = path.split("\\.", 2);
        return root.get(keys[0]).get(keys[1]);
    }
}
