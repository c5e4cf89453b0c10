/*
 * Stand-in for the native half of the app-shielding library (app.strings2): a Robolectric shadow.
 * The connected probe is taken without effect.
 */
package shieldnative;

import app.strings2.IProbeState;
import app.strings2.ServiceConnector;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ServiceConnector.class)
public class ShadowServiceConnector {
    @Implementation
    protected void a(IProbeState service) {
    }
}
