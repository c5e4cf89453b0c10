/*
 * Binds the content_other_bill_payments_selection layout, whose root must be a ConstraintLayout,
 * and exposes only the root and the account-number EditText. bind requires six children and checks
 * them in a fixed order, but keeps just the edit text. The block container, the two margins, the
 * text-block margin and the guideline are checked and then dropped. The first missing id ends the
 * search and is reported by resource name in a NullPointerException built from a StringTable
 * prefix.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;
import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtherBillPaymentsSelectionBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText accountNumberEditText;

    @NonNull
    public static OtherBillPaymentsSelectionBinding2 bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the first missing view; only success returns from inside the
        // block.
        missingId: {
            View view0 = ViewBindings.findChildViewById(rootView, R.id.constraint_layout_iv_tvs_block_other);
            if (view0 == null) {
                id = R.id.constraint_layout_iv_tvs_block_other;
                break missingId;
            }

            // The cast assumes an EditText under this id; another widget type throws
            // ClassCastException instead of the missing-view exception.
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_enter_account_number_other);
            if (editText == null) {
                id = R.id.et_enter_account_number_other;
                break missingId;
            }

            // These four lookups are checks only: their results never reach the constructor, yet a
            // missing one still makes bind throw.
            View view1 = ViewBindings.findChildViewById(rootView, R.id.left_margin);
            if (view1 == null) {
                id = R.id.left_margin;
                break missingId;
            }

            View view2 = ViewBindings.findChildViewById(rootView, R.id.right_margin);
            if (view2 == null) {
                id = R.id.right_margin;
                break missingId;
            }

            View view3 = ViewBindings.findChildViewById(rootView, R.id.text_block_margin);
            if (view3 == null) {
                id = R.id.text_block_margin;
                break missingId;
            }

            View view4 = ViewBindings.findChildViewById(rootView, R.id.thirty_guideline);
            if (view4 == null) {
                id = R.id.thirty_guideline;
                break missingId;
            }

            // The root is cast only after all six lookups succeed.
            return new OtherBillPaymentsSelectionBinding2((ConstraintLayout) rootView, editText);
        }

        // Converts the numeric id to a package:type/name string; for example, a missing guideline
        // gives a name ending in id/thirty_guideline.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(14502).concat(missingId));
    }

    /**
     * Stores both views unchanged; bind is what ensures they were found.
     */
    public OtherBillPaymentsSelectionBinding2(@NonNull
                                              ConstraintLayout rootView2,
                                              @NonNull
                                              EditText accountNumberEditText2) {
        super();
        this.rootView = rootView2;
        this.accountNumberEditText = accountNumberEditText2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OtherBillPaymentsSelectionBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherBillPaymentsSelectionBinding2 inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so inflate returns the layout root that bind needs;
        // attaching is done below only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.content_other_bill_payments_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
