/*
 * Runs one card payment on a card reader reached through the audio interface manager. Each step
 * packs a request, stores its command id in currentCommand and sends it, and onPacketSuccess
 * passes each reply whose id matches currentCommand to the handler for that step. Chip cards pass
 * through application and account selection, risk management with PIN entry, action analysis, a
 * host purchase call, optional script storage, completion and a confirm call, while magnetic
 * stripe cards use the stripe request in place of the chip steps. Progress notices, selection
 * lists and signature requests reach the caller through notify on one shared deferred, and setData
 * feeds the caller's choice back into the flow. The deferred is resolved or rejected at the end,
 * and for chip cards only after the card removal step.
 */
package com.belrirex.sdk.edge.processors;

import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;

import com.belrirex.api.AAdapterMessage;
import com.belrirex.api.EmvScriptData;
import com.belrirex.api.eMergeApiRequest;
import com.belrirex.sdk.audiointerface.EMAudioInterfaceManager;
import com.belrirex.sdk.audiointerface.EMAudioInterfaceProcessor;
import com.belrirex.sdk.datatypes.Transaction;
import com.belrirex.sdk.device.data.Device;
import com.belrirex.sdk.device.edge.Edge;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.eventhandler.DriverAuthEvent;
import com.belrirex.sdk.helper.ErrorHelper;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.helper.PersistentHelper;
import com.belrirex.sdk.helper.TransactionHelper;
import com.belrirex.sdk.helper.UserHelper;
import com.belrirex.sdk.io.MsApiClient;
import com.belrirex.sdk.io.MsRestEntry;
import com.belrirex.sdk.io.soap.SoapSDKBase;
import com.belrirex.sdk.io.soap.helpers.SoapHelper;
import com.belrirex.sdk.jdeferredext.TimedDeferred;
import com.belrirex.sdk.payments.card.data.rest.AppCardPurchaseConfirmRequest;
import com.belrirex.sdk.payments.card.data.rest.AppCardPurchaseConfirmResponse;
import com.belrirex.sdk.payments.card.data.soap.appCardPurchaseResponse;
import com.belrirex.sdk.transaction.data.rest.VasOutcome;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.jdeferred.Deferred;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import app.strings2.StringTable;

/**
 * Receives session, connection and packet callbacks from the interface manager by overriding the
 * base processor's hooks. The Transaction is set once in the constructor, and the handlers update
 * that same object as the flow moves on.
 */
public class TransactionProcessor extends EMAudioInterfaceProcessor {
    private static final String CONTEXT_NAME = null;
    /**
     * Set to false each time waiting for a card starts. Set to true just before the purchase
     * request goes to the host, and read through isPastNoReturn.
     */
    public boolean pointOfNoReturn = false;
    /**
     * Holds the handler that runs the card removal timeout posted in iccRemoval.
     */
    Handler delayhandler;
    /**
     * Location values forwarded unchanged to the host purchase call.
     */
    String lon, lat;
    /**
     * Counts packet timeouts in a row and is reset to 0 by any successful packet. With the
     * post-increment test in onPacketErrorTimeout, values 0 to 3 each resend, so four resends
     * happen and the fifth timeout rejects.
     */
    private int failCount = 0;
    private EMAudioInterfaceManager interfaceManager;
    /**
     * The transaction shared by every step; handlers write payment type, account type, host
     * results and script templates into it.
     */
    private Transaction mTransaction;
    /**
     * Outcome kept for a chip card while the card is removed. handleFinalResponse reads it to
     * settle the deferred.
     */
    private Object theResponse;
    /**
     * The single deferred for the whole flow. Every notify, resolve and reject goes here, and
     * doWaitForCard(TimedDeferred) can replace it.
     */
    private Deferred transDeferred;

    /**
     * Id of the last command sent. A reply carrying any other id is only logged, so each do-method
     * must set this before sending.
     */
    private String currentCommand;

    /**
     * Stripe data kept while a signature is awaited. setData uses it for the purchase when the
     * signature arrives, then clears it.
     */
    byte[] tempEncryptedData;
    /**
     * Base64 text of the signature bytes given to setData, sent with the purchase. It stays null
     * when no signature was taken.
     */
    String encodedSignatureImage;

    /**
     * Stripe read retries. Starting from 0, three such replies raise it to 3 and wait again each
     * time; the fourth rejects. This class only ever raises it.
     */
    public int cardCounter;
    /**
     * Allows a single fallback wait after the card read reason in handleDoWaitForCard; once true,
     * the same reply rejects.
     */
    public boolean cardReadError;

    /**
     * Application version forwarded to the host purchase call.
     */
    String appVersion;

    static {
        // Fills StringTable for this class before any instance runs, since the command names,
        // field keys, status codes and messages here are fetched from it by number.
        StringTable.load(TransactionProcessor.class, 1872);
    }

    /**
     * Creates a fresh deferred for this transaction. A caller that wants its own timed deferred
     * passes it later to doWaitForCard.
     */
    public TransactionProcessor(EMAudioInterfaceManager audioInterfaceManager, Transaction trx, String lat, String lon, String appVersion)
    {
        super(audioInterfaceManager);
        interfaceManager = audioInterfaceManager;
        transDeferred = new DeferredObject();
        mTransaction = trx;
        pointOfNoReturn = false;

        this.lat = lat;
        this.lon = lon;

        this.appVersion = appVersion;
    }

    @Override
    public void onSessionOpenTimeout() {
        LoggerHelper.logInfo(StringTable.get(29329), StringTable.get(29330));
        try {
            interfaceManager.openSession(new Bundle());
        }
        catch (Exception e) {}
    }
    @Override
    public void onConnectionTimeout() {
        LoggerHelper.logInfo(StringTable.get(29306), StringTable.get(29307));


        try {
            interfaceManager.openSession(new Bundle());
        }
        catch (Exception e) {}
    }

