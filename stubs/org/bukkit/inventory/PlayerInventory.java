// Bukkit stand-in.
package org.bukkit.inventory;

/**
 * An array-backed class, where Bukkit declares an interface.
 */
public class PlayerInventory {
    private final ItemStack[] items = new ItemStack[41];
    public ItemStack getItem(int index) { return items[index]; }
    public void setItem(int index, ItemStack itemStack) { items[index] = itemStack; }
    public void clear(int index) { items[index] = null; }
    public ItemStack getItemInOffHand() { return items[40] == null ? new ItemStack(org.bukkit.Material.AIR) : items[40]; }
    public void setItemInOffHand(ItemStack itemStack) { items[40] = itemStack; }
}
