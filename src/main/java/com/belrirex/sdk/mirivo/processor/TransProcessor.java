/*
 * Runs one card payment on a pinpad and reports the outcome through a timed promise.
 * doCardTransaction resets the per-transaction state, then a worker thread resets the pinpad,
 * installs a listener, sends the transaction tags and waits on mSyncRoot until the listener's
 * finish callback fills the reply buffer or cancelTransaction raises trxCancel. When the pinpad
 * asks for online authorisation, onOnlineAuthorisationReq selects the account type, encrypts the
 * card data, calls the SOAP purchase service and records codes and flags in trxContext, calling
 * cancelTransaction on any failure. After the wait the worker takes the abort path, the REST
 * confirm path or the plain failure path, and resolves or rejects the deferred. mTransaction,
 * trxContext, pdr, trxCancel and beyondReturn are written and read by the caller's thread, the
 * worker and the listener callbacks.
 */
package com.belrirex.sdk.mirivo.processor;

import android.os.SystemClock;
import android.util.Log;


import com.mirivo.pinpad.PinpadException;
import com.belrirex.sdk.datatypes.Transaction;
import com.velsario.iksdk.mirivo.device.PinpadManager;
import com.belrirex.sdk.mirivo.processor.messages.TransAcceptReturn;
import com.belrirex.sdk.mirivo.processor.messages.TransAcceptReturn.ProgressResultType;
import com.belrirex.sdk.mirivo.processor.messages.TransProgressReturn;
import com.belrirex.sdk.mirivo.processor.messages.TransProgressReturn.ProgressMessageType;
import com.belrirex.sdk.device.mirivo.Mirivo;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.helper.TransactionHelper;
import com.belrirex.sdk.io.MsApiClient;
import com.belrirex.sdk.io.MsRestEntry;
import com.belrirex.sdk.io.soap.SoapSDKBase;
import com.belrirex.sdk.io.soap.helpers.SoapHelper;
import com.belrirex.sdk.jdeferredext.TimedNDeferred;
import com.belrirex.sdk.payments.card.data.rest.AppCardPurchaseConfirmRequest;
import com.belrirex.sdk.payments.card.data.rest.AppCardPurchaseConfirmResponse;
import com.belrirex.sdk.payments.card.data.soap.appCardPurchaseResponse;
import com.belrirex.sdk.transaction.data.rest.VasOutcome;
import com.velsario.iksdk.mirivo.transaction.error.MirivoTransactionError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pinpad.link.TerminalInfo;
import pinpad.link.PinpadClient;

import org.jdeferred.Promise;

import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;


import tlv.TlvData2;
import tlv.TlvTag;

import app.strings2.StringTable;

public class TransProcessor {
    /**
     * Serves as both lock and wait/notify monitor. The worker waits on it for the finish data, and
     * onTransactionFinish and cancelTransaction notify it after changing the buffer or the cancel
     * flag under the same lock, so the worker's loop condition sees those writes.
     */
    private final Object mSyncRoot = new Object();

    /**
     * Set by doCardTransaction and read by the listener, onOnlineAuthorisationReq and the confirm
     * callbacks. Results such as transResult, airtimePin, accountType and the authorisation values
     * are written back into this same object, which the caller also receives inside
     * TransAcceptReturn.
     */
    private Transaction mTransaction;

    /**
     * These static accessors take the instance as an argument. The anonymous worker and listener
     * classes below reach logging, tag logging, the interface query and the timeout through them,
     * passing TransProcessor.this.
     */
    public static Object getSyncRoot(TransProcessor i) {
        return i.mSyncRoot;
    }

    public static Transaction getTransaction(TransProcessor i) {
        return i.mTransaction;
    }

    /**
     * Built twice per transaction. onOnlineAuthorisationReq creates one from the authorisation
     * request bytes, and the worker replaces it after the wait with one built from the final
     * finish data, so code after that point reads the final data.
     */
    PinpadDataTranseiver pdr; //object for data interpretation

    public static int queryAvailableInterfaces(TransProcessor i) {
        return i.getAvailableInterfaces();
    }

    public static void logMessage(TransProcessor i, String s) {
        i.log(s);
    }

    public static void logPinpadTags(TransProcessor i, List list) {
        i.log(StringTable.a(47966), list);
    }

    public static int getLongTimeout() {
        return LONG_TIMEOUT;
    }
    /**
     * Read only through getLongTimeout. The worker divides it by 1000 with integer division for
     * sendBuffer's last argument, so 60000 becomes 60 and any value under 1000 becomes 0.
     */
    private static int LONG_TIMEOUT;
    String device_type = StringTable.a(47965);
    /**
     * Reset to false at each doCardTransaction and set true just before the SOAP purchase call.
     * Only performExternalCancelTransaction checks it; internal cancelTransaction calls ignore it.
     */
    boolean beyondReturn = false;
    /**
     * Raised by cancelTransaction. It ends the worker's wait loop even when no finish data has
     * arrived, and then selects the abort path instead of the reply handling.
     */
    boolean trxCancel = false;
    /**
     * doCardTransaction only ever sets this to true, never back to false. The backlight check
     * inside the worker reads doCardTransaction's parameter of the same name, not this field.
     */
    boolean backlight = false;
    /**
     * When true, the abort and failure paths build a map of result, error, transaction type,
     * amount, currency, pinpad model, serial and firmware, and the raw reply tags in hex. Any
     * exception while building it is swallowed.
     */
    boolean errorReportingEnable = false;

    TerminalInfo devInfo;

    /**
     * Three-byte values sent as block id 0. ON is sent before the transaction when the backlight
     * parameter is set, and OFF is sent by runAsync after a run that ends without exception. -1 is
     * 0xFF as a signed byte.
     */
    final byte[] OFF = new byte[]{0x00, 0x00, 0x00};
    final byte[] ON = new byte[]{-1, -1, -1};

    /**
     * Replaced by a new trx_context at every doCardTransaction, so every flag restarts as false
     * and every code as null for each transaction.
     */
    trx_context trxContext;

    static {
        StringTable.a(TransProcessor.class, 893);
    }

    /**
     * Non-static inner class holding the codes and flags written by the authorisation and confirm
     * callbacks. The worker reads them after the wait to pick the result type, error and texts
     * passed to TransAcceptReturn.
     */
    public class trx_context {
        //auth token context
        String onlineAuthCode;
        String onlineAuthDesc;

        //confirm token context
        String onlineConfCode;
        String onlineConfDesc;

        /**
         * Taken from the SOAP response's inner responseCode and responseDesc, whereas
         * onlineAuthCode and onlineAuthDesc come from its authResponseCode and authResponseDesc.
         * onlineConnectionIssue below is set only by the SOAP fail callback and picks the
         * connection error in the abort path.
         */
        String wsAuthCode;
        String wsAuthDesc;
        /**
         * Copied from the confirm response's recharge pin and also stored on mTransaction, but
         * only in the branch where all the response description checks match.
         */
        String airtimePin;

        //flags
        boolean onlineConnectionIssue = false;

        /**
         * Set only after the SOAP purchase call has been issued. An early return for chip use, or
         * an exception before that point, leaves it false, which steers the abort path away from
         * the authorisation failure errors.
         */
        boolean onlineAuthAttempted = false;
        /**
         * True only when the SOAP response parsed as SUCCESS, authResponseCode was non-null and
         * trxData was non-null. Together with onlineAuthAttempted it gates the confirm step after
         * the wait.
         */
        boolean onlineAuthSuccessful = false;
        boolean onlineAuthApproved = false;

        boolean onlineConfirmAttempted = false;
        /**
         * Decides between the confirm success branch and the confirm failure branch. The done
         * callback sets it true even when the transaction is recorded as DECLINED, then resets it
         * to false for specific auth codes or for any VAS outcome code other than the success
         * code.
         */
        boolean onlineConfirmSuccessful = false;
        boolean onlineConfirmApproved = false;

