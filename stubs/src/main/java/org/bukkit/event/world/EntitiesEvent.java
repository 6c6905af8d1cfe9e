// Stand-in for the Bukkit API: the entities of a chunk, as it loads or unloads.
package org.bukkit.event.world;

import java.util.List;

import org.bukkit.Chunk;
import org.bukkit.entity.Entity;

public abstract class EntitiesEvent extends ChunkEvent {
    private final List<Entity> entities;

    protected EntitiesEvent(Chunk chunk, List<Entity> entities) {
        super(chunk);
        this.entities = entities;
    }

    public List<Entity> getEntities() {
        return entities;
    }
}
