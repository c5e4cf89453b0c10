/*
 * Wraps the vend_other_bills_item layout, whose root view is a VendCustomCard, and exposes that
 * card both as the root and as cardBtnAccountPayments. The layout needs no child lookups, so bind
 * does no id search and cannot report a missing child; it only rejects a null view and casts.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import ik.emerge.velsario.vend.modules.utilities.ui.components.VendCustomCard;

import java.util.Objects;

import app.strings2.StringTable;

public final class VendOtherBillsItemBinding implements ViewBinding {
  @NonNull
  private final VendCustomCard rootView;

  @NonNull
  public final VendCustomCard cardBtnAccountPayments;

  private VendOtherBillsItemBinding(@NonNull VendCustomCard rootView,
      @NonNull VendCustomCard cardBtnAccountPayments) {
    this.rootView = rootView;
    this.cardBtnAccountPayments = cardBtnAccountPayments;
  }

  @Override
  @NonNull
  public VendCustomCard getRoot() {
    return rootView;
  }

  @NonNull
  public static VendOtherBillsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendOtherBillsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vend_other_bills_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendOtherBillsItemBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message comes from StringTable,
    // before either cast below runs.
    Objects.requireNonNull(rootView, StringTable.get(63709));

    // The root itself is the card, so this cast and the one passed as rootView give one object; a
    // root of any other type throws ClassCastException.
    VendCustomCard cardBtnAccountPayments = (VendCustomCard) rootView;

    return new VendOtherBillsItemBinding((VendCustomCard) rootView, cardBtnAccountPayments);
  }
}
