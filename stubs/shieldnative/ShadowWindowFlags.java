/*
 * Stand-in for the native half of the app-shielding library (app.strings2): a Robolectric shadow.
 * The flags go straight to the window.
 */
package shieldnative;

import android.view.Window;
import app.strings2.WindowFlags;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WindowFlags.class)
public class ShadowWindowFlags {
    @Implementation
    protected static void a(Window window, int flags) {
        window.clearFlags(flags);
    }

    @Implementation
    protected static void a(Window window, int flags, int mask) {
        window.setFlags(flags, mask);
    }
}
