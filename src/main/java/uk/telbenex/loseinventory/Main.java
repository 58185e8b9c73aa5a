/*
 * Sets up the plugin on enable. It loads the config, fills in and saves defaults for the four drop
 * flags and the XP loss percentage, turns on keepInventory in every loaded world, and then
 * registers DeathHandler. DeathHandler reads the static configuration field on each death, so the
 * config must be loaded before the listener is registered.
 */
package uk.telbenex.loseinventory;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.Configuration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * This field is shared with DeathHandler and stays null until onEnable runs loadConfiguration.
     */
    public static Configuration configuration;

    @Override
    public void onEnable() {
        loadConfiguration();
        setGameRules();
        registerDeathHandler();
    }

    @Override
    public void onDisable() {

    }

    private void setGameRules() {
        for (World world : getServer().getWorlds()) {
            // With keepInventory on, the server keeps the whole inventory on death, which leaves
            // DeathHandler to choose which slots are dropped.
            world.setGameRuleValue("keepInventory", "true");
        }
    }

    private void registerDeathHandler() {
        PluginManager pluginManager = Bukkit.getPluginManager();
        pluginManager.registerEvents(new DeathHandler(), this);
    }

    private void loadConfiguration() {
        configuration = getConfig();
        configuration.addDefault("percentageXpLoss", 100.0f);
        configuration.addDefault("loseArmour", false);
        configuration.addDefault("loseHotBar", false);
        configuration.addDefault("loseOffHand", false);
        configuration.addDefault("loseMainInventory", true);
        // copyDefaults adds any missing keys so that saveConfig writes them out, while values
        // already set in the file are kept.
        configuration.options().copyDefaults(true);
        saveConfig();
    }
}
