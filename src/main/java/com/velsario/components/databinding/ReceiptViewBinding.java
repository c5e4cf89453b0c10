/*
 * Finds the nineteen views of the receipt layout once and keeps them in final fields. bind()
 * resolves each id, in a fixed order, into an array and fails on the first one it cannot find. The
 * private constructor then casts the array slots into fields in the same order. inflate() inflates
 * the layout and passes its root to bind().
 */
package com.velsario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velsario.components.R;

import app.strings2.StringTable;

/**
 * Binds receipt_view, the receipt that ReceiptView shows: one text per receipt value and the print
 * and email buttons.
 */
public final class ReceiptViewBinding implements ViewBinding {
  /**
   * The layout's root, which must be a LinearLayout for bind() to succeed.
   */
  private final LinearLayout rootView;

  public final TextView rcptValueReceiptType;

  public final TextView rcptValueDate;

  public final TextView rcptValueOwner;

  public final TextView rcptValueResult;

  public final TextView rcptValueStatus;

  public final TextView rcptValueCode;

  public final TextView rcptValueCardType;

  public final TextView rcptValueAuthorization;

  public final TextView rcptValueTID;

  public final TextView rcptValueMID;

  public final TextView rcptReceiptNumber;

  public final TextView rcptValuePAN;

  public final TextView rcptSubTotal;

  public final TextView rcptVat;

  public final TextView rcptTotal;

  public final TextView rcptValueAID;

  public final TextView rcptValueTVR;

  public final MaterialButton rcptPrint;

  public final MaterialButton rcptEmail;

  /**
   * Slot i holds the view for the i-th id in bind(). Slots 0 to 16 are cast to TextView and slots
   * 17 and 18 to MaterialButton. Reordering one list without the other puts views in the wrong
   * fields or throws ClassCastException.
   */
  private ReceiptViewBinding(LinearLayout rootView, View[] views) {
    this.rootView = rootView;
    this.rcptValueReceiptType = (TextView) views[0];
    this.rcptValueDate = (TextView) views[1];
    this.rcptValueOwner = (TextView) views[2];
    this.rcptValueResult = (TextView) views[3];
    this.rcptValueStatus = (TextView) views[4];
    this.rcptValueCode = (TextView) views[5];
    this.rcptValueCardType = (TextView) views[6];
    this.rcptValueAuthorization = (TextView) views[7];
    this.rcptValueTID = (TextView) views[8];
    this.rcptValueMID = (TextView) views[9];
    this.rcptReceiptNumber = (TextView) views[10];
    this.rcptValuePAN = (TextView) views[11];
    this.rcptSubTotal = (TextView) views[12];
    this.rcptVat = (TextView) views[13];
    this.rcptTotal = (TextView) views[14];
    this.rcptValueAID = (TextView) views[15];
    this.rcptValueTVR = (TextView) views[16];
    this.rcptPrint = (MaterialButton) views[17];
    this.rcptEmail = (MaterialButton) views[18];
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating against the parent with attach false lets the parent supply layout params. The view
   * is added here only when asked, so the parent must be non-null when attachToParent is true.
   */
  public static ReceiptViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.receipt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's descendants for each id; a root that is not a LinearLayout fails the cast
   * at the end.
   */
  public static ReceiptViewBinding bind(View rootView) {
    // This order fixes each view's slot; for example, R.id.rcpt_print is slot 17.
    int[] ids = {
        R.id.rcpt_valueReceiptType, R.id.rcpt_valueDate, R.id.rcpt_valueOwner,
        R.id.rcpt_value_result, R.id.rcpt_valueStatus, R.id.rcpt_valueCode,
        R.id.rcpt_valueCardType, R.id.rcpt_valueAuthorization, R.id.rcpt_valueTID,
        R.id.rcpt_valueMID, R.id.rcpt_receiptNumber, R.id.rcpt_valuePAN,
        R.id.rcpt_subTotal, R.id.rcpt_vat, R.id.rcpt_total,
        R.id.rcpt_valueAID, R.id.rcpt_valueTVR, R.id.rcpt_print,
        R.id.rcpt_email
    };
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // Names the first view that the layout lacks.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        // The message is a string-table text followed by the full resource name of the missing id.
        throw new NullPointerException(StringTable.get(23241).concat(missingId));
      }
    }
    return new ReceiptViewBinding((LinearLayout) rootView, views);
  }
}
