/*
 * Decides whether a public key matches either a stored value tied to one tag or a caller-supplied
 * pin, and formats message digests as lowercase hex. The strings these checks compare against, the
 * digest algorithm name, the error message text and the key-to-string step all come from call
 * sites that bootstrap method handles produce at first use. Each call site is linked once into its
 * own slot of the nested Linkage table and then reused. A linkage failure is stored in the slot as
 * well and rethrown on each later use. The two public constants are filled from two of these slots
 * during class initialization, so an error there escapes from initializing ct.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.HexFormat;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Checks public keys against known fingerprints.
 */
public final class ct {

    /**
     * Returns whether the key's fingerprint matches the built-in one for the given tag,
     * or the given pin (ignoring case and surrounding whitespace).
     */
    public static boolean m284(String tag, PublicKey key, String pin) {
        // A null key is rejected before getEncoded is called, so m284 returns false instead of
        // throwing.
        if (key == null) {
            return false;
        }
        // The key is turned into a string once, and both the stored-value check and the pin check
        // below compare against that same fp.
        String fp = encodeKey(key.getEncoded());
        // The stored check applies only when tag equals the stored tag exactly; String.equals
        // returns false for a null tag. The expected value is assembled from two stored halves,
        // prefix first, and must equal fp including case.
        if (loadTag().equals(tag) && loadPrefix().concat(loadSuffix()).equals(fp)) {
            return true;
        }
        // A null, empty or whitespace-only pin never matches. Otherwise surrounding whitespace is
        // trimmed and case is ignored, so " ABC " matches "abc".
        return pin != null && !pin.isBlank() && pin.trim().equalsIgnoreCase(fp);
    }

    /**
     * Hashes bytes and returns the digest as lowercase hex.
     */
    public static String m679(byte[] raw) {
        try {
            // A fresh MessageDigest is obtained on each call, so concurrent calls share no digest
            // state. HexFormat.of() writes two lowercase hex digits per byte, so a 32-byte digest
            // yields 64 characters.
            return HexFormat.of().formatHex(MessageDigest.getInstance(loadDigestName()).digest(raw));
        } catch (NoSuchAlgorithmException ex) {
            // An unavailable algorithm becomes an unchecked IllegalStateException whose message
            // joins two stored pieces, with the original exception kept as the cause.
            throw new IllegalStateException(loadErrorPrefix().concat(loadErrorSuffix()), ex);
        }
    }

    private ct() {
    }

    /**
     * Filled from slot 0 while ct initializes; declaration order links slot 0 before slot 2.
     */
    public static final String f49 = loadTextOne();
    public static final String f50 = loadTextTwo();

