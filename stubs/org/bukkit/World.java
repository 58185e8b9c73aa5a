// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.inventory.ItemStack;

public class World {
    public final Map<String, String> gameRules = new HashMap<>();
    public final List<ItemStack> droppedItems = new ArrayList<>();

    public void setGameRuleValue(String rule, String value) { gameRules.put(rule, value); }

    /**
     * Bukkit spawns and returns an Item; this only records the stack.
     */
    public void dropItem(Location location, ItemStack itemStack) { droppedItems.add(itemStack); }
}
