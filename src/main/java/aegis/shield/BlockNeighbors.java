/*
 * Picks a building material for a block position from the materials around it. pickMaterial reads
 * the block types above, below and on the four horizontal sides from the world and hands them to
 * chooseMaterial. chooseMaterial filters each type through isBlocking (solid, occluding, not in
 * the palette set), then either copies the block below or holds a vote among the neighbours. The
 * class keeps no state, and FACES is its only shared value.
 */
package aegis.shield;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;

public final class BlockNeighbors {
    /**
     * Sizes the sides array in pickMaterial and fixes the order in which neighbour types are
     * collected.
     */
    public static final BlockFace[] FACES = faces();

    private BlockNeighbors() {
    }

    public static Material pickMaterial(World world, int x, int y, int z, Set<Material> palette, Material fallback) {
        Block b = world.getBlockAt(x, y, z);
        Block up = b.getRelative(BlockFace.UP);
        Block down = b.getRelative(BlockFace.DOWN);
        // neighborFaces returns FACES itself, so the loop fills exactly this many slots.
        Material[] sides = new Material[FACES.length];
        int index = 0;
        for (BlockFace face : neighborFaces()) {
            sides[index++] = b.getRelative(face).getType();
        }
        return pick(up.getType(), down.getType(), sides, palette, fallback);
    }

    public static Material chooseMaterial(Material up, Material down, Material[] sides, Set<Material> palette, Material fallback) {
        // A fallback that fails isBlocking, including null, is replaced by STONE, and this value
        // is returned only when no neighbour earns a vote.
        Material chosen = isAllowedFallback(fallback, palette) ? fallback : Material.STONE;
        boolean replaceable = up == null || !up.isSolid() || up.isAir();
        Material support = isAllowedSupport(down, palette) && down.isSolid() ? down : null;
        // Open space above plus a usable block below returns the type below at once, without
        // voting.
        if (replaceable && support != null) {
            return support;
        }

        // Each usable neighbour counts once; on a tie the block below wins.
        Map<Material, Integer> votes = new EnumMap<>(Material.class);
        if (support != null) {
            votes.merge(support, 1, Integer::sum);
        }
        if (sides != null) {
            for (Material side : sides) {
                // Null entries are rejected here before isSolid is called on them.
                if (!isAllowedNeighbor(side, palette)) {
                    continue;
                }
                if (side.isSolid()) {
                    votes.merge(side, 1, Integer::sum);
                }
            }
        }

        Material best = null;
        int bestScore = 0;
        // EnumMap iterates in declaration order, and a later equal score displaces best only when
        // it is the support, so among tied side materials the earliest-declared one wins. Example:
        // support A scores 1 and side B scores 2, so B wins; if B scored 1, A would win.
        for (Map.Entry<Material, Integer> entry : votes.entrySet()) {
            int score = entry.getValue();
            if (score <= bestScore) {
                if (score == bestScore && best != null && entry.getKey() == support) {
                    best = entry.getKey();
                }
                continue;
            }
            best = entry.getKey();
            bestScore = score;
        }
        // An empty votes map, meaning no usable neighbours, yields chosen.
        return best == null ? chosen : best;
    }

    // Accepts solid, occluding, non-liquid materials that are not listed in the given set.
    private static boolean isBlocking(Material material, Set<Material> palette) {
        if (material == null || material.isAir() || !material.isSolid() || material.isLegacy()) {
            return false;
        }
        if (material == Material.WATER || material == Material.LAVA || material == Material.BUBBLE_COLUMN) {
            return false;
        }
        if (!material.isOccluding()) {
            return false;
        }
        if (!da.isFullCube(material)) {
            return false;
        }
        // A null palette excludes nothing.
        return palette == null || !palette.contains(material);
    }

    private static BlockFace[] faces() {
        return new BlockFace[]{BlockFace.NORTH, BlockFace.SOUTH, BlockFace.EAST, BlockFace.WEST};
    }

    private static Material pick(Material up, Material down, Material[] sides, Set<Material> palette, Material fallback) {
        return chooseMaterial(up, down, sides, palette, fallback);
    }

    private static boolean isAllowedFallback(Material material, Set<Material> palette) {
        return isBlocking(material, palette);
    }

    private static boolean isAllowedSupport(Material material, Set<Material> palette) {
        return isBlocking(material, palette);
    }

    private static boolean isAllowedNeighbor(Material material, Set<Material> palette) {
        return isBlocking(material, palette);
    }

    private static BlockFace[] neighborFaces() {
        return FACES;
    }
}
