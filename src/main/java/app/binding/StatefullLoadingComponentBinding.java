/*
 * Gives typed access to the progress message text in a loading layout rooted in a
 * ConstraintLayout. inflate creates the view, attaches it by hand if asked, and passes the root to
 * bind. bind requires a card view and the message view, and throws NullPointerException naming the
 * first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatefullLoadingComponentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView progressMessage;

    public StatefullLoadingComponentBinding(ConstraintLayout rootView,
                                             TextView progressMessage) {
        this.rootView = rootView;
        this.progressMessage = progressMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static StatefullLoadingComponentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StatefullLoadingComponentBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // Attach is always false so bind receives this layout's root; a true attachToParent with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.statefull_loading_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StatefullLoadingComponentBinding bind(View rootView) {
        // id holds the last looked-up view, reported when a required view is missing.
        int id;
        missingId: {
            id = R.id.loading;
            // The card is required and cast to MaterialCardView but not kept, so a layout without
            // it fails, and a different view type at this id throws ClassCastException.
            final MaterialCardView loading = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.progress_message;
            final TextView progressMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progressMessage == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view that is not a
            // ConstraintLayout.
            return new StatefullLoadingComponentBinding((ConstraintLayout) rootView, progressMessage);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // The message is a StringTable entry with the resource name of the first missing id
        // appended.
        throw new NullPointerException(StringTable.get(37460).concat(missingId));
    }
}
