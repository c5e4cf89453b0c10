/*
 * Displays cash advance figures in an activity that has a two-page tabbed pager and a table of
 * payments. On creation it builds the pager and then starts two asynchronous SOAP requests. The
 * advance-detail request fills the shared total fields and writes them into the gauge and summary
 * views. The settlements request passes each returned payment to the payment table and adds it to
 * a running total. One progress dialog spans both requests: GetAdvanceDetails opens it, and the
 * settlements callbacks or the advance-detail failure paths close it. Server amounts are divided
 * by 100 before display and all pass through one currency formatter.
 */
package ik.emerge.velsario.uicontrollers.cashadvance;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.belrirex.sdk.io.soap.SoapSDKBase;
import com.belrirex.sdk.offers.data.soap.appGetAdvanceDetailsResponse;
import com.belrirex.sdk.transaction.data.soap.appLastSettlementsResponse;
import com.google.gson.Gson;

import ik.emerge.velsario.R;
import ik.emerge.velsario.fragment.CashAdvanceHistoryFragment;
import ik.emerge.velsario.fragment.CashAdvanceSummaryFragment;

import java.text.DecimalFormat;

import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings2.StringTable;

/**
 * Keeps the figures from both requests in fields so the callbacks, which run later, can fill views
 * and keep a running payment total across calls.
 */
public class CashAdvanceStats extends Hilt_CashAdvanceStats {

    /**
     * Each startProgress call creates a new instance here, and stopProgress dismisses whichever
     * instance is held, so startProgress must run first.
     */
    private ProgressDialog progress_dialog;

    CashAdvanceStatsAdapter statsAdapter;

    PagerTabStrip statsTabStrip;

    ViewPager statsPager;

    /**
     * Running sum of settled payment amounts, already divided by 100. Each addTransactionsToScreen
     * call adds to it, and the total row shows it.
     */
    double totalPayments = 0D;
    /**
     * These figures are set together in the advance-detail success callback. Most are server
     * integers divided by 100; the percentage is parsed from text and the commission and fees are
     * derived from the others.
     */
    double totalOwing = 0D;
    double totalPaid = 0D;
    double totalRemaining = 0D;
    double percentDeducted = 0D;
    double commissionFee = 0D;
    double fees = 0D;
    String payOffDate;
    double totalGivenToMerchant = 0D;
    double balanceBroughtForward = 0D;

    /**
     * Prefix added to the log messages written by the request code.
     */
    String CONTEXT_NAME = StringTable.get(43620);

    /**
     * Counts the payments already handed to addTransactionsToScreen and selects which of the five
     * table rows the next payment fills, so any payment past the fifth only adds to the total.
     */
    int trxCount = 0;

    /**
     * Backs the two tabs: position 0 is the summary fragment and position 1 the history fragment,
     * and the length of the titles array fixes the page count at two.
     */
    public class CashAdvanceStatsAdapter extends FragmentPagerAdapter {

        private final String[] pageTitles = {StringTable.get(2311), StringTable.get(2312)};

        public CashAdvanceStatsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Builds a new fragment instance on each call; the null default is not reached while
            // getCount returns 2.
            switch (i) {
                case 0:
                    return new CashAdvanceSummaryFragment();
                case 1:
                    return new CashAdvanceHistoryFragment();
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
            return pageTitles[position];
        }

        @Override
        public int getCount() {
            return pageTitles.length;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_cash_advance_stats);

        setupActionBar(R.string.cash_advance_loan);

        statsTabStrip = findViewById(R.id.pager_title_strip);
        statsTabStrip.setTextColor(getResources().getColor(R.color.phi_white));
        statsTabStrip.setBackgroundColor(this.getResources().getColor(R.color.phi_red));
        statsTabStrip.setTabIndicatorColor(this.getResources().getColor(
                R.color.phi_white));

        statsAdapter = new CashAdvanceStatsAdapter(getSupportFragmentManager());
        statsPager = findViewById(R.id.cash_advance_stats_pager);
        statsPager.setAdapter(statsAdapter);

