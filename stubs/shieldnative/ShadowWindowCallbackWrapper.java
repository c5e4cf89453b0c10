/*
 * Stand-in for the native half of the app-shielding library (app.strings2): a Robolectric shadow.
 * Every window callback goes straight to the callback the wrapper wraps.
 */
package shieldnative;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import app.strings2.WindowCallbackWrapper;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WindowCallbackWrapper.class)
public class ShadowWindowCallbackWrapper {
    @Implementation
    protected boolean c(MotionEvent event, Window.Callback delegate) {
        return delegate.dispatchGenericMotionEvent(event);
    }

    @Implementation
    protected boolean a(KeyEvent event, Window.Callback delegate) {
        return delegate.dispatchKeyEvent(event);
    }

    @Implementation
    protected boolean b(KeyEvent event, Window.Callback delegate) {
        return delegate.dispatchKeyShortcutEvent(event);
    }

    @Implementation
    protected boolean a(AccessibilityEvent event, Window.Callback delegate) {
        return delegate.dispatchPopulateAccessibilityEvent(event);
    }

    @Implementation
    protected boolean a(MotionEvent event, Window.Callback delegate) {
        return delegate.dispatchTouchEvent(event);
    }

    @Implementation
    protected boolean b(MotionEvent event, Window.Callback delegate) {
        return delegate.dispatchTrackballEvent(event);
    }

    @Implementation
    protected void b(ActionMode mode, Window.Callback delegate) {
        delegate.onActionModeFinished(mode);
    }

    @Implementation
    protected void a(ActionMode mode, Window.Callback delegate) {
        delegate.onActionModeStarted(mode);
    }

    @Implementation
    protected void d(Window.Callback delegate) {
        delegate.onAttachedToWindow();
    }

    @Implementation
    protected void a(Window.Callback delegate) {
        delegate.onContentChanged();
    }

    @Implementation
    protected boolean a(int featureId, Menu menu, Window.Callback delegate) {
        return delegate.onCreatePanelMenu(featureId, menu);
    }

    @Implementation
    protected View a(int featureId, Window.Callback delegate) {
        return delegate.onCreatePanelView(featureId);
    }

    @Implementation
    protected void b(Window.Callback delegate) {
        delegate.onDetachedFromWindow();
    }

    @Implementation
    protected boolean a(int featureId, MenuItem item, Window.Callback delegate) {
        return delegate.onMenuItemSelected(featureId, item);
    }

    @Implementation
    protected boolean b(int featureId, Menu menu, Window.Callback delegate) {
        return delegate.onMenuOpened(featureId, menu);
    }

    @Implementation
    protected void c(int featureId, Menu menu, Window.Callback delegate) {
        delegate.onPanelClosed(featureId, menu);
    }

    @Implementation
    protected boolean a(int featureId, View view, Menu menu, Window.Callback delegate) {
        return delegate.onPreparePanel(featureId, view, menu);
    }

    @Implementation
    protected boolean c(Window.Callback delegate) {
        return delegate.onSearchRequested();
    }

    @Implementation
    protected boolean a(SearchEvent event, Window.Callback delegate) {
        return delegate.onSearchRequested(event);
    }

    @Implementation
    protected void a(WindowManager.LayoutParams attrs, Window.Callback delegate) {
        delegate.onWindowAttributesChanged(attrs);
    }

    @Implementation
    protected void a(boolean hasFocus, Window.Callback delegate) {
        delegate.onWindowFocusChanged(hasFocus);
    }

    @Implementation
    protected ActionMode a(ActionMode.Callback callback, Window.Callback delegate) {
        return delegate.onWindowStartingActionMode(callback);
    }

    @Implementation
    protected ActionMode a(ActionMode.Callback callback, int type, Window.Callback delegate) {
        return delegate.onWindowStartingActionMode(callback, type);
    }
}
