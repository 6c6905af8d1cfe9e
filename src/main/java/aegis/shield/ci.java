package aegis.shield;

/**
 * Only the type: its members are reached through call sites alone, so none is written.
 */
public final class ci {
}
