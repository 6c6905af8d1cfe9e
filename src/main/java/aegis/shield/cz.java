/*
 * Packs signed integer triples, and world-tagged pairs, into long keys and recovers each field
 * with sign extension. There are two independent layouts: m153 with m105, m106 and m107 (26, 12
 * and 26 bits), and m57 with m816, m70 and m73 (20, 22 and 22 bits). m58 and m59 pack and split
 * through call sites made at first use by a bootstrap handle. Each call site is cached in a slot
 * of the nested Linkage table, and a link failure is stored and rethrown. The other methods are
 * plain bit arithmetic.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Packs signed coordinates into long keys and unpacks them again.
 */
public final class cz {

    /**
     * f4 is 2,097,151, the low 21 bits set.
     */
    public static final int f4 = (1 << 21) - 1;
    /**
     * f5 is 0xFFE00000, so (v & f5) == 0 holds exactly for 0 <= v <= f4.
     */
    public static final int f5 = ~f4;

    /**
     * x fills bits 38..63, y bits 26..37 and z bits 0..25. Masking keeps only low bits, so a round
     * trip needs x and z within -33,554,432..33,554,431 and y within -2048..2047. For example, y =
     * -1 is stored as 0xFFF.
     */
    public static long m153(int x, int y, int z) {
        return (((long) (x & 0x3FFFFFF)) << 38) | (((long) (y & 0xFFF)) << 26) | (z & 0x3FFFFFF);
    }

    public static int m105(long key) {
        // An unsigned shift and a mask isolate x. If bit 25 is set the top six bits are filled, so
        // 0x3FFFFFF comes back as -1.
        int v = (int) ((key >>> 38) & 0x3FFFFFFL);
        return (v & (1 << 25)) != 0 ? v | 0xFC000000 : v;
    }

    public static int m106(long key) {
        // Bit 11 is y's sign bit, so 0xFFF extends to -1 and 0x800 extends to -2048.
        int v = (int) ((key >>> 26) & 0xFFFL);
        return (v & (1 << 11)) != 0 ? v | 0xFFFFF000 : v;
    }

    public static int m107(long key) {
        // Same sign extension as m105, applied to the low 26 bits.
        int v = (int) (key & 0x3FFFFFFL);
        return (v & (1 << 25)) != 0 ? v | 0xFC000000 : v;
    }

    /**
     * x and z round-trip within -2,097,152..2,097,151. For example, x = -1 stores 0x3FFFFF, which
     * m70 turns back into -1.
     */
    public static long m57(long worldId, int x, int z) {
        // Layout: worldId low 20 bits in 44..63, x in 22..43 and z in 0..21 (22 bits each).
        // Higher bits of worldId and out-of-range x and z are dropped.
        return ((worldId & 0xFFFFFL) << 44) | ((x & 0x3FFFFFL) << 22) | (z & 0x3FFFFFL);
    }

    /**
     * Links slot 0 with name "m" and type (long,int,int)long, then calls the target with worldId,
     * x and z. Linkage.site checks only that the target's type matches exactly.
     */
    private static long packMixedLinked(long worldId, int x, int z) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "m", packType(), cz.class,
                        "3:OXw9vvhwJJxuIZ6AnDZwraJO5eaAOmhiy1pwFG5tAw", packType(), i.class), null);
            } catch (LinkageError error) {
                // The failure is stored, so every later m58 call rethrows it without rerunning the
                // bootstrap.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact requires static types long, int, int and a long result, which must match
            // packType exactly.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(worldId, x, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the static method m651 on class c once into slot 1. The four call sites in this
     * class all share it.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m651", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // The order must match the seven values passed to Linkage.site: lookup, name, type, class,
        // string, type, class.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                MethodType.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType packType() {
        Class<?>[] parameters = {long.class, int.class, int.class};
        return MethodType.methodType(long.class, parameters);
    }

    private static MethodType extractType() {
        Class<?>[] parameters = {long.class};
        return MethodType.methodType(int.class, parameters);
    }

    public static long m816(long key) {
        // The world id comes back unsigned, 0..1048575; it is not sign-extended like x and z.
        return (key >>> 44) & 0xFFFFFL;
    }

    public static int m70(long key) {
        // Bit 21 is the sign bit, so 0x200000 extends to -2,097,152.
        int v = (int) ((key >>> 22) & 0x3FFFFFL);
        return (v & (1 << 21)) != 0 ? v | 0xFFC00000 : v;
    }

    public static int m73(long key) {
        // Same as m70 but on the low 22 bits, so 0x3FFFFF comes back as -1.
        int v = (int) (key & 0x3FFFFFL);
        return (v & (1 << 21)) != 0 ? v | 0xFFC00000 : v;
    }

    /**
     * The world id is fixed at 0, and the shifted values go to the slot-0 target.
     */
    public static long m58(int blockX, int blockZ) {
        // The arithmetic shift floors toward negative infinity: blockX=-1 gives -1, and blockX=17
        // gives 1.
        return packMixedLinked(0L, blockX >> 4, blockZ >> 4);
    }

    /**
     * A first call can link up to three sites: slots 3 and 4 to split extra, and slot 2 to merge.
     */
    public static long m59(long worldId, long extra) {
        // The high and low 32-bit halves of extra are each floored by 16 before being combined
        // with worldId.
        return mergeLinked(worldId, highLinked(extra) >> 4, lowLinked(extra) >> 4);
    }

    /**
     * Same shape as packMixedLinked but uses slot 2 with its own string argument.
     */
    private static long mergeLinked(long worldId, int chunkX, int chunkZ) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "m", packType(), cz.class,
                        "3:dTq7jb2ovzazi8LEO6VWzJIvmVFZrgQBrrrcWIdgRQ", packType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(worldId, chunkX, chunkZ);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    public static long m468(int high, int low) {
        // low is masked to its unsigned 32 bits so its sign cannot fill the high half. For
        // example, m468(1, -1) is 0x1FFFFFFFF.
        return ((long) high << 32) | (low & 0xFFFFFFFFL);
    }

    /**
     * Links slot 3 with type (long)int and returns the target's int result.
     */
    private static int highLinked(long value) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "m", extractType(), cz.class,
                        "3:AWevvu5ZtbVsupieQObTuPrvISSYePBd97hTLdR3eag", extractType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    public static int m769(long value) {
        // The arithmetic shift keeps the sign of the high half, so m769(m468(-5, 7)) is -5.
        return (int) (value >> 32);
    }

    /**
     * Slot 4 counterpart of highLinked, with a different string argument.
     */
    private static int lowLinked(long value) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "m", extractType(), cz.class,
                        "3:YX-sjsrB1Zq_ybz5pCz-0U4yYqIkkMeUeXxG3MFiauk", extractType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    public static int m770(long value) {
        // Narrowing keeps the low 32 bits, so m770(m468(1, -1)) is -1.
        return (int) value;
    }

    private cz() {
    }

    /**
     * Lazily links and caches each call site; a linkage failure is cached and rethrown on every use.
     */
    private static final class Linkage {
        /**
         * Five slots: 0 pack, 1 bootstrap handle, 2 merge, 3 and 4 split. Each is written at most
         * once.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(5);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only an empty slot is filled, so racing threads all end up with the first stored
            // Linkage.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] is the requested MethodType, and the target's type must equal it exactly.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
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
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Reuses a LinkageError cause as is. Otherwise it maps the reflective exception to its
         * Error counterpart, defaulting to IncompatibleClassChangeError.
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

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // Inference makes T unchecked, and the declared return type lets callers write throw
            // pass(...).
            throw (T) thrown;
        }
    }
}
