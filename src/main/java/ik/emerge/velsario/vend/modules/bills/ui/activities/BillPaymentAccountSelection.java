package ik.emerge.velsario.vend.modules.bills.ui.activities;

import android.content.Intent;
import ik.emerge.velsario.R;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings2.StringTable;

import ik.emerge.velsario.mvi.cleanarch.presentation.custom.CustomMultiLamp;
import ik.emerge.velsario.servicescommon.analytics.helpers.EventUtilsKt;
import ik.emerge.velsario.vend.modules.bills.data.models.BillPaymentItem;
import ik.emerge.velsario.vend.modules.bills.data.models.BillType;
import ik.emerge.velsario.vend.modules.bills.ui.components.BillPaymentAdapter;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * A class adding account options to pay bills
 */
public class BillPaymentAccountSelection extends Hilt_BillPaymentAccountSelection {

    // Filled in by StringLookup in the static initializer below
    private static final String TAG = null;

    /** The recycler view with the bills */
    private RecyclerView billItemsRecyclerView;

    /** Helper for custom lamp */
    CustomMultiLamp multiLamp;

    /** The layout recycler view manager */
    RecyclerView.LayoutManager layoutManager;

    /** The adapter responsible for controlling and interaction with the recycler view */
    BillPaymentAdapter billPaymentAdapter;

    static {
        // Fills this class's static string fields, including TAG, when the class loads; TAG is
        // null before this runs.
        StringTable.initClass(BillPaymentAccountSelection.class, 2512);
    }

    /**
     * Layout must be set before setupActionBar so the toolbar view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_payment_account_selection);

        setupActionBar(R.string.bills, true);
    }

    /**
     * The list is rebuilt and the receiver registered on every resume, so returning to this screen
     * creates a new adapter each time.
     */
    @Override
    public void onResume() {
        super.onResume();

        setupRecyclerView();
        registerReceiver();
        // Relies on TAG having been set by the static initializer.
        checkDeviceConnectionStatus(this, TAG);
    }

    /**
     * Unregisters in onPause to pair with the registration in onResume; moving either call would
     * unbalance them.
     */
    @Override
    public void onPause() {
        super.onPause();

        unregisterReceiver();
    }

    /**
     * Home finishes the activity, but the event still goes to the superclass.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Method initializes, sets up recycler view for bill categories
     */
    private void setupRecyclerView() {
        // Initializing recyclerView
        billItemsRecyclerView = findViewById(R.id.billsOptionsREcyclerView);

        // Using the list/linear view for the options
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        // Initializing the bill payment adapter and its responsive callback
        billPaymentAdapter = new BillPaymentAdapter(this, getBillPaymentItems(), this::accountSelectionClickHandler);

        // Attaching the layout manager and adapter to the recycler view
        billItemsRecyclerView.setLayoutManager(layoutManager);
        // Adapter is attached after the layout manager so items lay out vertically from the first
        // pass.
        billItemsRecyclerView.setAdapter(billPaymentAdapter);
    }

    /**
     * Method fetches and adds bill to and array
     * @return The list of bills
     */
    private ArrayList<BillPaymentItem> getBillPaymentItems() {
        // Initializing bill items
        final ArrayList<BillPaymentItem> billPaymentItems = new ArrayList<>();

        // Adding bills types to bill payment
        billPaymentItems.add(new BillPaymentItem(
                BillType.UTILITIES, R.drawable.ic_utilities, R.string.utilities));

        // Order of additions is the order shown on screen; five fixed entries.
        billPaymentItems.add(new BillPaymentItem(
                BillType.ACCOUNT_PAYMENTS, R.drawable.ic_account_payments, R.string.account_payments));

        billPaymentItems.add(new BillPaymentItem(
                BillType.POLICY_PAYMENTS, R.drawable.ic_policy_payments, R.string.policy_payments));

        billPaymentItems.add(new BillPaymentItem(
                BillType.DSTV, R.drawable.ic_dstv, R.string.dstv));

        billPaymentItems.add(new BillPaymentItem(
                BillType.TRAFFIC_FINES, R.drawable.ic_toll_fees, R.string.traffic_fines));

        return billPaymentItems;
    }

