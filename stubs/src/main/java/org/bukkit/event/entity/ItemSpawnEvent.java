// Stand-in for the Bukkit API: a kind of EntitySpawnEvent, so its handlers see it too.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class ItemSpawnEvent extends EntitySpawnEvent {
    public ItemSpawnEvent(Entity entity) {
        super(entity);
    }
}
