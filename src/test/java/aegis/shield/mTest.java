/*
 * Builds m from an in-memory config with one world, then checks that world's profile, the default
 * for an unlisted world and da's block filter.
 */
package aegis.shield;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.junit.jupiter.api.Test;

class mTest {
    @Test
    void readsEachWorldsProfileAndLeavesOtherWorldsUnprotected() {
        m settings = new m(new ConfigurationSection(Map.of("debug", true, "worlds", Map.of("world", Map.of(
                "enabled", true, "hidden", List.of("DIAMOND_ORE", "DIAMOND"), "fallback", "DEEPSLATE",
                "disguise", true)))));

        s world = settings.profile("world");
        assertTrue(settings.debug());
        // Record equality compares the sets by content, so the EnumSet that m builds equals
        // Set.of.
        assertEquals(new s(true, new s.BlockProtection(Set.of(DIAMOND_ORE, DIAMOND), DEEPSLATE, true)), world);
        assertTrue(world.blocks().protects(DIAMOND_ORE));
        // DIAMOND drops out because its Material is not a block.
        assertEquals(Set.of(DIAMOND_ORE), da.scanTargets(world.blocks().hidden()));

        // world_nether is not listed, so the shared disabled profile comes back.
        s other = settings.profile("world_nether");
        assertFalse(other.enabled());
        assertFalse(other.blocks().protects(DIAMOND_ORE));
    }
}
