/*
 * Loads or creates a persistent signing key pair kept as two files in one directory, and signs
 * UTF-8 text with its private key. openOrCreate builds both file names and delegates creation when
 * either file is missing; otherwise it parses the public record, rebuilds both keys with a
 * KeyFactory and rejects the pair when a recomputed fingerprint differs from the stored one. The
 * algorithm names, file names, record keys and error text come from call sites that are
 * bootstrapped on first use and cached in the nested Linkage table, as do several helper calls and
 * the getters' field reads. Later calls invoke the cached target; a link failure is cached too and
 * rethrown each time. Small helpers set owner-only POSIX permissions and replace files by rename,
 * and raw private-key buffers read from disk are zeroed after use.
 */
package aegis.shield;

import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Instances are made only through the private constructor, which openOrCreate and generate call;
 * all five fields are public and final, so callers can read them directly as well as through the
 * getters.
 */
public final class SigningIdentity {
    /**
     * On load this is the text read from the public record; on creation it is whatever newId
     * returned.
     */
    public final String id;
    /**
     * Carries the private key as well as the public one; on load both halves are rebuilt by one
     * KeyFactory, on creation it is the generator's own pair object.
     */
    public final KeyPair keyPair;
    /**
     * Base64 of the public key's encoded bytes; on load it is the stored text exactly as read,
     * which is also the text the public key was decoded from.
     */
    public final String publicKeyText;
    /**
     * On load this is the freshly recomputed fingerprint that matched the stored value, not the
     * stored text itself, so its letter case follows the recomputation.
     */
    public final String fingerprint;
    // Seconds since the epoch.
    public final long createdSeconds;

    /**
     * Stores the arguments as given with no checks; on the load path the fingerprint comparison
     * has already passed before this runs.
     */
    private SigningIdentity(String id, KeyPair keyPair, String publicKeyText, String fingerprint, long createdSeconds) {
        this.id = id;
        this.keyPair = keyPair;
        this.publicKeyText = publicKeyText;
        this.fingerprint = fingerprint;
        this.createdSeconds = createdSeconds;
    }

