/*
 * Handles each player death by dropping chosen parts of the player's inventory at the death spot
 * and then scaling down their level and experience. onDeath first empties the slot groups switched
 * on by boolean flags in the shared static Main.configuration. It then applies a clamped
 * percentage loss to XP. Main turns on keepInventory, so items not dropped here stay with the
 * player. Main.configuration must be loaded before any death event arrives, and Main loads it
 * before registering this listener.
 */
package uk.telbenex.loseinventory;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class DeathHandler implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent playerDeathEvent) {
        Player player = playerDeathEvent.getEntity();
        PlayerInventory playerInventory = player.getInventory();

        dropPlayerItems(playerInventory, player.getLocation());
        removeXp(player);
    }

    /**
     * Each flag is checked on its own, so any mix of the four groups can be dropped, and with all
     * four false nothing is dropped.
     */
    private void dropPlayerItems(PlayerInventory playerInventory, Location location) {
        if (Main.configuration.getBoolean("loseMainInventory")) {
            dropItemsFromMainInventory(playerInventory, location);
        }

        if (Main.configuration.getBoolean("loseHotBar")) {
            dropItemsFromHotBar(playerInventory, location);
        }

        if (Main.configuration.getBoolean("loseArmour")) {
            dropItemsFromArmour(playerInventory, location);
        }

        if (Main.configuration.getBoolean("loseOffHand")) {
            dropItemsFromOffHand(playerInventory, location);
        }
    }

    private void dropItemsFromMainInventory(PlayerInventory playerInventory, Location location) {
        // Both slot indices are inclusive. In a Bukkit player inventory, 9 to 35 are the 27
        // storage slots above the hotbar, 0 to 8 are the hotbar and 36 to 39 are the armour slots.
        dropInventoryItems(playerInventory, location, 9, 35);
    }

    private void dropItemsFromHotBar(PlayerInventory playerInventory, Location location) {
        dropInventoryItems(playerInventory, location, 0, 8);
    }

    private void dropItemsFromArmour(PlayerInventory playerInventory, Location location) {
        dropInventoryItems(playerInventory, location, 36, 39);
    }

    private void dropItemsFromOffHand(PlayerInventory playerInventory, Location location) {
        ItemStack itemStack = playerInventory.getItemInOffHand();

        // Both null and AIR mean an empty off hand, and in that case nothing is dropped or
        // cleared.
        if (itemStack == null || itemStack.getType() == Material.AIR) {
            return;
        }

        location.getWorld().dropItem(location, itemStack);
        playerInventory.setItemInOffHand(null);
    }

    private void dropInventoryItems(PlayerInventory playerInventory, Location location, int startIndex, int endIndex) {
        for (int index = startIndex; index <= endIndex; index++) {
            ItemStack itemStack = playerInventory.getItem(index);

            if (itemStack != null) {
                location.getWorld().dropItem(location, itemStack);
            }

            // The slot is cleared even when it was already empty, so every slot in the range ends
            // up empty.
            playerInventory.clear(index);
        }
    }

    private void removeXp(Player player) {
        int level = player.getLevel();
        float exp = player.getExp();

        // Clamping keeps the multiplier between 0 and 1, so the loss can never raise XP or push it
        // below zero.
        double percentageXpLoss = enforcePercentageLimits(Main.configuration.getDouble("percentageXpLoss"));

        // The int cast truncates. With level 30 and a 25 percent loss, 30 * 0.75 = 22.5 becomes
        // level 22, while progress of 0.5 becomes 0.375.
        level = (int) (level * ((100 - percentageXpLoss) / 100));
        exp = (float) (exp * ((100 - percentageXpLoss) / 100));

        player.setLevel(level);
        player.setExp(exp);
    }

    private double enforcePercentageLimits(double percentageXpLoss) {
        if (percentageXpLoss > 100.0) {
            percentageXpLoss = 100.0;
        }

        if (percentageXpLoss < 0) {
            percentageXpLoss = 0.0;
        }

        return percentageXpLoss;
    }
}
