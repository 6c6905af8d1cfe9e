/*
 * Handles chunk load and unload events by passing the chunk's world and coordinates to other
 * plugin components, calling each of them through a lazily linked method-handle call site. On
 * load, a boolean check is made on the world name, and only a passing world has its chunk handed
 * to the ChunkSweeper. On unload, the world and chunk coordinates are packed into one long key
 * that goes to releaseChunkKey, with no world check. Each call site is built on first use by one
 * of three bootstrap methods on c and stored in its own fixed slot of Linkage.cells, so later
 * events reuse it; a failed link is stored too and rethrown on every later call.
 */
package aegis.shield;

import dev.audismp.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.event.world.ChunkUnloadEvent;

public final class ChunkListener implements Listener {

    // Resolved by name through the field-getter call sites below.
    public final AegishiderPlugin f314;

    /**
     * The plugin is stored without a null check; the three getter sites read it back from this
     * instance on every event.
     */
    public ChunkListener(AegishiderPlugin plugin) {
        this.f314 = plugin;
    }

    /**
     * MONITOR handlers run after the handlers at every lower priority for the same event; the int
     * that sweepChunk returns is dropped.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onChunkLoad(ChunkLoadEvent event) {
        if (!matchesWorld(getPluginForLoad(this).m88(), event.getWorld().getName())) return;
        sweepChunk(getPluginForChunkLoad(this).m28(), event.getWorld(), event.getChunk().getX(), event.getChunk().getZ());
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onChunkUnload(ChunkUnloadEvent event) {
        // The world key is computed before packing; because unload has no world check, every
        // unloaded chunk reaches releaseChunkKey.
        long k = packChunkKey(worldKey(event.getWorld()), event.getChunk().getX(), event.getChunk().getZ());
        releaseChunkKey(getPluginForUnload(this).m518(), k);
    }

    /**
     * Reads cell 0 and, only when it is empty, links the site; the linked site is then called with
     * the settings object as receiver and the world name.
     */
    private static boolean matchesWorld(m settings, String worldName) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Linkage.site takes its arguments in order: lookup at index 0, name at 1, the
                // call type (m, String)boolean at 2, then owner class, string, target type and
                // class; the target type drops the receiver.
                linked = Linkage.keep(0,
                        Linkage.site(methodBootstrap(), MethodHandles.lookup(), "v", matchesWorldType(), m.class,
                        "3:C4vtedlCaKp2r-FTTIap_clekf3GgbgesWv2-S0AVaA", matchesWorldTargetType(), i.class), null);
            } catch (LinkageError error) {
                // Keeping the error means later events rethrow this same error instead of trying
                // to link again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the (boolean) cast and the static argument types to match (m,
            // String)boolean exactly; Linkage.site has already checked that the target has this
            // type.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(settings, worldName);
        } catch (Throwable t) {
            // The throw only satisfies the compiler, because pass never returns normally.
            throw Linkage.pass(t);
        }
    }

    /**
     * Finds c.m800 with bootstrapType once and keeps it in cell 1; the sites in cells 0, 4 and 9
     * all use it.
     */
    private static MethodHandle methodBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m800", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective lookup failures become LinkageErrors so they can be cached in the
                // same way as other linkage failures.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The parameter order matches what the method sites pass: lookup, name, call type, owner
     * class, string, target type, class; m800 and m651 are both looked up with this type.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                MethodType.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType matchesWorldType() {
        Class<?>[] parameters = {m.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * The target type is the call type with its first parameter, the receiver, removed.
     */
    private static MethodType matchesWorldTargetType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Uses cell 2 and the field bootstrap with two strings; cells 5 and 10 link sites of the same
     * type, each separately.
     */
    private static AegishiderPlugin getPluginForLoad(ChunkListener listener) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", pluginGetterType(), ChunkListener.class,
                        "3:PulFuBxYUm_0xsxkWRjlNxFV5CPtUWZhe6BStB18sUU",
                        "3:RtMijsJvudRP-dDjQo7zd4atMEfPIqqHd5WXDCfXOJHzy9sYvisi8xn6IMKrE7d6pV_kRywTKuLigEz7Ntee1VeVuQlg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(listener);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle fieldBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(c.class, "m211", fieldBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Differs from bootstrapType only in the sixth parameter, which is a String here rather than a
     * MethodType.
     */
    private static MethodType fieldBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                String.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType pluginGetterType() {
        Class<?>[] parameters = {ChunkListener.class};
        return MethodType.methodType(AegishiderPlugin.class, parameters);
    }

    /**
     * Uses cell 4; the receiver is the ChunkSweeper, and the world and chunk x and z are passed
     * through unchanged.
     */
    private static int sweepChunk(ChunkSweeper sweeper, World world, int cx, int cz) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(methodBootstrap(), MethodHandles.lookup(), "v", sweepChunkType(), ChunkSweeper.class,
                        "3:GcoAnLV7E1D_X5p5e4ZQghLaQfqUEmpqXPP18fkMcQ8", sweepChunkTargetType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(sweeper, world, cx, cz);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType sweepChunkType() {
        Class<?>[] parameters = {ChunkSweeper.class, World.class, int.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static MethodType sweepChunkTargetType() {
        Class<?>[] parameters = {World.class, int.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static AegishiderPlugin getPluginForChunkLoad(ChunkListener listener) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", pluginGetterType(), ChunkListener.class,
                        "3:mAH39cpimtUhPBpVKB2JOYkfSP-FNZedmj3aGuO0i7A",
                        "3:DDYpsrAEFmTqzfK3Ih2W89tg9zqixuDOs-uDWZTcs_fYsbud9EsWzbuywtbTiwqie5wDZuGM3J8lC65zSoWQmwyZBb9V",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(listener);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Linked through the static bootstrap in cell 6; with no receiver, the same type serves as
     * both call type and target type.
     */
    private static long packChunkKey(long worldKey, int cx, int cz) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(staticBootstrap(), MethodHandles.lookup(), "m", packChunkKeyType(), cz.class,
                        "3:qv1kwQn9-op2LBlQt-VLb3JFGIwlEmrj8Ly8ogCijQ", packChunkKeyType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(worldKey, cx, cz);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Finds c.m651 once and keeps it in cell 7; it is used by the sites in cells 6 and 8.
     */
    private static MethodHandle staticBootstrap() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, MethodHandles.lookup().findStatic(c.class, "m651", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(7, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType packChunkKeyType() {
        Class<?>[] parameters = {long.class, int.class, int.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * Uses cell 8 and calls a static target with World as its only argument.
     */
    private static long worldKey(World world) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(staticBootstrap(), MethodHandles.lookup(), "m", worldKeyType(), aj.class,
                        "3:sOD92yKZamAoj3zI5_DGPOAdLqIU2MfwGgeUUAlb-QQ", worldKeyType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(world);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType worldKeyType() {
        Class<?>[] parameters = {World.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * Uses cell 9; the call type returns void, so the call below is a plain statement with no
     * cast.
     */
    private static void releaseChunkKey(an tracker, long key) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(methodBootstrap(), MethodHandles.lookup(), "v", releaseChunkKeyType(), an.class,
                        "3:6UCmu_42-1OFZ7FK6KnDI410zVvfrWQtfu8fYNr_SiI", releaseChunkKeyTargetType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tracker, key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType releaseChunkKeyType() {
        Class<?>[] parameters = {an.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType releaseChunkKeyTargetType() {
        Class<?>[] parameters = {long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static AegishiderPlugin getPluginForUnload(ChunkListener listener) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", pluginGetterType(), ChunkListener.class,
                        "3:w9RX0AM23jW-fomg2Q1clWCG7gFhtoAaYPiQpuL56Sw",
                        "3:x8rm4DcxEMWf-8o-L9ts9ls8TdbMoMHymLb6CgUkCRwvGMVyU2RoFVDKkRxDh_MYHk_fdG43HVCGs7qZnC_PbMF_I70e",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(listener);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    // Caches each resolved call site or bootstrap handle, or the linkage error it failed with.
    private static final class Linkage {
        /**
         * There are eleven slots, with indexes 0 to 10, one for each caching method above; a new
         * site needs an unused index and a larger array, since AtomicReferenceArray rejects an
         * index outside its length.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
        /**
         * In every call shown, exactly one of value and error is non-null.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet succeeds only while the slot is still empty, so when two threads race,
         * both return whichever Linkage was stored first and the loser's result is dropped.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached failure is thrown again on each call, so a site that failed to link fails the
         * same way on every event.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap with the spread arguments and accepts its result only if it is a
         * CallSite whose target type equals the call type.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the call type, for example (long, int, int)long for
                // packChunkKey; a mismatch here would otherwise surface later as a failure of
                // invokeExact.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                // Anything else, including the ClassCastException and WrongMethodTypeException
                // thrown above, is wrapped in a BootstrapMethodError, which is a LinkageError and
                // so gets cached.
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A cause that is already a LinkageError is returned as it is.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // IncompatibleClassChangeError is the default, replaced by the matching error when the
            // exception is IllegalAccessException, NoSuchMethodException or NoSuchFieldException;
            // for example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
            // cause is that exception.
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

        // Rethrows any throwable unchanged, without wrapping checked exceptions.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The unchecked cast lets a checked exception escape without being declared; the
            // RuntimeException return type exists only so callers can write throw pass(t).
            throw (T) thrown;
        }
    }
}
