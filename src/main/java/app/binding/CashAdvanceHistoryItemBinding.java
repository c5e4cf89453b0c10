/*
 * Holds typed references to the amount and date text views of one cash advance history row, plus
 * its ConstraintLayout root. Both inflate overloads inflate the row layout and hand the root to
 * bind. Callers with an existing root can call bind directly. bind looks up both children by id
 * and either builds the binding or throws an exception naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.strings2.StringTable;

public final class CashAdvanceHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView amountTextView;

  @NonNull
  public final MaterialTextView dateTextView;

  public CashAdvanceHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView amountTextView, @NonNull MaterialTextView dateTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashAdvanceHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashAdvanceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and only added to the parent afterwards when asked, so
    // bind sees the same tree either way. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cash_advance_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashAdvanceHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break reports the first view
    // that was absent. For example, a row missing only the date view passes the amount lookup and
    // reports the date id.
    missingId: {
      id = R.id.cashAdvanceHistoryAmountTextView;
      MaterialTextView amountTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.cashAdvanceHistoryDateTextView;
      MaterialTextView dateTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      return new CashAdvanceHistoryItemBinding((ConstraintLayout) rootView, amountTextView,
          dateTextView);
    }
    // The exception message is a StringTable entry followed by the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(30956).concat(missingId));
  }
}
