/*
 * Screen for picking airtime vouchers and collecting them into a stored transaction before
 * checkout. onCreate shows a progress layout and starts DenominationLoader on its own thread. On a
 * successful reply the loader rewrites the cached denominations, switches to the selection layout,
 * binds the views and wires the spinners and buttons. The provider spinner fills the type spinner,
 * and the add button writes a TransactionItem against the first stored Transaction. The voucher
 * badge, the five-voucher cap and openCheckout all read that same stored transaction.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belrirex.sdk.VariableManager;
import com.belrirex.sdk.io.MsApiClient;
import com.belrirex.sdk.vend.prepaid.data.old.AirtimeDenomination;
import com.belrirex.sdk.vend.prepaid.data.old.AppGetMassmartAirtimeDenominationsRequest;
import com.belrirex.sdk.vend.prepaid.data.old.AppGetMassmartAirtimeDenominationsResponse;
import com.belrirex.sdk.vend.prepaid.data.old.bAirtimeMassmartRequest;
import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import ik.emerge.velsario.checkout.ui.activities.CheckoutActivity;
import ik.emerge.velsario.datatypes.Transaction;
import ik.emerge.velsario.datatypes.TransactionItem;

import app.strings2.StringTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View and spinner fields stay null until the loader's success branch binds them, so code that can
 * run earlier, such as updateVoucherCount from onResume, has to check for null.
 */
@Deprecated
public class SelectVasAirtime extends VasAirtimeActivityBase {

    /**
     * Rows for the chosen provider; each row supplies one type spinner entry after the
     * placeholder. The list is refilled on every provider selection.
     */
    public ArrayList<AirtimeDenomination> typeDenominations;
    /**
     * Read once in setupProviderSpinner; row i becomes provider spinner position i + 1, after the
     * placeholder at position 0.
     */
    public ArrayList<AirtimeDenomination> providerDenominations;
    public MaterialButton chargeAirtimeButton;
    public MaterialButton addVoucherButton;
    public Spinner serviceProviderSpinner;
    public Spinner amountSpinner;
    public Spinner prepaidTypeSpinner;
    /**
     * The chained assignment also gives selectedType the same starting string, and selectedType's
     * own declaration has no initializer, so that value stays.
     */
    public String selectedProvider = selectedType = StringTable.get(53457);
    public String selectedType;
    public ImageButton cartButton;
    /**
     * Cleared by resetSpinners; the add button only reads it once the amount spinner is past its
     * placeholder.
     */
    public AirtimeDenomination selectedDenomination = null;
    public static final int DEFAULT_CODE = 0;
    public TextView voucherCountText;
    public TextView voucherDetailsText;
    public TextView voucherTotalText;
    public RelativeLayout voucherCountLayout;
    /**
     * Overwritten as a side effect by getVoucherCount and openCheckout with the first transaction
     * the database returns.
     */
    public Transaction currentTransaction;

    /**
     * Sums the amount field of every TransactionItem keyed by the prefix plus the stored
     * transaction's reference; items with amounts 1, 1 and 2 give 4. Any failure, including get(0)
     * on an empty result, is printed and returns 0 or whatever was summed before the failure.
     */
    public final int getVoucherCount() {
        String referencePrefix = StringTable.get(53470);
        int voucherCount = 0;
        Transaction transaction;
        try {
            transaction = (currentTransaction = Transaction.retrieveFromDB(StringTable.get(53471), null, null, true)
                    .get(0));
            List<TransactionItem> existingItems = TransactionItem.query(referencePrefix + transaction.reference, null, null,
                    true);
            for (TransactionItem item : existingItems) {
                voucherCount += item.amount;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return voucherCount;
    }

    /**
     * The charge and cart buttons both go through openCheckout, so both refuse checkout in the
     * same way when the transaction has no items.
     */
    public void setClickListeners() {
        chargeAirtimeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectVasAirtime.openCheckout(SelectVasAirtime.this);
                    }
                }
        );

        addVoucherButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The error text doubles as a sentinel. The checks run provider, then
                        // type, then amount, and keep only the first failing message; position 0
                        // on each spinner is its placeholder entry.
                        String noError = StringTable.get(36006);
                        String error;
                        // Every selection must be made before a voucher can be added
                        if (serviceProviderSpinner.getSelectedItemPosition() == 0
                                || selectedProvider.equals(noError)) {
                            error = StringTable.get(36007);
                        } else if (prepaidTypeSpinner.getSelectedItemPosition() == 0
                                || selectedType.equals(noError)) {
                            error = StringTable.get(36008);
                        } else if (amountSpinner.getSelectedItemPosition() == 0) {
                            error = StringTable.get(36009);
                        } else {
                            error = noError;
                        }

