/*
 * Builds the gateway object for the plugin. m93 asks the server's plugin manager for a plugin
 * whose name is assembled from two resolved strings. It returns an UnavailableGateway carrying a
 * reason message when that plugin is absent or when constructing bt throws. Every string, State
 * value, per-gateway read and write, and concatenation here goes through a call site or bootstrap
 * handle that is linked on first use and cached in one slot of Linkage.CELLS. So each helper
 * follows one pattern: read its slot, link and store it if empty, then invokeExact the target.
 * Link failures are stored in the slot too, so a failed helper keeps rethrowing the same error
 * instead of retrying.
 */
package aegis.shield;

import dev.audismp.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.entity.Player;

/**
 * Static-only holder: the private constructor blocks instances, and all shared state lives in the
 * Linkage slots.
 */
public final class ca {
    private ca() {
    }

    /**
     * Every return statement builds a new object, so callers get a non-null gateway unless
     * resolving the name or message strings itself throws.
     */
    public static by m93(
            AegishiderPlugin plugin,
            bk config,
            af registry,
            au store,
            y listener,
            ay clock
    ) {
        // The lookup name is prefix followed by suffix, and pluginPrefix is evaluated first as the
        // receiver of concat. A null result means no plugin of that name is registered, and this
        // check runs before bt is ever constructed.
        if (plugin.getServer().getPluginManager().getPlugin(pluginPrefix().concat(pluginSuffix())) == null) {
            // The reason text is the three resolved parts joined in the order C, B, A, so
            // reordering these calls changes the message.
            return new UnavailableGateway(reasonPartC().concat(reasonPartB()).concat(reasonPartA()));
        }
        try {
            return new bt(plugin, config, registry, store, listener, clock);
        } catch (Throwable throwable) {
            // Catching Throwable means Errors from the constructor, not just exceptions, also end
            // in an unavailable gateway. String.valueOf gives the throwable's toString, which
            // becomes the single argument of the slot 6 concatenation.
            return new UnavailableGateway(failureMessage(String.valueOf(throwable)));
        }
    }

    /**
     * Stand-in gateway returned when the required plugin is missing or the real gateway cannot be created.
     */
    private static final class UnavailableGateway implements by {
        /**
         * Reason text supplied by m93; final, so it is fixed once in the constructor.
         */
        public final String f336;
        /**
         * Starts as UNAVAILABLE. It is volatile, so a write to it on one thread is visible to
         * reads on other threads.
         */
        public volatile State f380 = State.UNAVAILABLE;

        private UnavailableGateway(String message) {
            this.f336 = message;
        }

        @Override
        public boolean m704() {
            return false;
        }

        @Override
        public boolean m256() {
            // Uses ==, so this is true only when the slot 8 site and the slot 10 site yield the
            // very same State instance.
            return readState(this) == comparedState();
        }

        @Override
        public State m707() {
            // Returns whatever the slot 12 getter site yields for this gateway; no value is cached
            // here, only the linked site.
            return readStatus(this);
        }

        @Override
        public String m716() {
            // String.valueOf turns a null state into "null" rather than throwing. The slot 13
            // concatenation then combines that text with the slot 16 string according to its own
            // string argument.
            return joinPair(String.valueOf(readStateField(this)), readMessage(this));
        }

        @Override
        public int m623() {
            return 0;
        }

        @Override
        public String m129() {
            // Same shape as m716, but every piece uses its own slots (18, 19 and 17), so the two
            // methods are linked independently and can produce different texts.
            return joinPairAgain(String.valueOf(readStateOther(this)), readMessageOther(this));
        }

        @Override
        public void m145() {
        }

        @Override
        public int m805() {
            return 0;
        }

        @Override
        public String m86(Player player) {
            // The player argument is ignored; every player gets the same slot 20 text.
            return playerText();
        }

        @Override
        public int m120() {
            return 0;
        }

