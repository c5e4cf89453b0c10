/*
 * Binds a bill-payment account-information screen layout to typed view references so callers avoid
 * repeated lookups. The two inflate overloads both end in bind, which looks up every child view by
 * its resource id in a fixed order and then passes them all to the private constructor. Once bind
 * returns, every public field holds a non-null view that lives as long as the inflated hierarchy.
 * If any id is absent, bind throws instead of returning a partly filled object, so callers never
 * see a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.blackcat.currencyedittext.CurrencyEditText;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class ActivityBillPaymentsAccountInformationBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so callers reach the hierarchy's top view
     * through the ViewBinding contract rather than by direct field access.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView accountTypeIconImageView;

    @NonNull
    public final ConstraintLayout accountTypeOrNumber;

    @NonNull
    public final ImageView billPaymentsAmountDueIconImageView;

    @NonNull
    public final Button billPaymentsCancelBtn;

    @NonNull
    public final Button billPaymentsChargeBtn;

    @NonNull
    public final ConstraintLayout billPaymentsCustomerAddressCl;

    @NonNull
    public final ImageView billPaymentsCustomerIconImageView;

    @NonNull
    public final ConstraintLayout billPaymentsCustomerNameCl;

    @NonNull
    public final ImageView billPaymentsLocationIconImageView;

    @NonNull
    public final LinearLayout divider1;

    /**
     * Typed as the currency edit text widget; findViewById is generic, so if the layout held
     * another view type under this id, the assignment in bind would throw ClassCastException
     * rather than store the wrong type.
     */
    @NonNull
    public final CurrencyEditText etVoucherTotal;

    @NonNull
    public final LinearLayout llBottomFooter;

    @NonNull
    public final RelativeLayout subheadingBillPaymentsAccountInformation;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvBillAccountNumber;

    @NonNull
    public final TextView tvBillAccountType;

    @NonNull
    public final TextView tvBillPaymentsAmount;

    @NonNull
    public final TextView tvBillPaymentsCustomerAddress;

    @NonNull
    public final TextView tvBillPaymentsCustomerName;

    @NonNull
    public final TextView tvFullAmount;

    /**
     * Private so that bind is the only way to build an instance; bind has already checked every
     * argument for null before this runs.
     */
    private ActivityBillPaymentsAccountInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView accountTypeIconImageView, @NonNull ConstraintLayout accountTypeOrNumber,
            @NonNull ImageView billPaymentsAmountDueIconImageView, @NonNull Button billPaymentsCancelBtn,
            @NonNull Button billPaymentsChargeBtn, @NonNull ConstraintLayout billPaymentsCustomerAddressCl,
            @NonNull ImageView billPaymentsCustomerIconImageView, @NonNull ConstraintLayout billPaymentsCustomerNameCl,
            @NonNull ImageView billPaymentsLocationIconImageView, @NonNull LinearLayout divider1,
            @NonNull CurrencyEditText etVoucherTotal, @NonNull LinearLayout llBottomFooter,
            @NonNull RelativeLayout subheadingBillPaymentsAccountInformation, @NonNull TextView tvAmount,
            @NonNull TextView tvBillAccountNumber, @NonNull TextView tvBillAccountType,
            @NonNull TextView tvBillPaymentsAmount, @NonNull TextView tvBillPaymentsCustomerAddress,
            @NonNull TextView tvBillPaymentsCustomerName, @NonNull TextView tvFullAmount) {
        // Plain field assignments with no copying or validation; the views stay owned by the
        // inflated hierarchy, and these fields just alias them.
        this.rootView = rootView;
        this.accountTypeIconImageView = accountTypeIconImageView;
        this.accountTypeOrNumber = accountTypeOrNumber;
        this.billPaymentsAmountDueIconImageView = billPaymentsAmountDueIconImageView;
        this.billPaymentsCancelBtn = billPaymentsCancelBtn;
        this.billPaymentsChargeBtn = billPaymentsChargeBtn;
        this.billPaymentsCustomerAddressCl = billPaymentsCustomerAddressCl;
        this.billPaymentsCustomerIconImageView = billPaymentsCustomerIconImageView;
        this.billPaymentsCustomerNameCl = billPaymentsCustomerNameCl;
        this.billPaymentsLocationIconImageView = billPaymentsLocationIconImageView;
        this.divider1 = divider1;
        this.etVoucherTotal = etVoucherTotal;
        this.llBottomFooter = llBottomFooter;
        this.subheadingBillPaymentsAccountInformation = subheadingBillPaymentsAccountInformation;
        this.tvAmount = tvAmount;
        this.tvBillAccountNumber = tvBillAccountNumber;
        this.tvBillAccountType = tvBillAccountType;
        this.tvBillPaymentsAmount = tvBillPaymentsAmount;
        this.tvBillPaymentsCustomerAddress = tvBillPaymentsCustomerAddress;
        this.tvBillPaymentsCustomerName = tvBillPaymentsCustomerName;
        this.tvFullAmount = tvFullAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view that bind received and cast, so it is the exact object passed
        // to setContentView or added to a parent.
        return rootView;
    }

    @NonNull
    public static ik.emerge.velsario.databinding.ActivityBillPaymentsAccountInformationBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attaching; with no parent, LayoutInflater cannot resolve the
        // root element's layout_ attributes against a container, so the root's layout params are
        // left for the eventual parent to assign.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ik.emerge.velsario.databinding.ActivityBillPaymentsAccountInformationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asked to attach, because
        // an attaching inflate returns the parent rather than the layout's own root, and bind
        // needs the root.
        View root = inflater.inflate(R.layout.activity_bill_payments_account_information, parent, false);
        if (attachToParent) {
            // Adds the view by hand instead; if attachToParent is true the parent must be
            // non-null, otherwise this call throws NullPointerException.
            parent.addView(root);
        }
        // Hands the freshly inflated root to bind, so inflate and bind share one set of lookups
        // and one failure path.
        return bind(root);
    }

    @NonNull
    public static ik.emerge.velsario.databinding.ActivityBillPaymentsAccountInformationBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed and can be used to build the error message below.
        int id;
        // Labeled block used as a single exit: any null lookup breaks out to the error code after
        // the block, while success returns from inside it. For example, if the fifth lookup
        // returns null, id still holds that fifth id and none of the later lookups run.
        missingId: {
            // Lookups run in this fixed order, so when several ids are missing, only the first one
            // in this sequence is reported.
            id = R.id.account_type_icon_image_view;
            ImageView accountTypeIconImageView = rootView.findViewById(id);
            if (accountTypeIconImageView == null) {
                break missingId;
            }

            id = R.id.account_type_or_number;
            ConstraintLayout accountTypeOrNumber = rootView.findViewById(id);
            if (accountTypeOrNumber == null) {
                break missingId;
            }

            id = R.id.bill_payments_amount_due_icon_image_view;
            ImageView billPaymentsAmountDueIconImageView = rootView.findViewById(id);
            if (billPaymentsAmountDueIconImageView == null) {
                break missingId;
            }

            id = R.id.bill_payments_cancel_btn;
            Button billPaymentsCancelBtn = rootView.findViewById(id);
            if (billPaymentsCancelBtn == null) {
                break missingId;
            }

            id = R.id.bill_payments_charge_btn;
            Button billPaymentsChargeBtn = rootView.findViewById(id);
            if (billPaymentsChargeBtn == null) {
                break missingId;
            }

            id = R.id.bill_payments_customer_address_cl;
            ConstraintLayout billPaymentsCustomerAddressCl = rootView.findViewById(id);
            if (billPaymentsCustomerAddressCl == null) {
                break missingId;
            }

            id = R.id.bill_payments_customer_icon_image_view;
            ImageView billPaymentsCustomerIconImageView = rootView.findViewById(id);
            if (billPaymentsCustomerIconImageView == null) {
                break missingId;
            }

            id = R.id.bill_payments_customer_name_cl;
            ConstraintLayout billPaymentsCustomerNameCl = rootView.findViewById(id);
            if (billPaymentsCustomerNameCl == null) {
                break missingId;
            }

            id = R.id.bill_payments_location_icon_image_view;
            ImageView billPaymentsLocationIconImageView = rootView.findViewById(id);
            if (billPaymentsLocationIconImageView == null) {
                break missingId;
            }

            id = R.id.divider1;
            LinearLayout divider1 = rootView.findViewById(id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.et_voucher_total;
            CurrencyEditText etVoucherTotal = rootView.findViewById(id);
            if (etVoucherTotal == null) {
                break missingId;
            }

            id = R.id.ll_bottom_footer;
            LinearLayout llBottomFooter = rootView.findViewById(id);
            if (llBottomFooter == null) {
                break missingId;
            }

            id = R.id.subheading_bill_payments_account_information;
            RelativeLayout subheadingBillPaymentsAccountInformation = rootView.findViewById(id);
            if (subheadingBillPaymentsAccountInformation == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_bill_account_number;
            TextView tvBillAccountNumber = rootView.findViewById(id);
            if (tvBillAccountNumber == null) {
                break missingId;
            }

            id = R.id.tv_bill_account_type;
            TextView tvBillAccountType = rootView.findViewById(id);
            if (tvBillAccountType == null) {
                break missingId;
            }

            id = R.id.tv_bill_payments_amount;
            TextView tvBillPaymentsAmount = rootView.findViewById(id);
            if (tvBillPaymentsAmount == null) {
                break missingId;
            }

            id = R.id.tv_bill_payments_customer_address;
            TextView tvBillPaymentsCustomerAddress = rootView.findViewById(id);
            if (tvBillPaymentsCustomerAddress == null) {
                break missingId;
            }

            id = R.id.tv_bill_payments_customer_name;
            TextView tvBillPaymentsCustomerName = rootView.findViewById(id);
            if (tvBillPaymentsCustomerName == null) {
                break missingId;
            }

            id = R.id.tv_full_amount;
            TextView tvFullAmount = rootView.findViewById(id);
            if (tvFullAmount == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; bind must receive a view whose top element is
            // that type, or this line throws ClassCastException after all the lookups have
            // succeeded.
            return new ActivityBillPaymentsAccountInformationBinding((ConstraintLayout) rootView,
                    accountTypeIconImageView, accountTypeOrNumber, billPaymentsAmountDueIconImageView,
                    billPaymentsCancelBtn, billPaymentsChargeBtn, billPaymentsCustomerAddressCl,
                    billPaymentsCustomerIconImageView, billPaymentsCustomerNameCl, billPaymentsLocationIconImageView,
                    divider1, etVoucherTotal, llBottomFooter, subheadingBillPaymentsAccountInformation, tvAmount,
                    tvBillAccountNumber, tvBillAccountType, tvBillPaymentsAmount, tvBillPaymentsCustomerAddress,
                    tvBillPaymentsCustomerName, tvFullAmount);
        }
        // Only reached after a break; turns the failing numeric id back into its full resource
        // name so the error names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Builds the message from a prefix fetched from the string table by index, followed by the
        // resource name, and throws NullPointerException so a layout that lacks a required view
        // fails when bind runs.
        throw new NullPointerException(StringTable.get(61056).concat(missingId));
    }
}