        // GetAdvanceDetails must run first because it creates the dialog that the callbacks of
        // getSettledPayments dismiss. Neither request waits for the other, so their replies can
        // arrive in either order.
        GetAdvanceDetails();
        getSettledPayments();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the activity, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The given-to-merchant text is read from the field rather than from a parameter, so that
     * field must be set before this call, as the success callback does.
     */
    private void setSummaryDetails(double totalFee, double totalDebt, double totalPayout, double outstanding, double percentDeducted, String lastPayment, double totalCommissionFee, double balanceBroughtForward) {
        TextView txt_total = findViewById(R.id.total_debt);
        TextView txt_fees = findViewById(R.id.total_fees);
        TextView txt_given_to_merchant = findViewById(R.id.given_to_merchant);
        TextView txt_totalPayout = findViewById(R.id.payout_to_date);
        TextView txt_totalOutstanding = findViewById(R.id.outstanding);
        TextView txt_payOffDate = findViewById(R.id.pay_off_date);
        TextView txt_deducted = findViewById(R.id.percentage_deducted);
        TextView txtBalanceBroughtForward = findViewById(R.id.brought_forward_amount);

        txt_given_to_merchant.setText(formatPaymentAmount(totalGivenToMerchant));
        txt_fees.setText(formatPaymentAmount(totalFee));
        txt_total.setText(formatPaymentAmount(totalDebt));
        txt_totalPayout.setText(formatPaymentAmount(totalPayout));
        txt_totalOutstanding.setText(formatPaymentAmount(outstanding));
        // The percentage is shown as the raw double between two table strings, so 3.5 appears as
        // 3.5 and 4 appears as 4.0.
        txt_deducted.setText(StringTable.get(43660) + percentDeducted + StringTable.get(43661));
        txt_payOffDate.setText(lastPayment);
        txtBalanceBroughtForward.setText(formatPaymentAmount(balanceBroughtForward));
    }

    /**
     * Fills the gauge texts and bar. The percentage is computed twice from the same inputs, once
     * for the label and once for the bar.
     */
    private void addDetails(Double totalCashAdvanced, Double totalPayoutToDate, Double totalOutstanding) {
        TextView borrowedText = findViewById(R.id.dash_total_cash_advanced_text);
        TextView payoutToDateText = findViewById(R.id.dash_total_payout_to_date_text);
        TextView outstandingText = findViewById(R.id.dash_total_outstanding_text);
        TextView percentComplete = findViewById(R.id.dash_builder_guage_percentage);
        ProgressBar bar = findViewById(R.id.dash_builder_guage_bar);

        borrowedText.setText(getString(R.string.total_cash_advanced, formatPaymentAmount(totalCashAdvanced)));
        payoutToDateText.setText(getString(R.string.total_paid_so_far, formatPaymentAmount(totalPayoutToDate)));
        outstandingText.setText(getString(R.string.remaining_outstanding, formatPaymentAmount(totalOutstanding)));
        percentComplete.setText(formattedPercentComplete(totalCashAdvanced, totalPayoutToDate) + StringTable.get(43623));
        bar.setProgress(formattedPercentComplete(totalCashAdvanced, totalPayoutToDate));
    }

    /**
     * Gives the paid share of the total, rounded to the nearest whole percent: 2500 paid of 10000
     * gives 25, and 3333 of 10000 gives 33. With both at zero, the NaN result rounds to 0.
     */
    private int formattedPercentComplete(double totalCashAdvanced, double totalPayoutToDate) {
        double per = totalPayoutToDate * 100 / totalCashAdvanced;
        return (int) Math.round(per);
    }

    /**
     * Builds a new DecimalFormat on each call from a table pattern, then wraps the formatted
     * number in the display_currency resource string.
     */
    private String formatPaymentAmount(double amount) {
        DecimalFormat formatter = new DecimalFormat(StringTable.get(43656));

        return getString(R.string.display_currency, formatter.format(amount));
    }

    public void paymentClickHandler(View view) {

    }

    /**
     * Only the re-qualify button acts, by starting CashAdvanceRequalify; clicks from any other
     * view fall through the switch and do nothing.
     */
    public void caHistoryClickHandler(View view) {
        switch (view.getId()) {
            case R.id.re_qualify_now_button:
                Intent startCashAdvance = new Intent(this, CashAdvanceRequalify.class);
                startActivity(startCashAdvance);
                break;
        }

    }

