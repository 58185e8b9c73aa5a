// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Offers only getEntity, without Bukkit's drops list or keep-inventory flags.
 */
public record PlayerDeathEvent(Player getEntity) {}
