package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Arrays;
import java.util.concurrent.atomic.LongAdder;

public final class bk {

    // Quantile d (clamped to [0, 1]) over a 64-bucket histogram with 50000-wide buckets;
    // returns the upper bound of the bucket that reaches the quantile.
    public long m737(double d) {
        // Int bucket counts are summed into a long, so the total cannot overflow even when every
        // bucket is near Integer.MAX_VALUE.
        long total = 0L;
        for (int count : site$100(this)) {
            total += count;
        }
        // An empty histogram returns 0 rather than 50000, which a target of 0 would otherwise
        // give.
        if (total == 0L) {
            return 0L;
        }
        // The clamp keeps the target within [0, total]. For total 10 and d 0.95 the target is
        // ceil(9.5) = 10, so the answer is the first bucket where every count has been reached.
        // Any d of 0 or below gives target 0, which the first bucket meets, so the result is
        // 50000.
        long target = (long) Math.ceil(total * Math.min(1.0, Math.max(0.0, d)));
        long cumulative = 0L;
        // Bucket b covers up to (b + 1) * 50000, so bucket 0 reports 50000 and bucket 63 reports
        // 3200000.
        for (int bucket = 0; bucket < 64; bucket++) {
            // The bucket array is fetched again through site$99 on each step, not through the
            // reference used for the total.
            cumulative += site$99(this)[bucket];
            if (cumulative >= target) {
                return (bucket + 1) * 50000L;
            }
        }
        // This is 64 * 50000, the upper bound of the last bucket. It is reached only when the
        // cumulative count never meets the target.
        return 3200000L;
    }

    public long m357() {
        return site$101(this).get();
    }

    public long m392() {
        return site$102(this).get();
    }

