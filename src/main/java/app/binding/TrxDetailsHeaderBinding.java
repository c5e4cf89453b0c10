/*
 * Finds the three heading texts inside the included header and exposes the header's root under two
 * names: rootView for ViewBinding and headerLayout for the screens. bind checks the ids in a fixed
 * order and throws on the first one that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/**
 * Binds the checkout header included in the transaction details and refund layouts, under the
 * names those screens read: the root as headerLayout and its item, quantity and amount headings.
 */
public final class TrxDetailsHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout headerLayout;

    public final TextView itemHeader;

    public final TextView quantityHeader;

    public final TextView amountHeader;

    public TrxDetailsHeaderBinding(ConstraintLayout rootView, TextView itemHeader,
            TextView quantityHeader, TextView amountHeader) {
        this.rootView = rootView;
        // headerLayout is the same object as rootView, not a child of it, so a change made through
        // one name shows through the other.
        this.headerLayout = rootView;
        this.itemHeader = itemHeader;
        this.quantityHeader = quantityHeader;
        this.amountHeader = amountHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TrxDetailsHeaderBinding bind(View rootView) {
        // id is updated before each lookup, so after a break it names the view that was not found.
        // If txtTransactionQuantity is absent, the lookup stops there and txtTransactionAmount is
        // never searched.
        int id;
        missingId: {
            id = R.id.txtTransactionDescription;
            TextView itemHeader = ViewBindings.findChildViewById(rootView, id);
            if (itemHeader == null) {
                break missingId;
            }
            id = R.id.txtTransactionQuantity;
            TextView quantityHeader = ViewBindings.findChildViewById(rootView, id);
            if (quantityHeader == null) {
                break missingId;
            }
            id = R.id.txtTransactionAmount;
            TextView amountHeader = ViewBindings.findChildViewById(rootView, id);
            if (amountHeader == null) {
                break missingId;
            }
            return new TrxDetailsHeaderBinding((ConstraintLayout) rootView, itemHeader,
                    quantityHeader, amountHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the table's text followed by the missing id's full resource name.
        throw new NullPointerException(StringTable.get(23241).concat(missingId));
    }
}
