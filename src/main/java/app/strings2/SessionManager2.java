/*
 * Keeps at most one config listener in the static field current. install first releases any
 * current listener through the one-argument native a, then stores and registers the new one.
 * release clears the field, so calling it twice releases only once.
 */
package app.strings2;

import android.content.Context;

public final class SessionManager2 {
    public static ConfigListener current;

    public static void release() {
        if (current != null) {
            a(current);
            current = null;
        }
    }

    /**
     * Only the installed listener is released; any other was released when it was replaced.
     */
    public static void uninstall(ConfigListener client) {
        if (client == current) {
            release();
        }
    }

    public static native void a(Context context, ConfigListener client);

    public static native void a(ConfigListener client);

    public static void install(Context context, ConfigListener client) {
        release();
        current = client;
        a(context, client);
    }
}
