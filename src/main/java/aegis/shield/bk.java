/*
 * Keeps runtime statistics for a bk instance: event counters, latest and maximum readings, a
 * running total with its count, and a 64-bucket histogram that is read back as an average and as
 * quantiles. The public methods never name a statistic directly. Each one goes through a private
 * static site$N accessor, which on first use calls a bootstrap handle looked up in c to build a
 * CallSite under the name "f" or "p", checks the site's type, and caches it in one slot of
 * Linkage.cells. Later calls read the cached cell and invoke the target exactly, passing the bk
 * and, for the "p" sites, an int. A linking failure is cached too, so every later call to that
 * accessor rethrows the same error instead of linking again.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.LongAdder;

/**
 * Each instance carries its own statistics objects, but the linked call sites are static and
 * shared by all instances. Only the bk passed to invokeExact changes from call to call, so one
 * linking step serves every instance.
 */
public final class bk {
    /**
     * LongAdder counters spread concurrent increments over internal cells, so writers rarely
     * contend. The price is that sum() adds the cells at the moment of reading, and increments
     * racing with a read may or may not be counted.
     */
    public final LongAdder f184 = new LongAdder();
    public final LongAdder f185 = new LongAdder();
    public final LongAdder f131 = new LongAdder();
    public final LongAdder f122 = new LongAdder();
    public final LongAdder f120 = new LongAdder();
    public final LongAdder f121 = new LongAdder();
    public final LongAdder f85 = new LongAdder();
    public final LongAdder f88 = new LongAdder();
    public final LongAdder f84 = new LongAdder();
    public final LongAdder f207 = new LongAdder();
    public final LongAdder f208 = new LongAdder();
    public final LongAdder f413 = new LongAdder();
    public final LongAdder f103 = new LongAdder();
    public final LongAdder f102 = new LongAdder();
    public final LongAdder f211 = new LongAdder();
    public final LongAdder f212 = new LongAdder();
    public final LongAdder f204 = new LongAdder();
    public final LongAdder f202 = new LongAdder();
    public final LongAdder f161 = new LongAdder();
    public final LongAdder f155 = new LongAdder();
    public final LongAdder f290 = new LongAdder();
    public final LongAdder f299 = new LongAdder();
    public final LongAdder f300 = new LongAdder();
    public final LongAdder f438 = new LongAdder();
    public final LongAdder f410 = new LongAdder();
    public final LongAdder f335 = new LongAdder();
    public final LongAdder f333 = new LongAdder();
    public final LongAdder f201 = new LongAdder();
    public final LongAdder f209 = new LongAdder();
    /**
     * An AtomicLong placed among the adders, so get and set act on one value atomically rather
     * than summing cells.
     */
    public final AtomicLong f210 = new AtomicLong();
    public final LongAdder f89 = new LongAdder();
    public final LongAdder f400 = new LongAdder();
    public final LongAdder f200 = new LongAdder();
    public final LongAdder f141 = new LongAdder();
    public final LongAdder f79 = new LongAdder();
    public final LongAdder f80 = new LongAdder();
    /**
     * Plain AtomicLongs. They are the same type that accessors linked with atomicLongType return,
     * and those results are updated with set, addAndGet, incrementAndGet and accumulateAndGet in
     * m582, m565 and m546.
     */
    public final AtomicLong f233 = new AtomicLong();
    public final AtomicLong f259 = new AtomicLong();
    public final AtomicLong f405 = new AtomicLong();
    public final AtomicLong f401 = new AtomicLong();
    /**
     * Histogram bucket width used by m582 and m737. Bucket k covers k * 50000 up to (k + 1) *
     * 50000 - 1, so 120000 falls in bucket 2 and its reported upper bound is 150000.
     */
    public static final long f19 = 50000L;
    /**
     * Bucket count. Together with f19 it puts the top bound at 64 * 50000 = 3,200,000, and m582
     * places every value of 3,150,000 or more into the last bucket, index 63.
     */
    public static final int f18 = 64;
    /**
     * Its length is taken from f18, matching the bucket count that m582 indexes and m737 loops
     * over. An int element wraps to a negative number after 2,147,483,647 increments.
     */
    public final int[] f399 = new int[f18];
    /**
     * More AtomicLongs, reset to 0 by set(0L) in m626 when reached through the atomicLongType
     * accessors there.
     */
    public final AtomicLong f229 = new AtomicLong();
    public final AtomicLong f255 = new AtomicLong();
    public final AtomicLong f220 = new AtomicLong();
    public final AtomicLong f251 = new AtomicLong();
    /**
     * volatile, so a write by one thread is visible to the next read of the same field in another
     * thread. There is no compound update, so read-then-write sequences on them are not atomic.
     */
    public volatile int f182;
    public volatile int f362;
    public volatile int f406;
    public volatile int f351;
    public volatile int f78;
    public volatile int f77;
    public volatile int f81;
    public volatile int f279;

    /**
     * Adds one to the LongAdder returned by site$0. The first call from any thread may run the
     * linking. Once the cell is set, each call only reads the cache and invokes the target, and
     * the increment takes no lock.
     */
    public void m562() {
        site$0(this).increment();
    }

    /**
     * A one-event counter through site$1. Like the other no-argument m5xx methods, it can fail
     * only by rethrowing a cached linking error or whatever the linked target throws.
     */
    public void m563() {
        site$1(this).increment();
    }

    /**
     * A counter bump through site$2. Many threads can call it at once cheaply, because LongAdder
     * spreads their updates over cells.
     */
    public void m554() {
        site$2(this).increment();
    }

    public void m556() {
        site$3(this).increment();
    }

    public void m553() {
        site$4(this).increment();
    }

    public void m555() {
        site$5(this).increment();
    }

    /**
     * A counter bump through site$6. The LongAdder is fetched again on every call, so the target
     * decides which object is incremented each time.
     */
    public void m545() {
        site$6(this).increment();
    }

    public void m547() {
        site$7(this).increment();
    }

    public void m544() {
        site$8(this).increment();
    }

    /**
     * A counter bump through site$9. A count can only be lowered to zero, through m626, and the
     * read side is m294, which sums the adder returned by site$63.
     */
    public void m569() {
        site$9(this).increment();
    }

    public void m570() {
        site$10(this).increment();
    }

    public void m584() {
        site$11(this).increment();
    }

    public void m550() {
        site$12(this).increment();
    }

    public void m549() {
        site$13(this).increment();
    }

    public void m572() {
        site$14(this).increment();
    }

    public void m573() {
        site$15(this).increment();
    }

    /**
     * A counter bump through site$16. If linking for slot 17 failed, this method throws the same
     * LinkageError on every call, without retrying.
     */
    public void m568() {
        site$16(this).increment();
    }

    public void m567() {
        site$17(this).increment();
    }

    public void m559() {
        site$18(this).increment();
    }

    public void m558() {
        site$19(this).increment();
    }

    public void m576() {
        site$20(this).increment();
    }

    public void m577() {
        site$21(this).increment();
    }

    public void m578() {
        site$22(this).increment();
    }

    public void m585() {
        site$23(this).increment();
    }

    public void m583() {
        site$24(this).increment();
    }

    public void m580() {
        site$25(this).increment();
    }

    public void m581() {
        site$26(this).increment();
    }

    /**
     * A counter bump through site$27, the last single-adder incrementer before m571 adds a maximum
     * alongside its count.
     */
    public void m566() {
        site$27(this).increment();
    }

    /**
     * Counts one event and records its int value as a running maximum. The int widens to long
     * because AtomicLong.accumulateAndGet takes a long and Math::max resolves to max(long, long).
     */
    public void m571(int value) {
        // The count and the maximum are updated as two separate atomic steps. A reader running
        // between them can see the new count alongside the previous maximum.
        site$28(this).increment();
        // keeps the largest value seen so far
        site$29(this).accumulateAndGet(value, Math::max);
    }

    /**
     * A counter bump through site$30. Its slot is 31, because no helper takes a slot between
     * site$29 and here.
     */
    public void m548() {
        site$30(this).increment();
    }

    public void m564() {
        site$31(this).increment();
    }

    public void m557() {
        site$32(this).increment();
    }

    /**
     * A counter bump through site$33. Like its neighbours, it returns nothing, so a caller cannot
     * tell whether the increment happened before a concurrent reset in m626.
     */
    public void m542() {
        site$33(this).increment();
    }

    public void m543() {
        site$34(this).increment();
    }

    /**
     * Hands first to the "p" site site$35 and then second to site$36, in that order. If the first
     * call throws, the second value is never delivered.
     */
    public void m541(int first, int second) {
        site$35(this, first);
        site$36(this, second);
    }

    /**
     * Records one sample. It updates a histogram bucket, the latest value, a running total and a
     * count, a running maximum, and a tally of samples strictly above threshold.
     */
    public synchronized void m582(long value, long threshold) {
        // histogram bucket: one bucket per f19 units, clamped to the last bucket
        int bucket = (int) Math.min(f18 - 1, Math.max(0L, value / f19));
        // The element increment is a read-modify-write on a plain int, so the method's lock is
        // what stops two concurrent m582 calls from losing a count. Examples: value 120000 gives
        // 120000 / 50000 = 2, so bucket 2; value -60000 gives -1, which is raised to 0; value
        // 9000000 gives 180, which is capped at 63.
        site$37(this)[bucket]++;
        // Overwrites the previous value, so only the most recent sample survives here.
        site$38(this).set(value);
        // The running total is a long, and addAndGet wraps silently to a negative number once the
        // summed samples pass Long.MAX_VALUE.
        site$39(this).addAndGet(value);
        // Adds one per sample, next to the total added just before, so total and count move
        // together for each completed call.
        site$40(this).incrementAndGet();
        // Keeps the largest sample seen. If this AtomicLong holds 0, samples that are all negative
        // leave it at 0.
        site$41(this).accumulateAndGet(value, Math::max);
        // The test is strictly greater: a sample of 500 against a threshold of 500 is not tallied,
        // but 501 is.
        if (value > threshold) {
            site$42(this).increment();
        }
    }

    /**
     * Stores value as the latest reading and then raises the running maximum if value is larger.
     * Each update is atomic, but the pair is not.
     */
    public void m565(long value) {
        site$43(this).set(value);
        site$44(this).accumulateAndGet(value, Math::max);
    }

    /**
     * Same shape as m565, through site$45 and site$46. With a maximum of 40, value 25 becomes the
     * latest reading and leaves the maximum at 40.
     */
    public void m546(long value) {
        site$45(this).set(value);
        site$46(this).accumulateAndGet(value, Math::max);
    }

    /**
     * Forwards value to the "p" site site$47. The call returns nothing, and any throwable from the
     * target reaches the caller unchanged through Linkage.pass.
     */
    public void m670(int value) {
        site$47(this, value);
    }

    /**
     * Forwards value to site$48, linked like the other "p" sites through setterBootstrap.
     */
    public void m674(int value) {
        site$48(this, value);
    }

    public void m676(int value) {
        site$49(this, value);
    }

    public void m673(int value) {
        site$50(this, value);
    }

    public void m671(int value) {
        site$51(this, value);
    }

    public void m667(int value) {
        site$52(this, value);
    }

    /**
     * Like m541, but through site$53 and site$54. first is delivered before second, and a throw
     * from the first call stops the second.
     */
    public void m666(int first, int second) {
        site$53(this, first);
        site$54(this, second);
    }

    /**
     * LongAdder.sum adds the base and every cell when it is called. It is not a snapshot, so
     * increments racing with the read may or may not be included.
     */
    public long m233() {
        return site$55(this).sum();
    }

    public long m234() {
        return site$56(this).sum();
    }

    public long m64() {
        return site$57(this).sum();
    }

    public long m62() {
        return site$58(this).sum();
    }

    public long m63() {
        return site$59(this).sum();
    }

    /**
     * Sums the adder returned by site$60, the last of the slot 57 to 62 group linked with
     * adderType.
     */
    public long m26() {
        return site$60(this).sum();
    }

    public long m29() {
        return site$61(this).sum();
    }

    public long m25() {
        return site$62(this).sum();
    }

    public long m294() {
        return site$63(this).sum();
    }

    public long m295() {
        return site$64(this).sum();
    }

    public long m766() {
        return site$65(this).sum();
    }

    public long m41() {
        return site$66(this).sum();
    }

    public long m40() {
        return site$67(this).sum();
    }

    public long m299() {
        return site$68(this).sum();
    }

    public long m300() {
        return site$69(this).sum();
    }

    public long m292() {
        return site$70(this).sum();
    }

    public long m290() {
        return site$71(this).sum();
    }

    public long m165() {
        return site$72(this).sum();
    }

    public long m149() {
        return site$73(this).sum();
    }

    public long m472() {
        return site$74(this).sum();
    }

    public long m497() {
        return site$75(this).sum();
    }

    public long m498() {
        return site$76(this).sum();
    }

    public long m829() {
        return site$77(this).sum();
    }

    public long m760() {
        return site$78(this).sum();
    }

    public long m523() {
        return site$79(this).sum();
    }

    public long m521() {
        return site$80(this).sum();
    }

    public long m289() {
        return site$81(this).sum();
    }

    public long m296() {
        return site$82(this).sum();
    }

    /**
     * Reads an AtomicLong with get, unlike the neighbouring readers, which call LongAdder.sum. The
     * value is exact at the moment of reading.
     */
    public long m297() {
        return site$83(this).get();
    }

    public long m30() {
        return site$84(this).sum();
    }

    public long m736() {
        return site$85(this).sum();
    }

    public long m253() {
        return site$86(this).sum();
    }

