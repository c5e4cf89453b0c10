package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/** The class holds the binding for the ProgressBarVas.
 */
public final class ProgressBarVasBinding implements ViewBinding {
    /**
     * The same object as progressBarVas, because the layout's only bound view is its root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Binding for the progress bar value added services.
     */
    @NonNull
    public final ConstraintLayout progressBarVas;

    /** Constructs the ProgressBarVasBinding class object.
     * @param rootView The root view for the class.
     * @param progressBarVas Binding for the progress bar value added services.
     */
    private ProgressBarVasBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout progressBarVas) {
        this.rootView = rootView;
        this.progressBarVas = progressBarVas;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /** Returns a ProgressBarVasBinding instance.
     * @param inflater The inflater.
     */
    @NonNull
    public static ProgressBarVasBinding inflate(@NonNull final LayoutInflater inflater) {
        return ProgressBarVasBinding.inflate(inflater, null, false);
    }

    /** Returns a ProgressBarVasBinding instance.
     * @param inflater The inflater.
     * @param parent The parent for the alternative view.
     * @param attachToParent Is a boolean to indicate whether the view should be attached to the parent or not.
     */
    @NonNull
    public static ProgressBarVasBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation never attaches here, even when a parent is given, so the parent only supplies
        // layout parameters; attaching is done below.
        final View root = inflater.inflate(R.layout.progress_bar_vas, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return ProgressBarVasBinding.bind(root);
    }

    /** Returns a ProgressBarVasBinding instance.
     * @param rootView The view to bind.
     */
    @NonNull
    public static ProgressBarVasBinding bind(@NonNull final View rootView) {
        // A null view fails here with a message instead of at the cast; no child lookups are
        // needed.
        Objects.requireNonNull(rootView, StringTable.lookup(22171));
        // Both fields receive the root, which must be a ConstraintLayout or the cast throws
        // ClassCastException.
        return new ProgressBarVasBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
    }
}
