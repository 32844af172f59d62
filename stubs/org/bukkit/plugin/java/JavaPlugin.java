// Stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private final Path file = Paths.get("plugins", getClass().getSimpleName(), "config.yml");
    private FileConfiguration config;

    public Server getServer() {
        // Its registerEvents drops every listener, unlike Bukkit's.
        return () -> (listener, plugin) -> { };
    }

    public void saveDefaultConfig() {
        if(Files.exists(file)) {
            return;
        }
        try(InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.createDirectories(file.getParent());
            Files.copy(in, file);
        } catch(IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void reloadConfig() {
        try(Reader reader = Files.newBufferedReader(file)) {
            config = new FileConfiguration(new Yaml().load(reader));
        } catch(IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null until reloadConfig runs; Bukkit loads the config on first call.
     */
    public FileConfiguration getConfig() {
        return config;
    }
}
