/*
 * Declares a boolean callback over a world and a start and end point in doubles, plus a default
 * m276 that does not call m274 itself but hands this instance and the coordinates to whatever
 * target the static c.m800 bootstrap links. On first use dispatch obtains the bootstrap handle,
 * links a call site with it and caches both in Linkage.slots. Later calls reuse the cached site,
 * or rethrow the cached LinkageError if linking failed.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.World;

@FunctionalInterface
public interface bn {
    /**
     * The single abstract method, so a lambda taking a World and six doubles can implement the
     * interface; targetType describes these same parameters.
     */
    boolean m274(World world, double startX, double startY, double startZ,
                 double endX, double endY, double endZ);

    /**
     * targetX, targetY and targetZ are accepted but never passed on; only this instance, the world
     * and the six doubles reach the linked target.
     */
    default boolean m276(World world, double startX, double startY, double startZ,
                         double endX, double endY, double endZ, int targetX, int targetY, int targetZ) {
        // dispatch is static, so this instance is passed explicitly as the leading bn argument
        // that dispatchType declares.
        return dispatch(this, world, startX, startY, startZ, endX, endY, endZ);
    }

    // Links the call site through the c.m800 bootstrap on first use and reuses it afterwards.
    private static boolean dispatch(bn callback, World world, double startX, double startY, double startZ,
                                    double endX, double endY, double endZ) {
        // Slot 0 holds this call site and slot 1 the bootstrap handle, so the two indices must
        // stay distinct.
        int idx = 0;
        Linkage box = Linkage.slots.get(idx);
        // Null means no thread has published a result yet; racing first callers may each link, but
        // store keeps only the first.
        if (box == null) {
            try {
                // bootstrapCallSite checks the returned site's target type against the third
                // argument, dispatchType(), before it is used.
                Object site = Linkage.bootstrapCallSite(bootstrap(), MethodHandles.lookup(), "i", dispatchType(),
                        bn.class, "3:nLR6w0HqXFmZ98CUg1VFHCSLSrDiJE22i2N56jpCIHo", targetType(), i.class);
                box = Linkage.store(idx, site, null);
            } catch (LinkageError error) {
                box = Linkage.store(idx, null, error);
            }
        }
        try {
            // invokeExact needs the static types here to match dispatchType exactly: the boolean
            // cast and the bn, World and six double arguments; changing any of them raises
            // WrongMethodTypeException.
            return (boolean) ((CallSite) box.unwrap()).getTarget().invokeExact(callback, world, startX, startY,
                    startZ, endX, endY, endZ);
        } catch (Throwable thrown) {
            // Whatever the target throws, checked or not, leaves m276 unchanged.
            throw Linkage.rethrow(thrown);
        }
    }

    private static MethodHandle bootstrap() {
        int slot = 1;
        Linkage link = Linkage.slots.get(slot);
        if (link == null) {
            try {
                // A missing or inaccessible c.m800 surfaces as a ReflectiveOperationException and
                // is converted to a LinkageError below.
                MethodHandle provider = MethodHandles.lookup().findStatic(c.class, "m800",
                        bootstrapType());
                link = Linkage.store(slot, provider, null);
            } catch (ReflectiveOperationException error) {
                link = Linkage.store(slot, null, Linkage.toLinkageError(error));
            } catch (LinkageError error) {
                link = Linkage.store(slot, null, error);
            }
        }
        // Throws the cached error when resolution failed; since dispatch calls this inside its
        // try, that error is then stored in slot 0 as well.
        return (MethodHandle) link.unwrap();
    }

    private static MethodType bootstrapType() {
        Class<?>[] argv = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class,
                Class.class, String.class, MethodType.class, Class.class};
        return MethodType.methodType(CallSite.class, argv);
    }

    private static MethodType dispatchType() {
        Class<?>[] argv = new Class<?>[]{bn.class, World.class, double.class, double.class, double.class,
                double.class, double.class, double.class};
        return MethodType.methodType(boolean.class, argv);
    }

    private static MethodType targetType() {
        Class<?>[] argv = new Class<?>[]{World.class, double.class, double.class, double.class,
                double.class, double.class, double.class};
        return MethodType.methodType(boolean.class, argv);
    }

    // Per-slot cache of a linked value or the error raised while linking it.
    final class Linkage {
        /**
         * Two slots: 0 for the call site, 1 for the bootstrap handle. As a member of an interface
         * this class is implicitly public and static.
         */
        static final AtomicReferenceArray<Linkage> slots = new AtomicReferenceArray<>(2);
        final Object held;
        final LinkageError failure;

        Linkage(Object callSite, LinkageError error) {
            this.held = callSite;
            this.failure = error;
        }

        static Linkage store(int slot, Object callSite, LinkageError error) {
            // compareAndSet only replaces null, so the first stored value wins; re-reading the
            // slot makes a losing thread adopt the winner's site or error instead of its own.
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
                // The ClassCastException and WrongMethodTypeException thrown here are not Errors,
                // so they reach the second catch and come out wrapped in BootstrapMethodError.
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

        /**
         * Requires a bootstrap with at least two parameters and a Lookup first, then passes its
         * result through identity of the class in args[2], which converts it by invoke's asType
         * rules; a mismatch ends as BootstrapMethodError.
         */
        static Object bootstrapConstant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error err) {
                throw err;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError toLinkageError(ReflectiveOperationException error) {
            // Example: a NoSuchMethodException with no cause becomes a NoSuchMethodError with the
            // same message and the exception itself as cause; an exception whose cause is already
            // a LinkageError yields that cause as it is.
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
