/*
 * Locates the code source of class cg, resolves it to a file path and reports the outcome as a
 * four-string Result record. m791 returns early with a text from a linked call site in f0 in four
 * cases: no location, a path that is not a regular file, an exception, or success, in which case
 * it runs the path through a call site and stores that value in f1. m678 streams a file through a
 * MessageDigest and hex-encodes it, m404 normalises a text and keeps it only if it matches a
 * pattern, and m713 compares two texts case-insensitively. Most constants and helper steps are
 * reached through call sites built lazily by bootstrap method handles and cached in Linkage.cells,
 * slots 0 to 24, with each slot fixed once filled.
 */
package aegis.shield;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.runtime.ObjectMethods;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.CodeSource;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Code-source integrity: locate this JAR, hash it, and compare the hash with an expected value.
public final class cg {
    /**
     * m791 fills the components as status or combined text, the path-derived value or null, the
     * decoded name, and the path string or null. Its accessors and equals are routed through
     * linked call sites, not generated code.
     */
    public record Result(String f0, String f1, String f2, String f3) {
        @Override
        public final boolean equals(Object o) {
            // Equality comes from the ObjectMethods site in cell 14, which compares the four raw
            // fields read by getter handles, not the values the overridden accessors below return.
            return same(this, o);
        }

        /**
         * Returns the output of the cell 20 call site for this record, which need not be the
         * stored f0 field.
         */
        public String f0() {
            return f0Text(this);
        }

        public String f1() {
            return f1Text(this);
        }

        public String f2() {
            return f2Text(this);
        }

        public String f3() {
            return f3Text(this);
        }

        /**
         * Links the equals site on first use, caches it in cell 14, then calls it. Later calls
         * reuse the cached site, or rethrow the cached error.
         */
        private static boolean same(Result self, Object o) {
            try {
                Linkage cl = Linkage.cells.get(14);
                if (cl == null) {
                    try {
                        // The names "f0;f1;f2;f3" must list the components in the same order as
                        // the four getter handles that follow. Linkage.site checks that the
                        // returned site has the type (Result, Object)boolean, which sits at
                        // argument index 2.
                        cl = Linkage.keep(14, Linkage.site(objectMethods(), MethodHandles.lookup(), "equals", equalsType(), Result.class, "f0;f1;f2;f3", getterF0(), getterF1(), getterF2(), getterF3()), null);
                    }
                    catch (LinkageError le) {
                        // Caches the failure so that each later call rethrows the same error
                        // instead of trying to link again.
                        cl = Linkage.keep(14, null, le);
                    }
                }
                // invokeExact needs the exact static types (Result, Object) and a boolean result.
                // Any other combination throws WrongMethodTypeException, which pass below
                // rethrows.
                return (boolean) ((CallSite) cl.get()).getTarget().invokeExact(self, o);
            }
            catch (Throwable x2c) {
                // Rethrows any throwable, including the cached LinkageError, without wrapping it.
                throw Linkage.pass(x2c);
            }
        }

        private static MethodHandle objectMethods() {
            try {
                Linkage cl = Linkage.cells.get(15);
                if (cl == null) {
                    try {
                        // ObjectMethods.bootstrap is declared with a variable-arity last
                        // parameter, so findStatic returns a varargs handle. That lets
                        // Linkage.site hand it four separate getter handles, which are collected
                        // into the MethodHandle array.
                        cl = Linkage.keep(15, MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap", objectMethodsType()), null);
                    }
                    catch (ReflectiveOperationException re) {
                        // Converts the reflective exception into the matching LinkageError, so
                        // that it can be cached and rethrown in the same way as a direct linkage
                        // error.
                        cl = Linkage.keep(15, null, Linkage.failure(re));
                    }
                    catch (LinkageError le) {
                        cl = Linkage.keep(15, null, le);
                    }
                }
                return (MethodHandle) cl.get();
            }
            catch (Throwable x2c) {
                throw Linkage.pass(x2c);
            }
        }

        private static MethodType objectMethodsType() {
            // The parameter list must match the declared bootstrap signature exactly. Otherwise
            // findStatic fails, and the failure is cached in cell 15 as a NoSuchMethodError.
            return MethodType.methodType(Object.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, TypeDescriptor.class, Class.class, String.class, MethodHandle[].class });
        }

        private static MethodType equalsType() {
            return MethodType.methodType(boolean.class, new Class<?>[] { Result.class, Object.class });
        }

