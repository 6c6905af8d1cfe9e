/*
 * Reads class-path resources and, when their leading bytes carry an encryption marker, opens them
 * with a GCM cipher whose transformation name, key, key algorithm and header markers all come from
 * private accessors. Each accessor gets its value through a method handle bootstrap: it links a
 * call site using a bootstrap method looked up on another class, stores the result or the linkage
 * error in its own slot of a shared atomic array, and then invokes the site's target. The public
 * fields f24 and f25 are filled the same way while g is initialized, so a linking failure there
 * surfaces the first time g is used. m530 turns an encoded string into text through one of these
 * accessors.
 */
package aegis.shield;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds only static members; class initialization runs decodeName() for f24, then markerPrefix()
 * and markerSuffix() for f25, in field order.
 */
public final class g {
    private g() { /* utility */ }
    /**
     * Number of slots in Linkage.cells. Every accessor below owns one fixed index from 0 to 23, so
     * a new accessor needs a larger count and an unused index; a shared index would hand back
     * another accessor's cached object.
     */
    private static final int CELLS = 24;

    // Caches each lazily linked call site or bootstrap handle, or the error raised while linking it.
    private static final class Linkage {
        /**
         * Holds the linked object, either a CallSite or a bootstrap MethodHandle, or null when
         * linking failed.
         */
        final Object value;
        /**
         * Set only when linking failed; get() rethrows it on every later call, so a failed slot
         * stays failed and is never retried.
         */
        final LinkageError error;
        /**
         * Shared by all accessors; a slot stays null until first use and, once filled by keep, is
         * never replaced.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(CELLS);

        Linkage(Object v, LinkageError e) {
            value = v;
            error = e;
        }

        /**
         * First writer wins: compareAndSet stores the new entry only if the slot is still empty,
         * and the re-read returns whichever entry is now there. Two threads linking the same slot
         * at once may both run the bootstrap, but both end up using the one stored entry, and the
         * other result is dropped.
         */
        static Linkage keep(int i, Object v, LinkageError e) {
            cells.compareAndSet(i, null, new Linkage(v, e));
            return cells.get(i);
        }

        /**
         * Returns the cached object or throws the cached error again; callers cast the result to
         * CallSite or MethodHandle according to the accessor that owns the slot.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs a bootstrap handle with arguments in call-site order (lookup, name, type, then
         * extra constants) and checks the result as call-site linking would: it must be a CallSite
         * whose target type equals args[2], the requested MethodType.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                // A result that is not a CallSite becomes a ClassCastException, which the catch
                // below wraps in BootstrapMethodError.
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Callers invoke the target with invokeExact using exactly the requested type, so
                // a differing target type is rejected here at link time.
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Links a constant value: the bootstrap must take at least two parameters with a Lookup
         * first, or BootstrapMethodError is thrown. Its result goes through an identity handle
         * typed to the Class in args[2], so a result that cannot be cast or unboxed to that class
         * fails and is wrapped like any other failure.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2])
                        .invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective lookup failure to the LinkageError that linking would raise. A
         * LinkageError cause is returned as it is. Otherwise the error follows the exception type:
         * a NoSuchMethodException from findStatic becomes a NoSuchMethodError with the same
         * message, and any unlisted kind, such as ClassNotFoundException, falls back to
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException failure) {
            if (failure.getCause() instanceof LinkageError) {
                return (LinkageError) failure.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(failure.getMessage());
            if (failure instanceof IllegalAccessException) {
                error = new IllegalAccessError(failure.getMessage());
            }
            if (failure instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(failure.getMessage());
            }
            if (failure instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(failure.getMessage());
            }
            // The new error's cause is the original cause when there is one, else the exception
            // itself, so the lookup detail stays in the stack trace.
            error.initCause(failure.getCause() == null ? failure : failure.getCause());
            return error;
        }

        /**
         * Rethrows any throwable without wrapping, checked ones included: the cast to T is erased,
         * so call sites need no throws clause. It never returns; the RuntimeException return type
         * only lets callers write throw Linkage.pass(t), so the compiler sees that branch end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * Computed once during class initialization from slot 0; if linking fails, the error escapes
     * the static initializer and g cannot be initialized.
     */
    public static final String f24 = decodeName();
    /**
     * Joins two separately linked strings and stores their US-ASCII bytes; a character outside
     * ASCII would be replaced by the charset's replacement byte.
     */
    public static final byte[] f25 =
            (markerPrefix() + markerSuffix()).getBytes(StandardCharsets.US_ASCII);
    /**
     * Length of the nonce stored in each encrypted resource; 12 bytes (96 bits) is the nonce
     * length recommended for GCM.
     */
    public static final int NONCE_BYTES = 12;
    /**
     * Tag length handed to GCMParameterSpec; 128 bits means the last 16 bytes of the ciphertext
     * part are the tag, so the plaintext is 16 bytes shorter than that part.
     */
    public static final int TAG_BITS = 128;
    public static final byte[] f53 = new byte[]{
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
    };

