/*
 * Holds the expanded flag and expanded-component ID hint for a view that implements Expandable,
 * and saves them into and restores them from a Bundle. When the flag changes, or is restored as
 * true, a CoordinatorLayout parent is told through dispatchDependentViewsChanged so views that
 * depend on this one can update. Other parent types get no notice.
 */
package ui.expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.strings2.StringTable;

/**
 * Helps any of the classes extending a view to support Expandable
 */
public final class ExpandableWidgetHelper {
    public final View view;
    public boolean expanded = false;
    public int expandedComponentIdHint = 0;

    public ExpandableWidgetHelper(Expandable expandable) {
        // Casts the Expandable to View, so passing one that is not a View throws
        // ClassCastException.
        view = (View) expandable;
    }

    public int getExpandedComponentIdHint() {
        return expandedComponentIdHint;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void onRestoreInstanceState(Bundle state) {
        // Missing keys fall back to not expanded and hint 0, the same values a new helper starts
        // with.
        expanded = state.getBoolean(StringTable.get(71052), false);
        expandedComponentIdHint = state.getInt(StringTable.get(71053), 0);
        if (expanded) {
            ViewParent parent = view.getParent();
            if (parent instanceof CoordinatorLayout) {
                ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
            }
        }
    }

    public Bundle onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putBoolean(StringTable.get(71054), expanded);
        state.putInt(StringTable.get(71055), expandedComponentIdHint);
        return state;
    }

    public boolean setExpanded(boolean expanded) {
        // Returns true only when the value changes; setting the same value again sends no
        // notification.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            ViewParent parent = view.getParent();
            if (parent instanceof CoordinatorLayout) {
                ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
            }
            return true;
        } else {
            return false;
        }
    }

    public void setExpandedComponentIdHint(int expandedComponentIdHint) {
        this.expandedComponentIdHint = expandedComponentIdHint;
    }
}
