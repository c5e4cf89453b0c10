package app.strings2;

public class StringTable {
    /**
     * Looks up a string by its id.
     */
    public native static String a(int id);

    public native static void a(Class<?> clazz, int count);
}
