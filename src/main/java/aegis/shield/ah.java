package aegis.shield;

import org.bukkit.entity.Player;

/**
 * A player's session. Its state is reached through call sites alone, so only the constructor that
 * af calls is written.
 */
public final class ah {
    public ah(Player player, long now) {
    }
}
