/*
 * View-binding holder for toolbar_layout, whose AppBarLayout root holds one MaterialToolbar;
 * inflate attaches to a parent if asked and delegates to bind, which fails when the toolbar child
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class ToolbarLayoutBinding implements ViewBinding {
    public final AppBarLayout rootView;

    public final MaterialToolbar toolbar;

    public ToolbarLayoutBinding(AppBarLayout rootView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater) {
        // The cast gives the null parent a type for the three-argument overload.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarLayoutBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast unchecked, so a root that isn't an AppBarLayout throws
            // ClassCastException.
            return new ToolbarLayoutBinding((AppBarLayout) rootView, toolbar);
        }
        // Only R.id.toolbar can be missing here, and its resource name is appended to a
        // StringTable message and thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(22113).concat(missingId));
    }
}
