/*
 * View binding for the environment_selection_item layout: a current-item indicator, a description,
 * a Lottie icon and a title under a ConstraintLayout root. inflate inflates the layout and hands
 * the root to bind. bind checks the four child ids in a fixed order and builds the binding only if
 * all of them are found. The first missing id stops the search and is reported in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.strings2.StringTable;

public final class EnvironmentSelectionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView currentIndicator;

    @NonNull
    public final TextView description;

    @NonNull
    public final LottieAnimationView icon;

    @NonNull
    public final TextView title;

    /**
     * contentLayout comes last in the parameter list, though it is declared second among the
     * fields.
     */
    public EnvironmentSelectionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView currentIndicator, @NonNull TextView description,
            @NonNull LottieAnimationView icon, @NonNull TextView title,
            @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.currentIndicator = currentIndicator;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnvironmentSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnvironmentSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout params. Attaching happens
        // below only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.environment_selection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnvironmentSelectionItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that was not
        // found, so the code after the block knows which one to name. Example: if env_current and
        // env_desc exist but env_icon does not, id is R.id.env_icon when the break happens and
        // env_title is never searched.
        missingId: {
            id = R.id.env_current;
            ImageView currentIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (currentIndicator == null) {
                break missingId;
            }

            id = R.id.env_desc;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.env_icon;
            LottieAnimationView icon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.env_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // No lookup happens here: contentLayout is the root itself, so contentLayout and
            // rootView hold the same object, and both casts need a ConstraintLayout root.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            return new EnvironmentSelectionItemBinding((ConstraintLayout) rootView,
                    currentIndicator, description, icon, title, contentLayout);
        }
        // Reached only through a break. getResourceName turns the id into its resource name, which
        // is appended to StringTable.a(9345).
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.a(9345).concat(missingId));
    }
}
