/*
 * Wraps the vend_prepaid_selector_component layout in a view binding that keeps its
 * ConstraintLayout root and one RecyclerView. inflate builds the tree and calls bind, which throws
 * a NullPointerException naming the RecyclerView's id if that view is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings2.StringTable;
import ik.emerge.velsario.R;

public final class PrepaidSelectorBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final RecyclerView prepaidSelectorComponent;

    public PrepaidSelectorBinding(ConstraintLayout rootView, RecyclerView prepaidSelectorComponent) {
        this.rootView = rootView;
        this.prepaidSelectorComponent = prepaidSelectorComponent;
    }

    @NonNull
    public static PrepaidSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrepaidSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view to parent only on request, so attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.vend_prepaid_selector_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrepaidSelectorBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the return and reaches the error path with id still
        // set to the missing view.
        missingId: {
            id = R.id.prepaid_selector_component;
            RecyclerView prepaidSelectorComponent = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.prepaid_selector_component);
            if (prepaidSelectorComponent == null) {
                break missingId;
            }
            // The root cast requires the inflated top element to be a ConstraintLayout.
            return new PrepaidSelectorBinding((ConstraintLayout) rootView, prepaidSelectorComponent);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // The message from StringTable is followed by the full resource name from getResourceName,
        // which includes the package and type, such as the id entry for
        // prepaid_selector_component.
        throw new NullPointerException(StringTable.get(25669).concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
