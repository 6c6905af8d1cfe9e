/*
 * Collects long hashes into per-key LongOpenHashSet buckets under a size cap, answers membership
 * queries, and lets m142 drain every bucket into arrays. The map is a ConcurrentHashMap while add,
 * contains and m142 lock only the individual set, so different keys do not block each other.
 * Fields are never read directly: each use goes through a private static accessor that links, on
 * its first call, a call site from the c.m211 bootstrap and caches it in Linkage.slots. add
 * compares one AtomicInteger against the cap and bumps others, m142 lowers one by each drained
 * set's size, and m754 and m467 report two of them.
 */
package aegis.shield;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Bounded store of long sets keyed by long. {@link #add} is thread-safe and drops
 * new entries once the limit is reached.
 */
public final class bs {

    /**
     * Cap used by the no-argument constructor.
     */
    public static final int f9 = 16_384;

    /**
     * The cap after the constructor's clamp; never below 1.
     */
    public final int f256;
    public final ConcurrentHashMap<Long, LongOpenHashSet> f108 = new ConcurrentHashMap<>();
    public final AtomicInteger f370 = new AtomicInteger();
    public final AtomicInteger f285 = new AtomicInteger();

    public bs() {
        this(f9);
    }

    public bs(int limit) {
        // Example: bs(0) and bs(-5) both get a cap of 1, and bs() gets 16384.
        this.f256 = Math.max(1, limit);
    }

    /**
     * A hash already in its key's set returns at once without touching any counter, even when
     * full, because the contains check comes before the cap check. A new hash is stored only while
     * the counter from sizeBeforeAdd is below the value from limitValue; at or past it the counter
     * from rejectCounter rises instead. Example: with a cap of 2 and that counter at 2, a new
     * add(7, 99) is dropped.
     */
    public void add(long type, long hash) {
        for (;;) {
            // computeIfAbsent creates the set, sized for 16 entries, atomically per key, so
            // threads adding the same new key get the same set.
            LongOpenHashSet ours = addMap(this).computeIfAbsent(type, k -> new LongOpenHashSet(16));
            // LongOpenHashSet is not thread-safe, so every read and write of a set happens under
            // its own monitor; contains and m142 take the same lock.
            synchronized (ours) {
                // The set may have been drained and replaced meanwhile; retry with the current one.
                if (addMapCheck(this).get(type) != ours) {
                    continue;
                }
                if (ours.contains(hash)) {
                    return;
                }
                if (sizeBeforeAdd(this).get() >= limitValue(this)) {
                    rejectCounter(this).incrementAndGet();
                    return;
                }
                ours.add(hash);
                // Counted only after the hash is stored, so this counter rises once per hash kept.
                acceptCounter(this).incrementAndGet();
                return;
            }
        }
    }

    public boolean contains(long type, long hash) {
        // A key with no set yet answers false without creating one, unlike add.
        LongOpenHashSet ours = containsMap(this).get(type);
        if (ours == null) {
            return false;
        }
        // The lock keeps this read from overlapping an add or a drain copy on the same set.
        synchronized (ours) {
            return ours.contains(hash);
        }
    }

    public List<Map.Entry<Long, long[]>> m142() {
        // Each key's set is removed from the map before it is copied, so each drained hash is
        // returned once and a later add for that key starts a fresh set. Example: sets {5, 6}
        // under key 1 and {} under key 2 give the single entry 1 -> [5, 6] and lower the drain
        // counter by 2.
        ArrayList<Map.Entry<Long, long[]>> result = new ArrayList<>(drainSizeMap(this).size());
        // Walks a copy of the keys so removals here and concurrent inserts do not disturb the
        // loop; keys inserted after the copy wait for the next drain.
        for (Long key : new ArrayList<>(drainKeysMap(this).keySet())) {
            LongOpenHashSet ours = drainRemoveMap(this).remove(key);
            // Null when another caller removed this key after the key copy was taken; that caller
            // returns these hashes instead.
            if (ours == null) {
                continue;
            }
            long[] values;
            // Taking the set's lock waits out any add still in progress on it, so a hash stored
            // before the removal is included in the copy.
            synchronized (ours) {
                drainCounter(this).addAndGet(-ours.size());
                values = ours.toLongArray();
            }
            // A set with no hashes is still removed from the map but adds nothing to the result.
            if (values.length > 0) {
                result.add(Map.entry(key, values));
            }
        }
        return result;
    }

    public int m754() {
        // Clamps a negative count to 0; example: -3 reports 0, 12 reports 12.
        return Math.max(0, reportedCount(this).get());
    }

    public long m467() {
        // Widens the int counter to long; the value can still be negative.
        return reportedTotal(this).get();
    }

    /**
     * Every accessor below follows this pattern: a fixed slot, lazy linking through fieldBootstrap
     * with the name f, a getter type, bs.class, two string constants and i.class, then invokeExact
     * with this instance. Each needs its own slot index; two accessors sharing one would both use
     * whichever site linked first.
     */
    private static ConcurrentHashMap<Long, LongOpenHashSet> addMap(bs self) {
        int idx = 0;
        Linkage box = Linkage.slots.get(idx);
        if (box == null) {
            try {
                Object site = Linkage.bootstrapCallSite(fieldBootstrap(), MethodHandles.lookup(), "f",
                        mapGetterType(), bs.class,
                        "3:3aZRWX3HK24WT3g1DQrl0cj8B7R5R-ShmVvBiu8Rmnw",
                        "3:q5JNPBMNRMA9RoZRiGvJLin8fyiqc_dk1M14gd-35D1zp8RAeVt0BOuRHoZ5smyYs-8WNYDprQ6qo6O8ktOYRJuvC8I",
                        i.class);
                box = Linkage.store(idx, site, null);
            } catch (LinkageError error) {
                box = Linkage.store(idx, null, error);
            }
        }
        try {
            // The cast matches mapGetterType's ConcurrentHashMap return after erasure, which
            // invokeExact requires; the generic arguments are unchecked.
            return (ConcurrentHashMap<Long, LongOpenHashSet>) ((CallSite) box.unwrap()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            // A cached LinkageError from unwrap is thrown inside the try, so it and anything the
            // target throws propagate unchanged into add, contains or m142.
            throw Linkage.rethrow(thrown);
        }
    }

    // Field accessors are linked through the c.m211 bootstrap.
    private static MethodHandle fieldBootstrap() {
        // Slot 1 is reserved for the bootstrap handle; the field accessors use 0 and 2 through 13.
        int slot = 1;
        Linkage link = Linkage.slots.get(slot);
        if (link == null) {
            try {
                MethodHandle provider = MethodHandles.lookup().findStatic(c.class, "m211",
                        bootstrapType());
                link = Linkage.store(slot, provider, null);
            } catch (ReflectiveOperationException error) {
                // A failed lookup is cached as a LinkageError, so every accessor not yet linked
                // fails with that same error.
                link = Linkage.store(slot, null, Linkage.toLinkageError(error));
            } catch (LinkageError error) {
                link = Linkage.store(slot, null, error);
            }
        }
        return (MethodHandle) link.unwrap();
    }

    private static MethodType bootstrapType() {
        // Unlike the bootstrap type in bn, the sixth parameter is a String rather than a
        // MethodType; each accessor's two string constants fill the fifth and sixth places.
        Class<?>[] argv = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class,
                Class.class, String.class, String.class, Class.class};
        return MethodType.methodType(CallSite.class, argv);
    }

    private static MethodType mapGetterType() {
        // Shared by all six map accessors, each of which still links its own call site.
        Class<?>[] argv = new Class<?>[]{bs.class};
        return MethodType.methodType(ConcurrentHashMap.class, argv);
    }

    /**
     * add compares the set it locked against this accessor's map; the recheck only sees a drain if
     * this returns the same map m142 removes from.
     */
    private static ConcurrentHashMap<Long, LongOpenHashSet> addMapCheck(bs self) {
        int idx = 2;
        Linkage box = Linkage.slots.get(idx);
        if (box == null) {
            try {
                Object site = Linkage.bootstrapCallSite(fieldBootstrap(), MethodHandles.lookup(), "f",
                        mapGetterType(), bs.class,
                        "3:Ti9ivTd9FKFeEyYZ99B3aXefOHpMn0tYH6oBPjyO9p0",
                        "3:SwCxFIoGTTWHrYZ8nswuzUBHLw3U8ZL4Cq6iNgHEPzI1FG5G6COVJvL9TBdjho8OT8Ngn_lLLgTg3dzjM3qrqZGIYbY",
                        i.class);
                box = Linkage.store(idx, site, null);
            } catch (LinkageError error) {
                box = Linkage.store(idx, null, error);
            }
        }
        try {
            return (ConcurrentHashMap<Long, LongOpenHashSet>) ((CallSite) box.unwrap()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static AtomicInteger sizeBeforeAdd(bs self) {
        // Its counter is what add compares with the cap before storing a new hash.
        int idx = 3;
        Linkage box = Linkage.slots.get(idx);
        if (box == null) {
            try {
                Object site = Linkage.bootstrapCallSite(fieldBootstrap(), MethodHandles.lookup(), "f",
                        counterGetterType(), bs.class,
                        "3:EI9f-3QBofV_fTK2Fh5RHDjq9HesEmOXDTi9ZV4iAsY",
                        "3:kJSCrnWUyfAWlJXl4l8GZaZK3hViBJwyQn3PQ9ThThCQgQSDcEVmT5olVr-L3VEA2ZqAdWx8oVdksexQp25vbzz5UUnhIxg",
                        i.class);
                box = Linkage.store(idx, site, null);
            } catch (LinkageError error) {
                box = Linkage.store(idx, null, error);
            }
        }
        try {
            return (AtomicInteger) ((CallSite) box.unwrap()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType counterGetterType() {
        // Shared by the six counter accessors.
        Class<?>[] argv = new Class<?>[]{bs.class};
        return MethodType.methodType(AtomicInteger.class, argv);
    }

    /**
     * Returns a primitive int, so its site is typed by intGetterType and read with an (int) cast;
     * a boxed cast would fail invokeExact.
     */
    private static int limitValue(bs self) {
        int idx = 4;
        Linkage box = Linkage.slots.get(idx);
        if (box == null) {
            try {
                Object site = Linkage.bootstrapCallSite(fieldBootstrap(), MethodHandles.lookup(), "f",
                        intGetterType(), bs.class,
                        "3:KH92gMCuV_nayg5WUzqWA4va58LT5UzI11yubJVITOQ",
                        "3:yLBxmlarl7CfJHqV3ov1yPwnbfgQos5etDgfQLU", i.class);
                box = Linkage.store(idx, site, null);
            } catch (LinkageError error) {
                box = Linkage.store(idx, null, error);
            }
        }
        try {
            return (int) ((CallSite) box.unwrap()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodType intGetterType() {
        Class<?>[] argv = new Class<?>[]{bs.class};
        return MethodType.methodType(int.class, argv);
    }

    private static AtomicInteger rejectCounter(bs self) {
        // Rises once for each new hash add drops at the cap; duplicates never reach it.
        int idx = 5;
        Linkage box = Linkage.slots.get(idx);
        if (box == null) {
            try {
                Object site = Linkage.bootstrapCallSite(fieldBootstrap(), MethodHandles.lookup(), "f",
                        counterGetterType(), bs.class,
                        "3:h9tUXnTSDXzwSrXKBC8GWsLxmjgxwxX81aIu9xLa568",
                        "3:Ypokil-4wZNZoLarQPIERrajSAFr12RlZX3nayZXWpG9xXKSrEewLpxJl-TnkF5yrdPuXbVK1HGlj0WpB7BQ7LF_npuROmg",
                        i.class);
                box = Linkage.store(idx, site, null);
            } catch (LinkageError error) {
                box = Linkage.store(idx, null, error);
            }
        }
        try {
            return (AtomicInteger) ((CallSite) box.unwrap()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static AtomicInteger acceptCounter(bs self) {
        // Rises once for each hash add stores.
        int idx = 6;
        Linkage box = Linkage.slots.get(idx);
        if (box == null) {
            try {
                Object site = Linkage.bootstrapCallSite(fieldBootstrap(), MethodHandles.lookup(), "f",
                        counterGetterType(), bs.class,
                        "3:jgq1WXUo4WIMxMXDOADwtg3lgzoE92oGH-jM2su9JqY",
                        "3:ILXPVeYZaI8m7V6tEbuGIDD6xV6qs9sqbkb6suv3VcK_pskj4ASKpQz-JKM7RfOYPootlIy0Nv6YZPXmKfaoo_LM5B-3oqI",
                        i.class);
                box = Linkage.store(idx, site, null);
            } catch (LinkageError error) {
                box = Linkage.store(idx, null, error);
            }
        }
        try {
            return (AtomicInteger) ((CallSite) box.unwrap()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static ConcurrentHashMap<Long, LongOpenHashSet> containsMap(bs self) {
        // Used only by contains, which never inserts, so an absent key stays absent.
        int idx = 7;
        Linkage box = Linkage.slots.get(idx);
        if (box == null) {
            try {
                Object site = Linkage.bootstrapCallSite(fieldBootstrap(), MethodHandles.lookup(), "f",
                        mapGetterType(), bs.class,
                        "3:ocsALFREc8N515A6HaHETmQ9oxFTz8GPJbymVJj0MhM",
                        "3:yEcDGg4uNgAA7nzK-gL2BnNYJw2XdihU8uNf_B0xm0JSEdykqWGUEjDpU1Fx8GDc5AJlUVThDLfAFmaKDdNMdw6rPLU",
                        i.class);
                box = Linkage.store(idx, site, null);
            } catch (LinkageError error) {
                box = Linkage.store(idx, null, error);
            }
        }
        try {
            return (ConcurrentHashMap<Long, LongOpenHashSet>) ((CallSite) box.unwrap()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static ConcurrentHashMap<Long, LongOpenHashSet> drainSizeMap(bs self) {
        // Only sizes m142's result list; a size that changes during the drain just costs a resize.
        int idx = 8;
        Linkage box = Linkage.slots.get(idx);
        if (box == null) {
            try {
                Object site = Linkage.bootstrapCallSite(fieldBootstrap(), MethodHandles.lookup(), "f",
                        mapGetterType(), bs.class,
                        "3:oCgq4R6DCT74wXvLGn6cFPEmyfZnJjDDXgVrADwrBrE",
                        "3:b5XAvoZ62aA8mkdOjFon3r_6rkVU7jVxKlBHxFyG_3a11jt71tPs6NCOyb8NwMweTXjMUJQr95sjAYFRqvEMLB_4lN0",
                        i.class);
                box = Linkage.store(idx, site, null);
            } catch (LinkageError error) {
                box = Linkage.store(idx, null, error);
            }
        }
        try {
            return (ConcurrentHashMap<Long, LongOpenHashSet>) ((CallSite) box.unwrap()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static ConcurrentHashMap<Long, LongOpenHashSet> drainKeysMap(bs self) {
        // Supplies the key snapshot m142 walks.
        int idx = 9;
        Linkage box = Linkage.slots.get(idx);
        if (box == null) {
            try {
                Object site = Linkage.bootstrapCallSite(fieldBootstrap(), MethodHandles.lookup(), "f",
                        mapGetterType(), bs.class,
                        "3:d6DqNg8HNTzGTRQ_eGA6CikwmEScmjC4AjyyTk4ooR0",
                        "3:YOO9fayylGA6z-WmiNg9m4VZNkARISPr7Z3LLixAMT-W7e1a2TPgFdU0rSI7skuwzMSzBlQ40oeP4UXh0FG2o5E87TM",
                        i.class);
                box = Linkage.store(idx, site, null);
            } catch (LinkageError error) {
                box = Linkage.store(idx, null, error);
            }
        }
        try {
            return (ConcurrentHashMap<Long, LongOpenHashSet>) ((CallSite) box.unwrap()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static ConcurrentHashMap<Long, LongOpenHashSet> drainRemoveMap(bs self) {
        // m142 removes each set through this map, which is what lets only one drain claim a given
        // set.
        int idx = 10;
        Linkage box = Linkage.slots.get(idx);
        if (box == null) {
            try {
                Object site = Linkage.bootstrapCallSite(fieldBootstrap(), MethodHandles.lookup(), "f",
                        mapGetterType(), bs.class,
                        "3:McKX3V4tzcBXoHFrq5I_R9ue6VmOFHYLLMk-wU2bBLo",
                        "3:lFP0XP7igd0togMJTxB7zyT75o4T7qfqsYJFhEwn86CJuguLvLhHbH709LzEN0VqJllAngVpvBPAlPA9Hhv1fHaw73Y",
                        i.class);
                box = Linkage.store(idx, site, null);
            } catch (LinkageError error) {
                box = Linkage.store(idx, null, error);
            }
        }
        try {
            return (ConcurrentHashMap<Long, LongOpenHashSet>) ((CallSite) box.unwrap()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static AtomicInteger drainCounter(bs self) {
        // Lowered by each drained set's size while that set's lock is held.
        int idx = 11;
        Linkage box = Linkage.slots.get(idx);
        if (box == null) {
            try {
                Object site = Linkage.bootstrapCallSite(fieldBootstrap(), MethodHandles.lookup(), "f",
                        counterGetterType(), bs.class,
                        "3:L2Hid7PE962a8eEZ9Mgu5TrXXzzHFRvmE4hUqSsqwLo",
                        "3:gzTMR36RyFqoXVJ7TDgFKj2FCElwqpNkAYY8yQTHqwHzczRHW9uLyq2Y8pzgqzhmO37pRD25GuLv818lL59zUE9Z-mZHrJQ",
                        i.class);
                box = Linkage.store(idx, site, null);
            } catch (LinkageError error) {
                box = Linkage.store(idx, null, error);
            }
        }
        try {
            return (AtomicInteger) ((CallSite) box.unwrap()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static AtomicInteger reportedCount(bs self) {
        // Read by m754, which clamps values below zero.
        int idx = 12;
        Linkage box = Linkage.slots.get(idx);
        if (box == null) {
            try {
                Object site = Linkage.bootstrapCallSite(fieldBootstrap(), MethodHandles.lookup(), "f",
                        counterGetterType(), bs.class,
                        "3:OnAV5O1miRwPJUQQfEa6MWvogaR__Vhqn0JuPLqBOok",
                        "3:BDclDe6fQmJSNzK0vaxmIyf0WhGyGv20YHefpiNhYgD9dehBMPBh33A2YZwo9helVUHJ3O4xzGk8JThFZ-EwcwYU5-RkF2g",
                        i.class);
                box = Linkage.store(idx, site, null);
            } catch (LinkageError error) {
                box = Linkage.store(idx, null, error);
            }
        }
        try {
            return (AtomicInteger) ((CallSite) box.unwrap()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    private static AtomicInteger reportedTotal(bs self) {
        // Read by m467 and widened to long.
        int idx = 13;
        Linkage box = Linkage.slots.get(idx);
        if (box == null) {
            try {
                Object site = Linkage.bootstrapCallSite(fieldBootstrap(), MethodHandles.lookup(), "f",
                        counterGetterType(), bs.class,
                        "3:8KmBy9PLccik5C074KxZ55kir89kowQD98NU3gCPmMs",
                        "3:AJvMuAZt8HRyPnFebgj8w-0YkbTomsnhcTL8Kn7tAFtumajgohH_do8xIPDLksoaKe2xEHH2ikMRBra197HPc9kppFebYqQ",
                        i.class);
                box = Linkage.store(idx, site, null);
            } catch (LinkageError error) {
                box = Linkage.store(idx, null, error);
            }
        }
        try {
            return (AtomicInteger) ((CallSite) box.unwrap()).getTarget().invokeExact(self);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    // Per-slot cache of a linked value or the error raised while linking it.
    private static final class Linkage {
        /**
         * Fourteen slots: 0 and 2 through 13 for field call sites, 1 for the c.m211 handle; a new
         * accessor needs the array enlarged.
         */
        static final AtomicReferenceArray<Linkage> slots = new AtomicReferenceArray<>(14);
        final Object held;
        final LinkageError failure;

        Linkage(Object callSite, LinkageError error) {
            this.held = callSite;
            this.failure = error;
        }

        static Linkage store(int slot, Object callSite, LinkageError error) {
            // Only the first publication into an empty slot sticks; losing threads get the
            // winner's Linkage, so all callers of a slot see one site or one error.
            slots.compareAndSet(slot, null, new Linkage(callSite, error));
            return slots.get(slot);
        }

        Object unwrap() {
            if (failure != null) {
                throw failure;
            }
            return held;
        }

        static Object bootstrapCallSite(MethodHandle bootstrap, Object... args) {
            try {
                Object made = bootstrap.invokeWithArguments(args);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                CallSite call = (CallSite) made;
                // args[2] is the getter type each accessor passes; an exact match here is what
                // lets the accessor's invokeExact line up.
                if (!call.getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return call;
            } catch (Error err) {
                throw err;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object bootstrapConstant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Converts the bootstrap's result to the class in args[2] by invoke's asType
                // rules, casting or unboxing it.
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error err) {
                throw err;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError toLinkageError(ReflectiveOperationException error) {
            // Example: an IllegalAccessException with no cause becomes an IllegalAccessError whose
            // cause is that exception; the three instanceof checks are separate, so the last match
            // decides.
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            LinkageError reason = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                reason = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                reason = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                reason = new NoSuchFieldError(error.getMessage());
            }
            reason.initCause(error.getCause() == null ? error : error.getCause());
            return reason;
        }

        // Throws any throwable without declaring it.
        static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}
