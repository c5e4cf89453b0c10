/*
 * Binds the total amount layout: inflate loads R.layout.transaction_total_amount_component and
 * passes its root to bind, which finds currencyTextView and txtAmount by id and keeps them in
 * public final fields. Binding fails with a NullPointerException naming the first id not found,
 * checked in field order.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class TransactionTotalAmountComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final TextView txtAmount;

  private TransactionTotalAmountComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currencyTextView, @NonNull TextView txtAmount) {
    this.rootView = rootView;
    this.currencyTextView = currencyTextView;
    this.txtAmount = txtAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionTotalAmountComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionTotalAmountComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the call returns its own root; it is added to parent by
    // hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_total_amount_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionTotalAmountComponentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // If currencyTextView is missing the block exits with id still set to it, so the error names
    // currencyTextView even when txtAmount is missing too.
    missingId: {
      id = R.id.currencyTextView;
      TextView currencyTextView = rootView.findViewById(id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      return new TransactionTotalAmountComponentBinding((ConstraintLayout) rootView,
          currencyTextView, txtAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable prefix followed by the resource name, for example
    // package:id/txtAmount.
    throw new NullPointerException(StringTable.get(39876).concat(missingId));
  }
}
