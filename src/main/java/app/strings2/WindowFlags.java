/*
 * Static helpers forwarding window flag calls to two native overloads. clear passes the window and
 * flags, while setFlags also passes a mask.
 */
package app.strings2;

import android.view.Window;

public class WindowFlags {

    public static native void a(Window window, int flags);

    public static native void a(Window window, int flags, int mask);

    public static void clear(Window window, int flags) {
        a(window, flags);
    }

    public static void setFlags(Window window, int flags, int mask) {
        a(window, flags, mask);
    }
}