    /**
     * Method responds to bill payment item on click
     * @return Unit once the selection is handled
     */
    public Unit accountSelectionClickHandler(BillPaymentItem item) {
        // Defaults to the generic selection screen; DSTV and traffic fines replace it with their
        // own activity.
        Intent showSelectedBillPaymentOptions = new Intent(BillPaymentAccountSelection.this, OtherBillPaymentsSelectionActivity.class);
        // Extra keys come from the lookup table and must match what the target activities read.
        final String keyTitle = StringTable.lookup(46050);
        final String keyType = StringTable.lookup(46051);

        // Each branch logs a screen event, then a navigation event for the actual destination, and
        // then starts it; types outside these five do nothing.
        switch (item.getType()) {
            case DSTV:
                logEventEmail(R.string.view_dstv_account_selection);
                // add bill specific info to the intent
                showSelectedBillPaymentOptions = new Intent(BillPaymentAccountSelection.this, DStvAccountSelection.class);
                // Only the type extra is sent here; no title extra is sent to the DSTV screen.
                showSelectedBillPaymentOptions.putExtra(keyType, BillType.DSTV.type);

                // Logging button nav event
                logButtonNavigationEvent(item.getDesc(), DStvAccountSelection.class);

                startActivity(showSelectedBillPaymentOptions);
                break;

            case ACCOUNT_PAYMENTS:
                logEventEmail(R.string.view_account_payment_selection);
                // add bill specific info to the intent
                showSelectedBillPaymentOptions.putExtra(keyType, BillType.ACCOUNT_PAYMENTS.type);
                // The generic screen is reused for three bill types, so the title extra tells it
                // which heading to show.
                showSelectedBillPaymentOptions.putExtra(keyTitle, getString(R.string.title_account_payments));

                // Logging button nav event
                logButtonNavigationEvent(item.getDesc(), OtherBillPaymentsSelectionActivity.class);

                // launch the new selected bill payment activity
                startActivity(showSelectedBillPaymentOptions);
                break;

            case UTILITIES:
                logEventEmail(R.string.view_utilities_selection);
                // add bill specific info to the intent
                showSelectedBillPaymentOptions.putExtra(keyType, BillType.UTILITIES.type);
                showSelectedBillPaymentOptions.putExtra(keyTitle, getString(R.string.title_utilities));

                // Logging button nav event
                logButtonNavigationEvent(item.getDesc(), OtherBillPaymentsSelectionActivity.class);

                // launch the new selected bill payment activity
                startActivity(showSelectedBillPaymentOptions);
                break;

            case POLICY_PAYMENTS:
                logEventEmail(R.string.view_policy_payments_selection);
                // add bill specific info to the intent
                showSelectedBillPaymentOptions.putExtra(keyType, BillType.POLICY_PAYMENTS.type);
                showSelectedBillPaymentOptions.putExtra(keyTitle, getString(R.string.title_policy_payments));

                // Logging button nav event
                logButtonNavigationEvent(item.getDesc(), OtherBillPaymentsSelectionActivity.class);

                // launch the new selected bill payment activity
                startActivity(showSelectedBillPaymentOptions);
                break;

            case TRAFFIC_FINES:
                logEventEmail(R.string.view_traffic_fines_selection);
                // add bill specific info to the intent
                showSelectedBillPaymentOptions = new Intent(BillPaymentAccountSelection.this, TrafficTypeSelectionActivity.class);
                // Traffic fines go to a type selection step first, again without a title extra.
                showSelectedBillPaymentOptions.putExtra(keyType, BillType.TRAFFIC_FINES.type);

                // Logging button nav event
                logButtonNavigationEvent(item.getDesc(), TrafficTypeSelectionActivity.class);

                // launch the new selected bill payment activity
                startActivity(showSelectedBillPaymentOptions);
                break;

            default:
                break;
        }

        // Returned as Unit because the adapter callback is a Kotlin function type.
        return Unit.INSTANCE;
    }

    /**
     * Logs navigation from this screen under the bills category with the tapped item's label.
     */
    private void logButtonNavigationEvent(int buttonTitle, final Class<?> navDestination) {
        EventUtilsKt.logButtonNavigation(this, tracker, R.string.bills,
                buttonTitle, R.string.a_account_selection, navDestination);
    }
}
