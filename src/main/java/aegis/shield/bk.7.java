package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.LongAdder;

/**
 * Holds one private static accessor per linked call site. Sites 106 to 108 return AtomicLong and
 * link with type$2(); sites 109 to 127 return LongAdder and link with type$1(). Each accessor
 * takes a bk and uses its own cache slot, equal to its suffix plus two. For example, site$106 uses
 * slot 108 and site$127 uses slot 129, so the 22 accessors cover slots 108 through 129 with no
 * gaps.
 */
public final class bk {

    // Each site links its call site once, caches it (or the linkage failure) by slot, then invokes it.
    private static AtomicLong site$106(bk obj) {
        // The slot number must belong to this accessor alone. If two accessors shared a slot, the
        // second would reuse the first one's call site and its method type, so its invokeExact
        // call would no longer match.
        Linkage$ linked = Linkage$.cells.get(108);
        // This check and the store in keep are not locked together. Concurrent first calls can
        // each link a site. The code goes on with whatever keep returns, not with the site it just
        // built.
        if (linked == null) {
            try {
                // The name "f", the type, the caller class bk, both string arguments and i.class
                // together select the target. Copying a block for a new accessor means changing
                // both slot numbers and both strings together. A mismatch links a different target
                // under this accessor's slot.
                linked = Linkage$.keep(108,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class,
                        "3:HAzMRoxwPmwzZYQXqLeDDikfvfaxOI9iztw1dqHUDYA",
                        "3:bzjuvzPqcIlM-8WBwPLGtgMbL14wVaz0nN5OmSU1CGB14i7IpWRb1lcUnandnE0EQjWSVIZKxh6ZFc2mmD8TIpKrcGQ",
                        i.class), null);
            } catch (LinkageError error) {
                // Only LinkageError is passed to keep, together with a null site. Any other
                // exception thrown while linking leaves this method before keep is called. That
                // call stores nothing, so the next call tries to link again.
                linked = Linkage$.keep(108, null, error);
            }
        }
        try {
            // invokeExact needs the call's own type to match the call site's type exactly: one bk
            // argument and an AtomicLong result. The cast is part of that type, so changing it to
            // another type, or dropping it, makes the call fail with WrongMethodTypeException
            // instead of converting the result.
            return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            // invokeExact declares Throwable, so every failure is caught here. The result of pass
            // is thrown, which tells the compiler this path never falls through without a return
            // value.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern as site$106, using slot 109 and the AtomicLong type from type$2().
     */
    private static AtomicLong site$107(bk obj) {
        Linkage$ linked = Linkage$.cells.get(109);
        if (linked == null) {
            try {
                linked = Linkage$.keep(109,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class,
                        "3:LzGkfzQlAX0ujZ3CtSZTRs9LVr5hGZAl8n0CtNjfK6o",
                        "3:BdwunN4r0tmH-dN92Gysv6Pq2tKExYd3mpcmKw-x2gB8d1fJuxym0g1e3JPBUjHhguhk5x2svsxDgGFoLMKD6R_SBUM",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(109, null, error);
            }
        }
        try {
            // The AtomicLong cast must stay in step with type$2(), or invokeExact rejects the
            // call.
            return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 110. This is the last accessor that returns AtomicLong.
     */
    private static AtomicLong site$108(bk obj) {
        Linkage$ linked = Linkage$.cells.get(110);
        if (linked == null) {
            try {
                linked = Linkage$.keep(110,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class,
                        "3:CG_RRLENESBrCkZbzDwKrSdQD1OB_NoTrvqSCq4Y-aQ",
                        "3:sneFMX2bDE0GHeGt_nyJ3IcGJOe111RNmecwzq3GRsqNKVyAs3H6oIzVo0NS3cPflKF4k-K5ZPQruqr0sEqmZR9lyTs",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(110, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * First of the LongAdder accessors. It uses slot 111 and links with type$1() rather than
     * type$2(), because the result type is part of the exact call type.
     */
    private static LongAdder site$109(bk obj) {
        Linkage$ linked = Linkage$.cells.get(111);
        if (linked == null) {
            try {
                linked = Linkage$.keep(111,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:MW6nyK2XyCP6dhO4Rb3NweatsfU04e9KAipWtM-7eK8",
                        "3:ol3dXbDCLD_BBbL-LXF-aIWtw4EzCTEnfvIPaK49y3clqKf_lnoRGOQwQJUs762CWg0VMIE6bL89fypAqY3kHDbKHA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(111, null, error);
            }
        }
        try {
            // The LongAdder cast fixes the return type that invokeExact checks against the site
            // linked with type$1().
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 112.
     */
    private static LongAdder site$110(bk obj) {
        Linkage$ linked = Linkage$.cells.get(112);
        if (linked == null) {
            try {
                linked = Linkage$.keep(112,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:PVOWR8iboYNcVQQ5WQCACjUw4-TNwLYGCqVjORyRnmg",
                        "3:hgHrHJhY6Sm6qyv36JLxxSyC4E_iK0AA4_ZP3ZPMbfLH07Cds229EvNtk3RVwAp6DnpLRpwEwp5k-Q0xj0cEbQomKg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(112, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 113.
     */
    private static LongAdder site$111(bk obj) {
        Linkage$ linked = Linkage$.cells.get(113);
        if (linked == null) {
            try {
                linked = Linkage$.keep(113,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:i_MdhdnwLW8gbh-OHpxNk4VDczFvMbjdiuzMdxgdvHs",
                        "3:LkTQQ9NHOG8yJpZZEFX81udCfi_Mgj9QllBujsQOobz70nFVRA0kCb7agBi8LV-s39j-P4UtvJProcy70hhFJASGmQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(113, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 114.
     */
    private static LongAdder site$112(bk obj) {
        Linkage$ linked = Linkage$.cells.get(114);
        if (linked == null) {
            try {
                linked = Linkage$.keep(114,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:cp33VlOIhv4xDZ64sStlIM8F-bhL3G2uDmBtHi8wUq0",
                        "3:vLZYhtEWO2o0zAejve5MEakHBWy26HyQ-aqtC18nGlFG4m1iVQY8CudUhDPc6wz52cX_WOyo1mALJ0M3co0GORN3IQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(114, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 115.
     */
    private static LongAdder site$113(bk obj) {
        Linkage$ linked = Linkage$.cells.get(115);
        if (linked == null) {
            try {
                linked = Linkage$.keep(115,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:uiUV-Ou5gzEFkJIyZ0snkeVZoVTq-HQUyMVJpHHQlWo",
                        "3:tpouUMj7ioM1VbsBfN0aUpH76baYVwmOuP2XoTgR5ZcjLrUfrmxAwiAT44JeqK10_dKUu-9AkEd0rLIRLJT3aR0rUQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(115, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 116.
     */
    private static LongAdder site$114(bk obj) {
        Linkage$ linked = Linkage$.cells.get(116);
        if (linked == null) {
            try {
                linked = Linkage$.keep(116,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:Wd9Cyd2PMlWcvwdSydlDuITh6E9gLuY326biOdMWhwg",
                        "3:Sa-MGV6bFpLt_UsbXyheV7WAWLfKgGALRMG_-16MSZxOdFJ-AHBK0S9ikitB-1cdS62QpwmKEOSFidsUqzk9LBiMxw",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(116, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 117.
     */
    private static LongAdder site$115(bk obj) {
        Linkage$ linked = Linkage$.cells.get(117);
        if (linked == null) {
            try {
                linked = Linkage$.keep(117,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:q_YYOZ7rsWovi_XKfrRGwHMP_yS8UuTY5RWnRd2IDw",
                        "3:OIrR_anDjgGy06n0pflkxCuJHfeGWIOVSpH16-yiyVsCT9RKCGRwu4eogwGlJcLn0DYuxLQMb5V6Hp-OfOfoecau9g",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(117, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 118.
     */
    private static LongAdder site$116(bk obj) {
        Linkage$ linked = Linkage$.cells.get(118);
        if (linked == null) {
            try {
                linked = Linkage$.keep(118,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:750vY5F-I15DFfsivjBMoYyWRcREVfrldsI6cLWQgQ",
                        "3:LjYfXAgVHPInRjNTQVl6AY1BxIdhqjdXcxNXo6oY7OhPLPrRZ1C5p8lPwEiwb7bz2q6smpkiQFifSEFJZlegNbx7WQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(118, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 119.
     */
    private static LongAdder site$117(bk obj) {
        Linkage$ linked = Linkage$.cells.get(119);
        if (linked == null) {
            try {
                linked = Linkage$.keep(119,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:wUaA95Jk3gwZAOoC82btOjByrPN7UskQuItCPBeUvg",
                        "3:-uXHtjR_7USNu7quMMy8AvsEU37Phob-wN5rYdGfc3iA3HC_cPAfSzTpwfWs8HN8vO4dMSjrVc7JgRqbu-Hm-W-f2w",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(119, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 120.
     */
    private static LongAdder site$118(bk obj) {
        Linkage$ linked = Linkage$.cells.get(120);
        if (linked == null) {
            try {
                linked = Linkage$.keep(120,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:b_RBrpyTr_EXUccP1VW_Vu6njlWsdvTpOvJi51T-7Xw",
                        "3:M2hN1ie2d3kwoHpCyhOpcyF9WZ3alV6wcFbxPnR-WOQHikv5jfzAOWBZnrEPQP0aZa7OMZSb55y6u_q78tZwt--VlQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(120, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 121.
     */
    private static LongAdder site$119(bk obj) {
        Linkage$ linked = Linkage$.cells.get(121);
        if (linked == null) {
            try {
                linked = Linkage$.keep(121,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:tE9_TquwnmgI0nmN5zm9Jdn5WmEPJmPKviT-UWKCCAQ",
                        "3:kx1dzo1G_mNeJ5jV7RtZm8LosvRQ5zzuZWmxY147a7S59NhhV_zCebJaEhZ9jKanI9q0j4VbpS-YTeGOifO22_So7A",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(121, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 122.
     */
    private static LongAdder site$120(bk obj) {
        Linkage$ linked = Linkage$.cells.get(122);
        if (linked == null) {
            try {
                linked = Linkage$.keep(122,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:FwCVmW2y6qgbbMEXzg8e9_b3rLLNDLhJZnuGCo0KlVc",
                        "3:CpGJ6wvhCU53ym-bRdvAfEoE3pH-Z_D5R9aWZgH608qlD6PV60N3ZELooSk6EYksd9FEw-kTai1oSlWEcdIyaF5rHA",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(122, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 123.
     */
    private static LongAdder site$121(bk obj) {
        Linkage$ linked = Linkage$.cells.get(123);
        if (linked == null) {
            try {
                linked = Linkage$.keep(123,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:UCrDyvDgNdtacuoFz8kXqUOyeUUnQJqEjdFe3kLh8Lc",
                        "3:_lRovHiYdN11vswJtZAdHK2q4gmkUO3uhR2iIHZBGm1Q0NUVYRK9S1oEbhvK6hxPXbGPKfMZJvf4P63VoIkS_qkrEw",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(123, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 124.
     */
    private static LongAdder site$122(bk obj) {
        Linkage$ linked = Linkage$.cells.get(124);
        if (linked == null) {
            try {
                linked = Linkage$.keep(124,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:m76nJ75xaS1I_YZhaQ5MjQrjPFEjrcSrH0DpL8hx_ro",
                        "3:FRBk7lSJXI_Tf6Hq-_JRiOgbthpqmnRlzemNCMzUe53axPfmYrwQIIJL0WRHr2SwQQ7Yfylb3cxEdzpkt2JAdpViFg",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(124, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 125.
     */
    private static LongAdder site$123(bk obj) {
        Linkage$ linked = Linkage$.cells.get(125);
        if (linked == null) {
            try {
                linked = Linkage$.keep(125,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:u98tnMlG_XQ_39hSvH4Ex3_moWqMHovydrICpCEBIEA",
                        "3:snpjgTGNVGLnHzuwXrIuRZnoFsMvcoVgelZpndc3jRlnkpyp8xzQjYA8QCbrBzZWeoGnG9GRrbwxxWx68Nx5bmQIvw",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(125, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 126.
     */
    private static LongAdder site$124(bk obj) {
        Linkage$ linked = Linkage$.cells.get(126);
        if (linked == null) {
            try {
                linked = Linkage$.keep(126,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:028AjOpA01OM99yCZzJexaZOUxs37AOzGAEsVpdk1EA",
                        "3:udJOmbZe_1I8Do1cTMoUutdAhLEJE1jFmjJUl5_mwxZUVblRsMhKX0i-0667TIgXCqARm2yJqQN00TW4UGo2uMdA5Q",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(126, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 127.
     */
    private static LongAdder site$125(bk obj) {
        Linkage$ linked = Linkage$.cells.get(127);
        if (linked == null) {
            try {
                linked = Linkage$.keep(127,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:A2Lf3DnAmNhdb4tIuwWThPdQDKvwfyWZ3Sq5uMYi5hE",
                        "3:1u5IfjFgd8mmPxOFB_ZupzwDRsmnK3nzm1fCXWgHXJAEPGAPTcICmxMpcclNzGVrpzeiWrqro9XAFrNd2FHjYfgeYQ",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(127, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same pattern, using slot 128.
     */
    private static LongAdder site$126(bk obj) {
        Linkage$ linked = Linkage$.cells.get(128);
        if (linked == null) {
            try {
                linked = Linkage$.keep(128,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:-fsgGkVgY8t9lgEW5x72zrTWhriWN-CptrqAV6DqsC0",
                        "3:lLktU5h_hbZWtpuwLhPZQD1OkokDZVDlGhgqWcs22aF190PpqUO-hs95huZK2TU0RWlVBAtXT3ZJkoysyJa4pH21_A",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(128, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Last accessor, using slot 129, the highest slot this class uses. A new accessor here would
     * need slot 130 and its own pair of strings.
     */
    private static LongAdder site$127(bk obj) {
        Linkage$ linked = Linkage$.cells.get(129);
        if (linked == null) {
            try {
                linked = Linkage$.keep(129,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class,
                        "3:fuSNwodxcnwkzh059_nJEgUN1zwDKj7nvDJRbUHbvtI",
                        "3:c6fLBS3Qia8UGMnKV1z_tNWPepG3isV4GW05mw_3xuA0qJyEocl8WaOidq7HDrhD0MVV5Tc8PdaqnnUgVEM_XNxN0g",
                        i.class), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(129, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
