/*
 * Minimal view binding for the central transaction layout: inflate() inflates it without
 * attaching, optionally adds it to the parent itself, and bind() wraps the root as a
 * ConstraintLayout with no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import app.strings2.StringTable;

public final class CentralTransactionBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public CentralTransactionBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CentralTransactionBinding bind(View view) {
        // A null view throws NullPointerException with a message from StringTable rather than
        // failing at the cast.
        if (view == null) {
            throw new NullPointerException(StringTable.get(18999));
        }

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;
        return new CentralTransactionBinding(root);
    }

    public static CentralTransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CentralTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_central_transaction, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
