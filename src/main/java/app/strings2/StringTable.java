/*
 * Every method here is static. Id methods return exactly what native a(int) returns, and class
 * methods call native a(Class, int) with their arguments unchanged. Adding or removing an alias
 * therefore changes no behaviour.
 */
package app.strings2;

/**
 * The program's numbered string lookups. The other names the callers use (get, decode, lookup, ...
 * by number; register, load, init, ... for a class) all forward to the two native a methods.
 */
public class StringTable {
    /**
     * Looks up a string by its id.
     */
    public native static String a(int id);

    /**
     * Receives the class and count that every void alias below forwards to it.
     */
    public native static void a(Class<?> clazz, int count);

    /**
     * From here through decodeString, each alias passes its id through untouched and adds no
     * checks or caching.
     */
    public static String get(int id) {
        return a(id);
    }

    public static String decode(int id) {
        return a(id);
    }

    public static String lookup(int id) {
        return a(id);
    }

    public static String getString(int id) {
        return a(id);
    }

    public static String gs(int id) {
        return a(id);
    }

    public static String string(int id) {
        return a(id);
    }

    public static String stringProvider(int id) {
        return a(id);
    }

    public static String resolve(int id) {
        return a(id);
    }

    public static String getKey(int id) {
        return a(id);
    }

    public static String decodeString(int id) {
        return a(id);
    }

    /**
     * get and lookup exist as both an id form and a class form, and the argument types choose
     * between them. Each class-form alias forwards a null class or any count as given.
     */
    public static void get(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void lookup(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void register(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void load(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void init(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void initialize(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void initFields(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void initClass(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void initForClass(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void initStrings(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void initClassStrings(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void initStaticStrings(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void fill(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void fillFields(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void fillStaticFields(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void loadFields(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void loadTable(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void loadStrings(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void loadConstants(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void populate(Class<?> clazz, int count) {
        a(clazz, count);
    }

    public static void setup(Class<?> clazz, int count) {
        a(clazz, count);
    }
}
