package aegis.shield;

/**
 * The packet gateway's state.
 */
public enum State {
    UNAVAILABLE
}
