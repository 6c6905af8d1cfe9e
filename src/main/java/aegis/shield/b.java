/*
 * Supplies two configuration strings and two further string results, each obtained through a
 * lazily linked call site rather than a literal. keyA and keyB are filled during class
 * initialization by loadProperty, whose resource name, property keys and fallback values come from
 * the textN methods. groupOne and groupTwo delegate to guarded call sites built by the bootstrap
 * c.m213. Every accessor follows one pattern: read its own slot in Linkage.cells, link on first
 * use, store the outcome once, then invoke the site's target.
 */
package aegis.shield;

import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class b {
    /**
     * Evaluated in the static initializer, so an Error escaping text0 or loadProperty, such as a
     * cached LinkageError, fails initialization of b as a whole.
     */
    public static final String keyA = loadProperty(text0());
    public static final String keyB = loadProperty(text1());

    private b() {
    }

    public static String groupOne() {
        return guarded0();
    }

    public static String groupTwo() {
        return guarded1();
    }

    /**
     * Returns the trimmed value of key from a properties resource located relative to this class,
     * falling back to one of three strings: text4 when the resource is absent, text5 when the key
     * is missing or blank, text6 when reading throws an Exception; Errors are not caught.
     */
    private static String loadProperty(String key) {
        // The resource name is text3 followed by text2, in that order.
        try (InputStream input = b.class.getResourceAsStream(text3().concat(text2()))) {
            if (input == null) {
                return text4();
            }

            Properties properties = new Properties();
            properties.load(input);
            String value = properties.getProperty(key);
            // isBlank treats whitespace-only values as absent, so a value of three spaces yields
            // text5, while "  x " yields "x".
            return value == null || value.isBlank()
                    ? text5()
                    : value.trim();
        } catch (Exception exception) {
            // Also catches checked exceptions that Linkage.pass rethrows from the text call sites,
            // since the resource name is built inside the try.
            return text6();
        }
    }

    /**
     * Links cell 0 on first call by handing the bootstrap a lookup on b, the name s, the type
     * ()String and one constant string; later calls reuse the stored call site.
     */
    private static String text0() {
        Linkage linked = Linkage.cells.get(0);
        // Two threads may both see null and both link; keep stores only the first result, so both
        // then use the same site.
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", textType(),
                        "3:3oTqEwNyf89A7JKrmTeEdZKD0s5jjEuYacJtau86h1hGvQ"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call-site type ()String to match the target exactly;
            // Linkage.site already rejected any other target type, so the cast and empty argument
            // list must stay in step with textType.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows the original throwable unchanged, checked or not; the throw keyword
            // only satisfies the compiler.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the static method site on i with the four-parameter bootstrap signature and caches
     * the handle in cell 1, so every text method shares one lookup.
     */
    private static MethodHandle stringBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(i.class, "site", stringBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures become the matching LinkageError so they can be stored and
                // rethrown on every later call.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // get throws the cached error instead of returning, so a failed lookup fails the same way
        // each time.
        return (MethodHandle) linked.get();
    }

    private static MethodType stringBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Must match the target type checked in Linkage.site and used by each invokeExact call.
     */
    private static MethodType textType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(String.class, parameters);
    }

    private static String text1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", textType(),
                        "3:oBAm8-sYQu92lQABNZB_oGPeecCwF2V1rw3OwW-YuuEL"), null);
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
     * Links cell 3 through the guard bootstrap, passing b.class, two constant strings and i.class
     * after the lookup, name g and type ()String; the order must follow guardBootstrapType.
     */
    private static String guarded0() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(guardBootstrap(), MethodHandles.lookup(), "g", textType(), b.class,
                        "3:4ME_-jZGAf6giFRiephTpx2lmDzVlLmSi5kzl1HY5w",
                        "3:bUIMxT2b6jPgrPzu_nRUzLNJbkFlPF4he_gOArlc7q-Id8uw18okeT0igTmBUA", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves c.m213 once into cell 4, shared by both guarded methods; its failures are cached
     * like those of stringBootstrap.
     */
    private static MethodHandle guardBootstrap() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(c.class, "m213", guardBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Lookup, name and type as for any bootstrap, then the Class, two Strings and Class passed by
     * guarded0 and guarded1.
     */
    private static MethodType guardBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class,
                String.class, Class.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Same as guarded0 but with cell 5 and its own pair of constants.
     */
    private static String guarded1() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(guardBootstrap(), MethodHandles.lookup(), "g", textType(), b.class,
                        "3:PfacFWeGlS4fulzSeC0u9XlOEdQWguQA7IuM2VzY1A",
                        "3:Ld_3KjPM7_OfpsSu5Y6lOLkirBt1IkCJUoB_7NhjzKSeE-TsVnGeAaooXYuPVg", i.class), null);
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

    private static String text2() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", textType(),
                        "3:JYHPfyIjdx3sEK19jLQ9wp9316S7nPbgT0wz7OmVoO9CVsjnMQ"), null);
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

    private static String text3() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", textType(),
                        "3:PDxARsLbUDWyuG0iWoXHS9YPNRqyrItFle3rnBa8jjYLpTkJ"), null);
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

    private static String text4() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", textType(),
                        "3:t6-PQ1_PSAWk9j-zHibfLzlSaQFM0WAwsqEhDUW9L0KIo-E"), null);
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

    private static String text5() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", textType(),
                        "3:4nZEufmVxXfAWCT4RpiSf1gVvKkXexVC8UhX7wsC23hHOXk"), null);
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

    private static String text6() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(stringBootstrap(), MethodHandles.lookup(), "s", textType(),
                        "3:xli0AznqWqzJH1UYQZ51Y1gKstaeofdLkVfRiDJqDOAlo_4"), null);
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

    /** Lazily resolved call sites; each cell caches either the linked value or the linkage failure. */
    private static final class Linkage {
        /**
         * One slot per accessor: 0 text0, 1 stringBootstrap, 2 text1, 3 guarded0, 4
         * guardBootstrap, 5 guarded1, 6 text2, 7 text3, 8 text4, 9 text5, 10 text6; a new accessor
         * needs a new index and a larger length, since reusing an index returns another method's
         * site.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
        /**
         * Either value is set and error is null, or value is null and error holds the failure, as
         * every keep call passes just one of them.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet from null means the first stored outcome wins; a losing thread's
            // result is dropped and the winner is returned, so callers agree on one value per
            // cell.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] is the MethodType given to the bootstrap, since every caller passes lookup,
         * name and type first; a target of any other type, such as (int)String, is rejected with
         * WrongMethodTypeException.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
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

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A cause that is already a LinkageError is returned as is; otherwise the exception
            // type picks the error, defaulting to IncompatibleClassChangeError, and the original
            // exception or its cause becomes the cause.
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
