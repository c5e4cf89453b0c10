/*
 * Binds a wallet top-up confirmation layout to typed references for its toolbar, charge button,
 * link container and amount and label text views. Either inflate overload creates the layout
 * detached and passes its root to bind. bind checks ids one at a time in a fixed order, throwing
 * on the first missing one, and otherwise constructs the binding with every field non-null.
 * getRoot returns the root view that bind received.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class ActivityConfirmTopUpWalletBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * MaterialToolbar is looked up from the layout like any other child; this binding does not
     * attach it to an activity as an action bar.
     */
    @NonNull
    public final MaterialToolbar appToolbar;

    @NonNull
    public final MaterialButton confirmTopUpWalletChargeButton;

    @NonNull
    public final ConstraintLayout confirmTopUpWalletLearnLinkContainer;

    @NonNull
    public final TextView confirmTopUpWalletLearnLinkTextView;

    @NonNull
    public final TextView confirmTopUpWalletTopUpAmountTextView;

    @NonNull
    public final TextView confirmTopUpWalletTopUpChargesTextView;

    /**
     * The name is used as it stands; bind resolves it from its own id like the other amount
     * fields, with no special handling.
     */
    @NonNull
    public final TextView confirmTopUpWalletTopUpTotalIkAmountTextView;

    @NonNull
    public final TextView confirmTopUpWalletTxtv1;

    @NonNull
    public final TextView confirmTopUpWalletTxtv2;

    @NonNull
    public final TextView confirmTopUpWalletTxtv3;

    /**
     * Only bind calls this, after confirming that each view exists, so no argument is ever null
     * here.
     */
    private ActivityConfirmTopUpWalletBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialToolbar appToolbar, @NonNull MaterialButton confirmTopUpWalletChargeButton,
            @NonNull ConstraintLayout confirmTopUpWalletLearnLinkContainer,
            @NonNull TextView confirmTopUpWalletLearnLinkTextView,
            @NonNull TextView confirmTopUpWalletTopUpAmountTextView,
            @NonNull TextView confirmTopUpWalletTopUpChargesTextView,
            @NonNull TextView confirmTopUpWalletTopUpTotalIkAmountTextView, @NonNull TextView confirmTopUpWalletTxtv1,
            @NonNull TextView confirmTopUpWalletTxtv2, @NonNull TextView confirmTopUpWalletTxtv3) {
        // Stores references, not copies; the views remain owned by the inflated hierarchy.
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.confirmTopUpWalletChargeButton = confirmTopUpWalletChargeButton;
        this.confirmTopUpWalletLearnLinkContainer = confirmTopUpWalletLearnLinkContainer;
        this.confirmTopUpWalletLearnLinkTextView = confirmTopUpWalletLearnLinkTextView;
        this.confirmTopUpWalletTopUpAmountTextView = confirmTopUpWalletTopUpAmountTextView;
        this.confirmTopUpWalletTopUpChargesTextView = confirmTopUpWalletTopUpChargesTextView;
        this.confirmTopUpWalletTopUpTotalIkAmountTextView = confirmTopUpWalletTopUpTotalIkAmountTextView;
        this.confirmTopUpWalletTxtv1 = confirmTopUpWalletTxtv1;
        this.confirmTopUpWalletTxtv2 = confirmTopUpWalletTxtv2;
        this.confirmTopUpWalletTxtv3 = confirmTopUpWalletTxtv3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed into bind, already cast to ConstraintLayout there.
        return rootView;
    }

    @NonNull
    public static ik.emerge.velsario.databinding.ActivityConfirmTopUpWalletBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root element's layout_ attributes are not resolved until
        // a container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ik.emerge.velsario.databinding.ActivityConfirmTopUpWalletBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, because doing so would return the parent instead of
        // this layout's root, which bind needs.
        View root = inflater.inflate(R.layout.activity_confirm_top_up_wallet, parent, false);
        if (attachToParent) {
            // Attaches afterwards when asked; a null parent with attachToParent true throws
            // NullPointerException here.
            parent.addView(root);
        }
        // Shares the single lookup-and-validate path with direct callers of bind.
        return bind(root);
    }

    @NonNull
    public static ik.emerge.velsario.databinding.ActivityConfirmTopUpWalletBinding bind(@NonNull View rootView) {
        // Outside the labeled block so the failing id is still readable after a break.
        int id;
        // Each failed lookup breaks here to the error path; only a complete set of views reaches
        // the return.
        missingId: {
            // Checked first, so a layout missing both the toolbar and a later view reports the
            // toolbar.
            id = R.id.app_toolbar;
            MaterialToolbar appToolbar = rootView.findViewById(id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.confirm_top_up_wallet_charge_button;
            MaterialButton confirmTopUpWalletChargeButton = rootView.findViewById(id);
            if (confirmTopUpWalletChargeButton == null) {
                break missingId;
            }

            id = R.id.confirm_top_up_wallet_learn_link_container;
            ConstraintLayout confirmTopUpWalletLearnLinkContainer = rootView.findViewById(id);
            if (confirmTopUpWalletLearnLinkContainer == null) {
                break missingId;
            }

            id = R.id.confirm_top_up_wallet_learn_link_text_view;
            TextView confirmTopUpWalletLearnLinkTextView = rootView.findViewById(id);
            if (confirmTopUpWalletLearnLinkTextView == null) {
                break missingId;
            }

            id = R.id.confirm_top_up_wallet_top_up_amount_text_view;
            TextView confirmTopUpWalletTopUpAmountTextView = rootView.findViewById(id);
            if (confirmTopUpWalletTopUpAmountTextView == null) {
                break missingId;
            }

            id = R.id.confirm_top_up_wallet_top_up_charges_text_view;
            TextView confirmTopUpWalletTopUpChargesTextView = rootView.findViewById(id);
            if (confirmTopUpWalletTopUpChargesTextView == null) {
                break missingId;
            }

            id = R.id.confirm_top_up_wallet_top_up_total_ik_amount_text_view;
            TextView confirmTopUpWalletTopUpTotalIkAmountTextView = rootView.findViewById(id);
            if (confirmTopUpWalletTopUpTotalIkAmountTextView == null) {
                break missingId;
            }

            id = R.id.confirm_top_up_wallet_txtv1;
            TextView confirmTopUpWalletTxtv1 = rootView.findViewById(id);
            if (confirmTopUpWalletTxtv1 == null) {
                break missingId;
            }

            id = R.id.confirm_top_up_wallet_txtv2;
            TextView confirmTopUpWalletTxtv2 = rootView.findViewById(id);
            if (confirmTopUpWalletTxtv2 == null) {
                break missingId;
            }

            id = R.id.confirm_top_up_wallet_txtv3;
            TextView confirmTopUpWalletTxtv3 = rootView.findViewById(id);
            if (confirmTopUpWalletTxtv3 == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout happens last; a root of another type throws
            // ClassCastException even though every child was found.
            return new ActivityConfirmTopUpWalletBinding((ConstraintLayout) rootView, appToolbar,
                    confirmTopUpWalletChargeButton, confirmTopUpWalletLearnLinkContainer,
                    confirmTopUpWalletLearnLinkTextView, confirmTopUpWalletTopUpAmountTextView,
                    confirmTopUpWalletTopUpChargesTextView, confirmTopUpWalletTopUpTotalIkAmountTextView,
                    confirmTopUpWalletTxtv1, confirmTopUpWalletTxtv2, confirmTopUpWalletTxtv3);
        }
        // Reached only by a break; resolves the failing id to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Joins a string-table prefix fetched by index with that name and throws
        // NullPointerException, so a layout missing a required view fails immediately rather than
        // later at first use.
        throw new NullPointerException(StringTable.get(12125).concat(missingId));
    }
}
