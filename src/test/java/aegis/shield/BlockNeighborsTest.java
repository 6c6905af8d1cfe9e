/*
 * Fixes how BlockNeighbors picks a disguise material. chooseMaterial takes the block above, the
 * block below, four side blocks, the palette and a fallback. pickMaterial reads those blocks from
 * a World around a position.
 */
package aegis.shield;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.World;
import org.junit.jupiter.api.Test;

import static org.bukkit.Material.*;

class BlockNeighborsTest {
    private static final Set<Material> PALETTE = Set.of(DIAMOND_ORE);

    @Test
    void picksFromTheBlocksAroundThePosition() {
        // STONE above is not open, so the sides vote: DEEPSLATE at z -4 and -2 gets two votes and
        // DIRT at x 6 one; the unset west and below blocks are air and do not vote.
        World world = new World("world");
        world.setTypeAt(5, 11, -3, STONE);
        world.setTypeAt(5, 10, -4, DEEPSLATE);
        world.setTypeAt(5, 10, -2, DEEPSLATE);
        world.setTypeAt(6, 10, -3, DIRT);

        assertEquals(DEEPSLATE, BlockNeighbors.pickMaterial(world, 5, 10, -3, PALETTE, STONE));
    }

    @Test
    void copiesTheBlockBelowWhenTheSpaceAboveIsOpen() {
        Material[] sides = {STONE, STONE, STONE, STONE};
        assertEquals(DIRT, BlockNeighbors.chooseMaterial(AIR, DIRT, sides, PALETTE, STONE));
        // A TORCH above counts as open, just as AIR does.
        assertEquals(DIRT, BlockNeighbors.chooseMaterial(TORCH, DIRT, sides, PALETTE, STONE));
        // Below unusable: the sides vote instead.
        assertEquals(STONE, BlockNeighbors.chooseMaterial(AIR, GLASS, sides, PALETTE, DIRT));
    }

    @Test
    void votesWithTiesGoingToTheBlockBelow() {
        // The block below votes with the sides but the block above does not: STONE has three
        // votes, DIRT two.
        assertEquals(STONE, BlockNeighbors.chooseMaterial(STONE, DIRT, new Material[]{STONE, STONE, STONE, DIRT},
                PALETTE, DIRT));
        // STONE two, DIRT two (one side plus the block below); the tie goes to DIRT, the block
        // below.
        assertEquals(DIRT, BlockNeighbors.chooseMaterial(STONE, DIRT, new Material[]{STONE, STONE, DIRT, AIR},
                PALETTE, STONE));
        assertEquals(STONE, BlockNeighbors.chooseMaterial(STONE, STONE, new Material[]{DIRT, DIRT, STONE, AIR},
                PALETTE, DIRT));
    }

    @Test
    void skipsPaletteMaterialsAndUnusableNeighbours() {
        Material[] sides = {DIAMOND_ORE, DIAMOND_ORE, GLASS, DEEPSLATE};
        // The DIAMOND_ORE below and at two sides is in the palette and GLASS is unusable, which
        // leaves DEEPSLATE as the only vote.
        assertEquals(DEEPSLATE, BlockNeighbors.chooseMaterial(STONE, DIAMOND_ORE, sides, PALETTE, DIRT));
        Material[] unusable = {WATER, LAVA, BUBBLE_COLUMN, LEGACY_STONE};
        assertEquals(DIRT, BlockNeighbors.chooseMaterial(STONE, TORCH, unusable, PALETTE, DIRT));
        // Null neighbours and a null palette give the fallback without error.
        assertEquals(DIRT, BlockNeighbors.chooseMaterial(null, null, null, null, DIRT));
    }

    @Test
    void fallsBackToStoneWhenTheFallbackFailsTheFilter() {
        Material[] none = {AIR, AIR, AIR, AIR};
        assertEquals(DEEPSLATE, BlockNeighbors.chooseMaterial(STONE, AIR, none, PALETTE, DEEPSLATE));
        // With no usable neighbour, a fallback that is not opaque, is in the palette or is null is
        // replaced by STONE.
        assertEquals(STONE, BlockNeighbors.chooseMaterial(STONE, AIR, none, PALETTE, GLASS));
        assertEquals(STONE, BlockNeighbors.chooseMaterial(STONE, AIR, none, PALETTE, DIAMOND_ORE));
        assertEquals(STONE, BlockNeighbors.chooseMaterial(STONE, AIR, none, PALETTE, null));
    }
}
