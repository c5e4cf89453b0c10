/*
 * View binding for the component_ik_loading layout, a ConstraintLayout holding a progress image,
 * an indicator frame, a message text view and a ProgressBar. inflate creates the view tree and
 * passes it to bind. bind finds the four children by id and returns a holder only when all are
 * present, otherwise it throws a NullPointerException.
 */
package com.velsario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsario.components.R;

import app.strings2.StringTable;

public final class ComponentIkLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView progressImage;

    @NonNull
    public final FrameLayout progressIndicator;

    @NonNull
    public final TextView progressMessage;

    /**
     * Only located by bind, which sets no progress value on it.
     */
    @NonNull
    public final ProgressBar progressWheel;

    private ComponentIkLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView progressImage, @NonNull FrameLayout progressIndicator,
            @NonNull TextView progressMessage, @NonNull ProgressBar progressWheel) {
        this.rootView = rootView;
        this.progressImage = progressImage;
        this.progressIndicator = progressIndicator;
        this.progressMessage = progressMessage;
        this.progressWheel = progressWheel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentIkLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentIkLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; when attachToParent is true, addView does the attaching, and
        // that path needs a non-null parent.
        View root = inflater.inflate(R.layout.component_ik_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentIkLoadingBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id left in "id".
        int id;
        // The order is progress_image, progress_indicator, progress_message, progress_wheel; if
        // progress_message and progress_wheel are both missing, the exception names
        // progress_message.
        missingId: {
            id = R.id.progress_image;
            ImageView progressImage = ViewBindings.findChildViewById(rootView, id);
            if (progressImage == null) {
                break missingId;
            }

            id = R.id.progress_indicator;
            FrameLayout progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.progress_message;
            TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
            if (progressMessage == null) {
                break missingId;
            }

            id = R.id.progress_wheel;
            ProgressBar progressWheel = ViewBindings.findChildViewById(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every lookup has passed, so a wrong
            // root type shows up as ClassCastException rather than as the missing-view message.
            return new ComponentIkLoadingBinding((ConstraintLayout) rootView, progressImage,
                    progressIndicator, progressMessage, progressWheel);
        }
        // Reached only by a break; the exception text is a StringTable message followed by the
        // failed id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(8734).concat(missingId));
    }
}
