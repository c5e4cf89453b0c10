/*
 * Gives typed references to the views of the bill payment selection layout through view binding,
 * with no observable state. inflate builds the tree and passes its root to bind. bind looks up
 * each id in turn under that root and wraps the two included sub-layouts in their own bindings. It
 * builds the instance only when every lookup succeeds; the first id not found stops the search and
 * raises a NullPointerException that names that resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class ActivityOtherBillPaymentsSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline eightyGuideline;

  @NonNull
  public final Guideline eightyPlusGuideline;

  @NonNull
  public final ImageView lookupIcon;

  @NonNull
  public final Guideline ninetyGuideline;

  /**
   * A nested binding for an included layout, created by that class's own bind from the included
   * root view.
   */
  @NonNull
  public final ContentOtherBillPaymentsSelectionBinding paymentAccountSelection;

  @NonNull
  public final SubheadingBillPaymentsBinding subHeading;

  @NonNull
  public final LinearLayout toolbarLayout;

  private ActivityOtherBillPaymentsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline eightyGuideline, @NonNull Guideline eightyPlusGuideline,
      @NonNull ImageView lookupIcon, @NonNull Guideline ninetyGuideline,
      @NonNull ContentOtherBillPaymentsSelectionBinding paymentAccountSelection,
      @NonNull SubheadingBillPaymentsBinding subHeading, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.eightyGuideline = eightyGuideline;
    this.eightyPlusGuideline = eightyPlusGuideline;
    this.lookupIcon = lookupIcon;
    this.ninetyGuideline = ninetyGuideline;
    this.paymentAccountSelection = paymentAccountSelection;
    this.subHeading = subHeading;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top-level ConstraintLayout, the view to set as content or add to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityOtherBillPaymentsSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBillPaymentsSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards, while parent, when
    // given, still supplies layout params. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_other_bill_payments_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherBillPaymentsSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the labeled block and skips the return, falling through to the error path
    // with id still holding the identifier that was not found.
    missingId: {
      id = R.id.eightyGuideline;
      Guideline eightyGuideline = rootView.findViewById(id);
      if (eightyGuideline == null) {
        break missingId;
      }

      id = R.id.eightyPlusGuideline;
      Guideline eightyPlusGuideline = rootView.findViewById(id);
      if (eightyPlusGuideline == null) {
        break missingId;
      }

      id = R.id.lookupIcon;
      ImageView lookupIcon = rootView.findViewById(id);
      if (lookupIcon == null) {
        break missingId;
      }

      id = R.id.ninetyGuideline;
      Guideline ninetyGuideline = rootView.findViewById(id);
      if (ninetyGuideline == null) {
        break missingId;
      }

      id = R.id.paymentAccountSelection;
      View paymentAccountSelection = rootView.findViewById(id);
      if (paymentAccountSelection == null) {
        break missingId;
      }
      // The included layout's root view is bound by its own class, which checks that layout's ids
      // in the same way and throws if one is absent.
      ContentOtherBillPaymentsSelectionBinding binding_paymentAccountSelection = ContentOtherBillPaymentsSelectionBinding.bind(paymentAccountSelection);

      id = R.id.subHeading;
      View subHeading = rootView.findViewById(id);
      if (subHeading == null) {
        break missingId;
      }
      SubheadingBillPaymentsBinding binding_subHeading = SubheadingBillPaymentsBinding.bind(subHeading);

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityOtherBillPaymentsSelectionBinding((ConstraintLayout) rootView,
          eightyGuideline, eightyPlusGuideline, lookupIcon, ninetyGuideline,
          binding_paymentAccountSelection, binding_subHeading, toolbarLayout);
    }
    // getResourceName turns the numeric id back into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a text taken from StringTable followed directly by that resource name.
    throw new NullPointerException(StringTable.lookup(55575).concat(missingId));
  }
}
