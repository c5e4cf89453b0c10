/*
 * Binds activity_other_bill_payments_selection, a ConstraintLayout that includes two nested
 * layouts. bind looks up seven ids in a fixed order. The two included views go to their own
 * classes' bind methods, and the resulting child bindings become fields. A missing id in this
 * layout ends the search with a NullPointerException naming it; any exception from a nested bind
 * propagates unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class OtherBillPaymentsSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView lookupIcon;

  /**
   * Holds the binding created by OtherBillPaymentsSelectionBinding2.bind for the view with id
   * payment_account_selection, not the raw View.
   */
  @NonNull
  public final OtherBillPaymentsSelectionBinding2 paymentAccountSelection;

  @NonNull
  public final SubheadingBillPaymentsBinding subHeading;

  public OtherBillPaymentsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lookupIcon,
      @NonNull OtherBillPaymentsSelectionBinding2 paymentAccountSelection,
      @NonNull SubheadingBillPaymentsBinding subHeading) {
    this.rootView = rootView;
    this.lookupIcon = lookupIcon;
    this.paymentAccountSelection = paymentAccountSelection;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherBillPaymentsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherBillPaymentsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so this layout's root is what bind receives. It is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_other_bill_payments_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherBillPaymentsSelectionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    // Ids run eighty_guideline, eighty_plus_guideline, lookup_icon, ninety_guideline,
    // payment_account_selection, sub_heading, then toolbar_layout. Every one must be found, and
    // the first absent one is reported.
    missingId: {
      id = R.id.eighty_guideline;
      Guideline eightyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (eightyGuideline == null) {
        break missingId;
      }

      id = R.id.eighty_plus_guideline;
      Guideline eightyPlusGuideline = ViewBindings.findChildViewById(rootView, id);
      if (eightyPlusGuideline == null) {
        break missingId;
      }

      id = R.id.lookup_icon;
      ImageView lookupIcon = ViewBindings.findChildViewById(rootView, id);
      if (lookupIcon == null) {
        break missingId;
      }

      id = R.id.ninety_guideline;
      Guideline ninetyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ninetyGuideline == null) {
        break missingId;
      }

      id = R.id.payment_account_selection;
      View paymentAccountSelection = ViewBindings.findChildViewById(rootView, id);
      if (paymentAccountSelection == null) {
        break missingId;
      }
      // The included view is bound right after its null check and before sub_heading is looked up,
      // so an exception from this nested bind comes before any later id is checked.
      OtherBillPaymentsSelectionBinding2 binding_paymentAccountSelection = OtherBillPaymentsSelectionBinding2.bind(paymentAccountSelection);

      id = R.id.sub_heading;
      View subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }
      // The sub_heading view is wrapped by SubheadingBillPaymentsBinding.bind only after it is
      // known to be non-null.
      SubheadingBillPaymentsBinding binding_subHeading = SubheadingBillPaymentsBinding.bind(subHeading);

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new OtherBillPaymentsSelectionBinding((ConstraintLayout) rootView, lookupIcon,
          binding_paymentAccountSelection, binding_subHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringTable entry 45108 followed by the resource name of the missing id.
    throw new NullPointerException(StringTable.get(45108).concat(missingId));
  }
}
