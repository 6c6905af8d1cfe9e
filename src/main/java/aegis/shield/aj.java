/*
 * Gives each UUID a numeric id, keeps the mapping in both directions, and can reset the whole
 * table. m244 first looks the UUID up, otherwise draws the next number from a shared counter, and
 * returns f65 once that number passes f40; m245 sends a World's UID through a linked function, and
 * m785 maps an id back. Each map, counter, flag and log string the public methods use comes from a
 * private accessor that links a call site on first use through a bootstrap handle and caches the
 * result in its own slot of Linkage.cells. A failed link is cached the same way as a success, so
 * that accessor rethrows the same error on every later call.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.logging.Logger;

import org.bukkit.World;

/**
 * Hands out dense numeric ids for UUIDs, up to a 20-bit limit.
 */
public final class aj {

    /**
     * Value m244 returns when it can grant no id.
     */
    public static final long f65 = 0L;
    /**
     * Largest id m244 grants: 1048575 is 2^20 − 1, so every granted id fits in 20 bits.
     */
    public static final long f40 = 1048575L;

    /**
     * Atomic counter that starts at 1.
     */
    public static final AtomicLong f42 = new AtomicLong(1L);
    public static final AtomicBoolean f12 = new AtomicBoolean(false);

    /**
     * Thread-safe map from UUID to its numeric id.
     */
    public static final ConcurrentHashMap<UUID, Long> f3 = new ConcurrentHashMap<UUID, Long>();
    /**
     * Thread-safe map from numeric id back to its UUID.
     */
    public static final ConcurrentHashMap<Long, UUID> f2 = new ConcurrentHashMap<Long, UUID>();

    private aj() {
    }

    /**
     * Reads the world's UID and passes it to uidToId, whose target comes from the call site linked
     * in cell 0; a null world throws NullPointerException before any linking.
     */
    public static long m245(World world) {
        return uidToId(world.getUID());
    }

    /**
     * Returns the id for uuid and creates one the first time the UUID is seen; a null uuid makes
     * ConcurrentHashMap.get throw NullPointerException.
     */
    public static long m244(UUID uuid) {
        // Fast path: a UUID already in the map gets its stored id back without touching the
        // counter, so repeat calls do not use up id space.
        Long existing = (Long) idByUuid().get(uuid);
        if (existing != null) {
            return existing;
        }

        // getAndIncrement gives each caller a distinct value even under contention; the counter
        // moves on before the limit check, so it keeps climbing on calls made after the space is
        // used up.
        long id = nextId().getAndIncrement();
        // With the limit 1048575, a drawn value of 1048575 is still granted and 1048576 is the
        // first one refused.
        if (id > f40) {
            // warn only once when the id space runs out
            if (overflowed().compareAndSet(false, true)) {
                // Logger name and message are each joined from linked string pieces, which are
                // fetched and linked only when this overflow path first runs.
                Logger.getLogger(loggerPrefix().concat(loggerSuffix()))
                        .warning(warnPrefix().concat(warnMiddle()).concat(warnSuffix()));
            }
            // f65 is 0; nothing is stored for the UUID, so a later call for it draws a new value
            // and is refused again.
            return f65;
        }

        // putIfAbsent settles the race where two threads miss the fast path for the same UUID: one
        // insert wins, the other thread returns the winner's id, and the value it drew is never
        // stored.
        Long previous = (Long) idByUuidPut().putIfAbsent(uuid, id);
        if (previous != null) {
            return previous;
        }
        // Only the thread whose forward insert won writes the reverse entry, so each stored id
        // maps back to the UUID that received it.
        uuidByIdPut().put(id, uuid);
        return id;
    }

    /**
     * id is autoboxed to a Long key for the lookup; an id with no entry gives null.
     */
    public static UUID m785(long id) {
        return (UUID) uuidByIdGet().get(id);
    }

    /**
     * Sets the counter back to 1 and the overflow flag to false, which lets the one-time warning
     * in m244 be logged again, then clears the reverse map before the forward map.
     */
    public static void m628() {
        nextIdReset().set(1L);
        overflowedReset().set(false);
        uuidByIdClear().clear();
        idByUuidClear().clear();
    }

