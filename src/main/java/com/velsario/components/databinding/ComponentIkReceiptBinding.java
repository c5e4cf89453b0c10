/*
 * Inflates or wraps the component_ik_receipt layout and holds typed references to its ScrollView
 * root, a ReceiptView and a MaterialCardView. Both inflate overloads funnel into bind, which looks
 * up each child by id under the root. The binding is built only when every lookup succeeds;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.velsario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.google.android.material.card.MaterialCardView;
import com.velsario.components.R;
import com.velsario.components.receipt.ReceiptView;

import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentIkReceiptBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ReceiptView receipt;

  public final MaterialCardView receiptCard;

  private ComponentIkReceiptBinding(ScrollView rootView, ReceiptView receipt,
      MaterialCardView receiptCard) {
    this.rootView = rootView;
    this.receipt = receipt;
    this.receiptCard = receiptCard;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ComponentIkReceiptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentIkReceiptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root. The parent still supplies layout params, and attaching happens separately
    // below. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.component_ik_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentIkReceiptBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.receipt;
      ReceiptView receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.receipt_card;
      MaterialCardView receiptCard = ViewBindings.findChildViewById(rootView, id);
      if (receiptCard == null) {
        break missingId;
      }

      return new ComponentIkReceiptBinding((ScrollView) rootView, receipt, receiptCard);
    }
    String missingId = StringTable.get(63320).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