        /**
         * Comes from pdr.getSignature for purchases. It is also forced true when the 0xC3 value is
         * 4 and shouldSignForMag holds, and is always true for refunds. It reaches the caller only
         * through the confirm success TransAcceptReturn.
         */
        boolean signatureRequired = false;
        /**
         * Set when shouldUseChip holds. In the abort path it selects the chip error, which is
         * reached because the early return leaves onlineAuthAttempted false.
         */
        boolean useChip = false;

        /**
         * Set by UI event 32. The worker then sleeps 2000 ms after the wait before handling the
         * result.
         */
        boolean seePhoneShown = false;

        /**
         * Set on entry to onOnlineAuthorisationReq, before any work, so a second call for the same
         * transaction returns at once even if the first one failed.
         */
        boolean authRunOnce = false;

        /**
         * Set when the online auth code equals the string from StringTable.a(72615), for purchases
         * as well as refunds, but read only on refund paths. There it selects EMV2_RESULT_REFUND
         * and the refund screen rather than the processing error screen.
         */
        boolean refundApproved = false;

    }

    public enum asyncProcessType {
        TRANS_INIT,
        TRANS_START
    }

    public enum onlineAuthStateType {
        OK,
        FAILED,
    }

    private void fail(final String message) {
        LoggerHelper.logError(getClass().getSimpleName(), message);
    }

    private void warn(final String message) {
       LoggerHelper.logWarn(getClass().getSimpleName(), message);
    }

    private void log(final String message) {
        log(message, false);
    }

    private void log(final String message, final boolean with_timestamps) { 
       LoggerHelper.logDebug(getClass().getSimpleName(), message);
    }

    /**
     * Walks the list in order. A constructed tag logs the label plus its hex tag number, then its
     * bytes are re-parsed and logged recursively with an extra prefix, so nesting depth shows as
     * repeated prefixes. Primitive tags log label, hex number and value string on one line.
     */
    private void log(final String name, List<TlvData2> tags) {
        // Log tags in the list, descending into constructed tags.
        for (TlvData2 tag : tags) {
            String sub_name;

            TlvTag tagInfo = tag.getTag();
            if (tagInfo.isConstructed()) {
                sub_name = Integer.toHexString(tagInfo.getNumber()) + StringTable.a(47968);

                try {
                    // If the bytes of a constructed tag cannot be parsed, the catch logs the tag
                    // as a single line with its value string instead of recursing.
                    List<TlvData2> nestedTags = TlvData2.parse(tag.getBytes());

                    log(name + sub_name, false);
                    log(StringTable.a(47969) + name, nestedTags);
                } catch (Exception e) {
                    log(new StringBuilder(name).append(sub_name).append(tag.getValueString()).toString(), false);
                }
            } else {
                log(name + (Integer.toHexString(tagInfo.getNumber()) + StringTable.a(47970) + tag.getValueString()), false);
            }
        }
    }

    /**
     * Reads the model from the Mirivo singleton's devInfo, not from this object's devInfo field.
     * Models with the fixed prefix get 5 and all others 7. The result is the first argument of
     * sendBuffer.
     */
    private int getAvailableInterfaces() throws NullPointerException {
        // A null devInfo or model throws NullPointerException. The call happens inside the
        // worker's sendBuffer try block, so it rejects the transaction promise there.
        TerminalInfo pinpad = Mirivo.getInstance(EmergeSDK.getApplicationContext()).devInfo;


        if (pinpad.getModel().startsWith(StringTable.a(47967)))
            return 5;

        return 7;
    }

    /**
     * Cancel the transaction purchase and wake up the waiting worker.
     * @param pinpad        PinpadClient - the pinpad of the running transaction
     */
    public void cancelTransaction(PinpadClient pinpad) {


        // Holding mSyncRoot makes notify legal, since Java throws IllegalMonitorStateException
        // otherwise, and orders the flag write before the worker's next loop check. If the worker
        // is not waiting at that moment, it sees the flag on its next loop check.
        synchronized (mSyncRoot) {
            trxCancel = true;
            mSyncRoot.notify();
        }

    }

    /**
     * Lets the worker body throw checked exceptions. runAsync passes it the pinpad obtained on the
     * new thread.
     */
    public interface PinpadRunnable { void run(PinpadClient p) throws Exception; }