                        if (!error.equals(noError)) {
                            showToast(error);
                        } else if (getVoucherCount() >= 5) {
                            // The cap is checked against the database before writing, so a count
                            // of 4 still allows an add and any count of 5 or more is refused.
                            showToast(StringTable.get(36010));
                        } else {
                            Transaction activeTransaction;
                            // Reuses the first stored transaction. If the lookup throws, including
                            // when none exists, a new Transaction is created and saved so its
                            // reference can key the new item.
                            try {
                                activeTransaction = Transaction.retrieveFromDB(StringTable.get(36011), null,
                                        null, true).get(0);
                            } catch (Exception exception) {
                                activeTransaction = new Transaction(StringTable.get(36012), StringTable.get(36013),
                                        StringTable.get(36014), 0L, -1, StringTable.get(36015), 0,
                                        StringTable.get(36016), 0, null, -1);

                                try {
                                    activeTransaction.saveToDB(true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // The key is a prefix plus the transaction reference, the same shape
                            // that getVoucherCount and openCheckout query by. The amount string
                            // must be a plain integer for Long.parseLong; "2500" parses to 2500.
                            TransactionItem item = new TransactionItem(StringTable.get(36017) + activeTransaction.reference,
                                    activeTransaction.reference, selectedDenomination.description,
                                    selectedDenomination.appDescription,
                                    1, Long.parseLong(selectedDenomination.amount),
                                    selectedDenomination.barcode
                            );

                            try {
                                item.save(true);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }

                            // Adds the same parsed amount to the transaction cost; a cost of 1000
                            // plus "2500" becomes 3500, which the following save stores.
                            activeTransaction.cost += Long.parseLong(selectedDenomination.amount);

                            try {
                                activeTransaction.saveToDB(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Refreshes the badge from the database, then clears type and amount
                            // and returns the provider spinner to its placeholder for the next
                            // voucher.
                            SelectVasAirtime.this.updateVoucherCount();
                            SelectVasAirtime.this.resetSpinners(true, true);
                        }
                    }
                }
        );

        cartButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectVasAirtime.openCheckout(SelectVasAirtime.this);
                    }
                }
        );
    }

    /**
     * Checkout opens only when the first stored transaction has at least one item under the
     * prefixed reference. Any lookup failure, such as no transaction at all, counts as empty and
     * shows a toast instead. The extra's value 4 is passed unchanged to CheckoutActivity.
     */
    public static void openCheckout(SelectVasAirtime ctx) {
        Intent redirectIntent;
        String referencePrefix = StringTable.get(53466);
        boolean hasItems;

        try {
            ctx.currentTransaction = Transaction.retrieveFromDB(StringTable.get(53467), null, null, true)
                    .get(0);

            hasItems = TransactionItem.query(referencePrefix + ctx.currentTransaction.reference, null, null, true).size() != 0;
        } catch (Exception e) {
            e.printStackTrace();
            hasItems = false;
        }

        if (hasItems) {
            redirectIntent = new Intent(ctx, CheckoutActivity.class);
            redirectIntent.putExtra(StringTable.get(53468), 4
            );
            ctx.startActivity(redirectIntent);
        } else {
            ctx.showToast(StringTable.get(53469));
        }
    }

    /**
     * Can be called before the selection layout exists: onResume runs it while the progress layout
     * is shown and voucherCountLayout is still null, so the view update is skipped. At zero the
     * badge is set INVISIBLE, which keeps its space in the layout.
     */
    public final void updateVoucherCount() {
        int voucherCount;
        try {
            voucherCount = getVoucherCount();
        } catch (Exception e) {
            e.printStackTrace();
            voucherCount = 0;
        }

        if (voucherCountLayout != null) {
            voucherCountText.setText(String.valueOf(voucherCount));
            if (voucherCount > 0) {
                voucherCountLayout.setVisibility(View.VISIBLE);
            } else {
                voucherCountLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Details text, total text and selectedDenomination are reset on every call. The two flags
     * choose which dependent spinners to clear, and clearing the type also resets selectedType and
     * moves the provider spinner back to position 0.
     */
    public final void resetSpinners(boolean type, boolean denomination) {
        voucherDetailsText.setVisibility(View.INVISIBLE);
        voucherTotalText.setVisibility(View.INVISIBLE);
        selectedDenomination = null;
        if (denomination) {
            amountSpinner.setAdapter(null);
        }
        if (type) {
            prepaidTypeSpinner.setAdapter(null);
            selectedType = StringTable.get(53472);
            serviceProviderSpinner.setSelection(0);
        }
    }

    /**
     * Builds the provider spinner with a placeholder at position 0, followed by one entry for each
     * stored row's provider name.
     */
    public final void setupProviderSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (this, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        serviceProviderSpinner.setAdapter(adapter);

        adapter.add(StringTable.get(53473));

        try {
            providerDenominations = AirtimeDenomination.retrieveFromDB(
                    null,
                    null,
                    null,
                    StringTable.get(53474),
                    null,
                    true
            );

        } catch (Exception e) {
            e.printStackTrace();
        }

        for (AirtimeDenomination denomination : providerDenominations) {
            adapter.add(denomination.airtimeServiceProvider);
        }

        serviceProviderSpinner.setSelection(0);

        serviceProviderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // emptyProvider and selectedProvider both start as the same looked-up string. At
                // the placeholder position that string resets the icon; otherwise selectedProvider
                // is replaced by the chosen entry.
                String emptyProvider = selectedProvider = StringTable.get(35982);

                if (position != 0) {
                    selectedProvider = serviceProviderSpinner.getSelectedItem().toString();
                    setProviderIcon(SelectVasAirtime.this, selectedProvider,
                            R.id.service_provider_icon);
                    // Builds the type query's filter text by placing the chosen provider name
                    // between two fixed fragments.
                    final String whereClause = StringTable.get(35983) + selectedProvider + StringTable.get(35984);

                    try {
                        typeDenominations = AirtimeDenomination.retrieveFromDB(
                                null,
                                whereClause,
                                null,
                                StringTable.get(35985),
                                null,
                                true
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Each provider change gives the type spinner a fresh adapter, so types from
                    // the previous provider do not remain; position 0 is again a placeholder.
                    prepaidTypeSpinner = findViewById(R.id.prepaid_type_spinner);
                    final ArrayAdapter<String> prepaidTypeAdapter = new ArrayAdapter<>
                            (SelectVasAirtime.this, android.R.layout.simple_spinner_item);

                    prepaidTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    prepaidTypeSpinner.setAdapter(prepaidTypeAdapter);
                    prepaidTypeAdapter.add(StringTable.get(35986));
                    for (AirtimeDenomination denomination : typeDenominations) {
                        prepaidTypeAdapter.add(denomination.airtimeType);
                    }

                    prepaidTypeSpinner.setSelection(0);

                    // Type selection is handled by VasTypeSelectedListener, which is given this
                    // activity and so can reach its fields and methods.
                    prepaidTypeSpinner.setOnItemSelectedListener(new VasTypeSelectedListener(SelectVasAirtime.this));

                } else {
                    SelectVasAirtime.setProviderIcon(SelectVasAirtime.this, emptyProvider, R.id.service_provider_icon);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Finds a provider's logo by comparing the name against looked-up strings in turn.
     * Objects.equals accepts a null name, and an unmatched name gets the fallback image. The
     * prepaid type icon always gets the same image, and any other view id changes nothing.
     */
    public static void setProviderIcon(SelectVasAirtime ctx, String pVasProvider, int viewId) {
        if (viewId == R.id.service_provider_icon) {
            ImageView providerIcon = ctx.findViewById(viewId);
            if (Objects.equals(pVasProvider, StringTable.get(53458))) {
                providerIcon.setImageResource(R.drawable.vas_vodacom_logo);

            } else if (Objects.equals(pVasProvider, StringTable.get(53459))) {
                providerIcon.setImageResource(R.drawable.vas_mtn_logo);

            } else if (Objects.equals(pVasProvider, StringTable.get(53460))) {
                providerIcon.setImageResource(R.drawable.vas_telkom_logo);

            } else if (Objects.equals(pVasProvider, StringTable.get(53461))) {
                providerIcon.setImageResource(R.drawable.vas_cellc_logo);

            } else if (Objects.equals(pVasProvider, StringTable.get(53462))) {
                providerIcon.setImageResource(R.drawable.vas_electrisity_icon);

            } else if (Objects.equals(pVasProvider, StringTable.get(53463))) {
                providerIcon.setImageResource(R.drawable.vas_price_logo);

            } else if (Objects.equals(pVasProvider, StringTable.get(53464))) {
                providerIcon.setImageResource(R.drawable.vas_speed_logo);

            } else if (Objects.equals(pVasProvider, StringTable.get(53465))) {
                providerIcon.setImageResource(R.drawable.vas_discount_warehouse_logo);

            } else {
                providerIcon.setImageResource(R.drawable.imagelight);
            }

        } else if (viewId == R.id.prepaid_type_icon) {
            ImageView prepaidTypeIcon = ctx.findViewById(viewId);
            prepaidTypeIcon.setImageResource(R.drawable.vas_airtime_icon);
        }
    }

    /**
     * Built on the main thread in onCreate, with the request and API client created once in the
     * constructor. run executes on the loader thread and only issues the call; the reply is
     * handled in the callback.
     */
    public final class DenominationLoader implements Runnable {

        public final Context context;
        public final MsApiClient client;
        public final AppGetMassmartAirtimeDenominationsRequest request;

        public DenominationLoader(Context context) {
            this.context = context;
            bAirtimeMassmartRequest airtymRequest = new bAirtimeMassmartRequest();
            request = new AppGetMassmartAirtimeDenominationsRequest();
            request.setRequest(airtymRequest);
            this.client = new MsApiClient();
        }

        @Override
        public void run() {
            try {
                // An exception thrown while issuing the call is only printed; the reply itself
                // arrives in onResponse or onFailure.
                client.getAirtimeMassmartBarcodes(request, new Callback<AppGetMassmartAirtimeDenominationsResponse>() {
                    @Override
                    public void onResponse(
                            Call<AppGetMassmartAirtimeDenominationsResponse> call,
                            Response<AppGetMassmartAirtimeDenominationsResponse> response) {
                        String responsePrefix = StringTable.get(13003);
                        Log.i(StringTable.get(13004), StringTable.get(13005));
                        // When the body is null no branch runs, so nothing is shown or changed.
                        if (response.body() != null) {
                            String success = StringTable.get(13006);
                            String tag = StringTable.get(13007);
                            // The data branch needs both the outer and the nested descriptions to
                            // equal the success text. The next branch accepts a nested description
                            // that only contains another looked-up text and opens the payment
                            // dialog instead.
                            if (response.isSuccessful() && response.body().getResponseDesc().equals(success)
                                    && response.body().getResponse().getResponseDesc().equals(success)) {
                                Log.i(tag, StringTable.get(13008));
                                List<com.belrirex.sdk.vend.prepaid.data.AirtimeDenomination> receivedDenominations =
                                        response.body().getResponse().getAirtimeDenomination();
                                ArrayList<AirtimeDenomination> denominations = new ArrayList<>();
                                // Opens the database with the application context before any
                                // AirtimeDenomination read or write below.
                                VariableManager.initDatabase(SelectVasAirtime.this.getApplicationContext());
                                for (com.belrirex.sdk.vend.prepaid.data.AirtimeDenomination denomination : receivedDenominations) {
                                    // The amount is stored as its String.valueOf text, which the
                                    // add button later parses back with Long.parseLong.
                                    denominations.add(new AirtimeDenomination(denomination.getAirtimeServiceProvider(),
                                            denomination.getAirtimeType(), String.valueOf(denomination.getAmount()),
                                            denomination.getBarcode(), denomination.getDescription(),
                                            denomination.getAppDescription()));
                                }
                                Boolean result;
                                try {
                                    // Rows are deleted only when some exist, then every received
                                    // denomination is saved. Any exception sets result to false,
                                    // so the selection layout is not shown.
                                    ArrayList<AirtimeDenomination> storedDenominations = AirtimeDenomination.retrieveFromDB(
                                            null, null, null, null, null, true);
                                    // Replace the cached denominations with the ones just received
                                    if (storedDenominations.size() != 0) {
                                        AirtimeDenomination.deleteTableData();
                                    }
                                    for (AirtimeDenomination denomination : denominations) {
                                        storedDenominations.add(denomination);
                                        denomination.saveToDB(false);
                                    }
                                    result = Boolean.TRUE;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    result = Boolean.FALSE;
                                }
                                if (result) {
                                    // The layout switches only after the cache is rewritten, so
                                    // setupProviderSpinner reads the new rows. Each view is bound
                                    // before the call that uses it, and the buttons are bound
                                    // before setClickListeners.
                                    SelectVasAirtime.this.setContentView(R.layout.activity_select_vas_airtime);
                                    setActionBarWithTitle(R.string.title_select_airtime);
                                    SelectVasAirtime.this.voucherDetailsText = findViewById(R.id.tv_voucher_details);
                                    voucherTotalText = findViewById(R.id.tv_voucher_total);
                                    SelectVasAirtime.this.serviceProviderSpinner =
                                            findViewById(R.id.service_provider_spinner);
                                    SelectVasAirtime.this.amountSpinner = findViewById(R.id.amount_spinner);
                                    SelectVasAirtime.this.prepaidTypeSpinner = findViewById(R.id.prepaid_type_spinner);
                                    voucherCountText = findViewById(R.id.txt_airtym_voucher_count);
                                    voucherCountLayout = findViewById(R.id.rl_txt_airtym_voucher_count);
                                    updateVoucherCount();
                                    SelectVasAirtime.this.setupProviderSpinner();
                                    SelectVasAirtime.this.cartButton = findViewById(R.id.airtime_cart);
                                    SelectVasAirtime.this.chargeAirtimeButton = findViewById(R.id.charge_airtime_btn);
                                    SelectVasAirtime.this.addVoucherButton = findViewById(R.id.add_voucher_btn);
                                    SelectVasAirtime.this.setClickListeners();
                                }
                            } else if (response.isSuccessful() && response.body().getResponseDesc().equals(success)
                                    && response.body().getResponse().getResponseDesc().contains(StringTable.get(13009))) {
                                Log.i(tag, StringTable.get(13010));
                                // The dialog uses the context the loader was built with, which is
                                // this activity.
                                showPaymentDialog(context, true);
                            } else {
                                // Logs the reply's code and description and shows a generic toast.
                                // If building that text hits a null, the HTTP message is logged
                                // and shown instead. Either way the screen closes through
                                // onBackPressed.
                                try {
                                    Log.i(tag, responsePrefix + response.body().getResponseCode() + StringTable.get(13011) +
                                            response.body().getResponseDesc());
                                    showToast(StringTable.get(13012));
                                } catch (NullPointerException nullPointerException) {
                                    Log.i(tag, responsePrefix + response.message());
                                    showToast(response.message());
                                }
                                SelectVasAirtime.this.onBackPressed();
                            }
                        }
                    }

                    @Override
                    public void onFailure(
                            Call<AppGetMassmartAirtimeDenominationsResponse> call,
                            Throwable t) {
                        // A null message skips the toast. A message containing the
                        // connection-error text gets the connection message and any other gets the
                        // general failure message; the screen then closes in every case.
                        if (t.getMessage() != null) {
                            if (t.getMessage().contains(getString(R.string.connection_error))) {
                                showToast(getString(R.string.connection_error_msg));
                            } else {
                                showToast(getString(R.string.connection_failure_msg));
                            }
                        }
                        SelectVasAirtime.this.onBackPressed();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Appends each denomination after whatever the adapter already holds, then selects position 0
     * and attaches the amount listener. This method only fills the adapter; attaching it to
     * amountSpinner is left to the caller.
     */
    public final void populateAmountSpinner(
            ArrayList<AirtimeDenomination> denominations,
            DenominationAdapter amountAdapter) {

        for (AirtimeDenomination denomination : denominations) {
            amountAdapter.add(denomination);
        }

        amountSpinner.setSelection(0);
        amountSpinner.setOnItemSelectedListener(new AmountSelectedListener(SelectVasAirtime.this));
    }

    /**
     * Long toast centred on the screen, with its default offsets halved.
     */
    public final void showToast(String message) {
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
        toast.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so the two calls stay paired across the
        // lifecycle. updateVoucherCount then refreshes the badge when the screen returns, for
        // example from checkout.
        registerConnectorReceiver();
        updateVoucherCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterConnectorReceiver();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress layout shows first; DenominationLoader sets the real layout only after the
        // denominations arrive and are cached.
        setContentView(R.layout.progress_wheel);
        setActionBarWithTitle(R.string.title_select_airtime);
        // Loading runs on a separate named thread, so the network request is started outside the
        // main thread.
        Thread loaderThread = new Thread(null,
                new DenominationLoader(this), StringTable.get(53475));
        loaderThread.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes through onBackPressed, so it also runs clearPendingTransaction.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back, the home arrow and both failed-load branches all reach this method, so each of
        // them runs clearPendingTransaction before finishing.
        clearPendingTransaction();
        this.finish();
        super.onBackPressed();
    }
}
