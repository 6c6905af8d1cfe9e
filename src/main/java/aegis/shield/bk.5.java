package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.util.concurrent.atomic.LongAdder;

/**
 * Every accessor below has the same shape and differs only in its cell index and its two string
 * arguments. The cell index is always the accessor's number plus 2, so site$61 uses cell 63 and
 * site$82 uses cell 84. That gives 22 accessors over cells 63 through 84. A new accessor needs an
 * index no other accessor uses. If two accessors share a cell, whichever links first fills the
 * cell, and the other then invokes that target.
 */
public final class bk {

    // Each accessor links its call site once, caches it (or the linkage error) and then invokes it.
    private static LongAdder site$61(bk owner) {
        // A null cell means nothing has been kept for index 63 yet, neither a site nor an error.
        // Only in that case is linking attempted.
        Linkage$ linked = Linkage$.cells.get(63);
        // There is no lock around this check. Two threads that both see null will both run the
        // linking code. linked is always reassigned from keep's return value rather than from the
        // site built here, so the value used is the one keep reports.
        if (linked == null) {
            try {
                // The site is handed to keep with a null error, and both the site and the error go
                // into cell 63. The handle, lookup, name "f", type$1(), the two strings and
                // i.class go to Linkage$.site unchanged. MethodHandles.lookup() is evaluated
                // inside bk, so the lookup carries bk's access rights.
                linked = Linkage$.keep(63,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:yRTN9Nap19sg63OoKfLqn92OI5iCPpIbsRcwuNWf8w",
                        "3:kb_ljnkW7TAH--3YPKx5vZ0VOJeLfE41dy-dpLq_IDqKign_nadwwSROAZ4RAvtJktd_2EYj_Wzcqm6ip7MUB132KA",
                        i.class), null);
            } catch (LinkageError error) {
                // A LinkageError is also handed to keep, with a null site. The lookup at line 12
                // then finds a non-null cell, so a failed link is not retried on later calls. Only
                // LinkageError is caught here. Any other exception from site or keep propagates
                // without anything being kept for 63.
                linked = Linkage$.keep(63, null, error);
            }
        }
        try {
            // invokeExact requires the call's static type to match the target's type exactly. Here
            // that is one bk argument and a LongAdder result, because of the cast. Dropping the
            // cast or widening owner's type makes the call fail at run time with a
            // WrongMethodTypeException. The value from get() is cast to CallSite, so anything else
            // stored in the cell fails here with a ClassCastException.
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            // Everything thrown by get(), the cast, getTarget() or the target itself is caught
            // here and routed through pass. Writing it as throw pass(...) lets the method end
            // without a return value on this path.
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$62(bk owner) {
        // Same scheme as site$61, with cell 64.
        Linkage$ linked = Linkage$.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage$.keep(64,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:Dc7wgBxOI1alIAG6pmJ0SHT0japS_JjHhdI7beJO0w",
                        "3:Loqz4KbgNG8QkSrIFANvTKw7VQMPBSr3SLr7JIAic7Lrc3vu0lEo0-oM5nrCSUSvGUSvT8zfH63zO1wlrhnsRE5avg",
                        i.class), null);
            } catch (LinkageError error) {
                // A failed link is kept in cell 64, so the check at line 33 skips relinking
                // afterwards.
                linked = Linkage$.keep(64, null, error);
            }
        }
        try {
            // The cast to LongAdder must stay for invokeExact to match the target type exactly.
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$63(bk owner) {
        // Same scheme, with cell 65.
        Linkage$ linked = Linkage$.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage$.keep(65,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:hQigurW27YAg7COW0JF4EoJQK6p4gKVFgGulKrGTF38",
                        "3:F_iTEB_AGU5lR-7Rz0TMaAQ6p5tXDU1wBegeimwn_yeB4JOJK_U-vfEZ_CXZTkPoju6mYQADuxqGAtV56tZfief_WA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(65, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$64(bk owner) {
        // Same scheme, with cell 66.
        Linkage$ linked = Linkage$.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage$.keep(66,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:0vib5SmscRw9-yaZ9AZW5VXx36nG0BZh2a1yZGI9UZo",
                        "3:-pUDsVBox6AuUL5mcK3QQmFI5Vxw5tci2dt03KGpkzllk6QKA6rQLeDngmh3hBvKUye3dYJtiayPcLOo8nKRgOTIRg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(66, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$65(bk owner) {
        // Same scheme, with cell 67.
        Linkage$ linked = Linkage$.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage$.keep(67,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:WaBTZqb2aXuNcM7cNFCMOpuAvGvYuQoZPQK_VWhFvmc",
                        "3:1aWJ4RXdOIMOfH9S_66BBCZ-rw1Lbvcrk7NRaSIxNn_ajo55Hn30CZwZYcAjCK4pZUO053_tvaJpDXCXcBKEcViMzQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(67, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$66(bk owner) {
        // Same scheme, with cell 68.
        Linkage$ linked = Linkage$.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage$.keep(68,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:xpgm-VoTpQz8zPmcmk6AxUSQzbElmVLgOd8xxBzWl1Y",
                        "3:hNayEi_yPj_-3bYOmsaP7fatVpXlZCFUJZmPF9P7FL8XFyiBbgfyIcEIY8oKq46iYLDlzpW2UVThTCTuQvdhF5wdlw",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(68, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$67(bk owner) {
        // Same scheme, with cell 69.
        Linkage$ linked = Linkage$.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage$.keep(69,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:nnEjI9MwOTjpkujB87ZPmCuokFJSA1jBKNx9czDePrg",
                        "3:4jjOm7pnIsk5Y1XOlKOYtclJFFBZ7UFzguIvPLtoOYdYLKXFkNKPYXe5kiobR5tQfCmEs6fw4o4ZWQyCCAxUjwJk_A",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(69, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$68(bk owner) {
        // Same scheme, with cell 70.
        Linkage$ linked = Linkage$.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage$.keep(70,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:BlNIduu3u3ku88ugkKgz9TET2AT8bwJ-WezqZgGSYlE",
                        "3:5lQS95F_pZq5tY1dfLMi2wPcXnKgLN0IiyXDmor465bjRAqFQJ0HLABeEbIglz7dfIKfEe1c6GsgfdXF7tQqIs7Rjg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(70, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$69(bk owner) {
        // Same scheme, with cell 71.
        Linkage$ linked = Linkage$.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage$.keep(71,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:mnCdTyreJsGq0V3ihslAixlhoEN0_AVM6Ts6Si6sTq4",
                        "3:GuA3QBugAGOxpWEvn4RGmbRZALy2aE-p2RS4OGaBXQlLNTv5WRoqudY6DlEyQlDSuGj2FNakkxEynzq0WMpErUPFAA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(71, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$70(bk owner) {
        // Same scheme, with cell 72.
        Linkage$ linked = Linkage$.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage$.keep(72,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:d6IHJWhYH-Vrrvsh1KDeB366Z1Hrk7T9s0hzhpUZ_9w",
                        "3:c2ihw92W_QGCkB_U08Q8PJU3cWQmVtJFH4HuTdQt6VKi5Fp16m6-Xa803t1yRdO9FvqWyoJ6AL5333FooWlbaAeHwA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(72, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$71(bk owner) {
        // Same scheme, with cell 73.
        Linkage$ linked = Linkage$.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage$.keep(73,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:kq3G6M7CTHHVRtepeZCU3ulxCsuuDJagZzXeD6gygMA",
                        "3:3GyjLgdGeUr4HNdRp6-j8kZM21igIOO8tj6n5Q6Ci9wDqMrsN9zW11es2VqjK5A3M9gxqZyd3gEVLzNNBJezL5_74A",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(73, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$72(bk owner) {
        // Same scheme, with cell 74.
        Linkage$ linked = Linkage$.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage$.keep(74,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:c1OMUkOnLweVUDR1ma6iGL--amhNTjAYLgfBhfKXUHo",
                        "3:oUigb1WgStUeyHXzK4zfrRqA8QF8kL2chz8n8hTcfT0DIygfAWe5azljn5vOTptlEEiG7ZyAF4qaB3chaj7jWpv78Q",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(74, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$73(bk owner) {
        // Same scheme, with cell 75.
        Linkage$ linked = Linkage$.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage$.keep(75,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:c1JwszCYodh_W5LMmhm9QPChyMOpLAbRWHJKblOwuSs",
                        "3:0kombM4VCVH7anGw3UfZgm6dwG6HL9Pukj3do0XGC6x18xTazl8iIPuw-u4hB0pcezZKLUQXoKNxDNuuvwMQrUV7yQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(75, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$74(bk owner) {
        // Same scheme, with cell 76.
        Linkage$ linked = Linkage$.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage$.keep(76,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:Otpq2gUue43aM_nsqqRlqE3abqcM0fsYjH2W6Vugomc",
                        "3:1-NrW5AOf3WUiY-b5d1LEnlBlJQDtr0bBTovHOeppdKU4jxZ6Ipv6c1ZQ0vJTcbL92MNRVSmBhU4p3HNtRHftLDP6w",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(76, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$75(bk owner) {
        // Same scheme, with cell 77.
        Linkage$ linked = Linkage$.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage$.keep(77,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:0iuq7FP5MQ03O3-3SDb_GapIwArlv9TLpUypOa81FAQ",
                        "3:ESS5rcC7XOYLLqlF5ZuQkIw6Ik9kgtFxa_k_83hT3WxYWIXTLPrqwd0EqwWvPmtOLX0oZrjcBij3zX2rQIDBNiVjgQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(77, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$76(bk owner) {
        // Same scheme, with cell 78.
        Linkage$ linked = Linkage$.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage$.keep(78,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:k_rO6MIQGNXOx4EQyRyFkRtpsPjYjGhs9MqXcVa2e4A",
                        "3:XqJhD8Y3WdFocRPLWNj8lmzpfdsmocbUHx-ssb8pLaLKjzha_8XZ1lV_DSUeXELkjo9xaYHDEQ_PAnMjEXVLVzNF5A",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(78, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$77(bk owner) {
        // Same scheme, with cell 79.
        Linkage$ linked = Linkage$.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage$.keep(79,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:9P7lek9uk6n59ANO545GDMnPTSiBz_2EGDVeQtm43lQ",
                        "3:znYGsQ6lZoe2--dX1qS9g2yXhUxg7xcIK4p4OtTqhNp0CdVweJmSV5BxlqRJS7EfHXsQzoChbJYVChDwlSkCFFRkgQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(79, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$78(bk owner) {
        // Same scheme, with cell 80.
        Linkage$ linked = Linkage$.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage$.keep(80,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:bqdHusT3HYzOMA10mIPrNzgPwvnV076xwc4X9JFOCUw",
                        "3:lFlJi2lBoVBDp116nNq6Gc6t9qiHxvQdDlvmhUkamDFHGIShe7pCGfvImVHJd_7tfHMFDnqXvXtk6uDHmaLklIzlQQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(80, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$79(bk owner) {
        // Same scheme, with cell 81.
        Linkage$ linked = Linkage$.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage$.keep(81,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:w3CT5pBX0RfCPXHzZLu-HQ4lNOO-ZQShqp-e73bQTng",
                        "3:E2jLxTfh_8Ns7BQ9ttPsWoGuBrFr0eQId4lK-CeMdO5U3g-3s0N1C1AI-_wKFfHLrckFjkbau6dMa1oBgRV6MMe1Ew",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(81, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$80(bk owner) {
        // Same scheme, with cell 82.
        Linkage$ linked = Linkage$.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage$.keep(82,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:dmLAPk-oYlB1fN9lqNeFSol55pjAhdp6ph2stZ_flzA",
                        "3:j8FIPjgnuAnotx39A1yyvHYNENmXLEeBgkmQsFZiP1xOREQskR5nyWddYzHQcFnYcd4MDOqIzTCvKgZ1lvIr01Vz1g",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(82, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$81(bk owner) {
        // Same scheme, with cell 83.
        Linkage$ linked = Linkage$.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage$.keep(83,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:e7K5qz8ho7CHi0qx_qWc7k1p3PLZea4NY-gw09QG4g8",
                        "3:6pEFTe_jFIxU72alfI1saTV5Ju63IVdF8Cg_R3JjiZ7mNNdSNgfGMdTJtKeYoTgG0Lv_3RdjR6dQ51F1AIY0u9yzWw",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(83, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static LongAdder site$82(bk owner) {
        // Cell 84 is the last index used here. The accessor number plus 2 rule holds up to this
        // point: 82 + 2 = 84.
        Linkage$ linked = Linkage$.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage$.keep(84,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:DCHxCZCxoHto9_KvFneVKJ06jePRCYjEQ0ehYUtSNCc",
                        "3:26fPHFP591oMHezISMBjHX-nnOec7D9VuVp3RrLT0LLeWDiRCiLcXdx-P31rOLX4yo0SEE9yxxwanCkCyzL0DI1yLg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(84, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            // Throwables are passed on through pass here too. A checked exception from the target
            // therefore leaves this method, which declares none, only in whatever form pass
            // returns.
            throw Linkage$.pass(thrown);
        }
    }
}
