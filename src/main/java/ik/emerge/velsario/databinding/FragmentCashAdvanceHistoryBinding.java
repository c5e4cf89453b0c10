/*
 * Builds a typed holder for the views of the cash advance history layout. inflate creates the
 * layout from R.layout.fragment_cash_advance_history and passes it to bind. bind looks up
 * twenty-six child views by id under a LinearLayout root and stores them in final fields. bind
 * checks the lookups in a fixed order and stops at the first one that returns null, throwing a
 * NullPointerException that names that id, so every returned binding has all fields set. Callers
 * reach the views through the public fields and the root through getRoot.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/**
 * Implements ViewBinding through getRoot. Instances come only from bind, because the constructor
 * is private.
 */
public final class FragmentCashAdvanceHistoryBinding implements ViewBinding {
    /**
     * First view bind checks, so a layout without R.id.btnGetCash fails before any other lookup is
     * tried.
     */
    @NonNull
    public final Button btnGetCash;
    /**
     * Typed as LinearLayout, so bind's findViewById result is cast to that type on assignment.
     */
    @NonNull
    public final LinearLayout cashAdvanceRequalification;
    @NonNull
    public final TextView owing;
    @NonNull
    public final ProgressBar pbarCashAdvanceProgress;
    /**
     * Looked up right after pbarCashAdvanceProgress; both are plain view references with no values
     * set by this class.
     */
    @NonNull
    public final TextView percentRemaining;
    /**
     * Private, unlike the child views; it is the same view passed to bind, cast to LinearLayout,
     * and is exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * First of six TableRow fields bound from ids seperator1 to seperator6, spelled as the ids are
     * spelled.
     */
    @NonNull
    public final TableRow seperator1;
    @NonNull
    public final TableRow seperator2;
    @NonNull
    public final TableRow seperator3;
    @NonNull
    public final TableRow seperator4;
    @NonNull
    public final TableRow seperator5;
    @NonNull
    public final TableRow seperator6;
    /**
     * Checked after all six separator rows and before any payment amount or date view.
     */
    @NonNull
    public final TextView tvNoPayments;
    /**
     * First of five numbered amount views. bind looks up all five amounts before it looks up any
     * date view.
     */
    @NonNull
    public final TextView tvPaymentAmount1;
    @NonNull
    public final TextView tvPaymentAmount2;
    @NonNull
    public final TextView tvPaymentAmount3;
    @NonNull
    public final TextView tvPaymentAmount4;
    @NonNull
    public final TextView tvPaymentAmount5;
    /**
     * Dates are looked up from index 1 to 5 after the amounts. Nothing in this class ties an
     * amount to a date beyond their shared suffix.
     */
    @NonNull
    public final TextView tvPaymentDate1;
    @NonNull
    public final TextView tvPaymentDate2;
    @NonNull
    public final TextView tvPaymentDate3;
    @NonNull
    public final TextView tvPaymentDate4;
    @NonNull
    public final TextView tvPaymentDate5;
    /**
     * The last four fields are checked in the order total amount, total text, total paid, total
     * remaining.
     */
    @NonNull
    public final TextView tvPaymentTotalAmount;
    @NonNull
    public final TextView tvPaymentTotalTxt;
    @NonNull
    public final TextView tvTotalPaid;
    @NonNull
    public final TextView tvTotalRemaining;

