package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.LongAdder;

/**
 * Each site$ method below links one call site named "f" on first use and caches the outcome, so
 * later calls skip the bootstrap. The method site$N uses cell N+2.
 */
public final class bk {

    /**
     * Returns the LongAdder produced by the target of the call site in cell 130, called with the
     * given bk.
     */
    private static LongAdder site$128(bk site) {
        Linkage$ linkage = Linkage$.cells.get(130);
        // Two threads may both see an empty cell and both run the bootstrap. keep then makes every
        // caller use whichever result was stored first.
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(130, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:hiPyFvylyN7x0isqH_cqMXyQfvCc1TwtrC8Mv3CIvQI", "3:0vWlLVGN5_vRzyePsuvpUOZdhxMzdJ6bC-NPB7KUYsxACkue4SqxYWqXqC8gyH-35awRcz88OoxkChQQmigTAo_-qw", i.class), null);
            } catch (LinkageError error) {
                // A failed link is stored like a success, so every later call throws the same
                // error instead of running the bootstrap again.
                linkage = Linkage$.keep(130, null, error);
            }
        }
        // invokeExact needs the call type to match the target exactly: a bk argument and a
        // LongAdder result, the cast included. site checked this when linking.
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static LongAdder site$129(bk site) {
        Linkage$ linkage = Linkage$.cells.get(131);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(131, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:WSIbW09ZjUnhs3h_Bc5FBhJ5QDBcZTYCg_Bu3ea6Zak", "3:hNK79qnEuvZelmRv00qrJh7hc2EzXLIRNcvMF5WfJmF1ivqdU-3o_wR1QWtdQsmTBRnLJn0QFbr5-6a3dQuUFmdYlg", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(131, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static LongAdder site$130(bk site) {
        Linkage$ linkage = Linkage$.cells.get(132);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(132, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:G5z6zffOSplG6f7YAXFGKCvmxqKl5BOcmc5-3KCn4bQ", "3:9uoItv4bw1QUQalG1PgOpLMbxDXjqmrRjI92qUegB1QXsWApUVvq2CETrS6CkZrZ7gnaGHk5Kuox3-vf28NvIwj_Ng", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(132, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static LongAdder site$131(bk site) {
        Linkage$ linkage = Linkage$.cells.get(133);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(133, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:1Dl0Vl8Eo0zEso0-BFbqISuEX3R254iKZ8MoyVyDIGM", "3:WW1Ghk1hJ4zqmIaCqPq8jN0vu8d4Q9BBN8P6g54HioqtaZ0sK5xFT1qhU4939u-MPjEYU-96Urds2oKb70ki-7eBEw", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(133, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * Same pattern as the methods above, but linked with type$2() and cast to AtomicLong. The type
     * passed and the cast must agree, or linking fails.
     */
    private static AtomicLong site$132(bk site) {
        Linkage$ linkage = Linkage$.cells.get(134);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(134, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class, "3:vtrhg_KEkOua_gzo7rAHHzwzNhozWMnto8NKjYC0NGw", "3:9Vdtyz8ymmP-wTJFWxUaL5LKiauZKK6XueHeWRlmIazx10axdp2GfgNC9DGIG3ScVtlkGS4QGGJScPtoqtjSzPU89T4", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(134, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static LongAdder site$133(bk site) {
        Linkage$ linkage = Linkage$.cells.get(135);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(135, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:qRWyKrh8g3jCNJs0UTnAxCL4E_s5yxhW5XPPaqBVsA", "3:cMQx6bC0ZUNH7Y8pp-YfCnUdG6Kr_Lt6HCO90GIcWv1vz0_g_zr4oLkJLzbysuXJ6Sx_7PbPZolVaMNsHDsLj6PTqw", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(135, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static LongAdder site$134(bk site) {
        Linkage$ linkage = Linkage$.cells.get(136);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(136, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:mNcHGhhP_t6sJjXvqLB1JztzqK0zUVVBPJ5aS0PmczU", "3:re1wKqoi7BVsAyFr5cl0bN9G4IVBE1lp3vOEn0v3dxqLh8MrDuO_FQRfrm2e0VC0hr-odi7WGKmni9KlW-mO1O7KFg", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(136, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static LongAdder site$135(bk site) {
        Linkage$ linkage = Linkage$.cells.get(137);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(137, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:4UPkRsm6NHW53DAXgMp_bO3yfcdIVWQOurlh-UOqMlg", "3:Q51zfq4_yg6A0tKBNpLbAIuGvvttFwVS6UtWzSkd17jy5nIHFrNX3CwsUmVRI47LKy3xQ4H2kFOTgVzUalz2rDhOxQ", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(137, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static LongAdder site$136(bk site) {
        Linkage$ linkage = Linkage$.cells.get(138);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(138, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:xdbpAb8DTS6RKk2HA005bzSXd8ze4RfxMJXf9AGvIR0", "3:l_J3Vk5kZltyYl6xvBIsLf2SnKufyI4ehfel7MaQn-yEYybJkXWLBIZzYtipp9WeNktqw-jgMTxnLwqm8HIYoSGqBA", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(138, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static LongAdder site$137(bk site) {
        Linkage$ linkage = Linkage$.cells.get(139);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(139, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:7b7tK9HRtWgozKd_fSdEiOkLPZ3po2N9bNDyxFPwPg", "3:ftnyz0-MBAggwzpeuW75Mheq4LnL5owP4mPb5H2yBv25S4r1GT6OoB9E-jwflSuU-eT0eQtlaTr3Pko4AQKUWAS-xw", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(139, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static LongAdder site$138(bk site) {
        Linkage$ linkage = Linkage$.cells.get(140);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(140, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$1(), bk.class, "3:Ypv25A-dUT3OwKPWEGp2VWxyDt28zxsvFyDe-VqXnQ", "3:VhNtISR6TqcWin5w_atOGJGdzxiDZaG5wkSOVRvkDqyc94fvqW4FOgUzybT8-XeLbwzYJEF6HsLrS1s-uGcpBclK9w", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(140, null, error);
            }
        }
        try {
            return (LongAdder) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * Linked with type$4() and cast to int[]. As elsewhere, the type and the cast must agree.
     */
    private static int[] site$139(bk site) {
        Linkage$ linkage = Linkage$.cells.get(141);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(141, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$4(), bk.class, "3:OXfr3RXRmQRx2toatsEO1hnQY43-Acl0s0R4fiD4bNI", "3:nLYzYrX-M5lBkwiGpWEXQM30qS9bD1SqELE0lsy_", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(141, null, error);
            }
        }
        try {
            return (int[]) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static AtomicLong site$140(bk site) {
        Linkage$ linkage = Linkage$.cells.get(142);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(142, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class, "3:cfi_L3XubJdzOJvtpaWLs9SwgfqEQ6NY2TiMm2PJpNU", "3:nOUHBC4YMcY064KJf_te_irvvyCvRL5VB7mMaOuNxnatA5uFv3WNmsQY71NdhlB29_d-G4dONAELzphiD2SOiCV6CEY", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(142, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static AtomicLong site$141(bk site) {
        Linkage$ linkage = Linkage$.cells.get(143);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(143, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class, "3:y2iBiSjaenT2ya-dl9s-iW2R3Qw4lSV_nTJ50anIFdQ", "3:freSYbqEGuaZ9-QgyXXzwrkfSf6kJL8SvEhjULSB8kDNw4g5ltJ46DnbihT5725yfNA8xX6jkI7eloDnKrh-C0IsqWQ", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(143, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static AtomicLong site$142(bk site) {
        Linkage$ linkage = Linkage$.cells.get(144);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(144, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class, "3:qhbZLEg72AMstc-FMUeurDTmIYTRnWEAz2pXyslIiyA", "3:lXvTSpr3L76PAYVjg8CY2XzdImtStwNxHxOXWB-wsBJwxD8hLbERq7tGNBy8iNQ-22U6sGrm_QV26wqmtdmKYA2Drgg", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(144, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static AtomicLong site$143(bk site) {
        Linkage$ linkage = Linkage$.cells.get(145);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(145, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class, "3:BdphlfAU5O9LGgXR1u2g_Xk2TSBH9I_l_zELtQdvX74", "3:-hUuJWq7Tg2XmvJxhCxC18PXA8n-6upFzlPZ10O626t6CZmdv0YtyAasqeaZniShBM--7iPhysNlnJXn9yHjFRAB_QY", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(145, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static AtomicLong site$144(bk site) {
        Linkage$ linkage = Linkage$.cells.get(146);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(146, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class, "3:99D1KVhSepfurW7X0H7aFiPml30vj6r8vgWPEA2Q5sk", "3:vzEg_deYlb01hX7MtlrNHIqXwo69MZGQ221zc0RFXL-Bp5eeyHGm3CLZ24vNNxUkm2G0gIft2wSBAnZGdWUtjjcxdaY", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(146, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static AtomicLong site$145(bk site) {
        Linkage$ linkage = Linkage$.cells.get(147);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(147, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class, "3:pLr3s039RkABeoW44jUS-a4usu2aCrfYNiLasTQiB_8", "3:zRrMLvFca8G2jU0iuJ-AmEpupjcTFetfL31S63uUBfrs48rT1xpNGVaUciAQfKzJfltxAxpcLY_hyT4D_eMrMd-5dbI", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(147, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static AtomicLong site$146(bk site) {
        Linkage$ linkage = Linkage$.cells.get(148);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(148, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class, "3:kKXzlner65KH21Mvs_iXrHvb1KdF0vmTGMVLqe3OUu8", "3:ZUYSN70ddv7sa72QmRcRAHZPby5xmu-_6_r9b3XmrHt0YWjy8omyV9SRw1PPRwRq3ZH7FvR3qU7RweaKgAMDvtbNwzM", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(148, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static AtomicLong site$147(bk site) {
        Linkage$ linkage = Linkage$.cells.get(149);
        if (linkage == null) {
            try {
                linkage = Linkage$.keep(149, Linkage$.site(handle$0(), MethodHandles.lookup(), "f", type$2(), bk.class, "3:n0d-MvaEdO9NUnt8Uc-gywttouABhZyYBSw-0iAoDYg", "3:BlNfyEnZ2qqH4jmy8lKWgkBeD4FAftbhGZy5LSeLzecNP5my1K_Epr912Ix5LeFLxavmx3SLlBhXVgeX5-fSiCqMhDE", i.class), null);
            } catch (LinkageError error) {
                linkage = Linkage$.keep(149, null, error);
            }
        }
        try {
            return (AtomicLong) ((CallSite) linkage.get()).getTarget().invokeExact(site);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    // One cell per call site: holds either the linked call site or the error that linking raised.
    private static final class Linkage$ {
        /**
         * There are 150 cells, and this class uses cells 130 to 149. A site numbered 148 or higher
         * would need index 150 or more and throw IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(150);
        final Object value;
        final LinkageError error;

        /**
         * Exactly one of value and error is meaningful. A non-null error makes get throw it.
         */
        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        // The first result stored in a cell wins; later ones are dropped.
        static Linkage$ keep(int index, Object value, LinkageError error) {
            // The compare-and-set only fills an empty cell, so a result that loses the race is
            // thrown away.
            cells.compareAndSet(index, null, new Linkage$(value, error));
            // This reads the cell back rather than returning the new object, so the caller gets
            // the winner, which may belong to another thread.
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                // A cached failure rethrows the same error instance on every call.
                throw error;
            }
            return value;
        }

        /**
         * args arrives as lookup, name, type, then the remaining bootstrap arguments. That order
         * makes args[2] the requested method type.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object made = bootstrap.invokeWithArguments(args);
                // A result that is not a CallSite throws ClassCastException, which the Throwable
                // branch wraps in BootstrapMethodError.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The type is checked once here, at link time. Without this check a mismatch would
                // only show up as WrongMethodTypeException on every invokeExact. A mismatch here
                // is wrapped into a cached BootstrapMethodError.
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

        /**
         * Produces a constant value instead of a call site. Here args[2] is the expected Class
         * rather than a method type.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                // The bootstrap must take at least two parameters with a Lookup first. Otherwise
                // it fails before being called.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Calling identity through invoke converts the result to the class in args[2],
                // unboxing for primitive types. A result that cannot be converted throws, and the
                // error is wrapped in BootstrapMethodError.
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        /**
         * Maps a reflective exception to the LinkageError that the JVM would raise for the same
         * problem. A cause that is already a LinkageError is returned as it is.
         */
        static LinkageError failure(ReflectiveOperationException reflective) {
            if (reflective.getCause() instanceof LinkageError) {
                return (LinkageError) reflective.getCause();
            }
            // IncompatibleClassChangeError is the default when none of the three specific kinds
            // below match. Those kinds are separate exception classes, so at most one replacement
            // applies.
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
            // The new error's cause is the reflective exception's own cause, or that exception
            // itself when it has none. Either way the original trace is kept.
            error.initCause(reflective.getCause() == null ? reflective : reflective.getCause());
            return error;
        }

        // Rethrows any throwable unchanged, checked ones included.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // This never returns. The RuntimeException return type lets callers write "throw
            // pass(x)", which the compiler accepts as ending the method.
            throw (T) thrown;
        }
    }
}
