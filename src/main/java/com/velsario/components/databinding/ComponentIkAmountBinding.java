/*
 * View binding for the component_ik_amount layout. inflate produces the view tree, and bind pulls
 * out the label and tv_amount text views and stores them with the ConstraintLayout root. bind
 * throws rather than return a binding with a missing child.
 */
package com.velsario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsario.components.R;

import app.strings2.StringTable;

public final class ComponentIkAmountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView tvAmount;

    private ComponentIkAmountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
            @NonNull TextView tvAmount) {
        this.rootView = rootView;
        this.label = label;
        this.tvAmount = tvAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentIkAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentIkAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached even when attachToParent is true; the root is then added to parent
        // by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.component_ik_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentIkAmountBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id left in "id".
        int id;
        // label is checked before tv_amount, so if both are missing the exception names label.
        missingId: {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            // The root cast assumes the layout's top-level view is a ConstraintLayout; any other
            // type fails here with ClassCastException.
            return new ComponentIkAmountBinding((ConstraintLayout) rootView, label, tvAmount);
        }
        // The message is a StringTable entry followed by the missing view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(30053).concat(missingId));
    }
}
