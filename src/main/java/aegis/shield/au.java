/*
 * Keeps, per world id, packed block positions grouped by chunk key. It also keeps per-world maps
 * of recorded materials and of tombstones that hold a removed position's material for f62
 * milliseconds. The writers m595, m776 and m608 are synchronized on this instance. Each builds a
 * new array, wraps it in a fresh ChunkView stamped from a shared AtomicLong and puts it into the
 * world's chunk map, while readers take no lock. Writers also adjust WorldIndex counters and call
 * into a bk read from this instance. Many field reads and internal calls go through Link, which
 * resolves each CallSite once, caches it or its LinkageError in a numbered cell, and invokes its
 * target exactly.
 */
package aegis.shield;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.runtime.ObjectMethods;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Material;

/**
 * Indice per mondo delle posizioni, raggruppate per chunk.
 *
 * Ogni {@link ChunkView} tiene una lista ordinata di posizioni. Le mutazioni
 * creano un NUOVO ChunkView (array copy-on-write) e fanno {@code map.put}:
 * un lettore che ha letto la vecchia vista continua a usare la sua versione
 * immutabile. Le letture non prendono lock.
 *
 * Ogni {@link ChunkView} riceve uno stamp monotono da un {@link AtomicLong}
 * condiviso.
 */
public final class au {

    /* ===== Tipi ===== */

    public static final class ChunkView {
        /**
         * Chunk key this view is filed under. m595 and m776 compute it from a world id and a block
         * position, while m608 and m66 compute it from a world id and chunk coordinates. Both
         * routes must give the same key for one chunk, or writers and readers would miss each
         * other's entries.
         */
        public final long f119;
        /**
         * Computed once in the constructor from the key by cz.m70, as f129 is by cz.m73, so both
         * stay tied to f119 for the whole life of the view.
         */
        public final int f126;
        public final int f129;
        //LONG ORDINATI DEL CHUNK. IMMUTABILE.
        public final long[] f319;
        //VERSIONE DEL CUBO. MONOTONA, GLOBALE.
        public final long f358;

        /**
         * Private, so only au creates views. The array reference is kept as passed, so a writer
         * must hand over a fresh array and leave it alone afterwards, because readers holding this
         * view rely on it not changing.
         */
        private ChunkView(long f119, long[] f319, long f358) {
            this.f119 = f119;
            this.f126 = cz.m70(f119);
            this.f129 = cz.m73(f119);
            this.f319 = f319;
            this.f358 = f358;
        }

        /**
         * These accessors do not read the fields directly. Each one goes through its own cached
         * call site (cells 105 to 112) and returns whatever that site's target yields for this
         * view.
         */
        public long m56() { return readLong1(this); }
        public int m69() { return readInt1(this); }
        public int m72() { return readInt2(this); }
        public long[] m500() { return readArray1(this); }
        /**
         * Length of the array returned by the call site in cell 110, which is a separate lookup
         * from the one m500 makes through cell 109.
         */
        public int size() { return readArray2(this).length; }

        /**
         * Stamp read through the call site in cell 111. Writers give each new view the result of
         * incrementAndGet on the index's AtomicLong, so a view built later carries a larger stamp.
         */
        public long m650() { return readLong2(this); }

        /**
         * Binary search is only correct on an ascending array. On [3, 8, 12], a search for 8
         * returns 1 and gives true, while a search for 5 returns -2 and gives false. m608 sorts
         * before it stores an array.
         */
        public boolean contains(long pos) { return Arrays.binarySearch(readArray3(this), pos) >= 0; }