        @Override
        public long m117() {
            return 0L;
        }

        @Override
        public void m686() {
            // Resolves the reset State first (slot 24), then passes it with this gateway to the
            // slot 22 setter site. If either link fails, the LinkageError propagates out of m686.
            writeState(this, resetState());
        }

        @Override
        public void m540() {
        }

        private static String playerText() {
            // Fast path: once slot 20 is filled, later calls skip linking and go straight to the
            // cached call site.
            Linkage linked = Linkage.CELLS.get(20);
            if (linked == null) {
                try {
                    // Links a site named "s" of type ()String through the bootstrap handle from
                    // slot 21. Linkage.callSite checks that the site has exactly that type, which
                    // is what makes the invokeExact below legal.
                    linked = Linkage.keep(20,
                            Linkage.callSite(gatewaySiteHandle(), MethodHandles.lookup(), "s", noArgStringType(),
                            "3:xHKjxdz6XsAQiLsucIJ6vNOmiiAbuGehd1PKyGunDoju7Z0"), null);
                } catch (LinkageError error) {
                    // Caching the error means this slot is never retried; every later call
                    // rethrows this same LinkageError from linked.get().
                    linked = Linkage.keep(20, null, error);
                }
            }
            try {
                // invokeExact demands that the call's static type match the target exactly, so the
                // (String) cast and the empty argument list must agree with noArgStringType.
                return (String) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable throwable) {
                // Linkage.pass rethrows the original throwable unchanged, checked or not, without
                // wrapping it.
                throw Linkage.pass(throwable);
            }
        }

