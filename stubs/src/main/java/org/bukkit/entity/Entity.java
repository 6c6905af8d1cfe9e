// Stand-in for the Bukkit API: an entity in a world.
package org.bukkit.entity;

import java.util.UUID;

public interface Entity {
    UUID getUniqueId();
}
