/*
 * Holds a clock, the reading taken when an instance is made and a long amount, and derives values
 * from the time elapsed since that reading. Nearly every creation path and field read goes through
 * a private helper that links a java.lang.invoke CallSite once, through a bootstrap method in c or
 * i, and then calls its target with invokeExact. Each helper has its own fixed slot in
 * Linkage.cells, which caches either the linked site or the LinkageError raised while linking it.
 * The slots are static, so all instances and threads share them. m411 and m412 create instances,
 * m696 derives a new instance from an existing one, and m183, m603, m601 and m150 read values at
 * the current or a given clock reading.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.LongSupplier;

/**
 * Holds a clock, the clock reading taken at creation and a tick amount.
 * Members are reached through linked call sites.
 */
public final class ag {
    public final LongSupplier f133;
    /**
     * Set from the same clock that is stored in f133, so later readings can be subtracted from it
     * directly.
     */
    public final long f378;
    /**
     * m412 stores the converted amount unchanged; m696 stores the smaller of a fresh conversion
     * and the value remaining at its reading.
     */
    public final long f151;

    /**
     * Does no validation, so callers must supply a non-null clock; m412 checks for null itself,
     * while m411 goes through a linked site.
     */
    private ag(LongSupplier clock, long startTicks, long intervalNanos) {
        this.f133 = clock;
        this.f378 = startTicks;
        this.f151 = intervalNanos;
    }

    /** Creates an instance over {@code System::nanoTime}. */
    public static ag m411(double permitsPerSecond) {
        // Creation goes through call-site slot 0 rather than a direct call, so the instance comes
        // from whatever target that site's bootstrap links.
        return newLimiter(permitsPerSecond, System::nanoTime);
    }

    /** Creates an instance over the given clock, which must not be null. */
    public static ag m412(double permitsPerSecond, LongSupplier clock) {
        // nullMessage() runs before the null test, so the first call links slot 2 even when the
        // clock is non-null, and a linking failure there surfaces before the clock is checked.
        Objects.requireNonNull(clock, nullMessage());
        // Arguments are evaluated left to right, so the clock is read exactly once, before the
        // amount is converted; if the conversion throws, no instance is made.
        return new ag(clock, clock.getAsLong(), computeInterval(permitsPerSecond));
    }

    /**
     * Returns a new instance started at the current clock reading, holding the smaller of
     * the converted amount and the value this instance reports for that reading.
     */
    public ag m696(double permitsPerSecond) {
        // One reading feeds both the new start and remainingAt. Reading twice could let time pass
        // between the two values.
        final long now = clockOf(this).getAsLong();
        // Example: a conversion of 2,000,000 and a remaining 300 give an amount of 300; a
        // remaining 0 gives 0.
        return new ag(
            clockField(this), now,
            Math.min(intervalOf(permitsPerSecond), remainingAt(this, now))
        );
    }

    /** Returns true if the linked value for this instance is zero. */
    public boolean m183() {
        // No reading is passed: the site type is (ag)long, so any clock use happens inside the
        // linked target.
        return pendingOf(this) == 0L;
    }

    /** Returns the linked value for the current clock reading. */
    public long m603() {
        // The reading is taken here and handed to the linked target, which receives both the
        // instance and that reading.
        return advance(this, currentClock(this).getAsLong());
    }

    /** Returns the stored amount minus the ticks elapsed at the given reading, or 0 once it is used up. */
    private long m601(long nowNanos) {
        // Long subtraction wraps, so the difference stays correct across a wrap of nanoTime
        // provided the true span fits in a long.
        final long elapsed = nowNanos - startTicks(this);
        // Example: start 1000, limit 500, now 1600 gives elapsed 600, which is at least 500, so
        // the result is 0.
        if (elapsed >= burstLimit(this)) return 0L;
        // Example: start 1000, stored 500, now 1200 gives elapsed 200 and a result of 300.
        return lastTicks(this) - elapsed;
    }

    /** Returns the current clock reading minus the start reading. */
    public long m150() {
        // The result is not clamped, so a clock that returns less than the start reading gives a
        // negative value.
        return clockFor(this).getAsLong() - initialTicks(this);
    }

    /** Scales the argument by 1e6, capped at 2^63; NaN and non-positive input give 0. */
    private static long m397(double permitsPerSecond) {
        // NaN needs its own test because NaN <= 0 is false, so it would otherwise reach the
        // multiplication.
        if (Double.isNaN(permitsPerSecond) || permitsPerSecond <= 0) return 0L;
        // Example: 2.5 gives 2,500,000. 1e20 gives 1e26, which is capped at 2^63, and infinity is
        // capped the same way; the narrowing cast turns 2^63 into Long.MAX_VALUE.
        return (long) Math.min(0x1p63, permitsPerSecond * 1e6);
    }

