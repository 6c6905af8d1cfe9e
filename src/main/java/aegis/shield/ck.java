/*
 * Verifies lease strings made of a body and a signature separated by the first dot, and builds the
 * key table used to check them. m792 splits the input and decodes both parts. It parses the body
 * into a header map and picks a public key by the header's key id. It then checks the signature
 * over the raw body bytes, then the version, two bindings and the time window, before returning a
 * Lease. m478 and m104 turn raw key material into the map that m792 expects, and m74 parses a
 * standalone value into a map. Every private helper resolves its target once through a bootstrap
 * method and caches the result, or the linking error, in its own slot of the shared Linkage$.cells
 * array.
 */
package aegis.shield;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.TypeDescriptor;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.runtime.ObjectMethods;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

/** Parses and verifies signed leases of the form {@code body.signature}. */
public final class ck {
    /**
     * The private constructor leaves only the static methods, so no instance of ck is ever
     * created.
     */
    private ck() {}

    /** Verifies signature, version, expected binding and freshness before exposing lease claims. */
    public static Lease m792(String s, Map<String, PublicKey> keys, String firstBinding, String secondBinding, long now, long skew) throws GeneralSecurityException {
        // Null, empty or whitespace-only input is rejected before any decoding, with a message
        // joined from two helper strings. The other arguments are not checked here: a null keys
        // map or a null binding fails later with a NullPointerException.
        if (s == null || s.isBlank()) throw new IllegalArgumentException(text38().concat(text37()));
        // indexOf returns the first dot, so any further dots stay in the signature part handed to
        // decodeSignature.
        int p = s.indexOf('.');
        // The test p <= 0 covers both a missing dot (-1) and a dot at the start, and the second
        // test catches a trailing dot, so both parts are non-empty. For "ab.cd" p is 2 and passes;
        // for "ab." p is 2 and length minus one is also 2, so it is rejected.
        if (p <= 0 || p == s.length() - 1) throw new IllegalArgumentException(text36().concat(text35()).concat(text34()));
        // The body bytes are kept because the signature is checked over them and not over the
        // parsed map.
        byte[] body = decodeBody(s.substring(0, p));
        byte[] sig = decodeSignature(s.substring(p + 1));
        // The body is read as UTF-8 text and parsed, and toMap turns the parsed value into the
        // header map h from which every later field is read.
        Map<String, Object> h = toMap(parseValue(new String(body, StandardCharsets.UTF_8)));
        // Only the key id is read before the signature check, because it is needed to choose the
        // verifying key.
        String kid = stringField(h, text5());
        // An id that keys does not map to a key yields null here and is rejected on the next line,
        // with a message that embeds the id.
        PublicKey key = keys.get(kid);
        if (key == null) throw new IllegalArgumentException(message(kid));
        // The signature must verify before any claim other than the key id is used. A false result
        // raises GeneralSecurityException rather than IllegalArgumentException, so callers can
        // tell a bad signature from a malformed or stale lease.
        if (!verify(key, body, sig)) throw new GeneralSecurityException(text9().concat(text8()));
        // The version defaults to 0 when absent, so a lease without it fails the next check. Only
        // version 1 is accepted, and the message embeds the value seen.
        long version = longField(h, text11(), 0L);
        if (version != 1L) throw new IllegalArgumentException(message(version));
        // The expected binding is the receiver of equals, so a header field that is missing or
        // null compares unequal and is rejected, while a null firstBinding argument throws
        // NullPointerException. The header field name is joined from two helper strings.
        if (!firstBinding.equals(stringField2(h, text15().concat(text14())))) throw new IllegalArgumentException(text18().concat(text17()).concat(text16()));
        // The same rule applies to the second binding, read through a separate linked accessor
        // with its own field name.
        if (!secondBinding.equals(stringField3(h, text20()))) throw new IllegalArgumentException(text23().concat(text22()).concat(text21()));
        // Both timestamps default to 0 when absent. With a non-negative now, a missing expiry
        // always fails the next check, while a missing issue time passes the one after it as long
        // as now plus skew is not negative.
        long issued = longField2(h, text26().concat(text25()), 0L), exp = longField3(h, text29().concat(text28()), 0L);
        // Expiry is exclusive: with now 1000, exp 1000 is rejected and exp 1001 is accepted.
        if (exp <= now) throw new IllegalArgumentException(text31().concat(text30()));
        // skew allows an issue time slightly in the future: with now 1000 and skew 60, issued 1060
        // passes and 1061 is rejected. now + skew is plain long addition, so a sum past
        // Long.MAX_VALUE wraps to a negative number and rejects every non-negative issue time.
        if (issued > now + skew) throw new IllegalArgumentException(text33().concat(text32()));
        // The Lease holds the body decoded again as text, the header map, the raw body bytes, the
        // expiry and the key id. The issue time is checked but not stored, and the record receives
        // the same body array that was verified.
        return new Lease(new String(body, StandardCharsets.UTF_8), h, body, exp, kid);
    }
    /** Parses a base64 X.509 public key. */
    public static PublicKey m104(String encoded) throws GeneralSecurityException { byte[] der = Base64.getDecoder().decode(encoded); return KeyFactory.getInstance(text39()).generatePublic(new X509EncodedKeySpec(der)); }
    /**
     * Each raw entry is converted to a map and two string fields are read from it, and entries
     * missing either field are skipped without error. A later entry with the same key id replaces
     * the earlier key but keeps the earlier position in the LinkedHashMap. An exception from
     * publicKeyOf ends the loop, so no partial map is returned, and an empty list gives an empty
     * map.
     */
    public static Map<String, PublicKey> m478(List<Object> raw) throws GeneralSecurityException { Map<String, PublicKey> out = new LinkedHashMap<>(); for (Object o : raw) { Map<String, Object> material = toMap2(o); String kid = stringField4(material, text42()), encoded = stringField5(material, text45().concat(text44())); if (kid != null && encoded != null) out.put(kid, publicKeyOf(encoded)); } return out; }
    /**
     * Parses with parseValue2 and converts with toMap3: the same two steps m792 applies to a lease
     * body, but through separately linked call sites.
     */
    public static Map<String, Object> m74(String value) { return toMap3(parseValue2(value)); }

