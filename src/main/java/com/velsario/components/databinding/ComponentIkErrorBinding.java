/*
 * View binding for the component_ik_error layout. Under a ConstraintLayout root it groups a Rive
 * animation view, an image view, an icon frame, five text views and three material buttons.
 * inflate builds the view tree and calls bind, which resolves each child by id and constructs the
 * holder only after all lookups succeed. The root is exposed twice, through getRoot and as
 * errorComponentConstraint. A missing child makes bind throw a NullPointerException that names its
 * resource.
 */
package com.velsario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.google.android.material.button.MaterialButton;
import com.velsario.components.R;

import app.strings2.StringTable;

public final class ComponentIkErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A view from the Rive runtime library; bind only locates it and starts no animation.
     */
    @NonNull
    public final RiveAnimationView errorAnimView;

    @NonNull
    public final MaterialButton errorCloseIconImageView;

    @NonNull
    public final TextView errorCodeTextView;

    /**
     * Not a separate child: bind fills it with the root view itself.
     */
    @NonNull
    public final ConstraintLayout errorComponentConstraint;

    @NonNull
    public final TextView errorDescriptionTextView;

    @NonNull
    public final TextView errorHelpCaption;

    @NonNull
    public final FrameLayout errorIconView;

    @NonNull
    public final ImageView errorImageView;

    @NonNull
    public final MaterialButton errorPrimaryButton;

    @NonNull
    public final MaterialButton errorSecondaryButton;

    @NonNull
    public final TextView errorTitleTextView;

    @NonNull
    public final TextView hyper;

    /**
     * Private; only bind calls it, after every view has been found, so no field is null.
     */
    private ComponentIkErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull RiveAnimationView errorAnimView,
            @NonNull MaterialButton errorCloseIconImageView, @NonNull TextView errorCodeTextView,
            @NonNull ConstraintLayout errorComponentConstraint,
            @NonNull TextView errorDescriptionTextView, @NonNull TextView errorHelpCaption,
            @NonNull FrameLayout errorIconView, @NonNull ImageView errorImageView,
            @NonNull MaterialButton errorPrimaryButton,
            @NonNull MaterialButton errorSecondaryButton, @NonNull TextView errorTitleTextView,
            @NonNull TextView hyper) {
        this.rootView = rootView;
        this.errorAnimView = errorAnimView;
        this.errorCloseIconImageView = errorCloseIconImageView;
        this.errorCodeTextView = errorCodeTextView;
        this.errorComponentConstraint = errorComponentConstraint;
        this.errorDescriptionTextView = errorDescriptionTextView;
        this.errorHelpCaption = errorHelpCaption;
        this.errorIconView = errorIconView;
        this.errorImageView = errorImageView;
        this.errorPrimaryButton = errorPrimaryButton;
        this.errorSecondaryButton = errorSecondaryButton;
        this.errorTitleTextView = errorTitleTextView;
        this.hyper = hyper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentIkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentIkErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the addView below attaches when asked and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.component_ik_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentIkErrorBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id left in "id".
        int id;
        // Lookups go in alphabetical order of ids, from error_anim_view to hyper. For example,
        // with error_title_text_view and hyper both absent, the exception names
        // error_title_text_view.
        missingId: {
            id = R.id.error_anim_view;
            RiveAnimationView errorAnimView = ViewBindings.findChildViewById(rootView, id);
            if (errorAnimView == null) {
                break missingId;
            }

            id = R.id.error_close_icon_image_view;
            // The generic lookup result is cast to MaterialButton on this assignment, so a view of
            // another type with this id throws ClassCastException here instead of reaching the
            // missing-view path.
            MaterialButton errorCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (errorCloseIconImageView == null) {
                break missingId;
            }

            id = R.id.error_code_text_view;
            TextView errorCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorCodeTextView == null) {
                break missingId;
            }

            // This cast runs between lookups, so a root that is no ConstraintLayout throws
            // ClassCastException before the later children are checked.
            ConstraintLayout errorComponentConstraint = (ConstraintLayout) rootView;

            id = R.id.error_description_text_view;
            TextView errorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.error_help_caption;
            TextView errorHelpCaption = ViewBindings.findChildViewById(rootView, id);
            if (errorHelpCaption == null) {
                break missingId;
            }

            id = R.id.error_icon_view;
            FrameLayout errorIconView = ViewBindings.findChildViewById(rootView, id);
            if (errorIconView == null) {
                break missingId;
            }

            id = R.id.error_image_view;
            ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
            if (errorImageView == null) {
                break missingId;
            }

            id = R.id.error_primary_button;
            MaterialButton errorPrimaryButton = ViewBindings.findChildViewById(rootView, id);
            if (errorPrimaryButton == null) {
                break missingId;
            }

            id = R.id.error_secondary_button;
            MaterialButton errorSecondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (errorSecondaryButton == null) {
                break missingId;
            }

            id = R.id.error_title_text_view;
            TextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTitleTextView == null) {
                break missingId;
            }

            id = R.id.hyper;
            TextView hyper = ViewBindings.findChildViewById(rootView, id);
            if (hyper == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so getRoot and
            // errorComponentConstraint return one object.
            return new ComponentIkErrorBinding((ConstraintLayout) rootView, errorAnimView,
                    errorCloseIconImageView, errorCodeTextView, errorComponentConstraint,
                    errorDescriptionTextView, errorHelpCaption, errorIconView, errorImageView,
                    errorPrimaryButton, errorSecondaryButton, errorTitleTextView, hyper);
        }
        // id still holds the failed lookup; its resource name is appended to a StringTable message
        // to form the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(66122).concat(missingId));
    }
}
