/*
 * Runs the authentication and activation handshake with a device reached through an
 * EMAudioInterfaceManager, and reports the outcome through a jdeferred promise. AuthProcessor
 * receives the transport callbacks, unpacks each reply into an AAdapterMessage and routes it by
 * its command field to the inner EmergeHandshakeHelper. The helper then sends the next command, so
 * every step is a send followed later by a matching handler. Several steps call SOAP services
 * through SoapSDKBase and continue the device exchange from those callbacks. Both classes share
 * the outer authDeferred, which doAuth or doActivation installs before the handshake starts.
 * rejectAuth lets only the first failure settle it, and success resolves it with an AuthResponse.
 */
package com.belrirex.sdk.edge.processors;

import android.util.Base64;

import com.belrirex.api.AAdapterMessage;
import com.belrirex.api.eMergeApiRequest;
import com.belrirex.sdk.audiointerface.EMAudioInterfaceException;
import com.belrirex.sdk.audiointerface.EMAudioInterfaceManager;
import com.belrirex.sdk.audiointerface.EMAudioInterfaceProcessor;
import com.belrirex.sdk.auth.data.soap.appActivateAdapterResponse;
import com.belrirex.sdk.auth.data.soap.appGetDeviceAuthReqResponse;
import com.belrirex.sdk.auth.data.soap.appGetDeviceCryptoReqResponse;
import com.belrirex.sdk.auth.data.soap.appSetDeviceAuthCompletionResponse;
import com.belrirex.sdk.auth.data.soap.bDeviceAuthCompletionResponse;
import com.belrirex.sdk.device.data.Device;
import com.belrirex.sdk.device.edge.Edge;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.eventhandler.DriverAuthEvent;
import com.belrirex.sdk.helper.ErrorHelper;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.helper.PersistentHelper;
import com.belrirex.sdk.helper.TransactionHelper;
import com.belrirex.sdk.io.soap.SoapSDKBase;
import com.belrirex.sdk.io.soap.helpers.SoapHelper;
import com.belrirex.sdk.jdeferredext.TimedDeferred;

import org.greenrobot.eventbus.EventBus;
import org.jdeferred.Deferred;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import app.strings2.StringTable;

/**
 * Transport side of the handshake: the audio interface layer calls the on* methods, and this class
 * turns them into resends, rejections or calls into handshakeHelper. It also owns the deferred
 * that callers of doAuth wait on.
 */
public class AuthProcessor  extends EMAudioInterfaceProcessor {

    private final static String CONTEXT_NAME = null;

    private EMAudioInterfaceManager interfaceManager;
    private Deferred openDeferred;
    /**
     * Deferred settled by the whole handshake. doAuth and doActivation replace it rather than
     * reset it. The inner helper reads this field each time it settles, so the deferred installed
     * last is the one a later reply settles.
     */
    private Deferred authDeferred;

    private int authTimeout = 60000;

    private EmergeHandshakeHelper handshakeHelper;
    /**
     * Count of consecutive send timeouts. onPacketSuccess sets it back to 0 whenever a reply
     * unpacks, and onPacketErrorTimeout stops resending once it reaches 4.
     */
    private int failCount = 0;
    /**
     * First handshake command, set only by doAuth. onPacketSuccess accepts a reply naming either
     * this command or the helper's own currentCommand.
     */
    private String currentCommand;
    /**
     * Latch set by onBatteryStatus and never cleared in this class, so it stays true for the life
     * of this processor across later doAuth calls.
     */
    private Boolean battery_check = false;

    static {
        StringTable.register(AuthProcessor.class, 170);
    }

    /**
     * Keeps its own reference to the manager because the handler methods and the inner helper send
     * packets through it directly.
     */
    public AuthProcessor(final EMAudioInterfaceManager interfaceManager) {
        super(interfaceManager);
        this.interfaceManager = interfaceManager;
        // The helper is an inner class, so besides the processor passed in it also reads this
        // instance's authDeferred and interfaceManager.
        this.handshakeHelper = new EmergeHandshakeHelper(this);
        openDeferred = new DeferredObject();
        // Gives authDeferred a value from the start, since onSessionClosed and onBatteryStatus
        // call methods on it without a null check and may run before doAuth.
        authDeferred = new TimedDeferred(0L, StringTable.get(44726));
    }

    /**
     * Plain authentication, using the default activation action.
     */
    public Promise doAuth() throws EMAudioInterfaceException {
        return doAuth(false);
    }
    /**
     * Starts a new handshake and returns the promise of a fresh deferred, which ends resolved or
     * rejected with an AuthResponse. fwIntent only chooses which activation action the helper
     * stores, and that value later decides the encryption mode in sendAuthRequest. When no session
     * is open, it throws before anything is sent.
     */
    public Promise doAuth(boolean fwIntent) throws EMAudioInterfaceException {
        // The fresh deferred is installed before sendCommsInit, so a send failure inside that call
        // rejects this call's promise rather than an older one.
        authDeferred = new DeferredObject();
        //check if we've indeed opened a session
        if(isSessionOpen()) {
            String vFirstCommand = StringTable.get(44727);
            if(fwIntent) handshakeHelper.setActivationAction(StringTable.get(44728));
            else handshakeHelper.setActivationAction(vFirstCommand);
            // Recorded before the send, so onPacketSuccess accepts the first reply by this field
            // as well as by the helper's currentCommand.
            currentCommand = vFirstCommand;
            handshakeHelper.sendCommsInit();
        } else {
            throw new EMAudioInterfaceException(StringTable.get(44729));
        }
        return authDeferred.promise();
    }

