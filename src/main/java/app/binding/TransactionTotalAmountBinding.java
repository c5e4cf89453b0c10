/*
 * Binds transaction_total_amount_component. bind requires both currency_text_view and txt_amount
 * under the ConstraintLayout root, and the binding keeps the txt_amount view as amount. A missing
 * child throws a NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class TransactionTotalAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.txt_amount rather than an id named amount.
   */
  @NonNull
  public final TextView amount;

  public TransactionTotalAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount) {
    this.rootView = rootView;
    this.amount = amount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionTotalAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params. The manual addView runs only when attachToParent
   * is true, so a null parent is allowed only when that flag is false.
   */
  @NonNull
  public static TransactionTotalAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_total_amount_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionTotalAmountBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    // currency_text_view is checked first, so if it is absent the error names it even when
    // txt_amount is also missing.
    missingId: {
      id = R.id.currency_text_view;
      TextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      return new TransactionTotalAmountBinding((ConstraintLayout) rootView, amount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringTable entry 46017 with the missing resource name appended.
    throw new NullPointerException(StringTable.get(46017).concat(missingId));
  }
}
