/*
 * Maintains a per-world index of block positions for chunks, using the profile that is looked up
 * by world name. A chunk is swept either directly through sweepChunk or in batches from a bounded
 * FIFO queue. The queue is filled from spawn areas, from radii around a chunk or from every loaded
 * chunk. Each sweep collects matching positions from tile entities and from a section scan, and
 * may write a replacement material for each one. It then reconciles the index and notifies the
 * listener when something changed. The queue and the pending id set are shared state that must
 * stay in step.
 */
package aegis.shield;

import dev.audismp.aegishider.AegishiderPlugin;
import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.Set;

import org.bukkit.Chunk;
import org.bukkit.ChunkSnapshot;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.BlockState;

public final class ChunkSweeper {
    public final AegishiderPlugin plugin;
    public final au chunkIndex;
    public final bk cleaner;
    /**
     * Requests are drained in insertion order by processQueue.
     */
    public final Deque<ChunkRequest> queue = new ArrayDeque<>();
    /**
     * Ids of the chunks currently in the queue, used to drop duplicates and to enforce
     * MAX_QUEUED_CHUNKS.
     */
    public final LongOpenHashSet pending = new LongOpenHashSet();
    /**
     * Volatile so that a listener set from another thread is seen by sweeps; it is read once per
     * notification.
     */
    public volatile ChunkSweepListener listener;

    public ChunkSweeper(AegishiderPlugin plugin, au chunkIndex, bk cleaner) {
        this.plugin = plugin;
        this.chunkIndex = chunkIndex;
        this.cleaner = cleaner;
    }

    /**
     * Sets the listener notified whenever a sweep changes the index.
     */
    public void setListener(ChunkSweepListener listener) {
        this.listener = listener;
    }

    /**
     * Sweeps the chunk at the given coordinates if the world's profile is enabled.
     */
    public int sweepChunk(World world, int x, int z) {
        var profile = plugin.m88().profile(world.getName());
        if (!profile.enabled()) {
            return 0;
        }

        // Unlike processQueue, no isChunkLoaded check is made before fetching the chunk here.
        Chunk chunk = world.getChunkAt(x, z);
        return sweepLoadedChunk(chunk, profile);
    }

