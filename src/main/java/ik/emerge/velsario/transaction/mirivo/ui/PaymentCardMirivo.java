/*
 * Runs one card payment on a paired card reader and then steers the user to the next screen.
 * onCreate takes an SDK transaction either from the intent or by converting a locally stored
 * record, shows the amount and a progress view, and then calls startTransaction. startTransaction
 * runs a chain of SDK promises: authentication, then device configuration in performDeviceConfig,
 * then the card transaction in performCardTransaction, with each step starting only from the
 * previous step's done callback. The result alert sends the user on to signature capture, the
 * receipt screen, the wallet top-up success screen or finish(), and the results of those screens
 * come back through onActivityResult. The overridden finish() reads theTransaction and the
 * transactionComplete flag to choose the screen to return to. All alerts go through showCardAlert
 * and the static cardAlert field.
 */
package ik.emerge.velsario.transaction.mirivo.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import co.za.EM.CommsLib.ErrorEvent;

import com.belrirex.sdk.callbacks.DeferredTimeoutFailCallback;
import com.belrirex.sdk.callbacks.DoCardTransactionFailCallback;
import com.belrirex.sdk.callbacks.DoCardTransactionProgCallback;
import com.belrirex.sdk.callbacks.DoDCardTransactionDoneCallback;
import com.belrirex.sdk.mirivo.processor.messages.DeviceInitProgressReturn;
import com.belrirex.sdk.mirivo.processor.messages.TransAcceptReturn;
import com.belrirex.sdk.mirivo.processor.messages.TransProgressReturn;
import com.belrirex.sdk.device.data.Device;
import com.belrirex.sdk.device.mirivo.Mirivo;
import com.belrirex.sdk.edge.processors.AuthResponse;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.helper.TrxMessageHelper;
import com.belrirex.sdk.helper.UserHelper;
import com.belrirex.sdk.jdeferredext.TimedDeferredReturn;

import ik.emerge.velsario.R;
import ik.emerge.velsario.custom.widget.CustomPayProgress;
import ik.emerge.velsario.custom.widget.IconDialog;
import ik.emerge.velsario.datatypes.Transaction;
import ik.emerge.velsario.helper.EventHelper;
import ik.emerge.velsario.helper.LogHelper;
import ik.emerge.velsario.helper.LoggerHelper;
import ik.emerge.velsario.helper.MiscHelper;
import ik.emerge.velsario.helper.PersistentHelper;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects.signature.SignatureActivity;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.checkout.CheckoutActivity;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.home.HomeActivity;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.refund.RefundActivity;
import ik.emerge.velsario.mvi.cleanarch.utils.IKAlertDialog;
import ik.emerge.velsario.mvi.cleanarch.utils.PerformLogout;
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity;
import ik.emerge.velsario.transaction.cash.CashPaymentViewModel;
import ik.emerge.velsario.uicontrollers.ConnectorStateHandler;
import ik.emerge.velsario.vend.modules.bills.ui.activities.BillPaymentsAccountInformation;
import ik.emerge.velsario.vend.modules.utilities.ui.activities.PurchasePrepaidUtilities;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessfulTopUpWalletTransaction;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.strings2.StringTable;

/**
 * Listens to accelerometer events itself; the listener is registered in onCreate and removed in
 * onDestroy.
 */
public class PaymentCardMirivo extends Hilt_PaymentCardMirivo implements ConnectorStateHandler, SensorEventListener {

    private static final String CONTEXT_NAME = null;
    /**
     * Request code for the receipt screen, passed in doReceipt and matched in onActivityResult.
     */
    private final int Receipt = 2;
    /**
     * Static, so every instance of this activity shares one alert reference; showCardAlert,
     * dismissCardDialogue and DialogRunnable each clear or replace it.
     */
    public static IconDialog cardAlert;
    /**
     * Request code for the signature screen; onActivityResult tests the literal 1, so this value
     * must stay 1.
     */
    private final int SignatureInt = 1;
    /**
     * Set on an approved result or when the receipt screen returns; finish() and
     * onTrxCompletionOrDisruption read it to choose Home over the previous screen.
     */
    boolean transactionComplete = false;
    /**
     * Set when the card transaction's done callback fires; the back-key dialog reads it together
     * with beyondReturn.
     */
    boolean transactionEnded = false;
    /**
     * Turns true when startTransaction begins authentication; from then until transactionEnded is
     * set, the back-key confirmation refuses to leave the screen.
     */
    boolean beyondReturn = false;
    /**
     * App-side record, read from the local store (card, airtime) or from the intent (refund);
     * doSignature sends its cost, and finalizeTransaction replaces it.
     */
    Transaction current_transaction;
    private Class calling_class;
    /**
     * Read from the intent in onCreate with a default of 0; it picks the branch that builds
     * theTransaction and is forwarded to the signature screen.
     */
    private int transactionType;
    /**
     * Every SDK call here uses this transaction; finish() parses its tranType for routing, so
     * while it is null finish() does no routing.
     */
    private com.belrirex.sdk.datatypes.Transaction theTransaction;
    /**
     * Overwritten in the card, airtime and refund branches before processTransaction uses it.
     */
    private String trx_type = StringTable.get(41050);
    private ProgressDialog mProgressDialog;
    /**
     * Picks the progress UI: false uses mProgressDialog and true uses customPayProgress. onCreate
     * creates only the chosen one, and every later update or dismiss checks this same flag.
     */
    private boolean isPrepaidUtility = false;
    /**
     * Time in ms of the last reading that passed the sign test in onSensorChanged; lasty holds the
     * last y reading beyond the threshold.
     */
    private long SensorlastUpdate = 0;
    private float lasty = 0;

