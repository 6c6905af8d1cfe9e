// Stand-in for the Bukkit API: a player is an entity.
package org.bukkit.entity;

public interface Player extends Entity {
}