    // Reads a class-path resource; encrypted ones are decrypted with the resource name as additional authenticated data.
    public static byte[] m524(String resource) {
        // Null and empty names are rejected before any class-path lookup.
        if (resource == null || resource.isEmpty()) {
            throw new IllegalArgumentException(nullPrefix() + nullSuffix());
        }
        // Names are resolved by g's class loader, so they are paths from the class-path root;
        // try-with-resources closes the stream whether reading succeeds or fails.
        try (InputStream in = g.class.getClassLoader().getResourceAsStream(resource)) {
            // This IllegalArgumentException is not caught below, so it reaches the caller
            // unwrapped.
            if (in == null) {
                throw new IllegalArgumentException(resourceMissing(resource));
            }
            // The whole resource is read into memory before the marker check.
            byte[] data = in.readAllBytes();
            // Resources without the encryption marker are returned exactly as read.
            if (!isEncrypted(data)) {
                return data;
            }
            // Layout is marker, then NONCE_BYTES of nonce, then ciphertext with tag. Were the
            // marker 4 bytes, the header would be 16 bytes, and a 60-byte resource would pass 44
            // bytes to doFinal and yield 28 bytes of plaintext once the 16-byte tag is checked.
            int headerLength = magic().length + NONCE_BYTES;
            // A resource no longer than the header holds no ciphertext, so it is reported as
            // tampered instead of being passed to the cipher.
            if (data.length <= headerLength) {
                throw new IllegalStateException(tamperedMessage(resource));
            }
            Cipher cipher = Cipher.getInstance(cipherPrefix() + cipherSuffix());
            // The nonce is read in place from data: NONCE_BYTES bytes starting at offset
            // nonceMarker().length.
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(keyBytes(), keyAlgorithm()),
                    new GCMParameterSpec(TAG_BITS, data, nonceMarker().length, NONCE_BYTES));
            // The resource name is bound as additional authenticated data, so encrypted bytes
            // stored under another name fail the tag check even with the right key.
            cipher.updateAAD(resource.getBytes(StandardCharsets.UTF_8));
            // doFinal verifies the tag before returning anything; a mismatch throws
            // AEADBadTagException, which is a GeneralSecurityException.
            return cipher.doFinal(data, headerLength, data.length - headerLength);
        } catch (IOException | GeneralSecurityException e) {
            // Read errors and every cipher failure, including a failed tag check or an unavailable
            // transformation, become IllegalStateException with the original as its cause.
            throw new IllegalStateException(decryptFailed(resource), e);
        }
    }

    /**
     * Decodes through the slot 19 accessor and reads the bytes as UTF-8; malformed sequences
     * become replacement characters instead of raising an exception.
     */
    public static String m530(String encoded) {
        return new String(decodeBytes(encoded), StandardCharsets.UTF_8);
    }

