/*
 * Relays Bukkit entity lifecycle events (spawns, entity loads and unloads, removals and item
 * merges) to the object returned by the plugin's m293(), with every step going through a call site
 * that is linked on first use. Each handler first gets the plugin by invoking a field-access call
 * site on this listener. It then calls m293() on that plugin and invokes a route call site with
 * the result and the entity. Call sites and the two bootstrap handles are built by Linkage.site or
 * findStatic and cached per slot in the shared Linkage.cells array, so later events reuse the same
 * linked target or the same cached error. No call order is required, because the first event of
 * each kind performs its own linking.
 */
package aegis.shield;

import dev.audismp.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityRemoveEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.entity.ItemMergeEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.world.EntitiesLoadEvent;
import org.bukkit.event.world.EntitiesUnloadEvent;

/**
 * Forwards entity spawn, load, unload, removal and merge events to the
 * component returned by the plugin's {@code m293()}.
 */
public final class EntityLifecycleListener implements Listener {

    // Read through a field-access call site that resolves this field by name.
    public final AegishiderPlugin f314;

    /**
     * Only stores the plugin and links nothing, so a bootstrap that fails only shows up when the
     * first event of each kind arrives.
     */
    public EntityLifecycleListener(AegishiderPlugin plugin) {
        this.f314 = plugin;
    }

    // -----------------------------------------------------------------------
    // Spawn events
    // -----------------------------------------------------------------------

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onEntitySpawn(EntitySpawnEvent event) {
        // The plugin reader and the route use their own cache slots (2 and 0), so this handler
        // links independently of every other handler.
        entitySpawned(entityPlugin(this).m293(), event.getEntity());
    }

