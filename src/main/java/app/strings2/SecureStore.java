package app.strings2;

/**
 * Only the native static a() can hand out instances; the two a overloads differ only by parameter
 * list.
 */
public class SecureStore {
    private SecureStore() {
    }

    public static native SecureStore a();

    public native void a(String s1, byte[] v);

    public native byte[] b(String s);

    public native void a(String s);
}
