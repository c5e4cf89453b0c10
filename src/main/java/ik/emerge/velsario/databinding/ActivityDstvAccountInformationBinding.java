/*
 * Binds the views of the activity_dstv_account_information layout to typed fields, so callers
 * reach them without their own findViewById calls. inflate builds the view tree from that layout
 * and hands its root to bind. bind looks up each required id and fails with a NullPointerException
 * naming the first id it cannot find; otherwise it passes every view to the private constructor.
 * The constructor only stores references and changes no view. getRoot returns the root
 * ConstraintLayout passed to bind.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Holds one final reference per looked-up view plus the root; instances come only from bind,
 * because the constructor is private.
 */
public final class ActivityDstvAccountInformationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and non-null once built, because bind stops before
   * construction if any lookup returns null.
   */
  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final MaterialButton btnCancelDstv;

  @NonNull
  public final MaterialButton btnChargeDstv;

  /**
   * Guidelines are held like any other view here; bind requires each one to be present even though
   * a Guideline only serves to position other views.
   */
  @NonNull
  public final Guideline centerMargin;

  @NonNull
  public final ConstraintLayout constraintLayoutAmountDue;

  @NonNull
  public final ConstraintLayout constraintLayoutCustomer;

  @NonNull
  public final ConstraintLayout constraintLayoutEditAmountDue;

  @NonNull
  public final ConstraintLayout constraintLayoutIvAccountNumber;

  @NonNull
  public final ConstraintLayout constraintLayoutIvTvsBlock;

  @NonNull
  public final TextView dstvInfoTotal;

  /**
   * etAmountDue is the one EditText among these fields, so it is the view here whose text the user
   * can type into.
   */
  @NonNull
  public final EditText etAmountDue;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llAmountDue;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final LinearLayout llReferenceNumber;

  /**
   * Typed as ConstraintLayout to match the lookup in bind; changing this view's class means
   * updating the field, the constructor parameter and the lookup together.
   */
  @NonNull
  public final ConstraintLayout progressBarAccountInfo;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline seventyPlusGuideline;

  @NonNull
  public final RelativeLayout subheadingBillPaymentsDstvAccountSelection;

  @NonNull
  public final Guideline textBlockMargin;

  @NonNull
  public final Guideline textBlockMargin1;

  @NonNull
  public final Guideline textBlockMargin2;

  @NonNull
  public final Guideline textBlockMarginPointFive;

  @NonNull
  public final Guideline textMarginPointTwo;

  @NonNull
  public final TextView tvAccNumberDescription;

  @NonNull
  public final TextView tvAmountDueLabel;

  @NonNull
  public final TextView tvCustomerLabel;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPackageDescription;

  @NonNull
  public final TextView tvSubheadingBillPaymentsDstvAccountSelection;

  /**
   * Parameter order must match the call at the end of bind exactly: many parameters share a type,
   * so two swapped arguments would still compile but would store the wrong view in a field.
   */
  private ActivityDstvAccountInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNumber, @NonNull MaterialButton btnCancelDstv,
      @NonNull MaterialButton btnChargeDstv, @NonNull Guideline centerMargin,
      @NonNull ConstraintLayout constraintLayoutAmountDue,
      @NonNull ConstraintLayout constraintLayoutCustomer,
      @NonNull ConstraintLayout constraintLayoutEditAmountDue,
      @NonNull ConstraintLayout constraintLayoutIvAccountNumber,
      @NonNull ConstraintLayout constraintLayoutIvTvsBlock, @NonNull TextView dstvInfoTotal,
      @NonNull EditText etAmountDue, @NonNull ImageView ivPayIcon, @NonNull Guideline leftMargin,
      @NonNull LinearLayout llAmountDue, @NonNull LinearLayout llBtnContainer,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llPackage,
      @NonNull LinearLayout llReferenceNumber, @NonNull ConstraintLayout progressBarAccountInfo,
      @NonNull Guideline rightMargin, @NonNull Guideline seventyPlusGuideline,
      @NonNull RelativeLayout subheadingBillPaymentsDstvAccountSelection,
      @NonNull Guideline textBlockMargin, @NonNull Guideline textBlockMargin1,
      @NonNull Guideline textBlockMargin2, @NonNull Guideline textBlockMarginPointFive,
      @NonNull Guideline textMarginPointTwo, @NonNull TextView tvAccNumberDescription,
      @NonNull TextView tvAmountDueLabel, @NonNull TextView tvCustomerLabel,
      @NonNull TextView tvCustomerName, @NonNull TextView tvMaxAmount,
      @NonNull TextView tvMinAmount, @NonNull TextView tvPackage,
      @NonNull TextView tvPackageDescription,
      @NonNull TextView tvSubheadingBillPaymentsDstvAccountSelection) {
    // Plain assignments with no checks, since bind has already ruled out null for every argument.
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.btnCancelDstv = btnCancelDstv;
    this.btnChargeDstv = btnChargeDstv;
    this.centerMargin = centerMargin;
    this.constraintLayoutAmountDue = constraintLayoutAmountDue;
    this.constraintLayoutCustomer = constraintLayoutCustomer;
    this.constraintLayoutEditAmountDue = constraintLayoutEditAmountDue;
    this.constraintLayoutIvAccountNumber = constraintLayoutIvAccountNumber;
    this.constraintLayoutIvTvsBlock = constraintLayoutIvTvsBlock;
    this.dstvInfoTotal = dstvInfoTotal;
    this.etAmountDue = etAmountDue;
    this.ivPayIcon = ivPayIcon;
    this.leftMargin = leftMargin;
    this.llAmountDue = llAmountDue;
    this.llBtnContainer = llBtnContainer;
    this.llCustomer = llCustomer;
    this.llPackage = llPackage;
    this.llReferenceNumber = llReferenceNumber;
    this.progressBarAccountInfo = progressBarAccountInfo;
    this.rightMargin = rightMargin;
    this.seventyPlusGuideline = seventyPlusGuideline;
    this.subheadingBillPaymentsDstvAccountSelection = subheadingBillPaymentsDstvAccountSelection;
    this.textBlockMargin = textBlockMargin;
    this.textBlockMargin1 = textBlockMargin1;
    this.textBlockMargin2 = textBlockMargin2;
    this.textBlockMarginPointFive = textBlockMarginPointFive;
    this.textMarginPointTwo = textMarginPointTwo;
    this.tvAccNumberDescription = tvAccNumberDescription;
    this.tvAmountDueLabel = tvAmountDueLabel;
    this.tvCustomerLabel = tvCustomerLabel;
    this.tvCustomerName = tvCustomerName;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMinAmount = tvMinAmount;
    this.tvPackage = tvPackage;
    this.tvPackageDescription = tvPackageDescription;
    this.tvSubheadingBillPaymentsDstvAccountSelection = tvSubheadingBillPaymentsDstvAccountSelection;
  }

  /**
   * Returns the same root on every call, namely the view given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static ActivityDstvAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDstvAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate would otherwise return
    // parent rather than the layout's own root; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_dstv_account_information, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so its lookups see the same tree in either case.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout; rootView must itself be a ConstraintLayout, as the
   * constructor call at the end casts it.
   */
  @NonNull
  public static ActivityDstvAccountInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, skipping the
    // return, with id still holding the id that failed.
    missingId: {
      id = R.id.account_number;
      // findViewById is generic, so a view of another class at this id throws ClassCastException
      // at this assignment rather than yielding null.
      TextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing the message names the
      // earliest one in this sequence; with both btnCancelDstv and tvPackage absent, id is
      // R.id.btnCancelDstv when the break fires.
      id = R.id.btnCancelDstv;
      MaterialButton btnCancelDstv = rootView.findViewById(id);
      if (btnCancelDstv == null) {
        break missingId;
      }

      id = R.id.btnChargeDstv;
      MaterialButton btnChargeDstv = rootView.findViewById(id);
      if (btnChargeDstv == null) {
        break missingId;
      }

      id = R.id.center_margin;
      Guideline centerMargin = rootView.findViewById(id);
      if (centerMargin == null) {
        break missingId;
      }

      id = R.id.constraintLayout_amountDue;
      ConstraintLayout constraintLayoutAmountDue = rootView.findViewById(id);
      if (constraintLayoutAmountDue == null) {
        break missingId;
      }

      id = R.id.constraintLayout_customer;
      ConstraintLayout constraintLayoutCustomer = rootView.findViewById(id);
      if (constraintLayoutCustomer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_edit_amount_due;
      ConstraintLayout constraintLayoutEditAmountDue = rootView.findViewById(id);
      if (constraintLayoutEditAmountDue == null) {
        break missingId;
      }

      id = R.id.constraintLayout_iv_account_number;
      ConstraintLayout constraintLayoutIvAccountNumber = rootView.findViewById(id);
      if (constraintLayoutIvAccountNumber == null) {
        break missingId;
      }

      id = R.id.constraintLayout_iv_tvs_block;
      ConstraintLayout constraintLayoutIvTvsBlock = rootView.findViewById(id);
      if (constraintLayoutIvTvsBlock == null) {
        break missingId;
      }

      id = R.id.dstv_info_total;
      TextView dstvInfoTotal = rootView.findViewById(id);
      if (dstvInfoTotal == null) {
        break missingId;
      }

      // A missing input field fails the whole bind, like any other view, rather than leaving a
      // null field.
      id = R.id.etAmountDue;
      EditText etAmountDue = rootView.findViewById(id);
      if (etAmountDue == null) {
        break missingId;
      }

      id = R.id.ivPayIcon;
      ImageView ivPayIcon = rootView.findViewById(id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = rootView.findViewById(id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.llAmountDue;
      LinearLayout llAmountDue = rootView.findViewById(id);
      if (llAmountDue == null) {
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

      id = R.id.llPackage;
      LinearLayout llPackage = rootView.findViewById(id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.llReferenceNumber;
      LinearLayout llReferenceNumber = rootView.findViewById(id);
      if (llReferenceNumber == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so this view may sit at any depth
      // in the layout.
      id = R.id.progress_bar_account_info;
      ConstraintLayout progressBarAccountInfo = rootView.findViewById(id);
      if (progressBarAccountInfo == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = rootView.findViewById(id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.seventy_plus_guideline;
      Guideline seventyPlusGuideline = rootView.findViewById(id);
      if (seventyPlusGuideline == null) {
        break missingId;
      }

      id = R.id.subheading_bill_payments_dstv_account_selection;
      RelativeLayout subheadingBillPaymentsDstvAccountSelection = rootView.findViewById(id);
      if (subheadingBillPaymentsDstvAccountSelection == null) {
        break missingId;
      }

      id = R.id.text_block_margin;
      Guideline textBlockMargin = rootView.findViewById(id);
      if (textBlockMargin == null) {
        break missingId;
      }

      id = R.id.text_block_margin1;
      Guideline textBlockMargin1 = rootView.findViewById(id);
      if (textBlockMargin1 == null) {
        break missingId;
      }

      id = R.id.text_block_margin2;
      Guideline textBlockMargin2 = rootView.findViewById(id);
      if (textBlockMargin2 == null) {
        break missingId;
      }

      id = R.id.text_block_marginPointFive;
      Guideline textBlockMarginPointFive = rootView.findViewById(id);
      if (textBlockMarginPointFive == null) {
        break missingId;
      }

      id = R.id.text_margin_point_two;
      Guideline textMarginPointTwo = rootView.findViewById(id);
      if (textMarginPointTwo == null) {
        break missingId;
      }

      id = R.id.tvAccNumberDescription;
      TextView tvAccNumberDescription = rootView.findViewById(id);
      if (tvAccNumberDescription == null) {
        break missingId;
      }

      id = R.id.tvAmountDueLabel;
      TextView tvAmountDueLabel = rootView.findViewById(id);
      if (tvAmountDueLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomerLabel;
      TextView tvCustomerLabel = rootView.findViewById(id);
      if (tvCustomerLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvMaxAmount;
      TextView tvMaxAmount = rootView.findViewById(id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tvMinAmount;
      TextView tvMinAmount = rootView.findViewById(id);
      if (tvMinAmount == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      TextView tvPackage = rootView.findViewById(id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tvPackageDescription;
      TextView tvPackageDescription = rootView.findViewById(id);
      if (tvPackageDescription == null) {
        break missingId;
      }

      id = R.id.tvSubheadingBillPaymentsDstvAccountSelection;
      TextView tvSubheadingBillPaymentsDstvAccountSelection = rootView.findViewById(id);
      if (tvSubheadingBillPaymentsDstvAccountSelection == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView happens here, after all
      // lookups, so a root of another class throws ClassCastException only once every id was
      // found.
      return new ActivityDstvAccountInformationBinding((ConstraintLayout) rootView, accountNumber,
          btnCancelDstv, btnChargeDstv, centerMargin, constraintLayoutAmountDue,
          constraintLayoutCustomer, constraintLayoutEditAmountDue, constraintLayoutIvAccountNumber,
          constraintLayoutIvTvsBlock, dstvInfoTotal, etAmountDue, ivPayIcon, leftMargin,
          llAmountDue, llBtnContainer, llCustomer, llPackage, llReferenceNumber,
          progressBarAccountInfo, rightMargin, seventyPlusGuideline,
          subheadingBillPaymentsDstvAccountSelection, textBlockMargin, textBlockMargin1,
          textBlockMargin2, textBlockMarginPointFive, textMarginPointTwo, tvAccNumberDescription,
          tvAmountDueLabel, tvCustomerLabel, tvCustomerName, tvMaxAmount, tvMinAmount, tvPackage,
          tvPackageDescription, tvSubheadingBillPaymentsDstvAccountSelection);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry; for
    // example, a missing tvMinAmount gives a name ending in id/tvMinAmount.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a string fetched from StringTable by a numeric key, with the resource name
    // appended to it.
    throw new NullPointerException(StringTable.get(35995).concat(missingId));
  }
}
