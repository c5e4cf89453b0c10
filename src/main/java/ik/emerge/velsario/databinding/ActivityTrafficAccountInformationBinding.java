/*
 * Holds the traffic-account-information layout's root ConstraintLayout together with a
 * RelativeLayout and a TextView, found by id. inflate builds the tree from
 * R.layout.activity_traffic_account_information, attaches it to a parent if asked, and passes the
 * root to bind. bind checks the two ids in order and either builds the binding or throws a
 * NullPointerException that names the first missing id.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class ActivityTrafficAccountInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout subheadingBillPaymentsAccountSelection;

  @NonNull
  public final TextView tvSubheadingPayFineAccountSelection;

  /**
   * Only bind calls this constructor, after both lookups succeeded, so neither child field is ever
   * null.
   */
  private ActivityTrafficAccountInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout subheadingBillPaymentsAccountSelection,
      @NonNull TextView tvSubheadingPayFineAccountSelection) {
    this.rootView = rootView;
    this.subheadingBillPaymentsAccountSelection = subheadingBillPaymentsAccountSelection;
    this.tvSubheadingPayFineAccountSelection = tvSubheadingPayFineAccountSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_traffic_account_information, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficAccountInformationBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing id is reported in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.subheading_bill_payments_account_selection;
      RelativeLayout subheadingBillPaymentsAccountSelection = rootView.findViewById(R.id.subheading_bill_payments_account_selection);
      if (subheadingBillPaymentsAccountSelection == null) {
        break missingId;
      }

      id = R.id.tvSubheadingPayFineAccountSelection;
      TextView tvSubheadingPayFineAccountSelection = rootView.findViewById(R.id.tvSubheadingPayFineAccountSelection);
      if (tvSubheadingPayFineAccountSelection == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new ActivityTrafficAccountInformationBinding((ConstraintLayout) rootView,
          subheadingBillPaymentsAccountSelection, tvSubheadingPayFineAccountSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable prefix followed by the missing view's resource name, such as
    // the name of tvSubheadingPayFineAccountSelection when only the second lookup fails.
    throw new NullPointerException(StringTable.lookup(49024).concat(missingId));
  }
}
