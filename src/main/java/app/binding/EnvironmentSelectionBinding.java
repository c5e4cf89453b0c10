/*
 * Finds the list inside an inflated environment_selection_component frame and keeps it with the
 * frame, so callers reach both without searching again; bind is the factory that performs the
 * lookup.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

/**
 * View binding for environment_selection_component: the frame and the list of environments in it.
 */
public final class EnvironmentSelectionBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView recyclerView;

    public EnvironmentSelectionBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static EnvironmentSelectionBinding bind(View rootView) {
        // The generic lookup searches the root's descendants, and its result is assigned as a
        // RecyclerView.
        RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        // If the list is absent, bind throws with the id's full resource name in the message and
        // returns no binding.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.recycler_view));
        }
        // The root must itself be a FrameLayout, or this cast throws ClassCastException.
        return new EnvironmentSelectionBinding((FrameLayout) rootView, recyclerView);
    }
}
