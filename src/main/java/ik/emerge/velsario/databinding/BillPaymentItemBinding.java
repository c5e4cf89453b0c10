/*
 * Binds the bill_payment_item layout to five typed views (a card, two images, a text view and a
 * LinearLayout) under a ConstraintLayout root. The inflate overloads inflate the layout without
 * attaching, attach on request, then call bind. bind resolves the five ids in a fixed order,
 * stopping at the first view not found and throwing with its resource name; otherwise it casts the
 * root and builds the binding.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class BillPaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvBillItem;

  @NonNull
  public final ImageView imgBillItemIcon;

  @NonNull
  public final ImageView selectAirtimeArrow;

  @NonNull
  public final MaterialTextView tvBillItemDesc;

  @NonNull
  public final LinearLayout vasBtnAirtime;

  private BillPaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvBillItem, @NonNull ImageView imgBillItemIcon,
      @NonNull ImageView selectAirtimeArrow, @NonNull MaterialTextView tvBillItemDesc,
      @NonNull LinearLayout vasBtnAirtime) {
    this.rootView = rootView;
    this.cvBillItem = cvBillItem;
    this.imgBillItemIcon = imgBillItemIcon;
    this.selectAirtimeArrow = selectAirtimeArrow;
    this.tvBillItemDesc = tvBillItemDesc;
    this.vasBtnAirtime = vasBtnAirtime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but with the parent applies the parent's layout
    // parameters; addView below is what attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.bill_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillPaymentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // exactly the view that was absent.
    missingId: {
      id = R.id.cvBillItem;
      MaterialCardView cvBillItem = rootView.findViewById(id);
      if (cvBillItem == null) {
        break missingId;
      }

      id = R.id.imgBillItemIcon;
      ImageView imgBillItemIcon = rootView.findViewById(id);
      if (imgBillItemIcon == null) {
        break missingId;
      }

      // Order matters only for error reporting: cvBillItem, imgBillItemIcon, select_airtime_arrow,
      // tvBillItemDesc, vas_btn_airtime; if several are missing, the first in this order is named.
      id = R.id.select_airtime_arrow;
      ImageView selectAirtimeArrow = rootView.findViewById(id);
      if (selectAirtimeArrow == null) {
        break missingId;
      }

      id = R.id.tvBillItemDesc;
      // findViewById is generic, so the result is typed as MaterialTextView by assignment; a view
      // with this id of an incompatible type would fail with ClassCastException rather than reach
      // the null check.
      MaterialTextView tvBillItemDesc = rootView.findViewById(id);
      if (tvBillItemDesc == null) {
        break missingId;
      }

      id = R.id.vas_btn_airtime;
      LinearLayout vasBtnAirtime = rootView.findViewById(id);
      if (vasBtnAirtime == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new BillPaymentItemBinding((ConstraintLayout) rootView, cvBillItem, imgBillItemIcon,
          selectAirtimeArrow, tvBillItemDesc, vasBtnAirtime);
    }
    // Converts the failing numeric id into its resource name for the exception message, which is a
    // looked-up prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(63407).concat(missingId));
  }
}