    /**
     * Outcome of linking one accessor: either the linked object or the LinkageError raised while
     * linking, with the other left null.
     */
    private static final class Linkage {
        /**
         * One slot per accessor, indices 0 to 18; a null slot means that accessor has not been
         * linked yet. An accessor given an index of 19 or more would make cells.get throw
         * IndexOutOfBoundsException unless the length grows.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(19);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet from null lets only the first writer fill the slot; a thread that loses
         * the race gets the stored Linkage back from cells.get, so all threads use the same
         * CallSite or the same error and the loser's result is dropped.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the cached error instead of linking again, so a slot that failed once fails the
         * same way on each later call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs a bootstrap handle and checks what it returns. arguments[0] is the Lookup and
         * arguments[1] the name, so arguments[2] is the MethodType the caller will use for
         * invokeExact.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // A result that is not a CallSite, null included, raises ClassCastException, which
                // the catch below wraps in BootstrapMethodError.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The target's type must equal the requested type exactly, e.g. (UUID)long for
                // uidToId; checking here turns a mismatch into a link failure instead of a failed
                // invokeExact later.
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error linkageerror) {
                throw linkageerror;
            } catch (Throwable bootstraperror) {
                throw new BootstrapMethodError(bootstraperror);
            }
        }

        @SuppressWarnings("unused")
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)arguments[2])
                    .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error linkageerror) {
                throw linkageerror;
            } catch (Throwable bootstraperror) {
                throw new BootstrapMethodError(bootstraperror);
            }
        }

        /**
         * Turns a failed reflective lookup into the matching LinkageError so the accessors can
         * store it in a Linkage. Example: findStatic failing with a NoSuchMethodException that has
         * no cause yields a NoSuchMethodError with the same message whose cause is that exception.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            // A cause that is already a LinkageError is returned as it is, keeping its own cause
            // chain.
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            }
            // IncompatibleClassChangeError is the fallback for any other subtype; the checks below
            // replace it for the three named cases.
            LinkageError converted = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                converted = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                converted = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                converted = new NoSuchFieldError(e.getMessage());
            }
            // initCause works here because each new error is built from a message only and has no
            // cause yet; calling it a second time would throw IllegalStateException.
            converted.initCause(e.getCause() == null ? e : e.getCause());
            return converted;
        }

        /**
         * Rethrows any throwable, checked ones included, without declaring it: at the call sites T
         * is inferred as RuntimeException and the cast is unchecked, so nothing is converted at
         * run time. The return type lets callers write throw Linkage.pass(...), telling the
         * compiler that path ends.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable cause) throws T {
            throw (T)cause;
        }
    }

    /**
     * Links cell 0 through the handle from idBootstrap under the name "m" with type (UUID)long,
     * passing aj.class, a fixed string, the same type and i.class as extra arguments, then calls
     * the target with the UUID. invokeExact needs the call's static type to be exactly (UUID)long,
     * so the result is cast straight to long; changing that cast or the argument type makes the
     * call throw WrongMethodTypeException.
     */
    private static long uidToId(UUID uuid) {
        // The slot is read without a lock: if two threads both see null, both link, and keep
        // decides whose result is used.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                    Linkage.site(
                        idBootstrap(),
                        MethodHandles.lookup(),
                        "m",
                        idFunctionType(),
                        aj.class,
                        "3:x1uTi-0eP6Ro9GZrJSlc-0X41y1OH08YBQgzYr49FoY",
                        idFunctionType(),
i.class
                    ),
                    null
                );
            } catch (LinkageError bootstraperror) {
                // A failed link is stored too, so later calls rethrow this error from linked.get()
                // without running the bootstrap again.
                linked = Linkage.keep(0,
                    null,
                    bootstraperror
                );
            }
        }
        try {
            // Whatever the target throws, checked or not, reaches the caller unchanged through
            // pass.
            return (long)((CallSite)linked.get()).getTarget().invokeExact(uuid);
        } catch(Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the static method m651 on class c with the seven-parameter type from bootstrapType and
     * caches the handle in cell 1; once the slot is filled, no further reflective lookups run.
     */
    private static MethodHandle idBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                    MethodHandles.lookup().findStatic(c.class, "m651", bootstrapType()),
                    null
                );
            } catch (ReflectiveOperationException bootstrapfailure) {
                // Reflective failures such as NoSuchMethodException are converted by failure
                // before they are cached, because a Linkage holds only LinkageErrors.
                linked = Linkage.keep(1,
                    null,
                    Linkage.failure(bootstrapfailure)
                );
            } catch (LinkageError bootstraperror) {
                // findStatic can also throw a LinkageError directly, e.g. if class c cannot be
                // loaded; it is cached unchanged.
                linked = Linkage.keep(1,
                    null,
                    bootstraperror
                );
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * These seven types must match, position by position, the seven arguments uidToId passes to
     * site after the handle itself, or invokeWithArguments fails.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {
            MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, MethodType.class, Class.class
        };
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (UUID)long, used both as the call type that site checks and as an extra bootstrap argument
     * in uidToId.
     */
    private static MethodType idFunctionType() {
        Class<?>[] parameters = {
            UUID.class
        };
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * Links cell 2 through the handle from mapBootstrap under the name "g" with type
     * ()ConcurrentHashMap, then invokes the target with no arguments to get the map m244 checks
     * first.
     */
    private static ConcurrentHashMap idByUuid() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                    Linkage.site(
                        mapBootstrap(),
                        MethodHandles.lookup(),
                        "g",
                        mapType(),
                        aj.class,
                        "3:h2ZSc_Tn6pkg4TnufIigub02Z44xsLDvgYHEJH3K",
                        "3:uJjwIegs2qxa5ZXL1NpWFHWiNiAZIOdjDp_-Rmf6AgS31oWs1aLuZ0IuC4cfzHI83xd-OM559u_CNcpgi1jIJ2k-X-A",
i.class
                    ),
                    null
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(2,
                    null,
                    bootstraperror
                );
            }
        }
        ConcurrentHashMap result = null;
        try {
            // The raw ConcurrentHashMap cast is part of the invokeExact call type and must stay
            // equal to mapType's return type; the raw type is also why m244 and m785 cast the
            // values they read.
            result = (ConcurrentHashMap)((CallSite)linked.get()).getTarget().invokeExact();
        } catch(Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Same pattern as idBootstrap, but finds m213 on c with the type from mapBootstrapType and
     * caches it in cell 3; every map, counter and flag accessor links through this one handle.
     */
    private static MethodHandle mapBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                    MethodHandles.lookup().findStatic(c.class, "m213", mapBootstrapType()),
                    null
                );
            } catch (ReflectiveOperationException bootstrapfailure) {
                linked = Linkage.keep(3,
                    null,
                    Linkage.failure(bootstrapfailure)
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(3,
                    null,
                    bootstraperror
                );
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Differs from bootstrapType only at index 5, a String instead of a MethodType, matching the
     * second string each map, counter and flag accessor passes.
     */
    private static MethodType mapBootstrapType() {
        Class<?>[] parameters = {
            MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class
        };
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * No parameters, returning ConcurrentHashMap: the map accessors take nothing and yield the map
     * itself.
     */
    private static MethodType mapType() {
        Class<?>[] parameters = {
        };
        return MethodType.methodType(ConcurrentHashMap.class, parameters);
    }

    /**
     * Cell 4: the counter m244 draws new ids from, linked like idByUuid but with type
     * ()AtomicLong.
     */
    private static AtomicLong nextId() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                    Linkage.site(
                        mapBootstrap(),
                        MethodHandles.lookup(),
                        "g",
                        atomicLongType(),
                        aj.class,
                        "3:rS9sbheA8TrHOMEOwKk_oiBG8Cr6qJ0gU7PwV-rCTA",
                        "3:Z65qiLnYr8rPUUogAVWBeNaDiLMh37bJHWsAh_1g3rNYO-DiWcq1EhmLXxCo4RutcsXQ64xBrEz69R44Ok0SP2zcNVY",
i.class
                    ),
                    null
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(4,
                    null,
                    bootstraperror
                );
            }
        }
        AtomicLong result = null;
        try {
            result = (AtomicLong)((CallSite)linked.get()).getTarget().invokeExact();
        } catch(Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType atomicLongType() {
        Class<?>[] parameters = {
        };
        return MethodType.methodType(AtomicLong.class, parameters);
    }

    /**
     * Cell 5: the flag m244 sets with compareAndSet so the overflow warning is logged once.
     */
    private static AtomicBoolean overflowed() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                    Linkage.site(
                        mapBootstrap(),
                        MethodHandles.lookup(),
                        "g",
                        atomicBooleanType(),
                        aj.class,
                        "3:JlzSucvu4sVo2PjWt1n5GdKBkKqpD_u3-JaxJKgB-A",
                        "3:CNnnhlLzXVdP_ugydXePYeI0FuK8smD9XvQCI8oV7qyfoRryRzVU0vmk_p22VRXTgNVs9OjKJo2LmvVgpdeDUbpH2_NyqIM",
i.class
                    ),
                    null
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(5,
                    null,
                    bootstraperror
                );
            }
        }
        AtomicBoolean result = null;
        try {
            result = (AtomicBoolean)((CallSite)linked.get()).getTarget().invokeExact();
        } catch(Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    private static MethodType atomicBooleanType() {
        Class<?>[] parameters = {
        };
        return MethodType.methodType(AtomicBoolean.class, parameters);
    }

    /**
     * Cell 6: last piece of the overflow warning, linked through stringBootstrap with one string
     * argument and invoked with no arguments.
     */
    private static String warnSuffix() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                    Linkage.site(
                        stringBootstrap(),
                        MethodHandles.lookup(),
                        "s",
                        stringType(),
                        "3:M1GqCbBN9Md6BhxfvDE-FdUZghfUfTyAoyoVAySggI0kTBRpWM7Ft4_5izFnnlusbDvkIfRntLSia_5mQXCK0ZbwHdu9KA"
                    ),
                    null
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(6,
                    null,
                    bootstraperror
                );
            }
        }
        String result = null;
        try {
            result = (String)((CallSite)linked.get()).getTarget().invokeExact();
        } catch(Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Finds the static method site on class i with the four-parameter type from
     * stringBootstrapType and caches it in cell 7; the five text accessors share this handle.
     */
    private static MethodHandle stringBootstrap() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                    MethodHandles.lookup().findStatic(i.class, "site", stringBootstrapType()),
                    null
                );
            } catch (ReflectiveOperationException bootstrapfailure) {
                linked = Linkage.keep(7,
                    null,
                    Linkage.failure(bootstrapfailure)
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(7,
                    null,
                    bootstraperror
                );
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Lookup, name, MethodType and one String, matching the four arguments each text accessor
     * passes to site.
     */
    private static MethodType stringBootstrapType() {
        Class<?>[] parameters = {
            MethodHandles.Lookup.class, String.class, MethodType.class, String.class
        };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringType() {
        Class<?>[] parameters = {
        };
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 8: middle piece of the warning, joined in m244 between warnPrefix and warnSuffix.
     */
    private static String warnMiddle() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                    Linkage.site(
                        stringBootstrap(),
                        MethodHandles.lookup(),
                        "s",
                        stringType(),
                        "3:HOXKK8QOVlfKxtS3nCjCb5ut9WLcy-8XoLqx54iDBelZUsO5gVLdGglia0Knwix2Jw"
                    ),
                    null
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(8,
                    null,
                    bootstraperror
                );
            }
        }
        String result = null;
        try {
            result = (String)((CallSite)linked.get()).getTarget().invokeExact();
        } catch(Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Cell 9: first piece of the warning text.
     */
    private static String warnPrefix() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                    Linkage.site(
                        stringBootstrap(),
                        MethodHandles.lookup(),
                        "s",
                        stringType(),
                        "3:A67QYKlO10no_5-uF6dzWbYZNwkhCXw6ru8AJwkWXLQM4dUzrDhYNxg07xYGAWgiXuM7zpfuMnwXB2c9STPZx6pv_b5fyvDgvy5q"
                    ),
                    null
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(9,
                    null,
                    bootstraperror
                );
            }
        }
        String result = null;
        try {
            result = (String)((CallSite)linked.get()).getTarget().invokeExact();
        } catch(Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Cell 10: second half of the logger name, joined after loggerPrefix.
     */
    private static String loggerSuffix() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                    Linkage.site(
                        stringBootstrap(),
                        MethodHandles.lookup(),
                        "s",
                        stringType(),
                        "3:ZUhGMI_1XhUx8iGTT_rXLr6W5F7hRld_QIbwmigNPA"
                    ),
                    null
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(10,
                    null,
                    bootstraperror
                );
            }
        }
        String result = null;
        try {
            result = (String)((CallSite)linked.get()).getTarget().invokeExact();
        } catch(Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Cell 11: first half of the logger name passed to Logger.getLogger in m244.
     */
    private static String loggerPrefix() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                    Linkage.site(
                        stringBootstrap(),
                        MethodHandles.lookup(),
                        "s",
                        stringType(),
                        "3:pyyShbmBawdXH1Vpegn3nK0RVOvPQt4FeJLtzetLfvQ3crw"
                    ),
                    null
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(11,
                    null,
                    bootstraperror
                );
            }
        }
        String result = null;
        try {
            result = (String)((CallSite)linked.get()).getTarget().invokeExact();
        } catch(Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Cell 12: the map m244 calls putIfAbsent on. It has its own slot apart from idByUuid in cell
     * 2, so each call site is bootstrapped and cached on its own.
     */
    private static ConcurrentHashMap idByUuidPut() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                    Linkage.site(
                        mapBootstrap(),
                        MethodHandles.lookup(),
                        "g",
                        mapType(),
                        aj.class,
                        "3:Y1L2Fe3xC-thD8MbXyyKndKxXYmYZCa-rmhiOJmA",
                        "3:beJmaVA0doMobfmuIYvUfYDneQVdHzxvwy7eH_iGwVJ5I89t0phRRD6c957T-Hy7j2yLor_I9wZ4IZBi0jp12eZ3jLg",
i.class
                    ),
                    null
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(12,
                    null,
                    bootstraperror
                );
            }
        }
        ConcurrentHashMap result = null;
        try {
            result = (ConcurrentHashMap)((CallSite)linked.get()).getTarget().invokeExact();
        } catch(Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Cell 13: map that receives the id-to-UUID entry after m244 wins its insert.
     */
    private static ConcurrentHashMap uuidByIdPut() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                    Linkage.site(
                        mapBootstrap(),
                        MethodHandles.lookup(),
                        "g",
                        mapType(),
                        aj.class,
                        "3:EVDz-v2_VekZaUtOuKdpd27ku-5EGkWKRoU-fqp_",
                        "3:SNBYzE6FJZ8D9QHMyQP9r6Sj4edgktQwJ9x9mKOLhktcaMWYT4OxZIjt1DJzyw7oS0XFrhPBwG2zdaVm7J1YVVDSpng",
i.class
                    ),
                    null
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(13,
                    null,
                    bootstraperror
                );
            }
        }
        ConcurrentHashMap result = null;
        try {
            result = (ConcurrentHashMap)((CallSite)linked.get()).getTarget().invokeExact();
        } catch(Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Cell 14: map m785 reads to turn an id back into a UUID.
     */
    private static ConcurrentHashMap uuidByIdGet() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                    Linkage.site(
                        mapBootstrap(),
                        MethodHandles.lookup(),
                        "g",
                        mapType(),
                        aj.class,
                        "3:r7z_vX_4utbmLv-5CJQQaaF6_DJu_w2DtXImsX38",
                        "3:TCff_rQx2h-f4pfcKPOVIj6sD_0BU3OLBR0pC1eNcPyxGImD2Tq-Xwe6OlBdhHMTu5twkEt7W23cz5AfpCmYHsqGRCA",
i.class
                    ),
                    null
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(14,
                    null,
                    bootstraperror
                );
            }
        }
        ConcurrentHashMap result = null;
        try {
            result = (ConcurrentHashMap)((CallSite)linked.get()).getTarget().invokeExact();
        } catch(Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Cell 15: counter that m628 sets back to 1.
     */
    private static AtomicLong nextIdReset() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                    Linkage.site(
                        mapBootstrap(),
                        MethodHandles.lookup(),
                        "g",
                        atomicLongType(),
                        aj.class,
                        "3:fsJHyfeq6K6zuIhJH73LYKmsI7-Q-0tOPqPqOegikg",
                        "3:lSYb8VTBqwq9duM3v2F8VuDTdgZXTqp8t2BPxhtqvrk4fplc84oOt9GC2mUjt9HG6SUnBeCYqCFTbUqU3wN0QYQY9fc",
i.class
                    ),
                    null
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(15,
                    null,
                    bootstraperror
                );
            }
        }
        AtomicLong result = null;
        try {
            result = (AtomicLong)((CallSite)linked.get()).getTarget().invokeExact();
        } catch(Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Cell 16: flag that m628 sets to false so the overflow warning can be logged again.
     */
    private static AtomicBoolean overflowedReset() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                    Linkage.site(
                        mapBootstrap(),
                        MethodHandles.lookup(),
                        "g",
                        atomicBooleanType(),
                        aj.class,
                        "3:r7KQecgSNAgXk53yAhJAevN3xxY4gK0MAALsN6se0g",
                        "3:PN3UcsxGXaGokD0SmrtZ2PwDpxc3Ip0iy67cH5Y7uf5i_44C9UwzwZra_yoVVMRbWHfZ7YY7fivv55htHsizft4jzchxDS4",
i.class
                    ),
                    null
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(16,
                    null,
                    bootstraperror
                );
            }
        }
        AtomicBoolean result = null;
        try {
            result = (AtomicBoolean)((CallSite)linked.get()).getTarget().invokeExact();
        } catch(Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Cell 17: map that m628 clears first.
     */
    private static ConcurrentHashMap uuidByIdClear() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                    Linkage.site(
                        mapBootstrap(),
                        MethodHandles.lookup(),
                        "g",
                        mapType(),
                        aj.class,
                        "3:ASZyLcivmWTIccOh7jhF4CTbGnnAfWAQ-uvMHiVq",
                        "3:Dcn1Ck5paspE6vCb-F3iGjy8LRjlEtKmCiwMf0egt11t6m5aJ6Wulf0VScjidejMowZ0B5FDHW1Uiu7C6JAnLEoR5Dk",
i.class
                    ),
                    null
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(17,
                    null,
                    bootstraperror
                );
            }
        }
        ConcurrentHashMap result = null;
        try {
            result = (ConcurrentHashMap)((CallSite)linked.get()).getTarget().invokeExact();
        } catch(Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Cell 18: map that m628 clears last; like the other slots it is linked on first use, so the
     * first m628 call runs the bootstrap for cells 15 to 18.
     */
    private static ConcurrentHashMap idByUuidClear() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                    Linkage.site(
                        mapBootstrap(),
                        MethodHandles.lookup(),
                        "g",
                        mapType(),
                        aj.class,
                        "3:QXbxIufQHkG6UQ6ZMjaMfMqXueCGNLFpMt9s9QFZ",
                        "3:6ZT-s9vErEKZaJ9o8MYaeuw0uub3Ss7uNxTKY1sSETi6w3vuWAm_JWzXqGTBuHJ5vFNCZuy0NO7vQhqvpjU_LvAezqc",
i.class
                    ),
                    null
                );
            } catch (LinkageError bootstraperror) {
                linked = Linkage.keep(18,
                    null,
                    bootstraperror
                );
            }
        }
        ConcurrentHashMap result = null;
        try {
            result = (ConcurrentHashMap)((CallSite)linked.get()).getTarget().invokeExact();
        } catch(Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }
}