    private static ag newLimiter(double permitsPerSecond, LongSupplier clock) {
        // A null slot means nothing has been linked yet. Concurrent first callers may all link,
        // but keep stores only one outcome.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The bootstrap receives, in order, the lookup, the name "m", the site type, the
                // owner class, a string, the same type and i.class, which must match the shape of
                // bootstrapType.
                linked = Linkage.keep(0,
                    Linkage.site(rateBootstrap(), MethodHandles.lookup(), "m", newLimiterType(), ag.class,
                        "3:GcodwHADzzg9K1flPnA6SlZDWw__Iv8GYehDDQgssBQ", newLimiterType(), i.class),
                    null);
            } catch (LinkageError e) {
                // The error is cached, so every later call rethrows the same error and linking is
                // never retried.
                linked = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the static shape (double, LongSupplier)ag exactly; changing the
            // cast or an argument type throws WrongMethodTypeException.
            return (ag) ((CallSite) linked.get()).getTarget().invokeExact(permitsPerSecond, clock);
        } catch (Throwable t) {
            // Any throwable from the target, checked ones included, is rethrown unchanged rather
            // than wrapped.
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle rateBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // c.m651 is looked up once and cached in slot 1, then shared by slots 0, 4 and 8.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m651", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                // A failed reflective lookup becomes the matching LinkageError, so it is cached
                // and rethrown like a linking failure.
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Shared with valueBootstrap: the three standard leading parameters, then a Class, a
        // String, a MethodType and a Class as static arguments.
        return MethodType.methodType(
            CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class,
            Class.class, String.class, MethodType.class, Class.class
        );
    }

    private static MethodType newLimiterType() {
        // site() compares the linked target's type with this, so it must stay equal to the shape
        // used in newLimiter's invokeExact.
        return MethodType.methodType(
            ag.class, double.class, LongSupplier.class
        );
    }

