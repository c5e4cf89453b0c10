/*
 * Binds one card of the bratelor_item layout, exposing its inner container and four text views.
 * inflate creates the card and passes it to bind. bind finds container, date, print, title and
 * total in that order; at the first one missing, it stops and throws with that view's resource
 * name. This binding is a good fit for a list row: one inflate per card, then direct field access
 * with no further lookups.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;

import app.strings2.StringTable;

/**
 * Binds one bratelor_item card; the root is a CardView holding a ConstraintLayout container.
 */
public final class BratelorItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView print;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    private BratelorItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container, @NonNull TextView date, @NonNull TextView print, @NonNull TextView title, @NonNull TextView total) {
        this.rootView = rootView;
        this.container = container;
        this.date = date;
        this.print = print;
        this.title = title;
        this.total = total;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BratelorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BratelorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; when attachToParent is true, parent must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(ik.emerge.velsario.R.layout.bratelor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BratelorItemBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The container id comes from the material library's R class, which this file imports as
        // R; the app's own ids are written out in full.
        ConstraintLayout container = (ConstraintLayout) rootView.findViewById(R.id.container);
        if (container != null) {
            TextView date = (TextView) rootView.findViewById(ik.emerge.velsario.R.id.date);
            if (date != null) {
                TextView print = (TextView) rootView.findViewById(ik.emerge.velsario.R.id.print);
                if (print != null) {
                    // The title id is read from the androidx.media R class, not the app's own R
                    // class.
                    TextView title = (TextView) rootView.findViewById(androidx.media.R.id.title);
                    if (title != null) {
                        TextView total = (TextView) rootView.findViewById(ik.emerge.velsario.R.id.total);
                        if (total != null) {
                            // The root is cast to CardView only after all five lookups succeed; a
                            // root of another type throws ClassCastException here.
                            return new BratelorItemBinding((CardView) rootView, container, date, print, title, total);
                        }
                        id = ik.emerge.velsario.R.id.total;
                    } else {
                        id = androidx.media.R.id.title;
                    }
                } else {
                    id = ik.emerge.velsario.R.id.print;
                }
            } else {
                id = ik.emerge.velsario.R.id.date;
            }
        } else {
            id = R.id.container;
        }
        // For example, if date is missing, id holds the date id and its full resource name is
        // appended to the string-table text.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(7885).concat(missingId));
    }
}
