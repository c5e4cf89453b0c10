/*
 * Stand-in for the native half of the app-shielding library (app.strings2): a Robolectric shadow.
 * The provider offers no virtual views, so the host view answers for itself.
 */
package shieldnative;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import app.strings2.AccessibilityProvider;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AccessibilityProvider.class)
public class ShadowAccessibilityProvider {
    @Implementation
    protected AccessibilityNodeInfo a(int virtualViewId) {
        return null;
    }

    @Implementation
    protected List a(String text, int virtualViewId) {
        return null;
    }

    @Implementation
    protected AccessibilityNodeInfo b(int focus) {
        return null;
    }

    @Implementation
    protected boolean a(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