    private int sweepLoadedChunk(Chunk chunk, s profile) {
        World world = chunk.getWorld();
        long worldId = aj.m245(world);
        // Captured before any sweepBlock call so the listener can be given both the prior and the
        // new state.
        var oldView = chunkIndex.m66(worldId, chunk.getX(), chunk.getZ());
        // Holds every distinct position found in this sweep. A block that is both a protected tile
        // entity and a scan target is counted once.
        LongOpenHashSet indexed = new LongOpenHashSet(16);
        boolean changed = false;

        try {
            // Tile entities whose type the profile protects.
            for (BlockState state : chunk.getTileEntities()) {
                if (state == null || !profile.blocks().protects(state.getType())) {
                    continue;
                }
                changed |= sweepBlock(world, worldId, indexed, profile, state.getX(), state.getY(), state.getZ());
            }

            // Scan the non-empty sections for the profile's target block types.
            Set<Material> targets = da.scanTargets(profile.blocks().hidden());
            if (!targets.isEmpty()) {
                // No heightmap, biome or temperature data is requested; only block types are read
                // from the snapshot.
                ChunkSnapshot snapshot = chunk.getChunkSnapshot(false, false, false);
                int minHeight = chunk.getWorld().getMinHeight();
                int maxHeight = chunk.getWorld().getMaxHeight();
                // Arithmetic shifts floor toward negative infinity. For example, minHeight -64
                // gives section -4, and maxHeight 320 gives (319 >> 4) = 19, so 24 sections are
                // checked.
                int minSection = minHeight >> 4;
                int maxSection = (maxHeight - 1) >> 4;
                int startX = chunk.getX() << 4;
                int startZ = chunk.getZ() << 4;

                for (int section = minSection; section <= maxSection; section++) {
                    // Snapshot section indexes start at zero for the lowest section, so world
                    // section -4 maps to index 0.
                    if (snapshot.isSectionEmpty(section - minSection)) {
                        continue;
                    }
                    // Clamps each section's y range to the world's build height, in case a section
                    // extends past it.
                    int yMin = Math.max(minHeight, section << 4);
                    int yMax = Math.min(maxHeight - 1, (section << 4) + 15);
                    for (int y = yMin; y <= yMax; y++) {
                        for (int lx = 0; lx < 16; lx++) {
                            for (int lz = 0; lz < 16; lz++) {
                                if (targets.contains(snapshot.getBlockType(lx, y, lz))) {
                                    // Converts local to world coordinates. Chunk x = -2 gives
                                    // startX = -32, so lx 5 becomes x = -27.
                                    changed |= sweepBlock(world, worldId, indexed, profile,
                                            startX + lx, y, startZ + lz);
                                }
                            }
                        }
                    }
                }
            }
        } catch (RuntimeException error) {
            // On failure the partially filled set is discarded and the index is not reconciled, so
            // the previous entries for this chunk are kept.
            cleaner.m562();
            if (plugin.m88().debug()) {
                plugin.getLogger().warning("3:bx1MZifMHrlTmKkflN8BlyADosVOK9p-hQYUT1DpR1WIUXx9k_qJRGtaBZ2VfkJHXrSinnGkZ2NaW6sXFTSsaf-GsA"
                        + chunk.getX() + chunk.getZ() + error);
            }
            return 0;
        }

        // Reconcile the index with the positions found in this sweep.
        if (chunkIndex.m608(worldId, chunk.getX(), chunk.getZ(), indexed) > 0 || changed) {
            ChunkSweepListener listener = this.listener;
            if (listener != null) {
                var newView = chunkIndex.m66(worldId, chunk.getX(), chunk.getZ());
                listener.m422(world, chunk,
                        oldView == null ? null : oldView.m500(),
                        newView == null ? null : newView.m500());
            }
        }
        // Returns the number of positions found, not the number that changed.
        return indexed.size();
    }

    private boolean sweepBlock(World world, long worldId, LongOpenHashSet indexed, s profile,
            int x, int y, int z) {
        long position = cz.m153(x, y, z);
        indexed.add(position);
        // Without disguise, positions are only recorded, and this method never reports a change.
        if (!profile.blocks().disguise()) {
            return false;
        }
        // Read before m669 overwrites the entry. Material is an enum, so reference comparison
        // detects a change.
        Material oldMaterial = chunkIndex.m193(worldId, position, null);
        Material newMaterial = BlockNeighbors.pickMaterial(world, x, y, z, profile.blocks().hidden(),
                profile.blocks().fallback());
        chunkIndex.m669(worldId, position, newMaterial);
        return oldMaterial != newMaterial;
    }

    /**
     * Adds a chunk to the bounded background queue unless it is already pending.
     */
    public void queueChunk(World world, int x, int z) {
        long id = cz.m57(aj.m245(world), x, z);
        // At the limit, even a chunk that is not yet pending is silently dropped.
        if (pending.size() >= MAX_QUEUED_CHUNKS) {
            return;
        }
        // A failed add means the chunk is already queued, so no second request is created.
        if (!pending.add(id)) {
            return;
        }
        queue.addLast(new ChunkRequest(world, x, z));
    }