        /**
         * Looks up the same static i.site as siteHandle but caches it in its own slot 21, so the
         * nested class links independently of slot 1.
         */
        private static MethodHandle gatewaySiteHandle() {
            Linkage linked = Linkage.CELLS.get(21);
            if (linked == null) {
                try {
                    linked = Linkage.keep(21, MethodHandles.lookup().findStatic(i.class, "site", siteHandleType()), null);
                } catch (ReflectiveOperationException exception) {
                    // Reflective lookup failures are converted to a LinkageError so they fit the
                    // slot's error field and are rethrown on every later call.
                    linked = Linkage.keep(21, null, Linkage.failure(exception));
                } catch (LinkageError error) {
                    linked = Linkage.keep(21, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        private static void writeState(UnavailableGateway gateway, State state) {
            Linkage linked = Linkage.CELLS.get(22);
            if (linked == null) {
                try {
                    // The seven bootstrap arguments (lookup, name, type, owner class, two strings,
                    // i.class) line up one-for-one with the seven parameters of linkHandleType.
                    linked = Linkage.keep(22,
                            Linkage.callSite(gatewaySetHandle(), MethodHandles.lookup(), "p", gatewaySetType(), UnavailableGateway.class,
                            "3:TPrFNIEIBeA6pRpVSCranSuECcsnGTDiL64hzga68Og",
                            "3:e58jfIC4hamOJXbD-yyLklAHof9YrqIGbRuJN0-Ws3sPqVYW0Zw7VXnPd9ou", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(22, null, error);
                }
            }
            // The target type returns void, so invokeExact is called as a statement with no cast;
            // adding a cast or result would break the exact match.
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(gateway, state);
            } catch (Throwable throwable) {
                throw Linkage.pass(throwable);
            }
        }

        private static MethodHandle gatewaySetHandle() {
            Linkage linked = Linkage.CELLS.get(23);
            if (linked == null) {
                try {
                    // The setter site's bootstrap comes from static c.m513, separate from the m211
                    // and m213 handles used by the getter sites.
                    linked = Linkage.keep(23, MethodHandles.lookup().findStatic(c.class, "m513", linkHandleType()), null);
                } catch (ReflectiveOperationException exception) {
                    linked = Linkage.keep(23, null, Linkage.failure(exception));
                } catch (LinkageError error) {
                    linked = Linkage.keep(23, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        private static MethodType linkHandleType() {
            // Shared bootstrap signature for slots 9, 11 and 23. findStatic throws
            // NoSuchMethodException if the target's declared type differs, and failure then turns
            // that into NoSuchMethodError.
            Class<?>[] parameters = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class };
            return MethodType.methodType(CallSite.class, parameters);
        }

        private static MethodType gatewaySetType() {
            // Must equal the setter site's target type exactly, or Linkage.callSite throws
            // WrongMethodTypeException, which reaches the caller as a BootstrapMethodError.
            Class<?>[] parameters = new Class<?>[] { UnavailableGateway.class, State.class };
            return MethodType.methodType(void.class, parameters);
        }

        private static State resetState() {
            Linkage linked = Linkage.CELLS.get(24);
            if (linked == null) {
                try {
                    // Static getter site named "g" with no arguments, bootstrapped by the slot 11
                    // handle. comparedState shares that handle but keeps its own call site in slot
                    // 10.
                    linked = Linkage.keep(24,
                            Linkage.callSite(staticGetHandle(), MethodHandles.lookup(), "g", noArgStateType(), State.class,
                            "3:7nzA_rCshDBMc7Ah0C-qK28gqQvLrNVxNTFXDuWg895giR5b4sEU",
                            "3:vq6zDJMQ_gE7dBYr323snXbXPhj20NeSnZ5FDiUdzjCQ0-VMrC0ARy47CN5d", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(24, null, error);
                }
            }
            try {
                return (State) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable throwable) {
                throw Linkage.pass(throwable);
            }
        }

        private static MethodHandle staticGetHandle() {
            Linkage linked = Linkage.CELLS.get(11);
            if (linked == null) {
                try {
                    linked = Linkage.keep(11, MethodHandles.lookup().findStatic(c.class, "m213", linkHandleType()), null);
                } catch (ReflectiveOperationException exception) {
                    linked = Linkage.keep(11, null, Linkage.failure(exception));
                } catch (LinkageError error) {
                    linked = Linkage.keep(11, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        private static MethodType noArgStateType() {
            Class<?>[] parameters = new Class<?>[] {  };
            return MethodType.methodType(State.class, parameters);
        }

        private static State comparedState() {
            // Yields the State that m256 compares against; linked once into slot 10.
            Linkage linked = Linkage.CELLS.get(10);
            if (linked == null) {
                try {
                    linked = Linkage.keep(10,
                            Linkage.callSite(staticGetHandle(), MethodHandles.lookup(), "g", noArgStateType(), State.class,
                            "3:BmqWHW6lsEK21bdAz7BvJwp0H8UckUhhSSczdfqa7TlfKA",
                            "3:3-jm5Jc5kWXfA6zpJNdpYdhHQH2veR2wkSwmqf9a2lBAUxxrxz6paYqPEbCd", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(10, null, error);
                }
            }
            try {
                return (State) ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable throwable) {
                throw Linkage.pass(throwable);
            }
        }

        private static State readState(UnavailableGateway gateway) {
            Linkage linked = Linkage.CELLS.get(8);
            if (linked == null) {
                try {
                    // Getter site named "f" that takes the gateway and returns State, bootstrapped
                    // from slot 9. readStatus, readStateField and readStateOther link the same
                    // shape with different string arguments and slots.
                    linked = Linkage.keep(8,
                            Linkage.callSite(gatewayGetHandle(), MethodHandles.lookup(), "f", gatewayGetType(), UnavailableGateway.class,
                            "3:YPWkpNEHnpXeOhZyi9g6zT4wShVBsEfJ_-DBy5feXDw",
                            "3:Q-U0Nmu7Kv23ATYF4lpcgS6_h-CY_IrdJm565zbLXG-hDJbdRmV6nXd8Aq0L", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(8, null, error);
                }
            }
            try {
                return (State) ((CallSite) linked.get()).getTarget().invokeExact(gateway);
            } catch (Throwable throwable) {
                throw Linkage.pass(throwable);
            }
        }

        private static State readStatus(UnavailableGateway gateway) {
            Linkage linked = Linkage.CELLS.get(12);
            if (linked == null) {
                try {
                    // Same getter shape as readState but its own slot 12, so m707 does not share a
                    // call site with m256.
                    linked = Linkage.keep(12,
                            Linkage.callSite(gatewayGetHandle(), MethodHandles.lookup(), "f", gatewayGetType(), UnavailableGateway.class,
                            "3:3vaHHxZLxw78WfbpZl-MRtakA1y4VuGWWfn12HU3FTQ",
                            "3:-HCJBfCR_qSkPWBdPCdcg-TVAghp7M4td48Tr3LrGPgJfmuVDuSMsBqPjAjD", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(12, null, error);
                }
            }
            try {
                return (State) ((CallSite) linked.get()).getTarget().invokeExact(gateway);
            } catch (Throwable throwable) {
                throw Linkage.pass(throwable);
            }
        }

        private static String joinPair(String left, String right) {
            Linkage linked = Linkage.CELLS.get(13);
            if (linked == null) {
                try {
                    // Two-argument concatenation site. Its string argument decides how left and
                    // right are laid out, and the target type must be exactly (String,
                    // String)String.
                    linked = Linkage.keep(13,
                            Linkage.callSite(concatPairHandle(), MethodHandles.lookup(), "makeConcatWithConstants", twoStringType(),
                            "3:8eN_9mKFxcCoaJB-jKTW8n8k_4ubdjsbrLKLINL_z8pr"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(13, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(left, right);
            } catch (Throwable throwable) {
                throw Linkage.pass(throwable);
            }
        }

        private static MethodHandle concatPairHandle() {
            Linkage linked = Linkage.CELLS.get(14);
            if (linked == null) {
                try {
                    // Same lookup as concatHandle, cached separately in slot 14; the nested
                    // helpers never touch slot 7.
                    linked = Linkage.keep(14, MethodHandles.lookup().findStatic(i.class, "concat", concatPairHandleType()), null);
                } catch (ReflectiveOperationException exception) {
                    linked = Linkage.keep(14, null, Linkage.failure(exception));
                } catch (LinkageError error) {
                    linked = Linkage.keep(14, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        private static MethodType concatPairHandleType() {
            // Must match the bootstrap's declared parameter list exactly, or findStatic throws
            // NoSuchMethodException.
            Class<?>[] parameters = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Object[].class };
            return MethodType.methodType(CallSite.class, parameters);
        }

        private static MethodType twoStringType() {
            Class<?>[] parameters = new Class<?>[] { String.class, String.class };
            return MethodType.methodType(String.class, parameters);
        }

        private static State readStateField(UnavailableGateway gateway) {
            Linkage linked = Linkage.CELLS.get(15);
            if (linked == null) {
                try {
                    // Feeds m716; kept apart from readState so each caller owns a separate slot
                    // (15).
                    linked = Linkage.keep(15,
                            Linkage.callSite(gatewayGetHandle(), MethodHandles.lookup(), "f", gatewayGetType(), UnavailableGateway.class,
                            "3:ZHwiom2rU2GyJRKTi0l8ueQsCF2ly-zXQZSNPxEa8eo",
                            "3:0F-PwiGxHN2o26psEjdXJRLDueZWi6qppb8W_OB0sCOge-xhRcdpHDaGlM_A", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(15, null, error);
                }
            }
            try {
                return (State) ((CallSite) linked.get()).getTarget().invokeExact(gateway);
            } catch (Throwable throwable) {
                throw Linkage.pass(throwable);
            }
        }

        private static String readMessage(UnavailableGateway gateway) {
            Linkage linked = Linkage.CELLS.get(16);
            if (linked == null) {
                try {
                    // Uses stringGetType rather than gatewayGetType, so this site's target returns
                    // String; the bootstrap handle is still the shared slot 9 one.
                    linked = Linkage.keep(16,
                            Linkage.callSite(gatewayGetHandle(), MethodHandles.lookup(), "f", stringGetType(), UnavailableGateway.class,
                            "3:1ylpCKb-G-ilCwJlpHR_UMDGWpUQYaEEn4c8p_y5Vuk",
                            "3:ZnhA03kDdQKGNWBT4GSFKgJsjxq1dR-S2FHqrhrlo7pBFd40MUpeEN2fz2ZUsA", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(16, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(gateway);
            } catch (Throwable throwable) {
                throw Linkage.pass(throwable);
            }
        }

        private static MethodType gatewayGetType() {
            Class<?>[] parameters = new Class<?>[] { UnavailableGateway.class };
            return MethodType.methodType(State.class, parameters);
        }

        private static MethodHandle gatewayGetHandle() {
            Linkage linked = Linkage.CELLS.get(9);
            if (linked == null) {
                try {
                    // Bootstrap for every per-instance getter site (slots 8, 12, 15, 16, 18 and
                    // 19), resolved from static c.m211 and shared through slot 9; a failure here
                    // breaks all six.
                    linked = Linkage.keep(9, MethodHandles.lookup().findStatic(c.class, "m211", linkHandleType()), null);
                } catch (ReflectiveOperationException exception) {
                    linked = Linkage.keep(9, null, Linkage.failure(exception));
                } catch (LinkageError error) {
                    linked = Linkage.keep(9, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        private static MethodType stringGetType() {
            Class<?>[] parameters = new Class<?>[] { UnavailableGateway.class };
            return MethodType.methodType(String.class, parameters);
        }

        private static String joinPairAgain(String left, String right) {
            Linkage linked = Linkage.CELLS.get(17);
            if (linked == null) {
                try {
                    // Same bootstrap as joinPair via slot 14, but with its own string argument and
                    // its own call-site slot 17.
                    linked = Linkage.keep(17,
                            Linkage.callSite(concatPairHandle(), MethodHandles.lookup(), "makeConcatWithConstants", twoStringType(),
                            "3:x7n2obxyBtnWTO0fYYy5j9ORVLX9o8yG1yAdiNOpsBS9YjdLh49Zmas4FRU"), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(17, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(left, right);
            } catch (Throwable throwable) {
                throw Linkage.pass(throwable);
            }
        }

        private static State readStateOther(UnavailableGateway gateway) {
            Linkage linked = Linkage.CELLS.get(18);
            if (linked == null) {
                try {
                    // State half of m129, linked into slot 18.
                    linked = Linkage.keep(18,
                            Linkage.callSite(gatewayGetHandle(), MethodHandles.lookup(), "f", gatewayGetType(), UnavailableGateway.class,
                            "3:YsaCZdzkA3ZTVzJW9UHEsFFW_fqAw3OcbxYVEbaThws",
                            "3:XZHwI4tOd4M6MhRk9FbUW1Qy1mZa8CmRs1Xp2ae2iFlOKi74eHklebXbU_fQ", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(18, null, error);
                }
            }
            try {
                return (State) ((CallSite) linked.get()).getTarget().invokeExact(gateway);
            } catch (Throwable throwable) {
                throw Linkage.pass(throwable);
            }
        }

        private static String readMessageOther(UnavailableGateway gateway) {
            Linkage linked = Linkage.CELLS.get(19);
            if (linked == null) {
                try {
                    // String half of m129, linked into slot 19 with a String-returning type.
                    linked = Linkage.keep(19,
                            Linkage.callSite(gatewayGetHandle(), MethodHandles.lookup(), "f", stringGetType(), UnavailableGateway.class,
                            "3:UQOUxVT6CmR4oapjjLfP5yquufprgb1tJnyKNJBiYcY",
                            "3:m_in2b8Fj1jyxnlIMT6YeThsIpSOD6umR95jAbXA5Xa-lpWqekZ7u2gnulLpUQ", i.class), null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(19, null, error);
                }
            }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(gateway);
            } catch (Throwable throwable) {
                throw Linkage.pass(throwable);
            }
        }
    }

    private static String pluginSuffix() {
        Linkage linked = Linkage.CELLS.get(0);
        if (linked == null) {
            try {
                // Second half of the looked-up plugin name, linked on first call into slot 0.
                linked = Linkage.keep(0,
                        Linkage.callSite(siteHandle(), MethodHandles.lookup(), "s", noArgStringType(),
                        "3:0q_p8gCyfreFwm36h-7C8sMeFQWuq--1pBmdlvEIrhGJ9js7iFk"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType siteHandleType() {
        // Four-parameter bootstrap shape used by every no-argument string site. After the lookup,
        // the trailing three parameters receive the name "s", the ()String type and one string
        // argument.
        Class<?>[] parameters = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodHandle siteHandle() {
        Linkage linked = Linkage.CELLS.get(1);
        if (linked == null) {
            try {
                // Resolves the static i.site bootstrap once. pluginPrefix, pluginSuffix and the
                // three reason parts all link through this slot 1 handle, so a failure here breaks
                // all five.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(i.class, "site", siteHandleType()), null);
            } catch (ReflectiveOperationException exception) {
                linked = Linkage.keep(1, null, Linkage.failure(exception));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType noArgStringType() {
        // No parameters and a String result; sites built with this type are invoked with
        // invokeExact() and a (String) cast.
        Class<?>[] parameters = new Class<?>[] {  };
        return MethodType.methodType(String.class, parameters);
    }

    private static String pluginPrefix() {
        Linkage linked = Linkage.CELLS.get(2);
        if (linked == null) {
            try {
                // First half of the plugin name; m93 evaluates it before pluginSuffix.
                linked = Linkage.keep(2,
                        Linkage.callSite(siteHandle(), MethodHandles.lookup(), "s", noArgStringType(),
                        "3:2_35_TExV1OwDdGB60XuVGMsUhpwSc0MoLAln1iI"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String reasonPartA() {
        Linkage linked = Linkage.CELLS.get(3);
        if (linked == null) {
            try {
                // Last of the three reason parts in the joined message.
                linked = Linkage.keep(3,
                        Linkage.callSite(siteHandle(), MethodHandles.lookup(), "s", noArgStringType(),
                        "3:YYXz7F9cZxk7x9GWATO-NN9tK4FMD_o5sY7Mt76dH4E"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String reasonPartB() {
        Linkage linked = Linkage.CELLS.get(4);
        if (linked == null) {
            try {
                // Middle reason part.
                linked = Linkage.keep(4,
                        Linkage.callSite(siteHandle(), MethodHandles.lookup(), "s", noArgStringType(),
                        "3:wA3pI50PPb46GGiOZgdz0advpLSzyCzuV30OLe2tZAvJQ_BIIJM"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String reasonPartC() {
        Linkage linked = Linkage.CELLS.get(5);
        if (linked == null) {
            try {
                // First reason part in the joined message.
                linked = Linkage.keep(5,
                        Linkage.callSite(siteHandle(), MethodHandles.lookup(), "s", noArgStringType(),
                        "3:GEz_2PUrtlzpoWduTS-G4EM3ZenPj-d6lXzFTBa7m-K1bAfy5jYvWgwf22_yjCggxZ4"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Lazily linked call sites and bootstrap handles, cached per slot; a linkage failure is cached and rethrown.
     */
    private static final class Linkage {
        /**
         * Holds the linked object (a CallSite or MethodHandle), or null when linking failed.
         */
        private final Object value;
        /**
         * Non-null only for a failed link; get() throws it in preference to returning value.
         */
        private final LinkageError error;

        private Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes a new Linkage only if the slot is still empty, then returns whatever the slot
         * holds. If two threads link the same slot at once, both compute a result, but both end up
         * using the first one stored. A thread whose link failed can therefore receive another
         * thread's success, and the reverse.
         */
        private static Linkage keep(int cell, Object value, LinkageError error) {
            Linkage linkage = new Linkage(value, error);
            CELLS.compareAndSet(cell, null, linkage);
            return CELLS.get(cell);
        }

        private Object get() {
            // Rethrows the cached error on every call, so a failed slot fails at once instead of
            // relinking.
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs a bootstrap and checks its result. arguments[0] to [2] are the lookup, the site
         * name and the expected MethodType, and the result must be a CallSite whose target has
         * that exact type. For example, if slot 22 asks for (UnavailableGateway, State)void and
         * gets a target of (Object, Object)void, WrongMethodTypeException is thrown and then
         * wrapped in BootstrapMethodError.
         */
        private static Object callSite(MethodHandle bootstrap, Object... arguments) {
            try {
                Object result = bootstrap.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                // Every non-Error throwable, including the ClassCastException and
                // WrongMethodTypeException above, becomes a BootstrapMethodError, which is a
                // LinkageError the caller caches.
                throw new BootstrapMethodError(throwable);
            }
        }

        private static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                }
                throw new BootstrapMethodError();
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Turns a reflective lookup failure into a LinkageError so it can be stored in a slot.
         */
        private static LinkageError failure(ReflectiveOperationException exception) {
            // A LinkageError cause is returned as is, with no extra wrapper.
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            // Default for kinds not tested below; the three checks that follow overwrite it. For
            // example, NoSuchMethodException("x") with no cause becomes NoSuchMethodError("x")
            // whose cause is that exception.
            LinkageError linkageError = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(exception.getMessage());
            }
            // The cause is the original's cause when it has one, otherwise the exception itself,
            // so the stack trace keeps the reflective failure.
            linkageError.initCause(exception.getCause() == null ? exception : exception.getCause());
            return linkageError;
        }

        /**
         * Unchecked rethrow: the cast to T lets any Throwable, checked ones included, leave
         * without a throws clause. It never returns normally; the RuntimeException return type
         * only lets callers write throw pass(t) to end the path.
         */
        private static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }

        /**
         * 25 slots, 0 to 24, each used by exactly one helper. A new helper needs a free index and
         * possibly a larger array, since an index past 24 throws IndexOutOfBoundsException.
         */
        private static final AtomicReferenceArray<Linkage> CELLS = new AtomicReferenceArray<>(25);
    }

    private static String failureMessage(String value) {
        Linkage linked = Linkage.CELLS.get(6);
        if (linked == null) {
            try {
                // One-argument concatenation site in slot 6; the throwable text is its only
                // dynamic input.
                linked = Linkage.keep(6,
                        Linkage.callSite(concatHandle(), MethodHandles.lookup(), "makeConcatWithConstants", oneStringType(),
                        "3:AAWkvp2B5HDkiqGo6eZ0HUhYWs-9x-EvTFlf025ll_sbcXA0wjcoCyZ8ZIX40GHOrqCIsQd2XPz-"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType concatHandleType() {
        Class<?>[] parameters = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Object[].class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodHandle concatHandle() {
        Linkage linked = Linkage.CELLS.get(7);
        if (linked == null) {
            try {
                // Bootstrap for slot 6 only, cached in slot 7.
                linked = Linkage.keep(7, MethodHandles.lookup().findStatic(i.class, "concat", concatHandleType()), null);
            } catch (ReflectiveOperationException exception) {
                linked = Linkage.keep(7, null, Linkage.failure(exception));
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType oneStringType() {
        // Must match the single String passed to invokeExact in failureMessage.
        Class<?>[] parameters = new Class<?>[] { String.class };
        return MethodType.methodType(String.class, parameters);
    }
}