    private CashPaymentViewModel viewModel;
    private CustomPayProgress customPayProgress;

    static {
        // Runs once when the class loads, before any instance field initializer such as trx_type
        // calls StringTable.get.
        StringTable.register(PaymentCardMirivo.class, 2080);
    }

/**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        String logTag = StringTable.get(41083);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mirivo_make_payment);
        logEventEmail(R.string.paymentscreenopen, StringTable.get(41084), StringTable.get(41084));

        setupActionBar(R.string.make_payment);

        // The view model provides the transaction helper and the VAT flag that processTransaction
        // passes to the conversion.
        viewModel = new ViewModelProvider(this).get(CashPaymentViewModel.class);

        //Register for accelerometer updates
        SensorManager mSensorManager = (SensorManager)
                getSystemService(StringTable.get(41085));
        // If no sensor service is returned, nothing is registered, and onDestroy makes the same
        // null check before unregistering.
        if (null != mSensorManager) {
            mSensorManager.registerListener(this,
                    mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
        beyondReturn = false;


        // Every branch writes the amount into this view; the branches that look it up again get
        // the same view back.
        TextView textView = findViewById(R.id.paymentAmount);
        try {
            // Wallet top-up, bill and utility flows receive a finished SDK transaction in the
            // intent; card, airtime and refund flows build one from an app record through
            // processTransaction. A value that matches no branch leaves theTransaction null.
            transactionType = getIntent().getIntExtra(StringTable.get(41086), 0);

            if (transactionType == Transaction.TYPE_CARD_TOP_UP_WALLET) {
                theTransaction = getIntent().getParcelableExtra(StringTable.get(41087));

                if (theTransaction == null) {
                    // This only logs; the lines that follow dereference theTransaction, so a
                    // missing extra throws and the outer catch closes the screen.
                    Log.i(StringTable.get(41088), StringTable.get(41091));
                }
                textView = findViewById(R.id.paymentAmount);
                // Amounts are in minor units: an amount of 12345 is divided by 100 and the display
                // formatter is given 123.45.
                textView.setText(String.format(StringTable.get(41089), getString(2131951893), MiscHelper.getDisplayMoneyFormatter().format((double) theTransaction.amount / 100)));
                textView.setVisibility(View.VISIBLE);

                theTransaction.currencyType = StringTable.get(41090);

            } else if (transactionType == Transaction.TYPE_CARD) {
                Log.d(logTag, StringTable.get(41093));
                // Uses the first stored record whose status matches STATUS_COMPLETE; if none
                // matches, get(0) throws and the catch below finishes the activity.
                current_transaction = (Transaction) Transaction.retrieveFromDB(StringTable.get(41092) + Transaction.STATUS_COMPLETE, null, null,true).get(0);
                Log.d(logTag, StringTable.get(41094) + current_transaction.toString());
                textView.setText(String.format(StringTable.get(41089), getString(2131951893),
                        MiscHelper.getDisplayMoneyFormatter().format((double) current_transaction.cost / 100)));
                textView.setVisibility(View.VISIBLE);
                trx_type = StringTable.get(41095);
                // A null return, meaning the type string did not resolve, leaves theTransaction
                // null and skips setting the currency.
                theTransaction = processTransaction(viewModel, current_transaction, trx_type);
                if (theTransaction != null) {
                    theTransaction.currencyType = StringTable.get(41090);
                }

            } else if (transactionType == Transaction.TYPE_AIRTIME) {
                current_transaction = (Transaction) Transaction.retrieveFromDB(StringTable.get(41092) + Transaction.STATUS_COMPLETE, null, null,true).get(0);
                textView.setText(String.format(StringTable.get(41089), getString(2131951893),
                        MiscHelper.getDisplayMoneyFormatter().format((double) current_transaction.cost / 100)));
                textView.setVisibility(View.VISIBLE);
                trx_type = StringTable.get(41096);
                theTransaction = processTransaction(viewModel, current_transaction, trx_type);
                if (theTransaction != null) {
                    theTransaction.currencyType = StringTable.get(41090);
                }

            } else if (transactionType == Transaction.TYPE_BILL_PAYMENTS) {
                theTransaction = getIntent().getParcelableExtra(StringTable.get(41087));

                if (theTransaction == null) {
                    Log.i(StringTable.get(41088), StringTable.get(41097));
                }

                textView = findViewById(R.id.paymentAmount);
                textView.setText(String.format(StringTable.get(41089), getString(2131951893), MiscHelper.getDisplayMoneyFormatter().format((double) theTransaction.amount / 100)));
                textView.setVisibility(View.VISIBLE);
                theTransaction.currencyType = StringTable.get(41090);

            } else if (transactionType == Transaction.TYPE_UTILITIES) {
                theTransaction = getIntent().getParcelableExtra(StringTable.get(41087));
                // This is set before the null check, so even a missing utility extra switches to
                // the custom progress view.
                isPrepaidUtility = true;

                if (theTransaction == null) {
                    Log.i(StringTable.get(41088), StringTable.get(41098));
                } else {
                    if (theTransaction.basket != null) {
                        // Only the first basket item is logged; an empty basket list makes get(0)
                        // throw, which ends in the outer catch.
                        Log.i(StringTable.get(41088), StringTable.get(41099) + theTransaction.basket.get(0).itemDescription);
                    }

                    textView = findViewById(R.id.paymentAmount);
                    textView.setText(String.format(StringTable.get(41089), getString(2131951893), MiscHelper.getDisplayMoneyFormatter().format((double) theTransaction.amount / 100)));
                    textView.setVisibility(View.VISIBLE);
                    theTransaction.currencyType = StringTable.get(41090);
                }
            } else if (transactionType == Transaction.TYPE_REFUND) {
                // A refund receives its app record as a Serializable extra and formats the amount
                // with its own format string.
                current_transaction = (Transaction) getIntent().getSerializableExtra(StringTable.get(41100));
                textView.setText(String.format(StringTable.get(41101), getString(2131951893), MiscHelper.getDisplayMoneyFormatter().format((double) current_transaction.cost / 100)));

                textView.setVisibility(View.VISIBLE);
                trx_type = StringTable.get(41102);
                theTransaction = processTransaction(viewModel, current_transaction, trx_type);
                if (theTransaction != null) {
                    theTransaction.currencyType = StringTable.get(41090);
                }
            }
        } catch (Exception e) {
            // Any failure while reading the intent or the store closes the screen before the
            // progress UI appears; the return stops the rest of onCreate.
            e.printStackTrace();
            finish();
            return;
        }

        try {
            // The dialog is not cancelable, so the user cannot dismiss it while the SDK chain
            // runs; the chain's callbacks update and dismiss it.
            if (!isPrepaidUtility) {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage(StringTable.get(41103));
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            } else {
                customPayProgress = new CustomPayProgress(this, this);
                customPayProgress.setTitle(StringTable.get(41104));
                customPayProgress.setSubTitle(StringTable.get(41103));
                customPayProgress.setMessage(StringTable.get(41105));
                customPayProgress.show();
            }
            //Check if the device is paired.
            if (!Mirivo.getIsPaired()) {
                // When no reader is paired, device selection runs and the transaction does not
                // start here; a positive result in onActivityResult calls startTransaction later.
                processSelectDevice();
            } else {
                startTransaction(theTransaction);
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Resolves trx_type to an SDK type and converts the app record only when the type is not
     * TYPE_UNSPECIFIED; otherwise it returns null, and onCreate then skips the currency step.
     */
    private com.belrirex.sdk.datatypes.Transaction processTransaction(CashPaymentViewModel viewModel, Transaction current_transaction, String trx_type) {
        com.belrirex.sdk.datatypes.Transaction.Type transactionType = viewModel.getTransactionHelper().getTransactionType(trx_type);
        if (transactionType != com.belrirex.sdk.datatypes.Transaction.Type.TYPE_UNSPECIFIED) {
            return viewModel.getTransactionHelper().convertOldTRX(current_transaction, trx_type, viewModel.isVatIncluded(), this);
        }
        return null;
    }

