package aegis.shield;

import dev.audismp.aegishider.AegishiderPlugin;

import org.bukkit.entity.Player;

/**
 * Stand-in for the packet gateway. The real one works through PacketEvents, which no registry
 * here serves, so this constructor always refuses and ca.m93 hands out its unavailable gateway.
 * The methods below can never be reached.
 */
public final class bt implements by {
    public bt(AegishiderPlugin plugin, bk metrics, af sessions, au index, y listener, ay entities) {
        throw new UnsupportedOperationException("the PacketEvents gateway is not part of this build");
    }

    @Override
    public boolean m704() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean m256() {
        throw new UnsupportedOperationException();
    }

    @Override
    public State m707() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String m716() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int m623() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String m129() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void m145() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int m805() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String m86(Player player) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int m120() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long m117() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void m686() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void m540() {
        throw new UnsupportedOperationException();
    }
}
