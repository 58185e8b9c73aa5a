// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;

/**
 * Bukkit's Player is an interface; here a plain holder of fields.
 */
public class Player {
    private final PlayerInventory inventory = new PlayerInventory();
    private final Location location;
    private int level;
    private float exp;

    public Player(Location location) { this.location = location; }
    public PlayerInventory getInventory() { return inventory; }
    public Location getLocation() { return location; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public float getExp() { return exp; }
    public void setExp(float exp) { this.exp = exp; }
}
