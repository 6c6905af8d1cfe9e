/*
 * Answers two geometric questions about points: squared distance, and whether a target lies inside
 * a view cone. It also forwards two box tests to a wrapped `bn` delegate and returns the negation
 * of the delegate's answer. Reads of the delegate in `getDelegate` and both box tests, reads of
 * `ah` coordinates, and calls to the delegate's box methods all go through call sites. Each call
 * site is linked on first use by a bootstrap handle found on `c` and cached in one of sixteen
 * slots of a shared atomic array. A linking failure is cached as well, so every later call through
 * that slot rethrows the same error instead of retrying.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.World;

/**
 * Stateless apart from the one delegate field. All linking state lives in `Linkage.cells`, shared
 * by every instance.
 */
public final class Geometry {
    /**
     * Tolerance added to the left side of the cone comparison, so a target lying exactly on the
     * cone's edge still passes when rounding makes the squared dot product come out slightly low.
     */
    public static final double EPSILON = 1e-09;

    /**
     * Assigns the field directly, while the getter and both box tests read it back through linked
     * call sites.
     */
    public Geometry(bn target) {
        this.target = target;
    }

    /**
     * The three call sites that yield this value are linked with call type `(Geometry) -> bn` and
     * name `f`.
     */
    public final bn target;

    /**
     * Goes through slot 0 rather than reading `target` directly.
     */
    public bn getDelegate() {
        return targetForGetter(this);
    }

    /**
     * Obtains the delegate through slot 4 and calls its box method through slot 2. Returns true
     * exactly when that method returns false.
     */
    public boolean testBox(World world, double startX, double startY, double startZ, double endX, double endY, double endZ) {
        return !testBoxSite(targetForBox(this), world, startX, startY, startZ, endX, endY, endZ);
    }

    /**
     * Same pattern as `testBox`, using slots 6 and 5, with three integer block coordinates
     * appended to the call.
     */
    public boolean testBoxBlocks(World world, double startX, double startY, double startZ, double endX, double endY, double endZ, int targetX, int targetY, int targetZ) {
        return !testBoxBlocksSite(targetForBlocks(this), world, startX, startY, startZ, endX, endY, endZ, targetX, targetY, targetZ);
    }

    /**
     * Reads the three coordinates through slots 7, 8 and 9 and returns the distance squared,
     * without a square root, so callers compare it against a squared radius. Example: location
     * (1,2,3) to point (4,6,3) gives 9 + 16 + 0 = 25.
     */
    public static double distanceSquared(ah location, double x, double y, double z) {
        double dx = x - locationX(location);
        double dy = y - locationY(location);
        double dz = z - locationZ(location);
        return (dx * dx) + (dy * dy) + (dz * dz);
    }

    /**
     * Because every difference is squared, swapping source and target gives the same result.
     */
    public static double distanceSquared(double sourceX, double sourceY, double sourceZ, double targetX, double targetY, double targetZ) {
        double dx = sourceX - targetX;
        double dy = sourceY - targetY;
        double dz = sourceZ - targetZ;
        return (dx * dx) + (dy * dy) + (dz * dz);
    }

    /**
     * Tests whether the target lies within the cone around the origin's direction, where
     * `minCosine` is the cosine of the half-angle. The test computes cos θ = forward / |r|, which
     * treats the direction as unit length; a longer direction vector scales `forward` and widens
     * the accepted angle. Example with direction (1,0,0) and target offset (3,4,0): distance
     * squared is 25 and forward is 3. With minCosine 0.5, 9 ≥ 0.25 × 25 = 6.25, so the result is
     * true. With 0.8, 9 < 16, so it is false.
     */
    public static boolean isInCone(ah origin, double targetX, double targetY, double targetZ, double minCosine) {
        double relativeX = targetX - originX(origin);
        double relativeY = targetY - originY(origin);
        double relativeZ = targetZ - originZ(origin);
        double relativeDistanceSquared = (relativeX * relativeX) + (relativeY * relativeY) + (relativeZ * relativeZ);
        // A target within 0.001 of the origin, since the square root of 1e-6 is 0.001, has no
        // defined angle and is accepted outright.
        if (relativeDistanceSquared < 1.0E-6d) {
            return true;
        }
        double forward = (relativeX * directionX(origin)) + (relativeY * directionY(origin)) + (relativeZ * directionZ(origin));
        // A target level with the origin or behind it is rejected before `minCosine` is consulted.
        // A negative `minCosine` therefore behaves like zero: the accepted region never extends
        // past the forward half-space.
        if (forward <= 0.0d) {
            return false;
        }
        // Squaring below would drop the sign of the threshold, so non-positive thresholds are
        // settled here. At this point `forward` is positive, so any such threshold is met.
        if (minCosine <= 0.0d) {
            return true;
        }
        // squared comparison of the angle's cosine against the threshold, avoiding a square root
        return (forward * forward) + EPSILON >= minCosine * minCosine * relativeDistanceSquared;
    }