    /**
     * Returns false for data shorter than headerBytes(); otherwise compares data from 0 to
     * headerPrefix().length with headerExpected() from 0 to headerSuffix().length. Ranged
     * Arrays.equals is false whenever the two range lengths differ and throws if either range runs
     * past its array.
     */
    private static boolean m264(byte[] data) {
        if (data.length < headerBytes().length) {
            return false;
        }
        return Arrays.equals(data, 0, headerPrefix().length, headerExpected(), 0, headerSuffix().length);
    }

    /**
     * Pattern shared by every value accessor below: read the slot, link it on first use, cache
     * either the call site or the LinkageError, then invoke the site's target.
     */
    private static String decodeName() {
        Object point = Linkage.cells.get(0);
        // A null slot means not linked yet; a concurrent caller may link at the same moment, and
        // keep makes both use one result.
        if (point == null) {
            try {
                // Arguments follow call-site order: g's own full-privilege lookup, the name "s",
                // the ()String type the target must have, and one constant string.
                point = Linkage.keep(0, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s",
                        noArgStringType(), "3:DI34QwSCMbBkViFKlpQuHHV8qMHQZLhyTwru3OdmI9-5c7dHg7yY" ), null);
            } catch (LinkageError e) {
                // Only LinkageError is cached; site wraps every non-Error throwable in
                // BootstrapMethodError, so only other Errors escape without being stored.
                point = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the call's type to match the target exactly: the String cast and
            // the empty argument list form ()String, the type site already checked.
            return (String) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            // Anything the target throws is rethrown unchanged through pass.
            throw Linkage.pass(t);
        }
    }

    /**
     * Finds and caches in slot 1 the static method "site" of i with type siteBootstrapType();
     * every string accessor shares this one handle.
     */
    private static MethodHandle stringBootstrap() {
        Object point = Linkage.cells.get(1);
        if (point == null) {
            try {
                point = Linkage.keep(1, MethodHandles.lookup().findStatic(i.class, "site",
                        siteBootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                // Lookup failures become the matching LinkageError through Linkage.failure, so
                // they are cached and rethrown like linking errors.
                point = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                point = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) ((Linkage) point).get();
    }

    /**
     * Parameters are Lookup, name, call type and one String constant; the result is a CallSite.
     */
    private static MethodType siteBootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class,
                MethodType.class, String.class});
    }

    private static MethodType noArgStringType() {
        return MethodType.methodType(String.class, new Class<?>[]{});
    }

