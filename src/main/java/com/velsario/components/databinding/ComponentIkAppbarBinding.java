/*
 * View binding for the component_ik_appbar layout, which holds a toolbar and four material buttons
 * under a ConstraintLayout root. inflate inflates the layout, adds it to a parent when asked, and
 * then calls bind. bind resolves every child by id before it builds the holder, so a binding never
 * has a null field.
 */
package com.velsario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.velsario.components.R;

import app.strings2.StringTable;

public final class ComponentIkAppbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialButton cartDisabledButton;

    @NonNull
    public final MaterialButton cartOpenButton;

    @NonNull
    public final MaterialButton clearAllButton;

    @NonNull
    public final MaterialToolbar toolbar;

    private ComponentIkAppbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull MaterialButton cartDisabledButton,
            @NonNull MaterialButton cartOpenButton, @NonNull MaterialButton clearAllButton,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.cartDisabledButton = cartDisabledButton;
        this.cartOpenButton = cartOpenButton;
        this.clearAllButton = clearAllButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentIkAppbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentIkAppbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false gives the root layout params for that parent
        // without adding it. The explicit addView below does the attaching and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.component_ik_appbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentIkAppbarBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id left in "id".
        int id;
        // Lookups run action_button, cart_disabled_button, cart_open_button, clear_all_button,
        // toolbar. For example, with both cart buttons absent, the exception names
        // cart_disabled_button, the first of them checked.
        missingId: {
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.cart_disabled_button;
            MaterialButton cartDisabledButton = ViewBindings.findChildViewById(rootView, id);
            if (cartDisabledButton == null) {
                break missingId;
            }

            id = R.id.cart_open_button;
            MaterialButton cartOpenButton = ViewBindings.findChildViewById(rootView, id);
            if (cartOpenButton == null) {
                break missingId;
            }

            id = R.id.clear_all_button;
            MaterialButton clearAllButton = ViewBindings.findChildViewById(rootView, id);
            if (clearAllButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root cast throws
            // ClassCastException if the layout's top-level view is no ConstraintLayout.
            return new ComponentIkAppbarBinding((ConstraintLayout) rootView, actionButton,
                    cartDisabledButton, cartOpenButton, clearAllButton, toolbar);
        }
        // Reached only through a break, so id holds the failed lookup; its resource name is
        // appended to a StringTable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(2003).concat(missingId));
    }
}