        /**
         * MethodHandles.lookup() is called inside Result, so the lookup class is Result itself,
         * and it can read the private component field. The handle is cached in cell 16, and cells
         * 17 to 19 hold the other three getters.
         */
        private static MethodHandle getterF0() {
            try {
                Linkage cl = Linkage.cells.get(16);
                if (cl == null) {
                    try {
                        cl = Linkage.keep(16, MethodHandles.lookup().findGetter(Result.class, "f0", String.class), null);
                    }
                    catch (ReflectiveOperationException re) {
                        cl = Linkage.keep(16, null, Linkage.failure(re));
                    }
                    catch (LinkageError le) {
                        cl = Linkage.keep(16, null, le);
                    }
                }
                return (MethodHandle) cl.get();
            }
            catch (Throwable x2c) {
                throw Linkage.pass(x2c);
            }
        }

        private static MethodHandle getterF1() {
            try {
                Linkage cl = Linkage.cells.get(17);
                if (cl == null) {
                    try {
                        cl = Linkage.keep(17, MethodHandles.lookup().findGetter(Result.class, "f1", String.class), null);
                    }
                    catch (ReflectiveOperationException re) {
                        cl = Linkage.keep(17, null, Linkage.failure(re));
                    }
                    catch (LinkageError le) {
                        cl = Linkage.keep(17, null, le);
                    }
                }
                return (MethodHandle) cl.get();
            }
            catch (Throwable x2c) {
                throw Linkage.pass(x2c);
            }
        }

        private static MethodHandle getterF2() {
            try {
                Linkage cl = Linkage.cells.get(18);
                if (cl == null) {
                    try {
                        cl = Linkage.keep(18, MethodHandles.lookup().findGetter(Result.class, "f2", String.class), null);
                    }
                    catch (ReflectiveOperationException re) {
                        cl = Linkage.keep(18, null, Linkage.failure(re));
                    }
                    catch (LinkageError le) {
                        cl = Linkage.keep(18, null, le);
                    }
                }
                return (MethodHandle) cl.get();
            }
            catch (Throwable x2c) {
                throw Linkage.pass(x2c);
            }
        }

        private static MethodHandle getterF3() {
            try {
                Linkage cl = Linkage.cells.get(19);
                if (cl == null) {
                    try {
                        cl = Linkage.keep(19, MethodHandles.lookup().findGetter(Result.class, "f3", String.class), null);
                    }
                    catch (ReflectiveOperationException re) {
                        cl = Linkage.keep(19, null, Linkage.failure(re));
                    }
                    catch (LinkageError le) {
                        cl = Linkage.keep(19, null, le);
                    }
                }
                return (MethodHandle) cl.get();
            }
            catch (Throwable x2c) {
                throw Linkage.pass(x2c);
            }
        }

        /**
         * Builds the call site in cell 20 from the bootstrap handle in cell 21 and applies it to
         * the record. The string arguments are passed to the bootstrap unchanged.
         */
        private static String f0Text(Result p) {
            try {
                Linkage cl = Linkage.cells.get(20);
                if (cl == null) {
                    try {
                        // Linkage.site rejects a result whose target type is not (Result)String,
                        // so the bootstrap must produce exactly that shape.
                        cl = Linkage.keep(20, Linkage.site(formatter(), MethodHandles.lookup(), "f", resultToStringType(), Result.class, "3:Y-jJXtXnrFZKqMc53EhyPcZO2y8Kr4RE4ALP1kh7", "3:xIKHvzCfWyp_VsntUghvm3s6fDpcLXlCEDdMYOd3h1O_iDVGI77doSkC7xizsA", i.class), null);
                    }
                    catch (LinkageError le) {
                        cl = Linkage.keep(20, null, le);
                    }
                }
                // The record is the only argument, and its static type must be Result for
                // invokeExact to match.
                return (String) ((CallSite) cl.get()).getTarget().invokeExact(p);
            }
            catch (Throwable x2c) {
                throw Linkage.pass(x2c);
            }
        }

