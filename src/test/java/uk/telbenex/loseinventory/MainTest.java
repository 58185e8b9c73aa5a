/*
 * Runs the Main plugin on a test Bukkit server: one test checks that enabling sets keepInventory
 * to true in every world and saves exactly these five config values, the other kills a player and
 * checks which slots drop and how much level is lost.
 */
package uk.telbenex.loseinventory;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {
    @Test
    public void enableKeepsInventoryAndSavesDefaults() throws Exception {
        Bukkit server = new Bukkit(new Main());
        for (World world : server.getWorlds()) {
            assertEquals("true", world.gameRules.get("keepInventory"));
        }
        assertEquals(Map.of("percentageXpLoss", "100.0", "loseArmour", "false", "loseHotBar", "false",
                "loseOffHand", "false", "loseMainInventory", "true"), server.savedConfig);
    }

    @Test
    public void deathDropsConfiguredPartsAndTakesXp() throws Exception {
        // The player starts at level 30 with items in slots 0, 9, 35, 36 and 40; with hot bar and
        // armour lost, only off-hand slot 40 keeps its item.
        Player player = new Bukkit(new Main(), "loseHotBar=true", "loseArmour=true", "percentageXpLoss=50").killPlayer(0, 9, 35, 36, 40);
        assertEquals(List.of(new ItemStack("9"), new ItemStack("35"), new ItemStack("0"), new ItemStack("36")),
                player.getLocation().getWorld().droppedItems);
        assertNull(player.getInventory().getItem(0));
        assertNotNull(player.getInventory().getItem(40));
        // A 50% loss from level 30 leaves 15.
        assertEquals(15, player.getLevel());
        // A loss above 100% ends at level 0, not below it.
        player = new Bukkit(new Main(), "loseOffHand=true", "percentageXpLoss=250").killPlayer();
        assertEquals(List.of(), player.getLocation().getWorld().droppedItems);
        assertEquals(0, player.getLevel());
    }
}
