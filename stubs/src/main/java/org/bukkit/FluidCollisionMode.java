// Stand-in for the Bukkit API: how a ray trace treats fluids.
package org.bukkit;

public enum FluidCollisionMode {
    NEVER, SOURCE_ONLY, ALWAYS
}
