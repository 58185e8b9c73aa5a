// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.configuration.Configuration;

public abstract class JavaPlugin {
    public Bukkit server;
    private final Configuration configuration = new Configuration();
    public void onEnable() {}
    public void onDisable() {}
    public Bukkit getServer() { return server; }
    public Configuration getConfig() { return configuration; }
    /**
     * Copies into the server's map instead of writing config.yml.
     */
    public void saveConfig() { server.savedConfig.putAll(configuration); }
}