    /**
     * Starts the activation branch by sending the AAC to the device, then makes the caller's
     * deferred the one the handshake settles. handleSendAAC and handleSendActivation read
     * authDeferred when the replies arrive, so they settle the deferred passed in here.
     */
    public void doActivation(String aac, Deferred authDefferal) {
        handshakeHelper.doSendAAC(aac);
        authDeferred = authDefferal;
    }


    /**
     * Parses one received packet and drives the handshake one step. A packet that does not unpack
     * to a positive count is dropped without effect. If the command matches neither the helper's
     * last sent command nor doAuth's first command, an EMAudioInterfaceException is thrown; its
     * message depends on whether currentCommand is the comms init command. Otherwise the command
     * selects one handler, and an unknown command is passed over.
     */
    @Override
    public void onPacketSuccess(Object payload) throws EMAudioInterfaceException {

        byte[] responseData = (byte[])payload;
        AAdapterMessage responseObject = AAdapterMessage.getResponseMessage(responseData, 0, responseData.length);
        // unpack returns a count, and only a value above 0 is treated as a delivered message.
        int unpacked = responseObject.unpack(responseData, 0, responseData.length);
        Boolean validCommand = false;

        if(unpacked > 0) {

            // Resetting here means the limit in onPacketErrorTimeout applies only to timeouts that
            // follow one another with no good reply between them.
            failCount = 0; //we probably got a valid delivery

            String command = responseObject.getField(StringTable.get(44737));

            String commsInitCommand = StringTable.get(44738);
            // A null command field leaves validCommand false and ends in the exception below, so
            // the later null check always passes.
            if(command != null && (command.equals(handshakeHelper.getCurrentCommand()) || command.equals(currentCommand))) validCommand = true;
            else validCommand = false;

            if(validCommand == false) {
                LoggerHelper.logInfo(StringTable.get(44739), StringTable.get(44749)+command+StringTable.get(44750)+ currentCommand );

                if (commsInitCommand.equals(currentCommand)) {
                    throw new EMAudioInterfaceException(StringTable.get(44751));
                } else {
                    throw new EMAudioInterfaceException(StringTable.get(44752));
                }
            }

            if(command != null) {

                LoggerHelper.logInfo(StringTable.get(44739), StringTable.get(44740)+command);

                // The comms init reply is tested first. All other commands go through the chain
                // below, and one matching none of its values is ignored without error.
                if(commsInitCommand.equals(command)) {
                    handshakeHelper.handleCommsInitResponse(responseObject);
                } else {
                    if(StringTable.get(44741).equals(command)) {
                        handshakeHelper.handleCommsStatusResponse(responseObject);
                    } else if(StringTable.get(44742).equals(command)) {
                        handshakeHelper.handleSetVibration(responseObject);
                    } else if(StringTable.get(44743).equals(command)) {
                        handshakeHelper.handleAuthRequestResponse(responseObject);
                    } else if(StringTable.get(44744).equals(command)) {
                        handshakeHelper.handleAuthInitResponse(responseObject);
                    } else if(StringTable.get(44745).equals(command)) {
                        handshakeHelper.handleCryptogramResponse(responseObject);
                    } else if(StringTable.get(44746).equals(command)) {
                        handshakeHelper.handleDoAuthFinalisation(responseObject);
                    } else if(StringTable.get(44747).equals(command)) {
                        handshakeHelper.handleSendAAC(responseObject);
                    } else if(StringTable.get(44748).equals(command)) {
                        handshakeHelper.handleSendActivation(responseObject);
                    }
                }

            }

        }
    }

    /**
     * When the transport drops the session, a handshake still in progress is rejected with
     * err_conn_session_closed. A deferred that is already settled keeps its result.
     */
    @Override
    public void onSessionClosed() {
        LoggerHelper.logInfo(StringTable.get(44755), StringTable.get(44756));

        //only reject if we don't have a resolution
        if(authDeferred.isRejected() == false && authDeferred.isResolved() == false)
            authDeferred.reject(new AuthResponse(Device.DeviceResponse.FAIL, ErrorHelper.err_conn_session_closed));
    }

    @Override
    public void onDebug(Object payload) {
    }

    /**
     * Only logs; the deferred stays pending.
     */
    @Override
    public void onPacketNoSession(byte[] packetSent) {
        LoggerHelper.logInfo(StringTable.get(44735), StringTable.get(44736));
    }


    /**
     * Resends the same bytes while the deferred is pending, up to four times in a row. failCount
     * is compared before it is incremented: at 0, 1, 2 and 3 the packet is resent, and the fifth
     * consecutive timeout sees 4 and rejects. A settled deferred gets no resend and failCount is
     * left unchanged.
     */
    @Override
    public void onPacketErrorTimeout(byte[] packetSent) {
        LoggerHelper.logInfo(StringTable.get(44731), StringTable.get(44730)+failCount);
        if(authDeferred.isPending()) {
            if (failCount++ < 4) {
                interfaceManager.sendPacket(packetSent);
            } else {
                authDeferred.reject(new AuthResponse(Device.DeviceResponse.FAIL, StringTable.get(44732)));
            }
        }
    }

    /**
     * Only logs; there is no resend and no rejection.
     */
    @Override
    public void onPacketInvalid() {
        LoggerHelper.logInfo(StringTable.get(44733), StringTable.get(44734));
    }