        /**
         * Looks up the static method m211 of c with the seven-parameter bootstrap type and caches
         * the handle in cell 21. The f0Text to f3Text sites all share it.
         */
        private static MethodHandle formatter() {
            try {
                Linkage cl = Linkage.cells.get(21);
                if (cl == null) {
                    try {
                        cl = Linkage.keep(21, MethodHandles.lookup().findStatic(c.class, "m211", formatterBootstrapType()), null);
                    }
                    catch (ReflectiveOperationException re) {
                        cl = Linkage.keep(21, null, Linkage.failure(re));
                    }
                    catch (LinkageError le) {
                        cl = Linkage.keep(21, null, le);
                    }
                }
                return (MethodHandle) cl.get();
            }
            catch (Throwable x2c) {
                throw Linkage.pass(x2c);
            }
        }

        private static MethodType formatterBootstrapType() {
            // This parameter list must match m211's declared signature, otherwise findStatic
            // fails.
            return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class });
        }

        private static MethodType resultToStringType() {
            return MethodType.methodType(String.class, new Class<?>[] { Result.class });
        }

        /**
         * Same steps as f0Text, but uses cell 22 and its own pair of string arguments.
         */
        private static String f1Text(Result p) {
            try {
                Linkage cl = Linkage.cells.get(22);
                if (cl == null) {
                    try {
                        cl = Linkage.keep(22, Linkage.site(formatter(), MethodHandles.lookup(), "f", resultToStringType(), Result.class, "3:ezPqX_BEaL7reTXmGu5A-pxxDr0xWNZ3F-uwy3Wn", "3:36OIofqFWmzdWZJp-xiby8cMpkmRX2vo2O2pthrErJwMiLlTUQIeoo78-_zogg", i.class), null);
                    }
                    catch (LinkageError le) {
                        cl = Linkage.keep(22, null, le);
                    }
                }
                return (String) ((CallSite) cl.get()).getTarget().invokeExact(p);
            }
            catch (Throwable x2c) {
                throw Linkage.pass(x2c);
            }
        }

        /**
         * Same steps as f0Text, but uses cell 23 and its own pair of string arguments.
         */
        private static String f2Text(Result p) {
            try {
                Linkage cl = Linkage.cells.get(23);
                if (cl == null) {
                    try {
                        cl = Linkage.keep(23, Linkage.site(formatter(), MethodHandles.lookup(), "f", resultToStringType(), Result.class, "3:zukZ19vw1ston4OwgoBnz6ZzpZT-QoSy2Dr1fvYZ", "3:TBw8j9ovll5hW1Wg_UG8vFRNNHwaKJ7Ey0PCktXLbZ_FlNQFMAvHcuwgQpWOcQ", i.class), null);
                    }
                    catch (LinkageError le) {
                        cl = Linkage.keep(23, null, le);
                    }
                }
                return (String) ((CallSite) cl.get()).getTarget().invokeExact(p);
            }
            catch (Throwable x2c) {
                throw Linkage.pass(x2c);
            }
        }

        /**
         * Same steps as f0Text, but uses cell 24 and its own pair of string arguments.
         */
        private static String f3Text(Result p) {
            try {
                Linkage cl = Linkage.cells.get(24);
                if (cl == null) {
                    try {
                        cl = Linkage.keep(24, Linkage.site(formatter(), MethodHandles.lookup(), "f", resultToStringType(), Result.class, "3:hHSZX8h9k_Q8QKr8JbheB5n-rC1NYgRuTNuWdqnc", "3:HZGW2mEYS0_n0G_0dDD_QrZ-Q7J0TOVIgM2kvsi-wmmqsQGjdkRKsfo7UafK3w", i.class), null);
                    }
                    catch (LinkageError le) {
                        cl = Linkage.keep(24, null, le);
                    }
                }
                return (String) ((CallSite) cl.get()).getTarget().invokeExact(p);
            }
            catch (Throwable x2c) {
                throw Linkage.pass(x2c);
            }
        }
    }

    /**
     * Only static members are used, so no instance is ever created.
     */
    private cg() {
    }

    /**
     * Never throws for failures in locating or reading the path, since those come back as a
     * Result. Errors, and any failure from decodeName, propagate to the caller.
     */
    public static Result m791(String gn) {
        // Runs outside the try, so a failure here escapes instead of producing a Result. The
        // decoded value goes into f2 of every Result returned.
        String name = decodeName(gn);
        try {
            // getCodeSource may return null, and a code source may have a null location. Both
            // cases end up in the branch just below.
            CodeSource cs = cg.class.getProtectionDomain().getCodeSource();
            URL loc = cs == null ? null : cs.getLocation();
            if (loc == null) {
                // Neither a value nor a path is known here, so f1 and f3 stay null.
                return new Result(noLocation(), null, name, null);
            }
            // toURI or Paths.get can throw, for example for a URL scheme with no installed
            // file-system provider. The catch below turns that into the failedLocate Result.
            Path path = Paths.get(loc.toURI());
            // A directory code source fails this check. f3 still records the path, but f1 stays
            // null.
            if (!Files.isRegularFile(path)) {
                return new Result(notRegularFile(), null, name, path.toString());
            }
            // The value comes from the cell 5 site applied to the path. Checked exceptions from it
            // reach the catch below, while Errors escape the method.
            String dg = digestOf(path);
            // f0 holds the cell 6 site's result for the value and the decoded name, and f1 keeps
            // the raw value.
            return new Result(combine(dg, name), dg, name, path.toString());
        } catch (Exception e) {
            // f3 is null even when the path had already been resolved before the failure.
            return new Result(failedLocate(), null, name, null);
        }
    }

    /**
     * Null input yields an empty string, the same as a non-matching input, so callers cannot tell
     * the two apart.
     */
    public static String m404(String d) {
        if (d == null) {
            return "";
        }
        // Locale.ROOT keeps the lowercasing independent of the default locale. For example, "
        // AB12 " becomes "ab12" under any locale.
        String t = d.trim().toLowerCase(Locale.ROOT);
        // String.matches needs the whole trimmed text to match the pattern formed by regexHead
        // followed by regexTail, in that order.
        return t.matches(regexHead().concat(regexTail())) ? t : "";
    }

    /**
     * Returns one of three texts taken from cells 10, 11 and 12.
     */
    public static String m713(String actual, String gn) {
        // A null or empty expected value never counts as a match, even when actual is also empty.
        if (gn == null || gn.isEmpty()) {
            return unknownText();
        }
        // The comparison ignores case, so an uppercase expected value matches m678's lowercase
        // hex. A null actual falls through to differsText.
        if (actual != null && actual.equalsIgnoreCase(gn)) {
            return matchedText();
        }
        return differsText();
    }

    /**
     * The algorithm name comes from the cell 13 constant. If no provider supports that name,
     * getInstance throws NoSuchAlgorithmException.
     */
    public static String m678(Path path) throws IOException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance(algorithmName());
        // A 64 KiB buffer, so a file of any size is hashed in chunks and never loaded whole.
        byte[] buf = new byte[0x10000];
        // try-with-resources closes the stream even when a read throws.
        try (InputStream in = Files.newInputStream(path)) {
            int r;
            // With a non-empty buffer, read blocks until at least one byte is available and
            // returns -1 only at end of stream. Testing for a value above zero therefore stops
            // only at the end.
            while ((r = in.read(buf)) > 0)
                md.update(buf, 0, r);
        }
        // digest() finishes the hash and resets md, so the instance is not used again here.
        byte[] raw = md.digest();
        StringBuilder sb = new StringBuilder(raw.length * 2);
        for (byte b : raw) {
            // The mask drops sign extension. For the byte 0xA7 (-89), -89 >> 4 is -6, and -6 & 0xf
            // is 10, which gives 'a'. The low nibble 7 gives '7', so the byte becomes "a7".
            // forDigit emits lowercase, and each byte gives exactly two characters.
            sb.append(Character.forDigit((b >> 4) & 0xf, 16));
            sb.append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    /**
     * Caches in cell 0 a (String)String site built by the cell 1 bootstrap and applies it to p.
     */
    private static String decodeName(String p) {
        try {
            Linkage cl = Linkage.cells.get(0);
            if (cl == null) {
                try {
                    // The argument order is lookup, name, expected type, owner class, string, type
                    // and class. Index 2 must be the (String)String type that Linkage.site
                    // compares against.
                    cl = Linkage.keep(0, Linkage.site(decoder(), MethodHandles.lookup(), "m", stringToStringType(), cg.class, "3:hKBy-ONqT3r4vaemI40cKQDKOS2iuCteMzG6EBwlPxc", stringToStringType(), i.class), null);
                }
                catch (LinkageError le) {
                    cl = Linkage.keep(0, null, le);
                }
            }
            // p must be statically a String and the result cast to String for invokeExact to match
            // (String)String.
            return (String) ((CallSite) cl.get()).getTarget().invokeExact(p);
        }
        catch (Throwable x2c) {
            throw Linkage.pass(x2c);
        }
    }

    /**
     * Looks up the static method m651 of c with bootstrapType and caches it in cell 1. The sites
     * in cells 0, 5 and 6 share it.
     */
    private static MethodHandle decoder() {
        try {
            Linkage cl = Linkage.cells.get(1);
            if (cl == null) {
                try {
                    cl = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m651", bootstrapType()), null);
                }
                catch (ReflectiveOperationException re) {
                    cl = Linkage.keep(1, null, Linkage.failure(re));
                }
                catch (LinkageError le) {
                    cl = Linkage.keep(1, null, le);
                }
            }
            return (MethodHandle) cl.get();
        }
        catch (Throwable x2c) {
            throw Linkage.pass(x2c);
        }
    }

    private static MethodType bootstrapType() {
        // This parameter list must match m651's declared signature, or the lookup fails with a
        // cached NoSuchMethodError.
        return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, MethodType.class, Class.class });
    }

    private static MethodType stringToStringType() {
        return MethodType.methodType(String.class, new Class<?>[] { String.class });
    }

    /**
     * Text placed in f0 when no code-source location exists. It comes from a no-argument site
     * cached in cell 2.
     */
    private static String noLocation() {
        try {
            Linkage cl = Linkage.cells.get(2);
            if (cl == null) {
                try {
                    // The only extra bootstrap argument is the string. The site must have the type
                    // ()String.
                    cl = Linkage.keep(2, Linkage.site(constantSource(), MethodHandles.lookup(), "s", noArgStringType(), "3:H4pW2AnnuDgUTpzbiJpM_u6C4Uz5X-rf8M3zPZ-neqbXK_w"), null);
                }
                catch (LinkageError le) {
                    cl = Linkage.keep(2, null, le);
                }
            }
            // Takes no arguments, so the result depends only on how the site was linked.
            return (String) ((CallSite) cl.get()).getTarget().invokeExact();
        }
        catch (Throwable x2c) {
            throw Linkage.pass(x2c);
        }
    }

    /**
     * Looks up the static method site of i and caches it in cell 3. Every no-argument text site
     * (cells 2, 4 and 7 to 13) is built from this handle.
     */
    private static MethodHandle constantSource() {
        try {
            Linkage cl = Linkage.cells.get(3);
            if (cl == null) {
                try {
                    // The lookup uses siteBootstrapType, so i.site must declare exactly (Lookup,
                    // String, MethodType, String) and return CallSite.
                    cl = Linkage.keep(3, MethodHandles.lookup().findStatic(i.class, "site", siteBootstrapType()), null);
                }
                catch (ReflectiveOperationException re) {
                    cl = Linkage.keep(3, null, Linkage.failure(re));
                }
                catch (LinkageError le) {
                    cl = Linkage.keep(3, null, le);
                }
            }
            return (MethodHandle) cl.get();
        }
        catch (Throwable x2c) {
            throw Linkage.pass(x2c);
        }
    }

    private static MethodType siteBootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class });
    }

    private static MethodType noArgStringType() {
        return MethodType.methodType(String.class, new Class<?>[] {});
    }

    /**
     * Text placed in f0 when the location exists but is not a regular file. It comes from cell 4.
     */
    private static String notRegularFile() {
        try {
            Linkage cl = Linkage.cells.get(4);
            if (cl == null) {
                try {
                    cl = Linkage.keep(4, Linkage.site(constantSource(), MethodHandles.lookup(), "s", noArgStringType(), "3:uNqlkT88yuzzQc4aGvW7CXh9a-6nRgI85ICpy3fNOKW7LG24"), null);
                }
                catch (LinkageError le) {
                    cl = Linkage.keep(4, null, le);
                }
            }
            return (String) ((CallSite) cl.get()).getTarget().invokeExact();
        }
        catch (Throwable x2c) {
            throw Linkage.pass(x2c);
        }
    }

    /**
     * Applies the cell 5 site, typed (Path)String, to path. m791 stores the result as f1.
     */
    private static String digestOf(Path path) {
        try {
            Linkage cl = Linkage.cells.get(5);
            if (cl == null) {
                try {
                    // The same bootstrap as decodeName, but with the (Path)String type in both
                    // type positions.
                    cl = Linkage.keep(5, Linkage.site(decoder(), MethodHandles.lookup(), "m", pathToStringType(), cg.class, "3:Jm1-dcvA0HaZtzc1pARfMPflUZM9NvK-mTl9ee9PAz0", pathToStringType(), i.class), null);
                }
                catch (LinkageError le) {
                    cl = Linkage.keep(5, null, le);
                }
            }
            return (String) ((CallSite) cl.get()).getTarget().invokeExact(path);
        }
        catch (Throwable x2c) {
            throw Linkage.pass(x2c);
        }
    }

    private static MethodType pathToStringType() {
        return MethodType.methodType(String.class, new Class<?>[] { Path.class });
    }

    /**
     * Applies the cell 6 site to the value and the decoded name, in that order. m791 stores the
     * result as f0.
     */
    private static String combine(String dg, String gn) {
        try {
            Linkage cl = Linkage.cells.get(6);
            if (cl == null) {
                try {
                    // Both type positions carry (String, String)String, and invokeExact below must
                    // pass exactly two Strings.
                    cl = Linkage.keep(6, Linkage.site(decoder(), MethodHandles.lookup(), "m", twoStringsType(), cg.class, "3:6DUelbEhS4p4ZhEV2XhD1CTqO4D_oZu627CLuMGVaQU", twoStringsType(), i.class), null);
                }
                catch (LinkageError le) {
                    cl = Linkage.keep(6, null, le);
                }
            }
            return (String) ((CallSite) cl.get()).getTarget().invokeExact(dg, gn);
        }
        catch (Throwable x2c) {
            throw Linkage.pass(x2c);
        }
    }

    private static MethodType twoStringsType() {
        return MethodType.methodType(String.class, new Class<?>[] { String.class, String.class });
    }

    /**
     * Text placed in f0 when locating throws an Exception. It comes from cell 7.
     */
    private static String failedLocate() {
        try {
            Linkage cl = Linkage.cells.get(7);
            if (cl == null) {
                try {
                    cl = Linkage.keep(7, Linkage.site(constantSource(), MethodHandles.lookup(), "s", noArgStringType(), "3:d-q3q_-gX8Q0aRuXW7ivNiwT5u1fYbRd4QCjS0uldpJv"), null);
                }
                catch (LinkageError le) {
                    cl = Linkage.keep(7, null, le);
                }
            }
            return (String) ((CallSite) cl.get()).getTarget().invokeExact();
        }
        catch (Throwable x2c) {
            throw Linkage.pass(x2c);
        }
    }

    /**
     * The second part of the pattern m404 builds, taken from cell 8.
     */
    private static String regexTail() {
        try {
            Linkage cl = Linkage.cells.get(8);
            if (cl == null) {
                try {
                    cl = Linkage.keep(8, Linkage.site(constantSource(), MethodHandles.lookup(), "s", noArgStringType(), "3:flfYcvC8vtE9ou8GxfENrfZZ3y6To-uoAKB6RKd71IRN1dB7rek"), null);
                }
                catch (LinkageError le) {
                    cl = Linkage.keep(8, null, le);
                }
            }
            return (String) ((CallSite) cl.get()).getTarget().invokeExact();
        }
        catch (Throwable x2c) {
            throw Linkage.pass(x2c);
        }
    }

    /**
     * The first part of that pattern, taken from cell 9.
     */
    private static String regexHead() {
        try {
            Linkage cl = Linkage.cells.get(9);
            if (cl == null) {
                try {
                    cl = Linkage.keep(9, Linkage.site(constantSource(), MethodHandles.lookup(), "s", noArgStringType(), "3:GEiQywYXwdAZj_6f3D4s0ugHWPNuAWn856FGiZiu"), null);
                }
                catch (LinkageError le) {
                    cl = Linkage.keep(9, null, le);
                }
            }
            return (String) ((CallSite) cl.get()).getTarget().invokeExact();
        }
        catch (Throwable x2c) {
            throw Linkage.pass(x2c);
        }
    }

    /**
     * m713 returns this text from cell 10 when the two values are equal ignoring case.
     */
    private static String matchedText() {
        try {
            Linkage cl = Linkage.cells.get(10);
            if (cl == null) {
                try {
                    cl = Linkage.keep(10, Linkage.site(constantSource(), MethodHandles.lookup(), "s", noArgStringType(), "3:POn9EsNSctQhOb8eAguAY5qE-CjivZ3axxmy59bnDRC6Jrax"), null);
                }
                catch (LinkageError le) {
                    cl = Linkage.keep(10, null, le);
                }
            }
            return (String) ((CallSite) cl.get()).getTarget().invokeExact();
        }
        catch (Throwable x2c) {
            throw Linkage.pass(x2c);
        }
    }

    private static String differsText() {
        try {
            Linkage cl = Linkage.cells.get(11);
            if (cl == null) {
                try {
                    cl = Linkage.keep(11, Linkage.site(constantSource(), MethodHandles.lookup(), "s", noArgStringType(), "3:o-BQc760O1dOVF_zHD5dDXP7Ih4IhLlZi_q8wo_0dO_cemBv"), null);
                }
                catch (LinkageError le) {
                    cl = Linkage.keep(11, null, le);
                }
            }
            return (String) ((CallSite) cl.get()).getTarget().invokeExact();
        }
        catch (Throwable x2c) {
            throw Linkage.pass(x2c);
        }
    }

    private static String unknownText() {
        try {
            Linkage cl = Linkage.cells.get(12);
            if (cl == null) {
                try {
                    cl = Linkage.keep(12, Linkage.site(constantSource(), MethodHandles.lookup(), "s", noArgStringType(), "3:HicPiKK3699Hi0Wg9nT3wYXqNPAfdif56rsNQH_h5GZpz2Ac"), null);
                }
                catch (LinkageError le) {
                    cl = Linkage.keep(12, null, le);
                }
            }
            return (String) ((CallSite) cl.get()).getTarget().invokeExact();
        }
        catch (Throwable x2c) {
            throw Linkage.pass(x2c);
        }
    }

    /**
     * The MessageDigest algorithm name for m678, taken from cell 13.
     */
    private static String algorithmName() {
        try {
            Linkage cl = Linkage.cells.get(13);
            if (cl == null) {
                try {
                    cl = Linkage.keep(13, Linkage.site(constantSource(), MethodHandles.lookup(), "s", noArgStringType(), "3:23xq5GvBiq2RaGVgKa6k2yY8WzoRA67tgOWYcidFadOcMi0"), null);
                }
                catch (LinkageError le) {
                    cl = Linkage.keep(13, null, le);
                }
            }
            return (String) ((CallSite) cl.get()).getTarget().invokeExact();
        }
        catch (Throwable x2c) {
            throw Linkage.pass(x2c);
        }
    }

    // Lazily linked call sites and method handles, one cell per site; a linkage failure is kept and rethrown.
    private static final class Linkage {
        /**
         * One slot per call site or handle, indexes 0 to 24. A new site needs an unused index
         * below 25, or the array access throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(25);

        /**
         * Holds the linked CallSite or MethodHandle, or null when error is set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores only into an empty slot, so the first value stored wins. If two threads link the
         * same cell at once, the loser's object is dropped and both go on with the stored one.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, (Linkage) null, new Linkage(value, error));
            // Returns whatever occupies the slot, which may be another thread's entry, not the one
            // just built.
            return (Linkage) cells.get(cell);
        }

        /**
         * A cached error is thrown again on every call, so a failed link stays failed for as long
         * as the class is loaded.
         */
        Object get() {
            if (error != null) {
                throw error;
            }

            return value;
        }

        /**
         * arguments[0] is the lookup, [1] the name and [2] the expected MethodType, and all of
         * them are passed to the bootstrap unchanged.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments adapts the argument list to the handle, including collecting
                // the trailing arguments for a varargs bootstrap.
                Object out = bootstrap.invokeWithArguments(arguments);
                if (!(out instanceof CallSite)) {
                    throw new ClassCastException();
                }

                // The target type must equal the expected type exactly, so an invokeExact against
                // arguments[2] later cannot hit a type mismatch.
                if (!((CallSite) out).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }

                return out;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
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
         * Reuses a LinkageError cause when there is one. Otherwise it picks the LinkageError
         * subclass matching the reflective exception and keeps the original as the cause.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // For example, an exception whose cause is already a LinkageError returns that cause
            // itself, so nothing is wrapped twice.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }

            // IncompatibleClassChangeError is the fallback. The exception types tested next do not
            // overlap, so at most one of the following ifs replaces it.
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

            // The new error was built without a cause, so initCause succeeds here. The cause is
            // the underlying cause when present, otherwise the reflective exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Casts to an erased type parameter, so a checked exception is rethrown without being
         * wrapped or declared by the caller.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // Never returns normally. The RuntimeException return type only lets callers write
            // "throw pass(x)" to satisfy flow analysis.
            throw (T) thrown;
        }
    }
}
