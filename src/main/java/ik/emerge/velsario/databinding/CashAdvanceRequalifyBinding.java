/*
 * Binds the cash_advance_requalify layout, which has the same shape as the preapproved one: two
 * buttons, top and bottom sections, and an amount text. Both inflate overloads create the root and
 * hand it to bind. bind looks up the five views in a fixed order and builds the binding only if
 * every one is present. The first absent view stops the search and becomes the subject of a
 * NullPointerException, so a returned binding has all its fields set.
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
 * Typed view holder for the requalify layout, whose root is a LinearLayout.
 */
public final class CashAdvanceRequalifyBinding implements ViewBinding {
    @NonNull
    public final Button btnRequalifyApplyForAdvance;
    @NonNull
    public final Button btnRequalifyINeedMore;
    @NonNull
    public final LinearLayout cashAdvanceRequalifyBottom;
    @NonNull
    public final LinearLayout cashAdvanceRequalifyTop;
    @NonNull
    public final TextView tvRequalifyAmount;
    /**
     * Returned through getRoot; callers usually pass that root to setContentView or add it to a
     * container.
     */
    @NonNull
    private final LinearLayout rootView;

    private CashAdvanceRequalifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequalifyApplyForAdvance, @NonNull Button btnRequalifyINeedMore, @NonNull LinearLayout cashAdvanceRequalifyBottom, @NonNull LinearLayout cashAdvanceRequalifyTop, @NonNull TextView tvRequalifyAmount) {
        this.rootView = rootView;
        this.btnRequalifyApplyForAdvance = btnRequalifyApplyForAdvance;
        this.btnRequalifyINeedMore = btnRequalifyINeedMore;
        this.cashAdvanceRequalifyBottom = cashAdvanceRequalifyBottom;
        this.cashAdvanceRequalifyTop = cashAdvanceRequalifyTop;
        this.tvRequalifyAmount = tvRequalifyAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CashAdvanceRequalifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashAdvanceRequalifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the optional addView below does it, so attaching
        // happens only on request.
        View root = inflater.inflate(R.layout.cash_advance_requalify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashAdvanceRequalifyBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        Button btnRequalifyApplyForAdvance = (Button) rootView.findViewById(R.id.btn_requalify_apply_for_advance);
        if (btnRequalifyApplyForAdvance != null) {
            Button btnRequalifyINeedMore = (Button) rootView.findViewById(R.id.btn_requalify_i_need_more);
            if (btnRequalifyINeedMore != null) {
                LinearLayout cashAdvanceRequalifyBottom = (LinearLayout) rootView.findViewById(R.id.cash_advance_requalify_bottom);
                if (cashAdvanceRequalifyBottom != null) {
                    LinearLayout cashAdvanceRequalifyTop = (LinearLayout) rootView.findViewById(R.id.cash_advance_requalify_top);
                    if (cashAdvanceRequalifyTop != null) {
                        TextView tvRequalifyAmount = (TextView) rootView.findViewById(R.id.tv_requalify_amount);
                        if (tvRequalifyAmount != null) {
                            // A root that is not a LinearLayout fails this cast with
                            // ClassCastException, even when all five views were found.
                            return new CashAdvanceRequalifyBinding((LinearLayout) rootView, btnRequalifyApplyForAdvance, btnRequalifyINeedMore, cashAdvanceRequalifyBottom, cashAdvanceRequalifyTop, tvRequalifyAmount);
                        }
                        id = R.id.tv_requalify_amount;
                    } else {
                        id = R.id.cash_advance_requalify_top;
                    }
                } else {
                    id = R.id.cash_advance_requalify_bottom;
                }
            } else {
                id = R.id.btn_requalify_i_need_more;
            }
        } else {
            id = R.id.btn_requalify_apply_for_advance;
        }
        // getResourceName gives the full name of the missing id, which is appended to the message
        // from the string table.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(6440).concat(missingId));
    }
}