    @Override
    public void onSessionClosed() {

        LoggerHelper.logInfo(StringTable.get(29326), StringTable.get(29327));
        // The promise is rejected only while it is still pending.
        if(transDeferred.isPending())
        {
            // noCode is false, so the response's toString shows the code together with the
            // description.
            TransactionResponse resp = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);
            resp.setResponse(StringTable.get(29328), ErrorHelper.err_conn_session_closed,false);
            transDeferred.reject(resp);
        }
    }

    @Override
    public void onConnectionLost() {
        LoggerHelper.logInfo(StringTable.get(29303), StringTable.get(29304));
        // The base class handles the lost connection first; the rejection built after it carries
        // err_conn_session_closed.
        super.onConnectionLost();

        // A lost connection rejects only while the promise is still pending.
        TransactionResponse resp = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);
        resp.setResponse(StringTable.get(29305), ErrorHelper.err_conn_session_closed,false);
        if(transDeferred.isPending())
            transDeferred.reject(resp);
    }

    @Override
    public void onPacketSuccess(final Object responseHost) {
        byte [] data = (byte[]) responseHost;
        // Any good packet resets the timeout count, so the retry limit only counts timeouts in a
        // row.
        failCount = 0; // reset fail counter
        AAdapterMessage rsp = AAdapterMessage.getResponseMessage(data,0,data.length);
        int len = 1;
        try{
            len = rsp.unpack(data, 0, data.length);
        }catch(Exception ignored) { }
        if(len > 0 ) {
            String cmdId = rsp.getField(StringTable.get(29311));
            Boolean cmdid_matched = false;
            try {
                // a missing command id ends the handling here
                cmdid_matched = (!cmdId.equals(null) && cmdId.equals(currentCommand));
            }
            catch(Exception e) {
                return;
            }
            String TAG_INTERFACE = StringTable.get(29312);
            // Only a reply whose id equals currentCommand reaches a handler. An id that matches
            // none of the nine branches is dropped without a response.
            if (((cmdId != null) && (cmdId.equals(currentCommand)))) {
                LoggerHelper.logInfo(TAG_INTERFACE, StringTable.get(29313) + cmdId);

                if (StringTable.get(29314).equals(cmdId)) {
                    handleDoWaitForCard(rsp);
                }
                else if (StringTable.get(29315).equals(cmdId)) {
                    handleEMVTransaction(rsp);
                }
                else if (StringTable.get(29316).equals(cmdId)) {
                    handleMSRtransaction(rsp);
                }
                else if (StringTable.get(29317).equals(cmdId)) {
                    handleMSRTransactionComplete(rsp);
                }
                else if (StringTable.get(29318).equals(cmdId)) {
                    handleEmvRiskManagement(rsp);
                }
                else if (StringTable.get(29319).equals(cmdId)) {
                    handleEmvActionAnalysis(rsp);
                }
                else if (StringTable.get(29320).equals(cmdId)) {
                    handleStoreScript(rsp);
                }
                else if (StringTable.get(29321).equals(cmdId)) {
                    handleCompleteTransaction(rsp);
                }
                else if (StringTable.get(29322).equals(cmdId)) {
                    handleIccRemoval(rsp);
                }
            }
            else {
                // A reply for an older command is only logged; the flow keeps waiting for the
                // reply to currentCommand.
                LoggerHelper.logInfo(TAG_INTERFACE, StringTable.get(29323) + cmdId + StringTable.get(29324) + currentCommand);
                if(StringTable.get(29325).equals(currentCommand)){
                }
            }

        }
    }
    @Override
    public void onPacketErrorTimeout(byte [] donnotresend) {
        String failMessage = StringTable.get(29308) + failCount;
        LoggerHelper.logInfo(StringTable.get(29309), failMessage);

        // Once the deferred is settled, further timeouts are ignored and nothing is resent.
        if(transDeferred.isPending()){
            // if transaction is still active, then the failure is acceptable
            if(failCount++ < 4) {
                // Resends the same packed bytes the interface manager handed back, not a newly
                // built request.
                interfaceManager.sendPacket(donnotresend);
            }
            else {
                // Rejects with a plain string rather than a TransactionResponse and goes straight
                // to the deferred, so no card removal step runs on this path.
                transDeferred.reject(StringTable.get(29310));
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////

    public Promise doWaitForCard()
    {
        return doWaitForCard(0);
    }

    /**
     * Swaps in the caller's deferred before the first request, so every later notice, resolve and
     * reject reaches the promise this call returns.
     */
    public Promise doWaitForCard(final TimedDeferred defer)
    {
        transDeferred = defer;
        return doWaitForCard(0);
    }

    private Promise doWaitForCard(int card_type)
    {
        return doWaitForCard(card_type, false);
    }
    /**
     * card_type picks the card types field: 1 and 2 each have their own value, and any other
     * number, such as 0, uses the third. supressnotice skips the insert-card notice, which the
     * delayed retry in handleDoWaitForCard relies on.
     */
    private Promise doWaitForCard(int card_type, boolean supressnotice)
    {
        // A new wait for a card means no host purchase has started for it yet.
        pointOfNoReturn = false;
        LoggerHelper.logInfo(StringTable.get(29137), StringTable.get(29138));
        currentCommand = StringTable.get(29139);
        eMergeApiRequest req = new eMergeApiRequest();

        req.setField(StringTable.get(29140), currentCommand);

        req.setField(StringTable.get(29141), StringTable.get(29142));

        if(!supressnotice) {
            TransactionProgress tr = new TransactionProgress();
            // The notice text ends with the parsed card type, which is also copied into card_type
            // for the caller.
            tr.Dialog_ret(StringTable.get(29143) + Transaction.PaymentType.parseType(card_type), TransactionProgress.IDe.INSERT_CARD);
            tr.card_type = Transaction.PaymentType.parseType(card_type);

            tr.trx = mTransaction;
            transDeferred.notify(tr);
        }

        String cardTypesKey = StringTable.get(29144);
        if(card_type == 1)
        {
            req.setField(cardTypesKey, StringTable.get(29145));
        }
        else if(card_type == 2)
        {
            req.setField(cardTypesKey, StringTable.get(29146));
        }
        else
        {
            req.setField(cardTypesKey, StringTable.get(29147));
        }

        byte[] data = req.pack();
        interfaceManager.sendPacket(data);
        // Returns the promise of the shared deferred, so a restart hands back the same promise as
        // the first call.
        return transDeferred.promise();
    }

    /**
     * Branches on the status of the wait-for-card reply. Each branch starts the chip path or the
     * stripe path, waits again with other card types, or rejects.
     */
    private void handleDoWaitForCard(final AAdapterMessage rsp) {
        String status = rsp.getField(StringTable.get(29158));
        String Reason = rsp.getField(StringTable.get(29159));
        String Tracks = rsp.getField(StringTable.get(29160));
        String CardTypes = rsp.getField(StringTable.get(29161));

        String txnProgressNotice = StringTable.get(29163);
        // A chip card sets the payment type before anything else, so later rejections route
        // through card removal. The EMV request starts with the current applicationSelection.
        if (StringTable.get(29162).equals(status))
        {
            TransactionProgress tr = new TransactionProgress();
            tr.Dialog_ret(txnProgressNotice, TransactionProgress.IDe.D_WAIT);
            mTransaction.paymentType = Transaction.PaymentType.CHIPANDPIN;
            tr.trx = mTransaction;

            transDeferred.notify(tr);
            doEMVTransaction(mTransaction.getTranType(),mTransaction.getAmountString(),mTransaction.applicationSelection);
        }
        else if (StringTable.get(29164).equals(status))
        {
            // Example with cardCounter at 2: it becomes 3 and waiting starts again; the next such
            // reply finds 3 and rejects with err_edge_13_mag_err.
            int ite = cardCounter;
            if(ite == 3){
                mTransaction.paymentType = Transaction.PaymentType.MAGSTRIPE;
                TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);
                response.setResponse(status, ErrorHelper.err_edge_13_mag_err, true);
                rejectTransaction(response);
            }
            else
            {
                cardCounter = ite +1;
                doWaitForCard(); // wait for card again
            }
        }
        else if (StringTable.get(29165).equals(status))
        {
            // Waits again, limited to card_type 1, with the insert notice shown.
            doWaitForCard(1);
        }
        else if (StringTable.get(29166).equals(status))
        {
            mTransaction.paymentType = Transaction.PaymentType.MAGSTRIPE;

            // Account types come from the card types and track fields. With more than one, the
            // readable names are offered as a list and setData ACCOUNT_SEL resumes the flow. With
            // one, it is used directly and the stripe request is sent at once.
            ArrayList<String> accountTypes = TransactionHelper.AccountSelection(CardTypes, Tracks);

            if(accountTypes.size() > 1)
            {
                ArrayList<String> accountList = TransactionHelper.AccountType.readable(accountTypes);
                String [] accountSlg =new String[accountTypes.size()];
                accountSlg = accountList.toArray(accountSlg);

                TransactionProgress tr =  new TransactionProgress(TransactionProgress.IDe.ACCOUNT_SEL, TransactionProgress.LIST_SELECTION, StringTable.get(29167), accountSlg);
                tr.trx = mTransaction;
                transDeferred.notify(tr);
            }else
            {
                TransactionProgress tr = new TransactionProgress();
                tr.Dialog_ret(txnProgressNotice, TransactionProgress.IDe.D_WAIT);
                mTransaction.accountType = accountTypes.get(0);
                tr.trx = mTransaction;
                transDeferred.notify(tr);
                doMSRTransaction(mTransaction.accountType,mTransaction.getTranType(), mTransaction.getAmountString());
            }
        }
        else if (StringTable.get(29168).equals(status))
        {
            // The first reply with this reason waits again with card_type 2 and sets the flag, so
            // a second such reply rejects with err_edge_10_icc_err.
            if(StringTable.get(29169).equals(Reason) && cardReadError == false) {
                LoggerHelper.logInfo(StringTable.get(29170), StringTable.get(29171));
                doWaitForCard(2);
                cardReadError = true;
            }else {
                mTransaction.paymentType = Transaction.PaymentType.MAGSTRIPE;
                TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);
                response.setResponse(status, ErrorHelper.err_edge_10_icc_err, true);
                rejectTransaction(response);
            }
        }
        else if (StringTable.get(29172).equals(status))
        {
            // NOTSET makes rejectTransaction reject directly, with no card removal.
            mTransaction.paymentType = Transaction.PaymentType.NOTSET;
            TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);
            response.setResponse(status, ErrorHelper.err_edge_04_timeout, true);
            rejectTransaction(response);
        }
        else if (StringTable.get(29173).equals(status))
        {
            mTransaction.paymentType = Transaction.PaymentType.NOTSET;
            // The session is closed before the rejection. Payment type NOTSET means the rejection
            // goes straight to the deferred.
            interfaceManager.closeSession();
            TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);
            response.setResponse(status, StringTable.get(29174), false);
            rejectTransaction(response);
            return;
        }
        else if (StringTable.get(29175).equals(status))
        {
            // Payment type is left as it is. A chip payment set earlier would therefore go through
            // card removal, and any other type rejects at once.
            TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);
            response.setResponse(status, StringTable.get(29174), false);
            rejectTransaction(response);
            return;
        }
        else if (StringTable.get(29176).equals(status))
        {
            // Posts to the looper of the calling thread. After 500 ms waiting restarts for any
            // card type without showing the insert notice again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doWaitForCard(0,true);
                }
            },500);
            return;
        }
        /**
         * otherwise handle
         */
        else {
            // For an unknown status, the description joins the generic error, an unmatched field
            // value and the status. A DriverAuthEvent is posted on the default EventBus before
            // rejecting.
            mTransaction.paymentType = Transaction.PaymentType.NOTSET;
            TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);
            String NotMatched = rsp.getField(StringTable.get(29177));
            response.setResponse(status, ErrorHelper.generic_error+ StringTable.get(29178) + NotMatched +
                    status + StringTable.get(29179), true);
            EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(29180)));
            rejectTransaction(response);
        }
    }
    ///////////////////////////////////////////////////////////////////////////////////
    public void doMSRTransaction(final String accountType, final String tranType, final String tranAmountStr)
    {
        final String TAG_LOGGER = StringTable.get(29250);
        LoggerHelper.logInfo(TAG_LOGGER, StringTable.get(29251));
        currentCommand = StringTable.get(29252);
        eMergeApiRequest req = new eMergeApiRequest();

        Date d = new Date();
        SimpleDateFormat format1 = new SimpleDateFormat(StringTable.get(29253));
        SimpleDateFormat format = new SimpleDateFormat(StringTable.get(29254));
        String dateOnly = "";
        String timeOnly  = "";

        req.setField(StringTable.get(29255), currentCommand);
        req.setField(StringTable.get(29256), tranType);
        req.setField(StringTable.get(29257), accountType);
        req.setField(StringTable.get(29258), tranAmountStr);

        String currencyCodeString = PersistentHelper.getCurrencyCode(Edge.getApplicationContext());
        req.setField(StringTable.get(29259), currencyCodeString);

        dateOnly = format1.format(d);
        req.setField(StringTable.get(29260), dateOnly);

        timeOnly = format.format(d);
        req.setField(StringTable.get(29261), timeOnly);

        // The track info field stays empty unless the firmware check below fills it.
        byte[] trackInfob = {};
        int fw = -1;
        try {
            // Example: firmware "250" parses to 250 and sends the one-byte field {1}, while "248"
            // sends it empty. A non-numeric version throws inside the try, so the request is never
            // sent and only the stack trace is printed.
            fw = Integer.parseInt(EmergeSDK.getFwVersion());
            if(fw >= 249)
            {
                LoggerHelper.logInfo(TAG_LOGGER,StringTable.get(29262));
                trackInfob = new byte[]{1};
            }
            else
            {
                LoggerHelper.logInfo(TAG_LOGGER,StringTable.get(29263)+EmergeSDK.getFwVersion());
            }
            req.setRawField(StringTable.get(29264), trackInfob);
            byte[] data = req.pack();
            interfaceManager.sendPacket(data);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Handles the stripe reply. Depending on its status it continues to purchase or signature,
     * shows PIN progress and resends the request, waits, or rejects.
     */
    public void  handleMSRtransaction(final AAdapterMessage rsp)
    {
        String status = rsp.getField(StringTable.get(29271));
        String pinResult = rsp.getField(StringTable.get(29272));
        String stateMachineNxt = rsp.getField(StringTable.get(29273));
        String SwipeReadMethod = rsp.getField(StringTable.get(29274));
        final String TAG_LOGGER = StringTable.get(29275);

        // The read method is logged only when it is present and differs from the expected value.
        if(SwipeReadMethod != null &&!SwipeReadMethod.equals(StringTable.get(29276))){
            LoggerHelper.logInfo(TAG_LOGGER, StringTable.get(29277)+SwipeReadMethod);
        }
        if(StringTable.get(29278).equals(status))
        {
            // When the next-state field asks for a signature, the encrypted data is kept and a
            // SIGNATURE notice is sent; setData later runs the purchase. Otherwise the purchase
            // starts now with the data as hex.
            final byte [] encryptedData = rsp.getRawField(StringTable.get(29279));
            if(StringTable.get(29280).equals(stateMachineNxt))
            {
                tempEncryptedData = encryptedData;
                final TransactionProgress tr = new TransactionProgress();
                tr.message = StringTable.get(29273);
                tr.type = TransactionProgress.SIGNATURE;
                tr.trx = mTransaction;
                transDeferred.notify(tr);
            }
            else {
                final TransactionProgress tr = new TransactionProgress();
                tr.Dialog_ret(StringTable.get(29281), TransactionProgress.IDe.D_WAIT);
                tr.trx = mTransaction;
                transDeferred.notify(tr);

                performCardPurchase(TransactionHelper.convertToHex(encryptedData));
            }
        }
        else if(StringTable.get(29282).equals(status))
        {
            // Shows the number of PIN digits entered so far, then resends the stripe request to
            // get the next reply. Integer.parseInt throws NumberFormatException if the field is
            // missing or not numeric.
            LoggerHelper.logInfo(TAG_LOGGER, StringTable.get(29284) + rsp.getField(StringTable.get(29285)));

            LoggerHelper.logInfo(TAG_LOGGER, StringTable.get(29283) + pinResult);

            int numberOfPins = Integer.parseInt(pinResult);
            TransactionProgress tr = new TransactionProgress();
            tr.trx = mTransaction;
            tr.PIN_ret(numberOfPins);

            transDeferred.notify(tr);
            doMSRTransaction(mTransaction.accountType,mTransaction.getTranType(), mTransaction.getAmountString());
        }else if(StringTable.get(29286).equals(status)){
            LoggerHelper.logInfo(TAG_LOGGER, StringTable.get(29283) + pinResult);
            int numberOfPins = Integer.parseInt(pinResult);
            TransactionProgress tr = new TransactionProgress();
            tr.PIN_ret(numberOfPins);
            tr.trx = mTransaction;
            transDeferred.notify(tr);
        }
        else if(StringTable.get(29287).equals(status)) {
            TransactionProgress tr = new TransactionProgress();
            tr.Dialog_ret(ErrorHelper.err_edge_1B_pin_wrong, TransactionProgress.IDe.D_PIN_INCORRECT);
            tr.trx = mTransaction;
            transDeferred.notify(tr);
            // Shows the wrong-PIN notice, waits 2000 ms, then sends the stripe request again so
            // the cardholder can retry.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doMSRTransaction(mTransaction.accountType,mTransaction.getTranType(), mTransaction.getAmountString());
                }
            }, 2000); //duration of 2 seconds
        }
        else if(StringTable.get(29288).equals(status)){
            TransactionProgress tr = new TransactionProgress();

            tr.Dialog_ret(StringTable.get(29289), TransactionProgress.IDe.D_PIN_OK);
            tr.trx = mTransaction;

            transDeferred.notify(tr);
            // After the PIN-ok notice the stripe request is resent to move on to the next reply.
            doMSRTransaction(mTransaction.accountType,mTransaction.getTranType(), mTransaction.getAmountString());
        }
        else if(StringTable.get(29290).equals(status)){
            TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);
            response.setResponse(status, ErrorHelper.err_edge_1D_pin_cancelled, true);
            rejectTransaction(response);
            if(transDeferred.isPending())
                transDeferred.reject(response);
        }else if(StringTable.get(29291).equals(status))
        {
            TransactionProgress tr = new TransactionProgress();
            tr.Dialog_ret(ErrorHelper.err_edge_26_pin_timeout, TransactionProgress.IDe.D_PIN_TIMEOUT);
            tr.trx = mTransaction;
            transDeferred.notify(tr);
        }
        else if(StringTable.get(29292).equals(status))
        {
            // Shows the not-accepted notice and starts card removal directly. handleFinalResponse
            // then rejects with whatever theResponse holds, which is null if nothing was stored
            // earlier.
            TransactionProgress tr = new TransactionProgress();
            tr.Dialog_ret(ErrorHelper.err_edge_19_icc_notaccepted, TransactionProgress.IDe.D_TEXT);
            tr.trx = mTransaction;
            transDeferred.notify(tr);
            iccRemoval();
        }
        /**
         * otherwise handle
         */
        else {
            // An unknown status is reported with the generic error text and a DriverAuthEvent,
            // like the other handlers.
            TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);
            String NotMatched = rsp.getField(StringTable.get(29293));
            response.setResponse(status, ErrorHelper.generic_error+ StringTable.get(29294) + NotMatched +
                    status + StringTable.get(29295), true);
            EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(29296)));
            rejectTransaction(response);
        }
    }

    /**
     * Sends the host's transaction status and decoded encrypted data back to the reader to close a
     * stripe transaction.
     */
    public void doMSRTransactionComplete(String status, byte[] encData){
        LoggerHelper.logInfo(StringTable.get(29265), StringTable.get(29266));
        currentCommand = StringTable.get(29267);

        eMergeApiRequest req = new eMergeApiRequest();

        req.setField(StringTable.get(29268), currentCommand);
        req.setField(StringTable.get(29269), status);
        req.setRawField(StringTable.get(29270), encData);
        byte[] data = req.pack();
        interfaceManager.sendPacket(data);
    }
    /**
     * Only the success status moves on to the confirm call, with null auth data because stripe has
     * no script result. Decline uses noCode false so the code is shown; the other failures show
     * only the description.
     */
    private void  handleMSRTransactionComplete(AAdapterMessage rsp)
    {
        String status = rsp.getField(StringTable.get(29230));
        String nextState = rsp.getField(StringTable.get(29231));
        byte [] scriptData = rsp.getRawField(StringTable.get(29232));

        if(StringTable.get(29233).equals(status))
        {
            confirmCardPurchase(null);
        }
        else
        {
            TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);

            if(StringTable.get(29234).equals(status))
            {
                response.setResponse(status, ErrorHelper.err_edge_27_declined, false);
            }
            else if(StringTable.get(29235).equals(status))
            {
                response.setResponse(status, ErrorHelper.err_edge_19_icc_notaccepted, true);
            }
            else {
                String NotMatched = rsp.getField(StringTable.get(29236));
                response.setResponse(status, ErrorHelper.generic_error+ StringTable.get(29237) + NotMatched +
                        status + StringTable.get(29238), true);
                EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(29239)));
            }

            rejectTransaction(response);
        }
    }
    //////////////////////////////////////////////////////////////////////////////////
    private void doEMVTransaction(String TransactionType, final String tranAmountStr, int appselection)
    {
        LoggerHelper.logInfo(StringTable.get(29104), StringTable.get(29105));

        // Airtime, gaming card and gaming wallet are checked on the parameter; utilities and bill
        // payments are checked on mTransaction. Both callers pass mTransaction.getTranType(), so
        // each of these five is sent as the card type and any other type goes unchanged.
        TransactionType =
                (TransactionType.equals(Transaction.Type.TYPE_AIRTIME.getVal()) ||
                TransactionType.equals(Transaction.Type.TYPE_GAMING_CARD.getVal()) ||
                TransactionType.equals(Transaction.Type.TYPE_GAMING_WALLET.getVal()) ||
                        mTransaction.getTranType().equals(Transaction.Type.TYPE_UTILITIES.getVal()) ||
                        mTransaction.getTranType().equals(Transaction.Type.TYPE_BILL_PAYMENTS.getVal()))
                        ? Transaction.Type.TYPE_CARD.getVal()
                        : TransactionType;

        // The EMV request carries type, amount, stored currency code, date, time and the
        // application selection as a decimal string.
        currentCommand = StringTable.get(29106);
        eMergeApiRequest req = new eMergeApiRequest();

        Date d = new Date();
        SimpleDateFormat format1 = new SimpleDateFormat(StringTable.get(29107));
        SimpleDateFormat format = new SimpleDateFormat(StringTable.get(29108));
        String dateOnly = "";
        String timeOnly  = "";

        req.setField(StringTable.get(29109), currentCommand);
        req.setField(StringTable.get(29110), TransactionType);

        req.setField(StringTable.get(29111), tranAmountStr);

        String currencyCodeString = PersistentHelper.getCurrencyCode(Edge.getApplicationContext());
        req.setField(StringTable.get(29112), currencyCodeString);

        dateOnly = format1.format(d);
        req.setField(StringTable.get(29113), dateOnly);

        timeOnly = format.format(d);
        req.setField(StringTable.get(29114), timeOnly);
        // setData sets applicationSelection to the chosen list index plus one before resending
        // this request.
        req.setField(StringTable.get(29115), String.valueOf(appselection));

        byte[] data = req.pack();
        interfaceManager.sendPacket(data);
    }
    /**
     * Handles the EMV start reply: application list, account selection, fallback to another card
     * type, or rejection.
     */
    private void handleEMVTransaction(final AAdapterMessage rsp)
    {
        String status = rsp.getField(StringTable.get(29181));
        String MSRsupport = rsp.getField(StringTable.get(29182));
        String Tracks = rsp.getField(StringTable.get(29183));

        // The first status is rejected with the same generic message and DriverAuthEvent as an
        // unknown status.
        if(status.equals(StringTable.get(29184))) {
            TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);
            String NotMatched = rsp.getField(StringTable.get(29188));
            response.setResponse(status, ErrorHelper.generic_error+ StringTable.get(29187) + NotMatched +
                    status + StringTable.get(29186), true);
            EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(29185)));
            rejectTransaction(response);
        }
        else if(status.equals(StringTable.get(29189)))
        {
            String applicationNameKey = StringTable.get(29190);
            String applicationList = rsp.getField(applicationNameKey);
            // The application names are split into a list for the caller, and setData
            // APPLICATION_SEL resends the EMV request with the choice. A missing or empty list
            // sends nothing, so the flow waits.
            if (applicationList != null && !applicationList.isEmpty()) {
                String[] selection_list = rsp.getField(applicationNameKey).split(StringTable.get(29191));
                TransactionProgress tr = new TransactionProgress(TransactionProgress.IDe.APPLICATION_SEL, TransactionProgress.LIST_SELECTION, StringTable.get(29192), selection_list);
                tr.trx = mTransaction;

                transDeferred.notify(tr);
            }
        }
        else if(status.equals(StringTable.get(29193)))
        {
            TransactionResponse resp = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);
            resp.setResponse(status, ErrorHelper.err_edge_05_cancelled_amex_block, true);
            rejectTransaction(resp);
        }
        else if(status.equals(StringTable.get(29194)))
        {
            // Account selection works as on the stripe path: several types go to the caller as a
            // list, and a single one goes straight to risk management.
            ArrayList<String> lstAcctValues = TransactionHelper.AccountSelection(MSRsupport, Tracks);

            if(lstAcctValues.size() > 1)
            {
                String [] accountValues;
                ArrayList<String> accountList = TransactionHelper.AccountType.readable(lstAcctValues);

                accountValues = accountList.toArray(new String[accountList.size()]);

                TransactionProgress tr = new TransactionProgress(TransactionProgress.IDe.ACCOUNT_SEL, TransactionProgress.LIST_SELECTION, StringTable.get(29195), accountValues);
                tr.trx = mTransaction;
                transDeferred.notify(tr);
            }
            else
            {
                mTransaction.accountType = lstAcctValues.get(0);
                doEmvRiskManagement(mTransaction.accountType);
            }
        }
        else if(status.equals(StringTable.get(29196)))
        {
            TransactionResponse resp = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);
            resp.setResponse(status, ErrorHelper.err_edge_11_candidate_list_empty, true);
            rejectTransaction(resp);
        }
        else if(status.equals(StringTable.get(29197)))
        {
            // Falls back to waiting with card_type 2, with the insert notice shown.
            doWaitForCard(2,false);
        }
        else {
            LoggerHelper.logWarn(StringTable.get(29198), status);
            TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);
            String NotMatched = rsp.getField(StringTable.get(29188));
            response.setResponse(status, ErrorHelper.generic_error+ StringTable.get(29187) + NotMatched +status+StringTable.get(29186), true);

            EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(29185)));

            rejectTransaction(response);
        }
    }

    /**
     * Sends the chosen account type to risk management.
     */
    private void doEmvRiskManagement(String accountType)
    {
        final String TAG_LOGGER = StringTable.get(29120);
        LoggerHelper.logInfo(TAG_LOGGER, StringTable.get(29121));

        currentCommand = StringTable.get(29122);
        eMergeApiRequest req = new eMergeApiRequest();
        req.setField(StringTable.get(29123), currentCommand);
        req.setField(StringTable.get(29124), accountType);

        // The track info field defaults to {1}, so a firmware version that does not parse still
        // sends {1}. A parsed version below 249 sends it empty, and 249 or more sends {1}. Unlike
        // the stripe request, this packet is always sent.
        byte []trackInfob = {1};
        int fw = -1;
        try {
            fw = Integer.parseInt(EmergeSDK.getFwVersion());
            if(fw >= 249)
            {
                LoggerHelper.logInfo(TAG_LOGGER,StringTable.get(29125));
                trackInfob = new byte[]{1};
            }
            else
            {
                trackInfob = new byte[]{};
                LoggerHelper.logInfo(TAG_LOGGER,StringTable.get(29126)+EmergeSDK.getFwVersion());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        req.setRawField(StringTable.get(29127), trackInfob);

        byte[] data = req.pack();
        interfaceManager.sendPacket(data);
    }
    /**
     * Handles each risk management reply. PIN progress statuses loop by resending this step,
     * cardholder verification statuses move to signature or action analysis, and an unknown status
     * rejects.
     */
    private void handleEmvRiskManagement(AAdapterMessage rsp)
    {
        String status = rsp.getField(StringTable.get(29209));
        String TAG2 = StringTable.get(29210) + status;
        LoggerHelper.logInfo(StringTable.get(29211), TAG2);

        String okStatus = StringTable.get(29212);
        if(okStatus.equals(status) || StringTable.get(29213).equals(status))
        {
            // The PIN digit notice is sent only when the field is present. Only the first of the
            // two statuses resends risk management; the other waits for the reader's next reply.
            String pinResult = rsp.getField(StringTable.get(29228));

            if(pinResult != null) {
                int pinDigits = Integer.parseInt(pinResult);
                TransactionProgress tr = new TransactionProgress();
                tr.PIN_ret(pinDigits);
                tr.trx = mTransaction;
                transDeferred.notify(tr);
            }
            if(okStatus.equals(status)) {
                doEmvRiskManagement(mTransaction.accountType);
            }
        }
        else if(StringTable.get(29214).equals(status))
        {
            TransactionProgress tr = new TransactionProgress();
            tr.Dialog_ret(ErrorHelper.err_edge_1B_pin_wrong, TransactionProgress.IDe.D_PIN_INCORRECT);
            tr.trx = mTransaction;
            transDeferred.notify(tr);
            // After the wrong-PIN notice, risk management is resent after 2000 ms so the
            // cardholder can retry.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doEmvRiskManagement(mTransaction.accountType);
                }
            }, 2000); //duration of 2 seconds
        }
        else if(StringTable.get(29215).equals(status))
        {
            TransactionProgress tr = new TransactionProgress();

            tr.Dialog_ret(StringTable.get(29216), TransactionProgress.IDe.D_PIN_OK);
            tr.trx = mTransaction;

            transDeferred.notify(tr);
            doEmvRiskManagement(mTransaction.accountType);
        }
        else if(StringTable.get(29217).equals(status))
        {
            TransactionProgress tr = new TransactionProgress();
            // A PIN abort only shows a notice; no rejection is made here.
            tr.Dialog_ret(ErrorHelper.err_edge_1D_pin_cancelled, TransactionProgress.IDe.D_PIN_ABORTED);
            tr.trx = mTransaction;
            transDeferred.notify(tr);
        }
        else if(StringTable.get(29218).equals(status))
        {
            TransactionProgress tr = new TransactionProgress();
            tr.Dialog_ret(ErrorHelper.err_edge_26_pin_timeout, TransactionProgress.IDe.D_PIN_TIMEOUT);
            tr.trx = mTransaction;
            transDeferred.notify(tr);
        }
        else if(StringTable.get(29219).equals(status) || StringTable.get(29220).equals(status) ||
                StringTable.get(29221).equals(status))
        {
            // A refund always takes the signature path whatever the reader reports. Otherwise the
            // channel or cardholder field decides between signature and action analysis.
            String channelOrCardholderVal = rsp.getField(StringTable.get(29223));
            boolean refund = Transaction.Type.parseShortString(mTransaction.tranType).equals(Transaction.Type.TYPE_REFUND);
            String signatureType = StringTable.get(29224);
            channelOrCardholderVal = refund ? signatureType : channelOrCardholderVal;

            if(signatureType.equals(channelOrCardholderVal))
            {
                // Sends a SIGNATURE request; setData SIGNATURE then continues with action analysis
                // for chip cards.
                TransactionProgress tr = new TransactionProgress();
                tr.message = StringTable.get(29225);
                tr.type = TransactionProgress.SIGNATURE;
                tr.trx = mTransaction;
                transDeferred.notify(tr);
            }
            else
            {
                String emv_ch_ver_rsl = rsp.getField(StringTable.get(29226));
                // When the verification result field holds the signature value, a wait notice is
                // shown before action analysis starts.
                if(signatureType.equals(emv_ch_ver_rsl))
                {
                    TransactionProgress tr = new TransactionProgress();
                    tr.Dialog_ret(StringTable.get(29227), TransactionProgress.IDe.D_WAIT);
                    tr.trx = mTransaction;

                    transDeferred.notify(tr);
                }
                doEmvActionAnalysis();
            }
        }
        else
        {
            TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);
            // Rejects with a fixed text and noCode false, so toString shows the status code with
            // it.
            response.setResponse(status, StringTable.get(29222),false);
            rejectTransaction(response);
        }
    }
    //////////////////////////////////////////////////////////////////////////////////
    private void doEmvActionAnalysis()
    {
        LoggerHelper.logInfo(StringTable.get(29116), StringTable.get(29117));

        final eMergeApiRequest req = new eMergeApiRequest();
        currentCommand = StringTable.get(29118);

        req.setField(StringTable.get(29119), currentCommand);

        final byte[] data = req.pack();
        interfaceManager.sendPacket(data);
    }
    private void handleEmvActionAnalysis(final  AAdapterMessage rsp)
    {
        String status = rsp.getField(StringTable.get(29199));
        String nextState = rsp.getField(StringTable.get(29200));

        // Success converts the encrypted raw field to hex and starts the host purchase. Decline,
        // not accepted and unknown statuses reject in the same way as the completion handlers.
        if(StringTable.get(29201).equals(status))
        {
            final byte [] encrypted = rsp.getRawField(StringTable.get(29208));
            performCardPurchase(TransactionHelper.convertToHex(encrypted));
        }
        else
        {
            TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);

            if(StringTable.get(29202).equals(status))
            {
                response.setResponse(status, ErrorHelper.err_edge_27_declined, false);
            }
            else if(StringTable.get(29203).equals(status))
            {
                response.setResponse(status, ErrorHelper.err_edge_19_icc_notaccepted, true);
            }
            else {
                String notMatch = rsp.getField(StringTable.get(29204));
                response.setResponse(status, ErrorHelper.generic_error+ StringTable.get(29205) + notMatch +status+StringTable.get(29206), true);
                EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(29207)));
            }

            rejectTransaction(response);
        }
    }
    //////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////
    private void doTransactionCompletion()
    {
        if(mTransaction.paymentType == Transaction.PaymentType.CHIPANDPIN)
        {
            completeTransaction(mTransaction.status, android.util.Base64.decode(mTransaction.encryptedTrxData, Base64.DEFAULT));
        }
        else if(mTransaction.paymentType == Transaction.PaymentType.MAGSTRIPE)
        {
            doMSRTransactionComplete(mTransaction.status , android.util.Base64.decode(mTransaction.encryptedTrxData, Base64.DEFAULT));
        }
    }

    /**
     * Sends one host script per call to the card.
     */
    private void doStoreScript(){
        LoggerHelper.logInfo(StringTable.get(29128),StringTable.get(29129));

        eMergeApiRequest req = new eMergeApiRequest();

        currentCommand = StringTable.get(29130);
        req.setField(StringTable.get(29131), currentCommand);

        String hostScriptRepeatKey = StringTable.get(29132);
        String scriptDataKey = StringTable.get(29133);
        String nextStateKey = StringTable.get(29134);
        // Template 1 goes first and is cleared once copied, so the next call moves on to template
        // 2. Each request carries a single EmvScriptData entry in the repeat field, with the
        // next-state value for that template.
        if(mTransaction.scriptTemplate1 != null)
        {
            req.setField(nextStateKey, StringTable.get(29135));

            ArrayList<EmvScriptData> array = new ArrayList<>();
            EmvScriptData scriptData = new EmvScriptData();
            scriptData.setField(scriptDataKey, mTransaction.scriptTemplate1);
            array.add(scriptData);

            req.setRepeatField(hostScriptRepeatKey, array);
            mTransaction.scriptTemplate1 = null;
        }else if(mTransaction.scriptTemplate2 != null) {
            req.setField(nextStateKey, StringTable.get(29136));

            ArrayList<EmvScriptData> array = new ArrayList<>();
            EmvScriptData scriptData = new EmvScriptData();
            scriptData.setField(scriptDataKey, mTransaction.scriptTemplate2);
            array.add(scriptData);

            req.setRepeatField(hostScriptRepeatKey, array);
            mTransaction.scriptTemplate2 = null;

        }else
        {
            doTransactionCompletion();
        }
        byte[] data = req.pack();
        interfaceManager.sendPacket(data);
    }

    /**
     * The reply status is not checked. Example with both templates: purchase, store 1, reply,
     * store 2, reply, completion. With only one template: store it, reply, completion.
     */
    private void handleStoreScript(AAdapterMessage rsp)
    {
        String status = rsp.getField(StringTable.get(29240));

        if(mTransaction.scriptTemplate2 != null){
            doStoreScript();
        }
        else {
            doTransactionCompletion();
        }
    }

    //////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////
    public boolean isPastNoReturn(){
        return pointOfNoReturn;
    }


    /**
     * Sends the purchase to the host and routes the reply into scripts, completion or rejection.
     */
    private void performCardPurchase(String authdata)
    {
        LoggerHelper.logInfo(StringTable.get(29241), StringTable.get(29242));

        String UserReference = String.valueOf(UserHelper.getMerchantId(Edge.getApplicationContext()));

        // The user reference is the merchant id followed by a random double joined to a suffix,
        // with its first five characters dropped. Example: merchant 42 and random 0.7316458 give
        // "0.7316458" plus the suffix, and substring(5) leaves "458" plus the suffix, so the
        // reference starts "42458".
        UserReference += (Math.random()+StringTable.get(29243)).substring(5);

        mTransaction.userReference = UserReference;
        // Marked before the call, so a caller checking isPastNoReturn sees true while the host
        // request is in flight.
        pointOfNoReturn = true;

        Promise prom = SoapSDKBase.performCardPurchase(mTransaction, authdata, StringTable.get(29244),
                        StringTable.get(29245), StringTable.get(29246), StringTable.get(29247),
                        StringTable.get(29248), encodedSignatureImage, lat, lon, appVersion);


        prom.done(new DoneCallback<appCardPurchaseResponse>() {
            @Override
            public void onDone(appCardPurchaseResponse versionResult) {
                // The outer response code is checked first. On success the host's type, id,
                // status, auth number, script templates and encrypted data are copied onto the
                // transaction before any further check.
                SoapHelper.responseVal res = SoapHelper.parseResponse(versionResult.responseCode);
                String LogString = StringTable.get(365);
                if(res == SoapHelper.responseVal.SUCCESS) {
                    mTransaction.tranType = Transaction.Type.parseShortString(versionResult.response.tranType).getShortStr();

                    mTransaction.tranId = String.valueOf(versionResult.response.tranId);
                    mTransaction.status = versionResult.response.tranStatus;
                    mTransaction.authID = versionResult.response.authNr;
                    mTransaction.scriptTemplate1 = versionResult.response.scriptTemplate1;
                    mTransaction.scriptTemplate2 = versionResult.response.scriptTemplate2;

                    mTransaction.encryptedTrxData = versionResult.response.encryptedTrxData;
                    if ((mTransaction.paymentType == Transaction.PaymentType.CHIPANDPIN) ||
                            mTransaction.paymentType == Transaction.PaymentType.MAGSTRIPE) {
                        LoggerHelper.logInfo(LogString, versionResult.response.responseCode + versionResult.response.responseDesc + StringTable.get(367));
                        // Continues only when encrypted data is present and the inner code matches
                        // the expected value. Any script template leads to script storage,
                        // otherwise completion runs at once.
                        if (versionResult.response.encryptedTrxData != null && versionResult.response.responseCode.contentEquals(StringTable.get(368))) {

                            if (mTransaction.scriptTemplate1 != null || mTransaction.scriptTemplate2 != null) {
                                doStoreScript();
                            } else {
                                doTransactionCompletion();
                            }
                        } else {
                            TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);
                            response.setResponse(versionResult.response.responseCode, versionResult.response.responseDesc,false);
                            rejectTransaction(response);
                        }
                    } else {
                        // A transaction with no chip or stripe payment type is rejected with
                        // FAIL_SOAP_RESPONSE, even though the host reported success.
                        LoggerHelper.logInfo(LogString, versionResult.response.responseCode + StringTable.get(366));
                        TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, mTransaction);
                        response.setResponse(versionResult.response.responseCode, versionResult.response.responseDesc,false);
                        rejectTransaction(response);
                    }
                }
                else{
                    LoggerHelper.logInfo(LogString, StringTable.get(369));
                    // An outer failure is reported with the outer code and description as
                    // FAIL_RESPONSE.
                    TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL_RESPONSE, mTransaction);
                    response.setResponse(versionResult.responseCode,versionResult.responseDesc,false);
                    rejectTransaction(response);
                }
            }
        }).fail(new FailCallback() {
            @Override
            public void onFail(Object result) {
                // A failed reply of the purchase response type is reported with the connection
                // timeout text. Any other failure object is passed to rejectTransaction unchanged.
                if(result.getClass().equals(appCardPurchaseResponse.class)) {
                    appCardPurchaseResponse obj = (appCardPurchaseResponse) result;
                    LoggerHelper.logInfo(StringTable.get(341), StringTable.get(342));
                    TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, mTransaction);
                    response.setResponse(obj.responseCode,ErrorHelper.err_wsdl_conn_timeout,false);
                    rejectTransaction(response);
                }else
                    rejectTransaction(result);
            }
        });
    }

    /**
     * Chip completion: returns the host status and decoded encrypted data to the card.
     */
    private void completeTransaction(String status, byte[] encData)
    {
        LoggerHelper.logInfo(StringTable.get(29095), StringTable.get(29096));

        eMergeApiRequest req = new eMergeApiRequest();
        currentCommand = StringTable.get(29097);
        req.setField(StringTable.get(29098), currentCommand);
        req.setField(StringTable.get(29099), status);
        req.setRawField(StringTable.get(29100), encData);

        final byte[] data = req.pack();
        interfaceManager.sendPacket(data);
    }
    private void handleCompleteTransaction(AAdapterMessage rsp)
    {
        String status = rsp.getField(StringTable.get(29148));
        String nextState = rsp.getField(StringTable.get(29149));
        byte[] scriptData = rsp.getRawField(StringTable.get(29150));

        // On success the script result is converted to hex and sent with the confirm call; decline
        // and other statuses reject.
        if(StringTable.get(29151).equals(status))
        {
            confirmCardPurchase(TransactionHelper.convertToHex(scriptData));
        }
        else
        {
            TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL, mTransaction);

            if(StringTable.get(29152).equals(status))
            {
                response.setResponse(status, ErrorHelper.err_edge_27_declined,false);
            }
            else if(StringTable.get(29153).equals(status))
            {
                response.setResponse(status, ErrorHelper.err_edge_19_icc_notaccepted, true);
            }
            else {
                String NotMatched = rsp.getField(StringTable.get(29154));
                response.setResponse(status, ErrorHelper.generic_error+ StringTable.get(29155) + NotMatched +
                        status + StringTable.get(29156), true);
                EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(29157)));
            }
            rejectTransaction(response);
        }
    }
    /**
     * Builds the confirm request through MsRestEntry with the same value in both of its slots and
     * sends it through the REST client. resp is created up front as FAIL_TRANSACTION_WITH_RECEIPT
     * and filled in by whichever branch rejects.
     */
    private void confirmCardPurchase(final String authData)
    {
        LoggerHelper.logInfo(StringTable.get(29101), StringTable.get(29102));

        String confirmValue = StringTable.get(29103);
        AppCardPurchaseConfirmRequest ConfirmrequestObj =
                MsRestEntry.confirmCardPurchaseHelper(mTransaction, authData, confirmValue, confirmValue);

        Promise prom = new MsApiClient().confirmCardPurchase(ConfirmrequestObj);
        final TransactionResponse resp = new TransactionResponse(Device.DeviceResponse.FAIL_TRANSACTION_WITH_RECEIPT, mTransaction);

        prom.done(new DoneCallback<AppCardPurchaseConfirmResponse>() {
            @Override
            public void onDone(AppCardPurchaseConfirmResponse versionResult) {
                SoapHelper.responseVal res = SoapHelper.parseResponse(versionResult.getResponseCode());
                String replacementMessage = StringTable.get(400);
                String okCode = StringTable.get(401);
                // Approval needs both the outer response code and the inner response code to parse
                // as success.
                if((res == SoapHelper.responseVal.SUCCESS) && ( SoapHelper.parseResponse(versionResult.getResponse().getResponseCode()) == SoapHelper.responseVal.SUCCESS)) {
                    TransactionProgress tr = new TransactionProgress();
                    tr.Dialog_ret(StringTable.get(402), TransactionProgress.IDe.D_APPROVED);
                    tr.trx = mTransaction;

                    // The recharge PIN is copied onto the notice only when the full type string
                    // matches the expected value.
                    if (mTransaction.getTranFullStr().equals(StringTable.get(403))) {
                        tr.airtimePin = versionResult.getResponse().getRechargePin();
                    }
                    String vasInstanceResponseCode = null;
                    if (versionResult.getResponse().getVasUpstreamResponses() != null) {
                        // The first upstream outcome whose code is not the ok code calls
                        // rejectTransaction and ends the handling, so no approved notice is sent.
                        for (VasOutcome outcome : versionResult.getResponse().getVasUpstreamResponses()) {
                            // Messages containing the general error text are replaced before they
                            // are used.
                            if(outcome.getResponseMessage().contains(TransactionHelper.generalError))
                                outcome.setResponseMessage(replacementMessage);
                            vasInstanceResponseCode = outcome.getResponseCode();
                            if (!vasInstanceResponseCode.equals(okCode)) {
                                resp.responseCode = outcome.getResponseCode();
                                resp.responseDescription = outcome.getResponseMessage();
                                rejectTransaction(resp);
                                return;
                            }
                        }
                    }
                    // The approved notice does not settle the deferred; TransactionSuccessful does
                    // that.
                    transDeferred.notify(tr);
                }
                else{

                    String LogString = StringTable.get(404);

                    LoggerHelper.logInfo(LogString, StringTable.get(405));

                    if(versionResult.getResponse().getVasUpstreamResponses() != null) {
                        String vasInstanceResponseCode;
                        // Outcomes with the ok code are skipped. For the other codes, three
                        // specific values each pick which response code and description go into
                        // resp; any other code uses the outcome's own pair.
                        for(VasOutcome outcome : versionResult.getResponse().getVasUpstreamResponses()){
                            if(outcome.getResponseMessage().contains(TransactionHelper.generalError))
                                outcome.setResponseMessage(replacementMessage);
                            vasInstanceResponseCode = outcome.getResponseCode();
                            if (vasInstanceResponseCode.equals(okCode)) {
                                continue;
                            }
                            else if (vasInstanceResponseCode.equals(StringTable.get(408))) {
                                resp.responseDescription = outcome.getResponseMessage();
                                resp.responseCode = versionResult.getResponse().getAuthResponseCode();
                            }
                            else if (vasInstanceResponseCode.equals(StringTable.get(407))) {
                                resp.responseDescription = versionResult.getResponse().getResponseDesc();
                                resp.responseCode = versionResult.getResponse().getResponseCode();
                            }
                            else if (vasInstanceResponseCode.equals(StringTable.get(406))) {
                                resp.responseDescription = outcome.getResponseMessage();
                                resp.responseCode = versionResult.getResponse().getResponseCode();
                            }
                            else {
                                resp.responseDescription = outcome.getResponseMessage();
                                resp.responseCode = outcome.getResponseCode();
                            }
                        }
                    }
                    else{
                        // With no upstream outcomes, the auth response code and description are
                        // used.
                        resp.responseDescription = versionResult.getResponse().getAuthResponseDesc();
                        resp.responseCode = versionResult.getResponse().getAuthResponseCode();
                    }
                    // Outer success with inner failure reports the inner auth code with the inner
                    // description; an outer failure reports the outer code and description. noCode
                    // is false, so toString shows both.
                    if(res == SoapHelper.responseVal.SUCCESS){
                        resp.setResponse(versionResult.getResponse().getAuthResponseCode(), versionResult.getResponse().getResponseDesc(), false);
                        LoggerHelper.logInfo(LogString, versionResult.getResponse().getAuthResponseCode() + versionResult.getResponse().getResponseDesc());
                    }
                    else {
                        resp.setResponse(versionResult.getResponseCode(),versionResult.getResponseDesc(), false);
                        LoggerHelper.logInfo(LogString, versionResult.getResponseCode() + versionResult.getResponseDesc());
                    }
                    rejectTransaction(resp);
                }
            }

        }).fail(new FailCallback() {
            @Override
            public void onFail(Object result) {
                // Failures are handled as in the purchase call: a typed reply gets the connection
                // timeout text, and anything else is passed through as it is.
                if(result.getClass().equals(AppCardPurchaseConfirmResponse.class)) {
                    AppCardPurchaseConfirmResponse obj = (AppCardPurchaseConfirmResponse) result;
                    LoggerHelper.logInfo(StringTable.get(396), StringTable.get(397));
                    TransactionResponse response = new TransactionResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, mTransaction);
                    response.setResponse(obj.getResponseCode(),ErrorHelper.err_wsdl_conn_timeout,false);
                    rejectTransaction(response);
                }else
                    rejectTransaction(result);
            }
        });
    }

    /**
     * Finishes a successful transaction. Stripe resolves at once, chip resolves after card
     * removal, and NOTSET does nothing.
     */
    public void TransactionSuccessful(){
        resolveTransaction(new TransactionResponse(Device.DeviceResponse.SUCCESS, mTransaction));
    }

    /**
     * Chip rejections keep only TransactionResponse content in theResponse and go through card
     * removal, which settles the deferred later. Stripe and NOTSET reject immediately with
     * whatever object was given.
     */
    private void rejectTransaction(Object rejectionContent)
    {
        switch (mTransaction.paymentType)
        {
            case CHIPANDPIN:
                if(rejectionContent.getClass().equals(TransactionResponse.class)) {
                    theResponse = rejectionContent;
                }
                iccRemoval();
                break;
            case MAGSTRIPE:
                transDeferred.reject(rejectionContent);
                break;
            
            case NOTSET:
                transDeferred.reject(rejectionContent);
                break;
        }
    }
    /**
     * Stripe resolves directly. Chip stores the response and removes the card first, and
     * handleFinalResponse resolves because the status is SUCCESS.
     */
    private void resolveTransaction(TransactionResponse tres)
    {
        if(mTransaction.paymentType.equals(Transaction.PaymentType.MAGSTRIPE))
            transDeferred.resolve(tres);
        else if(mTransaction.paymentType.equals(Transaction.PaymentType.CHIPANDPIN))
        {
            theResponse = tres;
            iccRemoval();
        }
    }

    /**
     * Card removal with the remove-card notice and the settle timer.
     */
    void iccRemoval()
    {
        iccRemoval(true);
    }

    /**
     * Sends the removal command with the value "5". When showRemoveCard is true, a notice is sent
     * and handleFinalResponse is scheduled after 6000 ms; if notify throws, the deferred is
     * settled at once. Either the reply or the timer settles it, and the pending check makes the
     * later call do nothing.
     */
    void iccRemoval(boolean showRemoveCard)
    {
        LoggerHelper.logInfo(StringTable.get(29297), StringTable.get(29298));

        eMergeApiRequest req = new eMergeApiRequest();
        currentCommand = StringTable.get(29299);
        req.setField(StringTable.get(29300), currentCommand);
        req.setField(StringTable.get(29301), String.valueOf(5));

        final byte[] data = req.pack();
        interfaceManager.sendPacket(data);

        if(showRemoveCard)
        {
            TransactionProgress tr = new TransactionProgress();
            tr.Dialog_ret(StringTable.get(29302), TransactionProgress.IDe.D_REMOVE_CARD);
            tr.trx = mTransaction;
            try {
                transDeferred.notify(tr);

                delayhandler = new Handler();
                delayhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleFinalResponse();
                    }
                }, 6000);
            }
            catch(Exception e)
            {
                handleFinalResponse();
            }

        }
    }
    /**
     * The removal reply's status is read but not used; any reply settles the transaction.
     */
    private void handleIccRemoval(AAdapterMessage rsp)
    {
        String status = rsp.getField(StringTable.get(29229));
        handleFinalResponse();
    }
    /**
     * Settles only a pending deferred. A stored TransactionResponse resolves when its status is
     * SUCCESS and rejects otherwise; any other content, including null, is used to reject as it
     * is.
     */
    private void handleFinalResponse(){
        if(!transDeferred.isPending())
            return;
        if(theResponse != null && theResponse.getClass().equals(TransactionResponse.class))
        {
            TransactionResponse myResponse = (TransactionResponse) theResponse;
            if(myResponse.status.equals(Device.DeviceResponse.SUCCESS))
                transDeferred.resolve(myResponse);
            else
                transDeferred.reject(myResponse);
        }
        else
        {
            transDeferred.reject(theResponse);
        }
    }

    /**
     * Resumes after a signature, passing the captured signature bytes.
     */
    public void setData(TransactionProgress timeOutReturnData, byte[] wsBtnData)
    {
        setData(timeOutReturnData, null, -1, wsBtnData);
    }

    /**
     * Resumes after a list choice; set is the zero-based index into ars_list.
     */
    public void setData(TransactionProgress timeOutReturnData, final String[] ars_list, int set)
    {
        setData(timeOutReturnData, ars_list, set, null);
    }
    /**
     * Always sends a wait notice first, then continues the step named by the progress id. Ids
     * other than the three handled ones only get that notice.
     */
    private void setData(TransactionProgress timeOutReturnData, final String[] ars_list, int set, byte[] wsBtnData)
    {
        TransactionProgress tr = new TransactionProgress();
        tr.Dialog_ret(StringTable.get(29249), TransactionProgress.IDe.D_WAIT);
        tr.trx = mTransaction;

        transDeferred.notify(tr);

        switch (timeOutReturnData.id)
        {
            case ACCOUNT_SEL:
                String txt = ars_list[set];
                // The readable account name is converted back to its code. A stripe payment then
                // sends the stripe request and a chip payment sends risk management.
                mTransaction.accountType = TransactionHelper.AccountType.toCode(ars_list[set]);
                if( Transaction.PaymentType.parseType(mTransaction.paymentType.getIntType()) == Transaction.PaymentType.MAGSTRIPE)
                    doMSRTransaction(mTransaction.accountType, mTransaction.getTranType(), mTransaction.getAmountString());
                else if( Transaction.PaymentType.parseType(mTransaction.paymentType.getIntType()) == Transaction.PaymentType.CHIPANDPIN)
                    doEmvRiskManagement(mTransaction.accountType);
                break;
            case APPLICATION_SEL:
                // Example: choosing the first entry gives set 0, which is sent as application 1.
                mTransaction.applicationSelection = set + 1; // selector is zero based
                doEMVTransaction(mTransaction.getTranType(), mTransaction.getAmountString(), mTransaction.applicationSelection);
                break;
            case SIGNATURE:
                // The signature is kept as Base64 for the purchase call. Stripe then runs the
                // purchase with the saved data and clears it, and chip moves on to action
                // analysis.
                encodedSignatureImage = Base64.encodeToString(wsBtnData, Base64.DEFAULT);
                if( Transaction.PaymentType.parseType(mTransaction.paymentType.getIntType()) == Transaction.PaymentType.MAGSTRIPE) {
                    performCardPurchase(TransactionHelper.convertToHex(tempEncryptedData));
                    tempEncryptedData = null;
                }
                else if( Transaction.PaymentType.parseType(mTransaction.paymentType.getIntType()) == Transaction.PaymentType.CHIPANDPIN) {
                    doEmvActionAnalysis();
                }
                break;
        }
    }

    /**
     * The notice passed to the caller through notify. type tells a plain notice from a list
     * selection or a signature request, and id names the step.
     */
    public static class TransactionProgress {
        static public int NOTICE;
        static public int LIST_SELECTION;
        static public int SIGNATURE;

        static {
            // Fills StringTable for this nested class before its messages are read.
            StringTable.load(TransactionProgress.class, 471);
        }

        /**
         * Example: 4 digits makes a zero-filled char array of length 4, and replacing each '\0'
         * gives "****". A count of 0 uses a fixed text instead.
         */
        public void PIN_ret(int numberOfPins)
        {
            id = IDe.D_PIN_CHAR;
            type = NOTICE;
            sym = numberOfPins;
            if(numberOfPins == 0){
                message = StringTable.get(61926);
            }
            else {
                char s_pin [] = new char[numberOfPins];
                message = new String(s_pin).replace('\0','*');
            }
        }

        /**
         * Step ids seen by the caller. setData acts only on ACCOUNT_SEL, APPLICATION_SEL and
         * SIGNATURE.
         */
        public enum IDe
        {
            APPLICATION_SEL, ACCOUNT_SEL,SIGNATURE,PLEASE_WAIT,INSERT_CARD, D_PIN_CHAR, D_PIN_OK,
            D_PIN_INCORRECT, D_PIN_ABORTED, D_REMOVE_CARD, D_APPROVED, D_WAIT, D_PIN_TIMEOUT, D_TEXT
        };

        /**
         * Filled only on the insert-card notice.
         */
        public Transaction.PaymentType card_type;
        /**
         * Filled only on the approved notice for the matching transaction type.
         */
        public String airtimePin = null;

        public int type;

        public IDe id;
        public String message;
        /**
         * Number of PIN digits, set by PIN_ret.
         */
        public int sym;
        /**
         * Choices for a list selection, whose index comes back to setData.
         */
        public String[] list;

        public Transaction trx;

        public TransactionProgress()
        {

        }
        public void Dialog_ret(String msg)
        {
            Dialog_ret(msg, IDe.D_TEXT);
        }
        /**
         * Makes this a plain notice with the given step id and text.
         */
        public void Dialog_ret(String msg,  IDe tyre)
        {
            id = tyre;
            type = NOTICE;
            message = msg;
        }


        /**
         * Builds a list selection; callers pass LIST_SELECTION as typ with the options in ls.
         */
        public TransactionProgress(IDe ide, int typ, String msg, String[] ls )
        {
            type = typ;
            id = ide;
            message = msg;
            list = ls;
        }
    }
    /**
     * The object passed to resolve and reject for most outcomes: device status, response code,
     * description and the transaction.
     */
    public static class TransactionResponse {
        public Device.DeviceResponse status;

        public String responseCode;
        public String responseDescription;
        public String responseCmdId;
        /**
         * When true, toString returns only the description.
         */
        public Boolean noCode;

        public Transaction mTRX;

        public TransactionResponse(Device.DeviceResponse status, Transaction trx)
        {
            mTRX = trx;
            this.status = status;
        }
        /**
         * Private, but the outer class can still call it because it is nested; all three values
         * are replaced on each call.
         */
        private void setResponse(String rescode, String resstring, Boolean noCode)
        {
            this.noCode = noCode;
            responseCode = rescode;
            responseDescription = resstring;
        }

        @Override
        public String toString()
        {
            String fs = StringTable.get(4030);
            if(Boolean.TRUE.equals(noCode))
                return responseDescription;

            if(responseDescription != null && !responseDescription.isEmpty()
                    && responseCode != null && !responseCode.isEmpty())
            {
                fs = responseCode + StringTable.get(4029) + responseDescription;
            }
            else if(status != null)
            {
                fs = status.toString();
            }

            return fs;
        }
    }
}