    public long m90() {
        return site$87(this).sum();
    }

    public long m16() {
        return site$88(this).sum();
    }

    public long m17() {
        return site$89(this).sum();
    }

    /**
     * Returns the int produced by the target of an intType site. The primitive travels without
     * boxing because both the site type and the cast use int.
     */
    public int m231() {
        return site$90(this);
    }

    public int m663() {
        return site$91(this);
    }

    public int m752() {
        return site$92(this);
    }

    public int m644() {
        return site$93(this);
    }

    public int m15() {
        return site$94(this);
    }

    public int m14() {
        return site$95(this);
    }

    public int m18() {
        return site$96(this);
    }

    public int m463() {
        return site$97(this);
    }

    /**
     * Reads the AtomicLong from site$98 with get, for one exact value.
     */
    public long m747() {
        return site$98(this).get();
    }

    // The quantile (clamped to [0, 1]) over a 64-bucket histogram with 50000-wide buckets;
    // returns the upper bound of the bucket that reaches the quantile.
    public long m737(double quantile) {
        // Sums the counts in the array from site$100. Each int is widened into the long total, so
        // even 64 buckets at Integer.MAX_VALUE cannot overflow it.
        long total = 0L;
        for (int count : site$100(this)) {
            total += count;
        }
        // When nothing has been recorded the result is 0 rather than a bucket bound. A result of 0
        // therefore means an empty histogram, because any non-empty case returns at least 50000.
        if (total == 0L) {
            return 0L;
        }
        // The clamp keeps the target within [0, total]. For total 10 and quantile 0.95 the target is
        // ceil(9.5) = 10, so the answer is the first bucket where every count has been reached.
        // Any quantile of 0 or below gives target 0, which the first bucket meets, so the result is
        // 50000.
        long target = (long) Math.ceil(total * Math.min(1.0, Math.max(0.0, quantile)));
        // A NaN quantile passes through both Math calls as NaN, and casting NaN to long gives 0.
        // It therefore behaves like quantile 0 and yields 50000.
        long cumulative = 0L;
        // Walks the buckets in order and returns the upper bound of the first bucket whose running
        // count reaches target. Example: total 200 and quantile 0.5 give target 100; counts 30, 50
        // and 40 give running sums of 30, 80 and 120, so bucket 2 answers 3 * 50000 = 150000.
        for (int bucket = 0; bucket < f18; bucket++) {
            // Each step reads its count from the array returned by site$99, fetched on every
            // iteration, not from the array summed above.
            cumulative += site$99(this)[bucket];
            if (cumulative >= target) {
                // f19 is long, so the product is computed in long arithmetic; bucket 63 gives 64 *
                // 50000 = 3,200,000.
                return (bucket + 1) * f19;
            }
        }
        // The upper bound of the last bucket. It is reached only when the cumulative count never
        // meets the target.
        return f18 * f19;
    }

    /**
     * Reads one AtomicLong exactly with get, through site$101.
     */
    public long m357() {
        return site$101(this).get();
    }

    public long m392() {
        return site$102(this).get();
    }

    // Average: site$104 total divided by site$103 count, 0 when the count is 0.
    public long m20() {
        // The count and the total are read at two separate moments. Integer division then
        // truncates toward zero: a total of 250 over a count of 4 gives 62, and -7 over 2 gives
        // -3.
        long count = site$103(this).get();
        return count == 0L ? 0L : site$104(this).get() / count;
    }

    /**
     * Reads the AtomicLong from site$105 with get.
     */
    public long m356() {
        return site$105(this).get();
    }

    public long m390() {
        return site$106(this).get();
    }

    public long m355() {
        return site$107(this).get();
    }

    public long m388() {
        return site$108(this).get();
    }

    /**
     * Zeroes every statistic reached through site$109 to site$147: LongAdders by reset,
     * AtomicLongs by set(0L) and the int array by Arrays.fill. The steps run one after another, so
     * a reader running at the same time can see a mix of zeroed and old values.
     */
    public void m626() {
        site$109(this).reset();
        site$110(this).reset();
        site$111(this).reset();
        site$112(this).reset();
        site$113(this).reset();
        site$114(this).reset();
        site$115(this).reset();
        site$116(this).reset();
        site$117(this).reset();
        site$118(this).reset();
        site$119(this).reset();
        site$120(this).reset();
        site$121(this).reset();
        site$122(this).reset();
        site$123(this).reset();
        site$124(this).reset();
        site$125(this).reset();
        site$126(this).reset();
        site$127(this).reset();
        site$128(this).reset();
        site$129(this).reset();
        site$130(this).reset();
        site$131(this).reset();
        // site$132 is linked with atomicLongType, so this statistic is set to 0 rather than reset.
        site$132(this).set(0L);
        site$133(this).reset();
        site$134(this).reset();
        site$135(this).reset();
        site$136(this).reset();
        site$137(this).reset();
        site$138(this).reset();
        // Arrays.fill writes 0 into every element of the returned array in place. The array's own
        // length bounds the fill, not f18.
        Arrays.fill(site$139(this), 0);
        // The remaining accessors, site$140 to site$147, all return AtomicLong and are cleared
        // with set(0L).
        site$140(this).set(0L);
        site$141(this).set(0L);
        site$142(this).set(0L);
        site$143(this).set(0L);
        site$144(this).set(0L);
        site$145(this).set(0L);
        site$146(this).set(0L);
        site$147(this).set(0L);
    }

