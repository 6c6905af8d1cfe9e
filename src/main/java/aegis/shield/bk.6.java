package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.LongAdder;

/*
 * Cached call-site accessors that resolve their targets lazily on first use
 * and return counters, integer values and integer arrays.
 */
public final class bk {
    /**
     * Every site$ method follows the same steps. It reads its slot, resolves and stores a call
     * site if the slot is empty, then invokes the target on the receiver. Each method owns exactly
     * one slot, and no two methods share one.
     */
    private static AtomicLong site$83(bk receiver) {
        // Slot numbers run two ahead of the method suffix, so site$83 uses slot 85 and site$105
        // uses slot 107. A new accessor needs an unused slot, or it would read another accessor's
        // call site.
        Linkage$ linkage = Linkage$.cells.get(85);
        // Nothing locks this check. Two threads can both see an empty slot and both resolve the
        // site, so resolution has to tolerate running more than once.
        if (linkage == null) {
            try {
                // The slot passed to keep must match the one read above, or the lookup will find
                // this slot empty on every call. Only LinkageError is caught, so any other
                // exception from site leaves the slot empty and reaches the caller.
                linkage = Linkage$.keep(85, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class, "3:ductylWUurEi_5PC5DAB2FznLEQNN-3l0HMFW37aAk8", "3:68eBqfpGOaBTlsUJcMZVgRc0qGJ7_3TSphjWUoVpgZnxCBalBdJlnL9lBIVe9iEnIZ5nE4dOcebb0g6J0a8Ogf3CTH4", i.class), null);
            } catch (LinkageError error) {
                // A failed resolution is stored in the slot together with its error rather than
                // thrown here. The call below still goes through linkage.get(), the same as on the
                // success path.
                linkage = Linkage$.keep(85, null, error);
            }
        }
        try {
            // invokeExact needs the call's type to match the target's type exactly. The receiver
            // is typed bk and the result is cast to AtomicLong, so type$2 must describe
            // (bk)AtomicLong. Changing either side alone makes the call fail with
            // WrongMethodTypeException.
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            // invokeExact declares Throwable, so it has to be caught here. This method declares no
            // checked exceptions, so pass must return an unchecked throwable for this throw to
            // compile. Writing it as a throw also shows the method ends here.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same steps as site$83, but with type$1. The cast to LongAdder below has to match that type's
     * return type exactly.
     */
    private static LongAdder site$84(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(86);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(86, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:w5Zuum7LHy2Q8day-Sg8T8mNfMem8pVqkg4RiFKX6A", "3:8Ey77VnBVH8MY5rMN6uZQeP9168UihMZ3Uk2boxYvTql0nkPNUEIS-lG7hVh-KltzCN7n-0hqoi_ToA1FYM6vQ20Zg", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(86, null, error);
            }
        }
        try {
            // The cast to LongAdder is part of the exact call type, not a conversion. Widening it
            // to Object, for example, would change the type invokeExact checks against.
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$85(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(87);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(87, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:DEhgULd855yWHuqGHUqTOktg-nEEpTIKgNogl6YiB2U", "3:6YKygPeWAXvb22W7Stax4bRZN1B7IeeYAno9eh-ERKZcDXkty2r2hioBhgHkL05rVYcHYWx_TyMJJoNyClFny-fK-A", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(87, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$86(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(88);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(88, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:NkDXITnkZXKG1mfPV99wujgO1Ss3YZHzgUdtWR6BxCg", "3:nH7YUssP_TTZDaA0-d65koPFQpDujC_DY_PthaD8Yz3qknCfbhZAfBaw-hX_hdk1sGNODhaJmbHgV-nLjjy8wtw4iA", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(88, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$87(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(89);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(89, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:e5DiP4NiuTS0yI83BOMVVdyNGoWqaAMFiACkHRsD0Hw", "3:8i7oELkFXXKbb0iCTl00SbdqF0FrvRbcScBWmJYBkD_bizk8SAGWMxQEys2OGcGiSjJBF6lLNpI5Es761YZU3ey7DQ", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(89, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$88(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(90);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(90, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:3zcFm96rTTsG3ftHI3rrI9KuN_BZHHXSW0ITcD-Opg", "3:1g6RfWRS5PMNda6xxgRGgI9sYceJp-XsIuRpGONSDdh39OdK_K10gRMzqN_82-_fOJBVEfQWObdHlu1McZheB_pl1w", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(90, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$89(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(91);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(91, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:8QzLgPR_8ZScYt-D5Q-SkPNtwtWV3NuuWuGvy0vcgA", "3:75yYB-b825RQEOb5KHocfaLjpGSQYq2XJOXybsIv4y-JmNRX_DzNrUsveQfGdi8teLXSGZU9nlaLNsYe6tPkugCPjA", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(91, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * These int accessors all use type$5 and return a primitive, so no boxing takes place on the
     * call.
     */
    private static int site$90(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(92);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(92, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$5(), bk.class, "3:oTqc2mfB6iq7sA4MR2Gbjm0w-sZsE1hVuUj_lHzepyU", "3:eIIvh4LXPNhzxyE7nvknwkNH-HT7wJO03Vs2d3s", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(92, null, error);
            }
        }
        try {
            // The cast must stay (int), not (Integer), because invokeExact would see a boxed
            // return type and reject the call against type$5.
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This builds the (bk)int type used by site$90 through site$97. It is rebuilt on each call, so
     * editing it changes all eight sites at once.
     */
    private static MethodType type$5() {
        // The single parameter is the receiver that every site$ method passes to invokeExact. Its
        // class must stay bk to match that call.
        Class<?>[] parameters = {bk.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static int site$91(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(93);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(93, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$5(), bk.class, "3:D9qUZoc1TYQAT4ZoQno1nuDOFCYWsvPEoojqlKfvGP0", "3:VlqSkMRiCHNGGqXvExEVl4yqWnSZKt_IHnTofQs", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(93, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$92(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(94);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(94, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$5(), bk.class, "3:NsZYSOW2dNmLX4DhfVvfFuP2-jNBb1cK6UahxIh5rtA", "3:a_citH7NbGST_dPoxYMWCuJ4z2JcEOMv3Y4M84c", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(94, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$93(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(95);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(95, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$5(), bk.class, "3:Z2WWHBSW5MBa4ucIBPdjvZtOa1kVP4TIabr2PO0TnBU", "3:rRg9eq3s8u90qKoXubKJJHFU5OiS3tgz-MP36GI", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(95, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$94(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(96);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(96, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$5(), bk.class, "3:6KJVMNepAfg2Ren5cVHmVK3yNdUX_VKmnpC-Q1uW7Q", "3:_ZKGoIo0eM0UYnPpeV02Q9ngkc4OrhiwK5SYSeI", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(96, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$95(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(97);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(97, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$5(), bk.class, "3:JQh8OJDt0qITT9iFYNkm5JzM4xmxwIq-akCPw92lVw", "3:hivlkxIHs-ThMMCgAoSwMj4uixJGdwj6lwQhvy0", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(97, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$96(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(98);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(98, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$5(), bk.class, "3:Cxt3hDxR6Lgq9VYX1Cgr1Dx1jsJ48ZtB_-02i4yaOw", "3:qUQLBOqlCn--LJUA4r9QA1kNn_2R3CQwsG6v5s4", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(98, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$97(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(99);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(99, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$5(), bk.class, "3:pceJj3UuvWGsyUaDfUPIgLZgiZ9bzNtD1IXnZ-Jfug4", "3:5Xabx-7IgxKKYxL26-1bWplFLfVDih5Z1FaO4sg", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(99, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same steps as site$83, with type$2 and an AtomicLong result, using slot 100.
     */
    private static AtomicLong site$98(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(100);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(100, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class, "3:7LTCoV116nVfa4hEXAvOddOBpfZqoRsaMfPnfOmX03U", "3:dIldHlswgVIEu_AYGfwfCS9KJbIDoOjr2kyzop69qil6RPLtOdPVg-JsEZkDXn3OgNUGxa0YnLlaPUnlbzLhJsF88n0", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(100, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This int[] accessor uses type$4. The array comes straight from the target, and this method
     * does not copy it.
     */
    private static int[] site$99(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(101);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(101, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$4(), bk.class, "3:oxbnp_UW4e4RFscYsIOtVzmByE8C0KxgmgrXqsqRX-I", "3:tMzWRDfqpWd1qklaudw_aTucsorYacH8_gXkpZpI", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(101, null, error);
            }
        }
        try {
            // The cast must be exactly int[] to match type$4's return type for invokeExact.
            return (int[]) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same steps as site$99, with type$4, using slot 102.
     */
    private static int[] site$100(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(102);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(102, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$4(), bk.class, "3:DEfU2lEgyC8cjnGlr_GAY8aWovoDShLnBBrPyUcMTWs", "3:d28QSKZDEF3Q8ygjC5BlWtvzPfXvV535S4cYIdd2", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(102, null, error);
            }
        }
        try {
            return (int[]) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * site$101 through site$105 repeat the AtomicLong steps of site$83 and use slots 103 to 107.
     */
    private static AtomicLong site$101(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(103);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(103, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class, "3:mYLjUJvzDBC3WtmcRcoGcwPDDsB0CHI5nz7ztW-CyCc", "3:bPIjK4hShM6Bh7uutSUO7G9BGyiKC08FTFKTkQhuRYJVMJK7GXbklEoRNGvunNOwmADVBv07pSH9VKxjGIsz74SgGdY", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(103, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static AtomicLong site$102(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(104);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(104, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class, "3:X0vv86MBDu4ZFr_bOULVhXu4ysj8XkCYt7ausBdAeMY", "3:u_oFKp2gh_5ub_p7H91FKQX7LOgncvTYB97rEHyvjLt3nbPqzSHy_BX4lzJIO0Q58F_bkHmVMpDHshMADIsE52j_7PE", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(104, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static AtomicLong site$103(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(105);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(105, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class, "3:O37_b3Pa5Hl1T5HkvTfF-Ch7J3NDSmjy9bozxFv7osM", "3:SZivxPCVDwRtN0RN55d54YTP75fipFjYSIxfq7sapnYFoTsf17Xt3Der3NgmaNCIMzzrznASkW8Qnjxx0zvogRxooQQ", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(105, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static AtomicLong site$104(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(106);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(106, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class, "3:oTMYA7WcIjzSToGNzgrz0C3WnFgw_EYybZeBofLqBYI", "3:ofN86XAIkhyYaD9kiXii1R1MuSKxa7LJniQvMb2kaLWuWLIT3ahRXy_ua1-JTmE9FUbt2a2jDHyoJk6_KM9LS4KeapA", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(106, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static AtomicLong site$105(bk receiver) {
        Linkage$ linkage = Linkage$.cells.get(107);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(107, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class, "3:S6vjQYpTPXExfynaq-jf_NhLn17wO_KebAvRq7cSmBg", "3:7lHWxGEqJnYgUOung93gqcqN6Y-vgVSX90V89uHFqJTLbXLANz2PyqAeyXFyuaRASrEC_5axcLFBmba1wc0nvJ_s8tU", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(107, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

}
