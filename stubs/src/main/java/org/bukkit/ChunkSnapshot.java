// Stand-in for the Bukkit API: a copy of one chunk's blocks, read with chunk-local x and z.
package org.bukkit;

import java.util.List;
import java.util.Map;

public class ChunkSnapshot {
    private final int originX;
    private final int originZ;
    private final int minHeight;
    private final Map<List<Integer>, Material> blocks;

    ChunkSnapshot(int originX, int originZ, int minHeight, Map<List<Integer>, Material> blocks) {
        this.originX = originX;
        this.originZ = originZ;
        this.minHeight = minHeight;
        this.blocks = blocks;
    }

    /** Sections count from zero at the world's minimum height, sixteen blocks each. */
    public boolean isSectionEmpty(int section) {
        int bottom = minHeight + section * 16;
        return blocks.entrySet().stream().noneMatch(entry -> entry.getKey().get(1) >= bottom
                && entry.getKey().get(1) < bottom + 16 && !entry.getValue().isAir());
    }

    public Material getBlockType(int x, int y, int z) {
        return blocks.getOrDefault(List.of(originX + x, y, originZ + z), Material.AIR);
    }
}