    /**
     * Forwards through slots 5 and 4. ignoreCancelled means a spawn cancelled by an earlier
     * listener is never forwarded.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onCreatureSpawn(CreatureSpawnEvent event) {
        creatureSpawned(creaturePlugin(this).m293(), event.getEntity());
    }

    /**
     * Uses slots 7 and 6. Like the other spawn handlers, it runs at MONITOR, after listeners of
     * lower priority.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onItemSpawn(ItemSpawnEvent event) {
        itemSpawned(itemPlugin(this).m293(), event.getEntity());
    }

    // -----------------------------------------------------------------------
    // Chunk load/unload
    // -----------------------------------------------------------------------

    @EventHandler(priority = EventPriority.MONITOR)
    public void onEntitiesLoad(EntitiesLoadEvent event) {
        // An empty entity list forwards nothing. The plugin and m293() are looked up again for
        // every entity, not once per event.
        for (Entity e : event.getEntities()) {
            entityLoaded(loadPlugin(this).m293(), e);
        }
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onEntitiesUnload(EntitiesUnloadEvent event) {
        // Mirrors onEntitiesLoad with slots 11 and 10, so each unloaded entity is forwarded
        // separately.
        for (Entity e : event.getEntities()) {
            entityUnloaded(unloadPlugin(this).m293(), e);
        }
    }

    // -----------------------------------------------------------------------
    // Removal / cleanup
    // -----------------------------------------------------------------------

    @EventHandler(priority = EventPriority.MONITOR)
    public void onEntityRemove(EntityRemoveEvent event) {
        // Without ignoreCancelled, the removal is forwarded whenever Bukkit dispatches this event
        // to the listener.
        entityRemoved(removePlugin(this).m293(), event.getEntity());
    }

    // -----------------------------------------------------------------------
    // Merge
    // -----------------------------------------------------------------------

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onItemMerge(ItemMergeEvent event) {
        // The surviving target is forwarded before the entity being merged into it, each through
        // its own pair of call sites (slots 15/14, then 17/16).
        mergeTarget(mergeTargetPlugin(this).m293(), event.getTarget());
        mergeEntity(mergePlugin(this).m293(), event.getEntity());
    }

    /**
     * On first use, slot 0 is linked: Linkage.site runs the bootstrap from bootstrapHandle() with
     * this lookup, the name "v", the call type routeType() and the remaining constants, and keep
     * stores the site or the LinkageError. bootstrapHandle() is called inside the inner try, so a
     * failure cached in slot 1 is also stored in slot 0.
     */
    private static void entitySpawned(ay entities, Entity entity) {
        try {
            Linkage linked = Linkage.cells.get(0);
            if (linked == null) {
                try {
                    linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "v", routeType(), ay.class, "3:S0HfeD2eJhQsEnEzD77Sy_x08uozaPkZsqSciBek0N0", entityType(), i.class), null);
                } catch (LinkageError thrown) {
                    linked = Linkage.keep(0, null, thrown);
                }
            }
            ((CallSite) linked.get()).getTarget().invokeExact(entities, entity);
        } catch (Throwable thrown) {
            // pass rethrows whatever linking or the target throws, checked exceptions included,
            // without wrapping it. The return type only lets the statement compile as a throw.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the static method c.m800 with the signature from bootstrapType() once and keeps it
     * in slot 1. A failed lookup is turned into the matching LinkageError by Linkage.failure, and
     * get() rethrows that error on every later call.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m800", bootstrapType()), null);
            } catch (ReflectiveOperationException thrown) {
                linked = Linkage.keep(1, null, Linkage.failure(thrown));
            } catch (LinkageError thrown) {
                linked = Linkage.keep(1, null, thrown);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // The order must match the arguments each route method passes to Linkage.site: lookup,
        // name, call type, a class, a string constant, a second method type, then another class.
        // invokeWithArguments matches them by position.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, MethodType.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * invokeExact in the route methods needs the static types (ay, Entity) and the void return to
     * match this type exactly, or it throws WrongMethodTypeException. Linkage.site also rejects
     * any call site whose target type differs from it.
     */
    private static MethodType routeType() {
        Class<?>[] parameters = {ay.class, Entity.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Passed as the sixth bootstrap argument. It is the route's shape without the leading ay
     * parameter.
     */
    private static MethodType entityType() {
        Class<?>[] parameters = {Entity.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Reads the plugin through a call site made from bootstrapField() with the name "f" and
     * pluginType(). Unlike the route methods, linking happens outside the invocation try, so a
     * cached LinkageError from get() propagates directly, while failures of the invocation go
     * through pass.
     */
    private static AegishiderPlugin entityPlugin(EntityLifecycleListener listener) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapField(), MethodHandles.lookup(), "f", pluginType(), EntityLifecycleListener.class, "3:vOl8gNlCk7s-upbMf65H0LeODEKxhFYbw0mr1GYAQvs", "3:kfKcsEM8ulJJd7r_Xl17L0kBpQh5O7Xj9NUNGUXoHxsHwlqhTJAJ95U7vOaYGsJ0EEmfMkJWw4tXSTs1SoHAWhyqdJWW", i.class), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(2, null, thrown);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same caching scheme as bootstrapHandle(), but for c.m211 in slot 3. It is shared by all
     * seven plugin readers.
     */
    private static MethodHandle bootstrapField() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(c.class, "m211", fieldBootstrapType()), null);
            } catch (ReflectiveOperationException thrown) {
                linked = Linkage.keep(3, null, Linkage.failure(thrown));
            } catch (LinkageError thrown) {
                linked = Linkage.keep(3, null, thrown);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType fieldBootstrapType() {
        // Same positional layout as bootstrapType(), except that the sixth argument is a String,
        // which matches the two string constants each plugin reader passes.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType pluginType() {
        // The AegishiderPlugin cast and the EntityLifecycleListener-typed argument in each reader
        // are what make invokeExact match this type. Changing either breaks every reader at call
        // time.
        Class<?>[] parameters = {EntityLifecycleListener.class};
        return MethodType.methodType(AegishiderPlugin.class, parameters);
    }

    /**
     * Identical in shape to entitySpawned but uses slot 4 and its own string constant, so creature
     * spawns link to a separate call site.
     */
    private static void creatureSpawned(ay entities, Entity entity) {
        try {
            Linkage linked = Linkage.cells.get(4);
            if (linked == null) {
                try {
                    linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "v", routeType(), ay.class, "3:J4chMntD8it2LLJ1zQn2jqP_BFx8IRt791HZLC97yog", entityType(), i.class), null);
                } catch (LinkageError thrown) {
                    linked = Linkage.keep(4, null, thrown);
                }
            }
            ((CallSite) linked.get()).getTarget().invokeExact(entities, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 5 holds this reader's call site. The two string constants differ from those of the
     * other readers, so each reader is bootstrapped separately.
     */
    private static AegishiderPlugin creaturePlugin(EntityLifecycleListener listener) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapField(), MethodHandles.lookup(), "f", pluginType(), EntityLifecycleListener.class, "3:gqGN2jIHc-63asUjrOp8bj6rt4qeR63gTd7k3tYB5lg", "3:RBBcUcM86AVZaAhV0wUgWmCneP9n6js3a5Y902FWfBz_DI0vBp3MICn9BfdY8T6yhW8mPNMPW8f-8xf0zxDFobRntIad", i.class), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(5, null, thrown);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Route for item spawns in slot 6. A LinkageError while linking is cached, so every later item
     * spawn rethrows it without linking again.
     */
    private static void itemSpawned(ay entities, Entity entity) {
        try {
            Linkage linked = Linkage.cells.get(6);
            if (linked == null) {
                try {
                    linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "v", routeType(), ay.class, "3:tdl7hb-jDFAg1L9Q6mrxQoZghbv-BaolCFC0o_o_g-4", entityType(), i.class), null);
                } catch (LinkageError thrown) {
                    linked = Linkage.keep(6, null, thrown);
                }
            }
            ((CallSite) linked.get()).getTarget().invokeExact(entities, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Plugin reader for item spawns in slot 7. It returns whatever the linked target yields for
     * this listener.
     */
    private static AegishiderPlugin itemPlugin(EntityLifecycleListener listener) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapField(), MethodHandles.lookup(), "f", pluginType(), EntityLifecycleListener.class, "3:4Gztoz4rVwzL_2gZIASVAzgD8BEr7OjQqryFsxDa6D0", "3:jRusl0VWLRyqxcF7iBP2sNW-p3pULoz8L0CA_-PxDxn0hGC4aFyQtoDxbC37999ihmf4r8mRNcMyNJiar_DJ6fTCc1qU", i.class), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(7, null, thrown);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Called once per loaded entity. Only the first call links slot 8, and later calls just invoke
     * the cached target.
     */
    private static void entityLoaded(ay entities, Entity entity) {
        try {
            Linkage linked = Linkage.cells.get(8);
            if (linked == null) {
                try {
                    linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "v", routeType(), ay.class, "3:l1tb0zCKX1imoQUwv5FVuy0yVD6FkoTq7FJOqMQBKY0", entityType(), i.class), null);
                } catch (LinkageError thrown) {
                    linked = Linkage.keep(8, null, thrown);
                }
            }
            ((CallSite) linked.get()).getTarget().invokeExact(entities, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 9. It runs inside the load loop, but after the first call only the cache lookup and the
     * invocation remain.
     */
    private static AegishiderPlugin loadPlugin(EntityLifecycleListener listener) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapField(), MethodHandles.lookup(), "f", pluginType(), EntityLifecycleListener.class, "3:7CZXjbT8nIHI7Iobwdiglv3NitOgNiShE7wnV_4lVfE", "3:68WpZqa8e_mLJAOOZ-xw2dqfz8-emrTqJWKGxctUkdxzSZAn24UT1AqQPOM_0LLmETn6ybyWtxyZJNc_aKxS8PnTp4hr", i.class), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(9, null, thrown);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Route for unloaded entities in slot 10. Errors are handled as in entitySpawned.
     */
    private static void entityUnloaded(ay entities, Entity entity) {
        try {
            Linkage linked = Linkage.cells.get(10);
            if (linked == null) {
                try {
                    linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "v", routeType(), ay.class, "3:vH1ZGWvMkAfVR7UAGl0SqDEG9i6EsqhWBW0xQDVvPgY", entityType(), i.class), null);
                } catch (LinkageError thrown) {
                    linked = Linkage.keep(10, null, thrown);
                }
            }
            ((CallSite) linked.get()).getTarget().invokeExact(entities, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Plugin reader for unloads in slot 11.
     */
    private static AegishiderPlugin unloadPlugin(EntityLifecycleListener listener) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapField(), MethodHandles.lookup(), "f", pluginType(), EntityLifecycleListener.class, "3:734J26VjvWMv14vnogot070Jg8zKD5CCA9evrIQ42IE", "3:LIkOcz0q_dzOF2Vwrsm0ISTSb5wivqOJf80N5kXMNp7HcbXkmfFcVlokO0-ze9k9ccwm7lRyDvkfbSt3Jox2t5Figx64", i.class), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(11, null, thrown);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Route for removals in slot 12. This event has no ignoreCancelled filter, so the route
     * receives every removal the listener sees.
     */
    private static void entityRemoved(ay entities, Entity entity) {
        try {
            Linkage linked = Linkage.cells.get(12);
            if (linked == null) {
                try {
                    linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "v", routeType(), ay.class, "3:5z48kM34SkToMI6L1YIpE7C2gXmSta8WhSK5eC5cUoU", entityType(), i.class), null);
                } catch (LinkageError thrown) {
                    linked = Linkage.keep(12, null, thrown);
                }
            }
            ((CallSite) linked.get()).getTarget().invokeExact(entities, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Plugin reader for removals in slot 13.
     */
    private static AegishiderPlugin removePlugin(EntityLifecycleListener listener) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapField(), MethodHandles.lookup(), "f", pluginType(), EntityLifecycleListener.class, "3:xDbWfjwKSY18Mp0SYu_BprlDtwGghNN5yT_w1xh6C2I", "3:LKYrhGGHCQyVsItuFhl-1cdEULpuzbj7Aci_HzXfDZnAcez9XF14bmSkUX4v6kMDDi8KGYmpviJCOdQKg0WZejE_XKOY", i.class), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(13, null, thrown);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Route for the merge target in slot 14. It is invoked before mergeEntity within one event.
     */
    private static void mergeTarget(ay entities, Entity entity) {
        try {
            Linkage linked = Linkage.cells.get(14);
            if (linked == null) {
                try {
                    linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "v", routeType(), ay.class, "3:LuKvZC_4fYjxqhB8YAu6UPco818OMiTKLHLfF1ToXjc", entityType(), i.class), null);
                } catch (LinkageError thrown) {
                    linked = Linkage.keep(14, null, thrown);
                }
            }
            ((CallSite) linked.get()).getTarget().invokeExact(entities, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Plugin reader in slot 15, used only for the merge target.
     */
    private static AegishiderPlugin mergeTargetPlugin(EntityLifecycleListener listener) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapField(), MethodHandles.lookup(), "f", pluginType(), EntityLifecycleListener.class, "3:x-Bamjr9IWXM4h61mkDKWopAyWFAkCv9KRaXlqtOWWM", "3:LZfa_bQY6azPU3hkrKaqfmVAK2Wx7c-W74wGl9a1K_dTcwnnA2Xmj4rDNxxKI2X8ivczG5ywvmRIms_rTp1VcvRCe6x2", i.class), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(15, null, thrown);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Route for the merged-away entity in slot 16. It is the last route used by onItemMerge.
     */
    private static void mergeEntity(ay entities, Entity entity) {
        try {
            Linkage linked = Linkage.cells.get(16);
            if (linked == null) {
                try {
                    linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "v", routeType(), ay.class, "3:Ro6jiw9SERc7BUYAZhLzKFt6EfSy2WmrueMMrBsTitk", entityType(), i.class), null);
                } catch (LinkageError thrown) {
                    linked = Linkage.keep(16, null, thrown);
                }
            }
            ((CallSite) linked.get()).getTarget().invokeExact(entities, entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 17 is the highest index and fills the 18-cell array.
     */
    private static AegishiderPlugin mergePlugin(EntityLifecycleListener listener) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapField(), MethodHandles.lookup(), "f", pluginType(), EntityLifecycleListener.class, "3:A1-A2ufdLAwLrs_etiuZkaScUC0vQjxBRcZsmE-Q8lc", "3:WbHji9xKIXB58km4U3IXv07ByV21Zy6aFQvARV52dc7IxKK79lY_yfHhPzMtoG1peX5WherOGTBBRxZSozi8gKqgw0N9", i.class), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(17, null, thrown);
            }
        }
        try {
            return (AegishiderPlugin) ((CallSite) linked.get()).getTarget().invokeExact(listener);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Holds one cached outcome per slot: either a linked value or the LinkageError raised while
     * linking. A stored outcome is never replaced.
     */
    private static final class Linkage {
        /**
         * Eighteen slots, one per value linked on first use in this listener. Indices 0 to 17 are
         * all taken, so a new call site needs a new index and a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(18);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs only while the slot is still null. If two threads link at once,
         * the loser's result is discarded and both return the stored Linkage, so every caller of a
         * slot sees the same call site or the same error.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A failed link is rethrown as the same error object on every call, so linking for that
         * slot is never retried.
         */
        Object get() {
            if (error != null)
                throw error;
            return value;
        }

        /**
         * Errors from the bootstrap pass through unchanged, and anything else, including the
         * ClassCastException and WrongMethodTypeException thrown here, becomes a
         * BootstrapMethodError, so callers only need to catch LinkageError. arguments[2] is the
         * requested call type: for a route it is routeType(), so a site whose target is (ay,
         * Entity)void passes and any other type is rejected.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires a bootstrap that takes at least two parameters, the first being a Lookup, or it
         * throws BootstrapMethodError. The result goes through identity of the class in
         * arguments[2], so invoke converts it to that type; for example, an Integer result is
         * unboxed for int.class, and a String result raises ClassCastException, which is then
         * wrapped.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup failure to the LinkageError the JVM would raise. For example, a
         * NoSuchMethodException without a cause becomes a NoSuchMethodError with its message and
         * itself as the cause, while an exception whose cause is already a LinkageError yields
         * that cause unchanged.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * At each call site T is inferred as RuntimeException, so the compiler accepts rethrowing
         * any Throwable, checked or not, without a throws clause. The method never returns
         * normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
