/*
 * Stand-in for the native half of the app-shielding library (app.strings2): a Robolectric shadow.
 * Start-up returns without effect: no native library, no report reader, nothing handed on.
 */
package shieldnative;

import app.strings2.SdkApplication;
import app.strings2.ShieldBootstrap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ShieldBootstrap.class)
public class ShadowShieldBootstrap {
    @Implementation
    protected static void startReporting() {
    }

    @Implementation
    protected static void a(SdkApplication app) {
    }
}