    /**
     * Starts a new thread per call and returns at once, so doCardTransaction can hand back its
     * promise while the pinpad work runs. Exceptions thrown by the runnable stop at this thread;
     * doCardTransaction's runnable rejects the deferred itself before rethrowing, so the caller
     * still learns of the failure.
     */
    private void runAsync(final PinpadRunnable runnable, final asyncProcessType process_type) throws Exception {
        // Run transaction in a worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Get the PinpadClient interface.
                PinpadClient pinpad = PinpadManager.Companion.getInstance().getPinPad();

                try {
                    runnable.run(pinpad);

                    // initScreen and the OFF block run only when the runnable returns normally.
                    // Any exception jumps to the catches and skips both.
                    PinpadManager.Companion.getInstance().initScreen();

                    // Send screen blocks
                    pinpad.sendBlockWithId(0, OFF);
                } catch(PinpadException e) {
                    StringWriter str = new StringWriter();
                    PrintWriter wrt = new PrintWriter(str);

                    e.printStackTrace(wrt);

                    str.toString();
                } catch(Exception e) {
                    // ignore other failures.
                }
            }
        }).start();
    }

    /**
     * Returns the deferred's promise at once. Progress arrives as TransProgressReturn
     * notifications and the outcome as a resolved TransAcceptReturn. Hard failures, such as a lost
     * pinpad or a failed request, arrive as a rejection. Cancellations and declines resolve rather
     * than reject.
     */
    public Promise doCardTransaction(Transaction transaction, final TerminalInfo devInfo,
                                     final String latitude,
                                     final String longitude,
                                     final String serviceVersion,
                                     boolean backlight) {
        //Timed deferred - rejected after 90 seconds
        final TimedNDeferred deffDoCardTransaction = new TimedNDeferred(90000L, StringTable.a(47971));
        // A fresh context clears all flags and codes, including authRunOnce, so the new
        // transaction can run online authorisation once. devInfo supplies the key id for tag
        // encryption and the model and serial for error reports.
        trxContext = new trx_context();
        this.devInfo = devInfo;
        beyondReturn = false; //for cancel trx - if we send reversal then we cant
        // Cleared here, on the caller's thread before the worker starts. A cancel left over from
        // an earlier run, or from performExternalCancelTransaction between transactions, therefore
        // cannot end the new wait loop at once.
        trxCancel = false;

        if(backlight){
            this.backlight = true;
        }

        //set transaction context local
        mTransaction = transaction;

        //common start log message
        log(StringTable.a(47972));

        try {

            runAsync(new PinpadRunnable() {
                @Override
                public void run(final PinpadClient pinpad) throws IOException {
                    try {

                        //Create buffer
                        final ByteArrayOutputStream transactionBuffer = new ByteArrayOutputStream();

                        // Order matters: reset, enable touch, optional backlight, then the
                        // listener, and only after that sendBuffer. Callbacks raised once the
                        // transaction starts then find the listener in place.
                        logMessage(TransProcessor.this, StringTable.a(72667));
                        //Reboot
                        pinpad.sendSystemReset();

                        logMessage(TransProcessor.this, StringTable.a(72668));
                        // Enable touch.
                            pinpad.setTouchEnabled(true);

                        // This reads doCardTransaction's backlight parameter, which shadows the
                        // field of the same name.
                        if(backlight){
                            // COLOR_ON
                            pinpad.sendBlockWithId(0, ON);
                        }

                        //Preset listener - for screen updates, authorisation requests and the finish event
                        pinpad.setTransactionListener(new PinpadClient.TransactionListener() {
                            @Override
                            public void onUpdateUserInterface(int i, int mask, int i2) {
                                logMessage(TransProcessor.this, StringTable.a(46965) + i);


                                // The mapping uses only the event id i. Each call sends exactly
                                // one progress notification, defaulting to EMV2_MESSAGE_NA for 255
                                // and for unmapped ids, which are also logged. Ids 3, 22, 26 and
                                // 30 all map to EMV2_MESSAGE_PROCESSING.
                                ProgressMessageType msg_id = ProgressMessageType.EMV2_MESSAGE_NA;

                                // Map the pinpad UI event to a progress message.
                                switch (i) {
                                    case 9:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_PLEASE_ENTER_PIN;
                                        break;
                                    case 7:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_DECLINED;
                                        break;

                                    case 3:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_PROCESSING;
                                        break;
                                    case 0:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_NOT_WORKING;
                                        break;
                                    case 21:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_PRESENT_CARD;
                                        break;
                                    case 33:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_PRESENT_CARD_AGAIN;
                                        break;
                                    case 22:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_PROCESSING;
                                        break;
                                    case 16:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_REMOVE_CARD;
                                        break;
                                    case 27:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_ONLINE_AUTHORISATION;
                                        break;
                                    case 30:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_PROCESSING;
                                        try {
                                            // For id 30 a please-wait screen is also shown. A
                                            // screen exception is swallowed so that the progress
                                            // notification below is still sent.
                                            PinpadManager.Companion.getInstance().showPleaseWait();
                                        }catch( Exception ex){
                                            // ignore screen errors.
                                        }

                                        break;
                                    case 20:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_IDLE;
                                        break;
                                    case 23:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_CARD_READ_OK_REMOVE;
                                        break;
                                    case 25:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_CARD_COLLISION;
                                        break;
                                    case 29:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_INSERT_CARD;
                                        break;
                                    case 26:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_PROCESSING;
                                        break;
                                    case 24:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_TRY_OTHER_INTERFACE;

                                        break;
                                    case 28:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_TRY_OTHER_CARD;

                                        break;
                                    case 32:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_SEE_PHONE;

                                        //remembered so the worker waits before finishing the transaction
                                        trxContext.seePhoneShown = true;

                                        break;

                                    case 15:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_ERROR_PROCESSING;
                                        break;

                                    case 255:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_NA;

                                        break;

                                    case 32769:
                                        msg_id = ProgressMessageType.EMV2_MESSAGE_MAKE_SELECTION; //make selection
                                        break;

                                    default:
                                        logMessage(TransProcessor.this, StringTable.a(46966) + i);
                                        break;
                                }

                                //report progress
                                deffDoCardTransaction.notify(new TransProgressReturn(msg_id));

                            }

                            @Override
                            public void onOnlineAuthorisationRequest(byte[] bytes) {
                                // Purchase path, so isRefund is false. The call blocks this
                                // callback until the SOAP request settles, and authRunOnce stops a
                                // repeated request from starting a second authorisation.
                                onOnlineAuthorisationReq(bytes, pinpad, false, latitude, longitude, serviceVersion);
                            }

                            @Override
                            public void onPinRequest(byte[] bytes) {
                                // The PIN, application selection, DCC and contactless selection
                                // callbacks only write an info log. Nothing is sent back to the
                                // pinpad from them.
                                Log.i(StringTable.a(46962), StringTable.a(46963));
                            }

                            @Override
                            public void onApplicationSelection(byte[] bytes) {
                                Log.i(StringTable.a(46956), StringTable.a(46957));
                            }

                            @Override
                            public void onDCCRequest(byte[] bytes) {
                                Log.i(StringTable.a(46960), StringTable.a(46961));
                            }

                            @Override
                            public void onContactlessApplicationSelection(byte[] bytes) {
                                Log.i(StringTable.a(46958), StringTable.a(46959));
                            }

                            @Override
                            public void onTransactionFinish(byte[] bytes) {
                                logMessage(TransProcessor.this, StringTable.a(46964));

                                // Logging, the buffer write and the notify happen under mSyncRoot,
                                // so the worker's size check sees the bytes once it reacquires the
                                // lock. An empty byte array leaves the buffer size at 0, and the
                                // worker keeps waiting.
                                synchronized (mSyncRoot) {

                                    logPinpadTags(TransProcessor.this, TlvData2.parse(bytes));

                                    try {
                                        transactionBuffer.write(bytes);
                                    } catch (IOException e) {
                                        // ignore write failures.
                                    }

                                    // Wake up the waiting worker.
                                    mSyncRoot.notify();
                                }
                            }
                        });


                        // VAS types are collapsed into the card type for the pinpad, but
                        // mTransaction keeps its own type, which the confirm failure branch later
                        // uses to tell card outcomes from VAS outcomes. A null type from
                        // getTranType throws here and rejects through the outer catch.
                        String transactionType;

                        //VAS transaction types are sent to the pinpad as a card transaction
                        if (mTransaction.getTranType().equals(Transaction.Type.TYPE_AIRTIME.getVal()) ||
                                mTransaction.getTranType().equals(Transaction.Type.TYPE_GAMING_CARD.getVal()) ||
                                mTransaction.getTranType().equals(Transaction.Type.TYPE_GAMING_WALLET.getVal()) ||
                                mTransaction.getTranType().equals(Transaction.Type.TYPE_UTILITIES.getVal()) ||
                                mTransaction.getTranType().equals(Transaction.Type.TYPE_BILL_PAYMENTS.getVal())
                        ) {
                            transactionType = Transaction.Type.TYPE_CARD.getVal();
                        } else {
                            transactionType = mTransaction.getTranType();
                        }

                        // Prepare incoming tags.
                        List<TlvData2> def_tags = new ArrayList<>();

                        def_tags.add(new TlvData2(0xC1, StringTable.a(72669)));

                        def_tags.add(new TlvData2(0xC0, StringTable.a(72670)));

                        def_tags.add(new TlvData2(0xC0, StringTable.a(72671)));

                        // Prepare outgoing tags.
                        List<TlvData2> in_tags = new ArrayList<>();

                        // Set transaction type.
                        in_tags.add(new TlvData2(0x9C,  transactionType));
                        // Set transaction amount
                        in_tags.add(new TlvData2(0x9F02,  mTransaction.getAmountStringFormatted()));

                        // Set currency
                        in_tags.add(new TlvData2(0x5F2A, mTransaction.currencyType));
                        in_tags.add(new TlvData2(0xC4, StringTable.a(72672)));

                        // The three default tags, including both 0xC0 entries in list order, are
                        // TLV-encoded, turned into a hex string and carried as the value of tag
                        // 0xE6 in the request.
                        in_tags.add(new TlvData2(0xE6, TransactionHelper.convertToHex(TlvData2.encode(def_tags))));

                        // sendBuffer below gets 5 or 7 from getAvailableInterfaces, zero flags,
                        // the encoded request and the timeout in seconds.
                        logMessage(TransProcessor.this, StringTable.a(72673));

                        // Start the payment.
                        try {
                            // Send transaction request to pinpad.
                            pinpad.sendBuffer(queryAvailableInterfaces(TransProcessor.this),
                                    0, // flags
                                    TlvData2.encode(in_tags), // data
                                    getLongTimeout() / 1000);

                        } catch (Exception e) {
                            // Rethrowing skips the wait loop and the rest of this body. The
                            // exception passes through the outer catch to runAsync, which swallows
                            // it, so initScreen and the OFF block are skipped too.
                            deffDoCardTransaction.reject(e);
                            // Propagate the exception so the async task will be notified.
                            throw e;
                        }

                        // Wait for transaction to finish.
                        // In normal situations the transaction will notify us via the
                        // transaction listener. But we should wake up in regular intervals
                        // to inspect if the pinpad device is still available.
                        synchronized (mSyncRoot) {
                            // The loop exits when finish data is in the buffer or a cancel was
                            // raised. wait(1000) returns on notify or after one second, and each
                            // pass first checks the connection. The deferred's 90 s timeout does
                            // not end this loop and interrupts are swallowed, so only data, cancel
                            // or disconnect stop it.
                            while (transactionBuffer.size() == 0 && trxCancel == false) {
                                if (pinpad.isConnected() == false) {
                                    // On disconnect the deferred is rejected, and the IOException
                                    // ends the worker before the card is ejected or the screen
                                    // reset.
                                    deffDoCardTransaction.reject(new IOException(StringTable.a(72674)));

                                    // Propagate exception.
                                    throw new IOException(StringTable.a(72675));
                                }

                                try {
                                    mSyncRoot.wait(1000);
                                } catch (InterruptedException e) {
                                    // ignore exception.
                                }
                            }
                        }

                        // The 2000 ms pause runs only when event 32 was seen during this
                        // transaction, before the result is read or any screen is shown.
                        if(trxContext.seePhoneShown)
                            SystemClock.sleep(2000);

                        //Force online authorisation for a refund unless tag 0xC3 is 4
                        if(mTransaction.isRefund() && transactionBuffer.size() > 0 &&
                                TlvData2.find(transactionBuffer.toByteArray(), 0xC3).getIntValue() != 4){
                            // Refunds get their online authorisation here, after the pinpad has
                            // finished, using the final reply data. A refund whose 0xC3 value is 4
                            // skips this call, and if the listener already ran authorisation,
                            // authRunOnce makes this call return at once. A failed authorisation
                            // raises trxCancel, which the check below picks up.
                            onOnlineAuthorisationReq(transactionBuffer.toByteArray(), pinpad, true, latitude, longitude, serviceVersion);
                        }
                        

                        // Check for cancellation.
                        if (trxCancel) {
                            // Reached after a user or external cancel, a chip-required request, or
                            // any failed online authorisation, since each of those calls
                            // cancelTransaction. The buffer may be empty here.
                            logMessage(TransProcessor.this, StringTable.a(72676));

                            // Query pinpad in case there were any errors during the transaction.
                            try {
                                pinpad.sendQuery();
                            } catch (Exception ex) {
                                // ignore exceptions.
                            }

                            //The transaction is aborted - work out the reason
                            Boolean is_approved     = false; 
                            ProgressResultType return_type    = ProgressResultType.EMV2_RESULT_ABORTED;
                            MirivoTransactionError        errorMirivo;
                            // The error is chosen in this order. Authorisation attempted but
                            // unsuccessful gives the connection error if the SOAP call itself
                            // failed, or the generic auth error otherwise; failing that, useChip
                            // gives the chip error; failing that, CancelPressedException. The
                            // shouldUseChip case returns before onlineAuthAttempted is set, so it
                            // lands on the second branch.
                            if(trxContext.onlineAuthAttempted == true && trxContext.onlineAuthSuccessful == false) {
                                if(trxContext.onlineConnectionIssue)
                                    errorMirivo = new MirivoTransactionError.GeneralFailureException(StringTable.a(72677), StringTable.a(72678));
                                else
                                    errorMirivo = new MirivoTransactionError.GeneralFailureException(StringTable.a(72679), StringTable.a(72680));
                            } else if( trxContext.useChip == true ) {
                                errorMirivo = new MirivoTransactionError.GeneralFailureException(StringTable.a(72681), StringTable.a(72682));
                            } else
                                errorMirivo = new MirivoTransactionError.CancelPressedException();//The user aborted the transaction.

                            // The abort is delivered as a resolution with EMV2_RESULT_ABORTED and
                            // approval false, not as a rejection.
                            deffDoCardTransaction.resolve(new TransAcceptReturn(return_type, errorMirivo, is_approved, mTransaction, trxContext.onlineConfCode, trxContext.onlineAuthDesc, trxContext.wsAuthDesc, trxContext.wsAuthCode));

                            if(errorReportingEnable) {
                                try {
                                    HashMap<String, String> context = new HashMap<String, String>();
                                    context.put(StringTable.a(72683), return_type.toString());

                                    context.put(StringTable.a(72684), errorMirivo.toString());

                                    context.put(StringTable.a(72685), transactionType);

                                    context.put(StringTable.a(72686), mTransaction.getAmountStringFormatted());

                                    context.put(StringTable.a(72687), mTransaction.currencyType);

                                    //Pinpad Model
                                    context.put(StringTable.a(72688), devInfo.getModel());

                                    //Pinpad Serial-Version
                                    context.put(StringTable.a(72689), devInfo.getSerialNumber() + devInfo.getFirmwareVersion());

                                    //Raw tag data
                                    context.put(StringTable.a(72690), TransactionHelper.convertToHex(transactionBuffer.toByteArray()));

                                } catch (Exception b) {
                                    // ignore reporting failures.
                                }
                            }
                            logMessage(TransProcessor.this, StringTable.a(72691));

                            //eject card
                            pinpad.sendEject();
                            // Returning here skips the reply compilation, so pdr keeps whatever
                            // onOnlineAuthorisationReq built, if it ran.
                            return;
                        }

                        //COMPILE Transaction Reply Data
                        byte[] d =  transactionBuffer.toByteArray();
                        // pdr is rebuilt from the final finish data, replacing the one built
                        // during authorisation. Its result message id and actionable error drive
                        // the screens and the failure-path resolution.
                        pdr = new PinpadDataTranseiver(pinpad, d);
                        // The 0xC1 value from the finish data decides, together with the refund
                        // flag, whether a successful online authorisation goes on to the confirm
                        // call.
                        int trx_flow_diff = TlvData2.find(d, 0xC1).getIntValue();

                        logMessage(TransProcessor.this, StringTable.a(72692) + pdr.getResultMessageId().toString() + StringTable.a(72693) + pdr.getActionableError().toString() + StringTable.a(72694) +trxContext.onlineAuthAttempted + StringTable.a(72695) +trxContext.onlineAuthSuccessful);

                        // DECLINED stays the result unless the confirm success branch changes it.
                        // Every confirm failure resolution below that uses return_type therefore
                        // reports DECLINED.
                        ProgressResultType return_type = ProgressResultType.EMV2_RESULT_DECLINED;

                        // The declined screen is shown for purchases only, and contact
                        // transactions use the variant that also asks for card removal. This runs
                        // before the confirm step, whatever its outcome.
                        if( pdr.getResultMessageId() == ProgressResultType.EMV2_RESULT_DECLINED && //Message id showing on pinapd
                                !mTransaction.isRefund() ) { //If purchase
                            if (pdr.isContact()) {
                                PinpadManager.Companion.getInstance().showDeclinedAndRemove();
                            } else {//not contact print screen
                                PinpadManager.Companion.getInstance().showDeclined();
                            }
                        }

                        // The confirm call runs only when online authorisation was both attempted
                        // and successful, and in addition the 0xC1 value is 2048 or 1024 or the
                        // transaction is a refund. A purchase with 0xC1 value 1024 after a
                        // successful authorisation confirms. The same purchase with another 0xC1
                        // value, or with no online authorisation, falls to the else branch, which
                        // resolves with pdr's result, its actionable error and approval false.
                        if( (trx_flow_diff == 2048 || trx_flow_diff == 1024 || mTransaction.isRefund() ) &&
                                trxContext.onlineAuthAttempted == true && trxContext.onlineAuthSuccessful == true) {

                            logMessage(TransProcessor.this, StringTable.a(72696));
                            try {
                                PinpadDataTranseiver.EncryptionInfo tags;
                                PinpadDataTranseiver.EncryptionInfo plain;

                                // A 0xC3 value of 4 or 2, or any refund, uses getEncryptionInfo
                                // for both the data and the plain part and records MAGSTRIPE. Any
                                // other value builds getEncTagsDes data for the basic online tags
                                // with this transaction's key id, plus plain tags, and records
                                // CHIPANDPIN. transaction is the doCardTransaction parameter, the
                                // object also stored in mTransaction.
                                int t = TlvData2.find(d, 0xC3).getIntValue();
                                if (t == 0x04 || t == 0x02 || mTransaction.isRefund()) {
                                    tags = pdr.getEncryptionInfo();

                                    plain = pdr.getEncryptionInfo();

                                    transaction.paymentType = Transaction.PaymentType.MAGSTRIPE;
                                }
                                else {
                                    tags = pdr.getEncTagsDes(Config.ONLINE_REQUEST_TAGS_BASIC, devInfo.getKeyId());
                                    //We send tags in plain where required
                                    plain = pdr.getPlainTags(Config.ONLINE_REQUEST_TAGS_PLAIN_BASIC, mTransaction);

                                    transaction.paymentType = Transaction.PaymentType.CHIPANDPIN;
                                }

                                // ---------------------------------------------
                                //Confirm Call here and collect purchase results
                                AppCardPurchaseConfirmRequest payload = MsRestEntry.confirmCardPurchaseHelper(
                                        mTransaction,
                                        tags.Data,
                                        tags.Info,
                                        plain.Data
                                );

                                // The confirm request carries the encrypted data and info and the
                                // plain data, but no PIN block. Its callbacks only update
                                // mTransaction and trxContext; the decision is made after
                                // waitSafely below returns.
                                Promise promise = new MsApiClient().confirmCardPurchase(payload)
                                        .done(new DoneCallback<AppCardPurchaseConfirmResponse>() {

                                            @Override
                                            public void onDone(AppCardPurchaseConfirmResponse response) {
                                                Log.i(StringTable.a(46675), StringTable.a(46674));
                                                trxContext.onlineConfirmAttempted = true;

                                                // This branch requires the outer and inner response
                                                // descriptions to equal the same string. It marks
                                                // the transaction APPROVED and copies the recharge
                                                // pin. Any VAS outcome whose code differs from the
                                                // StringTable.a(46680) string then turns the confirm
                                                // into a failure carrying that outcome's message and
                                                // code.
                                                if ( response.getResponseDesc().equals(StringTable.a(46676)) && 
                                                        response.getResponseDesc().equals(StringTable.a(46676)) && 
                                                        response.getResponse().getResponseDesc().equals(StringTable.a(46676))) { 
                                                    Log.i(StringTable.a(46675), StringTable.a(46681));
                                                    logMessage(TransProcessor.this, StringTable.a(46682));
                                                    mTransaction.transResult = Transaction.Type.transactionResultType.APPROVED;
                                                    trxContext.onlineConfirmSuccessful=true;
                                                    trxContext.airtimePin = response.getResponse().getRechargePin();
                                                    mTransaction.airtimePin = trxContext.airtimePin;
                                                    logMessage(TransProcessor.this, StringTable.a(46683) +response.getResponseCode() + StringTable.a(46679) +response.getResponseDesc() + StringTable.a(46678) +response.getResponse().getResponseCode() + StringTable.a(46684) +response.getResponse().getAuthResponseCode() + StringTable.a(46685) + response.getResponse().getAuthResponseDesc());
                                                    if(response.getResponse().getVasUpstreamResponses() != null) {
                                                        for (VasOutcome outcome : response.getResponse().getVasUpstreamResponses()) {

                                                            //Replace the general error message with a friendlier one
                                                            if (outcome.getResponseMessage().contains(TransactionHelper.generalError)) {
                                                                outcome.setResponseMessage(StringTable.a(46677));
                                                            }

                                                            if (!outcome.getResponseCode().equals(StringTable.a(46680))) {
                                                                trxContext.onlineConfirmSuccessful = false;
                                                                trxContext.onlineConfDesc = outcome.getResponseMessage();
                                                                trxContext.onlineConfCode = outcome.getResponseCode();
                                                            }
                                                        }
                                                    }
                                                } else if( response.getResponseDesc().equals(StringTable.a(46676)) && response.getResponse() != null){
                                                    // Here the outer description matches but the inner
                                                    // one does not. The transaction is DECLINED, yet the
                                                    // confirm counts as successful unless the auth code
                                                    // equals the StringTable.a(46680) string or occurs
                                                    // as a substring of the StringTable.a(46686) string.
                                                    // With a null auth code none of this runs, so
                                                    // onlineConfDesc and onlineConfCode keep their
                                                    // earlier values.
                                                    mTransaction.transResult = Transaction.Type.transactionResultType.DECLINED;
                                                    trxContext.onlineConfirmSuccessful=true;
                                                    if (response.getResponse().getAuthResponseCode() != null) {
                                                        if (StringTable.a(46680).contentEquals(response.getResponse().getAuthResponseCode())) {
                                                            trxContext.onlineConfirmSuccessful = false;
                                                        } else {
                                                            if(StringTable.a(46686).contains( response.getResponse().getAuthResponseCode()))
                                                                trxContext.onlineConfirmSuccessful = false;
                                                        }

                                                        if (response.getResponse().getVasUpstreamResponses() != null) {
                                                            for (VasOutcome outcome : response.getResponse().getVasUpstreamResponses()) {

                                                                //Replace the general error message with a friendlier one
                                                                if (outcome.getResponseMessage().contains(TransactionHelper.generalError))
                                                                    outcome.setResponseMessage(StringTable.a(46677));


                                                                String responseCode = outcome.getResponseCode();
                                                                // Every VAS outcome whose code is not the success
                                                                // string fails the confirm. The three listed codes
                                                                // differ only in whether the description and code
                                                                // are taken from the outcome or the inner response;
                                                                // any other code takes both from the outcome. Later
                                                                // outcomes overwrite earlier ones.
                                                                if (responseCode.equals(StringTable.a(46689))) {
                                                                    trxContext.onlineConfDesc = outcome.getResponseMessage();
                                                                    trxContext.onlineConfCode = response.getResponse().getAuthResponseCode();
                                                                    trxContext.onlineConfirmSuccessful = false;
                                                                } else if (responseCode.equals(StringTable.a(46688))) {
                                                                    trxContext.onlineConfDesc = response.getResponse().getResponseDesc();
                                                                    trxContext.onlineConfCode = response.getResponse().getResponseCode();
                                                                    trxContext.onlineConfirmSuccessful = false;
                                                                } else if (responseCode.equals(StringTable.a(46687))) {
                                                                    trxContext.onlineConfDesc = outcome.getResponseMessage();
                                                                    trxContext.onlineConfCode = response.getResponse().getResponseCode();
                                                                    trxContext.onlineConfirmSuccessful = false;
                                                                } else if (!responseCode.equals(StringTable.a(46680))) {
                                                                    trxContext.onlineConfirmSuccessful = false;
                                                                    trxContext.onlineConfDesc = outcome.getResponseMessage();
                                                                    trxContext.onlineConfCode = outcome.getResponseCode();
                                                                }
                                                            }
                                                        } else {
                                                            // Without VAS outcomes, the inner response's auth
                                                            // description and code become the confirm texts.
                                                            trxContext.onlineConfDesc = response.getResponse().getAuthResponseDesc();
                                                            trxContext.onlineConfCode = response.getResponse().getAuthResponseCode();
                                                        }
                                                    }

                                                } else {
                                                    // Here the outer description does not match. The
                                                    // response is logged and recorded as DECLINED, and
                                                    // the confirm counts as successful unless the auth
                                                    // code equals the success string. The inner
                                                    // response's description and code are kept either
                                                    // way.
                                                    logMessage(TransProcessor.this, StringTable.a(46690) + SoapHelper.parseResponse(response.getResponseCode()) + StringTable.a(46691) + SoapHelper.parseResponse(response.getResponse().getResponseCode()));

                                                    logMessage(TransProcessor.this, StringTable.a(46692) +response.getResponseCode()+ StringTable.a(46679) +response.getResponse().getResponseDesc() + StringTable.a(46678) +response.getResponse().getResponseCode() + StringTable.a(46693) +response.getResponse().getAuthResponseDesc());
                                                    mTransaction.transResult = Transaction.Type.transactionResultType.DECLINED;
                                                    trxContext.onlineConfirmSuccessful=true;
                                                    if(response.getResponse().getAuthResponseCode() != null && StringTable.a(46680). contentEquals(response.getResponse().getAuthResponseCode())){
                                                        trxContext.onlineConfirmSuccessful = false;
                                                    }

                                                    //else it is declined
                                                    trxContext.onlineConfDesc = response.getResponse().getResponseDesc();
                                                    trxContext.onlineConfCode = response.getResponse().getResponseCode();
                                                }
                                            }
                                        })
                                        .fail(new FailCallback() {
                                            @Override
                                            public void onFail(Object result) {
                                                // A failed confirm request marks the transaction
                                                // FAILED and rejects the deferred.
                                                // onlineConfirmSuccessful stays false, so after
                                                // waitSafely the worker also enters the confirm
                                                // failure branch.
                                                logMessage(TransProcessor.this, StringTable.a(46644));
                                                mTransaction.transResult = Transaction.Type.transactionResultType.FAILED;
                                                Exception dfrdball = new Exception(StringTable.a(46645));
                                                deffDoCardTransaction.reject(dfrdball);
                                            }
                                        });

                                logMessage(TransProcessor.this, StringTable.a(72697));
                                // Blocks the worker until the confirm promise is no longer
                                // pending.
                                promise.waitSafely();
                                logMessage(TransProcessor.this, StringTable.a(72698));

                                // ---------------------------------------------
                                //purchase confirmed for WS
                                if (trxContext.onlineConfirmSuccessful) { //Confirm Successful
                                    logMessage(TransProcessor.this, StringTable.a(72699));

                                    // For a refund the result becomes EMV2_RESULT_REFUND only when
                                    // the online auth code matched during authorisation; otherwise
                                    // it stays DECLINED. For a purchase it is pdr's result from
                                    // the final data.
                                    if(mTransaction.isRefund()){//refund
                                        logMessage(TransProcessor.this, StringTable.a(72700));
                                        if (trxContext.refundApproved){
                                            logMessage(TransProcessor.this, StringTable.a(72701));
                                            return_type = ProgressResultType.EMV2_RESULT_REFUND;                                            
                                        }
                                    }
                                    else //if its not refund simply get pdr result
                                        return_type = pdr.getResultMessageId();

                                    // After resolving, the screens follow pdr's result: approved
                                    // shows the success screen, with card removal for contact.
                                    // Refunds then show the refund screen or the processing error
                                    // screen, according to refundApproved.
                                    deffDoCardTransaction.resolve(new TransAcceptReturn(return_type, mTransaction, trxContext.onlineAuthCode, trxContext.onlineAuthDesc,trxContext.signatureRequired ));
                                    
                                    if (pdr.getResultMessageId() == ProgressResultType.EMV2_RESULT_APPROVED) {
                                        if (pdr.isContact()) {
                                            PinpadManager.Companion.getInstance().showSuccessfulAndRemove();
                                        }
                                        //not contact print screen
                                        else {
                                            PinpadManager.Companion.getInstance().showSuccessful();
                                        }
                                    }
                                    if(mTransaction.isRefund()) {
                                        if (trxContext.refundApproved) {
                                            PinpadManager.Companion.getInstance().showRefundProc();
                                        }
                                        else {
                                            PinpadManager.Companion.getInstance().showProcError();
                                        }
                                    }

                                } else { //Confirm Fail

                                    // dcnt is true when onlineConfCode does not occur in the
                                    // StringTable.a(72702) string. It fills the third
                                    // TransAcceptReturn argument, the slot the abort path fills
                                    // with is_approved. A null onlineConfCode makes contains throw
                                    // NullPointerException, which the catch below turns into a
                                    // rejection.
                                    String tinp = StringTable.a(72702);
                                    Boolean dcnt = tinp.contains(trxContext.onlineConfCode);
                                    dcnt = !dcnt; //reverse match

                                    MirivoTransactionError dte = new MirivoTransactionError.GeneralFailureException(StringTable.a(72703), StringTable.a(72704));

                                    // The outcome counts as a card outcome when the type is none
                                    // of airtime, gaming card, gaming wallet and utilities, and is
                                    // either not bill payments or is bill payments whose confirm
                                    // code occurs in none of the six listed strings. Every other
                                    // case is treated as a VAS outcome.
                                    if( !mTransaction.getTranType().equals(Transaction.Type.TYPE_AIRTIME.getVal()) &&
                                        !mTransaction.getTranType().equals(Transaction.Type.TYPE_GAMING_CARD.getVal()) &&
                                        !mTransaction.getTranType().equals(Transaction.Type.TYPE_GAMING_WALLET.getVal()) &&
                                        !mTransaction.getTranType().equals(Transaction.Type.TYPE_UTILITIES.getVal()) &&
                                        (
                                                (!mTransaction.getTranType().equals(Transaction.Type.TYPE_BILL_PAYMENTS.getVal())) ||
                                                        (
                                                                (!StringTable.a(72705).contains(trxContext.onlineConfCode)) &&
                                                                        (!StringTable.a(72706).contains(trxContext.onlineConfCode)) &&
                                                                        (!StringTable.a(72707).contains(trxContext.onlineConfCode)) &&
                                                                        (!StringTable.a(72708).contains(trxContext.onlineConfCode)) &&
                                                                        (!StringTable.a(72709).contains(trxContext.onlineConfCode)) &&
                                                                        (!StringTable.a(72710).contains(trxContext.onlineConfCode))
                                                        )
                                        )
                                    ) { //This is a card transaction

                                        // A confirm code found in the StringTable.a(72711) string
                                        // resolves with the DECLINED return_type and the general
                                        // error. Any other code resolves as EMV2_RESULT_UNKNOWN
                                        // and shows the processing error screen.
                                        if (StringTable.a(72711).contains(trxContext.onlineConfCode)) {
                                            deffDoCardTransaction.resolve(new TransAcceptReturn(return_type, dte, dcnt, mTransaction, trxContext.onlineConfDesc + StringTable.a(72712), StringTable.a(72713) + trxContext.onlineConfCode));
                                        } else {
                                            MirivoTransactionError unknownError = new MirivoTransactionError.GeneralFailureException(StringTable.a(72714), StringTable.a(72715));

                                            deffDoCardTransaction.resolve(new TransAcceptReturn(ProgressResultType.EMV2_RESULT_UNKNOWN, unknownError, dcnt, mTransaction, trxContext.onlineConfDesc + StringTable.a(72716), StringTable.a(72717) + trxContext.onlineConfCode));

                                            PinpadManager.Companion.getInstance().showProcError();
                                        }

                                    } else { //VAS transaction

                                        // VAS failures resolve as EMV2_RESULT_VAS_PURCHASE_ERROR
                                        // with the confirm description and code joined, and show
                                        // the airtime error screen.
                                        deffDoCardTransaction.resolve(new TransAcceptReturn(ProgressResultType.EMV2_RESULT_VAS_PURCHASE_ERROR, dte, dcnt, mTransaction, trxContext.onlineConfDesc + StringTable.a(72718) + trxContext.onlineConfCode, StringTable.a(72719)));

                                        PinpadManager.Companion.getInstance().showAirtimeProcError();
                                    }
                                }
                            }
                            catch(Exception e) {
                                // Exceptions in the confirm branch reject the deferred but are not
                                // rethrown, so the card is still ejected below and runAsync still
                                // resets the screen.
                                deffDoCardTransaction.reject(e);
                            }
                        }

                        //THE CASE WHERE IT FAILS
                        else {

                            //show the failed message from the machine
                            deffDoCardTransaction.resolve(new TransAcceptReturn(pdr.getResultMessageId(),pdr.getActionableError(), false, mTransaction, trxContext.onlineAuthCode, trxContext.onlineAuthDesc, trxContext.wsAuthDesc, trxContext.wsAuthCode));

                            // The failure branch just above resolved with pdr's result message id
                            // and actionable error, approval false, and the authorisation and SOAP
                            // codes. This report adds the SOAP code and description to the fields
                            // the abort report carries.
                            if(errorReportingEnable) {
                                try {
                                    HashMap<String, String> context = new HashMap<String, String>();
                                    context.put(StringTable.a(72720), pdr.getResultMessageId().toString());

                                    context.put(StringTable.a(72721), pdr.getActionableError().toString());

                                    context.put(StringTable.a(72722), transactionType);

                                    context.put(StringTable.a(72723), mTransaction.getAmountStringFormatted());

                                    context.put(StringTable.a(72724), mTransaction.currencyType);

                                    //Pinpad Model
                                    context.put(StringTable.a(72725), devInfo.getModel());

                                    //Pinpad Serial-Version
                                    context.put(StringTable.a(72726), devInfo.getSerialNumber() + devInfo.getFirmwareVersion());

                                    //Upstream codes
                                    context.put(StringTable.a(72727), trxContext.wsAuthCode + StringTable.a(72728) + trxContext.wsAuthDesc);

                                    //Raw tag data
                                    context.put(StringTable.a(72729), TransactionHelper.convertToHex(transactionBuffer.toByteArray()));

                                } catch (Exception b) {
                                    // ignore reporting failures.
                                }
                            }
                        }

                        // The confirm branch and the failure branch both end here and eject the
                        // card; the abort path ejected separately before returning.
                        logMessage(TransProcessor.this, StringTable.a(72730));

                        //eject card
                        pinpad.sendEject();
                    } catch (Exception e) {
                        // Rejects, then rethrows so that runAsync's catch ends the thread without
                        // calling initScreen or sending the OFF block.
                        deffDoCardTransaction.reject(e);
                        throw e;
                    }
                }
            }, asyncProcessType.TRANS_START);
        }
        catch (Exception e) {
            // Only an exception from runAsync itself lands here; failures inside the worker are
            // handled on the worker thread.
            deffDoCardTransaction.reject(e);
        }


        // The promise is returned before the worker has touched the pinpad.
        return deffDoCardTransaction.promise();
    }

    /**
     * Called from the listener for purchases with isRefund false, and from the worker after the
     * wait for refunds with isRefund true. It blocks its caller until the SOAP purchase call
     * settles. Every failure path calls cancelTransaction, so the worker ends in the abort path;
     * on success the worker carries on normally.
     */
    public void onOnlineAuthorisationReq(byte[] d, PinpadClient pinpadClient, boolean isRefund, final String latitude, final String longitude, final String serviceVersion){

        try {


            if(trxContext.authRunOnce)
                return;

            trxContext.authRunOnce = true;

            // pdr is built from the authorisation request bytes here; the worker later replaces it
            // with one built from the final data.
            pdr = new PinpadDataTranseiver(pinpadClient, d);

            log(StringTable.a(47973));
            log(StringTable.a(47974));

            log(StringTable.a(47975), TlvData2.parse(d));

            // Account selection runs before any encryption and may block on a pinpad dialog. An
            // exception from it, such as an empty type list, reaches the catch at the end and
            // cancels the transaction.
            performAccountTypeSelection(pinpadClient, pdr, mTransaction);

            if(isRefund==false){
                // Purchase rules: when the 0xC3 value is 4, a true shouldUseChip cancels the
                // transaction and returns before the SOAP call, and a true shouldSignForMag forces
                // a signature. Any other value keeps pdr.getSignature's answer.
                trxContext.signatureRequired = pdr.getSignature();

                int transFlowDiff = TlvData2.find(d, 0xC3).getIntValue();
                if(transFlowDiff == 4){

                    log(StringTable.a(47976));

                    //the chip must be used instead - cancel the transaction
                    if(pdr.shouldUseChip()){
                        log(StringTable.a(47977));
                        // The return below skips beyondReturn, the SOAP call and
                        // onlineAuthAttempted, so the abort path chooses the chip error.
                        cancelTransaction(pinpadClient);

                        trxContext.useChip = true;
                        return;
                    }

                    //If it is magstripe but signature is required prompt for it
                    if(pdr.shouldSignForMag()) {
                        trxContext.signatureRequired = true;
                    }
                }
            }
            //force true for refund
            else trxContext.signatureRequired = true;


            log(StringTable.a(47978));
            // The encrypted basic tags use this object's devInfo key id, the one passed to
            // doCardTransaction.
            PinpadDataTranseiver.EncryptionInfo tags = pdr.getEncTagsDes(Config.ONLINE_REQUEST_TAGS_BASIC, devInfo.getKeyId());

            log(StringTable.a(47979));
            PinpadDataTranseiver.EncryptionInfo plain = pdr.getPlainTags(Config.ONLINE_REQUEST_TAGS_PLAIN_BASIC, mTransaction);

            log(StringTable.a(47980));
            // Purchases send pdr's PIN block; refunds send getEncryptionInfo in the PIN fields
            // instead.
            PinpadDataTranseiver.EncryptionInfo pin  = null;
            if(isRefund == false) {
                log(StringTable.a(47981));
                pin = pdr.getPin();
            } else{
                log(StringTable.a(47982));
                pin = pdr.getEncryptionInfo();
            }

            final String ERROR_TYPE = StringTable.a(47983);

            beyondReturn = true; //from here on the transaction can no longer be cancelled externally

            log(StringTable.a(47984));
            // The SOAP call sends the encrypted tags with their info, the PIN data and info, the
            // plain tags, the device type, the fixed error type, location and service version. The
            // done and fail handlers below record the outcome in trxContext.
            Promise promise = SoapSDKBase.performCardPurchase(mTransaction,
                    tags.Data,
                    tags.Info,
                    pin.Data,
                    pin.Info,
                    plain.Data,
                    device_type,
                    ERROR_TYPE,
                    latitude,
                    longitude,
                    serviceVersion
            );

            LoggerHelper.logWarn(StringTable.a(47985), StringTable.a(47986));


            promise.done(new DoneCallback<appCardPurchaseResponse>() {
                @Override
                public void onDone(appCardPurchaseResponse ddata) {
                    try {

                        LoggerHelper.logWarn(StringTable.a(72610), StringTable.a(72611));

                        // Success needs the parsed response code to be SUCCESS and a non-null
                        // authResponseCode. Anything else, or any exception in this handler,
                        // cancels the transaction.
                        SoapHelper.responseVal iresp = SoapHelper.parseResponse(ddata.responseCode);

                        logMessage(TransProcessor.this, StringTable.a(72609) +ddata.responseCode+StringTable.a(72605) +ddata.response.responseDesc+StringTable.a(72604) +ddata.response.responseCode+StringTable.a(72603) +ddata.response.authResponseCode+StringTable.a(72602) +ddata.response.authResponseDesc);

                        //approve if connection has been successful and the upstream respcode is set
                        if ((iresp == SoapHelper.responseVal.SUCCESS) && ddata.response.authResponseCode != null) {
                            logMessage(TransProcessor.this, StringTable.a(72612));

                            //write response data to transaction object
                            mTransaction.setTransactionValues(Transaction.Type.parseShortString(ddata.response.tranType).getShortStr(),
                                    String.valueOf(ddata.response.tranId),
                                    ddata.response.tranStatus,
                                    ddata.response.authNr,
                                    ddata.response.trxData,
                                    ddata.response.scriptTemplate1,
                                    ddata.response.scriptTemplate2
                            );

                            // The values are written to mTransaction even when trxData is null,
                            // but onlineAuthSuccessful is then false and no cancel is raised. The
                            // worker keeps waiting for the finish data and, with authorisation not
                            // successful, takes the failure branch instead of the confirm call.
                            trxContext.onlineAuthSuccessful  = ddata.response.trxData != null;
                            logMessage(TransProcessor.this, StringTable.a(72608) + ddata.responseCode + StringTable.a(72605) +ddata.response.responseDesc+StringTable.a(72604) +ddata.response.responseCode+StringTable.a(72603) +ddata.response.authResponseCode+StringTable.a(72602) +ddata.response.authResponseDesc);

                            trxContext.wsAuthCode =ddata.response.responseCode;
                            trxContext.wsAuthDesc =ddata.response.responseDesc;
                            trxContext.onlineAuthDesc = ddata.response.authResponseDesc;
                            trxContext.onlineAuthCode  = ddata.response.authResponseCode;

                            logMessage(TransProcessor.this, StringTable.a(72613));

                            //send the reply tags back to the pinpad for a purchase
                            if(!isRefund) {
                                // Only purchases send reply data to the pinpad; for a refund this
                                // code runs from the worker after the pinpad has already finished.
                                List<TlvData2 > t = pdr.setReturnData(mTransaction.trxData, mTransaction.scriptTemplate1, mTransaction.scriptTemplate2);
                                logMessage(TransProcessor.this, StringTable.a(72614));
                                logPinpadTags(TransProcessor.this, t);
                            }

                            // onlineAuthCode is non-null here because this branch required
                            // authResponseCode, so contentEquals never receives null.
                            if(StringTable.a(72615).contentEquals(trxContext.onlineAuthCode)){
                                logMessage(TransProcessor.this, StringTable.a(72616));
                                trxContext.refundApproved = true;
                            }

                        } else {
                            //some error code from ws occured
                            logMessage(TransProcessor.this, StringTable.a(72607) + ddata.responseCode + StringTable.a(72605) + ddata.response.responseDesc+StringTable.a(72604) +ddata.response.responseCode+StringTable.a(72617) +ddata.response.responseDesc);

                            logMessage(TransProcessor.this, StringTable.a(72606) + ddata.responseCode + StringTable.a(72605) + ddata.response.responseDesc+StringTable.a(72604) +ddata.response.responseCode+StringTable.a(72603) +ddata.response.authResponseCode+StringTable.a(72602) +ddata.response.authResponseDesc);

                            // onlineAuthSuccessful is false and onlineConnectionIssue is still
                            // false, so the abort path gives the generic authorisation error
                            // rather than the connection error.
                            cancelTransaction(pinpadClient);

                            trxContext.onlineAuthSuccessful = false; //set to false so that trx is aborted card side

                            // If reading the response fields throws, the SOAP code and description
                            // both fall back to the StringTable.a(72601) string, and the auth code
                            // and description keep their earlier values.
                            try{
                                trxContext.wsAuthCode  = ddata.response.responseCode;
                                trxContext.wsAuthDesc  = ddata.response.responseDesc;

                                trxContext.onlineAuthDesc = ddata.response.authResponseDesc;
                                trxContext.onlineAuthCode   = ddata.response.authResponseCode;


                            }catch( Exception ep){

                                trxContext.wsAuthCode = StringTable.a(72601);
                                trxContext.wsAuthDesc = StringTable.a(72601);
                            }
                        }
                    }
                    catch( Exception wex) {
                        // Any exception in the done handler, for example from a missing response
                        // field, cancels the transaction and marks authorisation unsuccessful.
                        cancelTransaction(pinpadClient);

                        trxContext.onlineAuthSuccessful = false;
                    }
                }
            }).fail(new FailCallback() {
                @Override
                public void onFail(Object result) {
                    logMessage(TransProcessor.this, StringTable.a(72587));

                    cancelTransaction(pinpadClient);

                    trxContext.onlineAuthSuccessful = false;


                    // Only this fail path sets onlineConnectionIssue, which makes the abort path
                    // report the connection error.
                    trxContext.onlineConnectionIssue = true;
                }
            });


            // Set after the SOAP call is issued and its handlers registered. Exceptions before
            // this line reach the catch with it still false, so the abort path reports
            // CancelPressedException unless useChip was set.
            trxContext.onlineAuthAttempted = true;
            logMessage(TransProcessor.this, StringTable.a(47987));
            // Blocks the calling thread, the listener's for purchases or the worker for refunds,
            // until the SOAP promise leaves the pending state.
            promise.waitSafely();

            logMessage(TransProcessor.this, StringTable.a(47988));
        }
        catch (Exception ex) {
            // Any exception in the steps above, including account selection and encryption, is
            // logged and turned into a cancel.
            logMessage(TransProcessor.this, StringTable.a(47989));

            cancelTransaction(pinpadClient);

        }

    }

    /**
     * Gets the supported account types for the card's BIN. With more than one, it shows the
     * readable names on the pinpad and maps the chosen index back to a code; otherwise it takes
     * the single entry. The result is written to the transaction argument, and
     * onOnlineAuthorisationReq passes mTransaction, so the final log shows the chosen value.
     */
    public void performAccountTypeSelection(PinpadClient pinpad, PinpadDataTranseiver pdr, Transaction transaction) throws Exception {

            String bin = pdr.getBIN();
            log(StringTable.a(47991) +bin);

            //Should receive array of supported types if success
            ArrayList<String> types = TransactionHelper.AccountSelection(bin, StringTable.a(47992));
            // An empty list fails on types.get(0) with IndexOutOfBoundsException, which propagates
            // to the caller and cancels the transaction.
            if (types.size() > 1) {
                ArrayList<String> dialogTypes = TransactionHelper.AccountType.readable(types);

                // The array is sized to dialogTypes, so the returned index addresses both it and
                // dialogTypes; an out-of-range index throws in dialogTypes.get.
                String[] baseTypes = new String[dialogTypes.size()];
                //the selected index is positional to the array
                int iDati = PinpadManager.Companion.getInstance().showAccountTypeSelection(dialogTypes.toArray(baseTypes));
                //convert readable to base
                String finalVal = TransactionHelper.AccountType.toCode(dialogTypes.get(iDati));

                transaction.accountType = finalVal;

            } else {
                transaction.accountType = types.get(0); //the only item
            }

            log(StringTable.a(47990) + mTransaction.accountType);
    }

    /**
     * While beyondReturn is false, this signals a cancel through the pinpad currently held by
     * PinpadManager and returns true. Once the SOAP purchase call is about to start, it returns
     * false and does nothing. Called with no transaction running, it still raises trxCancel, which
     * the next doCardTransaction clears.
     */
    public boolean performExternalCancelTransaction(){
        if(this.beyondReturn == false){
            cancelTransaction(PinpadManager.Companion.getInstance().getPinPad());
            return true;
        }else return false;
    }


    /**
     * Read when the abort or failure path finishes, so a change made mid-transaction applies to
     * the current transaction's report.
     */
    public void setErrorReportingEnable(boolean b) {
        errorReportingEnable = b;
    }
}
