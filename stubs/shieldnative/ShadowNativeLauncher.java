/*
 * Stand-in for the native half of the app-shielding library (app.strings2): a Robolectric shadow.
 * Launching returns without effect.
 */
package shieldnative;

import app.strings2.NativeLauncher;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeLauncher.class)
public class ShadowNativeLauncher {
    @Implementation
    protected static void a(String libraryName, String flag) {
    }
}
