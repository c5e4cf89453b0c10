/*
 * Binds the cash_advance_preapproved layout: two action buttons, a top and a bottom section, and
 * the text that shows the qualification amount. inflate feeds the new root to bind. bind checks
 * the five views one by one and returns a binding only when all of them exist; otherwise it
 * throws, naming the first absent view. The fields are final and set once, so a binding always
 * refers to the views that existed when bind ran.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/**
 * Holds the typed views of the preapproved-advance layout; its root is a LinearLayout.
 */
public final class CashAdvancePreapprovedBinding implements ViewBinding {
    @NonNull
    public final Button btnApplyForAdvance;
    @NonNull
    public final Button btnINeedMore;
    @NonNull
    public final LinearLayout cashAdvanceApplyBottom;
    @NonNull
    public final LinearLayout cashAdvanceApplyTop;
    @NonNull
    public final TextView merchantQualificationAmount;
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    private CashAdvancePreapprovedBinding(@NonNull LinearLayout rootView, @NonNull Button btnApplyForAdvance, @NonNull Button btnINeedMore, @NonNull LinearLayout cashAdvanceApplyBottom, @NonNull LinearLayout cashAdvanceApplyTop, @NonNull TextView merchantQualificationAmount) {
        this.rootView = rootView;
        this.btnApplyForAdvance = btnApplyForAdvance;
        this.btnINeedMore = btnINeedMore;
        this.cashAdvanceApplyBottom = cashAdvanceApplyBottom;
        this.cashAdvanceApplyTop = cashAdvanceApplyTop;
        this.merchantQualificationAmount = merchantQualificationAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CashAdvancePreapprovedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashAdvancePreapprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below, so parent still supplies layout params without the
        // inflater adding the view.
        View root = inflater.inflate(R.layout.cash_advance_preapproved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashAdvancePreapprovedBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        Button btnApplyForAdvance = (Button) rootView.findViewById(R.id.btn_apply_for_advance);
        if (btnApplyForAdvance != null) {
            Button btnINeedMore = (Button) rootView.findViewById(R.id.btn_i_need_more);
            if (btnINeedMore != null) {
                LinearLayout cashAdvanceApplyBottom = (LinearLayout) rootView.findViewById(R.id.cash_advance_apply_bottom);
                if (cashAdvanceApplyBottom != null) {
                    LinearLayout cashAdvanceApplyTop = (LinearLayout) rootView.findViewById(R.id.cash_advance_apply_top);
                    if (cashAdvanceApplyTop != null) {
                        TextView merchantQualificationAmount = (TextView) rootView.findViewById(R.id.merchant_qualification_amount);
                        if (merchantQualificationAmount != null) {
                            // The root is cast to LinearLayout at this point; if the layout's root
                            // is another type, a ClassCastException is thrown instead of the
                            // missing-view error.
                            return new CashAdvancePreapprovedBinding((LinearLayout) rootView, btnApplyForAdvance, btnINeedMore, cashAdvanceApplyBottom, cashAdvanceApplyTop, merchantQualificationAmount);
                        }
                        id = R.id.merchant_qualification_amount;
                    } else {
                        id = R.id.cash_advance_apply_top;
                    }
                } else {
                    id = R.id.cash_advance_apply_bottom;
                }
            } else {
                id = R.id.btn_i_need_more;
            }
        } else {
            id = R.id.btn_apply_for_advance;
        }
        // The resource name of the recorded id completes the exception message, which starts with
        // a fixed string-table entry.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(24058).concat(missingId));
    }
}