        /**
         * Each ChunkView helper follows these steps. It reads its cell, and on a miss resolves a
         * CallSite through Link.site with the bootstrap from viewLookup, the name "f", this type
         * and two string constants, then stores the result with keep. A LinkageError raised while
         * linking is stored instead, so later calls rethrow that same error without retrying. The
         * (long) cast and the single ChunkView argument must match viewLongType exactly, or
         * invokeExact throws WrongMethodTypeException. Anything the target throws passes through
         * unchanged via pass.
         */
        private static long readLong1(ChunkView v) { Link sink = Link.cells.get(105); if (sink == null) { try { sink = Link.keep(105, Link.site(viewLookup(), MethodHandles.lookup(), "f", viewLongType(), ChunkView.class, "3:WsOmLwj4dH0ofuxrqAcZvRbn6bdFwE7bKaM1Qrk7wIM", "3:0WZK7jrj5XahaCtg2U-sRIjXWnb1KOYrZnZ0Wi0", i.class), null); } catch (LinkageError e) { sink = Link.keep(105, null, e); } } try { return (long) ((CallSite) sink.get()).getTarget().invokeExact(v); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); } }
        /**
         * Finds the static c.m211 with the seven-parameter type from viewSiteType and caches the
         * handle in cell 106, which the seven ChunkView call sites share. Link.failure turns
         * reflective exceptions into LinkageErrors, so they are cached and rethrown like any other
         * linkage failure.
         */
        private static MethodHandle viewLookup() { Link sink = Link.cells.get(106); if (sink == null) { try { sink = Link.keep(106, MethodHandles.lookup().findStatic(c.class, "m211", viewSiteType()), null); } catch (ReflectiveOperationException e) { sink = Link.keep(106, null, Link.failure(e)); } catch (LinkageError e) { sink = Link.keep(106, null, e); } } return (MethodHandle) sink.get(); }
        /**
         * findStatic matches the full type, so this list must equal the parameters c.m211
         * declares. They are the lookup, name and MethodType that any bootstrap receives, followed
         * by the four constants each call site supplies: a class, two strings and another class.
         */
        private static MethodType viewSiteType() { return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class }); }
        /**
         * Link.site compares the resolved target's type with this value, so it must mirror both
         * the argument list and the cast used in readLong1 and readLong2.
         */
        private static MethodType viewLongType() { return MethodType.methodType(long.class, new Class<?>[] { ChunkView.class }); }
        /**
         * Same steps as readLong1, on cell 107 with the type (ChunkView)int.
         */
        private static int readInt1(ChunkView v) { Link sink = Link.cells.get(107); if (sink == null) { try { sink = Link.keep(107, Link.site(viewLookup(), MethodHandles.lookup(), "f", viewIntType(), ChunkView.class, "3:IVVVj2jPg1ZS76ztMUZykSJhR6QA33avWhQYOFVOhK4", "3:GWEw-0ht1fNPAcga-Q-MfYtpv21Zo-KguSazDKU", i.class), null); } catch (LinkageError e) { sink = Link.keep(107, null, e); } } try { return (int) ((CallSite) sink.get()).getTarget().invokeExact(v); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); } }
        private static MethodType viewIntType() { return MethodType.methodType(int.class, new Class<?>[] { ChunkView.class }); }
        /**
         * Same steps on cell 108. readInt1 and readInt2 differ only in their string constants, so
         * each keeps its own cell and its own resolved target.
         */
        private static int readInt2(ChunkView v) { Link sink = Link.cells.get(108); if (sink == null) { try { sink = Link.keep(108, Link.site(viewLookup(), MethodHandles.lookup(), "f", viewIntType(), ChunkView.class, "3:JTTGXBDjVP8XClGRq5JpL_wAFfJOww3bjEiFJ22yNKw", "3:uvFifGqJwvYT9oB5FIwdH3M59X1lH8_LGw0SfF0", i.class), null); } catch (LinkageError e) { sink = Link.keep(108, null, e); } } try { return (int) ((CallSite) sink.get()).getTarget().invokeExact(v); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); } }
        /**
         * Cell 109 with the type (ChunkView)long[]; m500 returns this result as it is.
         */
        private static long[] readArray1(ChunkView v) { Link sink = Link.cells.get(109); if (sink == null) { try { sink = Link.keep(109, Link.site(viewLookup(), MethodHandles.lookup(), "f", viewArrayType2(), ChunkView.class, "3:fH4icNHMx_pnN5nOK6nUnE5MxqDFL8y4YXjiyBhU_oE", "3:nW7HPLiqMFd-mZCTQr5MhMaqDMVeljRvdN7g6Sk-", i.class), null); } catch (LinkageError e) { sink = Link.keep(109, null, e); } } try { return (long[]) ((CallSite) sink.get()).getTarget().invokeExact(v); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); } }
        private static MethodType viewArrayType2() { return MethodType.methodType(long[].class, new Class<?>[] { ChunkView.class }); }
        /**
         * Cell 110, whose array length is what size() reports.
         */
        private static long[] readArray2(ChunkView v) { Link sink = Link.cells.get(110); if (sink == null) { try { sink = Link.keep(110, Link.site(viewLookup(), MethodHandles.lookup(), "f", viewArrayType2(), ChunkView.class, "3:ST9hNgcaBe59aZ8uD94lLO7XuuaVudAvS9f-wHeLLks", "3:lG5f92qgBetcY-MXowcE0tUS3LMZpsLTJHYf0zZr", i.class), null); } catch (LinkageError e) { sink = Link.keep(110, null, e); } } try { return (long[]) ((CallSite) sink.get()).getTarget().invokeExact(v); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); } }
        /**
         * Cell 111, with the same long type as readLong1 but a separate site and separate
         * constants.
         */
        private static long readLong2(ChunkView v) { Link sink = Link.cells.get(111); if (sink == null) { try { sink = Link.keep(111, Link.site(viewLookup(), MethodHandles.lookup(), "f", viewLongType(), ChunkView.class, "3:xd58A4FNTfhbvm8qbH--V7OKRbbh1RNb2nUxSaJmz-E", "3:y4HdaBvD09MvBG6m-uIRsMGtH7Pgjkd4EmS0k8g", i.class), null); } catch (LinkageError e) { sink = Link.keep(111, null, e); } } try { return (long) ((CallSite) sink.get()).getTarget().invokeExact(v); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); } }
        /**
         * Cell 112 is the last slot of Link's 113-cell array. Another call site would need a
         * larger array, or cells.get would throw IndexOutOfBoundsException for the new index.
         */
        private static long[] readArray3(ChunkView v) { Link sink = Link.cells.get(112); if (sink == null) { try { sink = Link.keep(112, Link.site(viewLookup(), MethodHandles.lookup(), "f", viewArrayType2(), ChunkView.class, "3:SlbwtNr-YJzYStvhNC8oFCS844ki3cgRv6mCrHHM6qU", "3:7MBEsXoQAtTOKgDdGbxP-21dGwUSn2K41MxILVxe", i.class), null); } catch (LinkageError e) { sink = Link.keep(112, null, e); } } try { return (long[]) ((CallSite) sink.get()).getTarget().invokeExact(v); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); } }
    }

    /**
     * Per-world state: the chunk map plus two AtomicInteger counters. The writers adjust the
     * counters inside their synchronized bodies. m810, m811, m744, m745 and m697 read them without
     * the lock, so a reader can see a count out of step with the chunk map.
     */
    private static final class WorldIndex {
        /**
         * Keyed by chunk key. Each view is replaced whole with put and never edited. m776 and m608
         * remove an entry instead of storing an empty array.
         */
        public final ConcurrentHashMap<Long, ChunkView> f130 = new ConcurrentHashMap<>();
        public final AtomicInteger f86 = new AtomicInteger();
        public final AtomicInteger f117 = new AtomicInteger();
    }

    //TOMBSTONE: MATERIALE DELLA POSIZIONE RIMOSSA + SCADENZA IN MILLISECONDI.
    private record Tombstone(Material f0, long f1) {
        /**
         * Equality comes from ObjectMethods.bootstrap with the names "f0;f1" and the raw field
         * getters. This gives the usual record rule: two tombstones are equal when both the
         * material and the expiry match. hashCode and toString stay the record's generated ones.
         */
        @Override
        public final boolean equals(Object o) { return equalsCall(this, o); }

        /**
         * Overrides the record accessor with the call site in cell 102. It therefore takes a
         * different path from equals, which reads the field through f0Getter.
         */
        public Material f0() { return readMaterial(this); }

        /**
         * Expiry read through the call site in cell 104; equals reads the same component through
         * f1Getter instead.
         */
        public long f1() { return readLong(this); }

        /**
         * Link.site passes the lookup, "equals", equalsType, the record class, the names string
         * and both getters. invokeWithArguments gathers the two trailing handles into the
         * MethodHandle[] parameter that objectMethodsType declares last, and the resulting site is
         * cached in cell 98.
         */
        private static boolean equalsCall(Tombstone p0, Object p1) {
            Link sink = Link.cells.get(98);
            if (sink == null) { try { sink = Link.keep(98, Link.site(objectMethods(), MethodHandles.lookup(), "equals", equalsType(), Tombstone.class, "f0;f1", f0Getter(), f1Getter()), null); } catch (LinkageError e) { sink = Link.keep(98, null, e); } }
            try { return (boolean) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
        }
        /**
         * Cached in cell 99. A missing or inaccessible bootstrap becomes a cached
         * NoSuchMethodError or IllegalAccessError through Link.failure, so each later equals call
         * throws that same error.
         */
        private static MethodHandle objectMethods() {
            Link sink = Link.cells.get(99);
            if (sink == null) { try { sink = Link.keep(99, MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap", objectMethodsType()), null); } catch (ReflectiveOperationException e) { sink = Link.keep(99, null, Link.failure(e)); } catch (LinkageError e) { sink = Link.keep(99, null, e); } }
            return (MethodHandle) sink.get();
        }
        /**
         * Must list the parameters of ObjectMethods.bootstrap in their declared order. Its Object
         * return type is why Link.site checks that the result really is a CallSite.
         */
        private static MethodType objectMethodsType() { return MethodType.methodType(Object.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, TypeDescriptor.class, Class.class, String.class, MethodHandle[].class }); }
        /**
         * Target type for the equals site. Link.site compares it with the actual target type, and
         * the (boolean) cast and two arguments in equalsCall must match it for invokeExact to
         * succeed.
         */
        private static MethodType equalsType() { return MethodType.methodType(boolean.class, new Class<?>[] { Tombstone.class, Object.class }); }
        /**
         * The lookup is created inside Tombstone, so it may read the private component field. The
         * Material type given must match the field, or findGetter fails and cell 100 caches a
         * NoSuchFieldError.
         */
        private static MethodHandle f0Getter() {
            Link sink = Link.cells.get(100);
            if (sink == null) { try { sink = Link.keep(100, MethodHandles.lookup().findGetter(Tombstone.class, "f0", Material.class), null); } catch (ReflectiveOperationException e) { sink = Link.keep(100, null, Link.failure(e)); } catch (LinkageError e) { sink = Link.keep(100, null, e); } }
            return (MethodHandle) sink.get();
        }
        /**
         * Cell 101. The long.class type must match the component exactly, since findGetter does no
         * conversion.
         */
        private static MethodHandle f1Getter() {
            Link sink = Link.cells.get(101);
            if (sink == null) { try { sink = Link.keep(101, MethodHandles.lookup().findGetter(Tombstone.class, "f1", long.class), null); } catch (ReflectiveOperationException e) { sink = Link.keep(101, null, Link.failure(e)); } catch (LinkageError e) { sink = Link.keep(101, null, e); } }
            return (MethodHandle) sink.get();
        }
        /**
         * Resolved through fieldLookup and cached in cell 102 with the type (Tombstone)Material
         * and two string constants. Any failure is stored there and rethrown on each later f0
         * call.
         */
        private static Material readMaterial(Tombstone p0) {
            Link sink = Link.cells.get(102);
            if (sink == null) { try { sink = Link.keep(102, Link.site(fieldLookup(), MethodHandles.lookup(), "f", materialType(), Tombstone.class, "3:k_KYG6Dgou8a4pV9_OrZS8u9cT-OGX7erLvSdPFv", "3:xGjDspMI5AXKhSy2DfPa_HIvfCInou18AD24oGuUWCQ7Nc-o73bse5i6UjM0tDZIlA", i.class), null); } catch (LinkageError e) { sink = Link.keep(102, null, e); } }
            try { return (Material) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
        }
        /**
         * Binds c.m211 again, as viewLookup and linkField do, but caches it independently in cell
         * 103 for the two Tombstone field sites.
         */
        private static MethodHandle fieldLookup() {
            Link sink = Link.cells.get(103);
            if (sink == null) { try { sink = Link.keep(103, MethodHandles.lookup().findStatic(c.class, "m211", fieldSiteType()), null); } catch (ReflectiveOperationException e) { sink = Link.keep(103, null, Link.failure(e)); } catch (LinkageError e) { sink = Link.keep(103, null, e); } }
            return (MethodHandle) sink.get();
        }
        private static MethodType fieldSiteType() { return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class }); }
        private static MethodType materialType() { return MethodType.methodType(Material.class, new Class<?>[] { Tombstone.class }); }
        /**
         * Cell 104 with the type (Tombstone)long from longType, following the same
         * cache-then-invoke steps as readMaterial.
         */
        private static long readLong(Tombstone p0) {
            Link sink = Link.cells.get(104);
            if (sink == null) { try { sink = Link.keep(104, Link.site(fieldLookup(), MethodHandles.lookup(), "f", longType(), Tombstone.class, "3:iRyfvtNL74c9_DjJmgzrcQqO3agZtruK4iWIoaL3", "3:3Z7c3qUFDyORBDBSwY8XpZi-WVwj279t7w3wW7s", i.class), null); } catch (LinkageError e) { sink = Link.keep(104, null, e); } }
            try { return (long) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
        }
        private static MethodType longType() { return MethodType.methodType(long.class, new Class<?>[] { Tombstone.class }); }
    }

    /* ===== Stato ===== */

    public final bk f269;

    /**
     * Holds a WorldIndex for each world id. The writers in this class create missing entries with
     * computeIfAbsent, and only after refusing world id 0.
     */
    public final ConcurrentHashMap<Long, WorldIndex> f429 = new ConcurrentHashMap<>();

    /**
     * Per world, position to Tombstone. Each tombstone expires f62 milliseconds after it is made
     * and is then dropped, either lazily by m743 or in bulk by m510.
     */
    public final ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>> f403 = new ConcurrentHashMap<>();

    //VALIDITA' DI UN TOMBSTONE: 15S.
    public static final long f62 = 15000L;

    /**
     * Per world, position to the Material recorded by m669. m193 reads these entries, and m776 and
     * m608 take them out when positions leave the index, reusing them for tombstones.
     */
    public final ConcurrentHashMap<Long, ConcurrentHashMap<Long, Material>> f175 = new ConcurrentHashMap<>();

    /**
     * Stamp counter. Writers hand each new ChunkView the result of incrementAndGet, and m179 and
     * clear bump it as well, so a reader polling m650 can tell that the index changed.
     */
    public final AtomicLong f359 = new AtomicLong();

    /**
     * Only stores the bk. The maps start empty and the stamp starts at zero, so the first view
     * written gets stamp 1.
     */
    public au(bk f269) { this.f269 = f269; }

    /** REGISTRA IL MATERIALE DI UNA POSIZIONE. */
    public void m669(long worldId, long blockPos, Material material) {
        // World id 0 and a null material are ignored without notice. A second call for the same
        // position overwrites the earlier material. The per-world map is made lazily, and
        // computeIfAbsent lets only one concurrent first caller create it.
        if (worldId == 0L || material == null) return;
        materials(this).computeIfAbsent(worldId,
                k -> new ConcurrentHashMap<>()).put(blockPos, material);
    }

    /** MATERIALE DEL TOMBSTONE ANCORA VALIDO; null SE SCADUTO O ASSENTE. */
    public Material m743(long worldId, long blockPos) {
        // Two-level lookup: a missing world map and a missing position both return null before the
        // clock is read.
        ConcurrentHashMap<Long, Tombstone> m = tombstones(this).get(worldId);
        if (m == null) return null;
        Tombstone t = m.get(blockPos);
        if (t == null) return null;
        // Expiry uses a strict less-than test. A tombstone made at 1000 expires at 16000, is still
        // returned at 16000, and is removed by the first read at 16001 or later.
        if (expiresAt(t) < System.currentTimeMillis()) {
            // Expired entries are dropped on read, so the map shrinks even when m510 never runs.
            // The per-world map itself is kept.
            m.remove(blockPos);
            return null;
        }
        // Material read through the call site in cell 22 rather than through the record accessor.
        return material(t);
    }

    /** RIMUOVE I TOMBSTONE SCADUTI. */
    public void m510(long now) {
        // Takes now from the caller and applies the same strict test as m743, so an entry expiring
        // exactly at now survives this pass. Per-world maps left empty are not removed. removeIf
        // on a ConcurrentHashMap entry view can run while writers add tombstones.
        tombstones2(this).values().forEach(m ->
                m.entrySet().removeIf(e -> expiresAt2(e.getValue()) < now));
    }

    //MATERIALE REGISTRATO PER LA POSIZIONE, ALTRIMENTI IL FALLBACK.
    public Material m193(long worldId, long blockPos, Material fallback) {
        // Either missing level gives the fallback: no map for the world, or no entry for the
        // position. The fallback may itself be null, so a null result is possible.
        ConcurrentHashMap<Long, Material> m = materials2(this).get(worldId);
        if (m == null) return fallback;
        Material v = m.get(blockPos);
        return v == null ? fallback : v;
    }

    /* ===== Merge / Remove ===== */

    /**
     * Aggiunge UNA posizione al mondo. Se il suo chunk non esiste, lo
     * crea. Copia-on-write sull'array: una lettura
     * concorrente vede la vecchia vista, mai una parziale.
     */
    public synchronized boolean m595(long worldId, long blockPos) {
        // World id 0 is refused before any world entry is created, with the same false result as a
        // duplicate.
        if (worldId == 0L) return false;
        // Chunk key from the call site in cell 0. m776 computes its key through cell 29 with the
        // same bootstrap and type, and the two must agree, or a removal would look in a different
        // chunk.
        long key = chunkKey(worldId, blockPos);
        // Runs under this instance's lock, so no other writer can race the creation of the
        // WorldIndex. A lock-free reader can still find the new world briefly without chunks.
        WorldIndex wi = worlds(this).computeIfAbsent(worldId, k -> new WorldIndex());
        ChunkView oldView = chunks(wi).get(key);
        // A duplicate returns false before any new array, stamp or counter change, so adding one
        // position again does nothing.
        if (oldView != null && containsPos(oldView, blockPos)) return false;
        // A new chunk starts from an empty array. The old view's array goes in and a new one is
        // expected back, which leaves the old view intact for concurrent readers.
        long[] fresh = insertSorted(oldView == null ? new long[0] : positions(oldView), blockPos);
        // The view is published before the counters move, so a lock-free reader can see the new
        // position while the counters still hold their old values.
        chunksPut(wi).put(key, new ChunkView(key, fresh, version(this).incrementAndGet()));
        // A chunk appearing for the first time raises the chunk counter and makes an extra call on
        // the bk. The null test and the call read the bk through two separate call sites.
        if (oldView == null) { chunkCount(wi).incrementAndGet(); if (owner(this) != null) ownerChanged(owner2(this)); }
        // The position counter moves once for each accepted position, and the following bk call
        // runs on each successful add.
        positionCount(wi).incrementAndGet();
        if (owner3(this) != null) ownerChanged2(owner4(this));
        return true;
    }

    /**
     * Passes true as the flag argument through the call site in cell 26 and returns whatever that
     * site's target returns.
     */
    public boolean m775(long worldId, long blockPos) { return removeWith(this, worldId, blockPos, true); }

    //RIMOZIONE SENZA TOMBSTONE.
    public boolean m779(long worldId, long blockPos) { return removeWith2(this, worldId, blockPos, false); }

    /**
     * Synchronized on the same instance as m595 and m608, so these three writers never run at
     * once. Readers still see only whole views.
     */
    private synchronized boolean m776(long worldId, long blockPos, boolean tombstone) {
        WorldIndex wi = worlds2(this).get(worldId);
        // For an unknown world, returns false with no tombstone written and no stamp taken.
        if (wi == null) return false;
        long key = chunkKey2(worldId, blockPos);
        ChunkView old = chunks2(wi).get(key);
        // A position not in the index is left alone: no tombstone is written and its recorded
        // material is kept.
        if (old == null || !containsPos2(old, blockPos)) return false;

        //TOMBSTONE COL MATERIALE REGISTRATO; DEFAULT STONE SE ASSENTE.
        ConcurrentHashMap<Long, Material> live = materials3(this).get(worldId);
        // Expiry is the current clock plus f62, so a removal at 1000 gives 16000. Material.STONE
        // is used when no material was recorded for the position.
        if (tombstone) {
            Material mat = (live == null) ? null : live.get(blockPos);
            tombstones3(this).computeIfAbsent(worldId, k -> new ConcurrentHashMap<>())
                    .put(blockPos, new Tombstone(
                            mat == null ? Material.STONE : mat,
                            System.currentTimeMillis() + f62));
        }
        // The recorded material is dropped whether or not a tombstone was written. After a removal
        // with the flag false, the position's material is gone entirely.
        if (live != null) live.remove(blockPos);

        // The old view's array is left unmodified; removeSorted's result is what replaces it.
        long[] fresh = removeSorted(positions2(old), blockPos);
        // A stamp is taken even when the chunk disappears, so the counter still advances for a
        // removal that empties a chunk.
        long stamp = version2(this).incrementAndGet();
        // Removing the last position of a chunk deletes the map entry and lowers the chunk counter
        // instead of storing an empty view.
        if (fresh.length == 0) {
            chunks3(wi).remove(key);
            chunkCount2(wi).decrementAndGet();
        } else {
            chunksPut2(wi).put(key, new ChunkView(key, fresh, stamp));
        }
        // One position-counter decrement and one bk call for each successful removal.
        positionCount2(wi).decrementAndGet();
        if (owner5(this) != null) ownerChanged3(owner6(this));
        return true;
    }

    /**
     * Applica la chiamata a ogni posizione del batch e conta quelle per cui
     * ha avuto successo.
     */
    public int m778(long worldId, long[] blocks) {
        // Makes one call per element through the call site in cell 44, whose target has the shape
        // (au, long, long) returning boolean. The loop holds no lock, so other writers can run
        // between elements. A null array throws NullPointerException. A position listed twice is
        // tried twice and counted each time its call returns true.
        int n = 0;
        for (long pos : blocks) {
            if (batchStep(this, worldId, pos)) n++;
        }
        return n;
    }

    /**
     * SOSTITUZIONE DI UN CHUNK INTERO:
     * rimpiazza l'insieme di posizioni di (worldId,chunkX,chunkZ)
     * con {keys}. COPY-ON-WRITE: una lettura
     * concorrente vede la vecchia vista, mai una parziale.
     * Ritorna il numero di posizioni aggiunte piu' quelle rimosse
     * (0 se identiche o worldId 0).
     */
    public synchronized int m608(long worldId, int chunkX, int chunkZ, LongOpenHashSet keys) {
        // World id 0 returns 0 and creates nothing.
        if (worldId == 0L) return 0;
        // Key from chunk coordinates via cell 45. It must match the key chunkKey gives for blocks
        // in that chunk, so that m595 and this method edit the same entry.
        long ck = blockChunkKey(worldId, chunkX, chunkZ);
        WorldIndex wi = worlds3(this).computeIfAbsent(worldId, k -> new WorldIndex());
        ChunkView oldView = chunks4(wi).get(ck);
        // A missing view is treated as an empty old array, so every new position counts as added.
        long[] old = oldView == null ? new long[0] : positions3(oldView);
        long[] fresh;
        // Null or empty keys mean the chunk should end up holding nothing.
        if (keys == null || keys.isEmpty()) fresh = new long[0];
        else { fresh = keys.toLongArray(); Arrays.sort(fresh); }
        // Identical content returns 0 before any stamp, tombstone or callback. This is also the
        // path when there is no old view and keys is null or empty.
        if (Arrays.equals(old, fresh)) return 0;
        //FUSIONE ORDINATA: CONTA CHI NASCE E CHI MUORE, CON TOMBSTONE PER I RIMOSSI.
        int added = 0, removed = 0;
        // Sorted merge of old and new. For old [1, 3, 5] and new [3, 4]: 1 is below 3 and is
        // removed, 3 matches, 4 is below 5 and is added, then 5 is removed once new is used up.
        // That gives added 1, removed 2 and a return of 3.
        int oi = 0, ni = 0;
        ConcurrentHashMap<Long, Material> live = materials4(this).get(worldId);
        // Runs until both arrays are consumed. Each step advances at least one index, so it ends
        // within old.length + fresh.length steps.
        while (oi < old.length || ni < fresh.length) {
            if (ni >= fresh.length) {
                // Old positions left after new runs out are removed. remove() returns the recorded
                // material, so one step both clears it and reuses it for the tombstone, with STONE
                // when none was recorded.
                Material mat = (live == null) ? null : live.remove(old[oi]);
                tombstones4(this).computeIfAbsent(worldId, k -> new ConcurrentHashMap<>())
                        .put(old[oi], new Tombstone(
                                mat == null ? Material.STONE : mat,
                                System.currentTimeMillis() + f62));
                // Counts the removal. Added positions never touch materials or tombstones.
                removed++; oi++;
            }
            else if (oi >= old.length) { added++; ni++; }
            else if (old[oi] == fresh[ni]) { oi++; ni++; }
            else if (old[oi] < fresh[ni]) {
                // An old position below the current new one is absent from the new set. It is
                // handled like the tail case above, with the tombstone map fetched through its own
                // cell.
                Material mat = (live == null) ? null : live.remove(old[oi]);
                tombstones5(this).computeIfAbsent(worldId, k -> new ConcurrentHashMap<>())
                        .put(old[oi], new Tombstone(
                                mat == null ? Material.STONE : mat,
                                System.currentTimeMillis() + f62));
                removed++; oi++;
            }
            else { added++; ni++; }
        }
        // One stamp per call, however many positions changed.
        long stamp = version3(this).incrementAndGet();
        // An emptied chunk loses its map entry. The chunk counter drops only if a view existed
        // before.
        if (fresh.length == 0) {
            chunks5(wi).remove(ck);
            if (oldView != null) chunkCount3(wi).decrementAndGet();
        } else {
            // Replaces the view whole. A chunk created here raises the chunk counter and makes one
            // bk call, as in m595.
            chunksPut3(wi).put(ck, new ChunkView(ck, fresh, stamp));
            if (oldView == null) { chunkCount4(wi).incrementAndGet(); if (owner7(this) != null) ownerChanged4(owner8(this)); }
        }
        // Net change applied in one step: in the example above, 1 - 2 lowers the position count by
        // one.
        positionCount3(wi).addAndGet(added - removed);
        // One bk call for each added position and one for each removed position. The null test and
        // the calls read the bk through separate call sites.
        if (owner9(this) != null) { for (int i0 = 0; i0 < added; i0++) ownerChanged5(owner10(this)); for (int i0 = 0; i0 < removed; i0++) ownerChanged6(owner11(this)); }
        // Returns the sum of changes, not the net. A chunk whose positions were all swapped
        // reports twice its size.
        return added + removed;
    }

    /** RIMUOVE TUTTO DI UN MONDO. */
    public void m179(long worldId) {
        // Drops the world from the three maps fetched through cells 66 to 68, then bumps the
        // stamp. Unlike the writers, it takes no lock.
        worldMap1(this).remove(worldId);
        worldMap2(this).remove(worldId);
        worldMap3(this).remove(worldId);
        version4(this).incrementAndGet();
    }

    public void clear() {
        // Empties the three maps fetched through cells 70 to 72, then bumps the stamp. Like m179,
        // it takes no lock.
        worldMap4(this).clear(); worldMap5(this).clear(); worldMap6(this).clear(); version5(this).incrementAndGet();
    }

    /* ===== Query (SOLO LETTURA, niente lock) ===== */

    public ChunkView m66(long worldId, int chunkX, int chunkZ) {
        // Lock-free: returns the current view, or null when the world or the chunk is missing. The
        // returned view stays as it is even if a writer replaces it later.
        WorldIndex wi = worlds4(this).get(worldId);
        if (wi == null) return null;
        // Key from cell 75, a separate site with the same (long, int, int) shape as blockChunkKey.
        return chunks6(wi).get(blockChunkKey2(worldId, chunkX, chunkZ));
    }

    //COORDINATE DI BLOCCO >> 4 = COORDINATE DI CHUNK.
    public ChunkView m67(long worldId, long blockPos) {
        // The shift is arithmetic, so negative values round down: block 35 gives chunk 2, block -1
        // gives -1, and block -17 gives -2. The two coordinates come from cells 78 and 79.
        return chunkViewAt(this, worldId, coord1(blockPos) >> 4,
                coord2(blockPos) >> 4);
    }

    public boolean m267(long worldId, long blockPos) {
        // A null view means the position is not indexed. Otherwise the position is looked up in
        // that view's array through cell 81.
        ChunkView cv = chunkView(this, worldId, blockPos);
        return cv != null && viewContains(cv, blockPos);
    }

    public boolean m266(long worldId, int x, int y, int z) {
        // Packs the three ints through cell 83, then checks the packed position through cell 82.
        return blockCall(this, worldId, blockKey(x, y, z));
    }

    /**
     * Current stamp value. It rises with each write that took a stamp, and with m179 and clear.
     */
    public long m650() { return version6(this).get(); }

    public int m810(long worldId) {
        WorldIndex wi = worlds5(this).get(worldId);
        // Returns 0 for an unknown world; the count is read without the lock.
        return wi == null ? 0 : counter1(wi).get();
    }

    public int m811(long worldId) {
        WorldIndex wi = worlds6(this).get(worldId);
        // Returns 0 for an unknown world, reading the other counter without the lock.
        return wi == null ? 0 : counter2(wi).get();
    }

    public int m744() {
        int n = 0;
        // Sums across worlds while writers may be running, so the total can be out of step with
        // the maps. As an int, it wraps past Integer.MAX_VALUE.
        for (WorldIndex wi : worlds7(this).values()) n += counter3(wi).get();
        return n;
    }

    public int m745() {
        int n = 0;
        // Same summation over the other counter, with the same lock-free reading.
        for (WorldIndex wi : worlds8(this).values()) n += counter4(wi).get();
        return n;
    }

    /** SNAPSHOT delle posizioni di ogni mondo. */
    public Map<Long, long[]> m697() {
        // A LinkedHashMap keeps the worlds in the order the concurrent map iterated them.
        Map<Long, long[]> out = new LinkedHashMap<>();
        for (Map.Entry<Long, WorldIndex> e : worlds9(this).entrySet()) {
            WorldIndex wi = e.getValue();
            // The counter only sizes the first buffer, and the copy grows as needed, so a stale
            // count only costs extra copying.
            long[] chunks = new long[Math.max(16, counter5(wi).get())];
            int i = 0;
            for (ChunkView cv : chunks7(wi).values()) {
                long[] cp = positions4(cv);
                // Grows to the larger of double the size or the exact need. With a 16-slot buffer
                // holding 12 positions, a chunk of 9 needs 21 slots, so the buffer grows to 32.
                if (i + cp.length > chunks.length) chunks = Arrays.copyOf(chunks, Math.max(chunks.length * 2, i + cp.length));
                // Each chunk's positions are copied into the buffer. Order within a world follows
                // the chunk map's iteration, so the combined array is not sorted overall.
                System.arraycopy(cp, 0, chunks, i, cp.length);
                i += cp.length;
            }
            // Trimmed to the positions actually copied, which is 21 in the example above. A world
            // with no chunks gives an empty array.
            out.put(e.getKey(), Arrays.copyOf(chunks, i));
        }
        return out;
    }

    /* ===== Utility array ===== */

    public int m812() { return worlds10(this).size(); }

    //NUOVO ARRAY CON POS AL SUO POSTO (O INALTERATO SE GIA' PRESENTE):
    public static long[] m248(long[] arr, long pos) {
        // binarySearch needs arr in ascending order. If pos is found, the same array instance is
        // returned.
        int i = Arrays.binarySearch(arr, pos);
        if (i >= 0) return arr;
        // On a miss, binarySearch returns -(insertion point) - 1. With [2, 5, 9] and pos 7 it
        // returns -3, so at is 2 and the result is [2, 5, 7, 9].
        int at = -i - 1;
        long[] next = new long[arr.length + 1];
        System.arraycopy(arr, 0, next, 0, at);
        next[at] = pos;
        // Shifts the tail one slot to the right. When at equals arr.length the copy length is 0
        // and pos lands last.
        System.arraycopy(arr, at, next, at + 1, arr.length - at);
        return next;
    }

    //NUOVO ARRAY SENZA POS (O INALTERATO SE ASSENTE):
    public static long[] m605(long[] arr, long pos) {
        // Same search as m248. A miss returns the input array itself.
        int i = Arrays.binarySearch(arr, pos);
        if (i < 0) return arr;
        long[] next = new long[arr.length - 1];
        System.arraycopy(arr, 0, next, 0, i);
        // Copies the parts before and after i: removing 5 from [2, 5, 9] gives i = 1 and [2, 9].
        // Removing the only element gives an empty array.
        System.arraycopy(arr, i + 1, next, i, arr.length - i - 1);
        return next;
    }


    // ===== Cache dei call site =====
    private static final class Link {
        /**
         * One slot per call site or handle, indexed by the number each helper passes. The 113
         * slots cover indices 0 to 112, and keep never replaces a slot once it is filled.
         */
        static final AtomicReferenceArray<Link> cells = new AtomicReferenceArray<>(113);
        /**
         * At most one of value and error matters, since get() checks the error first.
         */
        final Object value; final LinkageError error;
        Link(Object value, LinkageError error) { this.value = value; this.error = error; }
        /**
         * compareAndSet succeeds only on an empty slot. When two threads link the same site at
         * once, the first stored Link wins and both callers get it back from cells.get.
         */
        static Link keep(int i, Object b, LinkageError e) { cells.compareAndSet(i, null, new Link(b, e)); return cells.get(i); }
        /**
         * A cached failure is rethrown as the same error object on each use.
         */
        Object get() { if (error != null) throw error; return value; }
        static Object site(MethodHandle bootstrap, Object... args) {
            // Rejects a result that is not a CallSite, or whose target type differs from args[2],
            // the MethodType each helper passes third. Errors from the bootstrap pass through as
            // they are. Any other throwable, including the exceptions from those two checks, is
            // wrapped in BootstrapMethodError, so the helpers' LinkageError catch caches it.
            try { Object cs = bootstrap.invokeWithArguments(args); if (!(cs instanceof CallSite)) throw new ClassCastException(); if (!((CallSite) cs).getTarget().type().equals(args[2])) throw new WrongMethodTypeException(); return cs; }
            catch (Error e) { throw e; } catch (Throwable t) { throw new BootstrapMethodError(t); }
        }
        static Object constant(MethodHandle bootstrap, Object... args) {
            // Requires a bootstrap with at least two parameters, the first being Lookup. It calls
            // the bootstrap, then passes the value through identity for the class in args[2],
            // which makes invoke check or convert its type. Failures become BootstrapMethodError,
            // as in site.
            try { if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError(); Object v = bootstrap.invokeWithArguments(args); return MethodHandles.identity((Class<?>) args[2]).invoke(v); }
            catch (Error e) { throw e; } catch (Throwable t) { throw new BootstrapMethodError(t); }
        }
        /**
         * Keeps a LinkageError cause as it is. Otherwise it picks the error matching the
         * reflective exception, defaulting to IncompatibleClassChangeError, so the helpers cache a
         * single error kind.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
            LinkageError le = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) le = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) le = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) le = new NoSuchFieldError(e.getMessage());
            // Attaches the original cause, or the exception itself when there is none, so the
            // first failure stays visible.
            le.initCause(e.getCause() == null ? e : e.getCause()); return le;
        }
        /**
         * Rethrows any Throwable, checked or not, without wrapping, because the cast to T is
         * erased. It never returns; the RuntimeException return type only lets callers write throw
         * pass(t).
         */
        @SuppressWarnings("unchecked") static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
    }

    /**
     * Chunk key for a world id and block position, from the call site in cell 0. That site is
     * built by linkKey's bootstrap with the name "m", the type (long, long)long and the owner cz.
     */
    private static long chunkKey(long p0, long p1) {
        Link sink = Link.cells.get(0);
        if (sink == null) { try { sink = Link.keep(0, Link.site(linkKey(), MethodHandles.lookup(), "m", linkType(), cz.class, "3:tn6wiHkKPIEo3oEHj-ndkxb3G1CRP9CUSp19BLLK8A", linkType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(0, null, e); } }
        try { return (long) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Binds the static c.m651 into cell 1; every "m" site in this class is resolved through it.
     */
    private static MethodHandle linkKey() {
        Link sink = Link.cells.get(1);
        if (sink == null) { try { sink = Link.keep(1, MethodHandles.lookup().findStatic(c.class, "m651", keyType()), null); } catch (ReflectiveOperationException e) { sink = Link.keep(1, null, Link.failure(e)); } catch (LinkageError e) { sink = Link.keep(1, null, e); } }
        return (MethodHandle) sink.get();
    }
    /**
     * Bootstrap type used for c.m651 and c.m800. It matches the field form except that the sixth
     * parameter is a MethodType instead of a String.
     */
    private static MethodType keyType() { return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, MethodType.class, Class.class }); }
    /**
     * Passed both as the site's type and as the MethodType constant for the bootstrap, so the two
     * always agree.
     */
    private static MethodType linkType() { return MethodType.methodType(long.class, new Class<?>[] { long.class, long.class }); }
    /**
     * The world map for this instance via cell 2. The raw (ConcurrentHashMap) cast is part of the
     * exact call type and must stay raw to match mapType.
     */
    private static ConcurrentHashMap<Long, WorldIndex> worlds(au p0) {
        Link sink = Link.cells.get(2);
        if (sink == null) { try { sink = Link.keep(2, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:M4mFkwi6hF0BWbCRXEaxAawlpioyrTTi2-_FHLqLKjE", "3:b2CPtO6mNtuMpCdJSom6SmxP5a803NAuy0BeynGQAJXRARqPYbCYY0jWNyCuj-kUCI1Jx5D9UbSA7uEL7fV9RuYAY8U", i.class), null); } catch (LinkageError e) { sink = Link.keep(2, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Binds c.m211 into cell 3 for the "f" sites whose receiver is an au or a WorldIndex.
     */
    private static MethodHandle linkField() {
        Link sink = Link.cells.get(3);
        if (sink == null) { try { sink = Link.keep(3, MethodHandles.lookup().findStatic(c.class, "m211", fieldType()), null); } catch (ReflectiveOperationException e) { sink = Link.keep(3, null, Link.failure(e)); } catch (LinkageError e) { sink = Link.keep(3, null, e); } }
        return (MethodHandle) sink.get();
    }
    private static MethodType fieldType() { return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class }); }
    /**
     * Every map-returning site on au shares this raw type. That is why the helpers cast to the raw
     * ConcurrentHashMap and rely on their own declared return for the generic type.
     */
    private static MethodType mapType() { return MethodType.methodType(ConcurrentHashMap.class, new Class<?>[] { au.class }); }
    /**
     * The chunk map of a WorldIndex via cell 4; m595 uses it for the lookup before the put.
     */
    private static ConcurrentHashMap<Long, ChunkView> chunks(WorldIndex p0) {
        Link sink = Link.cells.get(4);
        if (sink == null) { try { sink = Link.keep(4, Link.site(linkField(), MethodHandles.lookup(), "f", chunksType(), WorldIndex.class, "3:j7t8rPVTq91l5kCGhvz4zEqUEA5Ao7eAisbQoM8rxiY", "3:3wMgw4cdI5JZzD4i5zhF-_MBRK-emGZ4tNfizQNFF-JM77O3bMZiOOcpdgV_1QmG5TMS3JjmCVgNb7y8tqkKFUBHBnU", i.class), null); } catch (LinkageError e) { sink = Link.keep(4, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static MethodType chunksType() { return MethodType.methodType(ConcurrentHashMap.class, new Class<?>[] { WorldIndex.class }); }
    /**
     * Cell 5, resolved via linkValue with the type (ChunkView, long)boolean; m595 uses it to
     * detect a duplicate position.
     */
    private static boolean containsPos(ChunkView p0, long p1) {
        Link sink = Link.cells.get(5);
        if (sink == null) { try { sink = Link.keep(5, Link.site(linkValue(), MethodHandles.lookup(), "v", viewContainsType(), ChunkView.class, "3:fb0Yg1Rymvv7ylMDUpslEAHoidqkt0UCFwyS7y7vxgDUNHRx", posType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(5, null, e); } }
        try { return (boolean) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Binds c.m800 into cell 6. The "v" sites for views, tombstones, the bk and au itself are
     * resolved through it.
     */
    private static MethodHandle linkValue() {
        Link sink = Link.cells.get(6);
        if (sink == null) { try { sink = Link.keep(6, MethodHandles.lookup().findStatic(c.class, "m800", keyType()), null); } catch (ReflectiveOperationException e) { sink = Link.keep(6, null, Link.failure(e)); } catch (LinkageError e) { sink = Link.keep(6, null, e); } }
        return (MethodHandle) sink.get();
    }
    private static MethodType viewContainsType() { return MethodType.methodType(boolean.class, new Class<?>[] { ChunkView.class, long.class }); }
    private static MethodType posType() { return MethodType.methodType(boolean.class, new Class<?>[] { long.class }); }
    /**
     * Cell 7 with the owner au and the type (long[], long)long[]. m595 expects it to return a new
     * array with the position added.
     */
    private static long[] insertSorted(long[] p0, long p1) {
        Link sink = Link.cells.get(7);
        if (sink == null) { try { sink = Link.keep(7, Link.site(linkKey(), MethodHandles.lookup(), "m", arrayPosType(), au.class, "3:hmHaUFk2SuCM7oQBx2FlXgKimzl_mmHyYV6zXCNpQ4k", arrayPosType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(7, null, e); } }
        try { return (long[]) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static MethodType arrayPosType() { return MethodType.methodType(long[].class, new Class<?>[] { long[].class, long.class }); }
    /**
     * Cell 8 returns the view's positions. emptyArrayType is passed as the bootstrap's MethodType
     * constant, while viewArrayType is the site's type.
     */
    private static long[] positions(ChunkView p0) {
        Link sink = Link.cells.get(8);
        if (sink == null) { try { sink = Link.keep(8, Link.site(linkValue(), MethodHandles.lookup(), "v", viewArrayType(), ChunkView.class, "3:DjGUpFaJ0QFLRm9PawGbM3bklMzeS6xp_18J1gM3Y9Y", emptyArrayType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(8, null, e); } }
        try { return (long[]) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static MethodType viewArrayType() { return MethodType.methodType(long[].class, new Class<?>[] { ChunkView.class }); }
    private static MethodType emptyArrayType() { return MethodType.methodType(long[].class, new Class<?>[] {}); }
    /**
     * Cell 9, the stamp counter m595 draws from.
     */
    private static AtomicLong version(au p0) {
        Link sink = Link.cells.get(9);
        if (sink == null) { try { sink = Link.keep(9, Link.site(linkField(), MethodHandles.lookup(), "f", versionType(), au.class, "3:CV2R_9iybQKNvZFhqcv4Pr_pruKvxbQiGkSv-0r2Jek", "3:vVpC0jhyqqhuUgl9Sd3JacOryhXb5wTrxIaXmVterLWCiXzAKdPORiCT9uF8dwhJVcJpn30z5wGTHZitA8phGiP9kQA", i.class), null); } catch (LinkageError e) { sink = Link.keep(9, null, e); } }
        try { return (AtomicLong) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static MethodType versionType() { return MethodType.methodType(AtomicLong.class, new Class<?>[] { au.class }); }
    /**
     * Cell 10, a second site for the chunk map that m595 uses for the put.
     */
    private static ConcurrentHashMap<Long, ChunkView> chunksPut(WorldIndex p0) {
        Link sink = Link.cells.get(10);
        if (sink == null) { try { sink = Link.keep(10, Link.site(linkField(), MethodHandles.lookup(), "f", chunksType(), WorldIndex.class, "3:KqydtkABjumSA6JDoY_98Fplg7q7QOCvrKoYjZ1fTtA", "3:9oKr_kRGpQ08ftvtDokYm8D4VEC5ZqlTYLxGF2rVvxrz8WiAelZQTVrbjYzh5qne97UzpYuOzKrtj_PuJJJKMtVjegk", i.class), null); } catch (LinkageError e) { sink = Link.keep(10, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 11, the counter m595 raises when it creates a chunk.
     */
    private static AtomicInteger chunkCount(WorldIndex p0) {
        Link sink = Link.cells.get(11);
        if (sink == null) { try { sink = Link.keep(11, Link.site(linkField(), MethodHandles.lookup(), "f", counterType(), WorldIndex.class, "3:O0WPmyZ4ZAsELQbyx4MdccmygwpHQGQ38Mr6xoX4cDA", "3:DsPJiuEBax_TXM1MLcxu8dpBRkEHGivqqKb_akuEz-xZifLISu2d9cC2ntvTsxSXM-pnFqUg74BfwOiBgxNGwmgOibV-F2k", i.class), null); } catch (LinkageError e) { sink = Link.keep(11, null, e); } }
        try { return (AtomicInteger) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static MethodType counterType() { return MethodType.methodType(AtomicInteger.class, new Class<?>[] { WorldIndex.class }); }
    /**
     * Cell 12, the bk read for the null test in m595's new-chunk branch; the call itself reads it
     * again through cell 14.
     */
    private static bk owner(au p0) {
        Link sink = Link.cells.get(12);
        if (sink == null) { try { sink = Link.keep(12, Link.site(linkField(), MethodHandles.lookup(), "f", ownerType(), au.class, "3:WfZPuwsnhmukwmAEWVbutFidzxo3jXqHKAifvsR7_pc", "3:jn53h0FC-x9WP4ll6Fp6YOuVONW5DDooc_bwzHNl5qRQdWMYK01JNtnD_aPm", i.class), null); } catch (LinkageError e) { sink = Link.keep(12, null, e); } }
        try { return (bk) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static MethodType ownerType() { return MethodType.methodType(bk.class, new Class<?>[] { au.class }); }
    /**
     * Cell 13, with the type (bk)void and the name "v". It has no result, and exceptions pass
     * through unchanged.
     */
    private static void ownerChanged(bk p0) {
        Link sink = Link.cells.get(13);
        if (sink == null) { try { sink = Link.keep(13, Link.site(linkValue(), MethodHandles.lookup(), "v", ownerVoidType(), bk.class, "3:66qXr__DY6Np6eTnhGLMiF1_w1pRWmhLgxRFMIBabG4", voidType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(13, null, e); } }
        try { ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static MethodType ownerVoidType() { return MethodType.methodType(void.class, new Class<?>[] { bk.class }); }
    private static MethodType voidType() { return MethodType.methodType(void.class, new Class<?>[] {}); }
    private static bk owner2(au p0) {
        Link sink = Link.cells.get(14);
        if (sink == null) { try { sink = Link.keep(14, Link.site(linkField(), MethodHandles.lookup(), "f", ownerType(), au.class, "3:5jifbELjhEVh8rdW1spUW6qnr4TnP7WM3tC9vVREBPM", "3:XYyWtOMuQe2iY8wjtoAG9AHh4jGOua2T8i_CFvJdh6QOMsNQYWdAinV-Gfq3", i.class), null); } catch (LinkageError e) { sink = Link.keep(14, null, e); } }
        try { return (bk) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 15, the counter m595 raises once per accepted position.
     */
    private static AtomicInteger positionCount(WorldIndex p0) {
        Link sink = Link.cells.get(15);
        if (sink == null) { try { sink = Link.keep(15, Link.site(linkField(), MethodHandles.lookup(), "f", counterType(), WorldIndex.class, "3:I-7lT1-uKIvxLtgqZ2LkhcvA2LeKG_KAT5a7Zh6cyg", "3:S8D0fDZB-xOQsAzspnJbefvdwR0osxibzc4DXkeaysEstTfPd5WVuTTv1RjYwmepXQT-Sv3cl17N3znj_9SZJLYXrdYqlwc", i.class), null); } catch (LinkageError e) { sink = Link.keep(15, null, e); } }
        try { return (AtomicInteger) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 16 for the null test before the per-position call in m595; cell 18 supplies the bk
     * actually passed.
     */
    private static bk owner3(au p0) {
        Link sink = Link.cells.get(16);
        if (sink == null) { try { sink = Link.keep(16, Link.site(linkField(), MethodHandles.lookup(), "f", ownerType(), au.class, "3:EDbOnV9mIPt1r299L1L7npafJNgSIY4IypibDz7KcjQ", "3:46aFBO1S28f9q5SoX27dwAb4QG1pF71lrlw-5LIdCqUL50SScsoivhkXc1fe", i.class), null); } catch (LinkageError e) { sink = Link.keep(16, null, e); } }
        try { return (bk) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static void ownerChanged2(bk p0) {
        Link sink = Link.cells.get(17);
        if (sink == null) { try { sink = Link.keep(17, Link.site(linkValue(), MethodHandles.lookup(), "v", ownerVoidType(), bk.class, "3:eU2spkAj-vcjI1aihuEoA-Mcak1T1nwrE2w0qUbZS_o", voidType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(17, null, e); } }
        try { ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static bk owner4(au p0) {
        Link sink = Link.cells.get(18);
        if (sink == null) { try { sink = Link.keep(18, Link.site(linkField(), MethodHandles.lookup(), "f", ownerType(), au.class, "3:Jf79E4DpeeNa_XnDJoEv0UxyvrnH-gGvk_qqp1w9Ohs", "3:jybHvoF2swAXTqjERXylW6pJZ7jiam7wkA6r1_yDnD9A75NQuJeodvr6aqkZ", i.class), null); } catch (LinkageError e) { sink = Link.keep(18, null, e); } }
        try { return (bk) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 19, the material map m669 fills.
     */
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Material>> materials(au p0) {
        Link sink = Link.cells.get(19);
        if (sink == null) { try { sink = Link.keep(19, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:na4bC-FMX4trVktsJNco6GATKWw4ckd2eJvP67tm2ys", "3:0TbSCa7sgyZ2A55WHwf5AaFiz6VZLdWwY5hrTXALcDPldyJVVinriXnepkRRVVDtOnCe57VLwXhboBelGjPIx0QjO18", i.class), null); } catch (LinkageError e) { sink = Link.keep(19, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 20, the tombstone map m743 reads.
     */
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>> tombstones(au p0) {
        Link sink = Link.cells.get(20);
        if (sink == null) { try { sink = Link.keep(20, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:AsCUw34tHM9-YRL3-RzUqOrh0843nW47i6swMSynijM", "3:sL2TS3UHa5z0tYXDsY40e9qoeNf-5V8QkqOSyPTJ4RIt7AteORXhFqVdHGXt-3ep5pKGBSxB6xA1X8I1Csb4L3djxiw", i.class), null); } catch (LinkageError e) { sink = Link.keep(20, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 21, the expiry m743 compares with the clock.
     */
    private static long expiresAt(Tombstone p0) {
        Link sink = Link.cells.get(21);
        if (sink == null) { try { sink = Link.keep(21, Link.site(linkValue(), MethodHandles.lookup(), "v", tombLongType(), Tombstone.class, "3:55rFzhcovh3NZXrFSOKc2miuuJKAHKtBRwRjiHyQ", longNoArgType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(21, null, e); } }
        try { return (long) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static MethodType tombLongType() { return MethodType.methodType(long.class, new Class<?>[] { Tombstone.class }); }
    private static MethodType longNoArgType() { return MethodType.methodType(long.class, new Class<?>[] {}); }
    private static Material material(Tombstone p0) {
        Link sink = Link.cells.get(22);
        if (sink == null) { try { sink = Link.keep(22, Link.site(linkValue(), MethodHandles.lookup(), "v", tombMaterialType(), Tombstone.class, "3:wSgVgpva25pZJIPLzZXHXTAOOmGRAu8S-ej4Rdk6", materialNoArgType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(22, null, e); } }
        try { return (Material) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static MethodType tombMaterialType() { return MethodType.methodType(Material.class, new Class<?>[] { Tombstone.class }); }
    private static MethodType materialNoArgType() { return MethodType.methodType(Material.class, new Class<?>[] {}); }
    /**
     * Cell 23, called inside m510's removeIf lambda, so its linking happens during the first sweep
     * that meets a tombstone.
     */
    private static long expiresAt2(Tombstone p0) {
        Link sink = Link.cells.get(23);
        if (sink == null) { try { sink = Link.keep(23, Link.site(linkValue(), MethodHandles.lookup(), "v", tombLongType(), Tombstone.class, "3:iHtOF0sbqw5lpBhGIjTmbKPwk9U1HIsLpsKpAxCB", longNoArgType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(23, null, e); } }
        try { return (long) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 24, the tombstone map m510 sweeps.
     */
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>> tombstones2(au p0) {
        Link sink = Link.cells.get(24);
        if (sink == null) { try { sink = Link.keep(24, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:jz3qGwmRws1yBS8uPqQ_qKk6KMP9wWjj3aQyByCM0aU", "3:1KZPq1-Te2dcWlygchW4d9-mdmcSwyzIuGP8shlvajwGywj4kfWsP1uWQmOCDnj0VDWCBTzzjpS0gQI7Lfqe0GoTeV8", i.class), null); } catch (LinkageError e) { sink = Link.keep(24, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 25, the material map m193 reads.
     */
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Material>> materials2(au p0) {
        Link sink = Link.cells.get(25);
        if (sink == null) { try { sink = Link.keep(25, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:dGVBzlCAwFU_qEU_KwLbtZVM-bjFTPFJREkfq6K6fQM", "3:PupgUzteNWykr2mL1GW-M0qjyrB7DuB9WC3fGVMpLKiewhrQ75eW0146YnIms3rpztqGlQ5IW0NgiqSuJtuEoBOrtYw", i.class), null); } catch (LinkageError e) { sink = Link.keep(25, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 26, whose site type (au, long, long, boolean)boolean takes the instance explicitly.
     * removeType, which leaves the instance out, goes to the bootstrap as a constant.
     */
    private static boolean removeWith(au p0, long p1, long p2, boolean p3) {
        Link sink = Link.cells.get(26);
        if (sink == null) { try { sink = Link.keep(26, Link.site(linkValue(), MethodHandles.lookup(), "v", removeWithType(), au.class, "3:sLsXqdawQtHf1Xx2gj0R8g3wAaDMbuZo6-aefL7KM38", removeType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(26, null, e); } }
        try { return (boolean) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1, p2, p3); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static MethodType removeWithType() { return MethodType.methodType(boolean.class, new Class<?>[] { au.class, long.class, long.class, boolean.class }); }
    private static MethodType removeType() { return MethodType.methodType(boolean.class, new Class<?>[] { long.class, long.class, boolean.class }); }
    /**
     * Cell 27, used by m779 with the flag false; it is a separate site from m775's, with its own
     * constants.
     */
    private static boolean removeWith2(au p0, long p1, long p2, boolean p3) {
        Link sink = Link.cells.get(27);
        if (sink == null) { try { sink = Link.keep(27, Link.site(linkValue(), MethodHandles.lookup(), "v", removeWithType(), au.class, "3:z2i8U5c7xTZlzvZIU59xgIf0t41jkL_Eo4lIiSzMXyA", removeType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(27, null, e); } }
        try { return (boolean) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1, p2, p3); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 28, the world map m776 looks up without creating an entry.
     */
    private static ConcurrentHashMap<Long, WorldIndex> worlds2(au p0) {
        Link sink = Link.cells.get(28);
        if (sink == null) { try { sink = Link.keep(28, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:9RnT5H54eM6oHxFjgHyPKkUKK7HluzdOB_rF18myxpg", "3:GALOaacBzXIc1MmOZ8I6C97Dmnqh8MRkZO-_yi9ImnM1BK00KIgbYfdz8efN5QQWLEbz7d7aEwJ7-8ketBsk5QFrsQs", i.class), null); } catch (LinkageError e) { sink = Link.keep(28, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 29, the key m776 computes; it must agree with chunkKey's cell 0 for the same position.
     */
    private static long chunkKey2(long p0, long p1) {
        Link sink = Link.cells.get(29);
        if (sink == null) { try { sink = Link.keep(29, Link.site(linkKey(), MethodHandles.lookup(), "m", linkType(), cz.class, "3:nTjinKgl7uH0aJ0eET0PbMzpESh1XIFhAv0BjyEpFg", linkType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(29, null, e); } }
        try { return (long) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, ChunkView> chunks2(WorldIndex p0) {
        Link sink = Link.cells.get(30);
        if (sink == null) { try { sink = Link.keep(30, Link.site(linkField(), MethodHandles.lookup(), "f", chunksType(), WorldIndex.class, "3:LTI8aYJeuRoluygEvLXr3fIy-1xpcJc1QFUZDtFQfSs", "3:ULNP3zTdK27FnpCiEoeJWj98FhfrMaWhblNQdsLqb5Qs_bor-FzAJdJY26mgYS78_xXTmJO9cG6l1SH-qQytA0cbS2w", i.class), null); } catch (LinkageError e) { sink = Link.keep(30, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static boolean containsPos2(ChunkView p0, long p1) {
        Link sink = Link.cells.get(31);
        if (sink == null) { try { sink = Link.keep(31, Link.site(linkValue(), MethodHandles.lookup(), "v", viewContainsType(), ChunkView.class, "3:6M_IzDfREWsno8GtLuaMg-1oU_6a_GzNH6ipEmBw8Dw5vrhB", posType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(31, null, e); } }
        try { return (boolean) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Material>> materials3(au p0) {
        Link sink = Link.cells.get(32);
        if (sink == null) { try { sink = Link.keep(32, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:Rb1eIuJMA3HBfkVceLJIJt4gNSzljHlXiVKmhrJDB2M", "3:-qhbouQ54nTTjTfmUrvmZ36SPsmzoPP2ugh4jMnrghtL5H8oZ5xcay5NEvzQSOujodTVx_wZpB39AZLR5RYNicWyfBc", i.class), null); } catch (LinkageError e) { sink = Link.keep(32, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>> tombstones3(au p0) {
        Link sink = Link.cells.get(33);
        if (sink == null) { try { sink = Link.keep(33, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:WWremQpu5bMWP4knAtKn--hxT3n4OOJHRukG0POvmVM", "3:a2GvpoeUWs-dELvh7zUVdDKMvoCXGaVgfn2hJlaKXPC5gv3XXwA_WQueSHaqBBByLQgPx-5MNnXdP0_4HzLBTJq4ctI", i.class), null); } catch (LinkageError e) { sink = Link.keep(33, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 34, with the same type as insertSorted. m776 expects it to return a new array without
     * the position.
     */
    private static long[] removeSorted(long[] p0, long p1) {
        Link sink = Link.cells.get(34);
        if (sink == null) { try { sink = Link.keep(34, Link.site(linkKey(), MethodHandles.lookup(), "m", arrayPosType(), au.class, "3:Hwql5XI5SLCVNYcxJ0bfzispZY3lMB0QdrcRsCPFhjQ", arrayPosType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(34, null, e); } }
        try { return (long[]) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static long[] positions2(ChunkView p0) {
        Link sink = Link.cells.get(35);
        if (sink == null) { try { sink = Link.keep(35, Link.site(linkValue(), MethodHandles.lookup(), "v", viewArrayType(), ChunkView.class, "3:k1S-ETXbzGl59S_ShXnbojohk7_k67gJV-f2fMXmEhs", emptyArrayType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(35, null, e); } }
        try { return (long[]) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 36, the stamp counter m776 draws from.
     */
    private static AtomicLong version2(au p0) {
        Link sink = Link.cells.get(36);
        if (sink == null) { try { sink = Link.keep(36, Link.site(linkField(), MethodHandles.lookup(), "f", versionType(), au.class, "3:TgRztqYpUX6_YDz5RNHg10V2rK9pABWwkfEO2aBvSxc", "3:E3V5bpaqhxy1KSua_SVGTQMkoDA93d5BshV4O0pfSQB8xPRiRXTRq_RmXPaQsh3cEVLOqek5tVNU1RfXCfywzxpv81Y", i.class), null); } catch (LinkageError e) { sink = Link.keep(36, null, e); } }
        try { return (AtomicLong) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, ChunkView> chunks3(WorldIndex p0) {
        Link sink = Link.cells.get(37);
        if (sink == null) { try { sink = Link.keep(37, Link.site(linkField(), MethodHandles.lookup(), "f", chunksType(), WorldIndex.class, "3:CvmUZAhtEN92E_u2tJn6ybSEBNL5f0PWU2ONQ_TZWng", "3:GuJtub34e9TFxEHOhyayPCPitDP7tKhtp1DsU3jfggevZ_iSWeVZr686rs7LvBpOd8kCm8ve2tqONbbZdZph52ZJsXY", i.class), null); } catch (LinkageError e) { sink = Link.keep(37, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 38, the chunk counter m776 lowers when a chunk empties.
     */
    private static AtomicInteger chunkCount2(WorldIndex p0) {
        Link sink = Link.cells.get(38);
        if (sink == null) { try { sink = Link.keep(38, Link.site(linkField(), MethodHandles.lookup(), "f", counterType(), WorldIndex.class, "3:W5IiP76i_gGv8KOYxpCWWWJSgXN9STSQuKkWeNMNdcE", "3:OtKaPTWMirGfj1nMwklB5CtVBy6IcCXy1ftly0Ca-nvY81DqPHdyj8ubfwtLQ3p-f38gWhzyQNC9CO96qswPBcy2cMkmhTk", i.class), null); } catch (LinkageError e) { sink = Link.keep(38, null, e); } }
        try { return (AtomicInteger) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, ChunkView> chunksPut2(WorldIndex p0) {
        Link sink = Link.cells.get(39);
        if (sink == null) { try { sink = Link.keep(39, Link.site(linkField(), MethodHandles.lookup(), "f", chunksType(), WorldIndex.class, "3:UL3cgFeVlC3n3GpMDz4qSsS1Bi1Df09k2tws6TisSGo", "3:H7SLGupPpWQGTh8SAYlXnGxeH6BG9EANKTSU16SW3W33_IUAxHkANHF0R-GzTuAgqfnHO9kcAwVKi4j9VO9G6HBV3AA", i.class), null); } catch (LinkageError e) { sink = Link.keep(39, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static AtomicInteger positionCount2(WorldIndex p0) {
        Link sink = Link.cells.get(40);
        if (sink == null) { try { sink = Link.keep(40, Link.site(linkField(), MethodHandles.lookup(), "f", counterType(), WorldIndex.class, "3:fvXSiWk5DL_UXZPcm2zNtaRD84fAJZRkp_DeilIK_w", "3:-tNP5DGkhgykkydPOIgVWGeJATAdnpApKtWEl30CSAe7lkT6xehopaAVD-z6_a4oou9ats7UpqVrk__Xby2nF6BzaPnzXSU", i.class), null); } catch (LinkageError e) { sink = Link.keep(40, null, e); } }
        try { return (AtomicInteger) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 41 for the null test before m776's bk call; cell 43 supplies the bk passed to it.
     */
    private static bk owner5(au p0) {
        Link sink = Link.cells.get(41);
        if (sink == null) { try { sink = Link.keep(41, Link.site(linkField(), MethodHandles.lookup(), "f", ownerType(), au.class, "3:fOzO1pWmQRMqJqmgimGlyEasq-CbuVzjmPMCQL-hqw4", "3:qLW0tFZ5NiH7kaqKL-8IX5_YxrQ60cXCTtEyUaL04vBa3UMjZW219ajNWQIb", i.class), null); } catch (LinkageError e) { sink = Link.keep(41, null, e); } }
        try { return (bk) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static void ownerChanged3(bk p0) {
        Link sink = Link.cells.get(42);
        if (sink == null) { try { sink = Link.keep(42, Link.site(linkValue(), MethodHandles.lookup(), "v", ownerVoidType(), bk.class, "3:zYWGwAK1dF6sBF7vJ3qDB-s99seFFagZsPiMsd6vTtw", voidType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(42, null, e); } }
        try { ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static bk owner6(au p0) {
        Link sink = Link.cells.get(43);
        if (sink == null) { try { sink = Link.keep(43, Link.site(linkField(), MethodHandles.lookup(), "f", ownerType(), au.class, "3:MCaMZefPvPbkZYgx668XgkQOP1WrtHESS1Bf0kh0g2E", "3:55hQDbNsE1cHFwV87rNd7TOq_tgo5heiB287yt3NVjYBmK7ZB_DiVIpuKLou", i.class), null); } catch (LinkageError e) { sink = Link.keep(43, null, e); } }
        try { return (bk) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 44, the per-element call in m778, with the receiver passed explicitly.
     */
    private static boolean batchStep(au p0, long p1, long p2) {
        Link sink = Link.cells.get(44);
        if (sink == null) { try { sink = Link.keep(44, Link.site(linkValue(), MethodHandles.lookup(), "v", containsBlockType(), au.class, "3:eJxSiiWI9yNYtf_t1SkuBK-0Sc3guFTkNf6AP2vazW8", containsPosType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(44, null, e); } }
        try { return (boolean) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1, p2); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static MethodType containsBlockType() { return MethodType.methodType(boolean.class, new Class<?>[] { au.class, long.class, long.class }); }
    private static MethodType containsPosType() { return MethodType.methodType(boolean.class, new Class<?>[] { long.class, long.class }); }
    /**
     * Cell 45, a key from the world id and int chunk coordinates for m608.
     */
    private static long blockChunkKey(long p0, int p1, int p2) {
        Link sink = Link.cells.get(45);
        if (sink == null) { try { sink = Link.keep(45, Link.site(linkKey(), MethodHandles.lookup(), "m", blockKeyType(), cz.class, "3:T__tx2pM1hdwMhQah9teKzvHz4He1FjqcySOfOXpHA", blockKeyType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(45, null, e); } }
        try { return (long) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1, p2); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static MethodType blockKeyType() { return MethodType.methodType(long.class, new Class<?>[] { long.class, int.class, int.class }); }
    private static ConcurrentHashMap<Long, WorldIndex> worlds3(au p0) {
        Link sink = Link.cells.get(46);
        if (sink == null) { try { sink = Link.keep(46, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:z9lp1q3GPMykBjbHgvYCg-tK32eXDyeCfIL0pPX7p0I", "3:pDCKwjWmGJQPs7VausqVug6K4lvUt_LX4WH-b40sc_PiF5iey-eZU1CepA8gOloe64HOZNLfqNenDwRFY7ya_vafqTk", i.class), null); } catch (LinkageError e) { sink = Link.keep(46, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, ChunkView> chunks4(WorldIndex p0) {
        Link sink = Link.cells.get(47);
        if (sink == null) { try { sink = Link.keep(47, Link.site(linkField(), MethodHandles.lookup(), "f", chunksType(), WorldIndex.class, "3:5V1xWf0BF52jAwyfDyWSSMeGZYeVXFPEkeoHh4wgJNw", "3:QYTexV__GHOWxiqTJNWRxNGE9-8GWJR89ErOI0QcwcKyQYmitva-rCVx-w83IxVM60ey_rzn_Mbt-Yr3i0EmsWlTfmc", i.class), null); } catch (LinkageError e) { sink = Link.keep(47, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static long[] positions3(ChunkView p0) {
        Link sink = Link.cells.get(48);
        if (sink == null) { try { sink = Link.keep(48, Link.site(linkValue(), MethodHandles.lookup(), "v", viewArrayType(), ChunkView.class, "3:NSwCX9katFOGGT1T4sEXQe29vmGL0ww3zEyc70YwNKw", emptyArrayType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(48, null, e); } }
        try { return (long[]) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Material>> materials4(au p0) {
        Link sink = Link.cells.get(49);
        if (sink == null) { try { sink = Link.keep(49, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:4_8SGerL998FeJzH3jJN5gWXFMk5OgholxQdE5BcqPs", "3:w_115nyVc-UtHuwpa1XurD5p2RkBVHly4-iyziCaX7qVRKEAo3t9v1d96rB6HqmThbxKel2jrkv0_dSd2Kdj9Ry6usc", i.class), null); } catch (LinkageError e) { sink = Link.keep(49, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>> tombstones4(au p0) {
        Link sink = Link.cells.get(50);
        if (sink == null) { try { sink = Link.keep(50, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:kUdnVXT_CZOBtYx3U0ngzlyUnF9AgB_enFQJfAarZpY", "3:m5hlw50D5Z0G_PzgD5Q-tZtLBM56wns-sFujhRYQyy-mr44Namjra2lm5efG43_TbXXFwA-GNnO3ticRqyUdYqRN71U", i.class), null); } catch (LinkageError e) { sink = Link.keep(50, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, ConcurrentHashMap<Long, Tombstone>> tombstones5(au p0) {
        Link sink = Link.cells.get(51);
        if (sink == null) { try { sink = Link.keep(51, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:iDUBCghTt7AFJUgRC3H5tZzSfV1iLGTgKAzTVYQIDkE", "3:m-qD14b0xlbFzEEugJIT2XEabS5rL3_mSCEtwWRwHZSbGHucZ99y-INOyPiVNjnirBsxLKzrJ9MbCqNLtrbpyFzV6BQ", i.class), null); } catch (LinkageError e) { sink = Link.keep(51, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 52, the stamp counter m608 draws from once per call.
     */
    private static AtomicLong version3(au p0) {
        Link sink = Link.cells.get(52);
        if (sink == null) { try { sink = Link.keep(52, Link.site(linkField(), MethodHandles.lookup(), "f", versionType(), au.class, "3:1othZzPwf_mX1P-NwHf_3f7WZOwM3xolAvgvx-uNcgo", "3:0PVh_kk6jTdMyAB5wHTM3uUWAKVXSCC-Lqcnh6Zj8vAOvQ_xm1KAt0-nd2Gy1hA-ywc2QPfd5EfFt6rJXe4c9T-UgQ8", i.class), null); } catch (LinkageError e) { sink = Link.keep(52, null, e); } }
        try { return (AtomicLong) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, ChunkView> chunks5(WorldIndex p0) {
        Link sink = Link.cells.get(53);
        if (sink == null) { try { sink = Link.keep(53, Link.site(linkField(), MethodHandles.lookup(), "f", chunksType(), WorldIndex.class, "3:NAF6_zwPspO2euM0bvZnciX31Kzw4NV3N8PgVb01nq4", "3:WtdKhWbgWZMfqtUnEFyCpxWaC3NpWHD_ekSPXKfVVfzgiBffxraJkrAGLAJZRZkcoFJp9jtAyEUjXAN3EVILTM5WYXU", i.class), null); } catch (LinkageError e) { sink = Link.keep(53, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 54, the chunk counter m608 lowers when it empties a chunk.
     */
    private static AtomicInteger chunkCount3(WorldIndex p0) {
        Link sink = Link.cells.get(54);
        if (sink == null) { try { sink = Link.keep(54, Link.site(linkField(), MethodHandles.lookup(), "f", counterType(), WorldIndex.class, "3:rmpXhVlaenuZSHAh1M7NNmDoT7gHw28rgAmaIpKRJIA", "3:DrFIsmEWiTMRtLSZx5gkRzbUH8ET0TlyHt2pTBqfkwo2wHYIM4QuDSV9IAZNLo_bmpAg9pgYrOKfE0Y1G-opE7qiTujbwLM", i.class), null); } catch (LinkageError e) { sink = Link.keep(54, null, e); } }
        try { return (AtomicInteger) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, ChunkView> chunksPut3(WorldIndex p0) {
        Link sink = Link.cells.get(55);
        if (sink == null) { try { sink = Link.keep(55, Link.site(linkField(), MethodHandles.lookup(), "f", chunksType(), WorldIndex.class, "3:b8z0t8lGx7reyzHjf82Ww9YddPmv5NxxLZ7DtLLjL_w", "3:vhmIkS-ChkTR0RV19gbmbr3HoLzCCfY2ltCVqVZRMMxABOcR-sWGh51M46VsG-tjf15ZR9h7S4mD_Ztq4o4xd4M6Ris", i.class), null); } catch (LinkageError e) { sink = Link.keep(55, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 56, the chunk counter m608 raises when it creates a chunk.
     */
    private static AtomicInteger chunkCount4(WorldIndex p0) {
        Link sink = Link.cells.get(56);
        if (sink == null) { try { sink = Link.keep(56, Link.site(linkField(), MethodHandles.lookup(), "f", counterType(), WorldIndex.class, "3:mZlUHsyo7EB3Ld5q2b1mwDH-EYudt_pHmZQr17lLwGQ", "3:Yy1EDJ4IdrwZVpsMFbfNoYOoh84c0TfiAOYqnqNt2CQR-BM4JaeGvvhzind_q1wnsTom3qIXAcAyM6XwXNbFRaRRy6Hldwc", i.class), null); } catch (LinkageError e) { sink = Link.keep(56, null, e); } }
        try { return (AtomicInteger) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static bk owner7(au p0) {
        Link sink = Link.cells.get(57);
        if (sink == null) { try { sink = Link.keep(57, Link.site(linkField(), MethodHandles.lookup(), "f", ownerType(), au.class, "3:ICPFeZK2cKiOKqwBkQngtpCNvNHm5RYztQ6vXQuhGAE", "3:kfz3e6Yz9nP3NlL0bOo2nxb0J79CHfSt3vj1mZRS2we7WA_A3fOhfyHU4-Ku", i.class), null); } catch (LinkageError e) { sink = Link.keep(57, null, e); } }
        try { return (bk) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static void ownerChanged4(bk p0) {
        Link sink = Link.cells.get(58);
        if (sink == null) { try { sink = Link.keep(58, Link.site(linkValue(), MethodHandles.lookup(), "v", ownerVoidType(), bk.class, "3:2M_38EXGubY2TrBN26DezIk0GaBLAKRgWPM_z8_dkPo", voidType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(58, null, e); } }
        try { ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static bk owner8(au p0) {
        Link sink = Link.cells.get(59);
        if (sink == null) { try { sink = Link.keep(59, Link.site(linkField(), MethodHandles.lookup(), "f", ownerType(), au.class, "3:hL95D8MeP1YxWY2K84yMNV7I9tTDMfu23buzZEhGwZs", "3:nSztDGXsJLTifb1ZsZSsPeRP1Xi2fOgAiVSkxihnnvwPdYJve1r0zPh2QiG7", i.class), null); } catch (LinkageError e) { sink = Link.keep(59, null, e); } }
        try { return (bk) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 60, the counter m608 shifts by added minus removed.
     */
    private static AtomicInteger positionCount3(WorldIndex p0) {
        Link sink = Link.cells.get(60);
        if (sink == null) { try { sink = Link.keep(60, Link.site(linkField(), MethodHandles.lookup(), "f", counterType(), WorldIndex.class, "3:h-X4yhfWd8LFhiTpQE3KE39Cchja2EGCwNN2kwVr-A", "3:Bw1e9RTHq-SAzlvqxBKkx3ZKGTmbvb3CiPpXApE0q5hi-gqTRII2BDm-tRVX7ke-rTZlKD2oX76gsaxaZhc81pi-kauv3co", i.class), null); } catch (LinkageError e) { sink = Link.keep(60, null, e); } }
        try { return (AtomicInteger) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static bk owner9(au p0) {
        Link sink = Link.cells.get(61);
        if (sink == null) { try { sink = Link.keep(61, Link.site(linkField(), MethodHandles.lookup(), "f", ownerType(), au.class, "3:JtTn4V05zdUDl_C_VQ7vZTQfr4bsXNkEgB3mRpHv3Zw", "3:W9ct9egm3ahQecVxC68-kWqilxNAIOTfgwLOOMBNu4FZpYWoLNHZwXV1Ny4e", i.class), null); } catch (LinkageError e) { sink = Link.keep(61, null, e); } }
        try { return (bk) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static void ownerChanged5(bk p0) {
        Link sink = Link.cells.get(62);
        if (sink == null) { try { sink = Link.keep(62, Link.site(linkValue(), MethodHandles.lookup(), "v", ownerVoidType(), bk.class, "3:t9XqUSPnd5B6d3TpsR8iqleQkVPgZjqOlcH5hjyJMUU", voidType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(62, null, e); } }
        try { ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static bk owner10(au p0) {
        Link sink = Link.cells.get(63);
        if (sink == null) { try { sink = Link.keep(63, Link.site(linkField(), MethodHandles.lookup(), "f", ownerType(), au.class, "3:oVGudEKzMKfldaFIZh8MJH8nj5c2yvki4M1K6Gsf_zg", "3:7qzlOZu1sSYSqqDp3Qo_0qnDm0pDM5WUZF_M6K5zl9jwgM8eIRIyEbOM9af8", i.class), null); } catch (LinkageError e) { sink = Link.keep(63, null, e); } }
        try { return (bk) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static void ownerChanged6(bk p0) {
        Link sink = Link.cells.get(64);
        if (sink == null) { try { sink = Link.keep(64, Link.site(linkValue(), MethodHandles.lookup(), "v", ownerVoidType(), bk.class, "3:TQ0X08h29ViWUeyGBSYyPrnjSYbGZwKqvjbqFWwGXE0", voidType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(64, null, e); } }
        try { ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static bk owner11(au p0) {
        Link sink = Link.cells.get(65);
        if (sink == null) { try { sink = Link.keep(65, Link.site(linkField(), MethodHandles.lookup(), "f", ownerType(), au.class, "3:zyBYiiapeymNCocUn2Nn4bYs66WlKqKtx897ydQrpPU", "3:PDcWD1k0Y8IkJpVMVdbwzRou6oPD4poSr9h5uXOGi-Ave9Hfeo9aNwo25QLM", i.class), null); } catch (LinkageError e) { sink = Link.keep(65, null, e); } }
        try { return (bk) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 66, a raw map m179 removes the world from; cells 67 and 68 supply the other two.
     */
    private static ConcurrentHashMap worldMap1(au p0) {
        Link sink = Link.cells.get(66);
        if (sink == null) { try { sink = Link.keep(66, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:_St1putQ8EGW0bKyJc-3vuSkMMHV_xl-2BdwfktpgrE", "3:ENJRfnUm2eqQQnMwn22MOzcU7GkKddYGV-jjVQz8-zdhcV3Te8j9Esf2wwv_8u-iom7O9ZhEUm7iKWLg9O30T7ZJObg", i.class), null); } catch (LinkageError e) { sink = Link.keep(66, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap worldMap2(au p0) {
        Link sink = Link.cells.get(67);
        if (sink == null) { try { sink = Link.keep(67, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:xWbvvpMAgXIQ5MxUORpUINWjZbagORav0MDs1OM6du4", "3:7bylpMa2jQntYEas-4MpgCcobJLXJ9cZbUcY1HqHn3YCg3gNyXdqf7LCIuxPYzX6dH40O8lZMCTn1Z3XUvU16y9mJK4", i.class), null); } catch (LinkageError e) { sink = Link.keep(67, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap worldMap3(au p0) {
        Link sink = Link.cells.get(68);
        if (sink == null) { try { sink = Link.keep(68, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:hBcuFEwXwK9Xq4_Ow_9zt2xJ4gA1AXmAJMY1OApWo68", "3:flU4B1FG1mevrwX-sY-0BvxnC9QiugOR_xkSW90qfLbYc5IlbdHCvoPCWXWzb7bV68-SXrZwvrtFupbw_qp5_dVc678", i.class), null); } catch (LinkageError e) { sink = Link.keep(68, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 69, the stamp counter m179 bumps after its removals.
     */
    private static AtomicLong version4(au p0) {
        Link sink = Link.cells.get(69);
        if (sink == null) { try { sink = Link.keep(69, Link.site(linkField(), MethodHandles.lookup(), "f", versionType(), au.class, "3:5H9uoi3Q4MB4yYyuP37Ws-1MIEDAfnvEhY9CtPCqVI8", "3:UOBzs5pXaEsoNVKSZ0EYXifAV6j9poSqRKvMEghFoMC8p046hBF4QdIex1UdjzoeCG6n-39dkCE_WtwWeYbqxHmW-as", i.class), null); } catch (LinkageError e) { sink = Link.keep(69, null, e); } }
        try { return (AtomicLong) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 70, the first of the three maps clear empties, followed by cells 71 and 72.
     */
    private static ConcurrentHashMap worldMap4(au p0) {
        Link sink = Link.cells.get(70);
        if (sink == null) { try { sink = Link.keep(70, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:xm7tqilP4s3Vtkx_v-8XcNbkhEE174-QRJa0bSvF0Ng", "3:D278mzGl_bPA5CfdZfXbLpuo-L6J6w8SlsDqUvMjoXyuQk00eDbXv1222RPgkkbPtJsexOVWfPoh6DSC4cftEV16utU", i.class), null); } catch (LinkageError e) { sink = Link.keep(70, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap worldMap5(au p0) {
        Link sink = Link.cells.get(71);
        if (sink == null) { try { sink = Link.keep(71, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:OGl5Czq8HVgbkSbF5KwrZwMg8misgAA1PvlDlzuQgiA", "3:vHYy9h1RA6x7OlcVzj4tduWe47bOzMgcd1_XTypy4BKSPBsFVLFsIM9O2Hdw-kx52WjfvxKH9CzymCpwW7DzRjvWbmo", i.class), null); } catch (LinkageError e) { sink = Link.keep(71, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap worldMap6(au p0) {
        Link sink = Link.cells.get(72);
        if (sink == null) { try { sink = Link.keep(72, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:tL39xji7XmLzwkRUQLZfSR1V_TayTTuHDpOB61YW4BQ", "3:DE9VyTmk3mlynbDvpQxMS6cVLEttDitc57J1LlWFJhcG2hXIuqH9ZxjWrpEQkALBTINFlO0gTNAuld5B6L8kOhVn8dc", i.class), null); } catch (LinkageError e) { sink = Link.keep(72, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static AtomicLong version5(au p0) {
        Link sink = Link.cells.get(73);
        if (sink == null) { try { sink = Link.keep(73, Link.site(linkField(), MethodHandles.lookup(), "f", versionType(), au.class, "3:vlB8HPzvY-THd4qpiA--lE35p39Lzv9GhZJibnICHVE", "3:XWSEebg3Y7HERkoHl09ANeR-4rx2Yai0Yl5Fpn0auUtH87MmPQNhLzB_NQD0QFijpoWOzFIlm_LY3P_SnE3Wv77ioF4", i.class), null); } catch (LinkageError e) { sink = Link.keep(73, null, e); } }
        try { return (AtomicLong) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, WorldIndex> worlds4(au p0) {
        Link sink = Link.cells.get(74);
        if (sink == null) { try { sink = Link.keep(74, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:J1RWviRV9ycdoTxcMgmNvX2qZgG-8-_lBGg50SJfPj8", "3:4vQh8Nr6eBvSIcCER71fx2t_7g6BJsqzQ1nIeFMigE71ETGfrd1EY4MdfzKo9QZa31JjXF2FVTOYItMYIs7MYhG-v38", i.class), null); } catch (LinkageError e) { sink = Link.keep(74, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static long blockChunkKey2(long p0, int p1, int p2) {
        Link sink = Link.cells.get(75);
        if (sink == null) { try { sink = Link.keep(75, Link.site(linkKey(), MethodHandles.lookup(), "m", blockKeyType(), cz.class, "3:NfGq9mNl7ZB9pkWgs-Mh_KeUf2FpYlzdUuH42--0AA", blockKeyType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(75, null, e); } }
        try { return (long) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1, p2); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, ChunkView> chunks6(WorldIndex p0) {
        Link sink = Link.cells.get(76);
        if (sink == null) { try { sink = Link.keep(76, Link.site(linkField(), MethodHandles.lookup(), "f", chunksType(), WorldIndex.class, "3:EvmRryaG5Wt7QEaGcgdYTYGQxTZt978ezjdCV-eCX4M", "3:SiGBuGrrljV16ZxgVwh-eVZtPEGLvgp38PvM_uVM-4nRizEEl1dqalKKKAgf9LInGAcZ75i34pekEc6dq54zUMT-tpA", i.class), null); } catch (LinkageError e) { sink = Link.keep(76, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 77, taking the instance and two chunk coordinates, which m67 uses after shifting.
     */
    private static ChunkView chunkViewAt(au p0, long p1, int p2, int p3) {
        Link sink = Link.cells.get(77);
        if (sink == null) { try { sink = Link.keep(77, Link.site(linkValue(), MethodHandles.lookup(), "v", chunkViewAtType(), au.class, "3:GQcqpwbU_RrHkPqLuUGX2Z1lUhUN5hdz8zKOTfxUXQ", chunkViewAtType2(), i.class), null); } catch (LinkageError e) { sink = Link.keep(77, null, e); } }
        try { return (ChunkView) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1, p2, p3); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static MethodType chunkViewAtType() { return MethodType.methodType(ChunkView.class, new Class<?>[] { au.class, long.class, int.class, int.class }); }
    private static MethodType chunkViewAtType2() { return MethodType.methodType(ChunkView.class, new Class<?>[] { long.class, int.class, int.class }); }
    /**
     * Cell 78, an int taken from a packed position; m67 shifts it by 4.
     */
    private static int coord1(long p0) {
        Link sink = Link.cells.get(78);
        if (sink == null) { try { sink = Link.keep(78, Link.site(linkKey(), MethodHandles.lookup(), "m", coordType(), cz.class, "3:z8b3WTBS84UdHGBP-arC0W5JyeBC_R5iMRbAC8d_WQ8", coordType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(78, null, e); } }
        try { return (int) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static MethodType coordType() { return MethodType.methodType(int.class, new Class<?>[] { long.class }); }
    private static int coord2(long p0) {
        Link sink = Link.cells.get(79);
        if (sink == null) { try { sink = Link.keep(79, Link.site(linkKey(), MethodHandles.lookup(), "m", coordType(), cz.class, "3:FxAnL7x20NBP_NnC6LcWT2khyK3tQsF9JdX1imX89sY", coordType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(79, null, e); } }
        try { return (int) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 80, the view lookup m267 performs before its containment check.
     */
    private static ChunkView chunkView(au p0, long p1, long p2) {
        Link sink = Link.cells.get(80);
        if (sink == null) { try { sink = Link.keep(80, Link.site(linkValue(), MethodHandles.lookup(), "v", chunkViewType(), au.class, "3:8xYV3UYqcgmK9T3JXTkKwtq3R4dJNt--3-1DH5d1zQ", chunkViewType2(), i.class), null); } catch (LinkageError e) { sink = Link.keep(80, null, e); } }
        try { return (ChunkView) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1, p2); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static MethodType chunkViewType() { return MethodType.methodType(ChunkView.class, new Class<?>[] { au.class, long.class, long.class }); }
    private static MethodType chunkViewType2() { return MethodType.methodType(ChunkView.class, new Class<?>[] { long.class, long.class }); }
    private static boolean viewContains(ChunkView p0, long p1) {
        Link sink = Link.cells.get(81);
        if (sink == null) { try { sink = Link.keep(81, Link.site(linkValue(), MethodHandles.lookup(), "v", viewContainsType(), ChunkView.class, "3:H5XUIbrxioJO28FXk4k8-LU2AA2VmITJoJ2BSU0keCCCC77F", posType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(81, null, e); } }
        try { return (boolean) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static boolean blockCall(au p0, long p1, long p2) {
        Link sink = Link.cells.get(82);
        if (sink == null) { try { sink = Link.keep(82, Link.site(linkValue(), MethodHandles.lookup(), "v", containsBlockType(), au.class, "3:4iPoB4cRaynCsc97IPT8KRPxRRdr47sSXJbg2ZB5NGs", containsPosType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(82, null, e); } }
        try { return (boolean) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1, p2); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 83, which packs three ints into one long position for m266.
     */
    private static long blockKey(int p0, int p1, int p2) {
        Link sink = Link.cells.get(83);
        if (sink == null) { try { sink = Link.keep(83, Link.site(linkKey(), MethodHandles.lookup(), "m", blockIntType(), cz.class, "3:_bQ8t_iPK0GBddfEpIRH5zu7a36NhkCjbpCDTDbLIIA", blockIntType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(83, null, e); } }
        try { return (long) ((CallSite) sink.get()).getTarget().invokeExact(p0, p1, p2); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static MethodType blockIntType() { return MethodType.methodType(long.class, new Class<?>[] { int.class, int.class, int.class }); }
    /**
     * Cell 84, the stamp counter m650 reads.
     */
    private static AtomicLong version6(au p0) {
        Link sink = Link.cells.get(84);
        if (sink == null) { try { sink = Link.keep(84, Link.site(linkField(), MethodHandles.lookup(), "f", versionType(), au.class, "3:_TXDeU87AMlPsC6Gfuo21_7zzlSVs7iycWV0Vgdjq2w", "3:Jmx3RzPRVp7yUKNZ9wasXYBBI4F2ZBawOlZxBv_zgJv9qanC6gdQZwaq-cLJsf19SY430IaJbwDmVk-qKMpvXEb7VUc", i.class), null); } catch (LinkageError e) { sink = Link.keep(84, null, e); } }
        try { return (AtomicLong) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, WorldIndex> worlds5(au p0) {
        Link sink = Link.cells.get(85);
        if (sink == null) { try { sink = Link.keep(85, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:haGYG6G1wvbahbdMvl1DDperFN1XakVSE1Td7UekRtI", "3:CIY14OlaC9Xx9JIQi7J0LihrdIQK0xljf4biO2rWIRospBkxVapQFT3tdr7QIue9B7-ZtSxNc6zWdMavwemAfPnjbQg", i.class), null); } catch (LinkageError e) { sink = Link.keep(85, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static AtomicInteger counter1(WorldIndex p0) {
        Link sink = Link.cells.get(86);
        if (sink == null) { try { sink = Link.keep(86, Link.site(linkField(), MethodHandles.lookup(), "f", counterType(), WorldIndex.class, "3:tolQSrUWnSfcgpqarFPKYgVdRgZGZCBGkabTg6HXew", "3:u8SQtK5kXekWsaamHIWpyjtHEbHT03LcgkqOGM6c3VwfdzQa-PeL19RCfsO1Xv9RKrqFTapFVy_p5dfDApl-fO_Sr4C6meY", i.class), null); } catch (LinkageError e) { sink = Link.keep(86, null, e); } }
        try { return (AtomicInteger) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, WorldIndex> worlds6(au p0) {
        Link sink = Link.cells.get(87);
        if (sink == null) { try { sink = Link.keep(87, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:KdZ5JFd-V5kgZgMeppHAYDWlnv3Sm-QG8Ol7kjge5os", "3:553spAFpGFGGrkomfx10MNSlAm0tbifH6_MfI8svhI-wW0AqESpThBaE3_cm_Xe_H_UropEvjK9xznIye1O0xtRpt1U", i.class), null); } catch (LinkageError e) { sink = Link.keep(87, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static AtomicInteger counter2(WorldIndex p0) {
        Link sink = Link.cells.get(88);
        if (sink == null) { try { sink = Link.keep(88, Link.site(linkField(), MethodHandles.lookup(), "f", counterType(), WorldIndex.class, "3:ZY4BC8fiD79c90ivvObiqhk80AI2C7BRzlItyjH0a34", "3:fhcT5TY25cDDgwVkSPrQ8ldP5EX4PByTfrnKh3MSvK9S-DykJy-yApH5TPfln-88zDZ4XYGLNzJ0jLH0tDKcdJ_MHnXpxys", i.class), null); } catch (LinkageError e) { sink = Link.keep(88, null, e); } }
        try { return (AtomicInteger) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, WorldIndex> worlds7(au p0) {
        Link sink = Link.cells.get(89);
        if (sink == null) { try { sink = Link.keep(89, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:f1kWRgT0oR88caEHWxQKPPDTO37fFeeF59hFLoMNZJY", "3:YOGzBEDQQhUJ5ojo-WPOZypsA7KAYMg46iKwt5l46kBhqVcaoIvmQiGm-SW1iOJ3R7Pgy8DL5AG-c7MTm2EiACUVpTY", i.class), null); } catch (LinkageError e) { sink = Link.keep(89, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static AtomicInteger counter3(WorldIndex p0) {
        Link sink = Link.cells.get(90);
        if (sink == null) { try { sink = Link.keep(90, Link.site(linkField(), MethodHandles.lookup(), "f", counterType(), WorldIndex.class, "3:crwjwG0YxJBAVBu3ACQ-tWm82W2kQq6_P5LdthDXmg", "3:TSByqBdDDqIJdYX2ZBbbmEMH-aGGzJuO8RAEmLEPDP8xxWnHTuwzwIBbGFoV9C3meEHrMImG1B11ZD-1_cEHbc2XVB268jc", i.class), null); } catch (LinkageError e) { sink = Link.keep(90, null, e); } }
        try { return (AtomicInteger) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, WorldIndex> worlds8(au p0) {
        Link sink = Link.cells.get(91);
        if (sink == null) { try { sink = Link.keep(91, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:bBTH9Pj7TwtWb_RZmlFNAgitLRomkJzQ_a5BONByL0g", "3:xTVPPF9kXrn6IVFIVl7Hqkite_N0xsdfIRcouAax_7cvBzM-uFY3FKS4O7rZCxBRCV17_XA6JftFV2nav7WolqDhazU", i.class), null); } catch (LinkageError e) { sink = Link.keep(91, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static AtomicInteger counter4(WorldIndex p0) {
        Link sink = Link.cells.get(92);
        if (sink == null) { try { sink = Link.keep(92, Link.site(linkField(), MethodHandles.lookup(), "f", counterType(), WorldIndex.class, "3:EXmQSf0pVe1Sh-i-xgN-fHu9LtkY4LTQ339fgLjv5PI", "3:Ml-aECttsfcWoI9j0pQR9IQNwedcoJJHQPAzLJ4FMjq4yObuSn8f2Qfpyd5utA-S5duM3TnFZr400b6J-uV2xjmRd4pH4w8", i.class), null); } catch (LinkageError e) { sink = Link.keep(92, null, e); } }
        try { return (AtomicInteger) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, WorldIndex> worlds9(au p0) {
        Link sink = Link.cells.get(93);
        if (sink == null) { try { sink = Link.keep(93, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:CGDvZXZZOiMc_4bP7JdTWTXy8LYKdZfe-RAmhASP-CE", "3:VA0Yxk8lTIii2ExGpmywB81NmgHwFyW_j6yp-8B4WNFXtm07W_U0y4kY14UAo5mBc55DYTUctqm-VO4LBA7Nv1NANj4", i.class), null); } catch (LinkageError e) { sink = Link.keep(93, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 94, the counter m697 uses only to size its first buffer.
     */
    private static AtomicInteger counter5(WorldIndex p0) {
        Link sink = Link.cells.get(94);
        if (sink == null) { try { sink = Link.keep(94, Link.site(linkField(), MethodHandles.lookup(), "f", counterType(), WorldIndex.class, "3:2vtAo4INVS5LK0TrN_s4CSbTX3Vk1oI6GC4n7hNBzQ", "3:LDO5Y7OZgVKP98Gn6jKrkDv0n1J7TlTmv0PCkbT3qHxgXNhJLIE526JRSvnWKpoj0HZUtlGhqkaKxOlRF1WVLB66Rot1yiA", i.class), null); } catch (LinkageError e) { sink = Link.keep(94, null, e); } }
        try { return (AtomicInteger) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    private static ConcurrentHashMap<Long, ChunkView> chunks7(WorldIndex p0) {
        Link sink = Link.cells.get(95);
        if (sink == null) { try { sink = Link.keep(95, Link.site(linkField(), MethodHandles.lookup(), "f", chunksType(), WorldIndex.class, "3:CnyI3LEBZ3V5CiWH1CUQAxQ9wgckS3jCZC94f6QWcBI", "3:D-GMkgCVGNeSvLW7cEzam2yeID9CCCFMakcBGWkKgjh17gWdCfqePfJIidHtCcC9WszfKhnKrxJC9HqJrfYRk8KIdII", i.class), null); } catch (LinkageError e) { sink = Link.keep(95, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 96, the positions m697 copies out of each view.
     */
    private static long[] positions4(ChunkView p0) {
        Link sink = Link.cells.get(96);
        if (sink == null) { try { sink = Link.keep(96, Link.site(linkValue(), MethodHandles.lookup(), "v", viewArrayType(), ChunkView.class, "3:qJhQaI83z6AsYtsfQEfQaaazNnytJv2y1bEu3yvgJPQ", emptyArrayType(), i.class), null); } catch (LinkageError e) { sink = Link.keep(96, null, e); } }
        try { return (long[]) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
    /**
     * Cell 97, the raw map whose size m812 reports.
     */
    private static ConcurrentHashMap worlds10(au p0) {
        Link sink = Link.cells.get(97);
        if (sink == null) { try { sink = Link.keep(97, Link.site(linkField(), MethodHandles.lookup(), "f", mapType(), au.class, "3:hg7HbpVt1x9fKktGLc3AAB7-6-ClDR03HPp2-4q4wlQ", "3:C8Q3nLicWplBZfAonGlu4u6o9unfJBrt0-Yl-7LYaBMGWw41swFly4SEsik9z3PuijSsUPYyJPxHVxB26zEvRh3-b8w", i.class), null); } catch (LinkageError e) { sink = Link.keep(97, null, e); } }
        try { return (ConcurrentHashMap) ((CallSite) sink.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Link.<RuntimeException>pass(t); }
    }
}