    private FragmentCashAdvanceHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCash,
                                              @NonNull LinearLayout cashAdvanceRequalification, @NonNull TextView owing,
                                              @NonNull ProgressBar pbarCashAdvanceProgress,
                                              @NonNull TextView percentRemaining, @NonNull TableRow seperator1,
                                              @NonNull TableRow seperator2, @NonNull TableRow seperator3,
                                              @NonNull TableRow seperator4, @NonNull TableRow seperator5,
                                              @NonNull TableRow seperator6, @NonNull TextView tvNoPayments,
                                              @NonNull TextView tvPaymentAmount1, @NonNull TextView tvPaymentAmount2,
                                              @NonNull TextView tvPaymentAmount3, @NonNull TextView tvPaymentAmount4,
                                              @NonNull TextView tvPaymentAmount5, @NonNull TextView tvPaymentDate1,
                                              @NonNull TextView tvPaymentDate2, @NonNull TextView tvPaymentDate3,
                                              @NonNull TextView tvPaymentDate4, @NonNull TextView tvPaymentDate5,
                                              @NonNull TextView tvPaymentTotalAmount,
                                              @NonNull TextView tvPaymentTotalTxt, @NonNull TextView tvTotalPaid,
                                              @NonNull TextView tvTotalRemaining) {
        this.rootView = rootView;
        this.btnGetCash = btnGetCash;
        this.cashAdvanceRequalification = cashAdvanceRequalification;
        this.owing = owing;
        this.pbarCashAdvanceProgress = pbarCashAdvanceProgress;
        this.percentRemaining = percentRemaining;
        this.seperator1 = seperator1;
        this.seperator2 = seperator2;
        this.seperator3 = seperator3;
        this.seperator4 = seperator4;
        this.seperator5 = seperator5;
        this.seperator6 = seperator6;
        this.tvNoPayments = tvNoPayments;
        this.tvPaymentAmount1 = tvPaymentAmount1;
        this.tvPaymentAmount2 = tvPaymentAmount2;
        this.tvPaymentAmount3 = tvPaymentAmount3;
        this.tvPaymentAmount4 = tvPaymentAmount4;
        this.tvPaymentAmount5 = tvPaymentAmount5;
        this.tvPaymentDate1 = tvPaymentDate1;
        this.tvPaymentDate2 = tvPaymentDate2;
        this.tvPaymentDate3 = tvPaymentDate3;
        this.tvPaymentDate4 = tvPaymentDate4;
        this.tvPaymentDate5 = tvPaymentDate5;
        this.tvPaymentTotalAmount = tvPaymentTotalAmount;
        this.tvPaymentTotalTxt = tvPaymentTotalTxt;
        this.tvTotalPaid = tvTotalPaid;
        this.tvTotalRemaining = tvTotalRemaining;
    }

    /**
     * Returns the exact reference stored from bind, so it is the view that inflate created or the
     * view the caller passed to bind.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot resolve
     * the root's layout params against a container.
     */
    @NonNull
    public static FragmentCashAdvanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashAdvanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root gets layout params generated by it, but always passes false
        // for attach, so the view is added below only when attachToParent is true. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_cash_advance_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates the lookups to bind, so inflate fails in the same way bind does when the
        // layout lacks one of the views.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required ids, because findViewById searches
     * rootView and its descendants. rootView itself must also be a LinearLayout for the final cast
     * to succeed.
     */
    @NonNull
    public static FragmentCashAdvanceHistoryBinding bind(@NonNull View rootView) {
        // id tracks the view currently being looked up. Each step overwrites it before its lookup,
        // so when a lookup returns null the nested ifs fall through to the throw with id still
        // naming that view. Example: if btnGetCash is found but cashAdvanceRequalification is not,
        // id equals R.id.cashAdvanceRequalification when the throw runs.
        int id = R.id.btnGetCash;
        Button btnGetCash = rootView.findViewById(R.id.btnGetCash);
        if (btnGetCash != null) {
            id = R.id.cashAdvanceRequalification;
            LinearLayout cashAdvanceRequalification = rootView.findViewById(R.id.cashAdvanceRequalification);
            if (cashAdvanceRequalification != null) {
                id = R.id.owing;
                TextView owing = rootView.findViewById(R.id.owing);
                if (owing != null) {
                    id = R.id.pbarCashAdvanceProgress;
                    ProgressBar pbarCashAdvanceProgress = rootView.findViewById(R.id.pbarCashAdvanceProgress);
                    if (pbarCashAdvanceProgress != null) {
                        id = R.id.percentRemaining;
                        TextView percentRemaining = rootView.findViewById(R.id.percentRemaining);
                        if (percentRemaining != null) {
                            // The six separator rows are checked in order from 1 to 6. A layout
                            // missing only seperator4 fails with that id even if seperator5 and
                            // seperator6 exist.
                            id = R.id.seperator1;
                            TableRow seperator1 = rootView.findViewById(R.id.seperator1);
                            if (seperator1 != null) {
                                id = R.id.seperator2;
                                TableRow seperator2 = rootView.findViewById(R.id.seperator2);
                                if (seperator2 != null) {
                                    id = R.id.seperator3;
                                    TableRow seperator3 = rootView.findViewById(R.id.seperator3);
                                    if (seperator3 != null) {
                                        id = R.id.seperator4;
                                        TableRow seperator4 = rootView.findViewById(R.id.seperator4);
                                        if (seperator4 != null) {
                                            id = R.id.seperator5;
                                            TableRow seperator5 = rootView.findViewById(R.id.seperator5);
                                            if (seperator5 != null) {
                                                id = R.id.seperator6;
                                                TableRow seperator6 = rootView.findViewById(R.id.seperator6);
                                                if (seperator6 != null) {
                                                    id = R.id.tvNoPayments;
                                                    TextView tvNoPayments = rootView.findViewById(R.id.tvNoPayments);
                                                    if (tvNoPayments != null) {
                                                        // The amounts are looked up before the dates. This
                                                        // order decides which id is reported when several
                                                        // views are absent; for example, with
                                                        // tvPaymentAmount5 and tvPaymentDate1 both missing,
                                                        // the error names tvPaymentAmount5.
                                                        id = R.id.tvPaymentAmount1;
                                                        TextView tvPaymentAmount1 = rootView.findViewById(R.id.tvPaymentAmount1);
                                                        if (tvPaymentAmount1 != null) {
                                                            id = R.id.tvPaymentAmount2;
                                                            TextView tvPaymentAmount2 = rootView.findViewById(R.id.tvPaymentAmount2);
                                                            if (tvPaymentAmount2 != null) {
                                                                id = R.id.tvPaymentAmount3;
                                                                TextView tvPaymentAmount3 = rootView.findViewById(R.id.tvPaymentAmount3);
                                                                if (tvPaymentAmount3 != null) {
                                                                    id = R.id.tvPaymentAmount4;
                                                                    TextView tvPaymentAmount4 = rootView.findViewById(R.id.tvPaymentAmount4);
                                                                    if (tvPaymentAmount4 != null) {
                                                                        id = R.id.tvPaymentAmount5;
                                                                        TextView tvPaymentAmount5 = rootView.findViewById(R.id.tvPaymentAmount5);
                                                                        if (tvPaymentAmount5 != null) {
                                                                            id = R.id.tvPaymentDate1;
                                                                            TextView tvPaymentDate1 = rootView.findViewById(R.id.tvPaymentDate1);
                                                                            if (tvPaymentDate1 != null) {
                                                                                id = R.id.tvPaymentDate2;
                                                                                TextView tvPaymentDate2 = rootView.findViewById(R.id.tvPaymentDate2);
                                                                                if (tvPaymentDate2 != null) {
                                                                                    id = R.id.tvPaymentDate3;
                                                                                    TextView tvPaymentDate3 = rootView.findViewById(R.id.tvPaymentDate3);
                                                                                    if (tvPaymentDate3 != null) {
                                                                                        id = R.id.tvPaymentDate4;
                                                                                        TextView tvPaymentDate4 = rootView.findViewById(R.id.tvPaymentDate4);
                                                                                        if (tvPaymentDate4 != null) {
                                                                                            id = R.id.tvPaymentDate5;
                                                                                            TextView tvPaymentDate5 = rootView.findViewById(R.id.tvPaymentDate5);
                                                                                            if (tvPaymentDate5 != null) {
                                                                                                // These four lookups are the last ones. A layout
                                                                                                // that has every other view but lacks
                                                                                                // tvTotalRemaining gets through twenty-five checks
                                                                                                // and reports only that id.
                                                                                                id = R.id.tvPaymentTotalAmount;
                                                                                                TextView tvPaymentTotalAmount = rootView.findViewById(R.id.tvPaymentTotalAmount);
                                                                                                if (tvPaymentTotalAmount != null) {
                                                                                                    id = R.id.tvPaymentTotalTxt;
                                                                                                    TextView tvPaymentTotalTxt = rootView.findViewById(R.id.tvPaymentTotalTxt);
                                                                                                    if (tvPaymentTotalTxt != null) {
                                                                                                        id = R.id.tvTotalPaid;
                                                                                                        TextView tvTotalPaid = rootView.findViewById(R.id.tvTotalPaid);
                                                                                                        if (tvTotalPaid != null) {
                                                                                                            id = R.id.tvTotalRemaining;
                                                                                                            TextView tvTotalRemaining = rootView.findViewById(R.id.tvTotalRemaining);
                                                                                                            if (tvTotalRemaining != null) {
                                                                                                                // Reached only when all twenty-six lookups
                                                                                                                // succeeded. If rootView is not a LinearLayout, the
                                                                                                                // cast throws ClassCastException here instead of
                                                                                                                // NullPointerException.
                                                                                                                return new FragmentCashAdvanceHistoryBinding((LinearLayout) rootView,
                                                                                                                        btnGetCash, cashAdvanceRequalification, owing,
                                                                                                                        pbarCashAdvanceProgress, percentRemaining, seperator1,
                                                                                                                        seperator2, seperator3, seperator4, seperator5,
                                                                                                                        seperator6, tvNoPayments, tvPaymentAmount1, tvPaymentAmount2,
                                                                                                                        tvPaymentAmount3, tvPaymentAmount4, tvPaymentAmount5,
                                                                                                                        tvPaymentDate1, tvPaymentDate2, tvPaymentDate3, tvPaymentDate4,
                                                                                                                        tvPaymentDate5, tvPaymentTotalAmount, tvPaymentTotalTxt,
                                                                                                                        tvTotalPaid, tvTotalRemaining);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the StringTable.get(60243) text followed by the full resource name of id,
        // in the package:type/entry form that getResourceName returns.
        throw new NullPointerException(StringTable.get(60243).concat(rootView.getResources().getResourceName(id)));
    }
}
