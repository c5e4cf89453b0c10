/*
 * View binding for the component_ik_alert layout. inflate builds the view tree and hands it to
 * bind, which looks up each required child by id and wraps the children and the root in one holder
 * with final fields. The root must be a MaterialCardView. If any of the five looked-up children is
 * absent, bind throws instead of returning a partial binding.
 */
package com.velsario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velsario.components.R;

import app.strings2.StringTable;

public final class ComponentIkAlertBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView action;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView title;

    private ComponentIkAlertBinding(@NonNull MaterialCardView rootView, @NonNull ImageView action,
            @NonNull MaterialCardView card, @NonNull TextView description, @NonNull ImageView icon,
            @NonNull TextView label, @NonNull TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.card = card;
        this.description = description;
        this.icon = icon;
        this.label = label;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentIkAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, so the returned root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentIkAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand afterwards, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.component_ik_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentIkAlertBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id left in "id".
        int id;
        // Children are checked in the order action, description, icon, label, title, so when
        // several are missing only the first of them is named in the exception.
        missingId: {
            id = R.id.action;
            ImageView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            // card comes from no child lookup: it is the root itself, so a root of another type
            // throws ClassCastException here instead of the missing-view exception.
            MaterialCardView card = (MaterialCardView) rootView;

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ComponentIkAlertBinding((MaterialCardView) rootView, action, card,
                    description, icon, label, title);
        }
        // The failed id is turned into its full resource name and appended to a fixed StringTable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(20172).concat(missingId));
    }
}
