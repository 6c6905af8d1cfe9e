/*
 * Starts two ints at the same non-negative limit, then reads and writes them only through lazily
 * linked CallSites instead of direct field access. Each private *Site helper owns one slot in
 * Linkage.cells. On first use it builds its call site by invoking a bootstrap handle found on
 * class c: m513 for the void (ae,int) shape and m211 for the int (ae) shape. After that it calls
 * the cached target with invokeExact. Linkage keeps only the first result or error stored in each
 * slot, so later calls reuse it, and a failed link rethrows that same error.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ae {
    public int f340;
    public int f243;

    /**
     * Negative limits clamp to zero, so new ae(-3) stores 0 in both fields.
     */
    public ae(int max) {
        this.f243 = Math.max(0, max);
        this.f340 = this.f243;
    }

    /**
     * Clamps newMax to zero or more and writes it through the cell-0 site. It then reads through
     * the cell-3 site and writes that reading through the cell-2 site. The order matters:
     * resetValueSite gets whatever readMaxSite returns after setMaxSite has run.
     */
    public void m627(int newMax) {
        setMaxSite(this, Math.max(0, newMax));
        resetValueSite(this, readMaxSite(this));
    }

    /**
     * Returns false without writing when the reading from cell 5 is zero or below. Otherwise it
     * reads again through cell 7, writes that reading minus one through cell 6 and returns true.
     * Example: a reading of 3 writes 2 and returns true, while a reading of 0 returns false.
     */
    public boolean m759() {
        if (readValueCheckSite(this) <= 0) {
            return false;
        }
        decrementValueSite(this, readValueForDecrementSite(this) - 1);
        return true;
    }

    /**
     * Reads through the getter site in cell 8.
     */
    public int m600() {
        return getValueSite(this);
    }

    /**
     * Reads through the getter site in cell 9.
     */
    public int m365() {
        return getMaxSite(this);
    }

    /**
     * Links on first call. The bootstrap from setterHandle receives the lookup, the name "p", the
     * (ae,int)void type, this class, two string constants and i.class, matching the seven
     * parameters of bootstrapType. A LinkageError from linking is cached in cell 0, so every later
     * call rethrows it instead of relinking.
     */
    private static void setMaxSite(ae __receiver, int value) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(setterHandle(), MethodHandles.lookup(), "p", setterType(), ae.class, "3:pY_QspvPv9E5sAKJnsyqcxvdc1fWeM2FW5FU8PZUZBI", "3:zCAhYlGnnuFUGSfRsiyPkCKMpdwV4UxXzrCQ7EI", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        // invokeExact needs the call's static shape to be exactly (ae,int)void, which Linkage.site
        // already checked against the target. pass rethrows whatever the target throws, unchanged.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(__receiver, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the static method c.m513 with the bootstrap shape and caches it in cell 1, shared by
     * all three setter sites. A ReflectiveOperationException is first turned into its matching
     * LinkageError by Linkage.failure, so get() rethrows an Error.
     */
    private static MethodHandle setterHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m513", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Parameter order must match the seven arguments each site passes to Linkage.site.
        // arguments[2] is the MethodType the returned CallSite is checked against.
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType setterType() {
        // Shape (ae,int)void is used as the requested site type, and Linkage.site requires the
        // target to match it.
        Class<?>[] parameters = new Class<?>[]{ae.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Same linking steps as setMaxSite, but with its own cell 2 and string constants, so it gets a
     * separate CallSite.
     */
    private static void resetValueSite(ae __receiver, int value) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(setterHandle(), MethodHandles.lookup(), "p", setterType(), ae.class, "3:UIDEXddsYeQPZbK-VfEODIF16dgk39EdlxcDP6955VI", "3:xuMs6o6KRXaOMTEFdQL2LWLSY29qNUNlyqVCSAs", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(__receiver, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Getter-shaped site: the bootstrap from getterHandle gets the name "f" and the (ae)int type,
     * and the result is cached in cell 3.
     */
    private static int readMaxSite(ae __receiver) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(getterHandle(), MethodHandles.lookup(), "f", getterType(), ae.class, "3:ickKnlP68coNW_prWW49VCl_Tlah7AgBvfnI5zoURoM", "3:mOFv5owHOlseojeBl0HMX4Nspuhi4EHc2yVH3Ok", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            // The (int) cast sets the symbolic return type of invokeExact to int, so the call
            // shape is exactly (ae)int, the type getterType asked for.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(__receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches c.m211 in cell 4 for the five getter sites, with the same error conversion as
     * setterHandle.
     */
    private static MethodHandle getterHandle() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(c.class, "m211", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType getterType() {
        // Shape (ae)int is used by the sites in cells 3, 5, 7, 8 and 9.
        Class<?>[] parameters = new Class<?>[]{ae.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 5, used by m759 only for its zero-or-below check.
     */
    private static int readValueCheckSite(ae __receiver) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(getterHandle(), MethodHandles.lookup(), "f", getterType(), ae.class, "3:LZaKqFPXUx_xF33d6ExSpbAkdkh5w0UzWNaDzlTCiMI", "3:XJyrDjHb7rDrAZZw7heeIZgxyr1xTQvIXcNq6W0", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(__receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 6; m759 passes its second reading minus one.
     */
    private static void decrementValueSite(ae __receiver, int value) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(setterHandle(), MethodHandles.lookup(), "p", setterType(), ae.class, "3:4q5FjbnRHJTselIrJzXgjpXtlFET2ksTgOzaNQ9LPQ8", "3:Ligmz9fWoU2kt7NDNUq8H7LsngItSdqrmhGiBo0", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(__receiver, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 7, a second read inside m759 that is separate from the check read in cell 5.
     */
    private static int readValueForDecrementSite(ae __receiver) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(getterHandle(), MethodHandles.lookup(), "f", getterType(), ae.class, "3:bjglbHJJRMU-vjF9jjhaeNtfAX3SH0Rdz3dN5tDVJjQ", "3:DfgIEeBJslnSm6juErb6jZbIkgktHXiZt_dbgaA", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(__receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 8, backing m600.
     */
    private static int getValueSite(ae __receiver) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(getterHandle(), MethodHandles.lookup(), "f", getterType(), ae.class, "3:GMKuKNYNY4UnX8NZ6OxcqIcRBzNWa9uZ3FNuCbF0_YM", "3:WcM75ofybXgtBNNuqO5CRmrzvdCbxvKvvcvtPFw", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(__receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 9, backing m365.
     */
    private static int getMaxSite(ae __receiver) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(getterHandle(), MethodHandles.lookup(), "f", getterType(), ae.class, "3:6hm3yL0CPmK7Sj-Ug4_tsIKJ_m-PuERrfslJNuHy2Xw", "3:O9137czRZyMb5jVru7zFuVgXPwp4o5LOOT-ZMH4", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(__receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each bootstrap handle and call site (or its linkage error) in its own cell.
    private static final class Linkage {
        /**
         * One slot per cell index used above (0 to 9); a null slot means that entry is not linked
         * yet.
         */
        static final AtomicReferenceArray<Linkage> cells =
                new AtomicReferenceArray<Linkage>(10);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs only while the slot is still null. If two threads link at once,
         * the first stored Linkage wins and both return it, and the losing thread's value or error
         * is dropped.
         */
        static Linkage keep(int id, Object value, LinkageError error) {
            cells.compareAndSet(id, null, new Linkage(value, error));
            return cells.get(id);
        }

        /**
         * Rethrows a cached linkage error on every use, so a failed link is never retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap with all arguments. arguments[2] is the requested MethodType, and
         * the result must be a CallSite whose target has exactly that type. Errors pass through as
         * they are. Any other throwable, including the two check exceptions, is wrapped in
         * BootstrapMethodError, so callers only need to catch LinkageError.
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
         * Maps reflective failures to the matching LinkageError. A LinkageError cause is returned
         * as is. Otherwise IllegalAccessException, NoSuchMethodException and NoSuchFieldException
         * become the matching Error, and anything else becomes IncompatibleClassChangeError.
         * Example: a causeless NoSuchMethodException yields a NoSuchMethodError with that
         * exception as its cause.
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