    /**
     * Keeps the text before the first occurrence of one table token, then splits it on a second
     * token: the year comes before its first occurrence, the month between first and last, and the
     * day after the last. The result is joined as day, separator, month text, separator, year. If
     * the first token is absent, indexOf gives -1 and substring throws
     * StringIndexOutOfBoundsException.
     */
    private String formatLastPaymentDate(String paymentDate) {
        int dateIndex = paymentDate.indexOf(StringTable.get(43624));

        String finalDate = paymentDate.substring(0, dateIndex);

        String year = finalDate.substring(0, finalDate.indexOf(StringTable.get(43625)));
        Log.i(StringTable.get(43626), year);
        String monthDay = finalDate.substring(finalDate.indexOf(StringTable.get(43625)) + 1);
        Log.i(StringTable.get(43627), monthDay);
        // The second token must appear at least twice in the date part; with only one occurrence,
        // monthDay holds none, lastIndexOf gives -1 and substring(0, -1) throws.
        String month = monthDay.substring(0, monthDay.lastIndexOf(StringTable.get(43625)));
        Log.i(StringTable.get(43628), month);
        String day = monthDay.substring(monthDay.lastIndexOf(StringTable.get(43625)) + 1);
        Log.i(StringTable.get(43627), day);

        Log.i(StringTable.get(43629), day);

        String monthText;

        // Map the month part of the date to its display text
        if (month.equals(StringTable.get(43630))) {
            monthText = StringTable.get(43643);
        } else if (month.equals(StringTable.get(43631))) {
            monthText = StringTable.get(43644);
        } else if (month.equals(StringTable.get(43632))) {
            monthText = StringTable.get(43645);
        } else if (month.equals(StringTable.get(43633))) {
            monthText = StringTable.get(43646);
        } else if (month.equals(StringTable.get(43634))) {
            monthText = StringTable.get(43647);
        } else if (month.equals(StringTable.get(43635))) {
            monthText = StringTable.get(43648);
        } else if (month.equals(StringTable.get(43636))) {
            monthText = StringTable.get(43649);
        } else if (month.equals(StringTable.get(43637))) {
            monthText = StringTable.get(43650);
        } else if (month.equals(StringTable.get(43638))) {
            monthText = StringTable.get(43651);
        } else if (month.equals(StringTable.get(43639))) {
            monthText = StringTable.get(43652);
        } else if (month.equals(StringTable.get(43640))) {
            monthText = StringTable.get(43653);
        } else if (month.equals(StringTable.get(43641))) {
            monthText = StringTable.get(43654);
        } else {
            // A month value that matches none of the twelve entries gets this fallback text
            // instead of an exception.
            monthText = StringTable.get(43642);
        }

        return day + StringTable.get(43655) + monthText + StringTable.get(43655) + year;
    }

    /**
     * The dialog is indeterminate and not cancelable, so the user cannot dismiss it; it stays up
     * until stopProgress runs.
     */
    private void startProgress() {
        progress_dialog = new ProgressDialog(this, R.style.DialogTheme);
        progress_dialog.setTitle(R.string.login_title);
        progress_dialog.setMessage(StringTable.get(43662));
        progress_dialog.setIndeterminate(true);
        progress_dialog.setCancelable(false);
        progress_dialog.show();
    }

    private void stopProgress() {
        progress_dialog.dismiss();
        Log.d(StringTable.get(43663), StringTable.get(43664));
    }