    // Average: site$104 total divided by site$103 count, 0 when the count is 0.
    public long m20() {
        long count = site$103(this).get();
        // Integer division truncates toward zero, so a total of 7 over a count of 2 gives 3.
        return count == 0L ? 0L : site$104(this).get() / count;
    }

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
     * Every counter is cleared one at a time, not as a single step. A reader running alongside may
     * see some values already zeroed and others not. LongAdder.reset gives an exact zero only when
     * no updates run at the same time.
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
        // Objects cleared with set(0L) are not LongAdders, so they have no reset. Each one is set
        // to zero explicitly.
        site$132(this).set(0L);
        site$133(this).reset();
        site$134(this).reset();
        site$135(this).reset();
        site$136(this).reset();
        site$137(this).reset();
        site$138(this).reset();
        // The int array is zeroed in place, and the same array object stays in use.
        Arrays.fill(site$139(this), 0);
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
     * Cell 0 holds this site. Each site must use its own cell index, because every later call
     * reads that cell back.
     */
    private static LongAdder site$0(bk inst) {
        Linkage$ slot = Linkage$.cells.get(0);
        // Linking happens only while the cell is empty. Two threads can both find it empty and
        // both call keep, and each uses the slot its own keep call returns.
        if (slot == null) {
            try {
                // The bootstrap gets the name "f", the call type (bk)LongAdder, the two strings
                // and i.class. This matches the last four parameters declared in type$0.
                slot = Linkage$.keep(0, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:URApimIF0ATILOh6uXUl9uI0E4_EciVoqDO5pgDv0cU", "3:FwSyLVIFxjgyfFpbG6i4yPl1zPSXqwN-CQsQPjjJvcg2q_9zEpQ9c6V9Y2KcaYoh2oKuKfa_dW22rdNpHy16uBiMmw", i.class), null);
            } catch (LinkageError boot) {
                // A LinkageError is passed to keep instead of being thrown here, and the slot that
                // results is read below like any other.
                slot = Linkage$.keep(0, null, boot);
            }
        }
        try {
            // invokeExact needs the call shape to be exactly (bk)LongAdder, matching type$1.
            // Changing the cast or the argument type makes the call fail with a
            // WrongMethodTypeException.
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            // Every Throwable from the target, checked or not, goes through pass, and whatever
            // pass returns is thrown.
            throw Linkage$.pass(t);
        }
    }

    /**
     * Cell 1 is taken by this shared bootstrap handle. This is why site$k uses cell k + 1 for
     * every k of 1 or more, while site$0 keeps cell 0.
     */
    private static MethodHandle handle$0() {
        Linkage$ slot = Linkage$.cells.get(1);
        if (slot == null) {
            try {
                // The handle points to c.m211 with the static signature from type$0. Every site in
                // this class links through this one handle.
                slot = Linkage$.keep(1, MethodHandles.lookup().findStatic(c.class, "m211", type$0()), null);
            } catch (ReflectiveOperationException boot) {
                // Reflective lookup failures are checked exceptions, so they are turned into an
                // error through failure before being stored. A LinkageError is stored as it is.
                slot = Linkage$.keep(1, null, Linkage$.failure(boot));
            } catch (LinkageError boot) {
                slot = Linkage$.keep(1, null, boot);
            }
        }
        return (MethodHandle) slot.get();
    }

    /**
     * Bootstrap signature: the standard lookup, name and type, then a Class, two Strings and a
     * Class, in the order the sites pass them.
     */
    private static MethodType type$0() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class);
    }

    /**
     * Call type for every site here: takes a bk and returns a LongAdder.
     */
    private static MethodType type$1() {
        return MethodType.methodType(LongAdder.class, bk.class);
    }

    /**
     * Like site$0, except that it uses cell 2 and its own pair of strings. The sites after it
     * follow the same pattern, each one cell higher.
     */
    private static LongAdder site$1(bk inst) {
        Linkage$ slot = Linkage$.cells.get(2);
        if (slot == null) {
            try {
                slot = Linkage$.keep(2, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:XHRFlsdGBCvgTfSm3dp5v0iCv6j21k-hqeX0uOUdpUI", "3:YuutV9YkBTKmc1db28K8Mg_UqcqYlirs5wfn9IBCMzJPw6JLrskTWjpndiIWp_UKh5Uccrlu90mKJubL5BeCxdBU5Q", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage$.keep(2, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static LongAdder site$2(bk inst) {
        Linkage$ slot = Linkage$.cells.get(3);
        if (slot == null) {
            try {
                slot = Linkage$.keep(3, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:-aLEVAEuxoZxpeuDWFNtfmw_zXDDJwOaVfpJ1MMVaMw", "3:iiqKCu4e3qujHtcMDgl3gczCCV4_6h8_oOXnr8YvT98VzAGjY-gEVaZ9wzpbIqdS4mW4Ja6Jb4pwNnPZQecJu0r2yg", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage$.keep(3, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static LongAdder site$3(bk inst) {
        Linkage$ slot = Linkage$.cells.get(4);
        if (slot == null) {
            try {
                slot = Linkage$.keep(4, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:-8VN9l_Gi-EOnk6jYlaXlYVMnpK33ZUOTYQrFOBYctY", "3:bcbGrQV91dAy6UXVmQvEuJbkXu8MKzjyNa1t7EH1Yh00aFbVvVvSJfc7Yec336cFEqshk1YNgzdbx1rpdFVUDdghSw", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage$.keep(4, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static LongAdder site$4(bk inst) {
        Linkage$ slot = Linkage$.cells.get(5);
        if (slot == null) {
            try {
                slot = Linkage$.keep(5, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:cJkDjBAHDfGj8Rp-uCniPT_2cB7fd8hnTOSXBDNVAyE", "3:FxlomD8XTWN5Fa0RvtloUpHy9pLrV4tdlpmYegWocecC4emUrAqHIbdiqfF_GedycOSVs-VkRpgwWUQbmYeWjOiKag", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage$.keep(5, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static LongAdder site$5(bk inst) {
        Linkage$ slot = Linkage$.cells.get(6);
        if (slot == null) {
            try {
                slot = Linkage$.keep(6, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:DiOqcYLSyxj-XFaWlFj6r38WNLC4YnhNnGYVJZu9tK0", "3:tY-oqTsfElOROb-oIx8RwtxNOUxjD5SpPY4lwfhuKS-iOkkOi7xzeG6-23CV7wr6DsnisrNPpkRTzHAFOWUSe-G5vw", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage$.keep(6, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static LongAdder site$6(bk inst) {
        Linkage$ slot = Linkage$.cells.get(7);
        if (slot == null) {
            try {
                slot = Linkage$.keep(7, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:06w2fmCK72CKSf5020rldVbdbvxXBLZpH9QFeTkKWQ", "3:QTUyqqX_jpBearuLxss0bia3NDy8JsnRJk7ykaHa8_anCMM-oVfSMIC2L-qFKr6FXO8Lg-gcfDuk_UmGMtgvGaNspA", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage$.keep(7, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static LongAdder site$7(bk inst) {
        Linkage$ slot = Linkage$.cells.get(8);
        if (slot == null) {
            try {
                slot = Linkage$.keep(8, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:447UOfnlBfBUqsMyBJNWzXmtdtf3-97-8__ltCbI9Q", "3:km3IjNrZU3iWaIbanm2TLujg2wgdC_rq5_q311o3Q8Y00b4rWaqfh0cCzofavJTFI2RBxQk3R90byaXqtjABQw_xnw", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage$.keep(8, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static LongAdder site$8(bk inst) {
        Linkage$ slot = Linkage$.cells.get(9);
        if (slot == null) {
            try {
                slot = Linkage$.keep(9, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:hM_hr-PEGPe5iMhOpFE2edW7-h1UJN4Opnqzmyv2yQ", "3:gdMSB5EdlmgrXGmtL2JwDoCjMcTeebWxyHsqMIjVhHbDmPyULstKI3-eXmr7smTnIyxF6K3dBYQ1D7dM38izBc1Z8Q", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage$.keep(9, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static LongAdder site$9(bk inst) {
        Linkage$ slot = Linkage$.cells.get(10);
        if (slot == null) {
            try {
                slot = Linkage$.keep(10, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:hUxwTrS1lAVlmXUgFGr9cxT5t8LT4xlzVBt2adAwCzo", "3:cbzqDuB0hCGuEMGStqQhGRMXdbTjeoCqepRM7ohYyyMHQkcLY-lcPyyZelmrVrw3j2udB6qKKTRyYZEJVLGZlD9G3A", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage$.keep(10, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static LongAdder site$10(bk inst) {
        Linkage$ slot = Linkage$.cells.get(11);
        if (slot == null) {
            try {
                slot = Linkage$.keep(11, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:QXb9zeYgU7jGC11i5b-wdDJBY6AwWr6pxncoRkYQDw4", "3:pdawknM9h7UV6zAEitixxz41G4Zed2uJw7dQ3yJ0CKvWs_Ej6-7I0K5riBBIEBZpTWaPQbzRpN6BPaSTx179gmCfrQ", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage$.keep(11, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static LongAdder site$11(bk inst) {
        Linkage$ slot = Linkage$.cells.get(12);
        if (slot == null) {
            try {
                slot = Linkage$.keep(12, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:xkRZEjnoAbuH3FimdybzPopU1yrZc9_nEEetcOrZoPc", "3:o5fFJj8H9K8NroeHTafSaY4MxiDHY03FWRUqplZaCwT4k_YS_5NjkSjlNCcYdE_GH-FJz0H2oTZ1sSB91rfNPVtwOg", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage$.keep(12, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static LongAdder site$12(bk inst) {
        Linkage$ slot = Linkage$.cells.get(13);
        if (slot == null) {
            try {
                slot = Linkage$.keep(13, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:kIVV-4nqV4y6cmsFbzN9cRrATsuYHcTxz8gN3XTZPkg", "3:aHInfURgX8H4geQ4W8ipp-3VLwWH_Jopn3Qg914ElPB0kUWSlOCD2D33UQrcBQtU1oBE319SxRvq0nq9Oh243yT2Wg", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage$.keep(13, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static LongAdder site$13(bk inst) {
        Linkage$ slot = Linkage$.cells.get(14);
        if (slot == null) {
            try {
                slot = Linkage$.keep(14, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:ACyLB75TS-NZSt41W6pwpjQvkSOXuf1dJ6hArn1qb5o", "3:oVDscYEOZ-3w3jw_1pS7gpA0082LEXLhyb0h7xtyL18a5nsAKqFqbIfZwWRF1AwBmo5m2pMjkrni6__1I-XvktITlg", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage$.keep(14, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static LongAdder site$14(bk inst) {
        Linkage$ slot = Linkage$.cells.get(15);
        if (slot == null) {
            try {
                slot = Linkage$.keep(15, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:eSFlkSIJpbDeUIKNBtnaP-wTIYm030eyVwb1wFvVwCM", "3:GmIOKtYFst0P_kqfWrWBzR-B43t4rHcSZTDM0-z8Xc_decUEBi3nqYEsxrRARSBW9Aamn5maPSRinKTLylImp0B-zQ", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage$.keep(15, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static LongAdder site$15(bk inst) {
        Linkage$ slot = Linkage$.cells.get(16);
        if (slot == null) {
            try {
                slot = Linkage$.keep(16, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:kR-B23IoYUyPCB3mjx3yh9n8foRU7li-SdTzbA9z6PU", "3:zyQCAQ1z9lsPbQCa-YkELaIVwftrVBYDiIZBeUsbeRSEAOrSlfqADb3XEuwHIKK3DJOUPA8fznqOfJlITF8utpfE2w", i.class), null);
            } catch (LinkageError boot) {
                slot = Linkage$.keep(16, null, boot);
            }
        }
        try {
            return (LongAdder) ((CallSite) slot.get()).getTarget().invokeExact(inst);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }
}
