/*
 * View-binding holder for the checkout_header layout. inflate inflates the layout, attaches it to
 * a parent if asked, and hands the root to bind, which looks up each required child by id and
 * fails on the first one missing. The root ConstraintLayout is stored twice, as rootView and as
 * contentLayout, next to three text views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class CheckoutHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public final TextView transactionAmount;

    public final TextView transactionDescription;

    public final TextView transactionQuantity;

    public CheckoutHeaderBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
            TextView transactionAmount, TextView transactionDescription,
            TextView transactionQuantity) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.transactionAmount = transactionAmount;
        this.transactionDescription = transactionDescription;
        this.transactionQuantity = transactionQuantity;
    }

    /**
     * Returns the same ConstraintLayout object that contentLayout holds.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CheckoutHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToParent false so the parent supplies only layout params,
     * and it is added by hand when asked; attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    public static CheckoutHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkout_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckoutHeaderBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The four guidelines are only checked for presence and are not kept in the binding.
            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            // contentLayout is the root itself, cast before the text views are looked up, so a
            // root that isn't a ConstraintLayout fails here with ClassCastException rather than
            // with the missing-id error.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.txtTransactionAmount;
            TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
            if (transactionAmount == null) {
                break missingId;
            }

            id = R.id.txtTransactionDescription;
            TextView transactionDescription = ViewBindings.findChildViewById(rootView, id);
            if (transactionDescription == null) {
                break missingId;
            }

            id = R.id.txtTransactionQuantity;
            TextView transactionQuantity = ViewBindings.findChildViewById(rootView, id);
            if (transactionQuantity == null) {
                break missingId;
            }

            return new CheckoutHeaderBinding((ConstraintLayout) rootView, contentLayout,
                    transactionAmount, transactionDescription, transactionQuantity);
        }
        // Reached only by a break, with id still holding the last id tried; for example, if
        // guideline3 is absent it is R.id.guideline3, and its resource name is appended to the
        // StringTable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(23241).concat(missingId));
    }
}
