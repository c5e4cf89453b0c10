/*
 * Holds direct references to every view in the pay-bill account information layout, so screen code
 * can reach them without repeated lookups. Callers get an instance from inflate, which inflates
 * R.layout.activity_pay_bill_account_information and hands the new root to bind. They can also
 * call bind directly on a view tree they already have. bind looks up each required id in a fixed
 * order. It either builds the binding from all of them or throws a NullPointerException naming the
 * first id it could not find. Every field is final and set once in the private constructor, so a
 * binding points at the same views for its whole life.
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
 * Implements ViewBinding, whose contract here is only getRoot. Every other view is exposed as a
 * public final field rather than through getters, so callers read them directly.
 */
public final class ActivityPayBillAccountInformationBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the view given to bind, cast to
   * ConstraintLayout, so the layout's top element must be a ConstraintLayout or that cast throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final MaterialButton btnCancelPayBill;

  @NonNull
  public final MaterialButton btnChargePayBill;

  /**
   * Guideline fields such as this one are invisible positioning helpers of ConstraintLayout and
   * draw nothing. They are still looked up and null-checked like any other view, so removing one
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline centerMargin;

  @NonNull
  public final ConstraintLayout constraintLayoutAccountNumberPayBill;

  @NonNull
  public final ConstraintLayout constraintLayoutAmountDue;

  @NonNull
  public final Guideline eightyFiveGuideline;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline leftMargin1;

  @NonNull
  public final LinearLayout llAmountDue;

  @NonNull
  public final LinearLayout llBottomFooter;

  @NonNull
  public final LinearLayout llMinAmount;

  @NonNull
  public final LinearLayout llPayBillAddress;

  @NonNull
  public final LinearLayout llReferenceNumber;

  @NonNull
  public final TextView payBillAddress;

  @NonNull
  public final ConstraintLayout payBillConstraintLayoutAddress;

  @NonNull
  public final ConstraintLayout payBillConstraintLayoutCustomer;

  @NonNull
  public final ConstraintLayout payBillConstraintLayoutEditAmountDue;

  /**
   * The only EditText among these fields. Every other text element here is bound as a plain
   * TextView.
   */
  @NonNull
  public final EditText payBillEtAmountDue;

  @NonNull
  public final TextView payBillInfoTotal;

  @NonNull
  public final LinearLayout payBillLlCustomer;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline rightMargin1;

  @NonNull
  public final RelativeLayout subheadingPayBillAccountSelection;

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
  public final TextView tvAmountDueLabel;

  @NonNull
  public final TextView tvCustomerLabel;

  @NonNull
  public final Guideline tvMarginPointFive;

  @NonNull
  public final TextView tvMaxAmountLabel;

  @NonNull
  public final TextView tvPayBillAccNumberDescription;

  @NonNull
  public final TextView tvPayBillAddressDescription;

  @NonNull
  public final TextView tvPayBillCustomerName;

  @NonNull
  public final TextView tvPayBillMaxAmount;

  @NonNull
  public final TextView tvPayBillMinAmount;

  @NonNull
  public final TextView tvSubheadingBillPaymentsDstvAccountSelection;

  /**
   * Bound as a ConstraintLayout whatever its name suggests. The element with this id in the layout
   * must be a ConstraintLayout or a subclass, or the typed findViewById assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout utilitiesProgressBarAccountInfo;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type (several Guidelines, TextViews and LinearLayouts in a row), so swapping two of
   * them would still compile but wire the wrong view to a field.
   */
  private ActivityPayBillAccountInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNumber, @NonNull MaterialButton btnCancelPayBill,
      @NonNull MaterialButton btnChargePayBill, @NonNull Guideline centerMargin,
      @NonNull ConstraintLayout constraintLayoutAccountNumberPayBill,
      @NonNull ConstraintLayout constraintLayoutAmountDue, @NonNull Guideline eightyFiveGuideline,
      @NonNull ImageView ivPayIcon, @NonNull Guideline leftMargin, @NonNull Guideline leftMargin1,
      @NonNull LinearLayout llAmountDue, @NonNull LinearLayout llBottomFooter,
      @NonNull LinearLayout llMinAmount, @NonNull LinearLayout llPayBillAddress,
      @NonNull LinearLayout llReferenceNumber, @NonNull TextView payBillAddress,
      @NonNull ConstraintLayout payBillConstraintLayoutAddress,
      @NonNull ConstraintLayout payBillConstraintLayoutCustomer,
      @NonNull ConstraintLayout payBillConstraintLayoutEditAmountDue,
      @NonNull EditText payBillEtAmountDue, @NonNull TextView payBillInfoTotal,
      @NonNull LinearLayout payBillLlCustomer, @NonNull Guideline rightMargin,
      @NonNull Guideline rightMargin1, @NonNull RelativeLayout subheadingPayBillAccountSelection,
      @NonNull Guideline textBlockMargin, @NonNull Guideline textBlockMargin1,
      @NonNull Guideline textBlockMargin2, @NonNull Guideline textBlockMarginPointFive,
      @NonNull Guideline textMarginPointTwo, @NonNull TextView tvAmountDueLabel,
      @NonNull TextView tvCustomerLabel, @NonNull Guideline tvMarginPointFive,
      @NonNull TextView tvMaxAmountLabel, @NonNull TextView tvPayBillAccNumberDescription,
      @NonNull TextView tvPayBillAddressDescription, @NonNull TextView tvPayBillCustomerName,
      @NonNull TextView tvPayBillMaxAmount, @NonNull TextView tvPayBillMinAmount,
      @NonNull TextView tvSubheadingBillPaymentsDstvAccountSelection,
      @NonNull ConstraintLayout utilitiesProgressBarAccountInfo) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.btnCancelPayBill = btnCancelPayBill;
    this.btnChargePayBill = btnChargePayBill;
    this.centerMargin = centerMargin;
    this.constraintLayoutAccountNumberPayBill = constraintLayoutAccountNumberPayBill;
    this.constraintLayoutAmountDue = constraintLayoutAmountDue;
    this.eightyFiveGuideline = eightyFiveGuideline;
    this.ivPayIcon = ivPayIcon;
    this.leftMargin = leftMargin;
    this.leftMargin1 = leftMargin1;
    this.llAmountDue = llAmountDue;
    this.llBottomFooter = llBottomFooter;
    this.llMinAmount = llMinAmount;
    this.llPayBillAddress = llPayBillAddress;
    this.llReferenceNumber = llReferenceNumber;
    this.payBillAddress = payBillAddress;
    this.payBillConstraintLayoutAddress = payBillConstraintLayoutAddress;
    this.payBillConstraintLayoutCustomer = payBillConstraintLayoutCustomer;
    this.payBillConstraintLayoutEditAmountDue = payBillConstraintLayoutEditAmountDue;
    this.payBillEtAmountDue = payBillEtAmountDue;
    this.payBillInfoTotal = payBillInfoTotal;
    this.payBillLlCustomer = payBillLlCustomer;
    this.rightMargin = rightMargin;
    this.rightMargin1 = rightMargin1;
    this.subheadingPayBillAccountSelection = subheadingPayBillAccountSelection;
    this.textBlockMargin = textBlockMargin;
    this.textBlockMargin1 = textBlockMargin1;
    this.textBlockMargin2 = textBlockMargin2;
    this.textBlockMarginPointFive = textBlockMarginPointFive;
    this.textMarginPointTwo = textMarginPointTwo;
    this.tvAmountDueLabel = tvAmountDueLabel;
    this.tvCustomerLabel = tvCustomerLabel;
    this.tvMarginPointFive = tvMarginPointFive;
    this.tvMaxAmountLabel = tvMaxAmountLabel;
    this.tvPayBillAccNumberDescription = tvPayBillAccNumberDescription;
    this.tvPayBillAddressDescription = tvPayBillAddressDescription;
    this.tvPayBillCustomerName = tvPayBillCustomerName;
    this.tvPayBillMaxAmount = tvPayBillMaxAmount;
    this.tvPayBillMinAmount = tvPayBillMinAmount;
    this.tvSubheadingBillPaymentsDstvAccountSelection = tvSubheadingBillPaymentsDstvAccountSelection;
    this.utilitiesProgressBarAccountInfo = utilitiesProgressBarAccountInfo;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout to match the cast
   * made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the root's layout parameters from
   * the XML are not turned into real LayoutParams, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ActivityPayBillAccountInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies LayoutParams for the inflated root. attachToParent decides
   * only whether the root is then added to it.
   */
  @NonNull
  public static ActivityPayBillAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment so that the inflater returns the layout's own
    // root rather than the parent. bind needs that root to cast it to ConstraintLayout and to
    // search the right subtree for ids.
    View root = inflater.inflate(R.layout.activity_pay_bill_account_information, parent, false);
    // When attachToParent is true, parent must be a non-null ViewGroup, since the root is added to
    // it here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment. The lookups search only the inflated root's subtree,
    // so being added to the parent does not change which views are found.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, for example one set as an activity's
   * content. Each findViewById call searches rootView and its descendants, and an id may match
   * rootView itself. All ids are required, with no optional views, so any absent one ends the
   * method with an exception instead of a binding.
   */
  @NonNull
  public static ActivityPayBillAccountInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failure a single exit. A null lookup breaks past the return,
    // leaving id set to the id that failed, and execution falls through to the throw below.
    // Because the checks run in a fixed order, only the first missing view in that order is
    // reported when several are absent. Example: if account_number is found but
    // btn_cancel_pay_bill is not, id holds R.id.btn_cancel_pay_bill at the break, the remaining
    // lookups are skipped, and the message names that id.
    missingId: {
      id = R.id.account_number;
      TextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.btn_cancel_pay_bill;
      MaterialButton btnCancelPayBill = rootView.findViewById(id);
      if (btnCancelPayBill == null) {
        break missingId;
      }

      id = R.id.btn_charge_pay_bill;
      MaterialButton btnChargePayBill = rootView.findViewById(id);
      if (btnChargePayBill == null) {
        break missingId;
      }

      id = R.id.center_margin;
      Guideline centerMargin = rootView.findViewById(id);
      if (centerMargin == null) {
        break missingId;
      }

      id = R.id.constraint_layout_account_number_pay_bill;
      ConstraintLayout constraintLayoutAccountNumberPayBill = rootView.findViewById(id);
      if (constraintLayoutAccountNumberPayBill == null) {
        break missingId;
      }

      id = R.id.constraint_layout_amount_due;
      ConstraintLayout constraintLayoutAmountDue = rootView.findViewById(id);
      if (constraintLayoutAmountDue == null) {
        break missingId;
      }

      id = R.id.eighty_five_guideline;
      Guideline eightyFiveGuideline = rootView.findViewById(id);
      if (eightyFiveGuideline == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = rootView.findViewById(id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = rootView.findViewById(id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.left_margin1;
      Guideline leftMargin1 = rootView.findViewById(id);
      if (leftMargin1 == null) {
        break missingId;
      }

      id = R.id.ll_amount_due;
      LinearLayout llAmountDue = rootView.findViewById(id);
      if (llAmountDue == null) {
        break missingId;
      }

      id = R.id.ll_bottom_footer;
      LinearLayout llBottomFooter = rootView.findViewById(id);
      if (llBottomFooter == null) {
        break missingId;
      }

      id = R.id.ll_min_amount;
      LinearLayout llMinAmount = rootView.findViewById(id);
      if (llMinAmount == null) {
        break missingId;
      }

      id = R.id.ll_pay_bill_address;
      LinearLayout llPayBillAddress = rootView.findViewById(id);
      if (llPayBillAddress == null) {
        break missingId;
      }

      id = R.id.ll_reference_number;
      LinearLayout llReferenceNumber = rootView.findViewById(id);
      if (llReferenceNumber == null) {
        break missingId;
      }

      id = R.id.pay_bill_address;
      TextView payBillAddress = rootView.findViewById(id);
      if (payBillAddress == null) {
        break missingId;
      }

      id = R.id.pay_bill_constraint_layout_address;
      ConstraintLayout payBillConstraintLayoutAddress = rootView.findViewById(id);
      if (payBillConstraintLayoutAddress == null) {
        break missingId;
      }

      id = R.id.pay_bill_constraint_layout_customer;
      ConstraintLayout payBillConstraintLayoutCustomer = rootView.findViewById(id);
      if (payBillConstraintLayoutCustomer == null) {
        break missingId;
      }

      id = R.id.pay_bill_constraint_layout_edit_amount_due;
      ConstraintLayout payBillConstraintLayoutEditAmountDue = rootView.findViewById(id);
      if (payBillConstraintLayoutEditAmountDue == null) {
        break missingId;
      }

      id = R.id.pay_bill_et_amount_due;
      EditText payBillEtAmountDue = rootView.findViewById(id);
      if (payBillEtAmountDue == null) {
        break missingId;
      }

      id = R.id.pay_bill_info_total;
      TextView payBillInfoTotal = rootView.findViewById(id);
      if (payBillInfoTotal == null) {
        break missingId;
      }

      id = R.id.pay_bill_ll_customer;
      LinearLayout payBillLlCustomer = rootView.findViewById(id);
      if (payBillLlCustomer == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = rootView.findViewById(id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.right_margin1;
      Guideline rightMargin1 = rootView.findViewById(id);
      if (rightMargin1 == null) {
        break missingId;
      }

      id = R.id.subheading_pay_bill_account_selection;
      RelativeLayout subheadingPayBillAccountSelection = rootView.findViewById(id);
      if (subheadingPayBillAccountSelection == null) {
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

      id = R.id.text_block_margin_point_five;
      Guideline textBlockMarginPointFive = rootView.findViewById(id);
      if (textBlockMarginPointFive == null) {
        break missingId;
      }

      id = R.id.text_margin_point_two;
      Guideline textMarginPointTwo = rootView.findViewById(id);
      if (textMarginPointTwo == null) {
        break missingId;
      }

      id = R.id.tv_amount_due_label;
      TextView tvAmountDueLabel = rootView.findViewById(id);
      if (tvAmountDueLabel == null) {
        break missingId;
      }

      id = R.id.tv_customer_label;
      TextView tvCustomerLabel = rootView.findViewById(id);
      if (tvCustomerLabel == null) {
        break missingId;
      }

      id = R.id.tv_margin_point_five;
      Guideline tvMarginPointFive = rootView.findViewById(id);
      if (tvMarginPointFive == null) {
        break missingId;
      }

      id = R.id.tv_max_amount_label;
      TextView tvMaxAmountLabel = rootView.findViewById(id);
      if (tvMaxAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_bill_acc_number_description;
      TextView tvPayBillAccNumberDescription = rootView.findViewById(id);
      if (tvPayBillAccNumberDescription == null) {
        break missingId;
      }

      id = R.id.tv_pay_bill_address_description;
      TextView tvPayBillAddressDescription = rootView.findViewById(id);
      if (tvPayBillAddressDescription == null) {
        break missingId;
      }

      id = R.id.tv_pay_bill_customer_name;
      TextView tvPayBillCustomerName = rootView.findViewById(id);
      if (tvPayBillCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_pay_bill_max_amount;
      TextView tvPayBillMaxAmount = rootView.findViewById(id);
      if (tvPayBillMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_bill_min_amount;
      TextView tvPayBillMinAmount = rootView.findViewById(id);
      if (tvPayBillMinAmount == null) {
        break missingId;
      }

      id = R.id.tv_subheading_bill_payments_dstv_account_selection;
      TextView tvSubheadingBillPaymentsDstvAccountSelection = rootView.findViewById(id);
      if (tvSubheadingBillPaymentsDstvAccountSelection == null) {
        break missingId;
      }

      id = R.id.utilities_progress_bar_account_info;
      ConstraintLayout utilitiesProgressBarAccountInfo = rootView.findViewById(id);
      if (utilitiesProgressBarAccountInfo == null) {
        break missingId;
      }

      // Reached only after all the lookups above returned non-null. The cast requires the root to
      // be a ConstraintLayout, and the arguments must follow the constructor's parameter order one
      // for one.
      return new ActivityPayBillAccountInformationBinding((ConstraintLayout) rootView, accountNumber,
          btnCancelPayBill, btnChargePayBill, centerMargin, constraintLayoutAccountNumberPayBill,
          constraintLayoutAmountDue, eightyFiveGuideline, ivPayIcon, leftMargin, leftMargin1,
          llAmountDue, llBottomFooter, llMinAmount, llPayBillAddress, llReferenceNumber,
          payBillAddress, payBillConstraintLayoutAddress, payBillConstraintLayoutCustomer,
          payBillConstraintLayoutEditAmountDue, payBillEtAmountDue, payBillInfoTotal,
          payBillLlCustomer, rightMargin, rightMargin1, subheadingPayBillAccountSelection,
          textBlockMargin, textBlockMargin1, textBlockMargin2, textBlockMarginPointFive,
          textMarginPointTwo, tvAmountDueLabel, tvCustomerLabel, tvMarginPointFive,
          tvMaxAmountLabel, tvPayBillAccNumberDescription, tvPayBillAddressDescription,
          tvPayBillCustomerName, tvPayBillMaxAmount, tvPayBillMinAmount,
          tvSubheadingBillPaymentsDstvAccountSelection, utilitiesProgressBarAccountInfo);
    }
    // Runs only on the failure path, so turning the numeric id into its full resource name costs
    // nothing when binding succeeds. getResourceName resolves against rootView's Resources and
    // throws Resources.NotFoundException if the id is unknown there.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from StringLookup and the full resource name is appended, for
    // example a prefix followed by "ik.emerge.velsario:id/account_number" when that view is absent.
    throw new NullPointerException(StringTable.get(15376).concat(missingId));
  }
}
