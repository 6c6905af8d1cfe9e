// Stand-in for the Bukkit API: the state of a block that carries a tile entity.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState {
    private final Material type;
    private final int x;
    private final int y;
    private final int z;

    public BlockState(Material type, int x, int y, int z) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return type;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
