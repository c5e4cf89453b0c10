/*
 * Binds the card payment screen's layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up a cancel button, a result text view and the scroll view holding
 * it. bind either returns a binding with all three found or throws an exception naming the first
 * one missing.
 */
package com.velsario.iksdk.android.mirivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.strings2.StringTable;

import com.velsario.iksdk.android.mirivo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMirivoCardPaymentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button buttonCancel;

  public final TextView transactionResultTextview;

  public final ScrollView transactionResultTextviewHolder;

  private ActivityMirivoCardPaymentBinding(ConstraintLayout rootView,
      Button buttonCancel, TextView transactionResultTextview,
      ScrollView transactionResultTextviewHolder) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.transactionResultTextview = transactionResultTextview;
    this.transactionResultTextviewHolder = transactionResultTextviewHolder;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMirivoCardPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach the view. When attachToParent is true the root is added
   * to parent here, so parent must be non-null in that case. The one-argument overload passes null
   * and false.
   */
  public static ActivityMirivoCardPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mirivo_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMirivoCardPaymentBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the missing view. For example,
    // if button_cancel is found but transaction_result_textview is not, the message names
    // transaction_result_textview and the holder lookup never runs.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.transaction_result_textview;
      TextView transactionResultTextview = ViewBindings.findChildViewById(rootView, id);
      if (transactionResultTextview == null) {
        break missingId;
      }

      id = R.id.transaction_result_textview_holder;
      ScrollView transactionResultTextviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (transactionResultTextviewHolder == null) {
        break missingId;
      }

      return new ActivityMirivoCardPaymentBinding((ConstraintLayout) rootView, buttonCancel,
          transactionResultTextview, transactionResultTextviewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(49100).concat(missingId));
  }
}
