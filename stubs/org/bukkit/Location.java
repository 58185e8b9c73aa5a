// Bukkit stand-in.
package org.bukkit;

/**
 * Holds only a world, no coordinates.
 */
public record Location(World getWorld) {}
