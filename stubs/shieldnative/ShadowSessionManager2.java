/*
 * Stand-in for the native half of the app-shielding library (app.strings2): a Robolectric shadow.
 * Installing and releasing a listener return without effect; no check result is ever reported.
 */
package shieldnative;

import android.content.Context;
import app.strings2.ConfigListener;
import app.strings2.SessionManager2;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SessionManager2.class)
public class ShadowSessionManager2 {
    @Implementation
    protected static void a(Context context, ConfigListener client) {
    }

    @Implementation
    protected static void a(ConfigListener client) {
    }
}