    /**
     * Its success path fills the fields and views but does not dismiss the dialog; the settlements
     * callbacks close it.
     */
    private void GetAdvanceDetails() {
        startProgress();

        try {

            SoapSDKBase.getAdvanceDetail().done(new DoneCallback<appGetAdvanceDetailsResponse>() {
                @Override
                public void onDone(appGetAdvanceDetailsResponse result) {
                    Log.i(StringTable.get(34642), CONTEXT_NAME + StringTable.get(34641));
                    // Fields and views change only when the description matches the table's
                    // success text; any other reply leaves the zero defaults and the views as they
                    // were.
                    if (result.responseDesc.equals(StringTable.get(34643))) {
                        Log.i(StringTable.get(34642),
                                CONTEXT_NAME + StringTable.get(34644) + result.response.total_repayable
                                        + StringTable.get(34645)
                                        + result.response.given_to_merchant + StringTable.get(34646) + result.response.repaid_to_date
                                        + StringTable.get(34647) + result.response.outstanding);

                        // The cast to double before dividing keeps the fraction, so 12345 gives
                        // 123.45 and not 123.
                        totalOwing = (double) result.response.total_repayable / 100;
                        totalGivenToMerchant = (double) result.response.given_to_merchant / 100;
                        totalPaid = (double) result.response.repaid_to_date / 100;
                        totalRemaining = (double) result.response.outstanding / 100;
                        // Parses the percentage text up to the first occurrence of a table marker;
                        // if the marker is missing, the index is -1 and substring throws.
                        percentDeducted = Double.valueOf(result.response.percentage
                                .substring(0, result.response.percentage.indexOf(StringTable.get(34648))));
                        payOffDate = formatLastPaymentDate(result.response.estimated_last_date);
                        // Commission is the deducted percentage plus a fixed 2.75, so 8 becomes
                        // 10.75.
                        commissionFee = percentDeducted + 2.75D;
                        // Fees are the repayable amount beyond what was given: 11000 repayable on
                        // 10000 given leaves 1000.
                        fees = totalOwing - totalGivenToMerchant;
                        balanceBroughtForward = (double) result.response.balance_brought_forward / 100;

                        // The gauge uses the repayable total as its base, so the bar shows the
                        // amount repaid out of the amount repayable.
                        addDetails(totalOwing, totalPaid, totalRemaining);
                        setSummaryDetails(fees, totalOwing, totalPaid, totalRemaining, percentDeducted, payOffDate, commissionFee, balanceBroughtForward);
                    }
                }
            }).fail(new FailCallback() {
                @Override
                public void onFail(final Object o) {
                    // Moves the toast and the dialog dismissal onto the main thread, whichever
                    // thread reports the failure.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(StringTable.get(49862), CONTEXT_NAME + StringTable.get(49861) + o.toString());
                            Toast.makeText(CashAdvanceStats.this, StringTable.get(49863), Toast.LENGTH_LONG).show();
                            stopProgress();
                        }
                    });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(StringTable.get(43622), CONTEXT_NAME + StringTable.get(43621) + e.getMessage());
            stopProgress();
        }
    }