    /**
     * Waits 250 ms, then hands the same packet bytes to the manager again.
     */
    @Override
    public void onPacketTxQueueFull(byte[] packetData) {
        LoggerHelper.logInfo(StringTable.get(44753), StringTable.get(44754));
        try {
            Thread.sleep(250);
        } catch (InterruptedException ex) {

        }
        interfaceManager.sendPacket(packetData);

    }

    /**
     * Passes the report to the base class first, then may reject the handshake. A first report
     * with level 8 rejects with err_bat_low. A first report of 10 or more lets the handshake go
     * on, and later low reports are no longer checked.
     */
    @Override
    public void onBatteryStatus(int level, int charging) {
        super.onBatteryStatus(level, charging);
        // only the first battery report is checked
        if(battery_check == false) {
            battery_check = true;
            if (level < 10) {
                authDeferred.reject(new AuthResponse(Device.DeviceResponse.FAIL, ErrorHelper.err_bat_low));
            }
        }
    }

    /**
     * Sends each handshake command and handles the device's reply to it. Each send method records
     * the command in currentCommand, packs an eMergeApiRequest and sends it, and most reject with
     * FAIL_SEND when sendPacket returns false. Each handler checks the reply status, then calls
     * the next send method or a SOAP service, or rejects.
     */
    public class EmergeHandshakeHelper {

        private final String CONTEXT_NAME = StringTable.get(50642);

        public static final String STATUS_SUCCESS = null;
        public static final String STATUS_FAILED = null;

        private EMAudioInterfaceProcessor processor;
        /**
         * Base64 text of the two cryptograms the device returns. The first must be stored before
         * the second arrives, because both go together to getDeviceSessionCryptoKeys.
         */
        private String firstCryptogram;
        private String secondCryptogram;
        /**
         * Keys decoded from the getDeviceAuth SOAP reply. khpeData is sent to the device first and
         * khpvData second.
         */
        private byte[] khpvData;
        private byte[] khpeData;

        /**
         * Session keys decoded from the getDeviceSessionCryptoKeys reply. cryptoKeyCb goes out in
         * the first finalisation command and cryptoKeySb in the second.
         */
        private byte[] cryptoKeyCb;
        private byte[] cryptoKeySb;

        /**
         * Set through setActivationAction by doAuth and read in sendAuthRequest to choose the
         * encryption mode.
         */
        public String ActivationAction;
        /**
         * Set from the comms init reply. It is read in sendAuthRequest, and again after the
         * completion SOAP call to choose between SUCCESS and ACTIVATION_REQUIRED.
         */
        public String ActivationStatus;

        /**
         * Command last sent by this helper. onPacketSuccess compares each reply's command with it
         * through getCurrentCommand.
         */
        private String currentCommand;

        static {
            StringTable.register(EmergeHandshakeHelper.class, 2017);
        }

        public EmergeHandshakeHelper(EMAudioInterfaceProcessor processor) {
            this.processor = processor;
        }

        /**************************
         * COMMS INIT
         */