    /**
     * Slot 0 holds the site behind m562's counter. On a miss the site is built, stored by keep and
     * read back. Two threads that miss together may both run the bootstrap, but keep stores only
     * the first result and both threads use it.
     */
    private static LongAdder site$0(bk inst) {
        Linkage slot = Linkage.cells.get(0);
        // A null cell means the site is not linked yet. A non-null cell never changes again and
        // holds either a site or an error.
        if (slot == null) {
            try {
                // The bootstrap gets the name "f", the call type (bk)LongAdder, the two strings
                // and i.class. This matches the last four parameters declared in bootstrapType.
                slot = Linkage.keep(0, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:URApimIF0ATILOh6uXUl9uI0E4_EciVoqDO5pgDv0cU", "3:FwSyLVIFxjgyfFpbG6i4yPl1zPSXqwN-CQsQPjjJvcg2q_9zEpQ9c6V9Y2KcaYoh2oKuKfa_dW22rdNpHy16uBiMmw", i.class), null);
            } catch (LinkageError boot) {
                // Caching the error means linking is attempted once. Every later call finds this
                // cell, and get() rethrows the same LinkageError. fieldBootstrap() runs inside the
                // try, so its own cached failure is caught here and stored in this slot too.
                slot = Linkage.keep(0, null, boot);
            }
        }
        try {
            // invokeExact needs the call shape to be exactly (bk)LongAdder, matching adderType.
            // Changing the cast or the argument type makes the call fail with a
            // WrongMethodTypeException.
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            // pass rethrows whatever get() or invokeExact threw, unwrapped, including checked
            // throwables from the target.
            throw Linkage.pass(t);
        }
    }

    /**
     * Returns the bootstrap handle for every "f" site, cached in slot 1. If the lookup failed,
     * get() rethrows the cached LinkageError on each call, and each site$ accessor then caches
     * that same error in its own cell.
     */
    private static MethodHandle fieldBootstrap() {
        Linkage slot = Linkage.cells.get(1);
        if (slot == null) {
            try {
                // The handle points to c.m211 with the static signature from bootstrapType. Every site in
                // this class links through this one handle.
                slot = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m211", bootstrapType()), null);
            } catch (ReflectiveOperationException boot) {
                // findStatic reports a missing or inaccessible method as a checked exception.
                // failure turns it into a LinkageError the cell can hold; for example,
                // NoSuchMethodException becomes NoSuchMethodError.
                slot = Linkage.keep(1, null, Linkage.failure(boot));
            } catch (LinkageError boot) {
                slot = Linkage.keep(1, null, boot);
            }
        }
        // The cell stores Object, so the result is cast back. Only a findStatic result or an error
        // is ever stored in slot 1.
        return (MethodHandle) slot.get();
    }

    /**
     * The static type both bootstrap handles must have: (Lookup, String, MethodType, Class,
     * String, String, Class)CallSite. Linkage.site passes its arguments in the same order, so
     * args[2] is the MethodType each site is checked against.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class);
    }

    /**
     * (bk)LongAdder, the exact type of the "f" sites that return a LongAdder. Linkage.site rejects
     * a site whose target type differs, before it is cached.
     */
    private static MethodType adderType() {
        return MethodType.methodType(LongAdder.class, bk.class);
    }

    /**
     * Serves m563's increment from slot 2. The steps are those of site$0; only the slot and the
     * two strings differ.
     */
    private static LongAdder site$1(bk inst) {
        Linkage slot = Linkage.cells.get(2);
        if (slot == null) {
            try {
                slot = Linkage.keep(2, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:XHRFlsdGBCvgTfSm3dp5v0iCv6j21k-hqeX0uOUdpUI", "3:YuutV9YkBTKmc1db28K8Mg_UqcqYlirs5wfn9IBCMzJPw6JLrskTWjpndiIWp_UKh5Uccrlu90mKJubL5BeCxdBU5Q", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage.keep(2, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 3, behind m554. The two strings reach the bootstrap as its fifth and sixth arguments,
     * exactly as written.
     */
    private static LongAdder site$2(bk inst) {
        Linkage slot = Linkage.cells.get(3);
        if (slot == null) {
            try {
                slot = Linkage.keep(3, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:-aLEVAEuxoZxpeuDWFNtfmw_zXDDJwOaVfpJ1MMVaMw", "3:iiqKCu4e3qujHtcMDgl3gczCCV4_6h8_oOXnr8YvT98VzAGjY-gEVaZ9wzpbIqdS4mW4Ja6Jb4pwNnPZQecJu0r2yg", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage.keep(3, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 4, behind m556. A LinkageError cached here is thrown by every later m556 call, not only
     * the first.
     */
    private static LongAdder site$3(bk inst) {
        Linkage slot = Linkage.cells.get(4);
        if (slot == null) {
            try {
                slot = Linkage.keep(4, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:-8VN9l_Gi-EOnk6jYlaXlYVMnpK33ZUOTYQrFOBYctY", "3:bcbGrQV91dAy6UXVmQvEuJbkXu8MKzjyNa1t7EH1Yh00aFbVvVvSJfc7Yec336cFEqshk1YNgzdbx1rpdFVUDdghSw", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage.keep(4, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 5, behind m553. The lookup passed to the bootstrap is created in bk, so resolution uses
     * bk's access rights.
     */
    private static LongAdder site$4(bk inst) {
        Linkage slot = Linkage.cells.get(5);
        if (slot == null) {
            try {
                slot = Linkage.keep(5, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:cJkDjBAHDfGj8Rp-uCniPT_2cB7fd8hnTOSXBDNVAyE", "3:FxlomD8XTWN5Fa0RvtloUpHy9pLrV4tdlpmYegWocecC4emUrAqHIbdiqfF_GedycOSVs-VkRpgwWUQbmYeWjOiKag", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage.keep(5, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 6, behind m555. It is a (bk)LongAdder site like those around it, so the cast and
     * adderType agree.
     */
    private static LongAdder site$5(bk inst) {
        Linkage slot = Linkage.cells.get(6);
        if (slot == null) {
            try {
                slot = Linkage.keep(6, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:DiOqcYLSyxj-XFaWlFj6r38WNLC4YnhNnGYVJZu9tK0", "3:tY-oqTsfElOROb-oIx8RwtxNOUxjD5SpPY4lwfhuKS-iOkkOi7xzeG6-23CV7wr6DsnisrNPpkRTzHAFOWUSe-G5vw", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage.keep(6, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 7, behind m545. Once the cell is set, the bootstrap is never called again for this
     * slot.
     */
    private static LongAdder site$6(bk inst) {
        Linkage slot = Linkage.cells.get(7);
        if (slot == null) {
            try {
                slot = Linkage.keep(7, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:06w2fmCK72CKSf5020rldVbdbvxXBLZpH9QFeTkKWQ", "3:QTUyqqX_jpBearuLxss0bia3NDy8JsnRJk7ykaHa8_anCMM-oVfSMIC2L-qFKr6FXO8Lg-gcfDuk_UmGMtgvGaNspA", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage.keep(7, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 8, used by m547. The target is looked up from the cached CallSite on each call with
     * getTarget, so a site whose target is later changed would be followed.
     */
    private static LongAdder site$7(bk inst) {
        Linkage slot = Linkage.cells.get(8);
        if (slot == null) {
            try {
                slot = Linkage.keep(8, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:447UOfnlBfBUqsMyBJNWzXmtdtf3-97-8__ltCbI9Q", "3:km3IjNrZU3iWaIbanm2TLujg2wgdC_rq5_q311o3Q8Y00b4rWaqfh0cCzofavJTFI2RBxQk3R90byaXqtjABQw_xnw", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage.keep(8, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 9, used by m544. The returned adder is used once and not kept by the caller.
     */
    private static LongAdder site$8(bk inst) {
        Linkage slot = Linkage.cells.get(9);
        if (slot == null) {
            try {
                slot = Linkage.keep(9, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:hM_hr-PEGPe5iMhOpFE2edW7-h1UJN4Opnqzmyv2yQ", "3:gdMSB5EdlmgrXGmtL2JwDoCjMcTeebWxyHsqMIjVhHbDmPyULstKI3-eXmr7smTnIyxF6K3dBYQ1D7dM38izBc1Z8Q", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage.keep(9, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 10, behind m569's increment; its reader is elsewhere among the sum accessors.
     */
    private static LongAdder site$9(bk inst) {
        Linkage slot = Linkage.cells.get(10);
        if (slot == null) {
            try {
                slot = Linkage.keep(10, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:hUxwTrS1lAVlmXUgFGr9cxT5t8LT4xlzVBt2adAwCzo", "3:cbzqDuB0hCGuEMGStqQhGRMXdbTjeoCqepRM7ohYyyMHQkcLY-lcPyyZelmrVrw3j2udB6qKKTRyYZEJVLGZlD9G3A", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage.keep(10, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 11, behind m570. A failure in Linkage.site arrives here as a LinkageError and is cached
     * like any other.
     */
    private static LongAdder site$10(bk inst) {
        Linkage slot = Linkage.cells.get(11);
        if (slot == null) {
            try {
                slot = Linkage.keep(11, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:QXb9zeYgU7jGC11i5b-wdDJBY6AwWr6pxncoRkYQDw4", "3:pdawknM9h7UV6zAEitixxz41G4Zed2uJw7dQ3yJ0CKvWs_Ej6-7I0K5riBBIEBZpTWaPQbzRpN6BPaSTx179gmCfrQ", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage.keep(11, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 12, behind m584. If the bootstrap returns a site with a target of another type,
     * Linkage.site throws instead of caching it.
     */
    private static LongAdder site$11(bk inst) {
        Linkage slot = Linkage.cells.get(12);
        if (slot == null) {
            try {
                slot = Linkage.keep(12, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:xkRZEjnoAbuH3FimdybzPopU1yrZc9_nEEetcOrZoPc", "3:o5fFJj8H9K8NroeHTafSaY4MxiDHY03FWRUqplZaCwT4k_YS_5NjkSjlNCcYdE_GH-FJz0H2oTZ1sSB91rfNPVtwOg", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage.keep(12, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 13, used only by m550.
     */
    private static LongAdder site$12(bk inst) {
        Linkage slot = Linkage.cells.get(13);
        if (slot == null) {
            try {
                slot = Linkage.keep(13, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:kIVV-4nqV4y6cmsFbzN9cRrATsuYHcTxz8gN3XTZPkg", "3:aHInfURgX8H4geQ4W8ipp-3VLwWH_Jopn3Qg914ElPB0kUWSlOCD2D33UQrcBQtU1oBE319SxRvq0nq9Oh243yT2Wg", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage.keep(13, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 14, used only by m549. Its slot sits just after site$12's, following the site number
     * plus one.
     */
    private static LongAdder site$13(bk inst) {
        Linkage slot = Linkage.cells.get(14);
        if (slot == null) {
            try {
                slot = Linkage.keep(14, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:ACyLB75TS-NZSt41W6pwpjQvkSOXuf1dJ6hArn1qb5o", "3:oVDscYEOZ-3w3jw_1pS7gpA0082LEXLhyb0h7xtyL18a5nsAKqFqbIfZwWRF1AwBmo5m2pMjkrni6__1I-XvktITlg", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage.keep(14, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 15, behind m572's increment.
     */
    private static LongAdder site$14(bk inst) {
        Linkage slot = Linkage.cells.get(15);
        if (slot == null) {
            try {
                slot = Linkage.keep(15, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:eSFlkSIJpbDeUIKNBtnaP-wTIYm030eyVwb1wFvVwCM", "3:GmIOKtYFst0P_kqfWrWBzR-B43t4rHcSZTDM0-z8Xc_decUEBi3nqYEsxrRARSBW9Aamn5maPSRinKTLylImp0B-zQ", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage.keep(15, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 16, behind m573. This is the last accessor before the comment block describing the slot
     * scheme.
     */
    private static LongAdder site$15(bk inst) {
        Linkage slot = Linkage.cells.get(16);
        if (slot == null) {
            try {
                slot = Linkage.keep(16, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:kR-B23IoYUyPCB3mjx3yh9n8foRU7li-SdTzbA9z6PU", "3:zyQCAQ1z9lsPbQCa-YkELaIVwftrVBYDiIZBeUsbeRSEAOrSlfqADb3XEuwHIKK3DJOUPA8fznqOfJlITF8utpfE2w", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage.keep(16, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Every private method here is a lazily linked call site or a helper for one, and each one owns
     * exactly one slot in Linkage.cells. Two members sharing a slot index would receive each other's
     * cached CallSite or handle.
     */

    // Each site$N links its call site once, caches it (or the linkage error) in its cell, then invokes it.
    private static LongAdder site$16(bk instance) {
        // The slot index is the site number plus one (site$16 uses 17, site$34 uses 35). This
        // offset holds only up to site$35, because setterBootstrap takes slot 37.
        Linkage linked = Linkage.cells.get(17);
        // Slot 17, behind m568. After the first successful link, this check is the only cost
        // besides invoking the target.
        if (linked == null) {
            try {
                // The Linkage that keep returns becomes the value used below, rather than one
                // built locally. Every caller therefore goes through whatever keep placed in the
                // cell.
                linked = Linkage.keep(17,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:0WBmncrBYEsSsEDZwpoJHkTaPnEVCuzZPOY3-RnIZ_0",
                        "3:j-3IgWkvN3nrlSChaxJfOigjgLApeCUBeD0gP_ymFekWOkCndFzzp78kVT9CbEeWqOM1XffsOiUypWQssKWkiN3YUg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 18, behind m567's increment.
     */
    private static LongAdder site$17(bk instance) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:IYjdsuH7sgVOa5yXNnPKz0Xn6rLlUQs2qlKzAkUa19A",
                        "3:KJ2YAxfqaZGDN7clrWpPejLMGCzuHQ7-y9E3xemQCw1bc0QlwZDLtCUAZveqH-CPC2OnN4LpFPlPviWTNtQJdqRg1A",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 19, behind m559. As in the other accessors, the Linkage read back from keep decides the
     * outcome even when this thread's own linking succeeded.
     */
    private static LongAdder site$18(bk instance) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:mUJ26C9M392T3Rn9V7w2YH82aQ2HTOgzVX5q0nYjnn0",
                        "3:Isxy4vx7mApqGskXDPiY5WweirFxIIYztH_ocvY0Z6NEn0SqK1w6ItH1sbL83NYe4trhtVvYHJMFczxARqdnvxaroQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 20, behind m558.
     */
    private static LongAdder site$19(bk instance) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:xj6sXWfX_fTSqo7-vWZDnU5jlanjDw9Do8e0jCK_IMw",
                        "3:4NmLGT9D55YUmYsMnz7IL8RMscrRNNSTGZT_Mh_qEUUB9TCyD8-L1x3xQcauI8bGI1T3vwJ1i1YaZ94vs7JUBWsblA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 21, behind m576's increment.
     */
    private static LongAdder site$20(bk instance) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:DWXwLWUlaZcKQ3a3-rKBXzMK6i1hksZT7X_BCII3e0M",
                        "3:x2QRKpuvliFWb6WSqdhIIQbh4aaEcuhUjV9dfDCFYSiE05KiW8hcCZrQMZa82fcS_FR0y-HZljaiQT_auGs0kLI3IQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 22, behind m577.
     */
    private static LongAdder site$21(bk instance) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:ckfTwb7O2xgFd39JiW8e-aVCeJqsuWbMcuoIG52lHLY",
                        "3:-UrWYhSi3mAa8y5Xh19QPS-Gcq6rn6TDP9TvoJNDc4IFnMTUBG6LiQLpU3R875-D4rPa1YRRnkGuESjgbH4x54ELyA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 23, behind m578. Only one thread's site survives if several link at once.
     */
    private static LongAdder site$22(bk instance) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:Sk1nAQZ0m5F6gtHgNdS5gv2_5EC6rcgTuYIZQmeaVEs",
                        "3:YHzS-rawEfrRC39PAguTkV_FvOiBBBDUyrdfAenxWobmr923m9L0Yfm-l6B_8YzYOIEMgdDvQPU89Esty3sSkIML1Q",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 24, behind m585.
     */
    private static LongAdder site$23(bk instance) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:THReITZ7hBysYEHoJsRbyhCVLf-eimmBPzXcM2Dzg0Q",
                        "3:YpLuicRkjzQ19aWLf4SaXTvDAmmCp23KuoIoOozlaf2-0hMYKftelMfxRSG02-SzQH5VeuEhq29xrjuBbPcRWFw5rg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 25, behind m583's increment.
     */
    private static LongAdder site$24(bk instance) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:_HH7ZaYoyo7LmAlLJOddheOrecLfB4sujnzDU4CpUXE",
                        "3:ybF8SXEMSTPA2sMf5TcBoo3fJsY8aflvgnXH21JLWOUh5iUxBzjcpttUBRiceCZyYIy_q7P5uklP6JXsUq56_EOGYw",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 26, behind m580.
     */
    private static LongAdder site$25(bk instance) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:nKE2HY3hX9T_UKT4WTHN11fC2jAHwwSea-3SAWVVyGo",
                        "3:FDGffiiDNzsvjiRx32fiJjAr3mO7F4QG8q954ZXyBIYrITfliAvafUateWU5r5tq03wVPgk1pMV2126ugtBW6ADsEw",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 27, behind m581.
     */
    private static LongAdder site$26(bk instance) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:52G21Oqh3AU1qaduOMmbF4uOvV9Q9cS5CSCkkHlJNrQ",
                        "3:1mzD52A-J3cEhQItYGx4GqVAfIBx0ydGg8zx5WPaV1X62wsMe4G8xIkSb-qoKibXgAVSH1sylhYxWzeXzHhAOtuf1A",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 28, behind m566, the last plain incrementer before m571.
     */
    private static LongAdder site$27(bk instance) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:QC4DsjsFFK2qGZPIf08ziPH76cNALB0FmbXoU5c02OU",
                        "3:5AxHwEhSBfNfQ0IZKmWCecOaLbzkx5r2uZ6XgNyz8p_FFqTfS3h8JMy9uWxngzs5W7cop5-gUHqX8Nam5ULXm8ssXg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 29, the event count in m571. m571 increments it before raising the maximum from
     * site$29.
     */
    private static LongAdder site$28(bk instance) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:BjN1pYRVj7ZkzGVpSopOf6aBT1QmKs_Q3Jto1XEnZZQ",
                        "3:vR6HBdzQOTlNsc5AxfB0IVryWHfdTZB73DVXyqxnWLaUfovh7d2AD3Dryws0P35qCC2tEXUxi-iFWDxFk8DdddrXZQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * This is the only "f" site that returns AtomicLong, so it is linked with atomicLongType instead of
     * adderType.
     */
    private static AtomicLong site$29(bk instance) {
        // Slot 30, m571's running maximum. accumulateAndGet is applied to whatever AtomicLong the
        // target returns.
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class,
                        "3:BkFMLzOmbksCcYSmheHOYoGpq_Owyt9_tm5hY-G-dOY",
                        "3:EPzMc-jaH9bFM71Nff2HPZVYOrTR9CInTT15OlDlUd2v8uJZZb9ufo_sS1pQzbPudtjbXm1eScAu-lkH-TVRQ16RYqM",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            // The cast must be AtomicLong to match atomicLongType's return type, or invokeExact rejects
            // the call.
            return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (bk)AtomicLong. It is built anew on each call, but MethodType equality compares the return
     * and parameter types, so Linkage.site's equals check still matches.
     */
    private static MethodType atomicLongType() {
        Class<?>[] parameters = {bk.class};
        return MethodType.methodType(AtomicLong.class, parameters);
    }

    /**
     * Slot 31, behind m548's increment.
     */
    private static LongAdder site$30(bk instance) {
        // Slot 31 keeps the site-number-plus-one pattern, since atomicLongType uses no slot.
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:pR8xW_rqTeHzar_lCRPrv2vhYeQQ4wQLuGLD4eTuHg",
                        "3:QFwOKDKT6Ne8C9dGLrKScD9kuqKGejhCRpcgZkt9MEHQEkalU93MX5fweGeEb-IYXmjYzOVWYxpDG8DMgGbE4wpr1Q",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 32, behind m564.
     */
    private static LongAdder site$31(bk instance) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:GnHIhKX8TqWs0lktzacquy71XcSuUC488v1JriserFg",
                        "3:MBJ2suSyeP3SCWMwZRvkkTshKtlY5En9vQKlsyryujq5FBQJ3cZCcFlyMyXdU0ncyMR08o5wCZX4SU9nsQ4yHboqUQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 33, behind m557.
     */
    private static LongAdder site$32(bk instance) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:y-5g-MHQSABAAclTZ-NQlw61UAbUkiyDKS46y7UUlfs",
                        "3:piJMNy9X_Ww2zDQcVqXhXLEyUP2sOjeWJ3CqqieGqzIQ_olhifbEU8ECz4EM4gcfM7yYR0jj08AqMt89We1LswudkQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 34, behind m542.
     */
    private static LongAdder site$33(bk instance) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:2pkzx34hu9TuPpHosNciLFa7plqcXyppSG3Is2MkMA",
                        "3:sOzCS8HAZoIC5aM79sXqii6lxNK497dnPUGA7weV4pB-7jErvatbOhFRopx7InicAElX3uJO_9Bw5JtTkSc29jd9zQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 35, behind m543, the last LongAdder site before the first "p" site.
     */
    private static LongAdder site$34(bk instance) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:i2OPHE8QLcGhhHadjyGXjxvPDBQzMQl9tofIXUR1Fg",
                        "3:i4PezR5KYrBoS8-EYEE6kTuK6fqPebGknsmKl2LpFTzMS6rSV_HGdPTgQlR1zFksCdetePIgEUeLov1Qd3594DEaPg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The "p" sites take an int as well as the instance and return nothing. They are linked
     * through setterBootstrap rather than fieldBootstrap.
     */
    private static void site$35(bk instance, int value) {
        // Slot 36 is the last one that follows the plus-one pattern. Slot 37 belongs to setterBootstrap.
        Linkage linked = Linkage.cells.get(36);
        // Slot 36. m541 calls it with its first argument, and the target receives that int as is.
        if (linked == null) {
            try {
                // intSetterType is (bk,int)void, matching the two arguments and the missing result of the
                // invokeExact below.
                linked = Linkage.keep(36,
                        Linkage.site(setterBootstrap(), MethodHandles.lookup(), "p", intSetterType(), bk.class,
                        "3:ISXOGlCcUNxyu23behQjffH5k1SfhEZ4EHm-7P7iJA", "3:76IVlLV4BsfvlqdkkU8PP_850uFo1rquJ0ijKvo",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        // The invocation is a bare statement, so its symbolic return type is void, which matches
        // intSetterType. Assigning or casting the result would change the type and make the call fail.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Bootstrap handle for the "p" sites, resolved once and cached like the call sites.
    private static MethodHandle setterBootstrap() {
        // Resolved only when a "p" site first links, because each "p" accessor calls
        // setterBootstrap() inside its try. A failure cached here reaches every "p" site as that
        // site's own cached error.
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                // findStatic needs c.m513 to exist with exactly bootstrapType as its static type. A
                // different parameter or return type fails the lookup instead of adapting to it.
                linked = Linkage.keep(37, MethodHandles.lookup().findStatic(c.class, "m513", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // findStatic can throw checked exceptions such as NoSuchMethodException or
                // IllegalAccessException. These are passed through Linkage.failure before being
                // stored, so they go into the cell like the LinkageError case below.
                linked = Linkage.keep(37, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (bk,int)void, the exact type the target of every "p" site must have. Linkage.site compares
     * it with the target's type.
     */
    private static MethodType intSetterType() {
        Class<?>[] parameters = {bk.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 38 is the site number plus two, because setterBootstrap sits in slot 37.
     */
    private static void site$36(bk instance, int value) {
        // Slot 38, second delivery in m541, called only after site$35 returns normally.
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(setterBootstrap(), MethodHandles.lookup(), "p", intSetterType(), bk.class,
                        "3:MrwAJXP9t4KI2Q9GT6PBQ8FD100mRQvFUgXdyRUSoQ", "3:7Dw300uBlnYG94HeA3xZLVDpfLCKi8fKpAOeVIU",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 39. m582 increments one element of the array returned here, so the array must have at
     * least f18 elements, or bucket 63 throws ArrayIndexOutOfBoundsException.
     */
    private static int[] site$37(bk instance) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                // This "f" site returns int[] and so uses intArrayType. All three parts have to agree:
                // the bootstrap type, the cast below and the return type of this method.
                linked = Linkage.keep(39,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", intArrayType(), bk.class,
                        "3:VMnw7Zs_YeceN8XMO2bYuFhFCNCYMvNMwb67WKcXCoA", "3:IOIbjs2EowHqWDaI0RLyXVsHk6eHI4gi6xCFjabO",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (bk)int[], used by site$37, site$99, site$100 and site$139.
     */
    private static MethodType intArrayType() {
        Class<?>[] parameters = {bk.class};
        return MethodType.methodType(int[].class, parameters);
    }

    /**
     * Every method here follows one pattern and owns one slot in Linkage.cells, equal to its suffix
     * plus 2. For example, site$38 uses 40 and site$60 uses 62. No two methods may share a slot, or
     * one would invoke the target linked for the other.
     */

   // Each site links its call site once, caches it (or the linkage error) in its slot, then invokes it.
   private static AtomicLong site$38(bk instance) {
      // Slot 40. m582 stores the latest sample in the AtomicLong returned here.
      Linkage linked = Linkage.cells.get(40);
      if (linked == null) {
         try {
            // The lookup is taken here, in bk, so the resolution runs with bk's access rights
            // rather than those of Linkage. The two "3:" strings are passed exactly as they
            // stand. The rest of this method uses whatever keep returns, not the site built on
            // this line.
            linked = Linkage.keep(40,
                  Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class,
                  "3:kxxNEEKGGpmgJNWWR8YVBnEaOdzr8sMZYGbs1dw1IS0",
                  "3:Bzq2iCT_0Lys_2__tl9oscdAAxsxJ-a0wtPqsyfoBmKUhD8fH0WZ-oeuXjCfJOaYKj_PamUQQTQ8ZS9XsfYMpK8o1S0",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(40, null, error);
         }
      }
      try {
         return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 41. m582 adds each sample to this AtomicLong with addAndGet.
    */
   private static AtomicLong site$39(bk instance) {
      Linkage linked = Linkage.cells.get(41);
      if (linked == null) {
         try {
            linked = Linkage.keep(41,
                  Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class,
                  "3:sPW-On4u1B4bVMNeasY6b7WLEhmCztBRZnrhAAaKVro",
                  "3:kjguFg5G59wWGEf8CtDiTmxH4FOiA9K96CSROO5r8ZDISuP4H6tY1smhpVQkNrGi28329GrjqdVE9NVvNFg041ZZHCU",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(41, null, error);
         }
      }
      try {
         return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 42. m582 increments this AtomicLong once per sample.
    */
   private static AtomicLong site$40(bk instance) {
      Linkage linked = Linkage.cells.get(42);
      if (linked == null) {
         try {
            linked = Linkage.keep(42,
                  Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class,
                  "3:bmw74twzY6RKOsCRnUejt1Gs_fgJHRZOm19hWqxHC60",
                  "3:u5fGdVubxinM02u_5Fo62dxoLhBhfnqOdCsoiTrlOUCnGGjxWnslSCnBIaHPTKa-g0fy02lwWzscNnmjG3oxGKD9n1w",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(42, null, error);
         }
      }
      try {
         return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 43. m582 raises this AtomicLong to the sample when the sample is larger.
    */
   private static AtomicLong site$41(bk instance) {
      Linkage linked = Linkage.cells.get(43);
      if (linked == null) {
         try {
            linked = Linkage.keep(43,
                  Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class,
                  "3:_C0vKg4h5OtOadMlQ6_aTKFhxLJxDi8ZWiTGgfGn6f0",
                  "3:ue7rHigFxJsyy70AEem1mu9E3QnDrT2IR9gbS3IBX0zFComVuD7_oQTRvjkpZEehvhHUq2OewVUweIvQe2Sm9obPL9c",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(43, null, error);
         }
      }
      try {
         return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Linked with adderType() instead of atomicLongType(), so the result is cast to LongAdder. That cast and
    * the type passed to site() have to change together.
    */
   private static LongAdder site$42(bk instance) {
      // Slot 44. m582 increments this adder only when value exceeds threshold.
      Linkage linked = Linkage.cells.get(44);
      if (linked == null) {
         try {
            linked = Linkage.keep(44,
                  Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                  "3:T3COZp51KzAWiXHs8lwtC3aFiaS90luPhwitTO6LiYI",
                  "3:rfUACDtA6CErWoEjkPXQRh6zlpgVPan8EMpp6JlPvpE4Jlj4X1R7e2J2C6i6PabF-XyLsRkrDpmvc661HvgMckUF4g",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(44, null, error);
         }
      }
      try {
         // The LongAdder cast fixes the expected return type of invokeExact. It must stay in step
         // with adderType().
         return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 45. m565 stores its value here as the latest reading.
    */
   private static AtomicLong site$43(bk instance) {
      Linkage linked = Linkage.cells.get(45);
      if (linked == null) {
         try {
            linked = Linkage.keep(45,
                  Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class,
                  "3:rAbgrzE_hCNQCb9WAmNykOT8vLZ9Q1tpaYDnpRSjIzU",
                  "3:MyJOmd19zAJdijW3Vb1YZAyv_QB4SVICS3KSADearveNKB9J_D0pSj5ikrD4omQxaklb9Ig_NLLKmYEqkTkp9PBctgk",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(45, null, error);
         }
      }
      try {
         return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 46. m565 keeps its running maximum here.
    */
   private static AtomicLong site$44(bk instance) {
      Linkage linked = Linkage.cells.get(46);
      if (linked == null) {
         try {
            linked = Linkage.keep(46,
                  Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class,
                  "3:Z6NdR33NgkFnUOGgb2xXviY-NRRHh0Fxomt7-Up2K1Y",
                  "3:2PqDKJMNlbCnTDEo6KyuA5Prl4jn4c3zoU_wMKJ1s2aC5cKXOYm9ue1-M-OPA7K4ThvKctX3ziZiUbiyGU28IJc9Jwk",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(46, null, error);
         }
      }
      try {
         return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 47. m546 stores its value here as the latest reading.
    */
   private static AtomicLong site$45(bk instance) {
      Linkage linked = Linkage.cells.get(47);
      if (linked == null) {
         try {
            linked = Linkage.keep(47,
                  Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class,
                  "3:Fswqq59Pb1NgWxudIfSwYop0EC_A72hyg6d9dPr0W6o",
                  "3:Jfa2IVY6LBIaWgxTVA7COILP7uG9Z929nfzocZ4utoxG_KZcd6KdQg_GsqAyEG0YhbhP6erNwwUG5c76OrfVD_lqhDI",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(47, null, error);
         }
      }
      try {
         return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 48. m546 keeps its running maximum here.
    */
   private static AtomicLong site$46(bk instance) {
      Linkage linked = Linkage.cells.get(48);
      if (linked == null) {
         try {
            linked = Linkage.keep(48,
                  Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class,
                  "3:RjxPeGZCW55kDXq9dca5vFQbScPiFdrUkZDk1cnv4es",
                  "3:hsZGM5OY5MWQKJvnBT2ktNEaCU02cgZl1E_XTYq89Sy3eAy4girtsc44Ldv6XtlC-oFEr-O7mdHc3r0NsVzmGSe0ka8",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(48, null, error);
         }
      }
      try {
         return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Linked through setterBootstrap() under the name "p" with intSetterType(). This call site takes a bk and an
    * int and returns nothing.
    */
   private static void site$47(bk instance, int value) {
      // Slot 49, reached only from m670, which passes its int straight through.
      Linkage linked = Linkage.cells.get(49);
      if (linked == null) {
         try {
            linked = Linkage.keep(49,
                  Linkage.site(setterBootstrap(), MethodHandles.lookup(), "p", intSetterType(), bk.class,
                  "3:LyFBsDQGlGzoldAosOea4-miivotYuW2dIz9KU19UCs", "3:I9EK8YuAJXY-0fVOgXhSN7ap39lixiAKYTyQc0A",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(49, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 50, behind m674. The call is a bare statement, so its return type stays void and matches
    * intSetterType.
    */
   private static void site$48(bk instance, int value) {
      Linkage linked = Linkage.cells.get(50);
      if (linked == null) {
         try {
            linked = Linkage.keep(50,
                  Linkage.site(setterBootstrap(), MethodHandles.lookup(), "p", intSetterType(), bk.class,
                  "3:39H16mKGY1zG9zF4sAtpUA-b5i7JrJz7LQTnu8p4rMU", "3:PxxrIU5s9raMYHCDIAKPcNalZ0rC8xMl1vIdZqY",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(50, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 51, behind m676.
    */
   private static void site$49(bk instance, int value) {
      Linkage linked = Linkage.cells.get(51);
      if (linked == null) {
         try {
            linked = Linkage.keep(51,
                  Linkage.site(setterBootstrap(), MethodHandles.lookup(), "p", intSetterType(), bk.class,
                  "3:t7ZdOaQBptUGAvptdiyp_FAlx_tXXpQlVs2IkLpGYl4", "3:wy04BKJ72vbcsMwX-GXwxsladbAObHm1xvA7G_U",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(51, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 52, behind m673.
    */
   private static void site$50(bk instance, int value) {
      Linkage linked = Linkage.cells.get(52);
      if (linked == null) {
         try {
            linked = Linkage.keep(52,
                  Linkage.site(setterBootstrap(), MethodHandles.lookup(), "p", intSetterType(), bk.class,
                  "3:rRfSIjC5cSw6bqCzrvI0RaqajqXkqCtIdu5pCiijstw", "3:L9YbMkfCvRFS0stdSFfz6WMuI7idgOByehgForc",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(52, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 53, behind m671.
    */
   private static void site$51(bk instance, int value) {
      Linkage linked = Linkage.cells.get(53);
      if (linked == null) {
         try {
            linked = Linkage.keep(53,
                  Linkage.site(setterBootstrap(), MethodHandles.lookup(), "p", intSetterType(), bk.class,
                  "3:1pToiQ67eNY82wk9ZeHdDzdJIOV0Hd_X_JT7InqepAQ", "3:Eqz3fvdt44uzEzAjuA944qki9RwU5t5S1XXzQKs",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(53, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 54, behind m667.
    */
   private static void site$52(bk instance, int value) {
      Linkage linked = Linkage.cells.get(54);
      if (linked == null) {
         try {
            linked = Linkage.keep(54,
                  Linkage.site(setterBootstrap(), MethodHandles.lookup(), "p", intSetterType(), bk.class,
                  "3:P5Ff_Td6_n4Hy1hMy6mVVabgXLUlsyGrxjMUrUyKjw", "3:vtKagz-n9q5sQMeF3P8Ykmvoq5d36s-MZxpdMQ0",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(54, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 55, first delivery in m666.
    */
   private static void site$53(bk instance, int value) {
      Linkage linked = Linkage.cells.get(55);
      if (linked == null) {
         try {
            linked = Linkage.keep(55,
                  Linkage.site(setterBootstrap(), MethodHandles.lookup(), "p", intSetterType(), bk.class,
                  "3:q9SsnNiX-orvRkL45hyvtfy1I-o86un-SEbn6liUKA", "3:MseNEDRSCA61cwDgLbwEcjvyepxjJGYJbls80hs",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(55, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 56, second delivery in m666, reached only if site$53 returned normally.
    */
   private static void site$54(bk instance, int value) {
      Linkage linked = Linkage.cells.get(56);
      if (linked == null) {
         try {
            linked = Linkage.keep(56,
                  Linkage.site(setterBootstrap(), MethodHandles.lookup(), "p", intSetterType(), bk.class,
                  "3:8dKEXPYX1GCv_NYBbu8YOXHyJHvEc6b2byFIN6oXhA", "3:dX1NJR57Nk69rsWCayFlq8PKcnX3JwdScaRrpYs",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(56, null, error);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slots 57 to 62 belong to LongAdder sites linked with adderType(). Each one casts to LongAdder
    * for the same reason as site$42.
    */
   private static LongAdder site$55(bk instance) {
      // Slot 57; m233 returns the sum of the adder returned here.
      Linkage linked = Linkage.cells.get(57);
      if (linked == null) {
         try {
            linked = Linkage.keep(57,
                  Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                  "3:HxOpXcVn3MFKwLB0kmxlNAJhCHyxz6HMJfmjPPIIsfc",
                  "3:3ydsQ9I3YTbnRfF0FXMXMwNFXDuT6t_7KslC6R8CCsdqJyudgNyg4DdsnF7t7760PBSrWgcE0OjCDnQak59OyJkkdA",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(57, null, error);
         }
      }
      try {
         // The cast is part of the invokeExact call type and must match adderType().
         return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 58; m234 sums this adder.
    */
   private static LongAdder site$56(bk instance) {
      Linkage linked = Linkage.cells.get(58);
      if (linked == null) {
         try {
            linked = Linkage.keep(58,
                  Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                  "3:K5vDDxVaObrv6hLgY6hZ55q9ZWYUVzCJeRYsyzt8pDk",
                  "3:F3exvVB3O1-45NGTvf9IGEUOrdjQwcM5wDnHewNV65_lCL0SGh25Alv6oLfcs0q4LpQVnChn62vgbPHAWwUllrYOyQ",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(58, null, error);
         }
      }
      try {
         return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 59; m64 sums this adder.
    */
   private static LongAdder site$57(bk instance) {
      Linkage linked = Linkage.cells.get(59);
      if (linked == null) {
         try {
            linked = Linkage.keep(59,
                  Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                  "3:lIGRk1gvjS3TuGmmyvMEItpVAknDtrUSkT_95TYnHq4",
                  "3:fJ-JBRLWVp4_0Xu0Fkp9grgndXltpSSxG--hY-0JOkjpFS5L9ueN4Ilw2MAdiyTGFwNOsktMjBZwZazhjxCibVg26w",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(59, null, error);
         }
      }
      try {
         return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 60; m62 sums this adder.
    */
   private static LongAdder site$58(bk instance) {
      Linkage linked = Linkage.cells.get(60);
      if (linked == null) {
         try {
            linked = Linkage.keep(60,
                  Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                  "3:IdZ6UaUF4a2FTQHFMGEhSJJ6j3f8DxTe5iWAJopy8Qg",
                  "3:3hjsVueWqCHuVce8op6-_5A-5TJL1wUrboqbLY6inbS1wr0eQ-ag6Th8aJmdhJ0MVud30kk11dpewtn1IrYjqk4Xvw",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(60, null, error);
         }
      }
      try {
         return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 61; m63 sums this adder.
    */
   private static LongAdder site$59(bk instance) {
      Linkage linked = Linkage.cells.get(61);
      if (linked == null) {
         try {
            linked = Linkage.keep(61,
                  Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                  "3:6HcvSfx99rOgBZJDOWZrDqG01rbY-7STz1f9LveA-dI",
                  "3:Q7GVF_4AJ2xsPyORRM0pE4JbZta5mTb4cFElPaihqxBTnGmE9_lv2dUHyE_C5o-NLbDxQ3mkyevDNcke4gg_fDhyGQ",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(61, null, error);
         }
      }
      try {
         return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 62; m26 sums this adder.
    */
   private static LongAdder site$60(bk instance) {
      Linkage linked = Linkage.cells.get(62);
      if (linked == null) {
         try {
            linked = Linkage.keep(62,
                  Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                  "3:ihIZ6QffJ3VHzonN_0Mivo_JAbUOWuyR3scydFQ0Kw",
                  "3:eK24T9MloXpgRR-7OcBOF7Xc3KYCVoklas73fe2I9azvdbzew-dxUf8qkAxCBzhtaqUJULUbhBfMYO32Lad3cla0yg",
                  i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(62, null, error);
         }
      }
      try {
         return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }


    // Each accessor links its call site once, caches it (or the linkage error) and then invokes it.
    private static LongAdder site$61(bk owner) {
        // Slot 63; m29 sums this adder. The accessor returns the adder itself, so the sum is taken
        // by the caller after this returns.
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                // The site is handed to keep with a null error, and both the site and the error go
                // into cell 63. The handle, lookup, name "f", adderType(), the two strings and
                // i.class go to Linkage.site unchanged. MethodHandles.lookup() is evaluated
                // inside bk, so the lookup carries bk's access rights.
                linked = Linkage.keep(63,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:yRTN9Nap19sg63OoKfLqn92OI5iCPpIbsRcwuNWf8w",
                        "3:kb_ljnkW7TAH--3YPKx5vZ0VOJeLfE41dy-dpLq_IDqKign_nadwwSROAZ4RAvtJktd_2EYj_Wzcqm6ip7MUB132KA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 64; m25 sums this adder.
     */
    private static LongAdder site$62(bk owner) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:Dc7wgBxOI1alIAG6pmJ0SHT0japS_JjHhdI7beJO0w",
                        "3:Loqz4KbgNG8QkSrIFANvTKw7VQMPBSr3SLr7JIAic7Lrc3vu0lEo0-oM5nrCSUSvGUSvT8zfH63zO1wlrhnsRE5avg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 65; m294 sums this adder.
     */
    private static LongAdder site$63(bk owner) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:hQigurW27YAg7COW0JF4EoJQK6p4gKVFgGulKrGTF38",
                        "3:F_iTEB_AGU5lR-7Rz0TMaAQ6p5tXDU1wBegeimwn_yeB4JOJK_U-vfEZ_CXZTkPoju6mYQADuxqGAtV56tZfief_WA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 66; m295 sums this adder.
     */
    private static LongAdder site$64(bk owner) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:0vib5SmscRw9-yaZ9AZW5VXx36nG0BZh2a1yZGI9UZo",
                        "3:-pUDsVBox6AuUL5mcK3QQmFI5Vxw5tci2dt03KGpkzllk6QKA6rQLeDngmh3hBvKUye3dYJtiayPcLOo8nKRgOTIRg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 67; m766 sums this adder.
     */
    private static LongAdder site$65(bk owner) {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.keep(67,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:WaBTZqb2aXuNcM7cNFCMOpuAvGvYuQoZPQK_VWhFvmc",
                        "3:1aWJ4RXdOIMOfH9S_66BBCZ-rw1Lbvcrk7NRaSIxNn_ajo55Hn30CZwZYcAjCK4pZUO053_tvaJpDXCXcBKEcViMzQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(67, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 68; m41 sums this adder.
     */
    private static LongAdder site$66(bk owner) {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.keep(68,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:xpgm-VoTpQz8zPmcmk6AxUSQzbElmVLgOd8xxBzWl1Y",
                        "3:hNayEi_yPj_-3bYOmsaP7fatVpXlZCFUJZmPF9P7FL8XFyiBbgfyIcEIY8oKq46iYLDlzpW2UVThTCTuQvdhF5wdlw",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(68, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 69; m40 sums this adder.
     */
    private static LongAdder site$67(bk owner) {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.keep(69,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:nnEjI9MwOTjpkujB87ZPmCuokFJSA1jBKNx9czDePrg",
                        "3:4jjOm7pnIsk5Y1XOlKOYtclJFFBZ7UFzguIvPLtoOYdYLKXFkNKPYXe5kiobR5tQfCmEs6fw4o4ZWQyCCAxUjwJk_A",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(69, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 70; m299 sums this adder.
     */
    private static LongAdder site$68(bk owner) {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.keep(70,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:BlNIduu3u3ku88ugkKgz9TET2AT8bwJ-WezqZgGSYlE",
                        "3:5lQS95F_pZq5tY1dfLMi2wPcXnKgLN0IiyXDmor465bjRAqFQJ0HLABeEbIglz7dfIKfEe1c6GsgfdXF7tQqIs7Rjg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(70, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 71; m300 sums this adder.
     */
    private static LongAdder site$69(bk owner) {
        Linkage linked = Linkage.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage.keep(71,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:mnCdTyreJsGq0V3ihslAixlhoEN0_AVM6Ts6Si6sTq4",
                        "3:GuA3QBugAGOxpWEvn4RGmbRZALy2aE-p2RS4OGaBXQlLNTv5WRoqudY6DlEyQlDSuGj2FNakkxEynzq0WMpErUPFAA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(71, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 72; m292 sums this adder.
     */
    private static LongAdder site$70(bk owner) {
        Linkage linked = Linkage.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage.keep(72,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:d6IHJWhYH-Vrrvsh1KDeB366Z1Hrk7T9s0hzhpUZ_9w",
                        "3:c2ihw92W_QGCkB_U08Q8PJU3cWQmVtJFH4HuTdQt6VKi5Fp16m6-Xa803t1yRdO9FvqWyoJ6AL5333FooWlbaAeHwA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(72, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 73; m290 sums this adder.
     */
    private static LongAdder site$71(bk owner) {
        Linkage linked = Linkage.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage.keep(73,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:kq3G6M7CTHHVRtepeZCU3ulxCsuuDJagZzXeD6gygMA",
                        "3:3GyjLgdGeUr4HNdRp6-j8kZM21igIOO8tj6n5Q6Ci9wDqMrsN9zW11es2VqjK5A3M9gxqZyd3gEVLzNNBJezL5_74A",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(73, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 74; m165 sums this adder.
     */
    private static LongAdder site$72(bk owner) {
        Linkage linked = Linkage.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage.keep(74,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:c1OMUkOnLweVUDR1ma6iGL--amhNTjAYLgfBhfKXUHo",
                        "3:oUigb1WgStUeyHXzK4zfrRqA8QF8kL2chz8n8hTcfT0DIygfAWe5azljn5vOTptlEEiG7ZyAF4qaB3chaj7jWpv78Q",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(74, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 75; m149 sums this adder.
     */
    private static LongAdder site$73(bk owner) {
        Linkage linked = Linkage.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage.keep(75,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:c1JwszCYodh_W5LMmhm9QPChyMOpLAbRWHJKblOwuSs",
                        "3:0kombM4VCVH7anGw3UfZgm6dwG6HL9Pukj3do0XGC6x18xTazl8iIPuw-u4hB0pcezZKLUQXoKNxDNuuvwMQrUV7yQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(75, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 76; m472 sums this adder.
     */
    private static LongAdder site$74(bk owner) {
        Linkage linked = Linkage.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage.keep(76,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:Otpq2gUue43aM_nsqqRlqE3abqcM0fsYjH2W6Vugomc",
                        "3:1-NrW5AOf3WUiY-b5d1LEnlBlJQDtr0bBTovHOeppdKU4jxZ6Ipv6c1ZQ0vJTcbL92MNRVSmBhU4p3HNtRHftLDP6w",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(76, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 77; m497 sums this adder.
     */
    private static LongAdder site$75(bk owner) {
        Linkage linked = Linkage.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage.keep(77,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:0iuq7FP5MQ03O3-3SDb_GapIwArlv9TLpUypOa81FAQ",
                        "3:ESS5rcC7XOYLLqlF5ZuQkIw6Ik9kgtFxa_k_83hT3WxYWIXTLPrqwd0EqwWvPmtOLX0oZrjcBij3zX2rQIDBNiVjgQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(77, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 78; m498 sums this adder.
     */
    private static LongAdder site$76(bk owner) {
        Linkage linked = Linkage.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage.keep(78,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:k_rO6MIQGNXOx4EQyRyFkRtpsPjYjGhs9MqXcVa2e4A",
                        "3:XqJhD8Y3WdFocRPLWNj8lmzpfdsmocbUHx-ssb8pLaLKjzha_8XZ1lV_DSUeXELkjo9xaYHDEQ_PAnMjEXVLVzNF5A",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(78, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 79; m829 sums this adder.
     */
    private static LongAdder site$77(bk owner) {
        Linkage linked = Linkage.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage.keep(79,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:9P7lek9uk6n59ANO545GDMnPTSiBz_2EGDVeQtm43lQ",
                        "3:znYGsQ6lZoe2--dX1qS9g2yXhUxg7xcIK4p4OtTqhNp0CdVweJmSV5BxlqRJS7EfHXsQzoChbJYVChDwlSkCFFRkgQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(79, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 80; m760 sums this adder.
     */
    private static LongAdder site$78(bk owner) {
        Linkage linked = Linkage.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage.keep(80,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:bqdHusT3HYzOMA10mIPrNzgPwvnV076xwc4X9JFOCUw",
                        "3:lFlJi2lBoVBDp116nNq6Gc6t9qiHxvQdDlvmhUkamDFHGIShe7pCGfvImVHJd_7tfHMFDnqXvXtk6uDHmaLklIzlQQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(80, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 81; m523 sums this adder.
     */
    private static LongAdder site$79(bk owner) {
        Linkage linked = Linkage.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage.keep(81,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:w3CT5pBX0RfCPXHzZLu-HQ4lNOO-ZQShqp-e73bQTng",
                        "3:E2jLxTfh_8Ns7BQ9ttPsWoGuBrFr0eQId4lK-CeMdO5U3g-3s0N1C1AI-_wKFfHLrckFjkbau6dMa1oBgRV6MMe1Ew",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(81, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 82; m521 sums this adder.
     */
    private static LongAdder site$80(bk owner) {
        Linkage linked = Linkage.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage.keep(82,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:dmLAPk-oYlB1fN9lqNeFSol55pjAhdp6ph2stZ_flzA",
                        "3:j8FIPjgnuAnotx39A1yyvHYNENmXLEeBgkmQsFZiP1xOREQskR5nyWddYzHQcFnYcd4MDOqIzTCvKgZ1lvIr01Vz1g",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(82, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 83; m289 sums this adder.
     */
    private static LongAdder site$81(bk owner) {
        Linkage linked = Linkage.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage.keep(83,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:e7K5qz8ho7CHi0qx_qWc7k1p3PLZea4NY-gw09QG4g8",
                        "3:6pEFTe_jFIxU72alfI1saTV5Ju63IVdF8Cg_R3JjiZ7mNNdSNgfGMdTJtKeYoTgG0Lv_3RdjR6dQ51F1AIY0u9yzWw",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(83, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 84; m296 sums this adder, the last in this run of LongAdder readers.
     */
    private static LongAdder site$82(bk owner) {
        Linkage linked = Linkage.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage.keep(84,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:DCHxCZCxoHto9_KvFneVKJ06jePRCYjEQ0ehYUtSNCc",
                        "3:26fPHFP591oMHezISMBjHX-nnOec7D9VuVp3RrLT0LLeWDiRCiLcXdx-P31rOLX4yo0SEE9yxxwanCkCyzL0DI1yLg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(84, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /*
     * Cached call-site accessors that resolve their targets lazily on first use
     * and return counters, integer values and integer arrays.
     */

    private static AtomicLong site$83(bk receiver) {
        // Slot 85; m297 reads this AtomicLong with get.
        Linkage linkage = Linkage.cells.get(85);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(85, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class, "3:ductylWUurEi_5PC5DAB2FznLEQNN-3l0HMFW37aAk8", "3:68eBqfpGOaBTlsUJcMZVgRc0qGJ7_3TSphjWUoVpgZnxCBalBdJlnL9lBIVe9iEnIZ5nE4dOcebb0g6J0a8Ogf3CTH4", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(85, null, error);
            }
        }
        try {
            // invokeExact needs the call's type to match the target's type exactly. The receiver
            // is typed bk and the result is cast to AtomicLong, so atomicLongType must describe
            // (bk)AtomicLong. Changing either side alone makes the call fail with
            // WrongMethodTypeException.
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same steps as site$83, but with adderType. The cast to LongAdder below has to match that type's
     * return type exactly.
     */
    private static LongAdder site$84(bk receiver) {
        // Slot 86; m30 sums this adder.
        Linkage linkage = Linkage.cells.get(86);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(86, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:w5Zuum7LHy2Q8day-Sg8T8mNfMem8pVqkg4RiFKX6A", "3:8Ey77VnBVH8MY5rMN6uZQeP9168UihMZ3Uk2boxYvTql0nkPNUEIS-lG7hVh-KltzCN7n-0hqoi_ToA1FYM6vQ20Zg", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(86, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 87; m736 sums this adder.
     */
    private static LongAdder site$85(bk receiver) {
        Linkage linkage = Linkage.cells.get(87);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(87, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:DEhgULd855yWHuqGHUqTOktg-nEEpTIKgNogl6YiB2U", "3:6YKygPeWAXvb22W7Stax4bRZN1B7IeeYAno9eh-ERKZcDXkty2r2hioBhgHkL05rVYcHYWx_TyMJJoNyClFny-fK-A", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(87, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 88; m253 sums this adder.
     */
    private static LongAdder site$86(bk receiver) {
        Linkage linkage = Linkage.cells.get(88);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(88, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:NkDXITnkZXKG1mfPV99wujgO1Ss3YZHzgUdtWR6BxCg", "3:nH7YUssP_TTZDaA0-d65koPFQpDujC_DY_PthaD8Yz3qknCfbhZAfBaw-hX_hdk1sGNODhaJmbHgV-nLjjy8wtw4iA", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(88, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 89; m90 sums this adder.
     */
    private static LongAdder site$87(bk receiver) {
        Linkage linkage = Linkage.cells.get(89);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(89, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:e5DiP4NiuTS0yI83BOMVVdyNGoWqaAMFiACkHRsD0Hw", "3:8i7oELkFXXKbb0iCTl00SbdqF0FrvRbcScBWmJYBkD_bizk8SAGWMxQEys2OGcGiSjJBF6lLNpI5Es761YZU3ey7DQ", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(89, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 90; m16 sums this adder.
     */
    private static LongAdder site$88(bk receiver) {
        Linkage linkage = Linkage.cells.get(90);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(90, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:3zcFm96rTTsG3ftHI3rrI9KuN_BZHHXSW0ITcD-Opg", "3:1g6RfWRS5PMNda6xxgRGgI9sYceJp-XsIuRpGONSDdh39OdK_K10gRMzqN_82-_fOJBVEfQWObdHlu1McZheB_pl1w", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(90, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 91; m17 sums this adder.
     */
    private static LongAdder site$89(bk receiver) {
        Linkage linkage = Linkage.cells.get(91);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(91, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:8QzLgPR_8ZScYt-D5Q-SkPNtwtWV3NuuWuGvy0vcgA", "3:75yYB-b825RQEOb5KHocfaLjpGSQYq2XJOXybsIv4y-JmNRX_DzNrUsveQfGdi8teLXSGZU9nlaLNsYe6tPkugCPjA", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(91, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * These int accessors all use intType and return a primitive, so no boxing takes place on the
     * call.
     */
    private static int site$90(bk receiver) {
        // Slot 92; m231 returns this int directly.
        Linkage linkage = Linkage.cells.get(92);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(92, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", intType(), bk.class, "3:oTqc2mfB6iq7sA4MR2Gbjm0w-sZsE1hVuUj_lHzepyU", "3:eIIvh4LXPNhzxyE7nvknwkNH-HT7wJO03Vs2d3s", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(92, null, error);
            }
        }
        try {
            // The cast must stay (int), not (Integer), because invokeExact would see a boxed
            // return type and reject the call against intType.
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (bk)int, shared by site$90 to site$97. The primitive return type must match the (int) cast
     * in each of them.
     */
    private static MethodType intType() {
        Class<?>[] parameters = {bk.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Slot 93; m663 returns this int.
     */
    private static int site$91(bk receiver) {
        Linkage linkage = Linkage.cells.get(93);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(93, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", intType(), bk.class, "3:D9qUZoc1TYQAT4ZoQno1nuDOFCYWsvPEoojqlKfvGP0", "3:VlqSkMRiCHNGGqXvExEVl4yqWnSZKt_IHnTofQs", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(93, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 94; m752 returns this int.
     */
    private static int site$92(bk receiver) {
        Linkage linkage = Linkage.cells.get(94);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(94, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", intType(), bk.class, "3:NsZYSOW2dNmLX4DhfVvfFuP2-jNBb1cK6UahxIh5rtA", "3:a_citH7NbGST_dPoxYMWCuJ4z2JcEOMv3Y4M84c", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(94, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 95; m644 returns this int.
     */
    private static int site$93(bk receiver) {
        Linkage linkage = Linkage.cells.get(95);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(95, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", intType(), bk.class, "3:Z2WWHBSW5MBa4ucIBPdjvZtOa1kVP4TIabr2PO0TnBU", "3:rRg9eq3s8u90qKoXubKJJHFU5OiS3tgz-MP36GI", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(95, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 96; m15 returns this int.
     */
    private static int site$94(bk receiver) {
        Linkage linkage = Linkage.cells.get(96);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(96, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", intType(), bk.class, "3:6KJVMNepAfg2Ren5cVHmVK3yNdUX_VKmnpC-Q1uW7Q", "3:_ZKGoIo0eM0UYnPpeV02Q9ngkc4OrhiwK5SYSeI", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(96, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 97; m14 returns this int.
     */
    private static int site$95(bk receiver) {
        Linkage linkage = Linkage.cells.get(97);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(97, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", intType(), bk.class, "3:JQh8OJDt0qITT9iFYNkm5JzM4xmxwIq-akCPw92lVw", "3:hivlkxIHs-ThMMCgAoSwMj4uixJGdwj6lwQhvy0", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(97, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 98; m18 returns this int.
     */
    private static int site$96(bk receiver) {
        Linkage linkage = Linkage.cells.get(98);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(98, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", intType(), bk.class, "3:Cxt3hDxR6Lgq9VYX1Cgr1Dx1jsJ48ZtB_-02i4yaOw", "3:qUQLBOqlCn--LJUA4r9QA1kNn_2R3CQwsG6v5s4", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(98, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 99; m463 returns this int, the last of the intType sites.
     */
    private static int site$97(bk receiver) {
        Linkage linkage = Linkage.cells.get(99);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(99, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", intType(), bk.class, "3:pceJj3UuvWGsyUaDfUPIgLZgiZ9bzNtD1IXnZ-Jfug4", "3:5Xabx-7IgxKKYxL26-1bWplFLfVDih5Z1FaO4sg", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(99, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same steps as site$83, with atomicLongType and an AtomicLong result, using slot 100.
     */
    private static AtomicLong site$98(bk receiver) {
        // Slot 100; m747 reads this AtomicLong with get.
        Linkage linkage = Linkage.cells.get(100);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(100, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class, "3:7LTCoV116nVfa4hEXAvOddOBpfZqoRsaMfPnfOmX03U", "3:dIldHlswgVIEu_AYGfwfCS9KJbIDoOjr2kyzop69qil6RPLtOdPVg-JsEZkDXn3OgNUGxa0YnLlaPUnlbzLhJsF88n0", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(100, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * This int[] accessor uses intArrayType. The array comes straight from the target, and this method
     * does not copy it.
     */
    private static int[] site$99(bk receiver) {
        // Slot 101; m737 calls this once per bucket it visits, up to 64 times per call.
        Linkage linkage = Linkage.cells.get(101);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(101, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", intArrayType(), bk.class, "3:oxbnp_UW4e4RFscYsIOtVzmByE8C0KxgmgrXqsqRX-I", "3:tMzWRDfqpWd1qklaudw_aTucsorYacH8_gXkpZpI", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(101, null, error);
            }
        }
        try {
            // The cast must be exactly int[] to match intArrayType's return type for invokeExact.
            return (int[]) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same steps as site$99, with intArrayType, using slot 102.
     */
    private static int[] site$100(bk receiver) {
        // Slot 102; m737 sums every element of this array to get the total.
        Linkage linkage = Linkage.cells.get(102);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(102, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", intArrayType(), bk.class, "3:DEfU2lEgyC8cjnGlr_GAY8aWovoDShLnBBrPyUcMTWs", "3:d28QSKZDEF3Q8ygjC5BlWtvzPfXvV535S4cYIdd2", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(102, null, error);
            }
        }
        try {
            return (int[]) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 103; m357 reads this AtomicLong.
     */
    private static AtomicLong site$101(bk receiver) {
        Linkage linkage = Linkage.cells.get(103);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(103, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class, "3:mYLjUJvzDBC3WtmcRcoGcwPDDsB0CHI5nz7ztW-CyCc", "3:bPIjK4hShM6Bh7uutSUO7G9BGyiKC08FTFKTkQhuRYJVMJK7GXbklEoRNGvunNOwmADVBv07pSH9VKxjGIsz74SgGdY", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(103, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 104; m392 reads this AtomicLong.
     */
    private static AtomicLong site$102(bk receiver) {
        Linkage linkage = Linkage.cells.get(104);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(104, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class, "3:X0vv86MBDu4ZFr_bOULVhXu4ysj8XkCYt7ausBdAeMY", "3:u_oFKp2gh_5ub_p7H91FKQX7LOgncvTYB97rEHyvjLt3nbPqzSHy_BX4lzJIO0Q58F_bkHmVMpDHshMADIsE52j_7PE", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(104, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 105; m20 divides by this AtomicLong's value and returns 0 when it is 0.
     */
    private static AtomicLong site$103(bk receiver) {
        Linkage linkage = Linkage.cells.get(105);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(105, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class, "3:O37_b3Pa5Hl1T5HkvTfF-Ch7J3NDSmjy9bozxFv7osM", "3:SZivxPCVDwRtN0RN55d54YTP75fipFjYSIxfq7sapnYFoTsf17Xt3Der3NgmaNCIMzzrznASkW8Qnjxx0zvogRxooQQ", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(105, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 106; m20 uses this AtomicLong's value as the dividend.
     */
    private static AtomicLong site$104(bk receiver) {
        Linkage linkage = Linkage.cells.get(106);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(106, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class, "3:oTMYA7WcIjzSToGNzgrz0C3WnFgw_EYybZeBofLqBYI", "3:ofN86XAIkhyYaD9kiXii1R1MuSKxa7LJniQvMb2kaLWuWLIT3ahRXy_ua1-JTmE9FUbt2a2jDHyoJk6_KM9LS4KeapA", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(106, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 107; m356 reads this AtomicLong.
     */
    private static AtomicLong site$105(bk receiver) {
        Linkage linkage = Linkage.cells.get(107);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(107, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class, "3:S6vjQYpTPXExfynaq-jf_NhLn17wO_KebAvRq7cSmBg", "3:7lHWxGEqJnYgUOung93gqcqN6Y-vgVSX90V89uHFqJTLbXLANz2PyqAeyXFyuaRASrEC_5axcLFBmba1wc0nvJ_s8tU", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(107, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Holds one private static accessor per linked call site. Sites 106 to 108 return AtomicLong and
     * link with atomicLongType(); sites 109 to 127 return LongAdder and link with adderType(). Each accessor
     * takes a bk and uses its own cache slot, equal to its suffix plus two. For example, site$106 uses
     * slot 108 and site$127 uses slot 129, so the 22 accessors cover slots 108 through 129 with no
     * gaps.
     */

    // Each site links its call site once, caches it (or the linkage failure) by slot, then invokes it.
    private static AtomicLong site$106(bk obj) {
        // Slot 108; m390 reads this AtomicLong.
        Linkage linked = Linkage.cells.get(108);
        if (linked == null) {
            try {
                linked = Linkage.keep(108,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class,
                        "3:HAzMRoxwPmwzZYQXqLeDDikfvfaxOI9iztw1dqHUDYA",
                        "3:bzjuvzPqcIlM-8WBwPLGtgMbL14wVaz0nN5OmSU1CGB14i7IpWRb1lcUnandnE0EQjWSVIZKxh6ZFc2mmD8TIpKrcGQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(108, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same pattern as site$106, using slot 109 and the AtomicLong type from atomicLongType().
     */
    private static AtomicLong site$107(bk obj) {
        // Slot 109; m355 reads this AtomicLong.
        Linkage linked = Linkage.cells.get(109);
        if (linked == null) {
            try {
                linked = Linkage.keep(109,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class,
                        "3:LzGkfzQlAX0ujZ3CtSZTRs9LVr5hGZAl8n0CtNjfK6o",
                        "3:BdwunN4r0tmH-dN92Gysv6Pq2tKExYd3mpcmKw-x2gB8d1fJuxym0g1e3JPBUjHhguhk5x2svsxDgGFoLMKD6R_SBUM",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(109, null, error);
            }
        }
        try {
            // The AtomicLong cast must stay in step with atomicLongType(), or invokeExact rejects the
            // call.
            return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 110; m388 reads this AtomicLong, the last reader before the reset accessors.
     */
    private static AtomicLong site$108(bk obj) {
        Linkage linked = Linkage.cells.get(110);
        if (linked == null) {
            try {
                linked = Linkage.keep(110,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class,
                        "3:CG_RRLENESBrCkZbzDwKrSdQD1OB_NoTrvqSCq4Y-aQ",
                        "3:sneFMX2bDE0GHeGt_nyJ3IcGJOe111RNmecwzq3GRsqNKVyAs3H6oIzVo0NS3cPflKF4k-K5ZPQruqr0sEqmZR9lyTs",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(110, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * First of the LongAdder accessors. It uses slot 111 and links with adderType() rather than
     * atomicLongType(), because the result type is part of the exact call type.
     */
    private static LongAdder site$109(bk obj) {
        // Slot 111; m626 resets this adder first.
        Linkage linked = Linkage.cells.get(111);
        if (linked == null) {
            try {
                linked = Linkage.keep(111,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:MW6nyK2XyCP6dhO4Rb3NweatsfU04e9KAipWtM-7eK8",
                        "3:ol3dXbDCLD_BBbL-LXF-aIWtw4EzCTEnfvIPaK49y3clqKf_lnoRGOQwQJUs762CWg0VMIE6bL89fypAqY3kHDbKHA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(111, null, error);
            }
        }
        try {
            // The LongAdder cast fixes the return type that invokeExact checks against the site
            // linked with adderType().
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 112; reset by m626.
     */
    private static LongAdder site$110(bk obj) {
        Linkage linked = Linkage.cells.get(112);
        if (linked == null) {
            try {
                linked = Linkage.keep(112,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:PVOWR8iboYNcVQQ5WQCACjUw4-TNwLYGCqVjORyRnmg",
                        "3:hgHrHJhY6Sm6qyv36JLxxSyC4E_iK0AA4_ZP3ZPMbfLH07Cds229EvNtk3RVwAp6DnpLRpwEwp5k-Q0xj0cEbQomKg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(112, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 113; reset by m626.
     */
    private static LongAdder site$111(bk obj) {
        Linkage linked = Linkage.cells.get(113);
        if (linked == null) {
            try {
                linked = Linkage.keep(113,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:i_MdhdnwLW8gbh-OHpxNk4VDczFvMbjdiuzMdxgdvHs",
                        "3:LkTQQ9NHOG8yJpZZEFX81udCfi_Mgj9QllBujsQOobz70nFVRA0kCb7agBi8LV-s39j-P4UtvJProcy70hhFJASGmQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(113, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 114; reset by m626.
     */
    private static LongAdder site$112(bk obj) {
        Linkage linked = Linkage.cells.get(114);
        if (linked == null) {
            try {
                linked = Linkage.keep(114,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:cp33VlOIhv4xDZ64sStlIM8F-bhL3G2uDmBtHi8wUq0",
                        "3:vLZYhtEWO2o0zAejve5MEakHBWy26HyQ-aqtC18nGlFG4m1iVQY8CudUhDPc6wz52cX_WOyo1mALJ0M3co0GORN3IQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(114, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 115; reset by m626.
     */
    private static LongAdder site$113(bk obj) {
        Linkage linked = Linkage.cells.get(115);
        if (linked == null) {
            try {
                linked = Linkage.keep(115,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:uiUV-Ou5gzEFkJIyZ0snkeVZoVTq-HQUyMVJpHHQlWo",
                        "3:tpouUMj7ioM1VbsBfN0aUpH76baYVwmOuP2XoTgR5ZcjLrUfrmxAwiAT44JeqK10_dKUu-9AkEd0rLIRLJT3aR0rUQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(115, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 116; reset by m626.
     */
    private static LongAdder site$114(bk obj) {
        Linkage linked = Linkage.cells.get(116);
        if (linked == null) {
            try {
                linked = Linkage.keep(116,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:Wd9Cyd2PMlWcvwdSydlDuITh6E9gLuY326biOdMWhwg",
                        "3:Sa-MGV6bFpLt_UsbXyheV7WAWLfKgGALRMG_-16MSZxOdFJ-AHBK0S9ikitB-1cdS62QpwmKEOSFidsUqzk9LBiMxw",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(116, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 117; reset by m626.
     */
    private static LongAdder site$115(bk obj) {
        Linkage linked = Linkage.cells.get(117);
        if (linked == null) {
            try {
                linked = Linkage.keep(117,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:q_YYOZ7rsWovi_XKfrRGwHMP_yS8UuTY5RWnRd2IDw",
                        "3:OIrR_anDjgGy06n0pflkxCuJHfeGWIOVSpH16-yiyVsCT9RKCGRwu4eogwGlJcLn0DYuxLQMb5V6Hp-OfOfoecau9g",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(117, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 118; reset by m626.
     */
    private static LongAdder site$116(bk obj) {
        Linkage linked = Linkage.cells.get(118);
        if (linked == null) {
            try {
                linked = Linkage.keep(118,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:750vY5F-I15DFfsivjBMoYyWRcREVfrldsI6cLWQgQ",
                        "3:LjYfXAgVHPInRjNTQVl6AY1BxIdhqjdXcxNXo6oY7OhPLPrRZ1C5p8lPwEiwb7bz2q6smpkiQFifSEFJZlegNbx7WQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(118, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 119; reset by m626.
     */
    private static LongAdder site$117(bk obj) {
        Linkage linked = Linkage.cells.get(119);
        if (linked == null) {
            try {
                linked = Linkage.keep(119,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:wUaA95Jk3gwZAOoC82btOjByrPN7UskQuItCPBeUvg",
                        "3:-uXHtjR_7USNu7quMMy8AvsEU37Phob-wN5rYdGfc3iA3HC_cPAfSzTpwfWs8HN8vO4dMSjrVc7JgRqbu-Hm-W-f2w",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(119, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 120; reset by m626.
     */
    private static LongAdder site$118(bk obj) {
        Linkage linked = Linkage.cells.get(120);
        if (linked == null) {
            try {
                linked = Linkage.keep(120,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:b_RBrpyTr_EXUccP1VW_Vu6njlWsdvTpOvJi51T-7Xw",
                        "3:M2hN1ie2d3kwoHpCyhOpcyF9WZ3alV6wcFbxPnR-WOQHikv5jfzAOWBZnrEPQP0aZa7OMZSb55y6u_q78tZwt--VlQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(120, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 121; reset by m626.
     */
    private static LongAdder site$119(bk obj) {
        Linkage linked = Linkage.cells.get(121);
        if (linked == null) {
            try {
                linked = Linkage.keep(121,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:tE9_TquwnmgI0nmN5zm9Jdn5WmEPJmPKviT-UWKCCAQ",
                        "3:kx1dzo1G_mNeJ5jV7RtZm8LosvRQ5zzuZWmxY147a7S59NhhV_zCebJaEhZ9jKanI9q0j4VbpS-YTeGOifO22_So7A",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(121, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 122; reset by m626.
     */
    private static LongAdder site$120(bk obj) {
        Linkage linked = Linkage.cells.get(122);
        if (linked == null) {
            try {
                linked = Linkage.keep(122,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:FwCVmW2y6qgbbMEXzg8e9_b3rLLNDLhJZnuGCo0KlVc",
                        "3:CpGJ6wvhCU53ym-bRdvAfEoE3pH-Z_D5R9aWZgH608qlD6PV60N3ZELooSk6EYksd9FEw-kTai1oSlWEcdIyaF5rHA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(122, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 123; reset by m626.
     */
    private static LongAdder site$121(bk obj) {
        Linkage linked = Linkage.cells.get(123);
        if (linked == null) {
            try {
                linked = Linkage.keep(123,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:UCrDyvDgNdtacuoFz8kXqUOyeUUnQJqEjdFe3kLh8Lc",
                        "3:_lRovHiYdN11vswJtZAdHK2q4gmkUO3uhR2iIHZBGm1Q0NUVYRK9S1oEbhvK6hxPXbGPKfMZJvf4P63VoIkS_qkrEw",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(123, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 124; reset by m626.
     */
    private static LongAdder site$122(bk obj) {
        Linkage linked = Linkage.cells.get(124);
        if (linked == null) {
            try {
                linked = Linkage.keep(124,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:m76nJ75xaS1I_YZhaQ5MjQrjPFEjrcSrH0DpL8hx_ro",
                        "3:FRBk7lSJXI_Tf6Hq-_JRiOgbthpqmnRlzemNCMzUe53axPfmYrwQIIJL0WRHr2SwQQ7Yfylb3cxEdzpkt2JAdpViFg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(124, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 125; reset by m626.
     */
    private static LongAdder site$123(bk obj) {
        Linkage linked = Linkage.cells.get(125);
        if (linked == null) {
            try {
                linked = Linkage.keep(125,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:u98tnMlG_XQ_39hSvH4Ex3_moWqMHovydrICpCEBIEA",
                        "3:snpjgTGNVGLnHzuwXrIuRZnoFsMvcoVgelZpndc3jRlnkpyp8xzQjYA8QCbrBzZWeoGnG9GRrbwxxWx68Nx5bmQIvw",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(125, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 126; reset by m626.
     */
    private static LongAdder site$124(bk obj) {
        Linkage linked = Linkage.cells.get(126);
        if (linked == null) {
            try {
                linked = Linkage.keep(126,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:028AjOpA01OM99yCZzJexaZOUxs37AOzGAEsVpdk1EA",
                        "3:udJOmbZe_1I8Do1cTMoUutdAhLEJE1jFmjJUl5_mwxZUVblRsMhKX0i-0667TIgXCqARm2yJqQN00TW4UGo2uMdA5Q",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(126, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 127; reset by m626.
     */
    private static LongAdder site$125(bk obj) {
        Linkage linked = Linkage.cells.get(127);
        if (linked == null) {
            try {
                linked = Linkage.keep(127,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:A2Lf3DnAmNhdb4tIuwWThPdQDKvwfyWZ3Sq5uMYi5hE",
                        "3:1u5IfjFgd8mmPxOFB_ZupzwDRsmnK3nzm1fCXWgHXJAEPGAPTcICmxMpcclNzGVrpzeiWrqro9XAFrNd2FHjYfgeYQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(127, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 128; reset by m626.
     */
    private static LongAdder site$126(bk obj) {
        Linkage linked = Linkage.cells.get(128);
        if (linked == null) {
            try {
                linked = Linkage.keep(128,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:-fsgGkVgY8t9lgEW5x72zrTWhriWN-CptrqAV6DqsC0",
                        "3:lLktU5h_hbZWtpuwLhPZQD1OkokDZVDlGhgqWcs22aF190PpqUO-hs95huZK2TU0RWlVBAtXT3ZJkoysyJa4pH21_A",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(128, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 129; reset by m626, the last accessor covered by the slot comment above.
     */
    private static LongAdder site$127(bk obj) {
        Linkage linked = Linkage.cells.get(129);
        if (linked == null) {
            try {
                linked = Linkage.keep(129,
                        Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class,
                        "3:fuSNwodxcnwkzh059_nJEgUN1zwDKj7nvDJRbUHbvtI",
                        "3:c6fLBS3Qia8UGMnKV1z_tNWPepG3isV4GW05mw_3xuA0qJyEocl8WaOidq7HDrhD0MVV5Tc8PdaqnnUgVEM_XNxN0g",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(129, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }


    /**
     * Slot 130; reset by m626. The suffix-plus-two rule continues past the range that comment
     * describes.
     */
    private static LongAdder site$128(bk site) {
        Linkage linkage = Linkage.cells.get(130);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(130, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:hiPyFvylyN7x0isqH_cqMXyQfvCc1TwtrC8Mv3CIvQI", "3:0vWlLVGN5_vRzyePsuvpUOZdhxMzdJ6bC-NPB7KUYsxACkue4SqxYWqXqC8gyH-35awRcz88OoxkChQQmigTAo_-qw", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(130, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 131; reset by m626.
     */
    private static LongAdder site$129(bk site) {
        Linkage linkage = Linkage.cells.get(131);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(131, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:WSIbW09ZjUnhs3h_Bc5FBhJ5QDBcZTYCg_Bu3ea6Zak", "3:hNK79qnEuvZelmRv00qrJh7hc2EzXLIRNcvMF5WfJmF1ivqdU-3o_wR1QWtdQsmTBRnLJn0QFbr5-6a3dQuUFmdYlg", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(131, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 132; reset by m626.
     */
    private static LongAdder site$130(bk site) {
        Linkage linkage = Linkage.cells.get(132);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(132, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:G5z6zffOSplG6f7YAXFGKCvmxqKl5BOcmc5-3KCn4bQ", "3:9uoItv4bw1QUQalG1PgOpLMbxDXjqmrRjI92qUegB1QXsWApUVvq2CETrS6CkZrZ7gnaGHk5Kuox3-vf28NvIwj_Ng", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(132, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 133; reset by m626, the last adder before the single AtomicLong set to 0.
     */
    private static LongAdder site$131(bk site) {
        Linkage linkage = Linkage.cells.get(133);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(133, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:1Dl0Vl8Eo0zEso0-BFbqISuEX3R254iKZ8MoyVyDIGM", "3:WW1Ghk1hJ4zqmIaCqPq8jN0vu8d4Q9BBN8P6g54HioqtaZ0sK5xFT1qhU4939u-MPjEYU-96Urds2oKb70ki-7eBEw", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(133, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Same pattern as the methods above, but linked with atomicLongType() and cast to AtomicLong. The type
     * passed and the cast must agree, or linking fails.
     */
    private static AtomicLong site$132(bk site) {
        // Slot 134; m626 sets this AtomicLong to 0 in the middle of the adder resets.
        Linkage linkage = Linkage.cells.get(134);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(134, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class, "3:vtrhg_KEkOua_gzo7rAHHzwzNhozWMnto8NKjYC0NGw", "3:9Vdtyz8ymmP-wTJFWxUaL5LKiauZKK6XueHeWRlmIazx10axdp2GfgNC9DGIG3ScVtlkGS4QGGJScPtoqtjSzPU89T4", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(134, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 135; reset by m626.
     */
    private static LongAdder site$133(bk site) {
        Linkage linkage = Linkage.cells.get(135);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(135, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:qRWyKrh8g3jCNJs0UTnAxCL4E_s5yxhW5XPPaqBVsA", "3:cMQx6bC0ZUNH7Y8pp-YfCnUdG6Kr_Lt6HCO90GIcWv1vz0_g_zr4oLkJLzbysuXJ6Sx_7PbPZolVaMNsHDsLj6PTqw", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(135, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 136; reset by m626.
     */
    private static LongAdder site$134(bk site) {
        Linkage linkage = Linkage.cells.get(136);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(136, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:mNcHGhhP_t6sJjXvqLB1JztzqK0zUVVBPJ5aS0PmczU", "3:re1wKqoi7BVsAyFr5cl0bN9G4IVBE1lp3vOEn0v3dxqLh8MrDuO_FQRfrm2e0VC0hr-odi7WGKmni9KlW-mO1O7KFg", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(136, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 137; reset by m626.
     */
    private static LongAdder site$135(bk site) {
        Linkage linkage = Linkage.cells.get(137);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(137, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:4UPkRsm6NHW53DAXgMp_bO3yfcdIVWQOurlh-UOqMlg", "3:Q51zfq4_yg6A0tKBNpLbAIuGvvttFwVS6UtWzSkd17jy5nIHFrNX3CwsUmVRI47LKy3xQ4H2kFOTgVzUalz2rDhOxQ", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(137, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 138; reset by m626.
     */
    private static LongAdder site$136(bk site) {
        Linkage linkage = Linkage.cells.get(138);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(138, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:xdbpAb8DTS6RKk2HA005bzSXd8ze4RfxMJXf9AGvIR0", "3:l_J3Vk5kZltyYl6xvBIsLf2SnKufyI4ehfel7MaQn-yEYybJkXWLBIZzYtipp9WeNktqw-jgMTxnLwqm8HIYoSGqBA", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(138, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 139; reset by m626.
     */
    private static LongAdder site$137(bk site) {
        Linkage linkage = Linkage.cells.get(139);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(139, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:7b7tK9HRtWgozKd_fSdEiOkLPZ3po2N9bNDyxFPwPg", "3:ftnyz0-MBAggwzpeuW75Mheq4LnL5owP4mPb5H2yBv25S4r1GT6OoB9E-jwflSuU-eT0eQtlaTr3Pko4AQKUWAS-xw", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(139, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 140; reset by m626, the last LongAdder in the sequence.
     */
    private static LongAdder site$138(bk site) {
        Linkage linkage = Linkage.cells.get(140);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(140, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", adderType(), bk.class, "3:Ypv25A-dUT3OwKPWEGp2VWxyDt28zxsvFyDe-VqXnQ", "3:VhNtISR6TqcWin5w_atOGJGdzxiDZaG5wkSOVRvkDqyc94fvqW4FOgUzybT8-XeLbwzYJEF6HsLrS1s-uGcpBclK9w", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(140, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Linked with intArrayType() and cast to int[]. As elsewhere, the type and the cast must agree.
     */
    private static int[] site$139(bk site) {
        // Slot 141; m626 fills this array with zeros in place. The target must return the array
        // itself for the fill to reach it.
        Linkage linkage = Linkage.cells.get(141);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(141, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", intArrayType(), bk.class, "3:OXfr3RXRmQRx2toatsEO1hnQY43-Acl0s0R4fiD4bNI", "3:nLYzYrX-M5lBkwiGpWEXQM30qS9bD1SqELE0lsy_", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(141, null, error);
            }
        }
        try {
            return (int[]) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 142; m626 sets this AtomicLong to 0.
     */
    private static AtomicLong site$140(bk site) {
        Linkage linkage = Linkage.cells.get(142);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(142, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class, "3:cfi_L3XubJdzOJvtpaWLs9SwgfqEQ6NY2TiMm2PJpNU", "3:nOUHBC4YMcY064KJf_te_irvvyCvRL5VB7mMaOuNxnatA5uFv3WNmsQY71NdhlB29_d-G4dONAELzphiD2SOiCV6CEY", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(142, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 143; set to 0 by m626.
     */
    private static AtomicLong site$141(bk site) {
        Linkage linkage = Linkage.cells.get(143);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(143, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class, "3:y2iBiSjaenT2ya-dl9s-iW2R3Qw4lSV_nTJ50anIFdQ", "3:freSYbqEGuaZ9-QgyXXzwrkfSf6kJL8SvEhjULSB8kDNw4g5ltJ46DnbihT5725yfNA8xX6jkI7eloDnKrh-C0IsqWQ", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(143, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 144; set to 0 by m626.
     */
    private static AtomicLong site$142(bk site) {
        Linkage linkage = Linkage.cells.get(144);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(144, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class, "3:qhbZLEg72AMstc-FMUeurDTmIYTRnWEAz2pXyslIiyA", "3:lXvTSpr3L76PAYVjg8CY2XzdImtStwNxHxOXWB-wsBJwxD8hLbERq7tGNBy8iNQ-22U6sGrm_QV26wqmtdmKYA2Drgg", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(144, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 145; set to 0 by m626.
     */
    private static AtomicLong site$143(bk site) {
        Linkage linkage = Linkage.cells.get(145);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(145, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class, "3:BdphlfAU5O9LGgXR1u2g_Xk2TSBH9I_l_zELtQdvX74", "3:-hUuJWq7Tg2XmvJxhCxC18PXA8n-6upFzlPZ10O626t6CZmdv0YtyAasqeaZniShBM--7iPhysNlnJXn9yHjFRAB_QY", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(145, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 146; set to 0 by m626.
     */
    private static AtomicLong site$144(bk site) {
        Linkage linkage = Linkage.cells.get(146);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(146, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class, "3:99D1KVhSepfurW7X0H7aFiPml30vj6r8vgWPEA2Q5sk", "3:vzEg_deYlb01hX7MtlrNHIqXwo69MZGQ221zc0RFXL-Bp5eeyHGm3CLZ24vNNxUkm2G0gIft2wSBAnZGdWUtjjcxdaY", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(146, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 147; set to 0 by m626.
     */
    private static AtomicLong site$145(bk site) {
        Linkage linkage = Linkage.cells.get(147);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(147, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class, "3:pLr3s039RkABeoW44jUS-a4usu2aCrfYNiLasTQiB_8", "3:zRrMLvFca8G2jU0iuJ-AmEpupjcTFetfL31S63uUBfrs48rT1xpNGVaUciAQfKzJfltxAxpcLY_hyT4D_eMrMd-5dbI", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(147, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 148; set to 0 by m626.
     */
    private static AtomicLong site$146(bk site) {
        Linkage linkage = Linkage.cells.get(148);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(148, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class, "3:kKXzlner65KH21Mvs_iXrHvb1KdF0vmTGMVLqe3OUu8", "3:ZUYSN70ddv7sa72QmRcRAHZPby5xmu-_6_r9b3XmrHt0YWjy8omyV9SRw1PPRwRq3ZH7FvR3qU7RweaKgAMDvtbNwzM", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(148, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    /**
     * Slot 149, the highest index in Linkage.cells; set to 0 by m626 as its last step.
     */
    private static AtomicLong site$147(bk site) {
        Linkage linkage = Linkage.cells.get(149);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(149, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f", atomicLongType(), bk.class, "3:n0d-MvaEdO9NUnt8Uc-gywttouABhZyYBSw-0iAoDYg", "3:BlNfyEnZ2qqH4jmy8lKWgkBeD4FAftbhGZy5LSeLzecNP5my1K_Epr912Ix5LeFLxavmx3SLlBhXVgeX5-fSiCqMhDE", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(149, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage.pass(failure);
        }
    }

    // One cell per call site: holds either the linked call site or the error that linking raised.
    private static final class Linkage {
        /**
         * 150 cells, one per accessor or bootstrap handle. Slot 0 is site$0, slot 1 is
         * fieldBootstrap, 2 to 36 are site$1 to site$35, 37 is setterBootstrap, and 38 to 149 are
         * site$36 to site$147. Every index is taken, so a new site needs a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(150);
        /**
         * Either a CallSite or a MethodHandle. Each caller casts it to what its own slot holds.
         */
        final Object value;
        /**
         * Set only for a failed link, in which case value is null in every shown call to keep.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        // The first result stored in a cell wins; later ones are dropped.
        static Linkage keep(int index, Object value, LinkageError error) {
            // compareAndSet succeeds only while the cell is null, so the first thread to finish
            // linking wins. A losing thread's new Linkage is dropped, and the get below gives it
            // the winner's site or error.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Throws the stored LinkageError itself, the same instance every time, so its stack trace
         * points at the first failed link rather than the current call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap with args in bootstrapType order and checks the result before it can
         * be cached.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                // invokeWithArguments adapts the Object array to the bootstrap's type, casting or
                // unboxing each argument as needed. A mismatch throws WrongMethodTypeException or
                // ClassCastException, which the second catch wraps.
                Object made = bootstrap.invokeWithArguments(args);
                // A result that is not a CallSite, including null, fails here, since instanceof is
                // false for null.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the MethodType argument, such as adderType. A target of (bk)Object
                // does not equal (bk)LongAdder, so it is rejected here rather than failing later
                // in the accessor's invokeExact.
                if (!((CallSite) made).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        /**
         * Maps a reflective lookup failure to a LinkageError. A LinkageError cause is returned as
         * is; otherwise IncompatibleClassChangeError is the default, replaced by
         * IllegalAccessError, NoSuchMethodError or NoSuchFieldError for those exception types.
         * Example: a NoSuchMethodException with no cause yields a NoSuchMethodError with the same
         * message, whose cause is that exception.
         */
        static LinkageError failure(ReflectiveOperationException reflective) {
            if (reflective.getCause() instanceof LinkageError) {
                return (LinkageError) reflective.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(reflective.getMessage());
            if (reflective instanceof IllegalAccessException) {
                error = new IllegalAccessError(reflective.getMessage());
            }
            if (reflective instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(reflective.getMessage());
            }
            if (reflective instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(reflective.getMessage());
            }
            // The new error was created without a cause, so initCause may be called once. It
            // records the underlying cause when there is one, and otherwise the reflective
            // exception itself.
            error.initCause(reflective.getCause() == null ? reflective : reflective.getCause());
            return error;
        }

        // Rethrows any throwable unchanged, checked ones included.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // Never returns. Declaring RuntimeException as the result lets callers write throw
            // Linkage.pass(t), which ends the path for the compiler. T is inferred as
            // RuntimeException there, so no throws clause is needed, and the unchecked cast leaves
            // the thrown object as it is.
            throw (T) thrown;
        }
    }
}