    /**
     * Passes each returned settlement to addTransactionsToScreen in the order returned. It
     * dismisses the dialog on every success reply and on failure.
     */
    private void getSettledPayments() {

        try {
            SoapSDKBase.getLastSettlements().done(new DoneCallback<appLastSettlementsResponse>() {
                @Override
                public void onDone(appLastSettlementsResponse result) {
                    Log.i(StringTable.get(34674), CONTEXT_NAME + StringTable.get(34673));
                    // Rows are added only on a matching success description, but the stopProgress
                    // call below runs either way.
                    if (result.responseDesc.equals(StringTable.get(34675))) {
                        Log.i(StringTable.get(34674), CONTEXT_NAME + StringTable.get(34676));
                        Log.i(StringTable.get(34674),
                                CONTEXT_NAME + StringTable.get(34677) +
                                        new Gson().toJson(result.response.result).toString());

                        try {
                            JSONObject transactions = new JSONObject();

                            // The typed result is turned back into JSON text with Gson and parsed
                            // again as a JSONArray so each entry can be read by key; a result that
                            // does not serialise to an array throws JSONException.
                            JSONArray trxArray = new JSONArray(new Gson().toJson(result.response.result).toString());

                            // An empty list shows the no-payments label instead of any rows.
                            if(trxArray.length() > 0) {
                                for (int i = 0; i < trxArray.length(); i++) {
                                    JSONObject json = trxArray.getJSONObject(i);

                                    double amt = json.getDouble(StringTable.get(34678));
                                    String date = json.getString(StringTable.get(34679));

                                    // Divided by 100 as with the advance totals, so 4550 becomes
                                    // 45.5.
                                    double amtDub = amt / 100;

                                    addTransactionsToScreen(date, amtDub);

                                    Log.i(StringTable.get(34674),
                                            CONTEXT_NAME + StringTable.get(34680) + amt
                                                    + StringTable.get(34681) + date);
                                }
                            } else {
                                TextView noPaymentsLabel = findViewById(R.id.no_payments_label);
                                noPaymentsLabel.setVisibility(View.VISIBLE);
                            }

                        } catch (JSONException e) {
                            // A parse failure shows a toast, but rows added before the failing
                            // entry stay on screen.
                            e.printStackTrace();

                            Log.e(StringTable.get(34683),
                                    CONTEXT_NAME + StringTable.get(34682) + e.getMessage());

                            Toast.makeText(CashAdvanceStats.this, StringTable.get(34684), Toast.LENGTH_LONG).show();
                        }
                    }
                    stopProgress();
                }
            }).fail(new FailCallback() {
                @Override
                public void onFail(Object o) {
                    stopProgress();
                    Log.i(StringTable.get(34636), CONTEXT_NAME + StringTable.get(34635));
                    Toast.makeText(CashAdvanceStats.this, StringTable.get(34637), Toast.LENGTH_LONG).show();
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(StringTable.get(43658), CONTEXT_NAME + StringTable.get(43657) + ex.getMessage());
            Toast.makeText(this, StringTable.get(43659), Toast.LENGTH_LONG).show();
            stopProgress();
        }
    }

    /**
     * Adds one payment to the running total. For the first five calls it also reveals and fills
     * the matching row, and the first call also reveals the total label and amount. Later calls
     * only raise the total. The total row is rewritten and shown on every call; for example,
     * payments of 20.0 and 30.5 fill rows 1 and 2 and leave 50.5 in the total.
     */
    private void addTransactionsToScreen(String date, double amt) {

        totalPayments += amt;

        TextView date1 = findViewById(R.id.trans_summ_date_row1);
        TextView amount1 = findViewById(R.id.trans_summ_amount_row1);
        TextView date2 = findViewById(R.id.trans_summ_date_row2);
        TextView amount2 = findViewById(R.id.trans_summ_amount_row2);
        TextView date3 = findViewById(R.id.trans_summ_date_row3);
        TextView amount3 = findViewById(R.id.trans_summ_amount_row3);
        TextView date4 = findViewById(R.id.trans_summ_date_row4);
        TextView amount4 = findViewById(R.id.trans_summ_amount_row4);
        TextView date5 = findViewById(R.id.trans_summ_date_row5);
        TextView amount5 = findViewById(R.id.trans_summ_amount_row5);
        TextView totalLabel = findViewById(R.id.trans_summ_total_date_row);
        TextView totalAmount = findViewById(R.id.trans_summ_total_amount_row);

        TableRow row1 = findViewById(R.id.transaction_table_row_1);
        TableRow row2 = findViewById(R.id.transaction_table_row_2);
        TableRow row3 = findViewById(R.id.transaction_table_row_3);
        TableRow row4 = findViewById(R.id.transaction_table_row_4);
        TableRow row5 = findViewById(R.id.transaction_table_row_5);
        TableRow row6 = findViewById(R.id.transaction_table_row_last);

        // Row 1 has its own if, but the else-if chain below cannot match when trxCount is 0, so at
        // most one branch runs.
        if (trxCount == 0) {
            date1.setVisibility(View.VISIBLE);
            amount1.setVisibility(View.VISIBLE);
            totalLabel.setVisibility(View.VISIBLE);
            totalAmount.setVisibility(View.VISIBLE);

            date1.setText(formatLastPaymentDate(date));

            amount1.setText(formatPaymentAmount(amt));

            row1.setVisibility(View.VISIBLE);
        }
        if (trxCount == 1) {
            date2.setVisibility(View.VISIBLE);
            amount2.setVisibility(View.VISIBLE);

            date2.setText(formatLastPaymentDate(date));

            amount2.setText(formatPaymentAmount(amt));

            row2.setVisibility(View.VISIBLE);
        } else if (trxCount == 2) {
            date3.setVisibility(View.VISIBLE);
            amount3.setVisibility(View.VISIBLE);

            date3.setText(formatLastPaymentDate(date));

            amount3.setText(formatPaymentAmount(amt));

            row3.setVisibility(View.VISIBLE);
        } else if (trxCount == 3) {
            date4.setVisibility(View.VISIBLE);
            amount4.setVisibility(View.VISIBLE);

            date4.setText(formatLastPaymentDate(date));

            amount4.setText(formatPaymentAmount(amt));

            row4.setVisibility(View.VISIBLE);
        } else if (trxCount == 4) {
            date5.setVisibility(View.VISIBLE);
            amount5.setVisibility(View.VISIBLE);

            date5.setText(formatLastPaymentDate(date));

            amount5.setText(formatPaymentAmount(amt));

            row5.setVisibility(View.VISIBLE);
        }

        // Incremented after the branches so the next call fills the following row.
        trxCount++;

        totalAmount.setText(formatPaymentAmount(totalPayments));

        row6.setVisibility(View.VISIBLE);
    }
}
