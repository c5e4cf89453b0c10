/*
 * Shows the confirmation screen for a prepaid utility purchase or a free claim. onCreate takes the
 * meter number and utility type from AppPreferences and the claim flag and amount from the intent.
 * It then shows a progress wheel and runs MeterQueryTask on a new thread. The task's callback
 * fills the screen through populateScreen, opens the payment dialog, or shows a toast and closes
 * the activity. Once the screen is filled, the charge button either posts a free-utilities request
 * or builds a one-item Transaction and passes it to SelectPaymentMethodActivity.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belrirex.sdk.helper.PersistentHelper;
import com.belrirex.sdk.io.MsApiClient;
import com.belrirex.sdk.transaction.data.soap.BasketItem;
import com.belrirex.sdk.vend.data.AppFreeUtilsRequest;
import com.belrirex.sdk.vend.data.AppQueryMeterRequest;
import com.belrirex.sdk.vend.data.AppQueryMeterResponse;
import com.belrirex.sdk.vend.data.BFreeUtilsRequest;
import com.belrirex.sdk.vend.data.BQueryMeterRequest;
import com.belrirex.sdk.vend.data.MeterInfo;

import app.connector.AppPreferences;
import app.connector.FormatUtils;
import ik.emerge.velsario.R;
import ik.emerge.velsario.helper.utils.ExtensionsKt;
import ik.emerge.velsario.vend.modules.payment.ui.activities.SelectPaymentMethodActivity;
import app.strings2.StringTable;

import java.io.IOException;
import java.util.ArrayList;

public class PurchasePrepaidUtilities extends PurchasePrepaidUtilitiesBase {

    public String meterNumber;
    /**
     * Assigned this activity at the end of onCreate; the charge handler passes it to FormatUtils
     * and PersistentHelper.
     */
    public PurchasePrepaidUtilities context;
    /**
     * Filled by the meter query callback and dereferenced by populateScreen; it stays null until a
     * lookup succeeds.
     */
    public MeterInfo meterInfo ;
    /**
     * Amount in cents; every displayed amount divides it by 100.0, so 12550 is formatted as 125.5.
     */
    public long amountCents = 0;
    /**
     * populateScreen matches this against 101, 102 and 103 to pick the title and image.
     */
    public int utilityType = 0;
    public Boolean isClaim = false;

    /**
     * Default title, kept when utilityType matches none of the populateScreen cases.
     */
    public String utilityTitle = StringTable.get(37540);

    public final MsApiClient apiClient = new MsApiClient();

    /**
     * Needs meterInfo to be non-null, because it reads the meter fields directly; the callback
     * calls it only after the expected outcome code.
     */
    public static void populateScreen(final PurchasePrepaidUtilities context) {
        context.setContentView(R.layout.activity_purchase_prepaid_utilities);
        context.setActionBarWithTitle(R.string.title_activity_purchase_prepaid_utilities);
        Button button = (Button) context.findViewById(R.id.purchase_utilities_charge_btn);
        if (context.isClaim) {
            button.setText(R.string.button_claim);
        }
        TextView textView = (TextView) context.findViewById(R.id.tv_meter_number);
        TextView meterCustomerName = (TextView) context.findViewById(R.id.tv_customer_name);
        TextView meterCustomerAddress = (TextView) context.findViewById(R.id.tv_customer_address);
        TextView amount = (TextView) context.findViewById(R.id.tv_tran_desc_amount);
        TextView voucherTotal = (TextView) context.findViewById(R.id.tv_voucher_total);
        TextView description = (TextView) context.findViewById(R.id.tv_tran_desc_description);
        // setupButtons looks up buttons in this layout, so it has to run after setContentView has
        // inflated it.
        context.setupButtons();

        textView.setText(context.meterInfo.getMeterNumber());
        meterCustomerName.setText(String.format(StringTable.get(37541), context.meterInfo.getCustomerFirstName(), context.meterInfo.getCustomerLastName()));
        meterCustomerAddress.setText(context.meterInfo.getCustomerAddress());

        // The amount and voucher total get the same text: the currency symbol and the amount in
        // units, e.g. 5000 cents formats 50.0.
        amount.setText(String.format(StringTable.get(37542), FormatUtils.getCurrencySymbol(context), FormatUtils.createAmountFormat().format(context.amountCents / 100.0)));
        voucherTotal.setText(String.format(StringTable.get(37542), FormatUtils.getCurrencySymbol(context), FormatUtils.createAmountFormat().format(context.amountCents / 100.0)));

        ImageView payment_image = (ImageView) context.findViewById(R.id.iv_tran_desc_image);

        // utilityTitle chosen here is reused in the description below and in the basket item
        // description built by setupButtons.
        switch (context.utilityType) {
            case 101:
                context.utilityTitle = context.getString(R.string.button_buy_electricity);
                payment_image.setImageResource(R.drawable.vas_electricity);
                break;
            case 102:
                context.utilityTitle = context.getString(R.string.button_buy_gas);
                payment_image.setImageResource(R.drawable.vas_gas);
                break;
            case 103:
                context.utilityTitle = context.getString(R.string.button_buy_water);
                payment_image.setImageResource(R.drawable.vas_water);
                break;
        }

        // A claim puts only the utility title into its template; a purchase combines the currency
        // symbol and formatted amount with the title.
        if (context.isClaim) {
            description.setText(String.format(StringTable.get(37543), context.utilityTitle));
        } else {
            description.setText(
                    String.format(StringTable.get(37541),
                            FormatUtils.getCurrencySymbol(context) +
                                    FormatUtils.createAmountFormat().format(
                                            context.amountCents / 100.0), context.utilityTitle));
        }

    }

    // Looks up the meter and shows the purchase details once it is found
    public final class MeterQueryTask implements Runnable {

        /**
         * Built once in the constructor, with the meter number wrapped in a BQueryMeterRequest,
         * and sent by run.
         */
        public final AppQueryMeterRequest queryRequest = new AppQueryMeterRequest();
        public final Context context;

        public MeterQueryTask(Context context, String meterNumber) {
            BQueryMeterRequest request = new BQueryMeterRequest();
            this.context = context;
            request.setMeterNumber(meterNumber);
            queryRequest.setRequest(request);
        }

        @Override
        public void run() {
            try {
                // The result arrives through the Callback below rather than as a return value;
                // queryMeterNumber itself declares IOException.
                apiClient.queryMeterNumber(queryRequest,new retrofit2.Callback<AppQueryMeterResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<AppQueryMeterResponse> call, retrofit2.Response<AppQueryMeterResponse> response) {
                        Log.i(StringTable.get(20335), StringTable.get(20334));
                        // A null body shows an error and leaves the screen.
                        if (response.body() != null) {
                            // Both the outer and the inner response description must equal the
                            // same table entry before the meter details are used. isSuccessful is
                            // tested first, and && skips the field reads when it is false.
                            if (response.isSuccessful() && response.body().getResponseDesc().equals(StringTable.get(20336)) && response.body().getResponse().getResponseDesc().equals(StringTable.get(20336))) {
                                Log.i(StringTable.get(20335), StringTable.get(20337));
                                // Stored on the activity so populateScreen can read it after the
                                // screen switch.
                                meterInfo = response.body().getResponse().getMassmartResponse();
                                if(meterInfo != null) {
                                    String outcomeMessage = meterInfo.getOutcomeCode();
                                    // Only this outcome code counts as a found meter; the info is
                                    // saved to AppPreferences before the screen is drawn.
                                    if (StringTable.get(20338).equals(outcomeMessage)) {
                                        AppPreferences.saveMeterInfo(meterInfo);
                                        // Any exception while building the screen is printed and
                                        // the activity is closed.
                                        try {
                                            populateScreen(getOuter());
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                            onBackPressed();
                                        }
                                    } else {
                                        // An outcome text containing the txt_general resource
                                        // string is swapped for a fixed table message before it is
                                        // shown.
                                        if (meterInfo.getOutcomeText().contains(getResources().getString(R.string.txt_general))) {
                                            meterInfo.setOutcomeText(StringTable.get(20339));
                                        }
                                        // Each error branch pairs a toast with onBackPressed,
                                        // which this class overrides to call finish().
                                        showError(getOuter(), meterInfo.getOutcomeText());
                                        onBackPressed();
                                    }
                                } else {
                                    showError(getOuter(), StringTable.get(20340));
                                    onBackPressed();
                                }
                            } else if (response.isSuccessful() && response.body().getResponseDesc().equals(StringTable.get(20336)) && response.body().getResponse().getResponseDesc().contains(StringTable.get(20341))) {
                                // A successful response whose inner description contains this
                                // other entry keeps the screen open and opens the payment dialog,
                                // with the task's context and true.
                                Log.i(StringTable.get(20335), StringTable.get(20342));
                                showPaymentDialog(context, true);
                            } else {
                                showError(getOuter(), StringTable.get(20343));
                                onBackPressed();
                            }
                        } else {
                            showError(getOuter(), StringTable.get(20343));
                            onBackPressed();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<AppQueryMeterResponse> call, Throwable t) {
                        // A transport failure shows a fixed prefix followed by the throwable's
                        // message, then closes the screen.
                        showError(getOuter(), StringTable.get(20333) + t.getMessage());
                        onBackPressed();
                    }
                });
            } catch (IOException e) {
                // An IOException thrown when sending is only printed; no toast is shown.
                e.printStackTrace();
            }
        }

        /**
         * Inside the anonymous Callback, this refers to the callback, so the outer activity is
         * reached through this method.
         */
        final PurchasePrepaidUtilities getOuter() {
            return PurchasePrepaidUtilities.this;
        }
    }

    /**
     * The toast is also reported to the analytics session under this screen's name.
     */
    public static void showError(PurchasePrepaidUtilities purchasePrepaidUtilities, String msg) {
        ExtensionsKt.showToast(purchasePrepaidUtilities, msg, Toast.LENGTH_LONG, purchasePrepaidUtilities.session, purchasePrepaidUtilities.getScreenName());
    }

    public void setupButtons() {
        // Both handlers read isClaim, meterNumber and amountCents at click time, not when the
        // listeners are attached.
        Button button = (Button) findViewById(R.id.purchase_utilities_charge_btn);
        ((Button) findViewById(R.id.purchase_utilities_cancel_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed is overridden to finish(), so cancel simply closes the screen.
                onBackPressed();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClaim) {
                    // The progress wheel replaces the details layout while the free-utilities
                    // request runs; the result goes to PurchasePrepaidUtilitiesCallback.
                    setContentView(R.layout.progress_wheel);
                    AppFreeUtilsRequest request = new AppFreeUtilsRequest();
                    BFreeUtilsRequest bFreeUtilsRequest = new BFreeUtilsRequest();
                    bFreeUtilsRequest.setMeternumber(meterNumber);
                    request.setRequest(bFreeUtilsRequest);
                    try {
                        apiClient.freeUtilitiesPurchase(request, new PurchasePrepaidUtilitiesCallback(PurchasePrepaidUtilities.this));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {

                    // A purchase is a basket holding a single item keyed by the meter number, with
                    // amount and itemAmount both in cents.
                    final ArrayList<BasketItem> basket = new ArrayList<>();

                    BasketItem b = new BasketItem();
                    b.sku = meterNumber;
                    b.amount = amountCents;
                    b.nrItems = 1;

                    // Joins the currency symbol, the amount in units, a table separator and the
                    // utility title; for example 5000 cents formats 50.0 before the title is
                    // appended.
                    b.itemDescription = "" + FormatUtils.getCurrencySymbol(context) + (FormatUtils.createAmountFormat().format(amountCents / 100.00)) + StringTable.get(14934) + utilityTitle;

                    b.itemAmount = amountCents;
                    basket.add(b);
                    // amountCents is passed for both amount arguments of the Transaction, and the
                    // currency code comes from PersistentHelper.
                    final com.belrirex.sdk.datatypes.Transaction tran = new com.belrirex.sdk.datatypes.Transaction(com.belrirex.sdk.datatypes.Transaction.Type.TYPE_UTILITIES, amountCents, amountCents, PersistentHelper.getCurrencyCode(context), basket);
                    tran.txRef = StringTable.get(14935);
                    tran.airtimeDenominationId = StringTable.get(14936);
                    Log.i(StringTable.get(14938), StringTable.get(14937) + tran.basket.get(0).itemDescription);

                    // SelectPaymentMethodActivity receives four extras under table keys: the
                    // transaction amount, a fixed table string, the integer 10 and the whole
                    // Transaction.
                    Intent transaction = new Intent(PurchasePrepaidUtilities.this, SelectPaymentMethodActivity.class);
                    transaction.putExtra(StringTable.get(14939), tran.amount);
                    transaction.putExtra(StringTable.get(14940), StringTable.get(14941));
                    transaction.putExtra(StringTable.get(14942), 10);
                    transaction.putExtra(StringTable.get(14943), tran);

                    startActivity(transaction);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Thread thread;
        // The meter number and utility type come from AppPreferences rather than from the intent;
        // the claim flag and the amount come from intent extras.
        this.meterNumber = AppPreferences.getMeterNumber();
        this.utilityType = AppPreferences.getUtilityType();
        this.isClaim = getIntent().getBooleanExtra(StringTable.get(37544), false);
        // Casting the double extra to long drops any fraction, so 5000.9 becomes 5000 cents; a
        // missing extra gives 0.
        this.amountCents = (long) getIntent().getDoubleExtra(StringTable.get(37545), 0);

        // The meter query runs on its own named thread while the progress wheel is shown on the
        // UI.
        thread = new Thread(null, new MeterQueryTask(this, this.meterNumber), StringTable.get(37546));
        setContentView(R.layout.progress_wheel);
        setActionBarWithTitle(R.string.title_activity_purchase_prepaid_utilities);
        thread.start();

        this.context = this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button finishes the activity, and the default handling still runs after
        // it.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterConnectorReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // startAuthentication runs on every resume, while onPause only unregisters the connector
        // receiver.
        startAuthentication();
    }

    @Override
    public void onBackPressed() {
        // Every error path in the meter callback, and the cancel button, close the screen through
        // this override.
        finish();
    }

}