    /**
     * The bootstrap runs only while slot 0 is empty. It is asked for name "s" and type ()String
     * with one string argument, and Linkage.site checks that the returned target has exactly that
     * type.
     */
    private static String loadTextOne() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                        "3:qQVdUmFoTm0hCIwQng604KF9gk-UTdgue8aIE0jeCbiYmw"), null);
            } catch (LinkageError error) {
                // The error is stored rather than rethrown here, so every later call fails the
                // same way without running the bootstrap again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the static call type to be exactly ()String, which the empty
            // argument list and the String cast supply. get() throws any stored error before this
            // point.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows the original throwable unchanged and never returns; the throw keyword
            // only satisfies the compiler.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the static method site on class i, with the signature from stringBootstrapType, and
     * caches the handle in slot 1. Every string-returning loader here shares this handle.
     */
    private static MethodHandle stringBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(i.class, "site", stringBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective failure is mapped to the matching LinkageError so it can be cached
                // like any other link failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Throws the cached error if the lookup failed. Each caller invokes this inside a try that
        // catches LinkageError, so the error is also stored in that caller's own slot.
        return (MethodHandle) linked.get();
    }

    private static MethodType stringBootstrapType() {
        // The order must match the values passed to Linkage.site after the handle: lookup, name,
        // type, then one String.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Same shape as loadTextOne but bound to slot 2 with its own argument.
     */
    private static String loadTextTwo() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                        "3:XjCYOFCD3WqTiSKNWevRbIK0GLBjUUD1xkQqJ2Wt7YIiiiNQmaFBB-Jah57iaKzq0vWIWUA895QzbOwPm3VG4G66SIq0uwhvoLvX3b7qf8mJPQi-WhLsXdXB4ac"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links slot 3 through methodBootstrap with name "m", type (byte[])String passed twice, this
     * class, one string and class i. The target's String result is returned unchanged.
     */
    private static String encodeKey(byte[] raw) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(methodBootstrap(), MethodHandles.lookup(), "m", keyType(), ct.class,
                        "3:VVOLpTfStdAqLOWOEj7LkfavWnflHp1YF_0kfYrMPq4", keyType(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            // For exact invocation, raw must be statically byte[] and the result must be cast to
            // String, matching keyType.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(raw);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves m651 on class c into slot 4. It is kept apart from slot 1 because this bootstrap
     * takes seven parameters.
     */
    private static MethodHandle methodBootstrap() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(c.class, "m651", methodBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType methodBootstrapType() {
        // The order must match the seven values encodeKey passes to Linkage.site: lookup, name,
        // type, class, string, type, class.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                MethodType.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType keyType() {
        Class<?>[] parameters = {byte[].class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Slot 5 holds the tag that m284 compares against.
     */
    private static String loadTag() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                        "3:aj1trvyT-RjIUkbNacXE6lAJjWm-6OQj4p4PCwQ6Sn3-7w"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 6 holds the second half of the expected value; m284 appends it after loadPrefix.
     */
    private static String loadSuffix() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                        "3:mOpcPC5wELz7mUmhv59uHQEcf38HkyFPL7g8_FrLcYUzOaGJmIC0V7RFQvy-mKj5W4kXBvqJciL3NyvIN7Zhx9s"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 7 holds the first half of the expected value.
     */
    private static String loadPrefix() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                        "3:obcSN6arVnFCfpXnYIrnxe_TmIIRZH-bKx_Fh5mMBWJLBDJS-pR-E85CLM_QC7MiPp_jTvw0Eg"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 8 holds the algorithm name that m679 passes to MessageDigest.getInstance.
     */
    private static String loadDigestName() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                        "3:yfVt1iZZcA1kTlXWaD-w4oAPNodktKw8h6LGsamXlQ5mbns"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 9 holds the second half of the message used when that algorithm is unavailable.
     */
    private static String loadErrorSuffix() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                        "3:tiSOsqWxek_3Mtozn9tezTHg742ssXNBfWG7BqtokEv6jg"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 10 holds the first half of that message.
     */
    private static String loadErrorPrefix() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", stringType(),
                        "3:9tJNvPD2skynM1TzRTQSqMkWyb01fK8dxXd0aLpgS31NqXJxqZMVX7A"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Lazily links and caches each call site; a linkage failure is cached and rethrown on every use.
     */
    private static final class Linkage {
        /**
         * Eleven slots, indexed 0 to 10 by the methods above. Each slot is written at most once,
         * so the first stored result wins.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet fills only an empty slot. If two threads link the same slot at once,
            // the loser's result is dropped and both return the stored winner, so all callers
            // share one call site.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A stored error takes precedence over value and is rethrown on every call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments is laid out as lookup, name, type and then extras, so arguments[2] is the
         * requested MethodType, which the target's type must equal exactly.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // Both this ClassCastException and the WrongMethodTypeException below are caught
                // by the Throwable clause and end as BootstrapMethodError.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * An existing LinkageError cause is reused as is. Otherwise the three named reflective
         * exceptions map to their Error counterparts, and any other reflective exception becomes
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The cause is the underlying cause when there is one, else the reflective exception
            // itself, so the trace still shows the first failure.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // Inference treats T as unchecked at call sites, and the RuntimeException return type
            // lets callers write throw pass(...).
            throw (T) thrown;
        }
    }
}