    private static String nullMessage() {
        // Slot 2 holds a no-argument "s" site whose String result serves only as the message for
        // the null check in m412.
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                    Linkage.site(nameBootstrap(), MethodHandles.lookup(), "s", nameType(),
                        "3:t0Ir9CC4OXe-Ws5jHUF1GaDg50bM_UwCZP-wTSCdDQ1H"),
                    null);
            } catch (LinkageError e) {
                linked = Linkage.keep(2, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle nameBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                // i.site is cached in slot 3 and used only by the slot-2 site.
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(i.class, "site", nameBootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(3, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(3, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType nameBootstrapType() {
        // Takes one String static argument after the standard three parameters.
        return MethodType.methodType(
            CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class,
            String.class
        );
    }

    private static MethodType nameType() {
        return MethodType.methodType(String.class);
    }

    private static long computeInterval(double permitsPerSecond) {
        // Slot 4 links separately from slot 8, even though both have the (double)long shape,
        // because each has its own slot and string argument.
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                    Linkage.site(rateBootstrap(), MethodHandles.lookup(), "m", doubleToLongType(), ag.class,
                        "3:VV3r56IR83ha6oju1BLdJYbVnZFZHZsSdI3WIrjTLrw", doubleToLongType(), i.class),
                    null);
            } catch (LinkageError e) {
                linked = Linkage.keep(4, null, e);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(permitsPerSecond);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType doubleToLongType() {
        return MethodType.methodType(long.class, double.class);
    }

    private static LongSupplier clockOf(ag limiter) {
        // "f" sites pass two strings instead of a string and a type; slot 5 serves m696's clock
        // reading.
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                    Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", clockType(), ag.class,
                        "3:T6G5BuV3PM4LgyZIGc8_4tD3CDHFFASEz3G8MckC3VQ",
                        "3:jA-7TLZod0kcs5hWk728EDeIhV-zuBIpr8gAyOdHupUFP6WYolXkt8q9tRuEwOtRyWrYWqU8wgUBvetTbw", i.class),
                    null);
            } catch (LinkageError e) {
                linked = Linkage.keep(5, null, e);
            }
        }
        try {
            return (LongSupplier) ((CallSite) linked.get()).getTarget().invokeExact(limiter);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle fieldBootstrap() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                // c.m211 is cached in slot 6 and shared by every "f" site: slots 5, 7, 13, 14, 15,
                // 16, 17 and 18.
                linked = Linkage.keep(6, MethodHandles.lookup().findStatic(c.class, "m211", fieldBootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(6, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(6, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType fieldBootstrapType() {
        return MethodType.methodType(
            CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class,
            Class.class, String.class, String.class, Class.class
        );
    }

    private static MethodType clockType() {
        // This (ag)LongSupplier shape is shared by the four clock sites, each of which still links
        // in its own slot.
        return MethodType.methodType(LongSupplier.class, ag.class);
    }

    private static LongSupplier clockField(ag limiter) {
        // m696 uses slot 7 for the stored clock, separately from slot 5 used for its reading.
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                    Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", clockType(), ag.class,
                        "3:dSdPOdD_gccy2qFXjjFm6GdC59ZcAFJh4VSqI-GTbEc",
                        "3:1EHEPMqQgTaICmWc2kNo78uMe7CFhsCcxsEDKNTkXv3E0DaVelEY_nIf-CiE2hZPt0VbmCTA_OL4Ibs7gg", i.class),
                    null);
            } catch (LinkageError e) {
                linked = Linkage.keep(7, null, e);
            }
        }
        try {
            return (LongSupplier) ((CallSite) linked.get()).getTarget().invokeExact(limiter);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static long intervalOf(double permitsPerSecond) {
        // Used only by m696 to convert a new rate before taking the minimum.
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                    Linkage.site(rateBootstrap(), MethodHandles.lookup(), "m", doubleToLongType(), ag.class,
                        "3:IZoo6yWqoYInhTiIqdsuQT00U5McnGyN8Lvuxs19GHk", doubleToLongType(), i.class),
                    null);
            } catch (LinkageError e) {
                linked = Linkage.keep(8, null, e);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(permitsPerSecond);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static long remainingAt(ag limiter, long nowNanos) {
        // The site type (ag,long)long includes the instance, while the trailing static type
        // (long)long leaves it out.
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                    Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", tickPairType(), ag.class,
                        "3:DCVm5EopqyIj-HJcYhavDx-kDShR8z64SAADHAxy5fk", longArgType(), i.class),
                    null);
            } catch (LinkageError e) {
                linked = Linkage.keep(9, null, e);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(limiter, nowNanos);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle valueBootstrap() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                // c.m800 is cached in slot 10 and shared by the "v" sites in slots 9, 11 and 12.
                linked = Linkage.keep(10, MethodHandles.lookup().findStatic(c.class, "m800", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(10, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(10, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType tickPairType() {
        return MethodType.methodType(long.class, ag.class, long.class);
    }

    private static MethodType longArgType() {
        return MethodType.methodType(long.class, long.class);
    }

    private static long pendingOf(ag limiter) {
        // This "v" site takes only the instance, so its static type (noArgLongType) has no
        // parameters.
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                    Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", ownerLongType(), ag.class,
                        "3:FTa2Arz_cCy7-HhlVUzNnWkmrd97Uy2ZoEeK8CPjGLg", noArgLongType(), i.class),
                    null);
            } catch (LinkageError e) {
                linked = Linkage.keep(11, null, e);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(limiter);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType ownerLongType() {
        return MethodType.methodType(long.class, ag.class);
    }

    private static MethodType noArgLongType() {
        return MethodType.methodType(long.class);
    }

    private static long advance(ag limiter, long nowNanos) {
        // Has the same shape as remainingAt but links in its own slot with its own string, so the
        // two sites can link to different targets.
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                    Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", tickPairType(), ag.class,
                        "3:eEjPpnbTyoozZ3EbNrzC1xdicy0A4SAa6pNz9Rd_r1U", longArgType(), i.class),
                    null);
            } catch (LinkageError e) {
                linked = Linkage.keep(12, null, e);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(limiter, nowNanos);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static LongSupplier currentClock(ag limiter) {
        // Slot 13 supplies the clock that m603 reads.
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                    Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", clockType(), ag.class,
                        "3:dKZFCvVJqLZ3FrvBxtstHh6ZzeublQSgQn8htmWUL4E",
                        "3:-cEBecbDyaQyPFpZaewCVQ6rdcRwtjDad70BKwGuTvYpcFKkcHYGQ262qMRHpQt919B1-qYh0HlzUbT_IQ", i.class),
                    null);
            } catch (LinkageError e) {
                linked = Linkage.keep(13, null, e);
            }
        }
        try {
            return (LongSupplier) ((CallSite) linked.get()).getTarget().invokeExact(limiter);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static long startTicks(ag limiter) {
        // m601 subtracts this value from its reading.
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                    Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", ownerLongType(), ag.class,
                        "3:giFysR9nndWuKXo4qCGGKao65S0OAxB1qkMX3OPbdYE", "3:G45L0L5VN_m0xNnHeZ2rDtbS3Si3x4g_PGdI6Qc",
                        i.class),
                    null);
            } catch (LinkageError e) {
                linked = Linkage.keep(14, null, e);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(limiter);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static long burstLimit(ag limiter) {
        // m601 returns 0 once the elapsed time reaches this value.
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                    Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", ownerLongType(), ag.class,
                        "3:LD8qpYwG8K8UvCToRbp-jS5mOFPVX_B7TrfCmR32MMs", "3:MyQQSCOeREixRKGr-Ma7Y6RQosuwevUtadkb9tc",
                        i.class),
                    null);
            } catch (LinkageError e) {
                linked = Linkage.keep(15, null, e);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(limiter);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static long lastTicks(ag limiter) {
        // m601 subtracts the elapsed time from this value.
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                    Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", ownerLongType(), ag.class,
                        "3:miaQXaanAzMsieSg9B928jPU54L3bkda5A8YxAuG9eU", "3:qvzTOenh7yWXKNOrh0CzB818Wz6IKQ8rvPjVhjU",
                        i.class),
                    null);
            } catch (LinkageError e) {
                linked = Linkage.keep(16, null, e);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(limiter);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static LongSupplier clockFor(ag limiter) {
        // Slot 17 supplies the clock that m150 reads.
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                    Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", clockType(), ag.class,
                        "3:voEG8TUjaq2i7sH7-t2xs73yBSf3JFz-4QH71N6nIKY",
                        "3:zrkjR6y9cl061oN7RZwH_8f13newlCKyJlKLwk8JkU41MHu7iS8OBuGSrcSzyGK1c0EjYiXjtm9TqNIqpQ", i.class),
                    null);
            } catch (LinkageError e) {
                linked = Linkage.keep(17, null, e);
            }
        }
        try {
            return (LongSupplier) ((CallSite) linked.get()).getTarget().invokeExact(limiter);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static long initialTicks(ag limiter) {
        // Slot 18 is the highest slot, so Linkage.cells needs a length of at least 19.
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                    Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", ownerLongType(), ag.class,
                        "3:Ud1KnI2Am_VCq_xeOeW7MTY_EtiMkSvSdA5NiCVBi1w", "3:kLd73FoODQWtBzTROZqcoAPV4LmEYYrrnpj2ih8",
                        i.class),
                    null);
            } catch (LinkageError e) {
                linked = Linkage.keep(18, null, e);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(limiter);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /** Caches, per slot, a linked call site or bootstrap handle, or the error raised while linking it. */
    private static final class Linkage {
        /**
         * Each index from 0 to 18 belongs to one helper; a new helper needs a new index and a
         * longer array, or get throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(19);

        /**
         * Holds a CallSite or a MethodHandle, and is meaningful only when error is null.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int id, Object value, LinkageError error) {
            // compareAndSet installs only into an empty slot, so a losing thread drops its own
            // result and every caller gets the first stored outcome.
            cells.compareAndSet(id, null, new Linkage(value, error));
            return cells.get(id);
        }

        Object get() {
            // The same stored error instance is thrown on every call.
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle boot, Object... args) {
            try {
                // invokeWithArguments spreads the array, so args[0] is the lookup, args[1] the
                // name and args[2] the site type.
                Object made = boot.invokeWithArguments(args);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                // Mirrors the JVM's own bootstrap checks: the result must be a CallSite whose
                // target type equals the requested type.
                if (!((CallSite) made).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error e) {
                // Errors, LinkageErrors among them, pass through unchanged so that keep can cache
                // them.
                throw e;
            } catch (Throwable t) {
                // Any other throwable is wrapped, which keeps what callers cache a LinkageError.
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle boot, Object... args) {
            try {
                if (boot.type().parameterCount() < 2 || boot.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) args[2]).invoke(boot.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            // A LinkageError that is already the cause is returned as it is, without a new
            // wrapper.
            if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
            // IncompatibleClassChangeError is the default; the three tests below replace it with a
            // more specific error by exception type.
            LinkageError err = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) err = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) err = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) err = new NoSuchFieldError(e.getMessage());
            // The cause is the underlying cause when there is one, and otherwise the exception
            // itself.
            err.initCause(e.getCause() == null ? e : e.getCause());
            return err;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            // The cast to T is erased, so any throwable is thrown without wrapping; the declared
            // return type lets callers write throw pass(t).
            throw (T) t;
        }
    }
}
