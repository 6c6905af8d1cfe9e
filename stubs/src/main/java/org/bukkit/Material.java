// Stand-in for the Bukkit API (not served by any registry here): the materials that the plug-in,
// its config and the example input name, with the properties the plug-in reads.
package org.bukkit;

public enum Material {
    AIR(true, false, false),
    STONE(true, true, true),
    DEEPSLATE(true, true, true),
    DIRT(true, true, true),
    NETHERRACK(true, true, true),
    GLASS(true, true, false),
    TORCH(true, false, false),
    WATER(true, false, false),
    LAVA(true, false, false),
    BUBBLE_COLUMN(true, false, false),
    COAL_ORE(true, true, true),
    IRON_ORE(true, true, true),
    GOLD_ORE(true, true, true),
    DIAMOND_ORE(true, true, true),
    DEEPSLATE_DIAMOND_ORE(true, true, true),
    ANCIENT_DEBRIS(true, true, true),
    CHEST(true, true, false),
    SPAWNER(true, true, false),
    DIAMOND(false, false, false),
    LEGACY_STONE(true, true, true);

    private final boolean block;
    private final boolean solid;
    private final boolean occluding;

    Material(boolean block, boolean solid, boolean occluding) {
        this.block = block;
        this.solid = solid;
        this.occluding = occluding;
    }

    public boolean isAir() {
        return this == AIR;
    }

    public boolean isBlock() {
        return block;
    }

    public boolean isSolid() {
        return solid;
    }

    public boolean isOccluding() {
        return occluding;
    }

    public boolean isLegacy() {
        return name().startsWith("LEGACY_");
    }
}
