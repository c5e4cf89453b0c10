/*
 * View binding for component_ik_option_action_button, whose views are inflated straight into a
 * parent the caller supplies, so that parent serves as the binding's root. inflate attaches the
 * layout to parent and then binds against parent, so the six views are found among parent's
 * descendants. bind returns a holder only after every lookup succeeds.
 */
package com.velsario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.velsario.components.R;

import app.strings2.StringTable;

public final class ComponentIkOptionActionButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView optionActionLeftImageView;

    @NonNull
    public final CardView optionActionNewCardView;

    @NonNull
    public final MaterialTextView optionActionNewTitle;

    @NonNull
    public final AppCompatImageView optionActionRightImageView;

    @NonNull
    public final MaterialTextView optionActionSubTextView;

    @NonNull
    public final MaterialTextView optionActionTitleTextView;

    private ComponentIkOptionActionButtonBinding(@NonNull View rootView,
            @NonNull AppCompatImageView optionActionLeftImageView,
            @NonNull CardView optionActionNewCardView,
            @NonNull MaterialTextView optionActionNewTitle,
            @NonNull AppCompatImageView optionActionRightImageView,
            @NonNull MaterialTextView optionActionSubTextView,
            @NonNull MaterialTextView optionActionTitleTextView) {
        this.rootView = rootView;
        this.optionActionLeftImageView = optionActionLeftImageView;
        this.optionActionNewCardView = optionActionNewCardView;
        this.optionActionNewTitle = optionActionNewTitle;
        this.optionActionRightImageView = optionActionRightImageView;
        this.optionActionSubTextView = optionActionSubTextView;
        this.optionActionTitleTextView = optionActionTitleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Only a two-argument form exists: a parent is required because the layout is always attached
     * to it.
     */
    @NonNull
    public static ComponentIkOptionActionButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit guard for callers that ignore the NonNull annotation; the message comes from
        // StringTable and names no view.
        if (parent == null) {
            throw new NullPointerException(StringTable.get(28133));
        }
        // The two-argument inflate attaches to parent because parent is non-null, so no addView
        // call follows.
        inflater.inflate(R.layout.component_ik_option_action_button, parent);
        // The lookups then search all of parent's descendants, not only the views just added.
        return bind(parent);
    }

    @NonNull
    public static ComponentIkOptionActionButtonBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id left in "id".
        int id;
        // Six lookups in alphabetical id order, from optionActionLeftImageView to
        // optionActionTitleTextView; when several are missing, only the first in that order is
        // named.
        missingId: {
            id = R.id.optionActionLeftImageView;
            // The generic lookup result is cast to AppCompatImageView on assignment, so a view of
            // another type with this id throws ClassCastException instead of taking the
            // missing-view path.
            AppCompatImageView optionActionLeftImageView = ViewBindings.findChildViewById(rootView, id);
            if (optionActionLeftImageView == null) {
                break missingId;
            }

            id = R.id.optionActionNewCardView;
            CardView optionActionNewCardView = ViewBindings.findChildViewById(rootView, id);
            if (optionActionNewCardView == null) {
                break missingId;
            }

            id = R.id.optionActionNewTitle;
            MaterialTextView optionActionNewTitle = ViewBindings.findChildViewById(rootView, id);
            if (optionActionNewTitle == null) {
                break missingId;
            }

            id = R.id.optionActionRightImageView;
            AppCompatImageView optionActionRightImageView = ViewBindings.findChildViewById(rootView, id);
            if (optionActionRightImageView == null) {
                break missingId;
            }

            id = R.id.optionActionSubTextView;
            MaterialTextView optionActionSubTextView = ViewBindings.findChildViewById(rootView, id);
            if (optionActionSubTextView == null) {
                break missingId;
            }

            id = R.id.optionActionTitleTextView;
            MaterialTextView optionActionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (optionActionTitleTextView == null) {
                break missingId;
            }

            // rootView goes in uncast, so any View can be the root here, unlike the root casts in
            // this package's other bindings.
            return new ComponentIkOptionActionButtonBinding(rootView, optionActionLeftImageView,
                    optionActionNewCardView, optionActionNewTitle, optionActionRightImageView,
                    optionActionSubTextView, optionActionTitleTextView);
        }
        // id holds the lookup that failed; its resource name is appended to a StringTable message
        // other than the one used for a null parent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(28132).concat(missingId));
    }
}
