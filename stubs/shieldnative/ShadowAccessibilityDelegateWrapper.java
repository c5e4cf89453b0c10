/*
 * Stand-in for the native half of the app-shielding library (app.strings2): a Robolectric shadow.
 * Every accessibility call goes straight to the delegate the wrapper wraps.
 */
package shieldnative;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import app.strings2.AccessibilityDelegateWrapper;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AccessibilityDelegateWrapper.class)
public class ShadowAccessibilityDelegateWrapper {
    @Implementation
    protected void a(View host, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments,
            View.AccessibilityDelegate delegate) {
        delegate.addExtraDataToAccessibilityNodeInfo(host, info, extraDataKey, arguments);
    }

    @Implementation
    protected boolean a(View host, AccessibilityEvent event, View.AccessibilityDelegate delegate) {
        return delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Implementation
    protected AccessibilityNodeProvider a(View host, View.AccessibilityDelegate delegate) {
        return delegate.getAccessibilityNodeProvider(host);
    }

    @Implementation
    protected void b(View host, AccessibilityEvent event, View.AccessibilityDelegate delegate) {
        delegate.onInitializeAccessibilityEvent(host, event);
    }

    @Implementation
    protected void a(View host, AccessibilityNodeInfo info, View.AccessibilityDelegate delegate) {
        delegate.onInitializeAccessibilityNodeInfo(host, info);
    }

    @Implementation
    protected void d(View host, AccessibilityEvent event, View.AccessibilityDelegate delegate) {
        delegate.onPopulateAccessibilityEvent(host, event);
    }

    @Implementation
    protected boolean a(ViewGroup host, View child, AccessibilityEvent event, View.AccessibilityDelegate delegate) {
        return delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Implementation
    protected boolean a(View host, int action, Bundle arguments, View.AccessibilityDelegate delegate) {
        return delegate.performAccessibilityAction(host, action, arguments);
    }

    @Implementation
    protected void a(View host, int eventType, View.AccessibilityDelegate delegate) {
        delegate.sendAccessibilityEvent(host, eventType);
    }

    @Implementation
    protected void c(View host, AccessibilityEvent event, View.AccessibilityDelegate delegate) {
        delegate.sendAccessibilityEventUnchecked(host, event);
    }
}
