package aegis.shield;

/**
 * Only the type that the call sites name. Its bootstraps would decode the "3:..." names, which
 * stay hidden by the owner's rule, so they are not written and every site fails to link.
 */
public final class c {
    private c() {
    }
}
