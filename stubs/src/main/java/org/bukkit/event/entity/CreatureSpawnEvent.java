// Stand-in for the Bukkit API: a kind of EntitySpawnEvent, so its handlers see it too.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class CreatureSpawnEvent extends EntitySpawnEvent {
    public CreatureSpawnEvent(Entity entity) {
        super(entity);
    }
}