        public void sendCommsInit() {
            String TAG = StringTable.get(50781);
            String commandVal = StringTable.get(50783);
            LoggerHelper.logInfo(TAG, StringTable.get(50782));
            eMergeApiRequest eMApiReq = new eMergeApiRequest();
            // Recorded before sending, so the reply already matches this command when
            // onPacketSuccess checks it.
            currentCommand = commandVal;
            eMApiReq.setField(StringTable.get(50784), commandVal);
            String commandDesc = StringTable.get(50785)+commandVal+StringTable.get(50786);
            eMApiReq.setField(StringTable.get(50787), commandDesc);
            // The request carries the command name and a description built around it, and pack
            // produces the bytes the manager transmits.
            byte[] commandBArr = eMApiReq.pack();
            // The send result is logged here. As in the later steps, a failed send rejects.
            boolean success = interfaceManager.sendPacket(commandBArr);

            LoggerHelper.logInfo(TAG, StringTable.get(50788)+success);
            if (!success) {
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SEND, ErrorHelper.err_auth_generic));
            }
        }

        /**
         * Copies the firmware and hardware versions into EmergeSDK and stores the activation
         * status. It then branches on the reply status: one value continues to sendCommsStatus, a
         * second rejects, and any other rejects with a generic message and posts a
         * DriverAuthEvent.
         */
        public void handleCommsInitResponse(AAdapterMessage rspMessage) {
            String TAG = StringTable.get(50711);
            LoggerHelper.logInfo(TAG, StringTable.get(50712));
            String responseStatus = rspMessage.getField(StringTable.get(50713));

            // A failure while reading or storing the versions is printed and ignored, so it cannot
            // stop the handshake.
            try {
                String fwVersion = rspMessage.getField(StringTable.get(50714));
                EmergeSDK.setFwVersion(fwVersion);
                String hwVersion = rspMessage.getField(StringTable.get(50715));
                EmergeSDK.setHwVersion(hwVersion);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //Check the activation status reported by the Edge
            ActivationStatus = rspMessage.getField(StringTable.get(50716));
            LoggerHelper.logInfo(TAG, StringTable.get(50717) + ActivationStatus);

            if( StringTable.get(50718).equals(responseStatus)) {
                sendCommsStatus();
            } else if( StringTable.get(50719).equals(responseStatus)){
                // This status is reported with the specific err_edge_2A_security_tamper error, and
                // unlike the catch-all case it posts no event.
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL, ErrorHelper.err_edge_2A_security_tamper ));
            } else {
                String responseDescription = rspMessage.getField(StringTable.get(50720));
                // The text joins err_auth_generic, the reply's description and its raw status, so
                // a missing description shows up as the text null.
                String defaultResponse = ErrorHelper.err_auth_generic + StringTable.get(50721) + responseDescription + responseStatus + StringTable.get(50722);
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL, defaultResponse));
                EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(50723)));
            }
        }



        /**************************
         * COMMS STATUS
         */

        public void sendCommsStatus() {
            String TAG = StringTable.get(50789);
            LoggerHelper.logInfo(TAG, StringTable.get(50790));

            eMergeApiRequest eMApiReq = new eMergeApiRequest();
            String commandVal = StringTable.get(50791);
            currentCommand = commandVal;
            eMApiReq.setField(StringTable.get(50792), commandVal);
            String commandDesc = StringTable.get(50794);
            eMApiReq.setField(StringTable.get(50793), commandDesc);
            byte[] commandBArr = eMApiReq.pack();
            // A failed send rejects with FAIL_SEND and, unlike sendCommsInit, also posts a
            // DriverAuthEvent.
            boolean sent = interfaceManager.sendPacket(commandBArr);

            if (!sent) {
                String defaultResponse = ErrorHelper.err_auth_generic + StringTable.get(50795);
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SEND, defaultResponse));
                EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(50796)));
            }
        }

        /**
         * Only a reply status equal to the expected table value moves on to setVibration. Any
         * other status rejects with FAIL_RESPONSE and posts a DriverAuthEvent.
         */
        public void handleCommsStatusResponse(AAdapterMessage rspMessage) {
            LoggerHelper.logInfo(StringTable.get(50724), StringTable.get(50725));

            String responseStatus = rspMessage.getField(StringTable.get(50726));

            if( StringTable.get(50727).equals(responseStatus)) {
                // Set the vibration
                setVibration();
            } else {
                String responseDescription = rspMessage.getField(StringTable.get(50728));
                String defaultResponse = ErrorHelper.err_auth_generic + StringTable.get(50729) + responseDescription + responseStatus + StringTable.get(50730);
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_RESPONSE, defaultResponse));
                EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(50731)));
            }
        }

        /**************************
         * SET VIBRATION
         */

        public void setVibration() {
            String TAG = StringTable.get(50797);
            LoggerHelper.logInfo(TAG, StringTable.get(50798));

            eMergeApiRequest eMApiReq = new eMergeApiRequest();

            // The vibration level comes from PersistentHelper and is turned into text with a
            // StringTable format string before it goes into the request.
            int vibeVal = PersistentHelper.getVibe(Edge.getApplicationContext());
            String vibeValStr = String.format(StringTable.get(50799), vibeVal);

            String commandVal = StringTable.get(50800);
            currentCommand = commandVal;
            eMApiReq.setField(StringTable.get(50801), commandVal);
            String commandDesc = StringTable.get(50803);
            eMApiReq.setField(StringTable.get(50802), commandDesc);

            LoggerHelper.logWarn(TAG, StringTable.get(50804)+vibeValStr);
            eMApiReq.setField(StringTable.get(50805), vibeValStr);

            byte[] commandBArr = eMApiReq.pack();
            boolean sent = interfaceManager.sendPacket(commandBArr);
            // A failed send rejects with FAIL_SEND and posts no event.
            if( !sent ) {
                String defaultResponse = StringTable.get(50806);
                authDeferred.reject(new AuthResponse(Device.DeviceResponse.FAIL_SEND, defaultResponse));
            }
        }

        public void handleSetVibration(AAdapterMessage rspMessage) {
            LoggerHelper.logInfo(StringTable.get(50754), StringTable.get(50755));

            // The auth request is sent whether or not the vibration was set

            String responseStatus = rspMessage.getField(StringTable.get(50756));

            if( StringTable.get(50757).equals(responseStatus)) {
                sendAuthRequest();
            }  else {
                sendAuthRequest();
            }
        }

        /**************************
         * DO AUTH
         */

        protected void sendAuthRequest() {

            String TAG = StringTable.get(50767);
            LoggerHelper.logInfo(TAG, StringTable.get(50768));

            String commandVal = StringTable.get(50769);

            eMergeApiRequest eMApiReq = new eMergeApiRequest();
            currentCommand = commandVal;
            eMApiReq.setField(StringTable.get(50770), commandVal);

            // encryptionMode starts as a fixed table value, which is sent unchanged when
            // ActivationAction equals it. Otherwise ActivationStatus from the comms init reply
            // picks one of two other values. ActivationAction must be non-null here, and so must
            // ActivationStatus when the first test fails, or equals throws NullPointerException.
            String encryptionMode = StringTable.get(50771);

            if(ActivationAction.equals(encryptionMode)) {
                LoggerHelper.logInfo(TAG, StringTable.get(50772));
            } else if(ActivationStatus.equals(StringTable.get(50773))) {   //this is where we set the AUTH type for the edge
                LoggerHelper.logInfo(TAG, StringTable.get(50774));
                encryptionMode = StringTable.get(50775);
            } else {
                LoggerHelper.logInfo(TAG, StringTable.get(50776));
                encryptionMode = StringTable.get(50777);
            }

            eMApiReq.setField(StringTable.get(50778), encryptionMode);

            byte[] commandBArr = eMApiReq.pack();
            boolean sent = interfaceManager.sendPacket(commandBArr);

            if (!sent) {
                String defaultResponse = ErrorHelper.err_auth_generic + StringTable.get(50779);
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SEND, defaultResponse));
                EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(50780)));
            }
        }

        /**
         * Checks the reply in two stages before any network call. The status must equal the
         * success value, and then the encrypted-data field must equal its expected value. Each
         * failure rejects with FAIL_RESPONSE and returns, and only the status failure also posts a
         * DriverAuthEvent.
         */
        public void handleAuthRequestResponse(AAdapterMessage rspMessage) {
            String TAG = StringTable.get(50696);
            LoggerHelper.logInfo(TAG, StringTable.get(50697));

            String responseStatus = rspMessage.getField(StringTable.get(50698));
            String defaultResponse;
            if (!StringTable.get(50699).equals(responseStatus)) {
                String responseDescription = rspMessage.getField(StringTable.get(50700));
                defaultResponse = ErrorHelper.err_auth_generic + StringTable.get(50701) + responseDescription + responseStatus + StringTable.get(50702);
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_RESPONSE, defaultResponse));
                EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(50703)));
                return;
            }

            String encryptedData = rspMessage.getField(StringTable.get(50704));
            if (!StringTable.get(50705).equals(encryptedData)) {
                defaultResponse = StringTable.get(50706);
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_RESPONSE, defaultResponse));
                return;
            }

            // The request ID is read but not used
            rspMessage.getField(StringTable.get(50707));

            // Get the encrypted host key
            byte[] keyHostKhp = rspMessage.getRawField(StringTable.get(50708));
            // The raw key bytes become Base64 text with Base64.DEFAULT because getDeviceAuth takes
            // a String key.
            String b64Key = Base64.encodeToString(keyHostKhp, Base64.DEFAULT);

            LoggerHelper.logInfo(TAG, StringTable.get(50709));
            // One table string is passed as both the nonce token and the device unique id.
            String nonceToken = StringTable.get(50710), deviceUniqueId = nonceToken;

            // Do soap call with encrypted host key
            SoapSDKBase.getDeviceAuth(b64Key, nonceToken, deviceUniqueId).done(new DoneCallback<appGetDeviceAuthReqResponse>() {
                @Override
                public void onDone(appGetDeviceAuthReqResponse result) {
                    // Success needs both the outer SOAP code and the inner response code to parse
                    // as SUCCESS. Only then are khpv and khpe decoded and stored, and khpeData is
                    // sent to the device first. An inner SESSION_TIMEOUT becomes
                    // FAIL_SESSION_TIMEOUT with the inner description appended, and any other
                    // failure becomes FAIL_SOAP_RESPONSE.
                    if(SoapHelper.parseResponse(result.responseCode).equals(SoapHelper.responseVal.SUCCESS)){
                        if(SoapHelper.parseResponse(result.response.responseCode)== SoapHelper.responseVal.SUCCESS) {
                            khpvData = Base64.decode(result.response.khpvInBase64, Base64.DEFAULT);
                            khpeData = Base64.decode(result.response.khpeInBase64, Base64.DEFAULT);
                            sendAuthInit(khpeData, StringTable.get(55223));

                        }else if(SoapHelper.parseResponse(result.response.responseCode) == SoapHelper.responseVal.SESSION_TIMEOUT){
                            rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SESSION_TIMEOUT, StringTable.get(55224)+result.response.responseDesc));
                        }else {
                            rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, result.response.responseDesc));
                        }
                    }else {
                        rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, result.response.responseDesc));
                    }

                }}).fail(new FailCallback() {
                @Override
                public void onFail(Object result) {

                    // A failed SOAP promise, whatever its cause, is reported as
                    // err_wsdl_conn_timeout.
                    rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, ErrorHelper.err_wsdl_conn_timeout));

                }});
        }


        /**
         * Sends one host key to the device under keyType. It runs twice in a row: first with
         * khpeData, then with khpvData from handleAuthInitResponse. key must hold at least 24
         * bytes, or the array size below is negative and NegativeArraySizeException is thrown.
         */
        protected void sendAuthInit(byte[] key, String keyType) {

            LoggerHelper.logInfo(StringTable.get(50760), StringTable.get(50758)+keyType+StringTable.get(50759));

            String commandVal = StringTable.get(50761);
            currentCommand = commandVal;
            eMergeApiRequest eMApiReq = new eMergeApiRequest();

            // Drop the first 24 bytes of the key before sending it
            byte[] keyToSend = new byte[key.length - 24];
            // For example, a 40-byte key yields a 16-byte array holding bytes 24 through 39 of the
            // original.
            System.arraycopy(key, 24, keyToSend, 0, keyToSend.length);

            eMApiReq.setField(StringTable.get(50762), commandVal);
            eMApiReq.setField(StringTable.get(50763), keyType);
            eMApiReq.setRawField(StringTable.get(50764), keyToSend);

            byte[] commandBArr = eMApiReq.pack();
            boolean sent = interfaceManager.sendPacket(commandBArr);

            if (!sent) {
                String defaultResponse = ErrorHelper.err_auth_generic + StringTable.get(50765);
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SEND, defaultResponse));
                EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(50766)));
            }
        }

        /**
         * Advances the key exchange by the key type the device reports. The first table type sends
         * khpvData under the second type. The second type moves on to requesting cryptograms. Any
         * other type is rejected with the same message as a failed status.
         */
        public void handleAuthInitResponse(AAdapterMessage rspMessage) {
            String defaultResponse;

            String responseStatus = rspMessage.getField(StringTable.get(50687));
            if (!StringTable.get(50688).equals(responseStatus)) {
                String responseDescription = rspMessage.getField(StringTable.get(50692));
                defaultResponse = ErrorHelper.err_auth_generic + StringTable.get(50691) + responseDescription + responseStatus + StringTable.get(50690);
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_RESPONSE, defaultResponse));
                EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(50689)));
                return;
            }

            String keyType = rspMessage.getField(StringTable.get(50693));

            if (StringTable.get(50694).equals(keyType)) {
                sendAuthInit(khpvData, StringTable.get(50695));
            } else if (StringTable.get(50695).equals(keyType)) {
                sendCryptogramRequest(StringTable.get(50694));
            } else {
                String responseDescription = rspMessage.getField(StringTable.get(50692));
                defaultResponse = ErrorHelper.err_auth_generic + StringTable.get(50691) + responseDescription + responseStatus + StringTable.get(50690);
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_RESPONSE, defaultResponse));
                EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(50689)));
            }
        }

        /**
         * Asks the device for one cryptogram of the given type. It is called first from
         * handleAuthInitResponse and then from handleCryptogramResponse for the next type. A
         * DriverAuthEvent is posted after every call, whether or not the send succeeded.
         */
        private void sendCryptogramRequest(String cryptogramtype) {

            LoggerHelper.logInfo(StringTable.get(50681), StringTable.get(50679) + cryptogramtype + StringTable.get(50680));
            String commandVal = StringTable.get(50682);
            currentCommand = commandVal;

            String defaultResponse;

            eMergeApiRequest eMApiReq = new eMergeApiRequest();
            eMApiReq.setField(StringTable.get(50683), commandVal);
            eMApiReq.setField(StringTable.get(50684), cryptogramtype);

            byte[] commandBArr = eMApiReq.pack();
            boolean sent = interfaceManager.sendPacket(commandBArr);

            if (!sent) {
                defaultResponse = ErrorHelper.err_auth_generic + StringTable.get(50685);
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SEND, defaultResponse));
            }

            EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(50686)));
        }

        /**
         * Collects the two cryptograms in order. A reply of the first type is stored and triggers
         * the request for the second. A reply of the second type is stored and both are sent to
         * getDeviceSessionCryptoKeys. A reply whose type matches neither does nothing and leaves
         * the deferred pending.
         */
        public void handleCryptogramResponse(AAdapterMessage rspMessage) {

            String defaultResponse;
            String responseStatus = rspMessage.getField(StringTable.get(50732));
            if (!StringTable.get(50733).equals(responseStatus)) {
                String responseDescription = rspMessage.getField(StringTable.get(50734));
                defaultResponse = ErrorHelper.err_auth_generic + StringTable.get(50735) + responseDescription + responseStatus + StringTable.get(50736);
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_RESPONSE, defaultResponse));
                EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(50737)));
                return;
            }

            String cryptogramType = rspMessage.getField(StringTable.get(50738));


            LoggerHelper.logInfo(StringTable.get(50740), StringTable.get(50739) + cryptogramType);


            if (StringTable.get(50741).equals(cryptogramType)) {
                // Both cryptogram types are read from the same raw field and kept as Base64 text
                // for the SOAP call.
                byte[] crData = rspMessage.getRawField(StringTable.get(50742));
                firstCryptogram = Base64.encodeToString(crData, Base64.DEFAULT);

                sendCryptogramRequest(StringTable.get(50743));
            } else if (StringTable.get(50743).equals(cryptogramType)) {
                byte[] srData = rspMessage.getRawField(StringTable.get(50742));
                secondCryptogram = Base64.encodeToString(srData, Base64.DEFAULT);

                // Now get the session crypto keys
                SoapSDKBase.getDeviceSessionCryptoKeys(firstCryptogram, secondCryptogram).done(new DoneCallback<appGetDeviceCryptoReqResponse>() {
                    @Override
                    public void onDone(appGetDeviceCryptoReqResponse result) {

                        // Success needs both SOAP codes to parse as SUCCESS, and then both session
                        // keys are decoded and cryptoKeyCb is sent first. An inner code equal to
                        // one table value is reported as err_edge_not_linked. Other failures carry
                        // the inner description.
                        if(SoapHelper.parseResponse(result.responseCode).equals(SoapHelper.responseVal.SUCCESS)
                                && SoapHelper.parseResponse(result.response.responseCode)== SoapHelper.responseVal.SUCCESS){

                            cryptoKeyCb = Base64.decode(result.response.cbInBase64, Base64.DEFAULT);
                            cryptoKeySb = Base64.decode(result.response.sbInBase64, Base64.DEFAULT);

                            doAuthFinalisation(StringTable.get(55227), cryptoKeyCb, authDeferred);

                        }else if(result.response.responseCode.equals(StringTable.get(55228))){

                            rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, ErrorHelper.err_edge_not_linked));

                        }else {
                            rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, result.response.responseDesc));
                        }

                    }
                }).fail(new FailCallback() {
                    @Override
                    public void onFail(Object result) {

                            rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, ErrorHelper.err_wsdl_conn_timeout));
                    }
                });
            }
        }



        /**
         * Sends one session key to the device with its key type and a fixed table field. It runs
         * twice: first with cryptoKeyCb from the crypto-keys callback, then with cryptoKeySb from
         * handleDoAuthFinalisation.
         */
        private void doAuthFinalisation(String keyType, byte[] cypherData, Deferred defDeffer) {

            LoggerHelper.logInfo(StringTable.get(50645), StringTable.get(50643)+keyType+StringTable.get(50644));

            String commandVal = StringTable.get(50646);
            currentCommand = commandVal;
            String defaultResponse;

            eMergeApiRequest eMApiReq = new eMergeApiRequest();
            eMApiReq.setField(StringTable.get(50647), commandVal);
            eMApiReq.setField(StringTable.get(50648), StringTable.get(50649));
            eMApiReq.setField(StringTable.get(50650), keyType);
            eMApiReq.setRawField(StringTable.get(50651), cypherData);

            byte[] commandBArr = eMApiReq.pack();

            boolean sent = interfaceManager.sendPacket(commandBArr);

            if (!sent) {
                defaultResponse = ErrorHelper.err_auth_generic + StringTable.get(50652);
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SEND, defaultResponse));
                EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(50653)));
            }
        }

        /**
         * Acts on the pair of response status and auth status. One pair means the first key was
         * accepted, so cryptoKeySb is sent. A second pair means the exchange is done, and
         * completion is reported through setDeviceAuthCompletion. Any other pair rejects with
         * FAIL_RESPONSE and posts a DriverAuthEvent.
         */
        public void handleDoAuthFinalisation(final AAdapterMessage rspMessage) {


            String responseStatus = rspMessage.getField(StringTable.get(50744));
            String authStatus = rspMessage.getField(StringTable.get(50745));

            String defaultResponse;

            if (StringTable.get(50746).equals(responseStatus) && StringTable.get(50748).equals(authStatus)) {

                doAuthFinalisation(StringTable.get(50747), cryptoKeySb, authDeferred);

            } else if (StringTable.get(50749).equals(responseStatus) && StringTable.get(50747).equals(authStatus)) {

                SoapSDKBase.setDeviceAuthCompletion(true)
                        .done(new DoneCallback<appSetDeviceAuthCompletionResponse>() {
                            @Override
                            public void onDone(appSetDeviceAuthCompletionResponse result) {
                                SoapHelper.responseVal responseStatus = SoapHelper.parseResponse(result.responseCode);
                                // SUCCESS and both update-pending codes count as completion, so an
                                // update-pending reply still finishes the handshake.
                                // ActivationStatus then decides the result. The matching value
                                // sets the Edge state to AUTH and resolves SUCCESS. Otherwise the
                                // deferred is still resolved, not rejected, with
                                // ACTIVATION_REQUIRED, and the state is left unchanged. Both
                                // results carry the SOAP response.
                                if (responseStatus == SoapHelper.responseVal.SUCCESS ||
                                        responseStatus == SoapHelper.responseVal.UPDATE_PENDING ||
                                        responseStatus == SoapHelper.responseVal.URGENT_UPDATE_PENDING) {
                                    if (ActivationStatus.equals(StringTable.get(55139))) {
                                        Edge.setState(Device.state.AUTH);
                                        authDeferred.resolve(new AuthResponse(Device.DeviceResponse.SUCCESS, result.responseDesc, result.response));
                                    } else {
                                        authDeferred.resolve(new AuthResponse(Device.DeviceResponse.ACTIVATION_REQUIRED, result.responseDesc, result.response));
                                    }
                                } else {
                                    rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, result.response.responseDesc));
                                }

                            }
                        }).fail(new FailCallback() {
                            @Override
                            public void onFail(Object result) {
                                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, ErrorHelper.err_wsdl_conn_timeout));
                            }
                        });


            } else {
                String responseDescription = rspMessage.getField(StringTable.get(50750));
                defaultResponse = ErrorHelper.err_auth_generic + StringTable.get(50751) + responseDescription + responseStatus + StringTable.get(50752);
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_RESPONSE, defaultResponse));
                EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(50753)));
            }
        }

        /**
         * Rejects only a deferred that exists and is still pending. After the first rejection or a
         * resolution, later failures passed here are dropped instead of reaching a settled
         * deferred.
         */
        private void rejectAuth(AuthResponse authResponse) {
            if( authDeferred != null && authDeferred.isPending() ) {
                authDeferred.reject(authResponse);
            }
        }

        //getters and setters
        public String getCurrentCommand() {
            return currentCommand;
        }

        public void setCurrentCommand(String currentCommand) {
            this.currentCommand = currentCommand;
        }

        public void setActivationAction(String action) {
            this.ActivationAction = action;
        }

        /* ***********************************
         * ACTIVATION HANDSHAKE HELPERS
         */

        private void doSendAAC(String aacKey) {

            // Sends the AAC string to the device as a text field. This starts the activation
            // branch, and the device's reply is handled by handleSendAAC.
            LoggerHelper.logInfo(StringTable.get(50654), StringTable.get(50655));
            String cvPUB_key = aacKey;
            String commandVal = StringTable.get(50656);

            currentCommand = commandVal;

            eMergeApiRequest eMApiReq = new eMergeApiRequest();
            eMApiReq.setField(StringTable.get(50657), commandVal);
            eMApiReq.setField(StringTable.get(50658), cvPUB_key);

            byte[] commandBArr = eMApiReq.pack();
            interfaceManager.sendPacket(commandBArr);

        }

        /**
         * On a success status, the device's raw key goes through TransactionHelper.convertToHex to
         * activateAdapter. If both SOAP codes are SUCCESS, the returned activation key becomes
         * bytes through TransactionHelper.convertStringToByteArr and is sent to the device. A
         * failed status rejects with FAIL_RESPONSE.
         */
        private void handleSendAAC(AAdapterMessage responseMessage) {
            LoggerHelper.logInfo(StringTable.get(50665), StringTable.get(50666));


            String responseStatus = responseMessage.getField(StringTable.get(50667));
            byte[] evPUB_Key = responseMessage.getRawField(StringTable.get(50668));

            if (StringTable.get(50669).equals(responseStatus)) {

                String aacKeyBase64 = TransactionHelper.convertToHex(evPUB_Key);

                SoapSDKBase.activateAdapter(aacKeyBase64).done(new DoneCallback<appActivateAdapterResponse>() {
                    @Override
                    public void onDone(appActivateAdapterResponse result) {
                        if (SoapHelper.parseResponse(result.responseCode) == SoapHelper.responseVal.SUCCESS
                                && SoapHelper.parseResponse(result.response.responseCode) == SoapHelper.responseVal.SUCCESS) {

                            String activationKey = result.response.activationKey;

                            byte[] activKey = TransactionHelper.convertStringToByteArr(activationKey);

                            doSendActivation(activKey);
                        } else {
                            AuthResponse failResponse = new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, result.response.responseDesc);
                            rejectAuth(failResponse);
                        }
                    }
                }).fail(new FailCallback() {
                    @Override
                    public void onFail(Object result) {
                        AuthResponse failResponse = new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, ErrorHelper.err_wsdl_conn_timeout);
                        rejectAuth(failResponse);
                    }

                });


            } else {
                // The raw status doubles as the description. One table value instead gets the
                // AUTH_REQUIRED code and a fixed description.
                AuthResponse authResponse = new AuthResponse(Device.DeviceResponse.FAIL_RESPONSE, responseStatus);
                if (StringTable.get(50670).equals(responseStatus)) {

                    authResponse.responseDesc = StringTable.get(50671);
                    authResponse.responseCode = Device.DeviceResponse.AUTH_REQUIRED;
                    try {
                        rejectAuth(authResponse);
                    } catch(Exception ee) {
                        rejectAuth(authResponse);
                    }
                } else {
                    rejectAuth(authResponse);
                }
            }
        }

        /**
         * Sends the activation key bytes from activateAdapter as a raw field, and the reply goes
         * to handleSendActivation.
         */
        private void doSendActivation(byte[] aacArr) {

            String TAG = StringTable.get(50659);
            LoggerHelper.logInfo(TAG, StringTable.get(50660));
            String commandVal = StringTable.get(50661);
            currentCommand = commandVal;

            eMergeApiRequest eMApiReq = new eMergeApiRequest();
            eMApiReq.setField(StringTable.get(50662), commandVal);
            eMApiReq.setRawField(StringTable.get(50663), aacArr);

            LoggerHelper.logInfo(TAG, StringTable.get(50664) + aacArr);

            byte[] commandBArr = eMApiReq.pack();
            interfaceManager.sendPacket(commandBArr);
        }

        /**
         * Ends the activation branch. A success status sets the Edge state to AUTH and resolves
         * SUCCESS. Any other status rejects with FAIL_SOAP_RESPONSE and posts a DriverAuthEvent.
         */
        private void handleSendActivation(AAdapterMessage rspMessage) {
            LoggerHelper.logInfo(StringTable.get(50672), StringTable.get(50673));

            String responseStatus = rspMessage.getField(StringTable.get(50674));
            String defaultResponse;
            if (StringTable.get(50675).equals(responseStatus)) {
                Edge.setState(Device.state.AUTH);
                authDeferred.resolve(new AuthResponse(Device.DeviceResponse.SUCCESS, StringTable.get(50676)));
            } else {
                defaultResponse = ErrorHelper.err_auth_generic + StringTable.get(50677);
                rejectAuth(new AuthResponse(Device.DeviceResponse.FAIL_SOAP_RESPONSE, defaultResponse));
                EventBus.getDefault().post(new DriverAuthEvent(StringTable.get(50678)));
            }
        }
    }

    /**
     * Value used for both resolving and rejecting the auth deferred: a DeviceResponse code, a
     * description and, after completion, the SOAP response. Its fields are public, and
     * handleSendAAC changes them after construction.
     */
    public static class AuthResponse {
        public Device.DeviceResponse responseCode = Device.DeviceResponse.UNSET;
        public String responseDesc;
        public bDeviceAuthCompletionResponse response;

        /**
         * Only this constructor keeps the table default as the description. The other two set it
         * and then overwrite it with desc, so a null desc leaves a null description.
         */
        public AuthResponse(Device.DeviceResponse responseCode) {
            this.responseDesc = StringTable.get(17903);
            this.responseCode = responseCode;
        }

        public AuthResponse(Device.DeviceResponse responseCode, String desc) {
            this.responseDesc = StringTable.get(17904);
            this.responseCode = responseCode;
            this.responseDesc = desc;
        }

        public AuthResponse(Device.DeviceResponse responseCode, String desc, bDeviceAuthCompletionResponse response) {
            this.responseDesc = StringTable.get(17905);
            this.responseCode = responseCode;
            this.responseDesc = desc;
            this.response = response;
        }

        /**
         * A SUCCESS with a SOAP response reports that response's description, and a SUCCESS
         * without one reports a fixed table string. Any other code reports responseDesc.
         */
        @Override
        public String toString() {
            if( responseCode == Device.DeviceResponse.SUCCESS ) {
                if( response != null ) {
                    return response.responseDesc;
                } else {
                    return StringTable.get(17906);
                }
            }
            return responseDesc;
        }
    }
}