    /**
     * Queues the loaded chunks in a square around a chunk position.
     */
    public void queueNearbyChunks(World world, int centerX, int centerZ, int chunkRadius) {
        // The radius is clamped to 1..16. A request of 0 gives a 3x3 square, and 40 gives 33x33,
        // which is 1089 chunks at most.
        int radius = Math.max(1, Math.min(16, chunkRadius));
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                int x = centerX + dx;
                int z = centerZ + dz;
                if (!world.isChunkLoaded(x, z)) {
                    continue;
                }
                queueChunk(world, x, z);
            }
        }
    }

    /**
     * Queues the spawn area of every enabled world.
     */
    public void queueWorlds(Collection<World> worlds, int initialRadius) {
        for (World world : worlds) {
            var profile = plugin.m88().profile(world.getName());
            if (!profile.enabled()) {
                continue;
            }
            queueSpawnArea(world, initialRadius);
        }
    }

    /**
     * Queues the spawn area of a single world with a radius of two chunks.
     */
    public void queueWorld(World world) {
        // A radius of 2 covers a 5x5 square of loaded chunks around spawn.
        queueSpawnArea(world, 2);
    }

    public void queueSpawnArea(World world, int initialRadius) {
        var profile = plugin.m88().profile(world.getName());
        if (!profile.enabled()) {
            return;
        }
        // Block to chunk coordinates. Block x = -1 gives chunk -1, and block x = 31 gives chunk 1.
        int centerX = world.getSpawnLocation().getBlockX() >> 4;
        int centerZ = world.getSpawnLocation().getBlockZ() >> 4;
        queueNearbyChunks(world, centerX, centerZ, initialRadius);
    }

    /**
     * Queues every loaded chunk of the enabled worlds, up to the pending limit.
     */
    public int sweepWorlds(Collection<World> worlds) {
        int queued = 0;
        for (World world : worlds) {
            var profile = plugin.m88().profile(world.getName());
            if (!profile.enabled()) {
                continue;
            }
            for (Chunk chunk : world.getLoadedChunks()) {
                // Reaching the limit ends the whole sweep, not just this world.
                if (pending.size() >= MAX_QUEUED_CHUNKS) {
                    plugin.getLogger().warning("3:nUMsMs7slBo9b9vrwx5v1JxqsRs1g2GE0pOTaiV1kpPcukSa1JgEc8kskA"
                            .concat("3:7ZlirZXLV9P9MyvzKpzOwHoD5ZU6QV52eplP33TTfyaVAxcC37KayFs2bm_LeBCnTKWhiMw1pJGzXAcwbwP82c7QkkwJctMXv0oH6iYEOhEqhk1fimbjN-m8-Kl5qiAgDx3PgbYIvRVbS4HCEUlZ06oBkWTx2pB0MA"));
                    return queued;
                }
                queueChunk(world, chunk.getX(), chunk.getZ());
                // Counts each attempt, including chunks that queueChunk skipped as already
                // pending.
                queued++;
            }
        }
        return queued;
    }

    /**
     * Sweeps a small batch from the background queue.
     */
    public int processQueue(int batchSize) {
        int processed = 0;
        // A batch size of zero or less still processes one chunk.
        int max = Math.max(1, batchSize);
        while (processed < max) {
            ChunkRequest request = queue.pollFirst();
            if (request == null) {
                break;
            }
            long id = cz.m57(aj.m245(request.world()), request.x(), request.z());
            // The id is released as soon as the request is polled, so the same chunk can be queued
            // again while it is being swept.
            pending.remove(id);
            s profile = plugin.m88().profile(request.world().getName());
            // Skipped requests do not count toward processed, so one call may drain many disabled
            // or unloaded entries.
            if (!profile.enabled()) {
                continue;
            }
            if (!request.world().isChunkLoaded(request.x(), request.z())) {
                continue;
            }

            sweepLoadedChunk(request.world().getChunkAt(request.x(), request.z()), profile);
            processed++;
        }
        return processed;
    }

    /**
     * Sweeps a small batch from the background queue.
     */
    public int processQueue() {
        return processQueue(DRAIN_BATCH_SIZE);
    }

    public int queueSize() {
        return queue.size();
    }

    public void clear() {
        // Both collections are cleared together. Clearing only the queue would leave stale ids
        // blocking those chunks from being queued again.
        pending.clear();
        queue.clear();
    }

    private record ChunkRequest(World world, int x, int z) {
    }

    @FunctionalInterface
    public interface ChunkSweepListener {
        /**
         * Either array is null when the index had no view for the chunk at that moment.
         */
        void m422(World world, Chunk chunk, long[] oldPositions, long[] newPositions);
    }

    /**
     * Caps the pending set, and therefore the queue, since every queued request has one pending
     * id.
     */
    public static final int MAX_QUEUED_CHUNKS = 16384;

    /**
     * The batch size used by the no-argument processQueue.
     */
    public static final int DRAIN_BATCH_SIZE = 24;
}