    /**
     * Returns the identity stored in directory, creating one when either file is absent. Throws
     * GeneralSecurityException when the stored fingerprint does not match the stored public key;
     * IOException, invalid key specs and bad base64 (IllegalArgumentException) propagate
     * unchanged.
     */
    public static SigningIdentity openOrCreate(Path directory) throws IOException, GeneralSecurityException {
        // createDirectories does nothing for an existing directory, so repeated calls are
        // harmless; it must run first so the path exists before prepareDirectory receives it.
        Files.createDirectories(directory);
        prepareDirectory(directory);
        // Each file name is the concatenation of pieces resolved through cached call sites, so the
        // names are fixed once those sites are linked; resolve places both files directly inside
        // directory.
        Path publicFile = directory.resolve(dataPrefix().concat(dataMiddle()).concat(dataSuffix()));
        Path privateFile = directory.resolve(keyPrefix().concat(keySuffix()));
        // A missing file, or a path that exists but is not a regular file such as a directory,
        // sends control to createIdentity; in that case the other file, even if present, is not
        // read here.
        if (!Files.isRegularFile(publicFile) || !Files.isRegularFile(privateFile)) {
            return createIdentity(directory, publicFile, privateFile);
        }

        // The record text is parsed into a generic value and then coerced to a map; each field
        // below is looked up with a key whose text is assembled from two or three resolved pieces.
        Map<String, Object> public_ = toMap(parseText(Files.readString(publicFile, StandardCharsets.UTF_8)));
        String id = getIdValue(public_, idKeyHead().concat(idKeyMiddle()).concat(idKeyTail()));
        String publicText = getPublicKeyValue(public_, publicKeyHead().concat(publicKeyTail()));
        String fingerprint = getFingerprintValue(public_, fingerprintHead().concat(fingerprintTail()));
        // The third argument is the current time in whole seconds, passed as a fallback; integer
        // division truncates, so 5,999 milliseconds gives 5.
        long created = getCreatedValue(public_, createdHead().concat(createdTail()), System.currentTimeMillis() / 1_000L);
        // Read as raw bytes rather than a String so this buffer can be wiped in the finally block.
        byte[] privateText = Files.readAllBytes(privateFile);
        // Declared outside the try so the finally block can reach it; it stays null when decoding
        // throws, which the null check below allows for.
        byte[] privateBytes = null;
        try {
            // The bytes are read as US-ASCII and trimmed so surrounding whitespace such as a
            // trailing newline does not reach the basic Base64 decoder, which rejects any
            // character outside its alphabet.
            privateBytes = Base64.getDecoder().decode(new String(privateText, StandardCharsets.US_ASCII).trim());
            // One factory rebuilds both keys, so the private PKCS#8 bytes and the public X.509
            // bytes must both be in the factory's algorithm or generatePrivate/generatePublic
            // throws.
            KeyFactory factory = KeyFactory.getInstance(keyFactoryAlgorithm());
            PrivateKey privateKey = factory.generatePrivate(new PKCS8EncodedKeySpec(privateBytes));
            // The public key is rebuilt from the record's base64 text, not derived from the
            // private file.
            PublicKey publicKey = factory.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicText)));
            String actual = fingerprintOfLoaded(publicKey);
            // The comparison ignores case, so a stored fingerprint written in upper-case hex still
            // matches a lower-case recomputation such as "a3" against "A3".
            if (!actual.equalsIgnoreCase(fingerprint)) {
                throw new GeneralSecurityException(mismatchHead().concat(mismatchMiddle()).concat(mismatchTail()));
            }
            // Reached only after the fingerprint check passes, so a rejected pair is never handed
            // to protectPrivateFile.
            protectPrivateFile(privateFile);
            // Keeps the recomputed fingerprint rather than the stored string, so the returned
            // object carries the recomputation's formatting.
            return new SigningIdentity(id, new KeyPair(publicKey, privateKey), publicText, actual, created);
        } finally {
            // Runs on every exit, including the mismatch exception and decoding failures, so
            // neither the file bytes nor the decoded key bytes stay in these arrays.
            Arrays.fill(privateText, (byte) 0);
            if (privateBytes != null) {
                Arrays.fill(privateBytes, (byte) 0);
            }
        }
    }

    /**
     * Makes a fresh key pair, writes the public record and the base64 private key, and returns the
     * new identity; the directory argument is not used in this body.
     */
    private static SigningIdentity generate(Path directory, Path publicFile, Path privateFile) throws IOException, GeneralSecurityException {
        // A new generator per call, with default parameters for the resolved algorithm since no
        // initialize call is made.
        KeyPairGenerator generator = KeyPairGenerator.getInstance(keyPairAlgorithm());
        KeyPair keyPair = generator.generateKeyPair();
        String id = newId();
        String publicText = Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
        String fingerprint = fingerprintOfNew(keyPair.getPublic());
        // Whole seconds since the epoch, the same unit openOrCreate reads back and passes as its
        // fallback.
        long created = System.currentTimeMillis() / 1_000L;

        // LinkedHashMap keeps insertion order, so the four entries are handed to serialize in the
        // order id, public key, fingerprint, created.
        LinkedHashMap<String, Object> public_ = new LinkedHashMap<String, Object>();
        public_.put(saveIdKeyHead().concat(saveIdKeyTail()), id);
        public_.put(savePublicKeyHead().concat(savePublicKeyTail()), publicText);
        public_.put(saveFingerprintHead().concat(saveFingerprintTail()), fingerprint);
        // The long is autoboxed to a Long because the map holds Object values.
        public_.put(saveCreatedHead().concat(saveCreatedTail()), created);
        // The public record goes through writePublicFile with restrictTemporary false; its bytes
        // are the UTF-8 form of the serialized map.
        writePublicFile(publicFile, serialize(public_).getBytes(StandardCharsets.UTF_8), false);
        // A private key's getEncoded is PKCS#8, matching the PKCS8EncodedKeySpec used on load;
        // base64 output is pure ASCII, so UTF-8 here and US-ASCII on load give the same bytes.
        writePrivateFile(privateFile,
                Base64.getEncoder().encodeToString(keyPair.getPrivate().getEncoded()).getBytes(StandardCharsets.UTF_8),
                true);
        return new SigningIdentity(id, keyPair, publicText, fingerprint, created);
    }

    /**
     * Writes content to a sibling temporary file and renames it over target, so on a file system
     * with atomic moves a reader sees either the old file or the complete new one.
     * restrictTemporary adds a prepare step before writing and a secure step on the final file.
     */
    private static void writeAtomically(Path target, byte[] content, boolean restrictTemporary) throws IOException {
        // String.valueOf turns a null file name, as for a root path, into the text "null" instead
        // of throwing; resolveSibling keeps the temporary file in the same directory, which a
        // same-volume rename needs.
        Path temporary = target.resolveSibling(tempName(String.valueOf(target.getFileName())));
        if (restrictTemporary) {
            // Runs before any bytes are written, so whatever it does to the temporary path is in
            // place before the content arrives.
            prepareTempFile(temporary);
        }
        // With no options Files.write creates the file or truncates an existing one, so a leftover
        // temporary file from an earlier failed run is overwritten.
        Files.write(temporary, content);
        try {
            // REPLACE_EXISTING lets the rename replace a previous target; ATOMIC_MOVE makes the
            // swap a single rename where supported.
            Files.move(temporary, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (AtomicMoveNotSupportedException ignored) {
            // Fallback for file systems without atomic moves; the replace still happens, but a
            // reader may briefly see the target missing or partly replaced.
            Files.move(temporary, target, StandardCopyOption.REPLACE_EXISTING);
        }
        if (restrictTemporary) {
            // Applied to the final target after the rename, since the move may not carry every
            // attribute from the temporary file.
            secureFile(target);
        }
    }

    /**
     * Sets mode 700 (owner read, write, search) on the path; non-POSIX file systems throw
     * UnsupportedOperationException and I/O errors occur, and both are swallowed, so the call
     * never fails.
     */
    private static void ownerAllAccess(Path directory) {
        try {
            Files.setPosixFilePermissions(directory, Set.of(
                    PosixFilePermission.OWNER_READ,
                    PosixFilePermission.OWNER_WRITE,
                    PosixFilePermission.OWNER_EXECUTE
            ));
        } catch (UnsupportedOperationException | IOException ignored) {
        }
    }

    /**
     * Sets mode 600 (owner read and write only); like ownerAllAccess it swallows
     * unsupported-platform and I/O errors and never throws.
     */
    private static void ownerReadWrite(Path file) {
        try {
            Files.setPosixFilePermissions(file, Set.of(
                    PosixFilePermission.OWNER_READ,
                    PosixFilePermission.OWNER_WRITE
            ));
        } catch (UnsupportedOperationException | IOException ignored) {
        }
    }

    /**
     * Deletes any existing file and creates a new empty one with mode 600 supplied at creation, so
     * the permissions apply from the moment the file exists; on a non-POSIX file system createFile
     * throws UnsupportedOperationException, which is swallowed, and nothing is created.
     */
    private static void createOwnerReadWriteFile(Path file) {
        try {
            Files.deleteIfExists(file);
            Files.createFile(file, PosixFilePermissions.asFileAttribute(Set.of(
                    PosixFilePermission.OWNER_READ,
                    PosixFilePermission.OWNER_WRITE
            )));
        } catch (UnsupportedOperationException | IOException ignored) {
        }
    }

    /**
     * Hashes the key's encoded bytes and renders the digest as lower-case hex, two characters per
     * byte, so a 32-byte digest gives 64 characters.
     */
    public static String fingerprint(PublicKey key) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance(digestAlgorithm()).digest(key.getEncoded());
        StringBuilder text = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // b is sign-extended when shifted, so the 0xF mask is needed: for b = (byte) 0xA3 the
            // high nibble is 10, written 'a', and the low nibble is 3, giving "a3";
            // Character.forDigit always yields lower-case letters.
            text.append(Character.forDigit((b >> 4) & 0xF, 16));
            text.append(Character.forDigit(b & 0xF, 16));
        }
        return text.toString();
    }

    /**
     * Does not read the field directly; the value comes from the call site linked in cell 49 for
     * this instance.
     */
    public String getId() {
        return idOf(this);
    }

    /**
     * Value comes from the call site in cell 51, invoked with this instance.
     */
    public String getPublicKeyText() {
        return publicKeyTextOf(this);
    }

    /**
     * Value comes from the call site in cell 52, invoked with this instance.
     */
    public String getFingerprint() {
        return fingerprintOf(this);
    }

    /**
     * Value comes from the call site in cell 53, which returns a primitive long for this instance.
     */
    public long getCreatedSeconds() {
        return createdSecondsOf(this);
    }

    /**
     * Signs the UTF-8 bytes of canonicalText; a new Signature object is made per call, so calls
     * share no signature state. A null argument throws NullPointerException at getBytes.
     */
    public byte[] sign(String canonicalText) throws GeneralSecurityException {
        Signature signature = Signature.getInstance(signatureAlgorithm());
        // The private key comes from the key pair the cell 55 call site returns for this instance,
        // not from the keyPair field directly.
        signature.initSign(keyPairForSigning(this).getPrivate());
        signature.update(canonicalText.getBytes(StandardCharsets.UTF_8));
        return signature.sign();
    }

    /**
     * Returns the private half of the key pair resolved through the cell 56 call site.
     */
    public PrivateKey getPrivateKey() {
        return keyPairOf(this).getPrivate();
    }

    /**
     * Pattern shared by every linked helper below: read the cell; if empty, bootstrap a call site
     * through Linkage.site and store it, or store the LinkageError raised; then invoke the cached
     * target. Once a cell is set it never changes, so a failed link keeps failing with the same
     * error.
     */
    private static void prepareDirectory(Path directory) { Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The seven arguments match primaryBootstrapType: lookup, the name "m", the call
                // type, an owner class, an opaque constant, the call type again and a further
                // class.
                linked = Linkage.keep(0, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", pathVoidType(), SigningIdentity.class, "3:LSoTYhhGPJoZoxib3iJ7icjg7RIGPe4eKSdzHymN7Eg", pathVoidType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(0, null, e);
            }
        }
        // invokeExact needs the exact (Path)void signature, which the declared parameter gives;
        // any Throwable from the target, checked or not, is rethrown unchanged by Linkage.pass.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(directory); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Looks up static m651 on c with the seven-parameter bootstrap type and caches the handle in
     * cell 1; a reflective failure is converted into the matching LinkageError so later calls
     * rethrow it.
     */
    private static MethodHandle primaryBootstrap() { Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m651", primaryBootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature (Lookup, String, MethodType, Class, String, MethodType, Class)CallSite
     * used by every "m" call site.
     */
    private static MethodType primaryBootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, MethodType.class, Class.class});
    }

    /**
     * Call type of the single-Path void helpers: prepareDirectory, protectPrivateFile,
     * prepareTempFile and secureFile.
     */
    private static MethodType pathVoidType() {
        return MethodType.methodType(Void.TYPE, new Class<?>[]{Path.class});
    }

    // One cell per linkage point: a bootstrapped call site or method handle, or the error that linking it raised.
    private static final class Linkage {
        /**
         * 57 cells for indices 0 to 56, each used by exactly one helper in this class; a cell
         * starts null and is filled at most once.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(57);
        final Object value;
        final LinkageError error;

        /**
         * Exactly one of value and error is expected to be set; get checks error first.
         */
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet fills the cell only while it is still null, so when two threads link at
         * once the first store wins and both return the same stored entry read back by cells.get.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Rethrows the cached error on every call, so a failed link fails identically each time
         * instead of retrying the bootstrap.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Invokes a bootstrap with the given arguments and checks its result the way invokedynamic
         * linkage does: the result must be a CallSite whose target type equals the requested type.
         */
        static Object site(MethodHandle bootstrap, Object... parts) {
            try {
                Object value = bootstrap.invokeWithArguments(parts);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // parts[2] is the MethodType passed after the name, so a target whose type differs
                // from the one the caller's invokeExact expects is rejected here at link time with
                // WrongMethodTypeException.
                if (!((CallSite) value).getTarget().type().equals(parts[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Like site but for a constant value: the bootstrap must take at least two parameters with
         * Lookup first, and its result is converted to the Class given at parts[2].
         */
        static Object constant(MethodHandle bootstrap, Object... parts) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object value = bootstrap.invokeWithArguments(parts);
                // identity(Class).invoke converts the result to that class, so a value of the
                // wrong type raises ClassCastException, which the catch below wraps in
                // BootstrapMethodError.
                return MethodHandles.identity((Class<?>) parts[2]).invoke(value);
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Maps a reflective lookup failure to the LinkageError a direct call would have raised; a
         * cause that is already a LinkageError is returned as is.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            // Default mapping, replaced when one of the three checks below matches; those
            // exception types are unrelated, so at most one replacement happens, e.g.
            // NoSuchMethodException becomes NoSuchMethodError with the same message.
            LinkageError mapped = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                mapped = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                mapped = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                mapped = new NoSuchFieldError(error.getMessage());
            }
            // The new error's cause is the reflective exception's cause when it has one, otherwise
            // the exception itself, so the original failure stays in the chain.
            mapped.initCause(error.getCause() == null ? error : error.getCause());
            return mapped;
        }

        /**
         * Throws any Throwable without declaring it, relying on unchecked generic erasure; the
         * RuntimeException return type lets callers write throw Linkage.pass(e) so the compiler
         * sees every path end, though it never actually returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }

    /**
     * First piece of the public file name's suffix chain; the (String) cast matches the ()String
     * call type so invokeExact accepts it.
     */
    private static String dataSuffix() { Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // String sites pass four arguments matching stringBootstrapType: lookup, the name
                // "s", the ()String type and one opaque constant.
                linked = Linkage.keep(2, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:Qnhtn1kcDVC3bCkBrV_oicRh_aDK2zsikNVg4ueoIs86qyQ"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(2, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * noArgStringType is the ()String call type of every string-constant site; stringBootstrap
     * finds static site on i and caches the handle in cell 3, converting lookup failures as
     * primaryBootstrap does.
     */
    private static java.lang.invoke.MethodType noArgStringType() { return java.lang.invoke.MethodType.methodType(String.class, new Class<?>[0]); } private static java.lang.invoke.MethodHandle stringBootstrap() { Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(i.class, "site", stringBootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(3, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(3, null, e);
            }
        }
        return (java.lang.invoke.MethodHandle) linked.get(); }

    /**
     * Four-parameter bootstrap signature (Lookup, String, MethodType, String)CallSite for the
     * string sites.
     */
    private static java.lang.invoke.MethodType stringBootstrapType() { return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, new Class<?>[]{java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, String.class}); }

    /**
     * Middle piece of the public file name, concatenated between dataPrefix and dataSuffix.
     */
    private static String dataMiddle() { Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:7IuzYYo6rL8WvHzSjpL4tEOyCLTicczsa3ImB92i"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(4, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * First piece of the public file name.
     */
    private static String dataPrefix() { Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:Q8c87LlUPcOfxZyGGci7s29Hz19E6efGc6fjd4C7wWA"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(5, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Second and last piece of the private file name.
     */
    private static String keySuffix() { Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:EUY44fbVI6NrykZDafjcOnUjVTt2V7KzH-Dkv6kq6hc"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(6, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * First piece of the private file name.
     */
    private static String keyPrefix() { Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:iCpXr6_nY_udMl358SeFzX-Y1uvDGDjP8Vr0U1GAuVqzJGA"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(7, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Turns the parsed record into a Map via the cell 8 site; the raw Map type is what
     * openOrCreate then stores as Map<String, Object>.
     */
    private static Map toMap(final Object value) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", objectToMapType(), ci.class, "3:fH6H-ObCl666vLozPUnqjpvsJXV83y_lQGFihWKt6A", objectToMapType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(8, null, e);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(value); } catch (Throwable e) { throw Linkage.pass(e); } }

    private static MethodType objectToMapType() { return MethodType.methodType(Map.class, new Class<?>[]{Object.class}); }

    /**
     * Parses the public record text into a generic value through the cell 9 site; its result is
     * passed straight to toMap.
     */
    private static Object parseText(final String text) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", stringToObjectType(), ci.class, "3:5YVthXd8Eo69drxx8GSn2O3QIOzFQbPCytOgfND8uwY", stringToObjectType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(9, null, e);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(text); } catch (Throwable e) { throw Linkage.pass(e); } }

    private static MethodType stringToObjectType() {
        return MethodType.methodType(Object.class, new Class<?>[]{String.class});
    }

    /**
     * Looks up the identity text in the record map under idKey via the cell 10 site.
     */
    private static String getIdValue(final Object public_, final String idKey) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", objectStringToStringType(), ci.class, "3:4XSMaxDsBj5qfPUXhkZU07B9SxUFJISL5YL_Hxj5zU0", objectStringToStringType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(10, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(public_, idKey); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Call type (Object, String)String shared by the id, public key and fingerprint lookups.
     */
    private static MethodType objectStringToStringType() {
        return MethodType.methodType(String.class, new Class<?>[]{Object.class, String.class});
    }

    /**
     * Last of three pieces forming the id key on load.
     */
    private static String idKeyTail() { Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:ERaQZIdOIQh8Y1qTbkgZR79VJ2lpW9Dc2G0YVgLtBWW7p4c"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(11, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Middle piece of the id key on load.
     */
    private static String idKeyMiddle() { Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:gHd6desdIWUpru3jCZGzW1XmTquuY_8v4J2ktfkGvw"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(12, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * First piece of the id key on load.
     */
    private static String idKeyHead() { Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:1hTop-h9_n6h6FiYTnQ8-aG-kqe5Zt-p-pTGfcpaTFiS338"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(13, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Looks up the base64 public key text under the given key via the cell 14 site; openOrCreate
     * decodes its result.
     */
    private static String getPublicKeyValue(final Object public_, final String publicKey) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", objectStringToStringType(), ci.class, "3:Nh7M3A7e3ag_MzQK81x7ujEzDYYPYKYrphbEPT8SaKY", objectStringToStringType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(14, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(public_, publicKey); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Second piece of the public key field name used on load.
     */
    private static String publicKeyTail() { Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:NU5G8vVnQuezxiU1zad7HbEirjzX_f492vYugyOZO7hYk-g"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(15, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * First piece of the public key field name used on load.
     */
    private static String publicKeyHead() { Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:SEJ6lrHHyKRQkONZMsmEW0WwojZb8qnekzNRQTK4XQ"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(16, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Looks up the stored fingerprint via the cell 17 site; openOrCreate compares it to the
     * recomputed one.
     */
    private static String getFingerprintValue(final Object public_, final String fingerprintKey) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", objectStringToStringType(), ci.class, "3:TkN9Ejag5WcRTL8M5ndvTO1I3QarEru5ok5T5yWml4A", objectStringToStringType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(17, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(public_, fingerprintKey); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Second piece of the fingerprint field name used on load.
     */
    private static String fingerprintTail() { Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:mStm_ikCySUs-qLjU_x_8AiN6moIh2hYaU0ByRmJfnu_3g"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(18, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * First piece of the fingerprint field name used on load.
     */
    private static String fingerprintHead() { Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:y_KqU69oJGvolTAfnWj22gITCn8ojSbDX8UIyS8EsE974yqWxFqbyw"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(19, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Looks up the creation time via the cell 20 site, which receives the caller's fallback value
     * as its third argument and returns a primitive long.
     */
    private static long getCreatedValue(final Object public_, final String createdKey, final long fallback) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", objectStringLongToLongType(), ci.class, "3:GCIqE1Qw4KKTfIE7qM60uejT_9cNif9o7o3lt-jZrB8", objectStringLongToLongType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(20, null, e);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(public_, createdKey, fallback); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Call type (Object, String, long)long; the primitive types must match exactly for
     * invokeExact.
     */
    private static MethodType objectStringLongToLongType() {
        return MethodType.methodType(Long.TYPE, new Class<?>[]{Object.class, String.class, Long.TYPE});
    }

    /**
     * Second piece of the creation-time field name used on load.
     */
    private static String createdTail() { Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:uNOb9fvChHkzh0M0hg-wFDOv5nCvlYW3kDn79cjuz-_WGkE"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(21, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * First piece of the creation-time field name used on load.
     */
    private static String createdHead() { Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:L637S6o3JOksCZd7LR5mGBgBov3_MxTUUUvkIP9AZA"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(22, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Algorithm name given to KeyFactory.getInstance when rebuilding both keys on load.
     */
    private static String keyFactoryAlgorithm() { Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:9PIEo7duWc_oibdwCt0u6qwAf2HpfIvbMJmOwRwqnUBnDt4"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(23, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Recomputes the fingerprint of the key rebuilt on load through the cell 24 site; it has the
     * same (PublicKey)String shape as fingerprint but is a separate linked call.
     */
    private static String fingerprintOfLoaded(final PublicKey publicKey) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", publicKeyToStringType(), SigningIdentity.class, "3:O2Um9tuaWHsEd2G-hByfMuxY8ynsRZ1mrh4SJyrVHDI", publicKeyToStringType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(24, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(publicKey); } catch (Throwable e) { throw Linkage.pass(e); } }

    private static MethodType publicKeyToStringType() { return MethodType.methodType(String.class, new Class<?>[]{PublicKey.class}); }

    /**
     * Last of three pieces of the message thrown on a fingerprint mismatch.
     */
    private static String mismatchTail() { Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:NgWsB7bz6yJ8I2ZYr8WUjk73gkNthWfLeFSbc-luVQeOIMiKCQkJ2G-jzpT3"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(25, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Middle piece of the mismatch message.
     */
    private static String mismatchMiddle() { Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:I9UHjgem3hAL0y0aQIXHeEdlkygsLhAFcc-68WPAPnCdU1p2uvmMgQfxKovoMHkN"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(26, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * First piece of the mismatch message.
     */
    private static String mismatchHead() { Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:9emfFPifO4rFRqpBm47woCN5XrnfD7KtX1k4fo_gEtQ0bH2UH3Ktu18UMJ6xmyPB"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(27, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Applied to the private file on a successful load, after the fingerprint check.
     */
    private static void protectPrivateFile(final Path file) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", pathVoidType(), SigningIdentity.class, "3:VGhnZyO0suLJk1xS25HXsZ2B9oW6lkUzUciJOX83uHw", pathVoidType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(28, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(file); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Called when either file is missing; its result is returned directly by openOrCreate. The
     * three Path arguments match pathsToIdentityType.
     */
    private static SigningIdentity createIdentity(final Path directory, final Path publicFile,
            final Path privateFile) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", pathsToIdentityType(), SigningIdentity.class, "3:sp_VWebpa5bqgbMmJw6Wn_QUAEyn4itpQ8CxcpbvwQ", pathsToIdentityType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(29, null, e);
            }
        }
        try {
            return (SigningIdentity) ((CallSite) linked.get()).getTarget()
                    .invokeExact(directory, publicFile, privateFile); } catch (Throwable e) { throw Linkage.pass(e); } }

    private static MethodType pathsToIdentityType() {
        return MethodType.methodType(SigningIdentity.class, new Class<?>[]{Path.class, Path.class, Path.class});
    }

    /**
     * Algorithm name given to KeyPairGenerator.getInstance in generate.
     */
    private static String keyPairAlgorithm() { Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:oIC80Zttx0BQ3V30a4VPXxhR0DkbxfKRHGPpygDQybiwlzw"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(30, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Produces the identity text for a new key pair; unlike the other "m" sites its owner argument
     * is ce.
     */
    private static String newId() { Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", noArgStringType(), ce.class, "3:NHAztab2oL_ViHiho2HmdckW2dBInjiO2gFk2SeyoFg", noArgStringType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(31, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Fingerprint for a newly generated public key via the cell 32 site; the result is both stored
     * in the record and kept in the returned object.
     */
    private static String fingerprintOfNew(final PublicKey publicKey) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", publicKeyToStringType(), SigningIdentity.class, "3:MiVLLb0imHanE8QAnBlr2Vm6GW_9oBwb3SMgc4rI6nM", publicKeyToStringType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(32, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(publicKey); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Second piece of the id key written by generate; the write-side keys are built from their own
     * pieces, separate from the load-side ones.
     */
    private static String saveIdKeyTail() { Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:w4JswL8YNhzlAt-FH9dAE1cr8VwPO-PWDxn3qPNWBl7skI5Rwudj9b6AKA"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(33, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * First piece of the id key written by generate.
     */
    private static String saveIdKeyHead() { Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:ryT8jdCFxtf_eoctuMlrVB7qcb66e78WwSzlH89A"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(34, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Second piece of the public key field name written by generate.
     */
    private static String savePublicKeyTail() { Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:5tlEg53Bqap-izU6GzTUAq2UdxQkhHP1gxWtV6vt9WCw"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(35, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * First piece of the public key field name written by generate.
     */
    private static String savePublicKeyHead() { Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:A6JUdRqbx7KAvHAqUetmqv0pwTDkgB5ostmO-3vjlC-5"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(36, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Second piece of the fingerprint field name written by generate.
     */
    private static String saveFingerprintTail() { Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:B5VRHPcGtTG98ih3oeY8VOZq9sH_Dt6WShYD3-pir1JM"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(37, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * First piece of the fingerprint field name written by generate.
     */
    private static String saveFingerprintHead() { Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:-OEF94gUDM4AjTWczqYGNuABrBUcSkNJfEvtBomqCBxqEa8Up14so9A"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(38, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Second piece of the creation-time field name written by generate.
     */
    private static String saveCreatedTail() { Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:a08uNYWri_Js9GN2t-N04ca7HHWE99Gx95AW64srpw0heeI"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(39, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * First piece of the creation-time field name written by generate.
     */
    private static String saveCreatedHead() { Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:jDpLWyUK-HEEg7FW5RgUaR6AopGc7VJ0gmItGtx8wQ"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(40, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Writes the public record through the cell 41 site; generate passes false for
     * restrictTemporary.
     */
    private static void writePublicFile(final Path file, final byte[] content,
            final boolean restrictTemporary) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", pathBytesBooleanVoidType(), SigningIdentity.class, "3:eo15USGZ1bEAnhNJ0YaBzsyfMMXUUfQKw5zGpNd-t2c", pathBytesBooleanVoidType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(41, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(file, content, restrictTemporary); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Call type (Path, byte[], boolean)void shared by both file writers.
     */
    private static MethodType pathBytesBooleanVoidType() {
        return MethodType.methodType(Void.TYPE, new Class<?>[]{Path.class, byte[].class, Boolean.TYPE});
    }

    /**
     * Converts the ordered record map to text through the cell 42 site; generate encodes the
     * result as UTF-8.
     */
    private static String serialize(final Object value) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", objectToStringType(), ci.class, "3:4vaZcdoYqFeLcrdWEacvdTkKNYoMWTYtSG6LICTHn_g", objectToStringType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(42, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value); } catch (Throwable e) { throw Linkage.pass(e); } }

    private static MethodType objectToStringType() { return MethodType.methodType(String.class, new Class<?>[]{Object.class}); }

    /**
     * Writes the base64 private key through the cell 43 site; generate passes true for
     * restrictTemporary.
     */
    private static void writePrivateFile(final Path file, final byte[] content,
            final boolean restrictTemporary) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", pathBytesBooleanVoidType(), SigningIdentity.class, "3:G1bqKZGEubgalxPB6NQPog0DBBXmGpreDZz-6xg1zes", pathBytesBooleanVoidType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(43, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(file, content, restrictTemporary); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Builds the temporary file name from the target's name through a site named
     * makeConcatWithConstants; writeAtomically resolves the result next to the target.
     */
    private static String tempName(final String fileName) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.site(concatBootstrap(), MethodHandles.lookup(),
                        "makeConcatWithConstants", stringToStringType(),
                        "3:1BNoZYo4b_xSDgTDIzI3vxcAG7Gdf4u9BZ6zrUvViCRz"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(44, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(fileName); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Finds static concat on i and caches the handle in cell 45, converting lookup failures into
     * LinkageErrors.
     */
    private static MethodHandle concatBootstrap() {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, MethodHandles.lookup().findStatic(i.class, "concat", concatBootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(45, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(45, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Parameter types (Lookup, String, MethodType, String, Object[]) match the JDK's
     * string-concatenation bootstrap signature.
     */
    private static MethodType concatBootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Object[].class});
    }

    private static MethodType stringToStringType() {
        return MethodType.methodType(String.class, new Class<?>[]{String.class});
    }

    /**
     * Run on the temporary path before content is written when writeAtomically is asked to
     * restrict it.
     */
    private static void prepareTempFile(final Path path) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", pathVoidType(), SigningIdentity.class, "3:TxcrnHGjNUmdEJPWhEWZrlLzb4IuDjO633O57pZRpk4", pathVoidType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(46, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(path); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Run on the final file after the rename when writeAtomically is asked to restrict it.
     */
    private static void secureFile(final Path path) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.site(primaryBootstrap(), MethodHandles.lookup(), "m", pathVoidType(), SigningIdentity.class, "3:TK7Ut3w-Am8CvtI0Up6CEsOJ7CRkiDBNYh4Tw79tDVE", pathVoidType(), i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(47, null, e);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(path); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Algorithm name given to MessageDigest.getInstance in fingerprint.
     */
    private static String digestAlgorithm() { Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:3-7WUvnafJDJTEvf1sW3WJtACLMuEi3VkSSQbq4xPkGkmSY"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(48, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Field-style site: fieldBootstrap receives lookup, the name "f", the (SigningIdentity)String
     * type, the owner class, two opaque constants and i.
     */
    private static String idOf(final SigningIdentity receiver) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f",
                        identityToStringType(), SigningIdentity.class,
                        "3:vB6IEfW2IuloGgI2OIEhGTFBGQy2PveTWdLMhLmGr9Q",
                        "3:4jsQbqUUP9aZgGoqir7FlplV6a-EioKeM2G28B9fJLiUftF_1qlXM7hx2owbKA", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(49, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(receiver); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Finds static m211 on c with the seven-parameter field bootstrap type and caches the handle
     * in cell 50.
     */
    private static MethodHandle fieldBootstrap() {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50, MethodHandles.lookup().findStatic(c.class, "m211", fieldBootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(50, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(50, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Unlike primaryBootstrapType, the sixth parameter here is a String rather than a MethodType.
     */
    private static MethodType fieldBootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class});
    }

    /**
     * Call type shared by idOf, publicKeyTextOf and fingerprintOf.
     */
    private static MethodType identityToStringType() {
        return MethodType.methodType(String.class, new Class<?>[]{SigningIdentity.class});
    }

    /**
     * Supplies getPublicKeyText's result for the given instance.
     */
    private static String publicKeyTextOf(final SigningIdentity receiver) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f",
                        identityToStringType(), SigningIdentity.class,
                        "3:qLqgZ-Q1g6fyhLcVAcdDsQ86G0O5r3Dr8jngYDtbw2Y",
                        "3:ym3Ti2Q0_nRd8fff3GL3ZqomPF_vKnOX4R59NzzEjtqxOjy35j5i9aNzIF8gtw", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(51, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(receiver); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Supplies getFingerprint's result for the given instance.
     */
    private static String fingerprintOf(final SigningIdentity receiver) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f",
                        identityToStringType(), SigningIdentity.class,
                        "3:P2sEOChav8XZRt2l97nBnCG5KmNa7SWxSgX0Qu6G-xI",
                        "3:SlJQ9Ili96OcHBWGZB_HQNNtlw_FLFdN2wEvWyeMnTfI4gGsfgYbVjfxHBTG-w", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(52, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(receiver); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Supplies getCreatedSeconds's result as a primitive long.
     */
    private static long createdSecondsOf(final SigningIdentity receiver) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f",
                        identityToLongType(), SigningIdentity.class,
                        "3:sYucGSPH2FMJX4VrBQh6VWt73QXw9PWv4EPrjR4wfAg",
                        "3:LAKUjBCa3peT2ofJyFhoKc1QnlI_GyU5CJmqlz4", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(53, null, e);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(receiver); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Call type (SigningIdentity)long; a boxed return would fail invokeExact.
     */
    private static MethodType identityToLongType() {
        return MethodType.methodType(Long.TYPE, new Class<?>[]{SigningIdentity.class});
    }

    /**
     * Algorithm name given to Signature.getInstance in sign; it must suit the key pair's algorithm
     * or initSign throws.
     */
    private static String signatureAlgorithm() { Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", noArgStringType(), "3:uY46hUh692gIFMsuNs5oftjmJdRS_jNyA_J8vnocJj8hlCY"), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(54, null, e);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Key pair used by sign, resolved through the cell 55 site.
     */
    private static KeyPair keyPairForSigning(final SigningIdentity receiver) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f",
                        identityToKeyPairType(), SigningIdentity.class,
                        "3:j5Y-wBw_ezDoQQwRJYq8PV-FsgmsxkVSxvKJh9seWj8",
                        "3:9xgxCvydju2wUao18mcWQLMt1Lau9O3bjGCG22KSbq7I_q8o5u_urHy3qIrCoXv4CXHr", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(55, null, e);
            }
        }
        try {
            return (KeyPair) ((CallSite) linked.get()).getTarget().invokeExact(receiver); } catch (Throwable e) { throw Linkage.pass(e); } }

    /**
     * Call type (SigningIdentity)KeyPair shared by keyPairForSigning and keyPairOf.
     */
    private static MethodType identityToKeyPairType() {
        return MethodType.methodType(KeyPair.class, new Class<?>[]{SigningIdentity.class});
    }

    /**
     * Key pair used by getPrivateKey, resolved through its own cell 56 site rather than sharing
     * cell 55.
     */
    private static KeyPair keyPairOf(final SigningIdentity receiver) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56, Linkage.site(fieldBootstrap(), MethodHandles.lookup(), "f",
                        identityToKeyPairType(), SigningIdentity.class,
                        "3:x0bTR2DL6i5eiMRDuvanrzePVR66-yZmFGKH6fvlTqk",
                        "3:z7ObqU-aFp0aoJtonorLTEyZhg5qo3aWYv3Ozq-VPYCq540XnNw1W0eNtQt90VI865ts", i.class), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(56, null, e);
            }
        }
        try {
            return (KeyPair) ((CallSite) linked.get()).getTarget().invokeExact(receiver); } catch (Throwable e) { throw Linkage.pass(e); } }
}
