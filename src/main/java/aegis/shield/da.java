package aegis.shield;

import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.Material;

public final class da {
    private da() {
    }

    /** A solid block that hides what lies behind it. */
    public static boolean isFullCube(Material material) {
        return material.isSolid() && material.isOccluding();
    }

    /** The materials of a set that are blocks, the only ones a chunk scan can find. */
    public static Set<Material> scanTargets(Set<Material> materials) {
        return materials.stream().filter(Material::isBlock).collect(Collectors.toSet());
    }
}