    /**
     * Reads cell 0 and, when it is empty, links a call site by running the bootstrapM handle with
     * a lookup on ck, the name "m", the wanted type, the owner ce, a fixed string argument and the
     * class i. Whatever is stored first, site or LinkageError, is reused by every later call, so a
     * failed link is never retried. invokeExact needs the casts and argument types to match the
     * linked type exactly, and pass rethrows any throwable from the target unchanged.
     */
    private static byte[] decodeBody(String p0) { Linkage$ linked = Linkage$.cells.get(0); if (linked == null) { try { linked = Linkage$.keep(0, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(byte[].class, String.class), ce.class, "3:NViOoI6Z8QxcHvr9DiguvG3xPqbYvtFQh0sgOlZ_vlk", MethodType.methodType(byte[].class, String.class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(0, null, e); } } try { return (byte[]) ((CallSite) linked.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Looks up the static bootstrap m651 on class c with a seven-parameter signature and caches it
     * in cell 1. failure turns a reflective failure into the matching LinkageError, which is
     * cached and thrown again by get on each later call.
     */
    private static MethodHandle bootstrapM() { Linkage$ linked = Linkage$.cells.get(1); if (linked == null) { try { linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(c.class, "m651", MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, MethodType.class, Class.class)), null); } catch (ReflectiveOperationException e) { linked = Linkage$.keep(1, null, Linkage$.failure(e)); } catch (LinkageError e) { linked = Linkage$.keep(1, null, e); } } return (MethodHandle) linked.get(); }
    /**
     * Uses the same pattern as decodeBody, with cell 2 and its own string argument, and supplies
     * the signature bytes that verify checks.
     */
    private static byte[] decodeSignature(String p0) { Linkage$ linked = Linkage$.cells.get(2); if (linked == null) { try { linked = Linkage$.keep(2, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(byte[].class, String.class), ce.class, "3:37XGTXLHXT0BHvvkcTO_FLxWMXe_XhCRB03qrSERXPM", MethodType.methodType(byte[].class, String.class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(2, null, e); } } try { return (byte[]) ((CallSite) linked.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 3, linked against ci, returns the raw Map that m792 reads every header field from.
     */
    private static Map toMap(Object p0) { Linkage$ linked = Linkage$.cells.get(3); if (linked == null) { try { linked = Linkage$.keep(3, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(Map.class, Object.class), ci.class, "3:2zEMvuaNv68kMbr_8sTxO6v4bGVewQa1RC0YS7qjqA", MethodType.methodType(Map.class, Object.class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(3, null, e); } } try { return (Map) ((CallSite) linked.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 4, linked against ci, parses the UTF-8 body text into the value that toMap converts.
     */
    private static Object parseValue(String p0) { Linkage$ linked = Linkage$.cells.get(4); if (linked == null) { try { linked = Linkage$.keep(4, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(Object.class, String.class), ci.class, "3:XA98NWWS4itM0WIJXZzJbmfhl9XCj3fYjXQDirbL4QU", MethodType.methodType(Object.class, String.class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(4, null, e); } } try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 5 reads a string field from the header and is used only for the key id.
     */
    private static String stringField(Object p0, String p1) { Linkage$ linked = Linkage$.cells.get(5); if (linked == null) { try { linked = Linkage$.keep(5, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(String.class, Object.class, String.class), ci.class, "3:M1DH0RVUsHMjtVy5_Eb7DJycQn9a3ugbp1NUo_ITfh4", MethodType.methodType(String.class, Object.class, String.class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(5, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 6 is linked through bootstrapS, which takes only a name, a type and one string
     * argument. The resulting string is the field name under which m792 reads the key id.
     */
    private static String text5() { Linkage$ linked = Linkage$.cells.get(6); if (linked == null) { try { linked = Linkage$.keep(6, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:4U19gB8R0VeIv5FzTAJD7sFqxkzRnKCZzqVe3eWNx74uZQ"), null); } catch (LinkageError e) { linked = Linkage$.keep(6, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Looks up the static site method on class i, which takes a lookup, a name, a type and one
     * string, and caches it in cell 7 for all the text helpers.
     */
    private static MethodHandle bootstrapS() { Linkage$ linked = Linkage$.cells.get(7); if (linked == null) { try { linked = Linkage$.keep(7, MethodHandles.lookup().findStatic(i.class, "site", MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class)), null); } catch (ReflectiveOperationException e) { linked = Linkage$.keep(7, null, Linkage$.failure(e)); } catch (LinkageError e) { linked = Linkage$.keep(7, null, e); } } return (MethodHandle) linked.get(); }
    /**
     * Cell 8 builds the unknown-key message through bootstrapConcat, with the key id as its single
     * String argument.
     */
    private static String message(String p0) { Linkage$ linked = Linkage$.cells.get(8); if (linked == null) { try { linked = Linkage$.keep(8, Linkage$.site(bootstrapConcat(), MethodHandles.lookup(), "makeConcatWithConstants", MethodType.methodType(String.class, String.class), "3:oRVoBRFyv0gLD7OxwKKefp69DHcmPlazlJgjwe-3S_nYEFHZOYzs-SHlrYz7xVMHxI3B2FDmBsUqAXOHGbn8ww"), null); } catch (LinkageError e) { linked = Linkage$.keep(8, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Looks up the static concat method on class i, which takes a string recipe and a trailing
     * Object[] parameter, and caches it in cell 9. Both message helpers use it.
     */
    private static MethodHandle bootstrapConcat() { Linkage$ linked = Linkage$.cells.get(9); if (linked == null) { try { linked = Linkage$.keep(9, MethodHandles.lookup().findStatic(i.class, "concat", MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Object[].class)), null); } catch (ReflectiveOperationException e) { linked = Linkage$.keep(9, null, Linkage$.failure(e)); } catch (LinkageError e) { linked = Linkage$.keep(9, null, e); } } return (MethodHandle) linked.get(); }
    /**
     * Cell 10 is linked against ce with type (PublicKey, byte[], byte[]) to boolean. m792 passes
     * the chosen key, the raw body and the signature bytes in that order.
     */
    private static boolean verify(PublicKey p0, byte[] p1, byte[] p2) { Linkage$ linked = Linkage$.cells.get(10); if (linked == null) { try { linked = Linkage$.keep(10, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(boolean.class, PublicKey.class, byte[].class, byte[].class), ce.class, "3:oDlOkFvZJQ8gWikdzI2FCBadr86HY-xLSlKuv8s-kvI", MethodType.methodType(boolean.class, PublicKey.class, byte[].class, byte[].class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(10, null, e); } } try { return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 11 holds the second half of the signature-failure message, appended after text9.
     */
    private static String text8() { Linkage$ linked = Linkage$.cells.get(11); if (linked == null) { try { linked = Linkage$.keep(11, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:G0q674jJSdQZGjBAjaYHyWrcE9Tr6oTx8cnoMxGObY3whHi_hSQDKbQSOzeVJyUGGZnc_w"), null); } catch (LinkageError e) { linked = Linkage$.keep(11, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 12 holds the first half of the signature-failure message.
     */
    private static String text9() { Linkage$ linked = Linkage$.cells.get(12); if (linked == null) { try { linked = Linkage$.keep(12, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:0sYltPJIsLmuhpK5qPGOfuV4Gq4aOirGFjQx8i64"), null); } catch (LinkageError e) { linked = Linkage$.keep(12, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 13 reads a long header field with the fallback passed as its third argument; m792 uses
     * it for the version with fallback 0.
     */
    private static long longField(Object p0, String p1, long p2) { Linkage$ linked = Linkage$.cells.get(13); if (linked == null) { try { linked = Linkage$.keep(13, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(long.class, Object.class, String.class, long.class), ci.class, "3:tWIkxMlhTdS9LQk-_QgI6eZ38PMhcx7ghmRP_1JSqyE", MethodType.methodType(long.class, Object.class, String.class, long.class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(13, null, e); } } try { return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 14 holds the field name under which the version is read.
     */
    private static String text11() { Linkage$ linked = Linkage$.cells.get(14); if (linked == null) { try { linked = Linkage$.keep(14, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:jYuMzenTSw6mp0b0SzS38aeZ21vvnjtEAkZljJw"), null); } catch (LinkageError e) { linked = Linkage$.keep(14, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 15 builds the unsupported-version message and takes the version as a primitive long.
     */
    private static String message(long p0) { Linkage$ linked = Linkage$.cells.get(15); if (linked == null) { try { linked = Linkage$.keep(15, Linkage$.site(bootstrapConcat(), MethodHandles.lookup(), "makeConcatWithConstants", MethodType.methodType(String.class, long.class), "3:HT6PHpwxp-gvqd2x_RD9wlU87H6JszUUCpkb7Zop7NqWBxrqsuB7DurdYOU55esJxppY27Mabg"), null); } catch (LinkageError e) { linked = Linkage$.keep(15, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 16 is a separate accessor for the first binding field, linked apart from stringField
     * even though the types match.
     */
    private static String stringField2(Object p0, String p1) { Linkage$ linked = Linkage$.cells.get(16); if (linked == null) { try { linked = Linkage$.keep(16, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(String.class, Object.class, String.class), ci.class, "3:ksFEhS-0kpQkVAJtr1saIcjhGTm5c9WJ8NUC3InywHk", MethodType.methodType(String.class, Object.class, String.class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(16, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 17 holds the second half of the first binding field name.
     */
    private static String text14() { Linkage$ linked = Linkage$.cells.get(17); if (linked == null) { try { linked = Linkage$.keep(17, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:LrSOqMUBZ3ApIt-cOSUk3mE1-R3SrIiBObTO3cyU6F02"), null); } catch (LinkageError e) { linked = Linkage$.keep(17, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 18 holds the first half of the first binding field name, joined with text14 before the
     * lookup.
     */
    private static String text15() { Linkage$ linked = Linkage$.cells.get(18); if (linked == null) { try { linked = Linkage$.keep(18, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:C_tutMGBCabKuSMHRGFVkI824CPsTBV2874RRRL4ENMbAPjuv-7AIw"), null); } catch (LinkageError e) { linked = Linkage$.keep(18, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 19 holds the last of three pieces of the first binding mismatch message.
     */
    private static String text16() { Linkage$ linked = Linkage$.cells.get(19); if (linked == null) { try { linked = Linkage$.keep(19, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:H04MTXriQlt3ayUgSTQKNDX_CmU0U5UhlHx_U0agG-S5"), null); } catch (LinkageError e) { linked = Linkage$.keep(19, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 20 holds the middle piece of that message.
     */
    private static String text17() { Linkage$ linked = Linkage$.cells.get(20); if (linked == null) { try { linked = Linkage$.keep(20, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:0w51niyuyj4OcXd4jpsuyCu4AikpU3RW5hd6q6Cz8qVUMB9rtUu22PnleXMCGUofKHwgdpNpWbW5"), null); } catch (LinkageError e) { linked = Linkage$.keep(20, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 21 holds the first piece of that message, followed by text17 and text16.
     */
    private static String text18() { Linkage$ linked = Linkage$.cells.get(21); if (linked == null) { try { linked = Linkage$.keep(21, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:KAzBmR7igw5eyBg1D58oYP6bnTwzWBI9MtChHWG5JliOq6A"), null); } catch (LinkageError e) { linked = Linkage$.keep(21, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 22 is the accessor for the second binding field.
     */
    private static String stringField3(Object p0, String p1) { Linkage$ linked = Linkage$.cells.get(22); if (linked == null) { try { linked = Linkage$.keep(22, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(String.class, Object.class, String.class), ci.class, "3:gSIWh3PVR7agMvZWrZSSTihJblzBdSI7MDhRg75GyKg", MethodType.methodType(String.class, Object.class, String.class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(22, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 23 holds the whole field name for the second binding, used without concatenation.
     */
    private static String text20() { Linkage$ linked = Linkage$.cells.get(23); if (linked == null) { try { linked = Linkage$.keep(23, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:R2BD-uLGbjDntrtDA0e7Zl1Q9mAW7aADulm9ll8WBt20Zjw"), null); } catch (LinkageError e) { linked = Linkage$.keep(23, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 24 holds the last piece of the second binding mismatch message.
     */
    private static String text21() { Linkage$ linked = Linkage$.cells.get(24); if (linked == null) { try { linked = Linkage$.keep(24, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:CzabOwJlhtes7qOUQHPbt8hzcaHFFbAOoi2qXODT5KcOkkJlX2ERIAQT6dfs8_k"), null); } catch (LinkageError e) { linked = Linkage$.keep(24, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 25 holds the middle piece of that message.
     */
    private static String text22() { Linkage$ linked = Linkage$.cells.get(25); if (linked == null) { try { linked = Linkage$.keep(25, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:ePLA6zF78O064GM0nMtCySNwxNXRJma0JduE88o"), null); } catch (LinkageError e) { linked = Linkage$.keep(25, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 26 holds the first piece of that message, followed by text22 and text21.
     */
    private static String text23() { Linkage$ linked = Linkage$.cells.get(26); if (linked == null) { try { linked = Linkage$.keep(26, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:LcQpvcnULc_gkuNw8UF_JxPKgbh4j2qaxHtkYPen-b7mnseqOnasPg"), null); } catch (LinkageError e) { linked = Linkage$.keep(26, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 27 reads the issue time with fallback 0.
     */
    private static long longField2(Object p0, String p1, long p2) { Linkage$ linked = Linkage$.cells.get(27); if (linked == null) { try { linked = Linkage$.keep(27, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(long.class, Object.class, String.class, long.class), ci.class, "3:fYsMCtOmqrFa-Pq8HyLem_zOrWMZTxZCB4qGL7-xxN4", MethodType.methodType(long.class, Object.class, String.class, long.class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(27, null, e); } } try { return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 28 holds the second half of the issue time field name.
     */
    private static String text25() { Linkage$ linked = Linkage$.cells.get(28); if (linked == null) { try { linked = Linkage$.keep(28, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:StXk1nQWk-xVUF9vDZrj3kiHPxPPPkzigZuvdeOUr-g"), null); } catch (LinkageError e) { linked = Linkage$.keep(28, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 29 holds the first half of the issue time field name.
     */
    private static String text26() { Linkage$ linked = Linkage$.cells.get(29); if (linked == null) { try { linked = Linkage$.keep(29, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:P6rnB8JGQJaNmw1K9laslaWHvQdxWVgxHFmG5IR5IQCp"), null); } catch (LinkageError e) { linked = Linkage$.keep(29, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 30 reads the expiry with fallback 0.
     */
    private static long longField3(Object p0, String p1, long p2) { Linkage$ linked = Linkage$.cells.get(30); if (linked == null) { try { linked = Linkage$.keep(30, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(long.class, Object.class, String.class, long.class), ci.class, "3:qjrMU2IpDH_g9VQk106g1UnQ-WKeuK0BCRR0GGIIWMo", MethodType.methodType(long.class, Object.class, String.class, long.class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(30, null, e); } } try { return (long) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 31 holds the second half of the expiry field name.
     */
    private static String text28() { Linkage$ linked = Linkage$.cells.get(31); if (linked == null) { try { linked = Linkage$.keep(31, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:C6LLSngvC15PgRlFxkiXEUZXWdRqWFXjK-4SMi4gYw"), null); } catch (LinkageError e) { linked = Linkage$.keep(31, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 32 holds the first half of the expiry field name.
     */
    private static String text29() { Linkage$ linked = Linkage$.cells.get(32); if (linked == null) { try { linked = Linkage$.keep(32, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:SCnXsqLsIKbqbNmR0xsC6ZuZqzveg2SJb6hWC08F13lPCYY"), null); } catch (LinkageError e) { linked = Linkage$.keep(32, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 33 holds the second half of the expired-lease message.
     */
    private static String text30() { Linkage$ linked = Linkage$.cells.get(33); if (linked == null) { try { linked = Linkage$.keep(33, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:mpkD3xz9iUbR-yl4A4zS1F9DAJuUR1tWaoI2CuggOAsrmA"), null); } catch (LinkageError e) { linked = Linkage$.keep(33, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 34 holds the first half of that message.
     */
    private static String text31() { Linkage$ linked = Linkage$.cells.get(34); if (linked == null) { try { linked = Linkage$.keep(34, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:QjwCZgEP2ugkNFtVO8pJmWc13Q9WHNaHD64Cq6ZcjDPm9zV0_dHg"), null); } catch (LinkageError e) { linked = Linkage$.keep(34, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 35 holds the second half of the message for an issue time beyond now plus skew.
     */
    private static String text32() { Linkage$ linked = Linkage$.cells.get(35); if (linked == null) { try { linked = Linkage$.keep(35, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:3awptfPmeyRgoZ6Fy5jqHjwHshoM1POm_kCVcqIkUxTQqpXxiRi443DwaIuth1MRNg"), null); } catch (LinkageError e) { linked = Linkage$.keep(35, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 36 holds the first half of that message.
     */
    private static String text33() { Linkage$ linked = Linkage$.cells.get(36); if (linked == null) { try { linked = Linkage$.keep(36, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:qh6RaP0XZKKrYR2_zmjNBJ_CgtaaPeFjTl2Q5mr0RIBo2gUyYg"), null); } catch (LinkageError e) { linked = Linkage$.keep(36, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 37 holds the last piece of the malformed-separator message.
     */
    private static String text34() { Linkage$ linked = Linkage$.cells.get(37); if (linked == null) { try { linked = Linkage$.keep(37, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:y8w8Tk3q6ikXXvaAQIIVQ__f886i2zp5njMJbve0LQQvTZzsy0g8HgvK7cSR"), null); } catch (LinkageError e) { linked = Linkage$.keep(37, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 38 holds the middle piece of that message.
     */
    private static String text35() { Linkage$ linked = Linkage$.cells.get(38); if (linked == null) { try { linked = Linkage$.keep(38, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:d1FDUEewOYQH44U8hI2C4HKpEVJQzW30T9lb1Ty_HOBsSYvhLA"), null); } catch (LinkageError e) { linked = Linkage$.keep(38, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 39 holds the first piece of that message.
     */
    private static String text36() { Linkage$ linked = Linkage$.cells.get(39); if (linked == null) { try { linked = Linkage$.keep(39, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:FKKx3tvfIrKcgPYxWTT5MrKIkUv63s5L4GIyZehjxern"), null); } catch (LinkageError e) { linked = Linkage$.keep(39, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 40 holds the second half of the blank-input message.
     */
    private static String text37() { Linkage$ linked = Linkage$.cells.get(40); if (linked == null) { try { linked = Linkage$.keep(40, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:01ndYLahuxaLJbOqdIGZq91VQR5KLMknXUvPNDXdoA"), null); } catch (LinkageError e) { linked = Linkage$.keep(40, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 41 holds the first half of the blank-input message.
     */
    private static String text38() { Linkage$ linked = Linkage$.cells.get(41); if (linked == null) { try { linked = Linkage$.keep(41, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:BFLRIdMGzt875_3Fmo4qpjn7hfTBi-j8e7iagF07G-TaS8c6"), null); } catch (LinkageError e) { linked = Linkage$.keep(41, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 42 holds the algorithm name handed to KeyFactory.getInstance in m104, so every key m104
     * builds uses this one algorithm.
     */
    private static String text39() { Linkage$ linked = Linkage$.cells.get(42); if (linked == null) { try { linked = Linkage$.keep(42, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:6NllRp9mvk21fO2NNnNSoKVQR1BIGnfLCwaIH6V6mFGjvJg"), null); } catch (LinkageError e) { linked = Linkage$.keep(42, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 43 converts each raw entry in m478 to a map and is linked separately from toMap.
     */
    private static Map toMap2(Object p0) { Linkage$ linked = Linkage$.cells.get(43); if (linked == null) { try { linked = Linkage$.keep(43, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(Map.class, Object.class), ci.class, "3:cpTHLs3ljU0JufAUEwdG5I7Q8TAQSohatLLvxmnouw", MethodType.methodType(Map.class, Object.class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(43, null, e); } } try { return (Map) ((CallSite) linked.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 44 reads the key id from one raw entry.
     */
    private static String stringField4(Object p0, String p1) { Linkage$ linked = Linkage$.cells.get(44); if (linked == null) { try { linked = Linkage$.keep(44, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(String.class, Object.class, String.class), ci.class, "3:ZurpKQGhmyFKHG3RSGU_5Wx5kyexRjIMHtyQ6AAwn9A", MethodType.methodType(String.class, Object.class, String.class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(44, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 45 holds the field name for the key id in raw key material, which is a separate string
     * from text5, the key id name in the lease header.
     */
    private static String text42() { Linkage$ linked = Linkage$.cells.get(45); if (linked == null) { try { linked = Linkage$.keep(45, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:VlOw-_vz1WVAIfWWRHVElKgdCz8ljktUGkVObkfdkvfGqQ"), null); } catch (LinkageError e) { linked = Linkage$.keep(45, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 46 reads the encoded key text from one raw entry.
     */
    private static String stringField5(Object p0, String p1) { Linkage$ linked = Linkage$.cells.get(46); if (linked == null) { try { linked = Linkage$.keep(46, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(String.class, Object.class, String.class), ci.class, "3:PiJ2vJTm5NRbCEIDv8MJ3PweBtTUR4rO7xf91aYmj-g", MethodType.methodType(String.class, Object.class, String.class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(46, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 47 holds the second half of the encoded key field name.
     */
    private static String text44() { Linkage$ linked = Linkage$.cells.get(47); if (linked == null) { try { linked = Linkage$.keep(47, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:yiuyMP5jqVU7G-Y_f3f3xAN2jVyXTmnrsEjPjYevU4Ri_w"), null); } catch (LinkageError e) { linked = Linkage$.keep(47, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 48 holds the first half of the encoded key field name, joined with text44.
     */
    private static String text45() { Linkage$ linked = Linkage$.cells.get(48); if (linked == null) { try { linked = Linkage$.keep(48, Linkage$.site(bootstrapS(), MethodHandles.lookup(), "s", MethodType.methodType(String.class), "3:tApXnfvVqAqKSyci--j3DoTXSfnfKNjiRnQffJWNVE8"), null); } catch (LinkageError e) { linked = Linkage$.keep(48, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 49: unlike the other method helpers, its owner argument is ck itself, with a String to
     * PublicKey shape. m478 calls it once per complete entry.
     */
    private static PublicKey publicKeyOf(String p0) { Linkage$ linked = Linkage$.cells.get(49); if (linked == null) { try { linked = Linkage$.keep(49, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(PublicKey.class, String.class), ck.class, "3:cnxe9QosVcGNKCVmSGZzAEJq2swjmzu8ouENXGxFvDg", MethodType.methodType(PublicKey.class, String.class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(49, null, e); } } try { return (PublicKey) ((CallSite) linked.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 50 converts m74's parsed value to the map it returns.
     */
    private static Map toMap3(Object p0) { Linkage$ linked = Linkage$.cells.get(50); if (linked == null) { try { linked = Linkage$.keep(50, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(Map.class, Object.class), ci.class, "3:4HJVOfmo9BMPS5ir5q8yZUiOppd0EWv3pVPHuaM8kg", MethodType.methodType(Map.class, Object.class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(50, null, e); } } try { return (Map) ((CallSite) linked.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 51 parses m74's input and is linked separately from parseValue.
     */
    private static Object parseValue2(String p0) { Linkage$ linked = Linkage$.cells.get(51); if (linked == null) { try { linked = Linkage$.keep(51, Linkage$.site(bootstrapM(), MethodHandles.lookup(), "m", MethodType.methodType(Object.class, String.class), ci.class, "3:p6z4uAVRD0JVmFzVQV0jGeWrtTAnTqyAuBViKfrmg90", MethodType.methodType(Object.class, String.class), i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(51, null, e); } } try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0); } catch (Throwable t) { throw Linkage$.pass(t); } }

    /** Per-cell cache of a lazily linked call site or handle, or of the error that linking raised. */
    private static final class Linkage$ {
        /**
         * Holds one slot per linked helper: indices 0 to 51 belong to ck and 52 to 64 to Lease,
         * which fills all 65. A new helper needs an unused index and a larger array, and an empty
         * slot means the helper has not linked yet.
         */
        private static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(65);
        /**
         * A slot holds either the linked handle or call site in value, or the error that linking
         * raised.
         */
        private final Object value; private final LinkageError error;
        private Linkage$(Object v, LinkageError e) { value=v; error=e; }
        /**
         * compareAndSet installs the new entry only while the slot is still empty, and the stored
         * entry is then returned. When two threads link at once, both get the first one stored and
         * the other result is dropped, so every caller uses the same site.
         */
        static Linkage$ keep(int i, Object v, LinkageError e) { cells.compareAndSet(i,null,new Linkage$(v,e)); return cells.get(i); }
        /**
         * A cached error is thrown again on each call, the same instance every time, so a failed
         * link keeps failing without a new attempt.
         */
        Object get() { if (error != null) throw error; return this.value; }
        /**
         * Maps a reflective failure to a LinkageError, returning a LinkageError cause as it is.
         * Otherwise IllegalAccessException gives IllegalAccessError, NoSuchMethodException gives
         * NoSuchMethodError, NoSuchFieldException gives NoSuchFieldError, and any other kind gives
         * IncompatibleClassChangeError. The new error's cause is the original cause, or the
         * exception itself when it has none.
         */
        static LinkageError failure(ReflectiveOperationException e) { if (e.getCause() instanceof LinkageError linkage) return linkage; LinkageError v = new IncompatibleClassChangeError(e.getMessage()); if (e instanceof IllegalAccessException) v = new IllegalAccessError(e.getMessage()); if (e instanceof NoSuchMethodException) v = new NoSuchMethodError(e.getMessage()); if (e instanceof NoSuchFieldException) v = new NoSuchFieldError(e.getMessage()); v.initCause(e.getCause() == null ? e : e.getCause()); return v; }
        /**
         * The cast to T is erased, so any throwable, checked ones included, leaves unchanged and
         * unwrapped. The RuntimeException return type only lets callers write throw pass(t), so
         * the compiler sees each helper end there.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T)t; }
        /**
         * Runs the bootstrap with the lookup, name, type and extra arguments, then requires a
         * CallSite back whose target type equals a[2], the requested MethodType, so the caller's
         * invokeExact matches. Errors propagate as they are, and any other throwable is wrapped in
         * BootstrapMethodError, a LinkageError that the caller's catch then caches. An Error that
         * is not a LinkageError escapes the caller uncached.
         */
        static Object site(MethodHandle b, Object... a) { try { Object s=b.invokeWithArguments(a); if(!(s instanceof CallSite)) throw new ClassCastException(); if(!((CallSite)s).getTarget().type().equals(a[2])) throw new WrongMethodTypeException(); return s; } catch(Error e){throw e;} catch(Throwable t){throw new BootstrapMethodError(t);} }
        /**
         * Handles a bootstrap that yields a constant. It requires at least two parameters with a
         * Lookup first, then passes the bootstrap's result through an identity handle for the
         * class in a[2], so a value of another type fails with ClassCastException wrapped in
         * BootstrapMethodError.
         */
        static Object constant(MethodHandle b, Object... a) { try { if(b.type().parameterCount()<2||b.type().parameterType(0)!=MethodHandles.Lookup.class) throw new BootstrapMethodError(); return MethodHandles.identity((Class<?>)a[2]).invoke(b.invokeWithArguments(a)); } catch(Error e){throw e;} catch(Throwable t){throw new BootstrapMethodError(t);} }
    }

    /**
     * The result of m792: f0 is the body text, f1 the header map, f2 the raw body bytes, f3 the
     * expiry and f4 the key id. The canonical constructor is not overridden, so the map and array
     * are stored as given, not copied.
     */
    public record Lease(String f0, Map<String, Object> f1, byte[] f2, long f3, String f4) {
        /**
         * equals is linked through ObjectMethods with all five getters. It compares f3 by value
         * and the other components with Objects.equals, so two leases whose f2 arrays hold equal
         * bytes but are distinct arrays are not equal.
         */
        @Override
        public final boolean equals(Object o) { return recordEquals(this, o); }
        /**
         * Each accessor goes through its own call site in readF0 to readF4, linked by the
         * bootstrap m211 on class c, rather than reading the field directly.
         */
        public String f0() { return readF0(this); }
        public Map<String, Object> f1() { return readF1(this); }
        public byte[] f2() { return readF2(this); }
        public long f3() { return readF3(this); }
        public String f4() { return readF4(this); }

        /**
         * Cell 52: the name list "f0;f1;f2;f3;f4" must give as many names as there are getter
         * handles, in the same order, or ObjectMethods rejects the bootstrap.
         */
        private static boolean recordEquals(Lease x, Object o) { Linkage$ linked = Linkage$.cells.get(52); if (linked == null) { try { linked = Linkage$.keep(52, Linkage$.site(objectMethodsHandle(), MethodHandles.lookup(), "equals", MethodType.methodType(boolean.class, Lease.class, Object.class), Lease.class, "f0;f1;f2;f3;f4", getterF0(), getterF1(), getterF2(), getterF3(), getterF4()), null); } catch (LinkageError e) { linked = Linkage$.keep(52, null, e); } } try { return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(x, o); } catch (Throwable t) { throw Linkage$.pass(t); } }
        /**
         * Cell 53: ObjectMethods.bootstrap declares its getters as a varargs parameter, so the
         * handle from findStatic collects the five trailing getters that site passes into the
         * array.
         */
        private static MethodHandle objectMethodsHandle() { Linkage$ linked = Linkage$.cells.get(53); if (linked == null) { try { linked = Linkage$.keep(53, MethodHandles.lookup().findStatic(ObjectMethods.class, "bootstrap", MethodType.methodType(Object.class, MethodHandles.Lookup.class, String.class, TypeDescriptor.class, Class.class, String.class, MethodHandle[].class)), null); } catch (ReflectiveOperationException e) { linked = Linkage$.keep(53, null, Linkage$.failure(e)); } catch (LinkageError e) { linked = Linkage$.keep(53, null, e); } } return (MethodHandle) linked.get(); }
        /**
         * Cells 54 to 58 hold field getters. findGetter can read the private record fields because
         * the lookup is made inside Lease.
         */
        private static MethodHandle getterF0() { Linkage$ linked = Linkage$.cells.get(54); if (linked == null) { try { linked = Linkage$.keep(54, MethodHandles.lookup().findGetter(Lease.class, "f0", String.class), null); } catch (ReflectiveOperationException e) { linked = Linkage$.keep(54, null, Linkage$.failure(e)); } catch (LinkageError e) { linked = Linkage$.keep(54, null, e); } } return (MethodHandle) linked.get(); }
        private static MethodHandle getterF1() { Linkage$ linked = Linkage$.cells.get(55); if (linked == null) { try { linked = Linkage$.keep(55, MethodHandles.lookup().findGetter(Lease.class, "f1", Map.class), null); } catch (ReflectiveOperationException e) { linked = Linkage$.keep(55, null, Linkage$.failure(e)); } catch (LinkageError e) { linked = Linkage$.keep(55, null, e); } } return (MethodHandle) linked.get(); }
        private static MethodHandle getterF2() { Linkage$ linked = Linkage$.cells.get(56); if (linked == null) { try { linked = Linkage$.keep(56, MethodHandles.lookup().findGetter(Lease.class, "f2", byte[].class), null); } catch (ReflectiveOperationException e) { linked = Linkage$.keep(56, null, Linkage$.failure(e)); } catch (LinkageError e) { linked = Linkage$.keep(56, null, e); } } return (MethodHandle) linked.get(); }
        private static MethodHandle getterF3() { Linkage$ linked = Linkage$.cells.get(57); if (linked == null) { try { linked = Linkage$.keep(57, MethodHandles.lookup().findGetter(Lease.class, "f3", long.class), null); } catch (ReflectiveOperationException e) { linked = Linkage$.keep(57, null, Linkage$.failure(e)); } catch (LinkageError e) { linked = Linkage$.keep(57, null, e); } } return (MethodHandle) linked.get(); }
        /**
         * This is the last getter, for the key id in f4, and it must stay last to match the name
         * list in recordEquals.
         */
        private static MethodHandle getterF4() { Linkage$ linked = Linkage$.cells.get(58); if (linked == null) { try { linked = Linkage$.keep(58, MethodHandles.lookup().findGetter(Lease.class, "f4", String.class), null); } catch (ReflectiveOperationException e) { linked = Linkage$.keep(58, null, Linkage$.failure(e)); } catch (LinkageError e) { linked = Linkage$.keep(58, null, e); } } return (MethodHandle) linked.get(); }
        /**
         * Cell 59 links f0's accessor through bootstrapM211 with two string arguments and the
         * class i, and site insists the target type be (Lease) to String.
         */
        private static String readF0(Lease x) { Linkage$ linked = Linkage$.cells.get(59); if (linked == null) { try { linked = Linkage$.keep(59, Linkage$.site(bootstrapM211(), MethodHandles.lookup(), "f", MethodType.methodType(String.class, Lease.class), Lease.class, "3:CdQFO6uw8sfGDnkVFI-e8PIuoo0ed0EDmgVvAm1W", "3:yHTUilvi_3ntzZPkE-F0thN2fGlSVQDhbm2TcV1ik7r2iU3MCeVYbfQ2XcEyPw", i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(59, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(x); } catch (Throwable t) { throw Linkage$.pass(t); } }
        /**
         * Looks up the static m211 on class c and caches it in cell 60; all five accessors share
         * it.
         */
        private static MethodHandle bootstrapM211() { Linkage$ linked = Linkage$.cells.get(60); if (linked == null) { try { linked = Linkage$.keep(60, MethodHandles.lookup().findStatic(c.class, "m211", MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class)), null); } catch (ReflectiveOperationException e) { linked = Linkage$.keep(60, null, Linkage$.failure(e)); } catch (LinkageError e) { linked = Linkage$.keep(60, null, e); } } return (MethodHandle) linked.get(); }
        /**
         * Cell 61 holds the accessor for f1, typed to the raw Map.
         */
        private static Map readF1(Lease x) { Linkage$ linked = Linkage$.cells.get(61); if (linked == null) { try { linked = Linkage$.keep(61, Linkage$.site(bootstrapM211(), MethodHandles.lookup(), "f", MethodType.methodType(Map.class, Lease.class), Lease.class, "3:5jwt92FWPbxCSz8yjwrWd2q7Z5B7tp3j3xEVhLy_", "3:elSSwAUXUOu6L0CP-Z4Eh8jvKMH_c9s6QyATmp371696w0oHB-VRshOJFg", i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(61, null, e); } } try { return (Map) ((CallSite) linked.get()).getTarget().invokeExact(x); } catch (Throwable t) { throw Linkage$.pass(t); } }
        /**
         * Cell 62 holds the accessor for f2, typed to byte[].
         */
        private static byte[] readF2(Lease x) { Linkage$ linked = Linkage$.cells.get(62); if (linked == null) { try { linked = Linkage$.keep(62, Linkage$.site(bootstrapM211(), MethodHandles.lookup(), "f", MethodType.methodType(byte[].class, Lease.class), Lease.class, "3:t6MIkNCQR3XWIGdrbk4ARO6P-VCn62Ha3Chn8-zW", "3:5YXvU63irDKIEG5bVUFNsr1omZWpU3OxkpPgnRKK", i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(62, null, e); } } try { return (byte[]) ((CallSite) linked.get()).getTarget().invokeExact(x); } catch (Throwable t) { throw Linkage$.pass(t); } }
        /**
         * Cell 63 holds the accessor for f3, which returns a primitive long, so the (long) cast
         * before invokeExact must stay exactly as it is.
         */
        private static long readF3(Lease x) { Linkage$ linked = Linkage$.cells.get(63); if (linked == null) { try { linked = Linkage$.keep(63, Linkage$.site(bootstrapM211(), MethodHandles.lookup(), "f", MethodType.methodType(long.class, Lease.class), Lease.class, "3:HalzCgrn1oiDikurwVfiqgIoDQrW9qh1ggocusus", "3:kQQyFNoCYzbKbzKTtSSgIMj3xzhRMvBR3DtSmE4", i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(63, null, e); } } try { return (long) ((CallSite) linked.get()).getTarget().invokeExact(x); } catch (Throwable t) { throw Linkage$.pass(t); } }
        /**
         * Cell 64, the last slot in Linkage$.cells, holds the accessor for f4.
         */
        private static String readF4(Lease x) { Linkage$ linked = Linkage$.cells.get(64); if (linked == null) { try { linked = Linkage$.keep(64, Linkage$.site(bootstrapM211(), MethodHandles.lookup(), "f", MethodType.methodType(String.class, Lease.class), Lease.class, "3:PEyRJkoie3U5KygqSgt5-WycbTPfeJjmwxf8bvQK", "3:QEOhEZPVww7QISCmXDV1-VTKo97j0z4Cvm74Du0bUoYSftnpjkGOoLw1iWRVvA", i.class), null); } catch (LinkageError e) { linked = Linkage$.keep(64, null, e); } } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(x); } catch (Throwable t) { throw Linkage$.pass(t); } }
    }
}
