package aegis.shield;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.LongAdder;

/**
 * Counters and gauges shared across threads. LongAdder fields are bumped by the no-argument
 * methods and read back with sum(), which is not an atomic snapshot while increments are in
 * flight.
 */
public final class bk {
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
     * This AtomicLong sits among the LongAdders so it can be updated with accumulateAndGet and
     * read with get().
     */
    public final AtomicLong f210 = new AtomicLong();
    public final LongAdder f89 = new LongAdder();
    public final LongAdder f400 = new LongAdder();
    public final LongAdder f200 = new LongAdder();
    public final LongAdder f141 = new LongAdder();
    public final LongAdder f79 = new LongAdder();
    public final LongAdder f80 = new LongAdder();
    public final AtomicLong f233 = new AtomicLong();
    public final AtomicLong f259 = new AtomicLong();
    public final AtomicLong f405 = new AtomicLong();
    public final AtomicLong f401 = new AtomicLong();
    /**
     * Bucket width for m582: each bucket covers this many units of the recorded value.
     */
    public static final long f19 = 50000L;
    /**
     * Bucket count for m582; every computed index must stay below this so it fits f399.
     */
    public static final int f18 = 64;
    /**
     * Sized by f18, which is why m582 clamps its index to f18 - 1.
     */
    public final int[] f399 = new int[f18];
    public final AtomicLong f229 = new AtomicLong();
    public final AtomicLong f255 = new AtomicLong();
    public final AtomicLong f220 = new AtomicLong();
    public final AtomicLong f251 = new AtomicLong();
    /**
     * Volatile so a write from one thread is visible to readers without locking. Only single reads
     * and writes are atomic; a read-modify-write on these fields is not.
     */
    public volatile int f182;
    public volatile int f362;
    public volatile int f406;
    public volatile int f351;
    public volatile int f78;
    public volatile int f77;
    public volatile int f81;
    public volatile int f279;

    public void m562() {
        site$0(this).increment();
    }

    public void m563() {
        site$1(this).increment();
    }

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

    public void m545() {
        site$6(this).increment();
    }

    public void m547() {
        site$7(this).increment();
    }

    public void m544() {
        site$8(this).increment();
    }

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

    public void m566() {
        site$27(this).increment();
    }

    public void m571(int value) {
        site$28(this).increment();
        // keeps the largest value seen so far
        site$29(this).accumulateAndGet(value, Math::max);
    }

    public void m548() {
        site$30(this).increment();
    }

    public void m564() {
        site$31(this).increment();
    }

    public void m557() {
        site$32(this).increment();
    }

    public void m542() {
        site$33(this).increment();
    }

    public void m543() {
        site$34(this).increment();
    }

    public void m541(int first, int second) {
        // The two arguments go to separate setters in this order. A reader between the calls can
        // see the first updated and the second not.
        site$35(this, first);
        site$36(this, second);
    }

    public void m582(long value, long threshold) {
        // histogram bucket: one bucket per f19 units, clamped to the last bucket
        int bucket = (int) Math.min(f18 - 1, Math.max(0L, value / f19));
        site$37(this)[bucket]++;
        // These four updates are separate atomic steps, so a concurrent reader can see the last
        // value, sum, count and maximum out of step with each other.
        site$38(this).set(value);
        site$39(this).addAndGet(value);
        site$40(this).incrementAndGet();
        site$41(this).accumulateAndGet(value, Math::max);
        // Only values strictly above the threshold are counted; a value equal to it is not.
        if (value > threshold) {
            site$42(this).increment();
        }
    }

    public void m565(long value) {
        // The set keeps only the latest value, while the max below only ever rises, so a later
        // smaller value leaves the peak unchanged.
        site$43(this).set(value);
        site$44(this).accumulateAndGet(value, Math::max);
    }

    public void m546(long value) {
        // As in m565, the latest value overwrites and the running maximum never goes down.
        site$45(this).set(value);
        site$46(this).accumulateAndGet(value, Math::max);
    }

    public void m670(int value) {
        site$47(this, value);
    }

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

    public void m666(int first, int second) {
        site$53(this, first);
        site$54(this, second);
    }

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

    public long m297() {
        // This is read with get() rather than sum() because the value behind it is an AtomicLong,
        // not a LongAdder.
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

    public long m747() {
        return site$98(this).get();
    }
}
