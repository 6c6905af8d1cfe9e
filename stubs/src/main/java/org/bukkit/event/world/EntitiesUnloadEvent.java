// Stand-in for the Bukkit API.
package org.bukkit.event.world;

import java.util.List;

import org.bukkit.Chunk;
import org.bukkit.entity.Entity;

/**
 * Unlike Bukkit's, declares no HandlerList.
 */
public class EntitiesUnloadEvent extends EntitiesEvent {
    public EntitiesUnloadEvent(Chunk chunk, List<Entity> entities) {
        super(chunk, entities);
    }
}
