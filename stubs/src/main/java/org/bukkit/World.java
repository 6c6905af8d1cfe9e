// Stand-in for the Bukkit API: a world kept in memory by the stand-in server. Unset blocks are
// air; a chunk counts as loaded once a chunk load event or getChunkAt has loaded it.
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.block.Block;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public class World {
    private final String name;
    private final Map<List<Integer>, Material> blocks = new HashMap<>();
    private final Set<List<Integer>> loadedChunks = new HashSet<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public UUID getUID() {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    public int getMinHeight() {
        return -64;
    }

    public int getMaxHeight() {
        return 320;
    }

    public Location getSpawnLocation() {
        return new Location(this, 0, 64, 0);
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    /** The material at a position; the stand-in server sets it through Block.setType. */
    public Material typeAt(int x, int y, int z) {
        return blocks.getOrDefault(List.of(x, y, z), Material.AIR);
    }

    public void setTypeAt(int x, int y, int z, Material type) {
        blocks.put(List.of(x, y, z), type);
    }

    /** The set blocks of one chunk, keyed by their world coordinates. */
    Map<List<Integer>, Material> blocksIn(int chunkX, int chunkZ) {
        Map<List<Integer>, Material> found = new HashMap<>();
        blocks.forEach((pos, type) -> {
            if (pos.get(0) >> 4 == chunkX && pos.get(2) >> 4 == chunkZ) {
                found.put(pos, type);
            }
        });
        return found;
    }

    public Chunk getChunkAt(int x, int z) {
        loadedChunks.add(List.of(x, z));
        return new Chunk(this, x, z);
    }

    public boolean isChunkLoaded(int x, int z) {
        return loadedChunks.contains(List.of(x, z));
    }

    public void unloadChunk(int x, int z) {
        loadedChunks.remove(List.of(x, z));
    }

    public Chunk[] getLoadedChunks() {
        return loadedChunks.stream().map(c -> new Chunk(this, c.get(0), c.get(1))).toArray(Chunk[]::new);
    }

    /**
     * Walks the ray in small steps and returns the first block it enters that is not air (only
     * solid ones when passable blocks are ignored), or null within the distance.
     */
    public RayTraceResult rayTraceBlocks(Location start, Vector direction, double maxDistance,
            FluidCollisionMode fluidCollisionMode, boolean ignorePassableBlocks) {
        double length = Math.sqrt(direction.getX() * direction.getX() + direction.getY() * direction.getY()
                + direction.getZ() * direction.getZ());
        for (double t = 0; t <= maxDistance && length > 0; t += 0.01) {
            Block block = getBlockAt((int) Math.floor(start.getX() + direction.getX() / length * t),
                    (int) Math.floor(start.getY() + direction.getY() / length * t),
                    (int) Math.floor(start.getZ() + direction.getZ() / length * t));
            Material type = block.getType();
            if (!type.isAir() && (type.isSolid() || !ignorePassableBlocks)) {
                return new RayTraceResult(block);
            }
        }
        return null;
    }
}
