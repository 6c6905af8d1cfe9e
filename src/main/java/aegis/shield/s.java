package aegis.shield;

import java.util.Set;

import org.bukkit.Material;

/**
 * One world's profile: whether it is protected, and how.
 */
public record s(boolean enabled, BlockProtection blocks) {

    /**
     * The hidden materials, the material to fall back on, and whether hidden blocks are disguised.
     */
    public record BlockProtection(Set<Material> hidden, Material fallback, boolean disguise) {
        public boolean protects(Material material) {
            return hidden.contains(material);
        }
    }
}
