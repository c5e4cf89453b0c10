/*
 * Binds an account-selection screen layout to typed references for its buttons, text views,
 * images, guidelines and containers. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing root view to bind. Each path ends in bind, which resolves
 * every id in sequence, stops at the first missing view, and otherwise builds the immutable
 * binding through the private constructor. The fields are final and filled once, so after
 * construction they always point at views inside the hierarchy returned by getRoot.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class ActivityBillPaymentsDstvAccountSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both account buttons are typed as MaterialButton, so the layout must declare that class, or
     * a subclass, under these ids for the lookups in bind to succeed.
     */
    @NonNull
    public final MaterialButton btnBoxOfficeAccount;

    @NonNull
    public final MaterialButton btnMultichoiceAccount;

    /**
     * Guideline fields are ConstraintLayout helper views that other children position against.
     * They are bound like any other view, so removing one from the layout makes bind throw even if
     * no code ever reads it.
     */
    @NonNull
    public final Guideline centerMargin;

    @NonNull
    public final ConstraintLayout constraintLayoutIvTvsBlock;

    @NonNull
    public final ImageView dstvAccountSelectionBase;

    @NonNull
    public final ImageView dstvAccountSelectionNextTick;

    @NonNull
    public final TextView dstvAccountSelectionNextTv;

    @NonNull
    public final EditText etEnterAccountNumber;

    @NonNull
    public final ImageView ivDstvLogo;

    @NonNull
    public final Guideline leftMargin;

    @NonNull
    public final LinearLayout llReferenceNumber;

    @NonNull
    public final Guideline rightMargin;

    /**
     * Bound as ScrollView; the generic findViewById in bind casts to this type at the assignment,
     * so a different scroll container under this id throws ClassCastException there.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout subheadingBillPaymentsDstvAccountSelection;

    @NonNull
    public final Guideline textBlockMargin;

    @NonNull
    public final Guideline thirtyGuideline;

    @NonNull
    public final ConstraintLayout topConstraintLayout;

    @NonNull
    public final TextView tvEnterAccountNumber1;

    @NonNull
    public final TextView tvHeadingSelectAccount;

    @NonNull
    public final TextView tvSubheadingBillPaymentsDstvAccountSelection;

    /**
     * Private constructor reached only from bind, which guarantees each argument is non-null and
     * belongs to the same hierarchy as rootView.
     */
    private ActivityBillPaymentsDstvAccountSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnBoxOfficeAccount, @NonNull MaterialButton btnMultichoiceAccount,
            @NonNull Guideline centerMargin, @NonNull ConstraintLayout constraintLayoutIvTvsBlock,
            @NonNull ImageView dstvAccountSelectionBase, @NonNull ImageView dstvAccountSelectionNextTick,
            @NonNull TextView dstvAccountSelectionNextTv, @NonNull EditText etEnterAccountNumber,
            @NonNull ImageView ivDstvLogo, @NonNull Guideline leftMargin, @NonNull LinearLayout llReferenceNumber,
            @NonNull Guideline rightMargin, @NonNull ScrollView scrollView,
            @NonNull RelativeLayout subheadingBillPaymentsDstvAccountSelection, @NonNull Guideline textBlockMargin,
            @NonNull Guideline thirtyGuideline, @NonNull ConstraintLayout topConstraintLayout,
            @NonNull TextView tvEnterAccountNumber1, @NonNull TextView tvHeadingSelectAccount,
            @NonNull TextView tvSubheadingBillPaymentsDstvAccountSelection) {
        // Assigns each view once; nothing here copies or re-checks the views, so the binding stays
        // valid exactly as long as the inflated hierarchy does.
        this.rootView = rootView;
        this.btnBoxOfficeAccount = btnBoxOfficeAccount;
        this.btnMultichoiceAccount = btnMultichoiceAccount;
        this.centerMargin = centerMargin;
        this.constraintLayoutIvTvsBlock = constraintLayoutIvTvsBlock;
        this.dstvAccountSelectionBase = dstvAccountSelectionBase;
        this.dstvAccountSelectionNextTick = dstvAccountSelectionNextTick;
        this.dstvAccountSelectionNextTv = dstvAccountSelectionNextTv;
        this.etEnterAccountNumber = etEnterAccountNumber;
        this.ivDstvLogo = ivDstvLogo;
        this.leftMargin = leftMargin;
        this.llReferenceNumber = llReferenceNumber;
        this.rightMargin = rightMargin;
        this.scrollView = scrollView;
        this.subheadingBillPaymentsDstvAccountSelection = subheadingBillPaymentsDstvAccountSelection;
        this.textBlockMargin = textBlockMargin;
        this.thirtyGuideline = thirtyGuideline;
        this.topConstraintLayout = topConstraintLayout;
        this.tvEnterAccountNumber1 = tvEnterAccountNumber1;
        this.tvHeadingSelectAccount = tvHeadingSelectAccount;
        this.tvSubheadingBillPaymentsDstvAccountSelection = tvSubheadingBillPaymentsDstvAccountSelection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root captured at bind time; it is the view callers hand to the activity or
        // add to a container.
        return rootView;
    }

    @NonNull
    public static ik.emerge.velsario.databinding.ActivityBillPaymentsDstvAccountSelectionBinding inflate(
            LayoutInflater inflater) {
        // Convenience overload with no parent and no attach; the root's layout params stay
        // unresolved until a parent adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ik.emerge.velsario.databinding.ActivityBillPaymentsDstvAccountSelectionBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached on purpose: attaching through the inflater would return the parent,
        // and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_bill_payments_dstv_account_selection, parent, false);
        if (attachToParent) {
            // Manual attach; callers that pass attachToParent true must also pass a non-null
            // parent, or this throws NullPointerException.
            parent.addView(root);
        }
        // Both inflate paths converge here, so any missing view is reported by the same code in
        // bind.
        return bind(root);
    }

    @NonNull
    public static ik.emerge.velsario.databinding.ActivityBillPaymentsDstvAccountSelectionBinding bind(
            @NonNull View rootView) {
        // Lives outside the block so its last value survives the break and names the failing
        // lookup afterwards.
        int id;
        // Every null check breaks to this label; falling out of the block is the only way to reach
        // the throw, and a successful pass returns before it.
        missingId: {
            // Lookup order fixes which id gets reported: for example, if both the first button and
            // the scroll view were missing, only the first button's id would appear in the error.
            id = R.id.btnBoxOfficeAccount;
            MaterialButton btnBoxOfficeAccount = rootView.findViewById(id);
            if (btnBoxOfficeAccount == null) {
                break missingId;
            }

            id = R.id.btnMultichoiceAccount;
            MaterialButton btnMultichoiceAccount = rootView.findViewById(id);
            if (btnMultichoiceAccount == null) {
                break missingId;
            }

            id = R.id.center_margin;
            Guideline centerMargin = rootView.findViewById(id);
            if (centerMargin == null) {
                break missingId;
            }

            id = R.id.constraintLayout_iv_tvs_block;
            ConstraintLayout constraintLayoutIvTvsBlock = rootView.findViewById(id);
            if (constraintLayoutIvTvsBlock == null) {
                break missingId;
            }

            id = R.id.dstv_account_selection_base;
            ImageView dstvAccountSelectionBase = rootView.findViewById(id);
            if (dstvAccountSelectionBase == null) {
                break missingId;
            }

            id = R.id.dstv_account_selection_next_tick;
            ImageView dstvAccountSelectionNextTick = rootView.findViewById(id);
            if (dstvAccountSelectionNextTick == null) {
                break missingId;
            }

            id = R.id.dstv_account_selection_next_tv;
            TextView dstvAccountSelectionNextTv = rootView.findViewById(id);
            if (dstvAccountSelectionNextTv == null) {
                break missingId;
            }

            id = R.id.et_enter_account_number;
            EditText etEnterAccountNumber = rootView.findViewById(id);
            if (etEnterAccountNumber == null) {
                break missingId;
            }

            id = R.id.iv_dstv_logo;
            ImageView ivDstvLogo = rootView.findViewById(id);
            if (ivDstvLogo == null) {
                break missingId;
            }

            id = R.id.left_margin;
            Guideline leftMargin = rootView.findViewById(id);
            if (leftMargin == null) {
                break missingId;
            }

            id = R.id.ll_reference_number;
            LinearLayout llReferenceNumber = rootView.findViewById(id);
            if (llReferenceNumber == null) {
                break missingId;
            }

            id = R.id.right_margin;
            Guideline rightMargin = rootView.findViewById(id);
            if (rightMargin == null) {
                break missingId;
            }

            // Searched from the root like every other id, and findViewById also matches the root
            // itself, so a lookup succeeds wherever the id sits in the hierarchy.
            id = R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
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

            id = R.id.thirty_guideline;
            Guideline thirtyGuideline = rootView.findViewById(id);
            if (thirtyGuideline == null) {
                break missingId;
            }

            id = R.id.top_constraint_layout;
            ConstraintLayout topConstraintLayout = rootView.findViewById(id);
            if (topConstraintLayout == null) {
                break missingId;
            }

            id = R.id.tv_enter_account_number1;
            TextView tvEnterAccountNumber1 = rootView.findViewById(id);
            if (tvEnterAccountNumber1 == null) {
                break missingId;
            }

            id = R.id.tv_heading_select_account;
            TextView tvHeadingSelectAccount = rootView.findViewById(id);
            if (tvHeadingSelectAccount == null) {
                break missingId;
            }

            id = R.id.tv_subheading_bill_payments_dstv_account_selection;
            TextView tvSubheadingBillPaymentsDstvAccountSelection = rootView.findViewById(id);
            if (tvSubheadingBillPaymentsDstvAccountSelection == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout only after every child lookup has passed; a root
            // of another type fails here with ClassCastException, not with the missing-id error.
            return new ActivityBillPaymentsDstvAccountSelectionBinding((ConstraintLayout) rootView,
                    btnBoxOfficeAccount, btnMultichoiceAccount, centerMargin, constraintLayoutIvTvsBlock,
                    dstvAccountSelectionBase, dstvAccountSelectionNextTick, dstvAccountSelectionNextTv,
                    etEnterAccountNumber, ivDstvLogo, leftMargin, llReferenceNumber, rightMargin, scrollView,
                    subheadingBillPaymentsDstvAccountSelection, textBlockMargin, thirtyGuideline, topConstraintLayout,
                    tvEnterAccountNumber1, tvHeadingSelectAccount, tvSubheadingBillPaymentsDstvAccountSelection);
        }
        // Converts the id that broke out of the block into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Prefixes the resource name with a message taken from the string table by index and
        // throws NullPointerException, so an incomplete layout fails as soon as bind runs.
        throw new NullPointerException(StringTable.get(23546).concat(missingId));
    }
}
