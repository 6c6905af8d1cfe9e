package aegis.shield;

import org.bukkit.entity.Player;

/**
 * The packet gateway, as ca hands it out.
 */
public interface by {
    boolean m704();

    boolean m256();

    State m707();

    String m716();

    int m623();

    String m129();

    void m145();

    int m805();

    String m86(Player player);

    int m120();

    long m117();

    void m686();

    void m540();
}