    /**
     * Slot 2; joined after markerPrefix() to build f25.
     */
    private static String markerSuffix() {
        Object point = Linkage.cells.get(2);
        if (point == null) {
            try {
                point = Linkage.keep(2, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s",
                        noArgStringType(), "3:Vc931_8AEJTpBdNQWkOAyNDRXue-ZBpfZ4x0uymgGUpa5FDZ" ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(2, null, e);
            }
        }
        try {
            return (String) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 3; the first part of f25.
     */
    private static String markerPrefix() {
        Object point = Linkage.cells.get(3);
        if (point == null) {
            try {
                point = Linkage.keep(3, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s",
                        noArgStringType(), "3:FGGpYzO-DxA-vX641hQkD0OQUTddXiJtXzFgz0nJDQ" ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(3, null, e);
            }
        }
        try {
            return (String) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 4; builds the missing-resource message through a (String)String site, so the resource
     * name is the call's only argument.
     */
    private static String resourceMissing(String resource) {
        Object point = Linkage.cells.get(4);
        if (point == null) {
            try {
                point = Linkage.keep(4, Linkage.site(concatBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants",
                        stringArgType(), "3:MB2q9SpOVHmXFlFoyZUKtiy0YNJsAmsiUhU-02e81alGdnpWfTg_VNiUkF5kR5myrw" ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(4, null, e);
            }
        }
        try {
            return (String) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact(resource);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 5 caches the static method "concat" of i, shared by the three message builders.
     */
    private static MethodHandle concatBootstrap() {
        Object point = Linkage.cells.get(5);
        if (point == null) {
            try {
                point = Linkage.keep(5, MethodHandles.lookup().findStatic(i.class, "concat",
                        concatBootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                point = Linkage.keep(5, null, Linkage.failure(e));
            } catch (LinkageError e) {
                point = Linkage.keep(5, null, e);
            }
        }
        return (MethodHandle) ((Linkage) point).get();
    }

    /**
     * Same as siteBootstrapType with a trailing Object[] parameter.
     */
    private static MethodType concatBootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class,
                MethodType.class, String.class, Object[].class});
    }

    private static MethodType stringArgType() {
        return MethodType.methodType(String.class, new Class<?>[]{String.class});
    }

    /**
     * Slot 6; links a (byte[])boolean site through checkBootstrap, passing g.class, a constant
     * string, the same type again and i.class, then applies the target to the raw resource bytes.
     */
    private static boolean isEncrypted(byte[] data) {
        Object point = Linkage.cells.get(6);
        if (point == null) {
            try {
                point = Linkage.keep(6, Linkage.site(checkBootstrap(), MethodHandles.lookup(), "m",
                        bytesPredicateType(), g.class, "3:jol7tEB-nHSJFgxWzWksZzGHAu5css0xM7LMOEokxek" ,
                        bytesPredicateType(), i.class ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(6, null, e);
            }
        }
        try {
            // The boolean cast and byte[] argument give invokeExact the (byte[])boolean type
            // checked at link time.
            return (boolean) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact(data);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 7 caches static method m651 of c, shared by isEncrypted and decodeBytes.
     */
    private static MethodHandle checkBootstrap() {
        Object point = Linkage.cells.get(7);
        if (point == null) {
            try {
                point = Linkage.keep(7, MethodHandles.lookup().findStatic(c.class, "m651",
                        checkBootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                point = Linkage.keep(7, null, Linkage.failure(e));
            } catch (LinkageError e) {
                point = Linkage.keep(7, null, e);
            }
        }
        return (MethodHandle) ((Linkage) point).get();
    }

    /**
     * Seven parameters, matching the seven bootstrap arguments those two accessors pass.
     */
    private static MethodType checkBootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class,
                MethodType.class, Class.class, String.class, MethodType.class, Class.class});
    }

    private static MethodType bytesPredicateType() {
        return MethodType.methodType(boolean.class, new Class<?>[]{byte[].class});
    }

    /**
     * Slot 8; a ()byte[] site linked through bytesBootstrap with g.class, two constant strings and
     * i.class. Its length sets where the ciphertext starts in m524.
     */
    private static byte[] magic() {
        Object point = Linkage.cells.get(8);
        if (point == null) {
            try {
                point = Linkage.keep(8, Linkage.site(bytesBootstrap(), MethodHandles.lookup(), "g",
                        noArgBytesType(), g.class, "3:DZc8TYoBsDSx-XwXfvQ3FnZNQqCMOY4tYRJXeJUBmQ" ,
                        "3:0ciAIRSPeRCwArJlKJJ62MqM1sw1bXfHSyN6EfU6" , i.class ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(8, null, e);
            }
        }
        try {
            return (byte[]) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 9 caches static method m213 of c; every byte-array accessor shares it.
     */
    private static MethodHandle bytesBootstrap() {
        Object point = Linkage.cells.get(9);
        if (point == null) {
            try {
                point = Linkage.keep(9, MethodHandles.lookup().findStatic(c.class, "m213",
                        bytesBootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                point = Linkage.keep(9, null, Linkage.failure(e));
            } catch (LinkageError e) {
                point = Linkage.keep(9, null, e);
            }
        }
        return (MethodHandle) ((Linkage) point).get();
    }

    /**
     * Lookup, name, call type, Class, two Strings and Class, matching the byte-array accessors'
     * arguments.
     */
    private static MethodType bytesBootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class,
                MethodType.class, Class.class, String.class, String.class, Class.class});
    }

    private static MethodType noArgBytesType() {
        return MethodType.methodType(byte[].class, new Class<?>[]{});
    }

    /**
     * Slot 10; message for a resource too short to hold any ciphertext.
     */
    private static String tamperedMessage(String resource) {
        Object point = Linkage.cells.get(10);
        if (point == null) {
            try {
                point = Linkage.keep(10, Linkage.site(concatBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants",
                        stringArgType(), "3:1crZq-wwQQW_FVSCVjrerMWPbZkBdCiepd-RsvK6X547ExXJ9Jel_34QdQGObBkt1n9G49raJ4ouaDs" ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(10, null, e);
            }
        }
        try {
            return (String) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact(resource);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 11; appended after cipherPrefix() to form the transformation passed to
     * Cipher.getInstance.
     */
    private static String cipherSuffix() {
        Object point = Linkage.cells.get(11);
        if (point == null) {
            try {
                point = Linkage.keep(11, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s",
                        noArgStringType(), "3:hIa5t0u5MQn2wxvrzh0KvSbX8ThiBgZmJwEmyTbn21D30AuRzQuSiDA_" ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(11, null, e);
            }
        }
        try {
            return (String) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 12; the first part of that transformation name.
     */
    private static String cipherPrefix() {
        Object point = Linkage.cells.get(12);
        if (point == null) {
            try {
                point = Linkage.keep(12, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s",
                        noArgStringType(), "3:0XJj4BxcsZoza6AluVI7565S3kOJ3HnCQHSMREURaQ" ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(12, null, e);
            }
        }
        try {
            return (String) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 13; raw key bytes wrapped in a SecretKeySpec together with keyAlgorithm(); which
     * lengths are accepted depends on that algorithm.
     */
    private static byte[] keyBytes() {
        Object point = Linkage.cells.get(13);
        if (point == null) {
            try {
                point = Linkage.keep(13, Linkage.site(bytesBootstrap(), MethodHandles.lookup(), "g",
                        noArgBytesType(), g.class, "3:6EQJ-UkoVak3pDEscBvEfns4sURE5iZ8cYOtwYeetw" ,
                        "3:gTx7V6b_0mPseMBhJSHNPJzNOMkh5i7tyfO1qQC6" , i.class ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(13, null, e);
            }
        }
        try {
            return (byte[]) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 14; the algorithm name given to SecretKeySpec.
     */
    private static String keyAlgorithm() {
        Object point = Linkage.cells.get(14);
        if (point == null) {
            try {
                point = Linkage.keep(14, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s",
                        noArgStringType(), "3:Cp0JkSHtLTjJGW2E49K2lthRPlIFaZZDZ48Xet8FkQ" ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(14, null, e);
            }
        }
        try {
            return (String) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 15; only its length is used, as the offset of the nonce inside the resource.
     */
    private static byte[] nonceMarker() {
        Object point = Linkage.cells.get(15);
        if (point == null) {
            try {
                point = Linkage.keep(15, Linkage.site(bytesBootstrap(), MethodHandles.lookup(), "g",
                        noArgBytesType(), g.class, "3:oXql8Z-lzE_miUsvODT0EK6YUaEREJfOGiarNmRrkQ" ,
                        "3:5jXP1ytjkp8vVs1AnGcHQ-BIdhD3WLoRd6u0lTWb" , i.class ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(15, null, e);
            }
        }
        try {
            return (byte[]) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 16; message for the IllegalStateException raised when reading or decrypting fails.
     */
    private static String decryptFailed(String resource) {
        Object point = Linkage.cells.get(16);
        if (point == null) {
            try {
                point = Linkage.keep(16, Linkage.site(concatBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants",
                        stringArgType(), "3:PwApk-woZ5oK-zztxnYg2VA6a8q-ioAPiVide1KV7vFFMBeKb9Ic_qSnU-ob0Wj0AZ0SRH1RTIKKaZqCO4-98Q" ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(16, null, e);
            }
        }
        try {
            return (String) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact(resource);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 17; the second half of the message for a null or empty resource name.
     */
    private static String nullSuffix() {
        Object point = Linkage.cells.get(17);
        if (point == null) {
            try {
                point = Linkage.keep(17, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s",
                        noArgStringType(), "3:XJWjkakhM1BA0K3p_7xTPXHUyajls4bK-lQrc6Yighog6_wh-VIN-nQafC2OEN0" ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(17, null, e);
            }
        }
        try {
            return (String) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 18; the first half of that message.
     */
    private static String nullPrefix() {
        Object point = Linkage.cells.get(18);
        if (point == null) {
            try {
                point = Linkage.keep(18, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s",
                        noArgStringType(), "3:W5LZbP9JJe4aLrrdrbB79sTq71BCnxgYhYqy0_ANoQ" ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(18, null, e);
            }
        }
        try {
            return (String) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 19; a (String)byte[] site linked through checkBootstrap, used by m530.
     */
    private static byte[] decodeBytes(String encoded) {
        Object point = Linkage.cells.get(19);
        if (point == null) {
            try {
                point = Linkage.keep(19, Linkage.site(checkBootstrap(), MethodHandles.lookup(), "m",
                        stringArgBytesType(), g.class, "3:WXq8ZfFQ-gimO-X_huViHnpi_l99QzPQQUUqJ9ASg70" ,
                        stringArgBytesType(), i.class ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(19, null, e);
            }
        }
        try {
            return (byte[]) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact(encoded);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType stringArgBytesType() {
        return MethodType.methodType(byte[].class, new Class<?>[]{String.class});
    }

    /**
     * Slot 20; only its length is used, as the smallest data size m264 accepts.
     */
    private static byte[] headerBytes() {
        Object point = Linkage.cells.get(20);
        if (point == null) {
            try {
                point = Linkage.keep(20, Linkage.site(bytesBootstrap(), MethodHandles.lookup(), "g",
                        noArgBytesType(), g.class, "3:9ba6yynEkwck53fuouz2w0TllVJMM6nm_S2uBwTkbQ" ,
                        "3:55PT85EDPvhmQY8_DOqtL8ziNqwNODVRaFkZDrSo" , i.class ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(20, null, e);
            }
        }
        try {
            return (byte[]) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 21; its length ends the range taken from the data in m264.
     */
    private static byte[] headerPrefix() {
        Object point = Linkage.cells.get(21);
        if (point == null) {
            try {
                point = Linkage.keep(21, Linkage.site(bytesBootstrap(), MethodHandles.lookup(), "g",
                        noArgBytesType(), g.class, "3:1q4OdoHSzICWF0L3Yu1fjZP1tISB3g3aMZ794SAbiw" ,
                        "3:LQSWtEb6RSHjGR91xSRFkeEGT4Wwktdm6AQjVjo2" , i.class ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(21, null, e);
            }
        }
        try {
            return (byte[]) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 22; the array that the data range is compared against in m264.
     */
    private static byte[] headerExpected() {
        Object point = Linkage.cells.get(22);
        if (point == null) {
            try {
                point = Linkage.keep(22, Linkage.site(bytesBootstrap(), MethodHandles.lookup(), "g",
                        noArgBytesType(), g.class, "3:Nz-UtcQeI-V999D7JLgcwnMlJuSTmcTqqK84Cc4GHQ" ,
                        "3:Db-l0t2WhMf76L4jB9LSCUuGyFadtZyotEaohX79" , i.class ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(22, null, e);
            }
        }
        try {
            return (byte[]) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 23; its length ends the compared range of headerExpected().
     */
    private static byte[] headerSuffix() {
        Object point = Linkage.cells.get(23);
        if (point == null) {
            try {
                point = Linkage.keep(23, Linkage.site(bytesBootstrap(), MethodHandles.lookup(), "g",
                        noArgBytesType(), g.class, "3:8aT-MMfvr-GsO98yM6K-G8rVv8VfyQ5jYuODoSB2wA" ,
                        "3:wlcvUD9lUgVBGocjBmV_Cby90KASfJIxq4EP08u1" , i.class ), null);
            } catch (LinkageError e) {
                point = Linkage.keep(23, null, e);
            }
        }
        try {
            return (byte[]) ((CallSite) ((Linkage) point).get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
}
