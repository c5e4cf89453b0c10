/*
 * Binds fragment_cash_advance_summary, a LinearLayout that holds label and amount TextViews. bind
 * looks up sixteen child ids one by one. Only when every one is present does it pass seven of the
 * found views to the constructor as the public amount fields. The first missing id ends the search
 * and is reported in a NullPointerException, so the binding is never built partly filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class CashAdvanceSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.tv_cash_advance_borrowed_amonunt. Field names differ from the
   * ids they come from, so search by id when editing the layout.
   */
  @NonNull
  public final TextView borrowedAmount;

  @NonNull
  public final TextView deductionAmount;

  /**
   * Filled from R.id.tv_cash_advance_feed_amonunt, while its label's id is
   * tv_cash_advance_fees_txt. Both spellings must match the layout exactly.
   */
  @NonNull
  public final TextView feeAmount;

  @NonNull
  public final TextView payDateAmount;

  @NonNull
  public final TextView remainingAmount;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalPaidAmount;

  public CashAdvanceSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView borrowedAmount, @NonNull TextView deductionAmount,
      @NonNull TextView feeAmount, @NonNull TextView payDateAmount,
      @NonNull TextView remainingAmount, @NonNull TextView totalAmount,
      @NonNull TextView totalPaidAmount) {
    this.rootView = rootView;
    this.borrowedAmount = borrowedAmount;
    this.deductionAmount = deductionAmount;
    this.feeAmount = feeAmount;
    this.payDateAmount = payDateAmount;
    this.remainingAmount = remainingAmount;
    this.totalAmount = totalAmount;
    this.totalPaidAmount = totalPaidAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashAdvanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent afterwards only if
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static CashAdvanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_advance_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashAdvanceSummaryBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    // Order only affects the error. Suppose tv_cash_advance_deduction_txt and
    // tv_cash_advance_total_txt are both absent: the block breaks at the deduction label and only
    // that name is reported.
    missingId: {
      id = R.id.tv_cash_advance_borrowed_amonunt;
      TextView tvCashAdvanceBorrowedAmonunt = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAdvanceBorrowedAmonunt == null) {
        break missingId;
      }

      id = R.id.tv_cash_advance_borrowed_txt;
      TextView tvCashAdvanceBorrowedTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAdvanceBorrowedTxt == null) {
        break missingId;
      }

      id = R.id.tv_cash_advance_brought_forward_amount;
      TextView tvCashAdvanceBroughtForwardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAdvanceBroughtForwardAmount == null) {
        break missingId;
      }

      id = R.id.tv_cash_advance_brought_forward_txt;
      TextView tvCashAdvanceBroughtForwardTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAdvanceBroughtForwardTxt == null) {
        break missingId;
      }

      id = R.id.tv_cash_advance_deduction_amount;
      TextView tvCashAdvanceDeductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAdvanceDeductionAmount == null) {
        break missingId;
      }

      id = R.id.tv_cash_advance_deduction_txt;
      TextView tvCashAdvanceDeductionTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAdvanceDeductionTxt == null) {
        break missingId;
      }

      id = R.id.tv_cash_advance_feed_amonunt;
      TextView tvCashAdvanceFeedAmonunt = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAdvanceFeedAmonunt == null) {
        break missingId;
      }

      id = R.id.tv_cash_advance_fees_txt;
      TextView tvCashAdvanceFeesTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAdvanceFeesTxt == null) {
        break missingId;
      }

      id = R.id.tv_cash_advance_pay_date_amount;
      TextView tvCashAdvancePayDateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAdvancePayDateAmount == null) {
        break missingId;
      }

      id = R.id.tv_cash_advance_pay_date_txt;
      TextView tvCashAdvancePayDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAdvancePayDateTxt == null) {
        break missingId;
      }

      id = R.id.tv_cash_advance_remaining_amount;
      TextView tvCashAdvanceRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAdvanceRemainingAmount == null) {
        break missingId;
      }

      id = R.id.tv_cash_advance_remaining_txt;
      TextView tvCashAdvanceRemainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAdvanceRemainingTxt == null) {
        break missingId;
      }

      id = R.id.tv_cash_advance_total_amount;
      TextView tvCashAdvanceTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAdvanceTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_cash_advance_total_paid_amount;
      TextView tvCashAdvanceTotalPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAdvanceTotalPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_cash_advance_total_paid_txt;
      TextView tvCashAdvanceTotalPaidTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAdvanceTotalPaidTxt == null) {
        break missingId;
      }

      id = R.id.tv_cash_advance_total_txt;
      TextView tvCashAdvanceTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAdvanceTotalTxt == null) {
        break missingId;
      }

      // Arguments go in the order borrowed, deduction, fee, pay date, remaining, total, total
      // paid. All seven are TextView, so swapping two would still compile but would put the wrong
      // view in a field.
      return new CashAdvanceSummaryBinding((LinearLayout) rootView, tvCashAdvanceBorrowedAmonunt,
          tvCashAdvanceDeductionAmount, tvCashAdvanceFeedAmonunt, tvCashAdvancePayDateAmount,
          tvCashAdvanceRemainingAmount, tvCashAdvanceTotalAmount, tvCashAdvanceTotalPaidAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringTable entry 45911 followed by the resource name of the first id that
    // was not found.
    throw new NullPointerException(StringTable.get(45911).concat(missingId));
  }
}
