package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.LongAdder;

/**
 * Every private method here is a lazily linked call site or a helper for one, and each one owns
 * exactly one slot in Linkage$.cells. Two members sharing a slot index would receive each other's
 * cached CallSite or handle.
 */
public final class bk {

    // Each site$N links its call site once, caches it (or the linkage error) in its cell, then invokes it.
    private static LongAdder site$16(bk instance) {
        // The slot index is the site number plus one (site$16 uses 17, site$34 uses 35). This
        // offset holds only up to site$35, because handle$1 takes slot 37.
        Linkage$ linked = Linkage$.cells.get(17);
        // Nothing in this class locks between the null check and keep, so two threads calling for
        // the first time can both run the bootstrap.
        if (linked == null) {
            try {
                // The Linkage$ that keep returns becomes the value used below, rather than one
                // built locally. Every caller therefore goes through whatever keep placed in the
                // cell.
                linked = Linkage$.keep(17,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:0WBmncrBYEsSsEDZwpoJHkTaPnEVCuzZPOY3-RnIZ_0",
                        "3:j-3IgWkvN3nrlSChaxJfOigjgLApeCUBeD0gP_ymFekWOkCndFzzp78kVT9CbEeWqOM1XffsOiUypWQssKWkiN3YUg",
                        i.class), null);
            } catch (LinkageError error) {
                // A failed link is stored as well, so later calls read the filled cell and do not
                // run the bootstrap again.
                linked = Linkage$.keep(17, null, error);
            }
        }
        try {
            // invokeExact needs the call's symbolic type to equal the site's type exactly. Here
            // that is (bk)LongAdder, built from the bk parameter and the LongAdder cast. Dropping
            // the cast or widening it to Object would make the call fail with
            // WrongMethodTypeException.
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            // pass is used in a throw statement so the compiler sees that this path never returns.
            // A plain call here would leave the method without a return value.
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$17(bk instance) {
        Linkage$ linked = Linkage$.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage$.keep(18,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:IYjdsuH7sgVOa5yXNnPKz0Xn6rLlUQs2qlKzAkUa19A",
                        "3:KJ2YAxfqaZGDN7clrWpPejLMGCzuHQ7-y9E3xemQCw1bc0QlwZDLtCUAZveqH-CPC2OnN4LpFPlPviWTNtQJdqRg1A",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(18, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$18(bk instance) {
        Linkage$ linked = Linkage$.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage$.keep(19,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:mUJ26C9M392T3Rn9V7w2YH82aQ2HTOgzVX5q0nYjnn0",
                        "3:Isxy4vx7mApqGskXDPiY5WweirFxIIYztH_ocvY0Z6NEn0SqK1w6ItH1sbL83NYe4trhtVvYHJMFczxARqdnvxaroQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(19, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$19(bk instance) {
        Linkage$ linked = Linkage$.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage$.keep(20,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:xj6sXWfX_fTSqo7-vWZDnU5jlanjDw9Do8e0jCK_IMw",
                        "3:4NmLGT9D55YUmYsMnz7IL8RMscrRNNSTGZT_Mh_qEUUB9TCyD8-L1x3xQcauI8bGI1T3vwJ1i1YaZ94vs7JUBWsblA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(20, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$20(bk instance) {
        Linkage$ linked = Linkage$.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage$.keep(21,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:DWXwLWUlaZcKQ3a3-rKBXzMK6i1hksZT7X_BCII3e0M",
                        "3:x2QRKpuvliFWb6WSqdhIIQbh4aaEcuhUjV9dfDCFYSiE05KiW8hcCZrQMZa82fcS_FR0y-HZljaiQT_auGs0kLI3IQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(21, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$21(bk instance) {
        Linkage$ linked = Linkage$.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage$.keep(22,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:ckfTwb7O2xgFd39JiW8e-aVCeJqsuWbMcuoIG52lHLY",
                        "3:-UrWYhSi3mAa8y5Xh19QPS-Gcq6rn6TDP9TvoJNDc4IFnMTUBG6LiQLpU3R875-D4rPa1YRRnkGuESjgbH4x54ELyA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(22, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$22(bk instance) {
        Linkage$ linked = Linkage$.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage$.keep(23,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:Sk1nAQZ0m5F6gtHgNdS5gv2_5EC6rcgTuYIZQmeaVEs",
                        "3:YHzS-rawEfrRC39PAguTkV_FvOiBBBDUyrdfAenxWobmr923m9L0Yfm-l6B_8YzYOIEMgdDvQPU89Esty3sSkIML1Q",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(23, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$23(bk instance) {
        Linkage$ linked = Linkage$.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage$.keep(24,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:THReITZ7hBysYEHoJsRbyhCVLf-eimmBPzXcM2Dzg0Q",
                        "3:YpLuicRkjzQ19aWLf4SaXTvDAmmCp23KuoIoOozlaf2-0hMYKftelMfxRSG02-SzQH5VeuEhq29xrjuBbPcRWFw5rg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(24, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$24(bk instance) {
        Linkage$ linked = Linkage$.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage$.keep(25,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:_HH7ZaYoyo7LmAlLJOddheOrecLfB4sujnzDU4CpUXE",
                        "3:ybF8SXEMSTPA2sMf5TcBoo3fJsY8aflvgnXH21JLWOUh5iUxBzjcpttUBRiceCZyYIy_q7P5uklP6JXsUq56_EOGYw",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(25, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$25(bk instance) {
        Linkage$ linked = Linkage$.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage$.keep(26,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:nKE2HY3hX9T_UKT4WTHN11fC2jAHwwSea-3SAWVVyGo",
                        "3:FDGffiiDNzsvjiRx32fiJjAr3mO7F4QG8q954ZXyBIYrITfliAvafUateWU5r5tq03wVPgk1pMV2126ugtBW6ADsEw",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(26, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$26(bk instance) {
        Linkage$ linked = Linkage$.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage$.keep(27,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:52G21Oqh3AU1qaduOMmbF4uOvV9Q9cS5CSCkkHlJNrQ",
                        "3:1mzD52A-J3cEhQItYGx4GqVAfIBx0ydGg8zx5WPaV1X62wsMe4G8xIkSb-qoKibXgAVSH1sylhYxWzeXzHhAOtuf1A",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(27, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$27(bk instance) {
        Linkage$ linked = Linkage$.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage$.keep(28,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:QC4DsjsFFK2qGZPIf08ziPH76cNALB0FmbXoU5c02OU",
                        "3:5AxHwEhSBfNfQ0IZKmWCecOaLbzkx5r2uZ6XgNyz8p_FFqTfS3h8JMy9uWxngzs5W7cop5-gUHqX8Nam5ULXm8ssXg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(28, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$28(bk instance) {
        Linkage$ linked = Linkage$.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage$.keep(29,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:BjN1pYRVj7ZkzGVpSopOf6aBT1QmKs_Q3Jto1XEnZZQ",
                        "3:vR6HBdzQOTlNsc5AxfB0IVryWHfdTZB73DVXyqxnWLaUfovh7d2AD3Dryws0P35qCC2tEXUxi-iFWDxFk8DdddrXZQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(29, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This is the only "f" site that returns AtomicLong, so it is linked with type$2 instead of
     * type$1.
     */
    private static AtomicLong site$29(bk instance) {
        Linkage$ linked = Linkage$.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage$.keep(30,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class,
                        "3:BkFMLzOmbksCcYSmheHOYoGpq_Owyt9_tm5hY-G-dOY",
                        "3:EPzMc-jaH9bFM71Nff2HPZVYOrTR9CInTT15OlDlUd2v8uJZZb9ufo_sS1pQzbPudtjbXm1eScAu-lkH-TVRQ16RYqM",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(30, null, error);
            }
        }
        try {
            // The cast must be AtomicLong to match type$2's return type, or invokeExact rejects
            // the call.
            return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The type is (bk)AtomicLong. It is built only while the site is being linked, because the
     * cell is checked first.
     */
    private static MethodType type$2() {
        Class<?>[] parameters = {bk.class};
        return MethodType.methodType(AtomicLong.class, parameters);
    }

    private static LongAdder site$30(bk instance) {
        // Slot 31 keeps the site-number-plus-one pattern, since type$2 uses no slot.
        Linkage$ linked = Linkage$.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage$.keep(31,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:pR8xW_rqTeHzar_lCRPrv2vhYeQQ4wQLuGLD4eTuHg",
                        "3:QFwOKDKT6Ne8C9dGLrKScD9kuqKGejhCRpcgZkt9MEHQEkalU93MX5fweGeEb-IYXmjYzOVWYxpDG8DMgGbE4wpr1Q",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(31, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$31(bk instance) {
        Linkage$ linked = Linkage$.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage$.keep(32,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:GnHIhKX8TqWs0lktzacquy71XcSuUC488v1JriserFg",
                        "3:MBJ2suSyeP3SCWMwZRvkkTshKtlY5En9vQKlsyryujq5FBQJ3cZCcFlyMyXdU0ncyMR08o5wCZX4SU9nsQ4yHboqUQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(32, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$32(bk instance) {
        Linkage$ linked = Linkage$.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage$.keep(33,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:y-5g-MHQSABAAclTZ-NQlw61UAbUkiyDKS46y7UUlfs",
                        "3:piJMNy9X_Ww2zDQcVqXhXLEyUP2sOjeWJ3CqqieGqzIQ_olhifbEU8ECz4EM4gcfM7yYR0jj08AqMt89We1LswudkQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(33, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$33(bk instance) {
        Linkage$ linked = Linkage$.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage$.keep(34,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:2pkzx34hu9TuPpHosNciLFa7plqcXyppSG3Is2MkMA",
                        "3:sOzCS8HAZoIC5aM79sXqii6lxNK497dnPUGA7weV4pB-7jErvatbOhFRopx7InicAElX3uJO_9Bw5JtTkSc29jd9zQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(34, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$34(bk instance) {
        Linkage$ linked = Linkage$.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage$.keep(35,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:i2OPHE8QLcGhhHadjyGXjxvPDBQzMQl9tofIXUR1Fg",
                        "3:i4PezR5KYrBoS8-EYEE6kTuK6fqPebGknsmKl2LpFTzMS6rSV_HGdPTgQlR1zFksCdetePIgEUeLov1Qd3594DEaPg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(35, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The "p" sites take an int as well as the instance and return nothing. They are linked
     * through handle$1 rather than handle$0.
     */
    private static void site$35(bk instance, int value) {
        // Slot 36 is the last one that follows the plus-one pattern. Slot 37 belongs to handle$1.
        Linkage$ linked = Linkage$.cells.get(36);
        if (linked == null) {
            try {
                // type$3 is (bk,int)void, matching the two arguments and the missing result of the
                // invokeExact below.
                linked = Linkage$.keep(36,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "p", type$3(), bk.class,
                        "3:ISXOGlCcUNxyu23behQjffH5k1SfhEZ4EHm-7P7iJA", "3:76IVlLV4BsfvlqdkkU8PP_850uFo1rquJ0ijKvo",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(36, null, error);
            }
        }
        // The invocation is a bare statement, so its symbolic return type is void, which matches
        // type$3. Assigning or casting the result would change the type and make the call fail.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // Bootstrap handle for the "p" sites, resolved once and cached like the call sites.
    private static MethodHandle handle$1() {
        // This is the shared bootstrap handle for both "p" sites, kept in its own slot between
        // site$35 (slot 36) and site$36 (slot 38).
        Linkage$ linked = Linkage$.cells.get(37);
        if (linked == null) {
            try {
                // findStatic needs c.m513 to exist with exactly type$0 as its static type. A
                // different parameter or return type fails the lookup instead of adapting to it.
                linked = Linkage$.keep(37, MethodHandles.lookup().findStatic(c.class, "m513", type$0()), null);
            } catch (ReflectiveOperationException error) {
                // findStatic can throw checked exceptions such as NoSuchMethodException or
                // IllegalAccessException. These are passed through Linkage$.failure before being
                // stored, so they go into the cell like the LinkageError case below.
                linked = Linkage$.keep(37, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(37, null, error);
            }
        }
        // When the cell holds a failure, the outcome is decided by get. Each "p" site calls this
        // while linking, inside its own try block that catches LinkageError.
        return (MethodHandle) linked.get();
    }

    /**
     * The type is (bk,int)void and is shared by site$35 and site$36.
     */
    private static MethodType type$3() {
        Class<?>[] parameters = {bk.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 38 is the site number plus two, because handle$1 sits in slot 37.
     */
    private static void site$36(bk instance, int value) {
        Linkage$ linked = Linkage$.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage$.keep(38,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "p", type$3(), bk.class,
                        "3:MrwAJXP9t4KI2Q9GT6PBQ8FD100mRQvFUgXdyRUSoQ", "3:7Dw300uBlnYG94HeA3xZLVDpfLCKi8fKpAOeVIU",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(38, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(instance, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int[] site$37(bk instance) {
        // Slot 39 is also the site number plus two. Any new member placed in a slot has to avoid
        // 17 to 39 as used here.
        Linkage$ linked = Linkage$.cells.get(39);
        if (linked == null) {
            try {
                // This "f" site returns int[] and so uses type$4. All three parts have to agree:
                // the bootstrap type, the cast below and the return type of this method.
                linked = Linkage$.keep(39,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$4(), bk.class,
                        "3:VMnw7Zs_YeceN8XMO2bYuFhFCNCYMvNMwb67WKcXCoA", "3:IOIbjs2EowHqWDaI0RLyXVsHk6eHI4gi6xCFjabO",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(39, null, error);
            }
        }
        try {
            // The array the target produces is returned directly. This method does not copy or
            // check it.
            return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(instance);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The type is (bk)int[]. An element type such as Integer[] or long[] would not count as
     * matching for invokeExact.
     */
    private static MethodType type$4() {
        Class<?>[] parameters = {bk.class};
        return MethodType.methodType(int[].class, parameters);
    }
}
