/*
 * Builds a typed holder for the sixteen TextViews of the cash advance summary layout, under a
 * LinearLayout root. inflate creates the view tree from R.layout.fragment_cash_advance_summary and
 * passes it to bind. bind checks each id in a fixed order and throws a NullPointerException naming
 * the first missing id, so a returned binding has every field set. The views come as eight pairs
 * of an amount-style and a text-style TextView, and this class only holds the references to them.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/**
 * Implements ViewBinding through getRoot. It can only be created through bind, because the
 * constructor is private.
 */
public final class FragmentCashAdvanceSummaryBinding implements ViewBinding {
    /**
     * Field names such as tvCashAdvanceBorrowedAmonunt and tvCashAdvanceFeedAmonunt match their
     * R.id entries exactly, and bind looks them up by those ids.
     */
    @NonNull
    public final TextView tvCashAdvanceBorrowedAmonunt;
    @NonNull
    public final TextView tvCashAdvanceBorrowedTxt;
    @NonNull
    public final TextView tvCashAdvanceBroughtForwardAmount;
    @NonNull
    public final TextView tvCashAdvanceBroughtForwardTxt;
    /**
     * Within each pair, bind looks up the amount view before the text view, and the pairs follow
     * the order of the field declarations.
     */
    @NonNull
    public final TextView tvCashAdvanceDeductionAmount;
    @NonNull
    public final TextView tvCashAdvanceDeductionTxt;
    @NonNull
    public final TextView tvCashAdvanceFeedAmonunt;
    @NonNull
    public final TextView tvCashAdvanceFeesTxt;
    @NonNull
    public final TextView tvCashAdvancePayDateAmount;
    @NonNull
    public final TextView tvCashAdvancePayDateTxt;
    @NonNull
    public final TextView tvCashAdvanceRemainingAmount;
    @NonNull
    public final TextView tvCashAdvanceRemainingTxt;
    /**
     * The total amount is checked before the total-paid pair, and tvCashAdvanceTotalTxt is checked
     * last of all sixteen.
     */
    @NonNull
    public final TextView tvCashAdvanceTotalAmount;
    @NonNull
    public final TextView tvCashAdvanceTotalPaidAmount;
    @NonNull
    public final TextView tvCashAdvanceTotalPaidTxt;
    @NonNull
    public final TextView tvCashAdvanceTotalTxt;
    /**
     * Declared after the child views but assigned first in the constructor. It is the view given
     * to bind, cast to LinearLayout, and is reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Called only from bind once all sixteen lookups are non-null, so no field of an instance is
     * null. The argument order follows the lookup order, not any layout position.
     */
    private FragmentCashAdvanceSummaryBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView tvCashAdvanceBorrowedAmonunt,
                                              @NonNull TextView tvCashAdvanceBorrowedTxt,
                                              @NonNull TextView tvCashAdvanceBroughtForwardAmount,
                                              @NonNull TextView tvCashAdvanceBroughtForwardTxt,
                                              @NonNull TextView tvCashAdvanceDeductionAmount,
                                              @NonNull TextView tvCashAdvanceDeductionTxt,
                                              @NonNull TextView tvCashAdvanceFeedAmonunt,
                                              @NonNull TextView tvCashAdvanceFeesTxt,
                                              @NonNull TextView tvCashAdvancePayDateAmount,
                                              @NonNull TextView tvCashAdvancePayDateTxt,
                                              @NonNull TextView tvCashAdvanceRemainingAmount,
                                              @NonNull TextView tvCashAdvanceRemainingTxt,
                                              @NonNull TextView tvCashAdvanceTotalAmount,
                                              @NonNull TextView tvCashAdvanceTotalPaidAmount,
                                              @NonNull TextView tvCashAdvanceTotalPaidTxt,
                                              @NonNull TextView tvCashAdvanceTotalTxt) {
        this.rootView = rootView;
        this.tvCashAdvanceBorrowedAmonunt = tvCashAdvanceBorrowedAmonunt;
        this.tvCashAdvanceBorrowedTxt = tvCashAdvanceBorrowedTxt;
        this.tvCashAdvanceBroughtForwardAmount = tvCashAdvanceBroughtForwardAmount;
        this.tvCashAdvanceBroughtForwardTxt = tvCashAdvanceBroughtForwardTxt;
        this.tvCashAdvanceDeductionAmount = tvCashAdvanceDeductionAmount;
        this.tvCashAdvanceDeductionTxt = tvCashAdvanceDeductionTxt;
        this.tvCashAdvanceFeedAmonunt = tvCashAdvanceFeedAmonunt;
        this.tvCashAdvanceFeesTxt = tvCashAdvanceFeesTxt;
        this.tvCashAdvancePayDateAmount = tvCashAdvancePayDateAmount;
        this.tvCashAdvancePayDateTxt = tvCashAdvancePayDateTxt;
        this.tvCashAdvanceRemainingAmount = tvCashAdvanceRemainingAmount;
        this.tvCashAdvanceRemainingTxt = tvCashAdvanceRemainingTxt;
        this.tvCashAdvanceTotalAmount = tvCashAdvanceTotalAmount;
        this.tvCashAdvanceTotalPaidAmount = tvCashAdvanceTotalPaidAmount;
        this.tvCashAdvanceTotalPaidTxt = tvCashAdvanceTotalPaidTxt;
        this.tvCashAdvanceTotalTxt = tvCashAdvanceTotalTxt;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Hands back the stored root reference as it is, without creating a new view.
        return this.rootView;
    }

    @NonNull
    public static FragmentCashAdvanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashAdvanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here, so attaching happens only in the addView call
        // below. If attachToParent is true and parent is null, that call throws
        // NullPointerException before bind runs.
        View root = inflater.inflate(R.layout.fragment_cash_advance_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view was just inflated from this class's layout, so bind fails here only if that
        // layout lacks one of the sixteen ids.
        return bind(root);
    }

    /**
     * rootView and its descendants are searched. Besides holding all sixteen ids, rootView must
     * itself be a LinearLayout for the cast at the end.
     */
    @NonNull
    public static FragmentCashAdvanceSummaryBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress, so a null result leaves it pointing at the
        // missing view. Example: with the borrowed pair present but
        // tvCashAdvanceBroughtForwardAmount absent, the throw reports
        // R.id.tvCashAdvanceBroughtForwardAmount.
        int id = R.id.tvCashAdvanceBorrowedAmonunt;
        TextView tvCashAdvanceBorrowedAmonunt = rootView.findViewById(R.id.tvCashAdvanceBorrowedAmonunt);
        if (tvCashAdvanceBorrowedAmonunt != null) {
            id = R.id.tvCashAdvanceBorrowedTxt;
            TextView tvCashAdvanceBorrowedTxt = rootView.findViewById(R.id.tvCashAdvanceBorrowedTxt);
            if (tvCashAdvanceBorrowedTxt != null) {
                id = R.id.tvCashAdvanceBroughtForwardAmount;
                TextView tvCashAdvanceBroughtForwardAmount = rootView.findViewById(R.id.tvCashAdvanceBroughtForwardAmount);
                if (tvCashAdvanceBroughtForwardAmount != null) {
                    id = R.id.tvCashAdvanceBroughtForwardTxt;
                    TextView tvCashAdvanceBroughtForwardTxt = rootView.findViewById(R.id.tvCashAdvanceBroughtForwardTxt);
                    if (tvCashAdvanceBroughtForwardTxt != null) {
                        id = R.id.tvCashAdvanceDeductionAmount;
                        TextView tvCashAdvanceDeductionAmount = rootView.findViewById(R.id.tvCashAdvanceDeductionAmount);
                        if (tvCashAdvanceDeductionAmount != null) {
                            id = R.id.tvCashAdvanceDeductionTxt;
                            TextView tvCashAdvanceDeductionTxt = rootView.findViewById(R.id.tvCashAdvanceDeductionTxt);
                            if (tvCashAdvanceDeductionTxt != null) {
                                // The fees pair uses the ids as spelled, tvCashAdvanceFeedAmonunt
                                // and tvCashAdvanceFeesTxt. If either is renamed in the layout, it
                                // must be renamed here too, or bind throws with the old id.
                                id = R.id.tvCashAdvanceFeedAmonunt;
                                TextView tvCashAdvanceFeedAmonunt = rootView.findViewById(R.id.tvCashAdvanceFeedAmonunt);
                                if (tvCashAdvanceFeedAmonunt != null) {
                                    id = R.id.tvCashAdvanceFeesTxt;
                                    TextView tvCashAdvanceFeesTxt = rootView.findViewById(R.id.tvCashAdvanceFeesTxt);
                                    if (tvCashAdvanceFeesTxt != null) {
                                        id = R.id.tvCashAdvancePayDateAmount;
                                        TextView tvCashAdvancePayDateAmount = rootView.findViewById(R.id.tvCashAdvancePayDateAmount);
                                        if (tvCashAdvancePayDateAmount != null) {
                                            id = R.id.tvCashAdvancePayDateTxt;
                                            TextView tvCashAdvancePayDateTxt = rootView.findViewById(R.id.tvCashAdvancePayDateTxt);
                                            if (tvCashAdvancePayDateTxt != null) {
                                                id = R.id.tvCashAdvanceRemainingAmount;
                                                TextView tvCashAdvanceRemainingAmount = rootView.findViewById(R.id.tvCashAdvanceRemainingAmount);
                                                if (tvCashAdvanceRemainingAmount != null) {
                                                    id = R.id.tvCashAdvanceRemainingTxt;
                                                    TextView tvCashAdvanceRemainingTxt = rootView.findViewById(R.id.tvCashAdvanceRemainingTxt);
                                                    if (tvCashAdvanceRemainingTxt != null) {
                                                        // tvCashAdvanceTotalAmount is checked before
                                                        // tvCashAdvanceTotalPaidAmount. When both are
                                                        // missing, the reported id is the total amount.
                                                        id = R.id.tvCashAdvanceTotalAmount;
                                                        TextView tvCashAdvanceTotalAmount = rootView.findViewById(R.id.tvCashAdvanceTotalAmount);
                                                        if (tvCashAdvanceTotalAmount != null) {
                                                            id = R.id.tvCashAdvanceTotalPaidAmount;
                                                            TextView tvCashAdvanceTotalPaidAmount = rootView.findViewById(R.id.tvCashAdvanceTotalPaidAmount);
                                                            if (tvCashAdvanceTotalPaidAmount != null) {
                                                                id = R.id.tvCashAdvanceTotalPaidTxt;
                                                                TextView tvCashAdvanceTotalPaidTxt = rootView.findViewById(R.id.tvCashAdvanceTotalPaidTxt);
                                                                if (tvCashAdvanceTotalPaidTxt != null) {
                                                                    id = R.id.tvCashAdvanceTotalTxt;
                                                                    TextView tvCashAdvanceTotalTxt = rootView.findViewById(R.id.tvCashAdvanceTotalTxt);
                                                                    if (tvCashAdvanceTotalTxt != null) {
                                                                        // Reached only after every lookup succeeded. A
                                                                        // rootView that is not a LinearLayout makes the cast
                                                                        // throw ClassCastException here.
                                                                        return new FragmentCashAdvanceSummaryBinding((LinearLayout) rootView,
                                                                                tvCashAdvanceBorrowedAmonunt, tvCashAdvanceBorrowedTxt,
                                                                                tvCashAdvanceBroughtForwardAmount, tvCashAdvanceBroughtForwardTxt,
                                                                                tvCashAdvanceDeductionAmount, tvCashAdvanceDeductionTxt,
                                                                                tvCashAdvanceFeedAmonunt, tvCashAdvanceFeesTxt,
                                                                                tvCashAdvancePayDateAmount, tvCashAdvancePayDateTxt,
                                                                                tvCashAdvanceRemainingAmount, tvCashAdvanceRemainingTxt,
                                                                                tvCashAdvanceTotalAmount, tvCashAdvanceTotalPaidAmount,
                                                                                tvCashAdvanceTotalPaidTxt, tvCashAdvanceTotalTxt);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The StringTable.get(54923) text is joined with the resource name of the id that failed.
        // This is the only exit other than the return above.
        throw new NullPointerException(StringTable.get(54923).concat(rootView.getResources().getResourceName(id)));
    }
}
