/*
 * Finds every view of R.layout.activity_prepaid_utilities_account_information once and keeps each
 * as a final field, so callers reach them without repeated searches. Both inflate overloads build
 * the layout and pass its root to bind, and bind can also wrap a tree inflated elsewhere. bind
 * searches the tree id by id in a fixed order and stops at the first id it cannot find, throwing a
 * NullPointerException that names it, so a binding exists only when all 29 views were found.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

@SuppressWarnings("all")
public final class ActivityPrepaidUtilitiesAccountInformationBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once from bind's lookups, so it is non-null for the
   * life of the binding and points into the tree under rootView.
   */
  @NonNull
  public final MaterialButton btnCancelUtilities;

  @NonNull
  public final MaterialButton btnChargeUtilities;

  @NonNull
  public final ConstraintLayout constraintLayoutMeterNumber;

  /**
   * Guidelines are looked up like any other view, so removing one from the layout makes bind throw
   * even though it shows nothing.
   */
  @NonNull
  public final Guideline eightyPlusGuideline;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llDividerUtilities;

  @NonNull
  public final LinearLayout llItemCartInfo;

  @NonNull
  public final LinearLayout llItemDescription;

  @NonNull
  public final LinearLayout llMeterNumber;

  @NonNull
  public final LinearLayout llUtilitiesAddress;

  @NonNull
  public final ConstraintLayout progressBarUtilitiesAccountInfo;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final RelativeLayout subheadingPrepaidUtilities;

  @NonNull
  public final Guideline textBlockMargin;

  @NonNull
  public final Guideline textBlockMargin1;

  @NonNull
  public final Guideline textBlockMargin2;

  @NonNull
  public final TextView tvCustomerLabel;

  @NonNull
  public final TextView tvMeterNumber;

  @NonNull
  public final TextView tvMeterNumberDescription;

  @NonNull
  public final TextView tvUtilitiesAddressDescription;

  @NonNull
  public final TextView tvUtilitiesCustomerName;

  @NonNull
  public final TextView tvUtilitiesInfoTotal;

  @NonNull
  public final TextView tvUtilitiesItem;

  @NonNull
  public final TextView tvUtilitiesItemPrice;

  @NonNull
  public final TextView utilitiesAddress;

  @NonNull
  public final ConstraintLayout utilitiesConstraintLayoutCustomer;

  @NonNull
  public final ConstraintLayout utilitiesConstraintLayoutIvAddress;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityPrepaidUtilitiesAccountInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancelUtilities, @NonNull MaterialButton btnChargeUtilities,
      @NonNull ConstraintLayout constraintLayoutMeterNumber, @NonNull Guideline eightyPlusGuideline,
      @NonNull Guideline leftMargin, @NonNull LinearLayout llBtnContainer,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llDividerUtilities,
      @NonNull LinearLayout llItemCartInfo, @NonNull LinearLayout llItemDescription,
      @NonNull LinearLayout llMeterNumber, @NonNull LinearLayout llUtilitiesAddress,
      @NonNull ConstraintLayout progressBarUtilitiesAccountInfo, @NonNull Guideline rightMargin,
      @NonNull RelativeLayout subheadingPrepaidUtilities, @NonNull Guideline textBlockMargin,
      @NonNull Guideline textBlockMargin1, @NonNull Guideline textBlockMargin2,
      @NonNull TextView tvCustomerLabel, @NonNull TextView tvMeterNumber,
      @NonNull TextView tvMeterNumberDescription, @NonNull TextView tvUtilitiesAddressDescription,
      @NonNull TextView tvUtilitiesCustomerName, @NonNull TextView tvUtilitiesInfoTotal,
      @NonNull TextView tvUtilitiesItem, @NonNull TextView tvUtilitiesItemPrice,
      @NonNull TextView utilitiesAddress,
      @NonNull ConstraintLayout utilitiesConstraintLayoutCustomer,
      @NonNull ConstraintLayout utilitiesConstraintLayoutIvAddress) {
    this.rootView = rootView;
    this.btnCancelUtilities = btnCancelUtilities;
    this.btnChargeUtilities = btnChargeUtilities;
    this.constraintLayoutMeterNumber = constraintLayoutMeterNumber;
    this.eightyPlusGuideline = eightyPlusGuideline;
    this.leftMargin = leftMargin;
    this.llBtnContainer = llBtnContainer;
    this.llCustomer = llCustomer;
    this.llDividerUtilities = llDividerUtilities;
    this.llItemCartInfo = llItemCartInfo;
    this.llItemDescription = llItemDescription;
    this.llMeterNumber = llMeterNumber;
    this.llUtilitiesAddress = llUtilitiesAddress;
    this.progressBarUtilitiesAccountInfo = progressBarUtilitiesAccountInfo;
    this.rightMargin = rightMargin;
    this.subheadingPrepaidUtilities = subheadingPrepaidUtilities;
    this.textBlockMargin = textBlockMargin;
    this.textBlockMargin1 = textBlockMargin1;
    this.textBlockMargin2 = textBlockMargin2;
    this.tvCustomerLabel = tvCustomerLabel;
    this.tvMeterNumber = tvMeterNumber;
    this.tvMeterNumberDescription = tvMeterNumberDescription;
    this.tvUtilitiesAddressDescription = tvUtilitiesAddressDescription;
    this.tvUtilitiesCustomerName = tvUtilitiesCustomerName;
    this.tvUtilitiesInfoTotal = tvUtilitiesInfoTotal;
    this.tvUtilitiesItem = tvUtilitiesItem;
    this.tvUtilitiesItemPrice = tvUtilitiesItemPrice;
    this.utilitiesAddress = utilitiesAddress;
    this.utilitiesConstraintLayoutCustomer = utilitiesConstraintLayoutCustomer;
    this.utilitiesConstraintLayoutIvAddress = utilitiesConstraintLayoutIvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPrepaidUtilitiesAccountInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepaidUtilitiesAccountInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attachToRoot stays
    // false and attaching is done by hand below, so root is always the layout's own top view and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_prepaid_utilities_account_information, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so attaching first does not change which views it finds.
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout whose subtree holds every id below; findViewById
   * checks the view itself and its descendants, and if an id appears twice the first match is
   * used.
   */
  @NonNull
  public static ActivityPrepaidUtilitiesAccountInformationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // The labeled block gives failures one exit: each break skips the constructor call and lands
    // on the exception code after the block, with id still holding the id that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest is
      // reported; e.g. with both btnCancelUtilities and tvMeterNumber absent, the message names
      // btnCancelUtilities.
      id = R.id.btnCancelUtilities;
      // findViewById is generic and the result is cast on assignment, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      MaterialButton btnCancelUtilities = rootView.findViewById(id);
      if (btnCancelUtilities == null) {
        break missingId;
      }

      id = R.id.btnChargeUtilities;
      MaterialButton btnChargeUtilities = rootView.findViewById(id);
      if (btnChargeUtilities == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMeterNumber;
      ConstraintLayout constraintLayoutMeterNumber = rootView.findViewById(id);
      if (constraintLayoutMeterNumber == null) {
        break missingId;
      }

      id = R.id.eightyPlusGuideline;
      Guideline eightyPlusGuideline = rootView.findViewById(id);
      if (eightyPlusGuideline == null) {
        break missingId;
      }

      id = R.id.leftMargin;
      Guideline leftMargin = rootView.findViewById(id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.llBtnContainer;
      LinearLayout llBtnContainer = rootView.findViewById(id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.llDividerUtilities;
      LinearLayout llDividerUtilities = rootView.findViewById(id);
      if (llDividerUtilities == null) {
        break missingId;
      }

      id = R.id.llItemCartInfo;
      LinearLayout llItemCartInfo = rootView.findViewById(id);
      if (llItemCartInfo == null) {
        break missingId;
      }

      id = R.id.llItemDescription;
      LinearLayout llItemDescription = rootView.findViewById(id);
      if (llItemDescription == null) {
        break missingId;
      }

      id = R.id.llMeterNumber;
      LinearLayout llMeterNumber = rootView.findViewById(id);
      if (llMeterNumber == null) {
        break missingId;
      }

      id = R.id.llUtilitiesAddress;
      LinearLayout llUtilitiesAddress = rootView.findViewById(id);
      if (llUtilitiesAddress == null) {
        break missingId;
      }

      id = R.id.progressBarUtilitiesAccountInfo;
      ConstraintLayout progressBarUtilitiesAccountInfo = rootView.findViewById(id);
      if (progressBarUtilitiesAccountInfo == null) {
        break missingId;
      }

      id = R.id.rightMargin;
      Guideline rightMargin = rootView.findViewById(id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.subheadingPrepaidUtilities;
      RelativeLayout subheadingPrepaidUtilities = rootView.findViewById(id);
      if (subheadingPrepaidUtilities == null) {
        break missingId;
      }

      id = R.id.textBlockMargin;
      Guideline textBlockMargin = rootView.findViewById(id);
      if (textBlockMargin == null) {
        break missingId;
      }

      id = R.id.textBlockMargin1;
      Guideline textBlockMargin1 = rootView.findViewById(id);
      if (textBlockMargin1 == null) {
        break missingId;
      }

      id = R.id.textBlockMargin2;
      Guideline textBlockMargin2 = rootView.findViewById(id);
      if (textBlockMargin2 == null) {
        break missingId;
      }

      id = R.id.tvCustomerLabel;
      TextView tvCustomerLabel = rootView.findViewById(id);
      if (tvCustomerLabel == null) {
        break missingId;
      }

      id = R.id.tvMeterNumber;
      TextView tvMeterNumber = rootView.findViewById(id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      id = R.id.tvMeterNumberDescription;
      TextView tvMeterNumberDescription = rootView.findViewById(id);
      if (tvMeterNumberDescription == null) {
        break missingId;
      }

      id = R.id.tvUtilitiesAddressDescription;
      TextView tvUtilitiesAddressDescription = rootView.findViewById(id);
      if (tvUtilitiesAddressDescription == null) {
        break missingId;
      }

      id = R.id.tvUtilitiesCustomerName;
      TextView tvUtilitiesCustomerName = rootView.findViewById(id);
      if (tvUtilitiesCustomerName == null) {
        break missingId;
      }

      id = R.id.tvUtilitiesInfoTotal;
      TextView tvUtilitiesInfoTotal = rootView.findViewById(id);
      if (tvUtilitiesInfoTotal == null) {
        break missingId;
      }

      id = R.id.tvUtilitiesItem;
      TextView tvUtilitiesItem = rootView.findViewById(id);
      if (tvUtilitiesItem == null) {
        break missingId;
      }

      id = R.id.tvUtilitiesItemPrice;
      TextView tvUtilitiesItemPrice = rootView.findViewById(id);
      if (tvUtilitiesItemPrice == null) {
        break missingId;
      }

      id = R.id.utilitiesAddress;
      TextView utilitiesAddress = rootView.findViewById(id);
      if (utilitiesAddress == null) {
        break missingId;
      }

      id = R.id.utilitiesConstraintLayoutCustomer;
      ConstraintLayout utilitiesConstraintLayoutCustomer = rootView.findViewById(id);
      if (utilitiesConstraintLayoutCustomer == null) {
        break missingId;
      }

      id = R.id.utilitiesConstraintLayoutIvAddress;
      ConstraintLayout utilitiesConstraintLayoutIvAddress = rootView.findViewById(id);
      if (utilitiesConstraintLayoutIvAddress == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. Arguments must follow the
      // constructor's parameter order, and many share a type (five Guidelines, nine TextViews), so
      // swapping two of the same type still compiles.
      return new ActivityPrepaidUtilitiesAccountInformationBinding((ConstraintLayout) rootView,
          btnCancelUtilities, btnChargeUtilities, constraintLayoutMeterNumber, eightyPlusGuideline,
          leftMargin, llBtnContainer, llCustomer, llDividerUtilities, llItemCartInfo,
          llItemDescription, llMeterNumber, llUtilitiesAddress, progressBarUtilitiesAccountInfo,
          rightMargin, subheadingPrepaidUtilities, textBlockMargin, textBlockMargin1,
          textBlockMargin2, tvCustomerLabel, tvMeterNumber, tvMeterNumberDescription,
          tvUtilitiesAddressDescription, tvUtilitiesCustomerName, tvUtilitiesInfoTotal,
          tvUtilitiesItem, tvUtilitiesItemPrice, utilitiesAddress, utilitiesConstraintLayoutCustomer,
          utilitiesConstraintLayoutIvAddress);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is missing; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable entry for this key followed by that name; bind never returns
    // null, it either returns a complete binding or throws.
    throw new NullPointerException(StringTable.get(20796).concat(missingId));
  }
}
