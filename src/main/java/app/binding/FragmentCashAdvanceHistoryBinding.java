/*
 * Holds direct references to the views of the fragment_cash_advance_history layout, so callers
 * reach them without repeated lookups. Both inflate overloads inflate that layout unattached and
 * hand its root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when every lookup succeeds. The first id not found ends the search, and its
 * resource name is appended to a StringTable message in a thrown NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ik.emerge.velsario.R;
import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable once built; each field is final and set once by the constructor.
 */
public final class FragmentCashAdvanceHistoryBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's top
     * element has to be one.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * Wraps the included view found under cashAdvanceHistoryItemsComponent, built by that
     * component's own bind.
     */
    @NonNull
    public final CashAdvanceHistoryComponentBinding cashAdvanceHistoryItems;
    @NonNull
    public final LinearLayout cashAdvanceRequalification;
    @NonNull
    public final TextView owing;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView percentRemaining;
    /**
     * Found under the id seperator6, which is spelled differently from this field name.
     */
    @NonNull
    public final TableRow separator;
    @NonNull
    public final TextView noPayments;
    @NonNull
    public final TextView paymentTotalAmount;
    @NonNull
    public final TextView paymentTotalText;
    @NonNull
    public final TextView totalPaid;
    @NonNull
    public final TextView totalRemaining;

    /**
     * Stores the views as given without checking them; only bind guarantees that each was actually
     * found in the layout.
     */
    public FragmentCashAdvanceHistoryBinding(@NonNull LinearLayout root, @NonNull CashAdvanceHistoryComponentBinding cashAdvanceHistoryItems, @NonNull LinearLayout cashAdvanceRequalification, @NonNull TextView owing, @NonNull ProgressBar progressBar, @NonNull TextView percentRemaining, @NonNull TableRow separator, @NonNull TextView noPayments, @NonNull TextView paymentTotalAmount, @NonNull TextView paymentTotalText, @NonNull TextView totalPaid, @NonNull TextView totalRemaining) {
        this.root = root;
        this.cashAdvanceHistoryItems = cashAdvanceHistoryItems;
        this.cashAdvanceRequalification = cashAdvanceRequalification;
        this.owing = owing;
        this.progressBar = progressBar;
        this.percentRemaining = percentRemaining;
        this.separator = separator;
        this.noPayments = noPayments;
        this.paymentTotalAmount = paymentTotalAmount;
        this.paymentTotalText = paymentTotalText;
        this.totalPaid = totalPaid;
        this.totalRemaining = totalRemaining;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentCashAdvanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashAdvanceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so inflate returns the layout's own root rather than the
        // parent, which is what bind must receive; the parent still supplies layout params, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_cash_advance_history, parent, false);
        if (attachToParent) {
            // Taking this branch needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCashAdvanceHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Every break leaves id holding the first missing view's id; only the all-found path
        // returns from inside this block.
        missingId: {
            // btn_get_cash must be present for bind to succeed, but the view found is not stored
            // in any field.
            View view0 = ViewBindings.findChildViewById(rootView, R.id.btn_get_cash);
            if (view0 == null) {
                id = R.id.btn_get_cash;
                break missingId;
            }

            View view1 = ViewBindings.findChildViewById(rootView, R.id.cashAdvanceHistoryItemsComponent);
            // This test is positive: the found case nests all later lookups, and a null result
            // falls through to the id assignment after this if-block.
            if (view1 != null) {
                CashAdvanceHistoryComponentBinding cashAdvanceHistoryItems = CashAdvanceHistoryComponentBinding.bind(view1);
                // Each lookup casts to the expected widget type, so a view of the wrong type under
                // a right id throws ClassCastException instead of the missing-view exception.
                LinearLayout cashAdvanceRequalification = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cash_advance_requalification);
                if (cashAdvanceRequalification == null) {
                    id = R.id.cash_advance_requalification;
                    break missingId;
                }

                TextView owing = (TextView) ViewBindings.findChildViewById(rootView, R.id.owing);
                if (owing == null) {
                    id = R.id.owing;
                    break missingId;
                }

                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbar_cash_advance_progress);
                if (progressBar == null) {
                    id = R.id.pbar_cash_advance_progress;
                    break missingId;
                }

                TextView percentRemaining = (TextView) ViewBindings.findChildViewById(rootView, R.id.percent_remaining);
                if (percentRemaining == null) {
                    id = R.id.percent_remaining;
                    break missingId;
                }

                TableRow separator = (TableRow) ViewBindings.findChildViewById(rootView, R.id.seperator6);
                if (separator == null) {
                    id = R.id.seperator6;
                    break missingId;
                }

                TextView noPayments = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoPayments);
                if (noPayments == null) {
                    id = R.id.tvNoPayments;
                    break missingId;
                }

                TextView paymentTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_payment_total_amount);
                if (paymentTotalAmount == null) {
                    id = R.id.tv_payment_total_amount;
                    break missingId;
                }

                TextView paymentTotalText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_payment_total_txt);
                if (paymentTotalText == null) {
                    id = R.id.tv_payment_total_txt;
                    break missingId;
                }

                TextView totalPaid = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_total_paid);
                if (totalPaid == null) {
                    id = R.id.tv_total_paid;
                    break missingId;
                }

                TextView totalRemaining = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_total_remaining);
                if (totalRemaining == null) {
                    id = R.id.tv_total_remaining;
                    break missingId;
                }

                // The root is cast only after all lookups succeed, so a missing child is reported
                // before a root of the wrong type would be.
                return new FragmentCashAdvanceHistoryBinding((LinearLayout) rootView, cashAdvanceHistoryItems, cashAdvanceRequalification, owing, progressBar, percentRemaining, separator, noPayments, paymentTotalAmount, paymentTotalText, totalPaid, totalRemaining);
            }

            // Reached only when cashAdvanceHistoryItemsComponent was null.
            id = R.id.cashAdvanceHistoryItemsComponent;
        }

        // getResourceName turns the numeric id back into a package:type/name string; for example,
        // a missing owing view gives a name ending in id/owing.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringTable text followed directly by that resource name.
        throw new NullPointerException(StringTable.get(14501).concat(missingId));

    }
}
