/*
 * Collects a meter number and an amount choice for a prepaid utility purchase and forwards them to
 * PrepaidUtilitiesAccountInformation. onCreate fills the amount spinner, attaches the spinner,
 * text and click listeners, and derives titleResId from the utility type. submitRequest checks the
 * inputs in order and turns the selection into an amount. It then stores the utility type and
 * meter number in AppPreferences and starts the next screen, unless an own amount is below the
 * minimum.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.analytics2.AnalyticsEventsKt;
import app.connector.AppPreferences;
import ik.emerge.velsario.R;
import ik.emerge.velsario.helper.utils.ExtensionsKt;
import app.strings2.StringTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class RequestPrepaidUtilities extends RequestPrepaidUtilitiesBase {

    /**
     * Kept between calls to submitRequest; a selection that matches none of its branches leaves
     * the previous value in place.
     */
    public double amount = 0;
    public Spinner amountSpinner;
    public EditText amountInput, meterNumberInput;
    public TextView nextLabel;
    public ImageView nextTick, utilitiesBase;

    public int utilityType;
    public Long enteredAmount;

    /**
     * Stays 0 unless utilityType is 101, 102 or 103; used for the screen-transition event and as
     * the resume event id.
     */
    public int titleResId;
    public String placeholder = StringTable.get(9318);
    /**
     * Applied in submitRequest only to the own-amount selection, and compared against the value
     * parsed as entered.
     */
    public final double minimumAmount = 2000.00;

    public static final int DEFAULT_SELECTION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_request_prepaid_utilities);
        setActionBarTitle(R.string.title_activity_request_prepaid_utilities, true);
        utilityType = getIntent().getIntExtra(StringTable.get(9330), 0);

        TextView typeLabel = (TextView) findViewById(R.id.tv_subheading_utilities_type);
        RelativeLayout meterSelect = (RelativeLayout) findViewById(R.id.rl_utilities_select_meter_number_spinner);
        meterNumberInput = (EditText) findViewById(R.id.et_utilities_enter_meter_number);
        amountInput = (EditText) findViewById(R.id.et_utilities_enter_amount);
        amountSpinner = (Spinner) findViewById(R.id.req_util_amount_spinner);

        // The saved-meter selector is hidden, so the meter number has to be typed in.
        meterSelect.setVisibility(View.GONE);
        meterNumberInput.setVisibility(View.VISIBLE);

        final ArrayAdapter<String> adapterAmount = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item);
        adapterAmount.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        amountSpinner.setAdapter(adapterAmount);
        // The six spinner labels come from fixed table entries; submitRequest compares the
        // selected label against table entries to decide how to get the amount.
        List<String> amounts = new ArrayList<>(Arrays.asList(
                StringTable.get(9331),
                StringTable.get(9332),
                StringTable.get(9333),
                StringTable.get(9334),
                StringTable.get(9335),
                StringTable.get(9336)));

        for (String _radioButton : amounts) {
            adapterAmount.add(_radioButton);
        }

        // Index 0 is selected before the listeners are attached.
        amountSpinner.setSelection(DEFAULT_SELECTION);
        amountSpinner.setOnItemSelectedListener(new RequestPrepaidUtilitiesItemSelectedListener(RequestPrepaidUtilities.this));
        amountInput.addTextChangedListener(new RequestPrepaidUtilitiesAmountWatcher(RequestPrepaidUtilities.this));

        switch (utilityType) {
            case 101:
                titleResId = R.string.button_buy_electricity;
                typeLabel.setText(getString(R.string.button_buy_electricity));
                break;
            case 102:
                titleResId = R.string.button_buy_gas;
                typeLabel.setText(getString(R.string.button_buy_gas));
                break;
            case 103:
                titleResId = R.string.button_buy_water;
                typeLabel.setText(getString(R.string.button_buy_water));
                break;
        }

        nextLabel = findViewById(R.id.utilities_next_tv);
        nextTick = findViewById(R.id.utilities_next_tick);
        utilitiesBase = findViewById(R.id.utilities_base);

        // Must run after nextLabel, nextTick and utilitiesBase are looked up, because it attaches
        // listeners to them; each listener gets a distinct index 0, 1 or 2.
        setupClickListeners();

    }

    public final void submitRequest() {
        // The selection is read as label text, so each branch depends on an exact string match.
        String selected = amountSpinner.getSelectedItem().toString();
        String meterNumber = meterNumberInput.getText().toString();

        // Checks run in order: a missing meter number first, then the placeholder selection, and
        // only then is an amount worked out.
        if (meterNumber.isEmpty()) {
            ExtensionsKt.showToast(
                    this, getString(R.string.prepaid_utilities_warning_message_enter_meter_number),
                    Toast.LENGTH_LONG, session, getScreenName()
            );
        } else if (selected.equals(StringTable.get(9319))) {
            ExtensionsKt.showToast(
                    this, getString(R.string.prepaid_utitlities_warning_message_select_amount),
                    Toast.LENGTH_LONG, session, getScreenName()
            );
        } else {
            if (selected.equals(StringTable.get(9324))
                    || selected.equals(StringTable.get(9323))
                    || selected.equals(StringTable.get(9322))) {
                // For these three labels the first character is dropped and the rest is parsed and
                // scaled by 100; a label whose remainder is 50 gives 5000.0.
                this.amount = Double.parseDouble(selected.substring(1)) * 100;
            } else if (selected.equals(StringTable.get(9321))) {
                // The own-amount text is read from the amount field by its id at submit time.
                String txtAmount = ((EditText) this.findViewById(R.id.et_utilities_enter_amount)).getText().toString();
                // An empty field only shows a toast and stops the request.
                if (txtAmount.isEmpty()) {
                    ExtensionsKt.showToast(
                            this, getString(R.string.prepaid_utilities_warning_message_enter_amount),
                            Toast.LENGTH_LONG, session, getScreenName()
                    );
                    return;
                } else {
                    try {
                        // A table pattern is replaced by a table string with replaceAll, and the
                        // result is parsed as entered; text that still fails to parse shows a
                        // toast and stops.
                        this.amount = Double.parseDouble(txtAmount.replaceAll(StringTable.get(9325), StringTable.get(9326)));
                    } catch (NumberFormatException e) {
                        ExtensionsKt.showToast(
                                this, getString(R.string.prepaid_utilities_warning_message_enter_amount),
                                Toast.LENGTH_LONG, session, getScreenName()
                        );
                        return;
                    }
                }
            } else if (selected.equals(StringTable.get(9320))) {
                // This selection sends an amount of 0 and adds a boolean extra under the same key
                // as its label.
                this.amount = 0;
            }

            Intent utilities = new Intent(this, PrepaidUtilitiesAccountInformation.class);
            if (selected.equals(StringTable.get(9320)))
                utilities.putExtra(StringTable.get(9320), true);

            utilities.putExtra(StringTable.get(9327), utilityType);
            utilities.putExtra(StringTable.get(9328), meterNumber);
            // These values are saved before the minimum check, so they are stored even when the
            // request is then refused; PurchasePrepaidUtilities takes both from the matching
            // AppPreferences getters.
            AppPreferences.setUtilityType(this.utilityType);
            AppPreferences.setMeterNumber(meterNumber);
            // Only a selection equal to the own_amount resource text is held to minimumAmount:
            // 1500 is refused with a toast, while 2500 continues. Every other selection passes
            // this check.
            if (selected.equals(getString(R.string.own_amount)) && amount < minimumAmount) {
                ExtensionsKt.showToast(
                        this, getString(R.string.vend_prepaid_utilities_showerror_message),
                        Toast.LENGTH_LONG, session, getScreenName()
                );
            } else {
                // The amount goes as a double extra; the screen transition is recorded for
                // analytics before the next activity starts.
                utilities.putExtra(StringTable.get(9329), amount);

                AnalyticsEventsKt.trackScreenTransition(
                        RequestPrepaidUtilities.this, session, titleResId, R.string.utulities_next,
                        R.string.vend_prepaid_title, PrepaidUtilitiesAccountInformation.class, new HashMap<>());

                startActivity(utilities);
            }
        }
    }

    public void setupClickListeners() {
        utilitiesBase.setOnClickListener(new RequestPrepaidUtilitiesClickListener(this, 0));
        nextLabel.setOnClickListener(new RequestPrepaidUtilitiesClickListener(this, 1));
        nextTick.setOnClickListener(new RequestPrepaidUtilitiesClickListener(this, 2));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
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
        // Registering on resume pairs with the unregister call in onPause.
        registerConnectorReceiver();
    }

    @Override
    public Integer getResumeEventId() {
        // Returns 0 when utilityType matched none of the switch cases in onCreate.
        return titleResId;
    }
}