    /**
     * Same steps as the `ah` overload, but with the origin and direction passed in as plain
     * numbers, so no call sites are involved.
     */
    public static boolean isInCone(double sourceX, double sourceY, double sourceZ, double directionX, double directionY, double directionZ, double targetX, double targetY, double targetZ, double minCosine) {
        double relativeX = targetX - sourceX;
        double relativeY = targetY - sourceY;
        double relativeZ = targetZ - sourceZ;
        double relativeDistanceSquared = (relativeX * relativeX) + (relativeY * relativeY) + (relativeZ * relativeZ);
        if (relativeDistanceSquared < 1.0E-6d) {
            return true;
        }
        double forward = (relativeX * directionX) + (relativeY * directionY) + (relativeZ * directionZ);
        if (forward <= 0.0d) {
            return false;
        }
        if (minCosine <= 0.0d) {
            return true;
        }
        // Both sides are non-negative once `forward` > 0 and `minCosine` > 0, so comparing the
        // squares keeps the same order as comparing forward / |r| with minCosine.
        return (forward * forward) + EPSILON >= minCosine * minCosine * relativeDistanceSquared;
    }

    // reads the target field through a lazily bootstrapped call site
    private static bn targetForGetter(Geometry owner) {
        // A non-null slot already holds either the linked call site or the error from linking it.
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // Links a call site of type `(Geometry) -> bn` through the field bootstrap,
                // passing the caller's lookup, a name, the owner class, two string operands and
                // `i.class`. `keep` publishes only into an empty slot, so threads racing here all
                // end up using the first stored result.
                linkage = Linkage.keep(0,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", targetGetterType(), Geometry.class,
                        "3:42TqRWUvSaklr-1DihR1n9ozjgKaNEdUrqIiP3KD4gM",
                        "3:VZrqM8I6Z246Ebp2lMWQzCLRJ9e-MFgnAQD3dp41sne01tbfWeQmGvCu8MaG", i.class), null);
            } catch (LinkageError e) {
                // Catches a `LinkageError` from `site`, including the `BootstrapMethodError` it
                // wraps other failures in, and any error rethrown by `fieldBootstrap`. The error
                // is cached so later calls fail identically.
                linkage = Linkage.keep(0, null, e);
            }
        }
        try {
            // `get` either returns the call site or throws the cached error. `invokeExact` needs
            // the `(bn)` cast so the call shape matches `targetGetterType` exactly.
            return (bn) ((CallSite) linkage.get()).getTarget().invokeExact(owner);
        } catch (Throwable t) {
            // `pass` never returns. The `throw` only satisfies the compiler, and the original
            // throwable propagates unchanged.
            throw Linkage.pass(t);
        }
    }

    /**
     * Looks up the static method `m211` on `c` and caches it in slot 1. Slots 0, 4 and 6 all build
     * their call sites with this handle, so a failure here also becomes the cached failure of
     * whichever of those slots asked for it.
     */
    private static MethodHandle fieldBootstrap() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m211", fieldBootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                // Turns reflective lookup failures into the matching `LinkageError` so that only
                // one error type is cached and rethrown.
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linkage = Linkage.keep(1, null, e);
            }
        }
        // Returns the cached handle, or rethrows the cached error to the caller's `LinkageError`
        // handler.
        return (MethodHandle) linkage.get();
    }

    /**
     * The argument lists passed to `site` for slots 0, 4 and 6 follow this signature in order,
     * after the handle itself.
     */
    private static MethodType fieldBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                String.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * `site` checks the returned call site's target type against this type.
     */
    private static MethodType targetGetterType() {
        Class<?>[] parameters = {Geometry.class};
        return MethodType.methodType(bn.class, parameters);
    }

    /**
     * Slot 2 holds a site named `i`. Its call type puts the `bn` receiver first, and the
     * receiver-less `boxType` is passed as a bootstrap operand.
     */
    private static boolean testBoxSite(bn delegate, World world, double startX, double startY, double startZ, double endX, double endY, double endZ) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2,
                        Linkage.site(invokeBootstrap(), MethodHandles.lookup(), "i", boxSiteType(), bn.class,
                        "3:8RzgT8P2oN5ZwcazMhSQkV2w1waqQlYo0HZZJbbeUnU", boxType(), i.class), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(2, null, e);
            }
        }
        try {
            // The argument order and types must match `boxSiteType` exactly, or `invokeExact`
            // throws `WrongMethodTypeException`.
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(delegate, world, startX, startY, startZ, endX, endY, endZ);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Looks up `m800` on `c`, caches it in slot 3, and serves slots 2, 5 and 7 through 15.
     */
    private static MethodHandle invokeBootstrap() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, MethodHandles.lookup().findStatic(c.class, "m800", invokeBootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linkage = Linkage.keep(3, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linkage = Linkage.keep(3, null, e);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Differs from `fieldBootstrapType` only in the sixth parameter, which is a `MethodType`
     * operand instead of a string.
     */
    private static MethodType invokeBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                MethodType.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Receiver, world, then start and end coordinates. This is the shape `testBoxSite` invokes.
     */
    private static MethodType boxSiteType() {
        Class<?>[] parameters = {bn.class, World.class, double.class, double.class, double.class, double.class,
                double.class, double.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * The same shape as `boxSiteType` without the receiver.
     */
    private static MethodType boxType() {
        Class<?>[] parameters = {World.class, double.class, double.class, double.class, double.class, double.class,
                double.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Links the same call type as `targetForGetter`, but in its own slot and with its own
     * operands. The delegate read is therefore linked separately for each public entry point.
     */
    private static bn targetForBox(Geometry owner) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", targetGetterType(), Geometry.class,
                        "3:zi8N6azxDtp6dqbzuSbhOQw4WYSXd2hmk6-ERU_mKSI",
                        "3:mE6gXbCYGMBZyAfhBzhtgVA41nktlACuIZmX1ZNBLd24C2kztT89VbcgmQD1", i.class), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(4, null, e);
            }
        }
        try {
            return (bn) ((CallSite) linkage.get()).getTarget().invokeExact(owner);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 5. Identical in form to `testBoxSite`, with the three integer coordinates appended
     * last.
     */
    private static boolean testBoxBlocksSite(bn delegate, World world, double startX, double startY, double startZ, double endX, double endY, double endZ,
            int targetX, int targetY, int targetZ) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5,
                        Linkage.site(invokeBootstrap(), MethodHandles.lookup(), "i", blocksSiteType(), bn.class,
                        "3:o71vFT3rcGz0SNqSZvc0BXfBDLFaNRUcU3eQXohZP2c", blocksType(), i.class), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(5, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget()
                    .invokeExact(delegate, world, startX, startY, startZ, endX, endY, endZ, targetX, targetY, targetZ);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Receiver, world, six doubles, then three ints, in the order `testBoxBlocksSite` passes them.
     */
    private static MethodType blocksSiteType() {
        Class<?>[] parameters = {bn.class, World.class, double.class, double.class, double.class, double.class,
                double.class, double.class, int.class, int.class, int.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * The operand form of `blocksSiteType`, without the receiver.
     */
    private static MethodType blocksType() {
        Class<?>[] parameters = {World.class, double.class, double.class, double.class, double.class, double.class,
                double.class, int.class, int.class, int.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Slot 6, which serves `testBoxBlocks`.
     */
    private static bn targetForBlocks(Geometry owner) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", targetGetterType(), Geometry.class,
                        "3:TLZ8bE_CXee_wgKmFbMcbC7lCCbgnQfwL3x1GdvesPI",
                        "3:U9vYzihVeRwfgHYib1o-nd_5GF1dPwgAXv3zXkWJ7-7M7L5IwHIiyF3mUx6o", i.class), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(6, null, e);
            }
        }
        try {
            return (bn) ((CallSite) linkage.get()).getTarget().invokeExact(owner);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 7. A site named `v` with call type `(ah) -> double` and operand type `() -> double`.
     * Slots 7 through 15 share these types and differ only in their string operand.
     */
    private static double locationX(ah location) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7,
                        Linkage.site(invokeBootstrap(), MethodHandles.lookup(), "v", coordinateSiteType(), ah.class,
                        "3:GHHKDB7PQG4RrP5WvA5cbv8_MZDLFyX5_VHegB9n9xo", coordinateType(), i.class), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(7, null, e);
            }
        }
        try {
            return (double) ((CallSite) linkage.get()).getTarget().invokeExact(location);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * The call type of the nine `ah` coordinate sites.
     */
    private static MethodType coordinateSiteType() {
        Class<?>[] parameters = {ah.class};
        return MethodType.methodType(double.class, parameters);
    }

    /**
     * The no-argument operand type for those same sites.
     */
    private static MethodType coordinateType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(double.class, parameters);
    }

    /**
     * Slot 8, used by `distanceSquared` for the second coordinate.
     */
    private static double locationY(ah location) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8,
                        Linkage.site(invokeBootstrap(), MethodHandles.lookup(), "v", coordinateSiteType(), ah.class,
                        "3:3i7VV_-38TOzwqsDNleaA6FCrLfDLVEj1zEJPjNvSPk", coordinateType(), i.class), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(8, null, e);
            }
        }
        try {
            return (double) ((CallSite) linkage.get()).getTarget().invokeExact(location);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 9, used for the third coordinate of the distance.
     */
    private static double locationZ(ah location) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9,
                        Linkage.site(invokeBootstrap(), MethodHandles.lookup(), "v", coordinateSiteType(), ah.class,
                        "3:0Yp2cMzc1AoI0KEiEhacMDkWDS3gZs1RyZRmxfVFhnQ", coordinateType(), i.class), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(9, null, e);
            }
        }
        try {
            return (double) ((CallSite) linkage.get()).getTarget().invokeExact(location);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 10. The cone test reads the origin through slots 10 to 12, which are separate from the
     * distance slots 7 to 9.
     */
    private static double originX(ah origin) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10,
                        Linkage.site(invokeBootstrap(), MethodHandles.lookup(), "v", coordinateSiteType(), ah.class,
                        "3:boc_FKAsCpwsyOAF2ihJJmNBfYygIFQfwYxM8L1ec30", coordinateType(), i.class), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(10, null, e);
            }
        }
        try {
            return (double) ((CallSite) linkage.get()).getTarget().invokeExact(origin);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 11.
     */
    private static double originY(ah origin) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11,
                        Linkage.site(invokeBootstrap(), MethodHandles.lookup(), "v", coordinateSiteType(), ah.class,
                        "3:jD83sbbNHr8ZSXZctLHIpeT9WR8TK0B_kQQbtIL2Lxg", coordinateType(), i.class), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(11, null, e);
            }
        }
        try {
            return (double) ((CallSite) linkage.get()).getTarget().invokeExact(origin);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 12.
     */
    private static double originZ(ah origin) {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12,
                        Linkage.site(invokeBootstrap(), MethodHandles.lookup(), "v", coordinateSiteType(), ah.class,
                        "3:3ymHMHwa-f8DjMfGGprKA8ITTErRJm7t3keaEDG4CV8", coordinateType(), i.class), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(12, null, e);
            }
        }
        try {
            return (double) ((CallSite) linkage.get()).getTarget().invokeExact(origin);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 13. Slots 13 to 15 supply the direction components used in the dot product in
     * `isInCone`.
     */
    private static double directionX(ah origin) {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13,
                        Linkage.site(invokeBootstrap(), MethodHandles.lookup(), "v", coordinateSiteType(), ah.class,
                        "3:sCwJzH7U5au_PxLs9wGf_N5lf2UT9bmOzL6LhDY3nmE", coordinateType(), i.class), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(13, null, e);
            }
        }
        try {
            return (double) ((CallSite) linkage.get()).getTarget().invokeExact(origin);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 14.
     */
    private static double directionY(ah origin) {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14,
                        Linkage.site(invokeBootstrap(), MethodHandles.lookup(), "v", coordinateSiteType(), ah.class,
                        "3:0rMUh0XW90TrFqBeNxCqRd79PVRSvIHIBQ64iOiz67Q", coordinateType(), i.class), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(14, null, e);
            }
        }
        try {
            return (double) ((CallSite) linkage.get()).getTarget().invokeExact(origin);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 15, the last index of the sixteen-cell array.
     */
    private static double directionZ(ah origin) {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15,
                        Linkage.site(invokeBootstrap(), MethodHandles.lookup(), "v", coordinateSiteType(), ah.class,
                        "3:9lMChrxQmZMfFPga0lUQifBk63jVZSafL6JQY_shK84", coordinateType(), i.class), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(15, null, e);
            }
        }
        try {
            return (double) ((CallSite) linkage.get()).getTarget().invokeExact(origin);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * An immutable result for one slot: either a linked value or the error that prevented it.
     */
    private static final class Linkage {
        /**
         * Indices 0 to 15, one per linked item. A cell reads null until its first caller stores a
         * result.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(16);

        final Object value;
        final LinkageError error;

        Linkage(Object value2, LinkageError error2) {
            this.value = value2;
            this.error = error2;
        }

        /**
         * The compare-and-set succeeds only on an empty cell. Re-reading afterwards hands every
         * caller the winning entry, so a thread that failed may receive another thread's success,
         * and the reverse.
         */
        static Linkage keep(int index, Object value2, LinkageError error2) {
            cells.compareAndSet(index, null, new Linkage(value2, error2));
            return cells.get(index);
        }

        /**
         * Throwing the stored error on every call keeps a failed link failing the same way without
         * running the bootstrap again.
         */
        Object get() {
            if (this.error == null) {
                return this.value;
            }
            throw this.error;
        }

        /**
         * `args` holds the lookup, the name, the expected call type at index 2, and then the
         * operands. A result that is not a `CallSite`, or whose target type differs from
         * `args[2]`, is rejected. `Error`s pass through unchanged. Any other throwable, including
         * those two rejections, is wrapped in `BootstrapMethodError`, which the callers catch as
         * `LinkageError`.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (((CallSite) result).getTarget().type().equals(args[2])) {
                    return result;
                } else {
                    throw new WrongMethodTypeException();
                }
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a bootstrap taking at least two parameters with a `Lookup` first. It invokes
         * the bootstrap and passes the result through an identity handle for the class at
         * `args[2]`, which casts or unboxes it to that type.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * A `LinkageError` cause is returned as is. Otherwise the exception type selects the
         * replacement, with `IncompatibleClassChangeError` as the default. Example: a
         * `NoSuchMethodException` with no cause becomes a `NoSuchMethodError` with the same
         * message and that exception as its cause.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError replacement = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                replacement = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                replacement = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                replacement = new NoSuchFieldError(e.getMessage());
            }
            replacement.initCause(e.getCause() == null ? e : e.getCause());
            return replacement;
        }

        // rethrows any throwable without declaring it
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            // At each call site `T` is inferred as `RuntimeException` and the cast is erased. A
            // checked throwable from `invokeExact` is therefore thrown as is, with no `throws`
            // clause needed.
            throw (T) t;
        }
    }
}
