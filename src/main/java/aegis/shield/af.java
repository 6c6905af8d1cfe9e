/*
 * Tracks one ah session per player UUID in a concurrent map, and can create, look up and remove
 * sessions and expose the live values and count. Each public method reaches a ConcurrentHashMap
 * through its own lazily linked CallSite, built from the bootstrap handle c.m211 with type
 * (af)ConcurrentHashMap. Those sites use cells 0 and 2 to 5, and cell 1 holds the shared bootstrap
 * handle. Linkage caches the first link result or error per cell, so later calls reuse the same
 * site or rethrow the same error.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.entity.Player;

public final class af {
    /**
     * Keyed by player UUID; ConcurrentHashMap rejects null keys and values.
     */
    public final ConcurrentHashMap<UUID, ah> f368 = new ConcurrentHashMap<UUID, ah>();

    /**
     * Creates a session stamped with now and stores it under the player's UUID, replacing any
     * existing session for that player. The new session is returned even if another thread
     * replaces it right after.
     */
    public ah m95(Player player, long now) {
        ah session = new ah(player, now);
        sessionsForPut(this).put(player.getUniqueId(), session);
        return session;
    }

    /**
     * The site returns a raw ConcurrentHashMap, so get yields Object and needs the cast. An absent
     * id gives null, and a null id throws NullPointerException.
     */
    public ah get(UUID id) {
        return (ah) sessionsForGet(this).get(id);
    }

    /**
     * Removing an unknown id does nothing.
     */
    public void remove(UUID id) {
        sessionsForRemove(this).remove(id);
    }

    /**
     * Returns the map's live values view, not a copy. Later puts and removes show through it, and
     * iteration is weakly consistent.
     */
    public Collection<ah> m4() {
        return sessionsForValues(this).values();
    }

    /**
     * Count at call time, which may already be stale under concurrent changes.
     */
    public int size() {
        return sessionsForSize(this).size();
    }

    private static MethodType bootstrapType() {
        // Same seven-parameter bootstrap shape that each site passes to Linkage.site.
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType sessionsType() {
        // Shape (af)ConcurrentHashMap; its raw return type must match the invokeExact cast
        // exactly.
        Class<?>[] parameters = new Class<?>[]{af.class};
        return MethodType.methodType(ConcurrentHashMap.class, parameters);
    }

    /**
     * Links on first call by handing the bootstrap the lookup, the name "f", sessionsType, this
     * class, two string constants and i.class. A LinkageError is cached in cell 0 and rethrown on
     * later calls.
     */
    private static ConcurrentHashMap sessionsForPut(af __receiver) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(getterHandle(), MethodHandles.lookup(), "f", sessionsType(), af.class, "3:Xsd7EelkCwT_ag8F3Y8Ti5Ma0g0y23LXcbaHLPm_yHM", "3:uBvMk0Fo7yejr_3xEoCmZCSFpA4LGH78BLExWUImd73NMc68D5zhHwymQsuNDJsxTx8Ll-E5zoG9fdmWSaC-OkCdx9U", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The cast to raw ConcurrentHashMap sets the invokeExact shape to
            // (af)ConcurrentHashMap, which Linkage.site checked against the target's type.
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(__receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches c.m211 in cell 1 for all five sites. Reflective failures become LinkageErrors via
     * Linkage.failure before caching.
     */
    private static MethodHandle getterHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m211", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 2 with its own string constants, so get uses a separate CallSite from m95.
     */
    private static ConcurrentHashMap sessionsForGet(af __receiver) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(getterHandle(), MethodHandles.lookup(), "f", sessionsType(), af.class, "3:rY7JEQUYvcueM9SN_O5pWa0WiYmcqX41b3D_IAYV1Hc", "3:Rcrl-r0zrJIEQ6zjcR1vvt7bxZ6MnR8h8aBypBz9SVvw47WVe0xVz6bJOM8Ga477pUi4rdunMsnOGbat4eHD4kzqL9U", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(__receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 3, backing remove.
     */
    private static ConcurrentHashMap sessionsForRemove(af __receiver) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(getterHandle(), MethodHandles.lookup(), "f", sessionsType(), af.class, "3:gqfMd7COcKxHI7vzg8OPuSNEvSYtkF7ZcpY2hR1106w", "3:GFzb_0j2HVo6bkIDXL4TJ4Nj9pblTNzHyVVUIItVW827anjFbY_bJJhh7qqAsOSpFP4B8DdP-pPLUkCtKN0Z4WfKoG4", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(__receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 4, backing m4.
     */
    private static ConcurrentHashMap sessionsForValues(af __receiver) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(getterHandle(), MethodHandles.lookup(), "f", sessionsType(), af.class, "3:gBDlvTUymdtm5INvJu75JD0LfY-PuKiMUu8X-QE4StQ", "3:iC62iL6R4lGEBHqtA5meFjREGCyNdOavWxeXZQhFCLIdkxWQCbyMO0KLfrAQhIFPsswfkH7njtwbzjX3qeTdEq7hkRc", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(__receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 5, backing size.
     */
    private static ConcurrentHashMap sessionsForSize(af __receiver) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(getterHandle(), MethodHandles.lookup(), "f", sessionsType(), af.class, "3:kn78aZa3bZ-ZLVwcLN2Ub2o_2GS-aoscbzDFqAUPl-c", "3:VL4MS7URpcp4rQzWsm71QW-w0QkLGUJinDlwbhaXJsLzlgFxlx3FTEr_g0_erAP_JFifGY6Nnh-fd1T7PzkigOajir0", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (ConcurrentHashMap) ((CallSite) linked.get()).getTarget().invokeExact(__receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each bootstrap handle and call site (or its linkage error) in its own cell.
    private static final class Linkage {
        /**
         * Six slots: five call sites plus the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells =
                new AtomicReferenceArray<Linkage>(6);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * First stored Linkage wins a race, and every caller returns whatever the slot holds
         * afterwards.
         */
        static Linkage keep(int id, Object value, LinkageError error) {
            cells.compareAndSet(id, null, new Linkage(value, error));
            return cells.get(id);
        }

        /**
         * A cached error is rethrown on each call rather than relinking.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Requires a CallSite whose target type equals arguments[2]. Non-Error failures, including
         * these checks, are wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object value = bootstrap.invokeWithArguments(arguments);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) value).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Returns a LinkageError cause directly. Otherwise it picks the Error matching the
         * reflective exception type, defaults to IncompatibleClassChangeError, and attaches the
         * original cause or the exception itself.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings({ "unchecked" })
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
