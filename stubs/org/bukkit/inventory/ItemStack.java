// Stand-in for a Bukkit item.
package org.bukkit.inventory;

public record ItemStack(String name) {}
