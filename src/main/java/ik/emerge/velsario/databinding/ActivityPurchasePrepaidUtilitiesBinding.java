/*
 * Finds the 19 views of R.layout.activity_purchase_prepaid_utilities once and keeps each in a
 * final field next to the root. inflate builds the layout and hands its root to bind, and bind
 * also accepts a tree inflated elsewhere. bind looks the ids up one after another, and the first
 * id with no match ends the search with a NullPointerException that names it, so no partly filled
 * binding is ever returned.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

@SuppressWarnings("all")
public final class ActivityPurchasePrepaidUtilitiesBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; it is what getRoot returns, and the other
   * fields are views inside its tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so after bind succeeds none
   * of them is null.
   */
  @NonNull
  public final LinearLayout accountInfoLl;

  @NonNull
  public final ConstraintLayout customerAddressCl;

  @NonNull
  public final ConstraintLayout customerNameCl;

  @NonNull
  public final LinearLayout divider1;

  @NonNull
  public final ImageView ivTranDescImage;

  @NonNull
  public final ConstraintLayout meterInformation;

  /**
   * Typed as android.widget.Button, so any Button subclass placed at this id, MaterialButton
   * included, passes the cast.
   */
  @NonNull
  public final Button purchaseUtilitiesCancelBtn;

  @NonNull
  public final Button purchaseUtilitiesChargeBtn;

  @NonNull
  public final RelativeLayout subheadingPrepaidUtilities;

  @NonNull
  public final ConstraintLayout tranDescHeadings;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvMeterNumber;

  @NonNull
  public final TextView tvTranDescAmount;

  @NonNull
  public final TextView tvTranDescDescription;

  @NonNull
  public final TextView tvVoucherTotal;

  @NonNull
  public final ImageView vasCustomerIconImageView;

  @NonNull
  public final ImageView vasLocationIconImageView;

  @NonNull
  public final ImageView vasMeterIconImageView;

  /**
   * Only bind calls this, after checking each of its 19 view arguments against null.
   */
  private ActivityPurchasePrepaidUtilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountInfoLl, @NonNull ConstraintLayout customerAddressCl,
      @NonNull ConstraintLayout customerNameCl, @NonNull LinearLayout divider1,
      @NonNull ImageView ivTranDescImage, @NonNull ConstraintLayout meterInformation,
      @NonNull Button purchaseUtilitiesCancelBtn, @NonNull Button purchaseUtilitiesChargeBtn,
      @NonNull RelativeLayout subheadingPrepaidUtilities,
      @NonNull ConstraintLayout tranDescHeadings, @NonNull TextView tvCustomerAddress,
      @NonNull TextView tvCustomerName, @NonNull TextView tvMeterNumber,
      @NonNull TextView tvTranDescAmount, @NonNull TextView tvTranDescDescription,
      @NonNull TextView tvVoucherTotal, @NonNull ImageView vasCustomerIconImageView,
      @NonNull ImageView vasLocationIconImageView, @NonNull ImageView vasMeterIconImageView) {
    this.rootView = rootView;
    this.accountInfoLl = accountInfoLl;
    this.customerAddressCl = customerAddressCl;
    this.customerNameCl = customerNameCl;
    this.divider1 = divider1;
    this.ivTranDescImage = ivTranDescImage;
    this.meterInformation = meterInformation;
    this.purchaseUtilitiesCancelBtn = purchaseUtilitiesCancelBtn;
    this.purchaseUtilitiesChargeBtn = purchaseUtilitiesChargeBtn;
    this.subheadingPrepaidUtilities = subheadingPrepaidUtilities;
    this.tranDescHeadings = tranDescHeadings;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvMeterNumber = tvMeterNumber;
    this.tvTranDescAmount = tvTranDescAmount;
    this.tvTranDescDescription = tvTranDescDescription;
    this.tvVoucherTotal = tvVoucherTotal;
    this.vasCustomerIconImageView = vasCustomerIconImageView;
    this.vasLocationIconImageView = vasLocationIconImageView;
    this.vasMeterIconImageView = vasMeterIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same object bind received; the binding holds no other root.
    return rootView;
  }

  @NonNull
  public static ActivityPurchasePrepaidUtilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasePrepaidUtilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; attaching, if asked for, is
    // done separately with addView.
    View root = inflater.inflate(R.layout.activity_purchase_prepaid_utilities, parent, false);
    // When attachToParent is true a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout holding all 19 ids in its subtree; a root of
   * another type throws ClassCastException at the constructor call, after every lookup has already
   * succeeded.
   */
  @NonNull
  public static ActivityPurchasePrepaidUtilitiesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Any break leaves this block with id set to the id that just failed, skipping the constructor
    // call and going to the exception code.
    missingId: {
      // The order of these lookups decides which view is reported when several are missing; e.g.
      // without both accountInfoLl and tvVoucherTotal, only accountInfoLl is named.
      id = R.id.accountInfoLl;
      // The generic findViewById casts on assignment, so a view of the wrong class under this id
      // throws ClassCastException instead of reaching the missing-id path.
      LinearLayout accountInfoLl = rootView.findViewById(id);
      if (accountInfoLl == null) {
        break missingId;
      }

      id = R.id.customerAddressCl;
      ConstraintLayout customerAddressCl = rootView.findViewById(id);
      if (customerAddressCl == null) {
        break missingId;
      }

      id = R.id.customerNameCl;
      ConstraintLayout customerNameCl = rootView.findViewById(id);
      if (customerNameCl == null) {
        break missingId;
      }

      id = R.id.divider1;
      LinearLayout divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivTranDescImage;
      ImageView ivTranDescImage = rootView.findViewById(id);
      if (ivTranDescImage == null) {
        break missingId;
      }

      id = R.id.meterInformation;
      ConstraintLayout meterInformation = rootView.findViewById(id);
      if (meterInformation == null) {
        break missingId;
      }

      id = R.id.purchaseUtilitiesCancelBtn;
      Button purchaseUtilitiesCancelBtn = rootView.findViewById(id);
      if (purchaseUtilitiesCancelBtn == null) {
        break missingId;
      }

      id = R.id.purchaseUtilitiesChargeBtn;
      Button purchaseUtilitiesChargeBtn = rootView.findViewById(id);
      if (purchaseUtilitiesChargeBtn == null) {
        break missingId;
      }

      id = R.id.subheadingPrepaidUtilities;
      RelativeLayout subheadingPrepaidUtilities = rootView.findViewById(id);
      if (subheadingPrepaidUtilities == null) {
        break missingId;
      }

      id = R.id.tranDescHeadings;
      ConstraintLayout tranDescHeadings = rootView.findViewById(id);
      if (tranDescHeadings == null) {
        break missingId;
      }

      id = R.id.tvCustomerAddress;
      TextView tvCustomerAddress = rootView.findViewById(id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvMeterNumber;
      TextView tvMeterNumber = rootView.findViewById(id);
      if (tvMeterNumber == null) {
        break missingId;
      }

      id = R.id.tvTranDescAmount;
      TextView tvTranDescAmount = rootView.findViewById(id);
      if (tvTranDescAmount == null) {
        break missingId;
      }

      id = R.id.tvTranDescDescription;
      TextView tvTranDescDescription = rootView.findViewById(id);
      if (tvTranDescDescription == null) {
        break missingId;
      }

      id = R.id.tvVoucherTotal;
      TextView tvVoucherTotal = rootView.findViewById(id);
      if (tvVoucherTotal == null) {
        break missingId;
      }

      id = R.id.vasCustomerIconImageView;
      ImageView vasCustomerIconImageView = rootView.findViewById(id);
      if (vasCustomerIconImageView == null) {
        break missingId;
      }

      id = R.id.vasLocationIconImageView;
      ImageView vasLocationIconImageView = rootView.findViewById(id);
      if (vasLocationIconImageView == null) {
        break missingId;
      }

      id = R.id.vasMeterIconImageView;
      ImageView vasMeterIconImageView = rootView.findViewById(id);
      if (vasMeterIconImageView == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded; arguments must keep the constructor's order,
      // and a swap between two views of one type, such as the three icon ImageViews, still
      // compiles.
      return new ActivityPurchasePrepaidUtilitiesBinding((ConstraintLayout) rootView, accountInfoLl,
          customerAddressCl, customerNameCl, divider1, ivTranDescImage, meterInformation,
          purchaseUtilitiesCancelBtn, purchaseUtilitiesChargeBtn, subheadingPrepaidUtilities,
          tranDescHeadings, tvCustomerAddress, tvCustomerName, tvMeterNumber, tvTranDescAmount,
          tvTranDescDescription, tvVoucherTotal, vasCustomerIconImageView,
          vasLocationIconImageView, vasMeterIconImageView);
    }
    // getResourceName gives the id's package:type/entry name, and it runs only when a lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable entry for this key followed by that name; bind either returns
    // a full binding or throws, never null.
    throw new NullPointerException(StringTable.get(22223).concat(missingId));
  }
}
