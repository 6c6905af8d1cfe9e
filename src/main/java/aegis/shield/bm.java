package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import org.bukkit.FluidCollisionMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public final class bm implements bn {

    public static final double f56 = 0.05;
    public static final double f41 = 0.001;

    public final Supplier<m> f138;

    public final bk f269;

    public bm(Supplier<m> stateSupplier, bk tracker) {
        this.f138 = stateSupplier;
        this.f269 = tracker;
    }

    // Returns true when a non-passable block lies between start and end; the target block itself never counts.
    @Override
    public boolean m276(World world,
                        double startX, double startY, double startZ,
                        double endX,   double endY,   double endZ,
                        int targetX, int targetY, int targetZ) {
        double dx       = endX - startX;
        double dy       = endY - startY;
        double dz       = endZ - startZ;
        double distanceSquared = dx * dx + dy * dy + dz * dz;

        // Near-zero segments (length below 0.001) count as unobstructed, which also keeps the
        // division by distance below away from zero.
        if (distanceSquared < 1.0E-6) return false;
        double distance  = Math.sqrt(distanceSquared);
        // The trace stops f56 short of the end point so a block touching the end point is not
        // reported. Example: distance 3.0 gives remaining 2.95.
        double remaining = distance - f56;
        // Segments of length f56 or less are always treated as clear.
        if (remaining <= 0) return false;

        double dirX    = dx / distance;
        double dirY    = dy / distance;
        double dirZ    = dz / distance;

        // Settings are read once per call, so one check uses a single passable set and step limit
        // even if the supplier changes mid-loop.
        m config     = dispatchStateSupplier(this).get();
        Set passableTypes = dispatchBlockTypes(config);
        int maxSteps = dispatchStepCount(config);

        double curX = startX;
        double curY = startY;
        double curZ = startZ;

        Vector direction = new Vector(dirX, dirY, dirZ);

        // Each pass skips at most one passable block; maxSteps caps how many can be skipped. If
        // maxSteps is zero or negative the loop never runs and the result is "blocked".
        for (int step = 0; step < maxSteps; step++) {
            // Ticked once per ray-trace attempt, before the trace runs.
            if (getTracker(this) != null) tickTracker(getTrackerForTick(this));

            // Passable blocks are ignored by the trace itself and only fluid source blocks are
            // hit. Anything it still hits is then filtered through the configured passable set.
            RayTraceResult result = world.rayTraceBlocks(
                    new Location(world, curX, curY, curZ),
                    direction,
                    remaining,
                    FluidCollisionMode.SOURCE_ONLY,
                    true);

            // Nothing hit within the remaining length means the path is clear.
            if (result == null) return false;

            Block hit = result.getHitBlock();
            if (hit == null) return false;

            // Hitting the target block means nothing stood in front of it.
            if (hit.getX() == targetX && hit.getY() == targetY && hit.getZ() == targetZ)
                return false;

            if (!passableTypes.contains(hit.getType())) return true;

            // Step past the passable block and keep tracing from just behind it.
            double hitDist = computeHitDistance(curX, curY, curZ, dirX, dirY, dirZ, hit.getX(), hit.getY(), hit.getZ());
            // A NaN or tiny exit distance would not move the origin forward. Treating it as
            // blocked stops the loop from tracing the same block again.
            if (Double.isNaN(hitDist) || hitDist <= f41) return true;

            // The extra f41 pushes the new origin just past the exit face, so the next trace
            // starts outside the skipped block. Example: hitDist 0.4 advances 0.401 along the ray.
            double advance = hitDist + f41;
            curX      += dirX * advance;
            curY      += dirY * advance;
            curZ      += dirZ * advance;
            remaining -= advance;

            // The skipped block used up the rest of the segment, so nothing else can lie in the
            // way.
            if (remaining <= 0) return false;
        }

        // Running out of steps counts as blocked, so a long run of passable blocks never reports
        // clear by default.
        return true;
    }

    // Distance along the ray until it leaves the given block.
    private static double m180(double originX, double originY, double originZ,
                               double dirX,    double dirY,    double dirZ,
                               int blockX, int blockY, int blockZ) {
        // The ray leaves the block through whichever face it reaches first, so the smallest of the
        // three axis distances wins.
        double tX = axisDistanceX(originX, dirX, blockX);
        double tY = axisDistanceY(originY, dirY, blockY);
        double tZ = axisDistanceZ(originZ, dirZ, blockZ);
        return Math.min(tX, Math.min(tY, tZ));
    }

    // Distance along one axis to the block's far face; effectively unbounded when the ray is parallel to it.
    private static double m21(double origin, double dir, int block) {
        // With a positive direction the far face is block + 1. Example: origin 2.3, dir 0.5, block
        // 2 gives (3 - 2.3) / 0.5 = 1.4.
        if (dir > 1.0E-9) return (block + 1.0 - origin) / dir;
        // With a negative direction the far face is the block's own coordinate. Example: origin
        // 2.3, dir -0.5, block 2 gives (2 - 2.3) / -0.5 = 0.6.
        if (dir < -1.0E-9) return (block - origin) / dir;
        return Double.MAX_VALUE;
    }

    // Checks the whole segment without excluding any block.
    @Override
    public boolean m274(World world,
                        double x1, double y1, double z1,
                        double x2, double y2, double z2) {
        // Integer.MIN_VALUE on every axis is a target no hit block is expected to match, so the
        // target exclusion has no effect here.
        return m276(world, x1, y1, z1, x2, y2, z2, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    private static MethodHandle invokeHandle() {
        // Cells 1, 3 and 10 hold looked-up bootstrap handles; the other cells hold the call sites
        // built from them. Each is resolved at most once.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m800", linkerType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType linkerType() {
        // This linker takes a MethodType as its second-to-last argument, while fieldLinkerType
        // takes a String there.
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class,
                Class.class, String.class, MethodType.class, Class.class);
    }

    @SuppressWarnings("unchecked")
    private static Supplier<m> dispatchStateSupplier(bm owner) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(fieldHandle(), MethodHandles.lookup(), "f",
                        stateSupplierSiteType(), bm.class, "3:7OjX0edQ3XPzw7C6kDKIhjtUxOa1aczpqSIfPfeQX0M",
                        "3:z870Iye5x4ioP-yHYSIQhlpVGWzBmsdKWnYufhCUPHMlfVVOH1Ny-slLTUz5mmJc5zFmMZ_Kwjs1", i.class),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // invokeExact needs the cast to match the site type exactly; a different static return
            // type would throw WrongMethodTypeException.
            return (Supplier<m>) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            // pass rethrows the original throwable unchanged, checked ones included; the throw
            // keyword only satisfies the compiler.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle fieldHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(c.class, "m211", fieldLinkerType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType fieldLinkerType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class,
                Class.class, String.class, String.class, Class.class);
    }

    private static MethodType stateSupplierSiteType() {
        return MethodType.methodType(Supplier.class, bm.class);
    }

    private static Set dispatchBlockTypes(m config) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(invokeHandle(), MethodHandles.lookup(), "v",
                        blockTypesSiteType(), m.class, "3:mn_dxmwB0o_6YZHKGDD4nGqnthf2sHfWAbsp_l8L6E0",
                        blockTypesTargetType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(config);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType blockTypesSiteType() {
        return MethodType.methodType(Set.class, m.class);
    }

    private static MethodType blockTypesTargetType() {
        return MethodType.methodType(Set.class);
    }

    private static int dispatchStepCount(m config) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(invokeHandle(), MethodHandles.lookup(), "v",
                        stepCountSiteType(), m.class, "3:R6i7rNtg2hMFyW7DV4gLe3COm2T-BjvMyQzYwGsF2-s",
                        stepCountTargetType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(config);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stepCountSiteType() {
        return MethodType.methodType(int.class, m.class);
    }

    private static MethodType stepCountTargetType() {
        return MethodType.methodType(int.class);
    }

    private static bk getTracker(bm owner) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(fieldHandle(), MethodHandles.lookup(), "f",
                        trackerSiteType(), bm.class, "3:rp10zXXg84Isw-WJF9e0KpYZvkG-O_JJRz6yrGlnzPQ",
                        "3:FA6-YiPeRIqvgB1UI8-ChWQ3r3I5aQ99cZjHzx47szrsC7caeWwa1KXadVn1", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType trackerSiteType() {
        return MethodType.methodType(bk.class, bm.class);
    }

    private static void tickTracker(bk tracker) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(invokeHandle(), MethodHandles.lookup(), "v",
                        tickTrackerSiteType(), bk.class, "3:u7KCK2uE8-5meak1m_UhKZ-5YqE__C_wsVKkGtHRdHw",
                        tickTrackerTargetType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(tracker);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType tickTrackerSiteType() {
        return MethodType.methodType(void.class, bk.class);
    }

    private static MethodType tickTrackerTargetType() {
        return MethodType.methodType(void.class);
    }

    private static bk getTrackerForTick(bm owner) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(fieldHandle(), MethodHandles.lookup(), "f",
                        trackerSiteType(), bm.class, "3:RMoNxJHtoYpJqgAoGVIlH226N_0Xf8PqPVljBeMnLYs",
                        "3:Gtpo1fREYben89J_dVviuO1WQBALBZbZhpGjRfEp5xb4z0Mkoxhqp-XCKn7U", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (bk) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double computeHitDistance(double originX, double originY, double originZ,
                                             double dirX, double dirY, double dirZ,
                                             int blockX, int blockY, int blockZ) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(mathHandle(), MethodHandles.lookup(), "m",
                        hitDistanceType(), bm.class, "3:mE3bgiEanFgWofH3lNUbdi6VRZS5rY1F6A9pSK9DxY4",
                        hitDistanceType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget()
                    .invokeExact(originX, originY, originZ, dirX, dirY, dirZ, blockX, blockY, blockZ);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle mathHandle() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, MethodHandles.lookup().findStatic(c.class, "m651", linkerType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(10, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType hitDistanceType() {
        return MethodType.methodType(double.class, double.class, double.class, double.class, double.class,
                double.class, double.class, int.class, int.class, int.class);
    }

    private static double axisDistanceX(double origin, double dir, int block) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(mathHandle(), MethodHandles.lookup(), "m",
                        axisDistanceType(), bm.class, "3:WqWCfVIT9fwDbQzg4zC0SmS5R9UvAAByepJHofzdOA",
                        axisDistanceType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(origin, dir, block);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType axisDistanceType() {
        return MethodType.methodType(double.class, double.class, double.class, int.class);
    }

    private static double axisDistanceY(double origin, double dir, int block) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(mathHandle(), MethodHandles.lookup(), "m",
                        axisDistanceType(), bm.class, "3:ECPZX-nLpMUOyco55-TP25wpDR2-VF3HaPVS1JItGA",
                        axisDistanceType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(origin, dir, block);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static double axisDistanceZ(double origin, double dir, int block) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(mathHandle(), MethodHandles.lookup(), "m",
                        axisDistanceType(), bm.class, "3:yplysnZsz1IjNQ6eIh3koikpDNj4L_rSAIZm-PaoxQ",
                        axisDistanceType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(origin, dir, block);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static final class Linkage{
        /**
         * Index 0 is never used; cells 1 to 13 each cache one resolved handle or call site.
         */
        static final AtomicReferenceArray<Linkage> cells=new AtomicReferenceArray<Linkage>(14);
        final Object value; final LinkageError error;
        Linkage(Object value,LinkageError error){this.value=value;this.error=error;}
        /**
         * Only the first result stored in a cell is kept. A thread that loses the race gets the
         * winner's entry, so all callers share one linkage.
         */
        static Linkage keep(int cell,Object value,LinkageError error){cells.compareAndSet(cell,null,new Linkage(value,error));return cells.get(cell);}
        /**
         * A cached failure is rethrown on every later use and never retried.
         */
        Object get(){if(error!=null)throw error;return value;}
        /**
         * The made call site must have exactly the requested site type (arguments[2]). Any
         * non-Error failure is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap,Object... arguments){try{Object made=bootstrap.invokeWithArguments(arguments);if(!(made instanceof CallSite))throw new ClassCastException();if(!((CallSite)made).getTarget().type().equals(arguments[2]))throw new WrongMethodTypeException();return made;}catch(Error e){throw e;}catch(Throwable t){throw new BootstrapMethodError(t);}}
        static Object constant(MethodHandle bootstrap,Object... arguments){try{if(bootstrap.type().parameterCount()<2||bootstrap.type().parameterType(0)!=MethodHandles.Lookup.class)throw new BootstrapMethodError();return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));}catch(Error e){throw e;}catch(Throwable t){throw new BootstrapMethodError(t);}}
        /**
         * Each reflective failure maps to the matching LinkageError; anything unmatched becomes
         * IncompatibleClassChangeError. A cause that is already a LinkageError is returned
         * unchanged.
         */
        static LinkageError failure(ReflectiveOperationException e){if(e.getCause() instanceof LinkageError)return(LinkageError)e.getCause();LinkageError converted=new IncompatibleClassChangeError(e.getMessage());if(e instanceof IllegalAccessException)converted=new IllegalAccessError(e.getMessage());if(e instanceof NoSuchMethodException)converted=new NoSuchMethodError(e.getMessage());if(e instanceof NoSuchFieldException)converted=new NoSuchFieldError(e.getMessage());converted.initCause(e.getCause()==null?e:e.getCause());return converted;}
        static <T extends Throwable> RuntimeException pass(Throwable t)throws T{throw (T)t;}
    }
}
