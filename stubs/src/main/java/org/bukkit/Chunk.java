// Stand-in for the Bukkit API: a 16x16 column of a World.
package org.bukkit;

import java.util.Set;

import org.bukkit.block.BlockState;

public class Chunk {
    /** The materials whose blocks carry a tile entity in the stand-in. */
    private static final Set<Material> TILE_ENTITY_TYPES = Set.of(Material.CHEST, Material.SPAWNER);

    private final World world;
    private final int x;
    private final int z;

    Chunk(World world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public int getX() {
        return x;
    }

    public int getZ() {
        return z;
    }

    /**
     * Only chests and spawners count as tile entities in this stub, whereas Bukkit returns every
     * tile entity in the chunk.
     */
    public BlockState[] getTileEntities() {
        return world.blocksIn(x, z).entrySet().stream()
                .filter(entry -> TILE_ENTITY_TYPES.contains(entry.getValue()))
                .map(entry -> new BlockState(world.getBlockAt(entry.getKey().get(0), entry.getKey().get(1),
                        entry.getKey().get(2))))
                .toArray(BlockState[]::new);
    }

    public ChunkSnapshot getChunkSnapshot(boolean includeMaxBlockY, boolean includeBiome,
            boolean includeBiomeTempRain) {
        return new ChunkSnapshot(x << 4, z << 4, world.getMinHeight(), world.blocksIn(x, z));
    }
}