    /**
     * Opens the receipt options screen with theTransaction as a parcelable and one boolean extra;
     * the result returns to onActivityResult under the Receipt request code.
     */
    private void doReceipt() {
        logEventEmail(R.string.receiptscreenopen, StringTable.get(41051), StringTable.get(41051));

        Intent intent = new Intent(this, ReceiptOptionsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringTable.get(41052), theTransaction);
        intent.putExtras(bundle);
        intent.putExtra(StringTable.get(41053), true);
        startActivityForResult(intent, Receipt);
    }

    /**
     * Posts the work to the main looper so callers on any thread can use it. It clears the shared
     * alert, shows the error alert, and then attaches finish() as the dismiss listener, but only
     * if cardAlert is set at that moment.
     */
    public void showError(final String errMsg) {
        //post to the main thread
        if (Looper.getMainLooper() != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                dismissCardDialogue(cardAlert);
                showCardAlert(R.drawable.ic_wrong, true, errMsg);

                DialogInterface.OnDismissListener listener = dialog -> finish();

                if (cardAlert != null) {
                    cardAlert.setOnDismissListener(listener);
                }
            });
        }
    }

    /**
     * Receives ErrorEvent posts only between onStart and onStop, because the bus registration is
     * tied to those callbacks.
     */
    @Subscribe
    public void onEvent(final ErrorEvent errorEvent) {
        EventHelper.onErrorEvent(errorEvent.errEvent, errorEvent.errMsg);
    }

    /**
     * Collects the location, the app version name and the backlight setting, then starts the card
     * transaction. The outcome arrives through the promise callbacks, which close the progress UI
     * and show an alert.
     */
    private void performCardTransaction() throws Exception {

        boolean backlight = true;
        // Both coordinates start at the same default string; the same string is compared against
        // below.
        String location_latitude = StringTable.get(41056);
        String location_longitude = StringTable.get(41056);

        String versionName = StringTable.get(41057);
        try {
            // The persisted coordinates replace the defaults unless either persisted value equals
            // the default string.
            if (!(PersistentHelper.getLatitude().equals(location_latitude) || PersistentHelper.getLongitude().equals(location_latitude))) {
                LogHelper.logInfo(StringTable.get(41058));
                location_latitude = PersistentHelper.getLatitude();
                location_longitude = PersistentHelper.getLongitude();
                Log.d(StringTable.get(41059), StringTable.get(41060) + location_latitude + StringTable.get(41061) + location_longitude);
            }

            // A failure in this block, whether the package lookup or the preferences, is only
            // logged; the values gathered so far are kept and the SDK call still goes ahead.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
            backlight = PersistentHelper.getDeviceBacklight();
        } catch (Exception e) {
            LogHelper.logException(e);
        }

        // The callbacks are chained on the returned promise: done for the final result, progress
        // for interim messages, and two fail handlers, one for exceptions and one for timeouts.
        EmergeSDK.getInstance(getApplicationContext()).doCardTransaction(
                getApplicationContext(),
                theTransaction,
                location_latitude,
                location_longitude,
                versionName,
                backlight).done(new DoDCardTransactionDoneCallback() {

            @Override
            public void onDone(final TransAcceptReturn complete_trx) {

                LoggerHelper.logInfo(StringTable.get(42801), StringTable.get(42802));
                LoggerHelper.logInfo(StringTable.get(42801), StringTable.get(42803) + complete_trx.toString());

                // This is marked before any UI work, so from this point the back-key dialog lets
                // the user leave.
                transactionEnded = true;

                dismissCardDialogue(null);

                Log.d(StringTable.get(42804), StringTable.get(42805));

                // Used for both approvals and declines. The result's signature_required flag is
                // checked first, then with_receipt, and otherwise the screen closes. The alert
                // button calls this with a null dialog, which is why dialog is checked.
                final DialogInterface.OnDismissListener openSignatureScreen = dialog -> {
                    if (dialog != null)
                        dialog.dismiss();
                    if (complete_trx.signature_required) {
                        doSignature();
                    } else if (complete_trx.with_receipt) {
                        doReceipt();
                    } else {
                        finish();
                    }
                };

                // Passes the transaction amount to the wallet top-up success screen and then
                // finishes; finish() routes nothing for this type, so the success screen is where
                // the user lands.
                final DialogInterface.OnDismissListener navigateToTopUpWalletSuccess = dialog -> {
                    Intent intent = new Intent(PaymentCardMirivo.this, SuccessfulTopUpWalletTransaction.class);
                    Long amount = theTransaction.amount;
                    intent.putExtra(StringTable.get(42800), amount);
                    startActivity(intent);
                    finish();
                };

                if (!isPrepaidUtility) {
                    mProgressDialog.dismiss();
                } else {
                    customPayProgress.dismiss();
                }

                try {

                    // The SDK session is closed before the result is shown; an exception from here
                    // on shows the generic fatal-error alert.
                    EmergeSDK.getInstance(PaymentCardMirivo.this).closeSession(PaymentCardMirivo.this);

                    String msg = StringTable.get(42806);
                    if (complete_trx.progressResultType == TransAcceptReturn.ProgressResultType.EMV2_RESULT_APPROVED) {
                        logEventEmail(R.string.msg_transaction_success, StringTable.get(42807), msg);

                        transactionComplete = true;

                        // A wallet top-up is recognised by comparing short type strings, ignoring
                        // case.
                        if (theTransaction.getTranShortStr().equalsIgnoreCase(com.belrirex.sdk.datatypes.Transaction.Type.TYPE_CARD_TOP_UP_WALLET.getShortStr())) {
                            showCardAlert(R.drawable.ic_tick, true, msg, navigateToTopUpWalletSuccess);
                        } else {
                            // Both branches pass the same listener, so an airtime PIN on the
                            // result changes nothing here.
                            if (complete_trx.m_trx.airtimePin != null) {
                                showCardAlert(R.drawable.ic_tick, true, msg, openSignatureScreen);
                            } else {
                                showCardAlert(R.drawable.ic_tick, true, msg, openSignatureScreen);
                            }
                        }

                        // Runs after the alert has been queued and deletes the completed local
                        // record; if it throws, the catch below replaces the alert with the
                        // fatal-error alert.
                        finalizeTransaction();
                    } else {

                        // Only an aborted result logs an extra event; every non-approved result
                        // then shows the decline message and goes on through openSignatureScreen.
                        switch (complete_trx.progressResultType) {
                            case EMV2_RESULT_ABORTED:
                                logEventEmail(R.string.msg_transaction_failed, msg, msg);
                                break;
                        }
                        showCardAlert(R.drawable.ic_wrong, true, TrxMessageHelper.getDialogDeclineMsg(complete_trx), openSignatureScreen);
                    }
                } catch (Exception e) {
                    doFatalError(com.belrirex.sdk.helper.ErrorHelper.generic_error_new);
                    LogHelper.logException(e);
                    logStacktrace(e);
                }
            }
        }).progress(new DoCardTransactionProgCallback() {

            @Override
            public void onProgress(final TransProgressReturn progress) {

                // Matches the enum by ordinal position, so reordering that enum's constants
                // changes which event gets logged.
                switch (progress.progressMessageType.ordinal()) {
                    case 16:
                        logEventEmail(R.string.cardpinrequired, StringTable.get(42829), StringTable.get(42829));
                        break;
                    case 6:
                        logEventEmail(R.string.cardretryinsertion, StringTable.get(42829), StringTable.get(42829));
                        break;
                }

                // Every progress message updates whichever progress UI isPrepaidUtility selected.
                if (!isPrepaidUtility) {
                    mProgressDialog.setMessage(TrxMessageHelper.getProgressMsg(progress));
                } else {
                    customPayProgress.setSubTitle(TrxMessageHelper.getProgressMsg(progress));
                }
            }
        }).fail(new DoCardTransactionFailCallback() {

            @Override
            public void onFail(final Exception e) {

                // On an exception failure the event is logged, the progress UI is closed, and the
                // exception message goes to the fatal-error alert.
                logEventEmail(R.string.cardfailure, StringTable.get(42917), StringTable.get(42918));

                LogHelper.logException(e);
                if (!isPrepaidUtility) {
                    mProgressDialog.dismiss();
                } else {
                    customPayProgress.dismiss();
                }
                doFatalError(e.getMessage());
            }

        }).fail(new DeferredTimeoutFailCallback() {
            // On a timeout failure the progress UI is closed and the timeout message is shown
            // through doFatalError.
            @Override
            public void onFail(TimedDeferredReturn timedDeferredReturn) {
                logEventEmail(R.string.cardfailure, StringTable.get(42984), StringTable.get(42985));

                if (!isPrepaidUtility) {
                    mProgressDialog.dismiss();
                } else {
                    customPayProgress.dismiss();
                }
                doFatalError(timedDeferredReturn.getMessage());
            }
        });
    }

    /**
     * Second step of the chain: configures the reader for theTransaction, and only its done
     * callback starts performCardTransaction.
     */
    void performDeviceConfig() throws Exception {

        logi(StringTable.get(41108));

        EmergeSDK.getInstance(getApplicationContext()).doDeviceConfig(
                getApplicationContext(), theTransaction).
                done(data -> {
                    // An exception thrown while starting the card transaction becomes the generic
                    // fatal-error alert, not a crash.
                    try {
                        performCardTransaction();

                    } catch (Exception e) {
                        doFatalError(com.belrirex.sdk.helper.ErrorHelper.generic_error_new);
                        LogHelper.logException(e);
                        logStacktrace(e);
                    }

                }).progress(data -> {

            Log.i(StringTable.get(41068), StringTable.get(41069));

            // The class must match exactly, so a progress value of a subclass or any other type
            // updates nothing.
            if (data.getClass().equals(DeviceInitProgressReturn.class)) {
                DeviceInitProgressReturn dipr = (DeviceInitProgressReturn) data;

                TrxMessageHelper.getDeviceConfigProgressMsg(dipr);

                if (!isPrepaidUtility) {
                    mProgressDialog.setMessage(TrxMessageHelper.getDeviceConfigProgressMsg(dipr));
                } else {
                    customPayProgress.setSubTitle(TrxMessageHelper.getDeviceConfigProgressMsg(dipr));
                }
            }
        }).fail(data -> {

            // The exception is logged only when its class is exactly Exception; in every case an
            // alert follows, and its button closes the screen.
            if (data.getClass().equals(Exception.class)) {
                LogHelper.logException(data);
            }
            final DialogInterface.OnDismissListener openSignatureScreen = dialog -> finish();
            showCardAlert(R.drawable.ic_wrong, true, StringTable.get(41070), openSignatureScreen);
        });
    }

    /**
     * First step of the chain. It stores data as theTransaction, gives it a user reference, and
     * authenticates; a successful authentication leads to performDeviceConfig. A null data throws
     * at the reference assignment, and the catch below shows the fatal-error alert.
     */
    public void startTransaction(com.belrirex.sdk.datatypes.Transaction data) {
        String text = StringTable.get(41113);
        logEventEmail(R.string.transaction_start, text, text);
        try {
            //Random suffix for the user reference.
            theTransaction = data;
            // Merchant id plus the random number's digits after the first five characters, plus
            // the text: for 0.8374629183 the string is "0.8374629183" followed by the text, and
            // substring(5) keeps "629183" followed by the text.
            theTransaction.userReference = UserHelper.getMerchantId(getApplicationContext()) + ((Math.random() + text).substring(5));
            logi(StringTable.get(41114));

            // Set before the asynchronous call, so from here the back-key confirmation refuses to
            // leave until the done callback sets transactionEnded.
            beyondReturn = true;
            EmergeSDK.getInstance(getApplicationContext()).doAuth(getApplicationContext()).
                    done(data1 -> {
                        try {
                            performDeviceConfig();
                        } catch (Exception e) {
                            LogHelper.logException(e);
                            final DialogInterface.OnDismissListener openSignatureScreen = dialog -> finish();
                            showCardAlert(R.drawable.ic_wrong, true, StringTable.get(41072), openSignatureScreen);

                        }

                    }).fail(data1 -> {

                final DialogInterface.OnDismissListener openSignatureScreen = dialog -> finish();
                String authErrorPrefix = StringTable.get(41071);

                // The class must match exactly; a session timeout gets a listener that logs the
                // user out, and every other response code closes the screen when the button is
                // pressed.
                if (data1.getClass().equals(AuthResponse.class)) {
                    AuthResponse ar = (AuthResponse) data1;

                    if (ar.responseCode.equals(Device.DeviceResponse.FAIL_SESSION_TIMEOUT)) {
                        final DialogInterface.OnDismissListener handleSessionTimeout = dialog -> {
                                    if (dialog != null)
                                        dialog.dismiss();
                                    // Dismisses the dialog if there is one, then logs out through
                                    // PerformLogout with the inherited tracker.
                                    PerformLogout pl = new PerformLogout(tracker, null);
                                    pl.logout(PaymentCardMirivo.this, false);
                                };
                        showCardAlert(R.drawable.ic_wrong, true, authErrorPrefix + ar.responseDesc, handleSessionTimeout);
                    } else {
                        showCardAlert(R.drawable.ic_wrong, true, authErrorPrefix + ar.responseDesc, openSignatureScreen);

                    }

                }

                // A timeout failure shows the same prefix with the timeout message; a failure of
                // any other class shows no alert.
                if (data1.getClass().equals(TimedDeferredReturn.class)) {
                    showCardAlert(R.drawable.ic_wrong, true, authErrorPrefix + ((TimedDeferredReturn) data1).getMessage(), openSignatureScreen);

                }
            });

        } catch (Exception e) {
            doFatalError(com.belrirex.sdk.helper.ErrorHelper.generic_error_new);
            LogHelper.logException(e);
            logStacktrace(e);
        }

    }

    /**
     * Shows a prefixed error alert; its button calls finish(), which then runs the type-based
     * routing.
     */
    void doFatalError(String reason) {
        final DialogInterface.OnDismissListener openSignatureScreen = dialog -> finish();
        showCardAlert(R.drawable.ic_wrong, true, StringTable.get(41062) + reason, openSignatureScreen);
    }

    void logStacktrace(Exception e) {
        e.printStackTrace();
    }


    /**
     * Starts signature capture with the transaction type and, when an app record exists, its cost.
     * Flows without a record (wallet, bill, utility) hit the NullPointerException catch, and the
     * cost extra is left out.
     */
    void doSignature() {
        Intent intent = new Intent(this, SignatureActivity.class);
        intent.putExtra(StringTable.get(41063), transactionType);

        try {
            intent.putExtra(StringTable.get(41064), current_transaction.cost);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        startActivityForResult(intent, SignatureInt);
    }


    /**
     * Handles three results: the two literal request codes that can restart the transaction,
     * signature capture (1), and the receipt screen (Receipt).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For either of these codes, a null intent does nothing. The second boolean extra being
        // true closes the screen regardless of the first; otherwise the success flag restarts the
        // transaction or shows the connection-failure alert.
        if (requestCode == 1320 || requestCode == 1220) {
            if (data != null) {
                boolean success = data.getBooleanExtra(StringTable.get(41078), false);

                if (data.getBooleanExtra(StringTable.get(41079), false)) {
                    finish();
                } else {
                    if (success) {
                        Toast.makeText(getApplicationContext(), StringTable.get(41080), Toast.LENGTH_LONG).show();
                        startTransaction(theTransaction);
                    } else {
                        showAlertFailedtoConnect(StringTable.get(41081), StringTable.get(41082), true);
                    }
                }

            }
            return;
        }

        // The literal 1 equals SignatureInt.
        if (requestCode == 1) {
            LoggerHelper.logInfo(StringTable.get(41073), StringTable.get(41074));
            if (resultCode == RESULT_OK) {
                dismissCardDialogue(cardAlert);
                // Assumes RESULT_OK comes with an intent that holds the path of a readable image
                // file.
                String path = data.getStringExtra(StringTable.get(41075));

                Bitmap bmSign = BitmapFactory.decodeFile(path);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Re-encodes the signature as JPEG at quality 100 and Base64-encodes it before
                // handing it to the SDK.
                bmSign.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] b = baos.toByteArray();

                try {
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String encodedSign;
                encodedSign = Base64.encodeToString(b, Base64.DEFAULT);

                try {
                    // tranId must parse as a long; an exception at this point is printed and the
                    // code continues. The upload finishes asynchronously with a toast, while the
                    // file deletion and the receipt screen below go ahead without waiting for it.
                    EmergeSDK.getInstance(getApplicationContext()).setTransactionSignature(getApplicationContext(),
                            Long.parseLong(theTransaction.tranId), encodedSign).
                            done(data1 -> Toast.makeText(getApplicationContext(), StringTable.get(41065), Toast.LENGTH_LONG).show()).
                            fail(data12 -> Toast.makeText(getApplicationContext(), StringTable.get(41066), Toast.LENGTH_LONG).show());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Safe to delete once encodedSign has been built, because the upload uses the
                // string and not the file.
                new File(path).delete();

                // Clean up
                bmSign.recycle();
                doReceipt();

            }
            // If the user cancels the signature, the screen closes and no receipt step follows.
            if (resultCode == RESULT_CANCELED) {
                finish();
            }

        } else if (requestCode == Receipt) {
            // RESULT_OK finishes only when the returned string equals the expected value; any
            // other result code always marks completion and finishes.
            if (resultCode == RESULT_OK) {
                String receiptResult;
                receiptResult = data.getStringExtra(StringTable.get(41076));
                if ((receiptResult != null) && receiptResult.equals(StringTable.get(41077))) {
                    transactionComplete = true;
                    finish();
                }
            } else {
                transactionComplete = true;
                finish();
            }
        }
    }

    /**
     * Removes the first stored record whose status matches STATUS_COMPLETE and keeps it in
     * current_transaction; a null or empty result deletes nothing.
     */
    private void finalizeTransaction() throws Exception {
        ArrayList<Transaction> completedTrx = Transaction.retrieveFromDB(StringTable.get(41054) + Transaction.STATUS_COMPLETE, null, null,true);

        if (completedTrx != null && completedTrx.size() > 0) {
            current_transaction = completedTrx.get(0);

            current_transaction.deleteFromDB(true);
        }
    }


    private void logi(final String msg) {
        Log.i(StringTable.get(41055), msg);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister call in onStop so the bus never holds a stopped activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Calls the base finish, skipping this class's finish() routing. finish() calls this method
     * for incomplete bill and utility flows, so calling the overridden finish() here would
     * recurse.
     */
    @Override
    public void onBackPressed() {

        super.finish();
    }

    private void cleanup() {
        dismissCardDialogue(null);
    }

    @Override
    public void finish() {
        // The base finish runs first; the routing that follows still starts the next screen,
        // because startActivity works on a finishing activity.
        super.finish();
        cleanup();
        if (theTransaction != null) {
            // Routing is chosen by the SDK transaction's short type string, not by the intent's
            // transactionType.
            com.belrirex.sdk.datatypes.Transaction.Type transactionType = com.belrirex.sdk.datatypes.Transaction.Type.parseShortString(theTransaction.tranType);
            switch (transactionType) {
                case TYPE_AIRTIME:
                    this.calling_class = CheckoutActivity.class;
                    int AIRTIME = 4;
                    // Airtime and card go through onTrxCompletionOrDisruption with a kind number:
                    // 4 for airtime and 0 for card.
                    onTrxCompletionOrDisruption(AIRTIME);
                    break;
                case TYPE_CARD:
                    this.calling_class = CheckoutActivity.class;
                    int CARDSWIPE = 0;
                    onTrxCompletionOrDisruption(CARDSWIPE);
                    break;
                case TYPE_CARD_TOP_UP_WALLET:
                    // No routing for a top-up; navigateToTopUpWalletSuccess starts its own screen
                    // before calling finish.
                    break;
                case TYPE_REFUND:
                    this.calling_class = RefundActivity.class;
                    // A completed refund clears back to Home; an incomplete one simply ends,
                    // leaving the previous screen below it.
                    if (transactionComplete) {
                        Intent intent1 = new Intent(this, HomeActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent1);
                    }
                    break;
                case TYPE_BILL_PAYMENTS:
                    this.calling_class = BillPaymentsAccountInformation.class;
                    if (transactionComplete) {
                        Intent intent2 = new Intent(this, HomeActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent2);
                    } else
                        onBackPressed();
                    break;
                case TYPE_UTILITIES:
                    this.calling_class = PurchasePrepaidUtilities.class;

                    if (transactionComplete) {
                        Intent intent1 = new Intent(this, HomeActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent1);
                    } else
                        onBackPressed();
                    break;
                default:
                    // Any other type only records HomeActivity as calling_class and starts
                    // nothing.
                    this.calling_class = HomeActivity.class;
                    break;
            }
        }
    }

    /**
     * @param param transaction kind passed on to the checkout screen when the transaction did not complete
     */
    void onTrxCompletionOrDisruption(final int param) {
        // Overwrites the calling_class set by the switch in finish(); after success it clears back
        // to Home, otherwise it returns to checkout with a boolean flag set to true and the kind
        // number.
        this.calling_class = CheckoutActivity.class;

        if (transactionComplete) {
            Intent intent1 = new Intent(this, HomeActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
        } else {
            Intent intent = new Intent(this, this.calling_class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(StringTable.get(41106), true);
            intent.putExtra(StringTable.get(41107), param);
            startActivity(intent);
        }
    }

    /**
     * Dismisses whichever progress UI is still showing and removes the accelerometer listener
     * registered in onCreate.
     */
    @Override
    public void onDestroy() {

        // Clear up the dialog to prevent memory leaks
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        // Clear up the dialog to prevent memory leaks
        if (null != customPayProgress && customPayProgress.isShowing()) {
            customPayProgress.dismiss();
        }

        SensorManager mSensorManager = (SensorManager) getSystemService(StringTable.get(41085));
        if (null != mSensorManager) {
            mSensorManager.unregisterListener(this);
        }

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Tracks y-axis swings: a reading counts only after 100 ms and only when its sign differs from
     * lasty. For example, lasty 0 and y 4 gives a product of 0, so lasty becomes 4; then y -5
     * gives -20, so lasty becomes -5; then y 2 gives -10, which updates the time but keeps lasty,
     * since 2 is within the threshold of 3.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            int SHAKE_THRESHOLD = 3;

            float y = event.values[1];

            // save current sensor time to compare with last update
            long curTime = System.currentTimeMillis();

            // only allow one update every 100ms.
            if ((curTime - SensorlastUpdate) > 100) {

                // detect change in y directional shake.
                float temp_y = y * lasty;
                // A product of zero or less means a sign change, or lasty still at 0, so the first
                // strong reading is always taken.
                if (temp_y <= 0) {
                    SensorlastUpdate = curTime;

                    if (y > SHAKE_THRESHOLD) {
                        lasty = y;
                    } else {
                        if (y < -SHAKE_THRESHOLD) {
                            lasty = y;
                        }
                    }
                }
            }
        }
    }

    /**
     * The back key always opens a confirmation dialog. "Yes" closes the screen with
     * RESULT_CANCELED unless authentication has started and no result has arrived yet, in which
     * case a toast is shown and the screen stays open. "No" only closes the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.cancel_msg);
            builder.setCancelable(false).setPositiveButton(R.string.yes, (dialog, which) -> {
                try {
                    if (beyondReturn && !transactionEnded) {
                        dialog.cancel();
                        Toast.makeText(getApplicationContext(), StringTable.get(41067), Toast.LENGTH_LONG).show();
                    } else {
                        setResult(RESULT_CANCELED, null);
                        dialog.cancel();
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel());

            AlertDialog alertdialog = builder.create();
            try {
                alertdialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns false for every key, including back after the dialog has been shown.
        return false;
    }

    /**
     * Clears any shared alert and, unless the activity is finishing, shows a one-button dialog on
     * the UI thread whose button always calls finish(). If the activity is finishing, it only
     * logs.
     */
    public synchronized void showCardAlert(final int icon, boolean cancelable, String msg) {
        if (!this.isFinishing()) {
            try {
                if (cardAlert != null && cardAlert.isShowing() && !this.isFinishing()) {
                    cardAlert.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                // The finally block clears the shared reference even when dismiss throws, so a
                // stale dialog is never dismissed twice.
                cardAlert = null;
            }


            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String BUTTON_RETRY = StringTable.get(42685);
                    String TITLE_ALERT = StringTable.get(42684);
                    new ik.emerge.velsario.mvi.cleanarch.utils.IKAlertDialog(getApplicationContext(), TITLE_ALERT, msg, cancelable)
                            .showOneButton(BUTTON_RETRY, this::positiveAction).show();
                }

                private Unit positiveAction() {
                    finish();
                    return Unit.INSTANCE;
                }
            });
        } else {
            LoggerHelper.logInfo(StringTable.get(41109), StringTable.get(41110));
        }
    }

    /**
     * Same as the three-argument form, except that the button runs the given listener (called with
     * a null dialog) in place of finish(); a null listener falls back to finish().
     */
    public synchronized void showCardAlert(final int icon, boolean cancelable, String msg, DialogInterface.OnDismissListener onDismissListener) {
        if (!this.isFinishing()) {
            try {
                if (cardAlert != null && cardAlert.isShowing() && !this.isFinishing()) {
                    cardAlert.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                cardAlert = null;
            }


            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String BUTTON_RETRY = StringTable.get(42672);
                    String TITLE_ALERT = StringTable.get(42671);
                    new IKAlertDialog(PaymentCardMirivo.this, TITLE_ALERT, msg, cancelable)
                            .showOneButton(BUTTON_RETRY, this::positiveAction).show();
                }

                private Unit positiveAction() {
                    if (onDismissListener != null) {
                        // Listeners passed here must accept a null dialog, because the button
                        // press has no DialogInterface to pass.
                        onDismissListener.onDismiss(null);
                    } else {
                        finish();
                    }
                    return Unit.INSTANCE;
                }
            });
        } else {
            LoggerHelper.logInfo(StringTable.get(41111), StringTable.get(41112));
        }
    }

    /**
     * Acts only on the static field, named through the class name, so passing null or cardAlert
     * gives the same result. The finally block always clears the field, even if dismiss throws.
     */
    public synchronized void dismissCardDialogue(final IconDialog cardAlert) {
        try {
            if (PaymentCardMirivo.cardAlert != null && PaymentCardMirivo.cardAlert.isShowing()) {
                PaymentCardMirivo.cardAlert.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            PaymentCardMirivo.cardAlert = null;
        }
    }

    /**
     * Builds an IconDialog from the stored text, icon and cancel flag, stores it in the shared
     * cardAlert, and shows it unless the activity is finishing.
     */
    public class DialogRunnable implements Runnable {
        private final String textToShow;
        private final boolean canCanel;
        private final int drawable;
        private DialogInterface.OnDismissListener onDismissListener;

        private DialogRunnable(String text, boolean canCancel, int drawable, DialogInterface.OnDismissListener onDismissListener) {
            this.textToShow = text;
            this.canCanel = canCancel;
            this.drawable = drawable;
            this.onDismissListener = onDismissListener;
        }

        /**
         * Leaves onDismissListener null, so no dismiss listener is attached in run().
         */
        private DialogRunnable(String text, boolean canCancel, int drawable) {
            this.textToShow = text;
            this.canCanel = canCancel;
            this.drawable = drawable;
        }

        @Override
        public void run() {
            try {
                IconDialog.Builder customBuilder = new IconDialog.Builder(PaymentCardMirivo.this);
                customBuilder.setIcon(drawable);
                customBuilder.setCancelable(canCanel);
                customBuilder.setText(textToShow);
                cardAlert = new IconDialog(PaymentCardMirivo.this);
                // The builder's dialog replaces the one created on the line above; only the
                // builder's dialog is stored.
                cardAlert = customBuilder.create();

                // When the activity is finishing, the dialog is still stored in cardAlert but
                // never shown.
                if (!PaymentCardMirivo.this.isFinishing()) {
                    cardAlert.show();
                }
                if (null != onDismissListener) {
                    cardAlert.setOnDismissListener(onDismissListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
