// Stand-in for the Bukkit API: an item merges into a target item.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class ItemMergeEvent extends EntityEvent {
    private final Entity target;

    public ItemMergeEvent(Entity entity, Entity target) {
        super(entity);
        this.target = target;
    }

    public Entity getTarget() {
        return target;
    }
}
