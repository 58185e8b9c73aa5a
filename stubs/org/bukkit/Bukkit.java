// Stand-in for Bukkit and a Minecraft server.
package org.bukkit;

import java.io.StringReader;
import java.util.List;
import java.util.Properties;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static PluginManager pluginManager;
    private final List<World> worlds = List.of(new World(), new World());
    public final Properties savedConfig = new Properties();

    /**
     * Unlike Bukkit, whose class has no public constructor, this loads each key=value setting into
     * the plugin config and calls onEnable itself.
     */
    public Bukkit(JavaPlugin plugin, String... settings) throws Exception {
        pluginManager = new PluginManager();
        savedConfig.load(new StringReader(String.join("\n", settings)));
        plugin.server = this;
        plugin.getConfig().putAll(savedConfig);
        plugin.onEnable();
    }

    public static PluginManager getPluginManager() { return pluginManager; }

    public List<World> getWorlds() { return worlds; }

    public Player killPlayer(int... slots) throws Exception {
        Player player = new Player(new Location(worlds.get(0)));
        player.setLevel(30);
        player.setExp(0.5f);
        for (int slot : slots) {
            player.getInventory().setItem(slot, new ItemStack("" + slot));
        }
        pluginManager.callEvent(new PlayerDeathEvent(player));
        return player;
    }

    public static void main(String[] args) throws Exception {
        Bukkit server = new Bukkit(new uk.telbenex.loseinventory.Main(), args);
        Player player = server.killPlayer(0, 9, 35, 36, 40);
        System.out.println("config " + server.savedConfig);
        for (World world : server.worlds) {
            System.out.println("world " + world.gameRules + ", dropped " + world.droppedItems);
        }
        System.out.println("level " + player.getLevel() + ", exp " + player.getExp());
    }
}
