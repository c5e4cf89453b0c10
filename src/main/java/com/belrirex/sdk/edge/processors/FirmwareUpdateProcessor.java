/*
 * Drives a firmware update over the audio interface as a three-stage exchange whose outcome is
 * reported through one jdeferred promise. getFirmwareBlob downloads the blob through SoapSDKBase
 * and splits it into a setup block, a run of 288-byte data blocks and one final block, then sends
 * the initiate command. Each device reply arrives in onPacketSuccess, which dispatches it only
 * when its response ID matches currentCommand, the command last sent. Each handler either sends
 * the next command or rejects the promise, and progress notices, rejections and the delayed
 * resolution all go to whatever firmDeferred holds at that moment.
 */
package com.belrirex.sdk.edge.processors;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.belrirex.api.AAdapterMessage;
import com.belrirex.api.eMergeApiRequest;
import com.belrirex.sdk.audiointerface.EMAudioInterfaceManager;
import com.belrirex.sdk.audiointerface.EMAudioInterfaceProcessor;
import com.belrirex.sdk.device.data.Device;
import com.belrirex.sdk.firmware.GetFirmwareBlob;
import com.belrirex.sdk.helper.ErrorHelper;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.helper.TransactionHelper;
import com.belrirex.sdk.io.soap.SoapSDKBase;

import java.util.Arrays;

import org.jdeferred.Deferred;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import app.strings2.StringTable;

public class FirmwareUpdateProcessor extends EMAudioInterfaceProcessor
{
    private static final String CONTEXT_NAME = null;

    static
    {
        StringTable.initClass(FirmwareUpdateProcessor.class, 2103);
    }

    /**
     * Progress payload passed to firmDeferred.notify. type is notice for ordinary steps and
     * complete for the final 100 percent report, and the start notice uses -1 as its percentage.
     */
    public static class FirmwareUpdateProgress
    {
        public static int notice;
        public static int complete;

        static
        {
            StringTable.initClass(FirmwareUpdateProgress.class, 2837);
        }

        public FirmwareUpdateProgress()
        {

        }
        /**
         * Takes type from the static notice as it stands when this constructor runs.
         */
        public FirmwareUpdateProgress(int percentIn, String messageIn)
        {
            message = messageIn;
            percentage = percentIn;
            type = notice;
        }

        public FirmwareUpdateProgress(int percentIn, String messageIn, int typeIn)
        {
            message = messageIn;
            percentage = percentIn;
            type = typeIn;
        }
        public String message;
        public int percentage;
        public int type;
    }

    private byte[] CF01data;
    /**
     * Data blocks, sent one per acknowledgement; its length is also the total block count written
     * into every data packet.
     */
    private byte[][] CF02data;
    /**
     * Last 288-byte block, sent on its own with the completion command.
     */
    private byte[] CF03data;

    /**
     * Number of data blocks the device has acknowledged, which is also the index of the next block
     * to send; reset to 0 on each new download and after completion.
     */
    private Integer CF02progress = 0;
    /**
     * Replaced by each getFirmwareBlob call; every handler rejects, notifies or resolves the
     * object this field holds when it runs.
     */
    private Deferred firmDeferred;
    private EMAudioInterfaceManager interfaceManager;
    public FirmwareUpdateProcessor(EMAudioInterfaceManager audioInterfaceManager)
    {
        super(audioInterfaceManager);
        interfaceManager = audioInterfaceManager;
        firmDeferred = new DeferredObject<>();
    }

    /**
     * ID of the command last sent; a reply is acted on only when its response ID equals this.
     */
    private String currentCommand;

    /**
     * Logs, then tries to reopen the session with an empty Bundle; an exception from the reopen is
     * caught and not passed on.
     */
    @Override
    public void onSessionOpenTimeout()
    {
        LoggerHelper.logWarn(StringTable.get(47041), StringTable.get(47042));
        try
        {
            interfaceManager.openSession(new Bundle());
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Uses the same recovery as a session-open timeout.
     */
    @Override
    public void onConnectionTimeout()
    {
        LoggerHelper.logWarn(StringTable.get(47030), StringTable.get(47031));
        try
        {
            interfaceManager.openSession(new Bundle());
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Adds only a warning log before the base processor's own handling.
     */
    @Override
    public void onConnectionLost()
    {
        LoggerHelper.logWarn(StringTable.get(47028), StringTable.get(47029));
        super.onConnectionLost();
    }

    Handler handler;

    long packetTime;
    /**
     * Last percentage reported, so a progress notice goes out only when the whole-number
     * percentage changes.
     */
    int progPercentage;
    @Override
    public void onPacketSuccess(Object data)
    {
        // Packets arrive as byte arrays; the response message type is chosen from the raw bytes
        // before they are unpacked into it.
        byte[] byteData = (byte[]) data;

        AAdapterMessage responseMessage = AAdapterMessage.getResponseMessage(byteData, 0, byteData.length);

        int unpackResult = 1;
        try
        {
            unpackResult = responseMessage.unpack(byteData, 0, byteData.length);
        }
        catch (Exception e)
        {

        }

        // A non-positive unpack result ends handling without touching the promise.
        if(unpackResult <= 0)
        {
            return;
        }

        String responseID = responseMessage.getField(StringTable.get(47032));
        boolean responseIDValid;

        // A null response ID throws inside the try, and the packet is dropped.
        try
        {
            responseIDValid = !(responseID.equals(null)) && responseID.equals(currentCommand);
        }
        catch(Exception e)
        {
            return;
        }

        String TAG = StringTable.get(47033);

        if(responseIDValid)
        {
            LoggerHelper.logInfo(TAG, StringTable.get(47034) + responseID);

            // Dispatches by the matched ID to the initiate reply, the data-block acknowledgement
            // or the completion reply.
            if(StringTable.get(47035).equals(responseID))
            {
                handleFirmwareUpdateInitiate(responseMessage);
            }
            else if(StringTable.get(47036).equals(responseID))
            {
                handleSendUpdatePacket(responseMessage);
            }
            else if(StringTable.get(47037).equals(responseID))
            {
                handledoUpdateCompletion(responseMessage);
            }
        }
        else
        {
            LoggerHelper.logWarn(TAG, StringTable.get(47038) + responseID + StringTable.get(47039) + currentCommand);
            if(StringTable.get(47040).equals(currentCommand))
                return;
        }

    }

    /**
     * Resets progress, starts the download and returns the new promise at once; all settling
     * happens later in callbacks. A failed download or an unusable blob rejects with the generic
     * firmware error.
     */
    public Promise getFirmwareBlob(String firmwareXID)
    {
        firmDeferred = new DeferredObject<>();
        CF02progress = 0;
        progPercentage = 0;
        SoapSDKBase.getFirmwareBlob(firmwareXID).done(new DoneCallback<GetFirmwareBlob.firmwareUpdateResponse>() {
            @Override
            public void onDone(GetFirmwareBlob.firmwareUpdateResponse firmwareUpdateResponse) {
                byte[] fileData = firmwareUpdateResponse.blob;
                // An empty or null blob rejects the returned promise.
                if ((fileData != null && fileData.length > 0)) {
                    // Guards the two-byte header read below.
                    if (fileData.length < 2) {
                        rejectInvalidFirmwareBlob();
                        return;
                    }
                    // The first two bytes hold the setup block length; the rest is split into 288-byte blocks
                    int size = ((fileData[0] << 8) | (fileData[1] & 0xFF));
                    // Rejects when the header length is negative or longer than the remaining
                    // bytes, or when fewer than two data blocks follow, which keeps CF02data
                    // non-empty. Because fileData[0] is sign-extended, a first byte of 0x80 or
                    // more gives a negative size. Example: header 0x00 0x0A in a blob of 2 + 10 +
                    // 864 bytes gives size 10 and 864 data bytes.
                    if (size < 0 || size > fileData.length - 2 || fileData.length - 2 - size < 2 * 288) {
                        rejectInvalidFirmwareBlob();
                        return;
                    }

                    byte[] fileSetupBlock = Arrays.copyOfRange(fileData, 2, 2+size);
                    byte[] data = Arrays.copyOfRange(fileData, 2+size, fileData.length);
                    // Continuing the example, 864 / 288 gives 3.0 blocks: two go to CF02data and
                    // the last goes to CF03data.
                    float blockCount = data.length / 288f;

                    CF02data = new byte[(int)blockCount - 1][288];
                    CF03data = new byte[288];
                    // Only a whole number of blocks is accepted. For example, 900 data bytes give
                    // 3.125 and reject with a separate error description.
                    if(blockCount - Math.floor(blockCount) == 0) {
                        try {


                            for (int i = 0; i < blockCount - 1; i++) {

                                CF02data[i] = Arrays.copyOfRange(data, i * 288, (i + 1) * 288);
                            }

                            CF03data = Arrays.copyOfRange(data, (int) ((blockCount - 1) * 288), (int) (blockCount * 288));
                        } catch (Exception e) {
                            FirmwareUpdateResponse response = new FirmwareUpdateResponse(Device.DeviceResponse.FAIL);
                            String err_desc = ErrorHelper.err_firmware_generic;
                            response.setResponse(StringTable.get(54975), err_desc);
                            firmDeferred.reject(response);
                        }
                        // Starts the device exchange; the reply is handled by
                        // handleFirmwareUpdateInitiate.
                        FirmwareUpdateInitiate(fileSetupBlock);
                    }
                    else
                    {
                        FirmwareUpdateResponse response = new FirmwareUpdateResponse(Device.DeviceResponse.FAIL);
                        String err_desc = StringTable.get(54977);
                        response.setResponse(StringTable.get(54976), err_desc);
                        firmDeferred.reject(response);
                    }
                } else {
                    rejectInvalidFirmwareBlob();
                }
            }
        }).fail(new FailCallback() {
            @Override
            public void onFail(Object result) {
                rejectInvalidFirmwareBlob();
            }
        });
        return firmDeferred.promise();
    }

    /**
     * Rejects the current promise with a FAIL response carrying the generic firmware error.
     */
    private void rejectInvalidFirmwareBlob()
    {
        FirmwareUpdateResponse response = new FirmwareUpdateResponse(Device.DeviceResponse.FAIL);
        String err_desc = ErrorHelper.err_firmware_generic;
        response.setResponse(StringTable.get(54975), err_desc);
        firmDeferred.reject(response);
    }

    /**
     * Sends the setup block with the initiate command, recording that command in currentCommand
     * before sending so the reply can be matched.
     */
    private void FirmwareUpdateInitiate(byte[] CF01Block)
    {
        String TAG = StringTable.get(46988);
        Log.i(TAG, StringTable.get(46989));
        String newTAG = StringTable.get(46990);
        LoggerHelper.logInfo(newTAG, StringTable.get(46991));

        eMergeApiRequest eRequest = new eMergeApiRequest();
        currentCommand = StringTable.get(46992);
        eRequest.setField(StringTable.get(46993), currentCommand);
        eRequest.setRawField(StringTable.get(46994), CF01Block);
        byte[] packet = eRequest.pack();
        LoggerHelper.logInfo(newTAG, TransactionHelper.convertToHex(packet));
        Log.i(TAG, StringTable.get(46995));
        interfaceManager.sendPacket(packet);
    }

    /**
     * One response code starts streaming block 0 and emits a start notice with percentage -1. A
     * second code rejects with the low-battery error, and any other code rejects with its own
     * value and a fixed description.
     */
    private void handleFirmwareUpdateInitiate(AAdapterMessage responseMessage)
    {
        String responseCode = responseMessage.getField(StringTable.get(47010));

        if (responseCode.equals(StringTable.get(47011)))
        {
            doSendUpdatePacket(0);
            FirmwareUpdateProgress firmwareUpdateProgress = new FirmwareUpdateProgress(-1, StringTable.get(47012));
            firmDeferred.notify(firmwareUpdateProgress);
        }
        else if(responseCode.equals(StringTable.get(47013)))
        {
            FirmwareUpdateResponse response = new FirmwareUpdateResponse(Device.DeviceResponse.FAIL);
            String err_desc = ErrorHelper.err_28_firmware_bat_low;
            response.setResponse(responseCode, err_desc);
            firmDeferred.reject(response);
        }
        else
        {
            FirmwareUpdateResponse response = new FirmwareUpdateResponse(Device.DeviceResponse.FAIL);
            String err_desc = StringTable.get(47014);
            response.setResponse(responseCode, err_desc);
            firmDeferred.reject(response);
        }
    }

    /**
     * Sends the block at index along with the total count and its 1-based position, so index 0 of
     * 4 goes out as 1 of 4. index must be below CF02data.length.
     */
    private void doSendUpdatePacket(int index)
    {

        byte[] CF02Block = CF02data[index];

        eMergeApiRequest eRequest = new eMergeApiRequest();
        currentCommand = StringTable.get(46996);
        eRequest.setField(StringTable.get(46997), currentCommand);
        eRequest.setField(StringTable.get(46998), String.valueOf(CF02data.length));
        eRequest.setField(StringTable.get(46999), String.valueOf(index + 1));
        eRequest.setRawField(StringTable.get(47000), CF02Block);
        byte[] payloadData = eRequest.pack();
        String logMsg = StringTable.get(47001) + (index + 1) + StringTable.get(47002) + CF02data.length + StringTable.get(47003);
        LoggerHelper.logInfo(StringTable.get(47004), logMsg);
        interfaceManager.sendPacket(payloadData);
    }

    /**
     * Any reply value other than the expected one rejects, using that value as the code. On
     * success the acknowledged count rises, progress is notified when its whole percentage
     * changes, and then either the next block or the completion command follows.
     */
    private void handleSendUpdatePacket(AAdapterMessage responseMessage)
    {
        boolean continueFlash = responseMessage.getField(StringTable.get(47015)).equals(StringTable.get(47016));
        String TAG = StringTable.get(47017);
        if(continueFlash)
        {
            CF02progress++;
            // With 4 blocks, the first acknowledgement gives 100 * 1 / 4 = 25. With 3 blocks it
            // gives 33, because the cast truncates 33.3.
            int percentComplete = (int) (100f * CF02progress / CF02data.length);

            if(progPercentage != percentComplete)
            {
                progPercentage = percentComplete;
                String logMsg = String.valueOf(percentComplete);

                LoggerHelper.logInfo(StringTable.get(47018), logMsg);
                FirmwareUpdateProgress firmwareUpdateProgress = new FirmwareUpdateProgress(progPercentage, StringTable.get(47019));

                firmDeferred.notify(firmwareUpdateProgress);
            }
            // After the last acknowledgement CF02progress equals the block count, so the final
            // block is sent instead.
            if(CF02progress < CF02data.length)
            {
                doSendUpdatePacket(CF02progress);
            }
            else
            {
                LoggerHelper.logInfo(TAG, StringTable.get(47020));
                doUpdateCompletion();
            }
        }
        else
        {
            LoggerHelper.logInfo(TAG, StringTable.get(47021));
            FirmwareUpdateResponse response = new FirmwareUpdateResponse(Device.DeviceResponse.FAIL);
            response.setResponse(responseMessage.getField(StringTable.get(47015)), ErrorHelper.err_firmware_generic);
            firmDeferred.reject(response);
        }
    }

    /**
     * Sends CF03data with the completion command; the reply goes to handledoUpdateCompletion.
     */
    private void doUpdateCompletion()
    {
        String newTAG = StringTable.get(47005);

        LoggerHelper.logInfo(newTAG, StringTable.get(47006));

        byte[] CF03Block = CF03data;

        eMergeApiRequest eRequest = new eMergeApiRequest();
        currentCommand = StringTable.get(47007);
        eRequest.setField(StringTable.get(47008), currentCommand);
        eRequest.setRawField(StringTable.get(47009), CF03Block);
        byte[] packet = eRequest.pack();
        interfaceManager.sendPacket(packet);
    }

    /**
     * On success, closes the session and installs a plain EMAudioInterfaceProcessor so later
     * packets no longer reach this class, then reports 100 percent with type complete. The promise
     * resolves only when the Handler runs the posted task 25000 ms later on the calling thread's
     * looper. Any other reply code rejects at once.
     */
    private void handledoUpdateCompletion(AAdapterMessage responseMessage)
    {
        String responseCode = responseMessage.getField(StringTable.get(47022));
        String TAG = StringTable.get(47024);
        boolean completeFlash = responseCode.equals(StringTable.get(47023));

        if(completeFlash)
        {
            LoggerHelper.logInfo(TAG, StringTable.get(47025));
            if (interfaceManager != null)
            {
                interfaceManager.closeSession();
            }
            interfaceManager.setCurrentProcessor(new EMAudioInterfaceProcessor(interfaceManager));
            CF02progress = 0;

            FirmwareUpdateProgress firmwareUpdateProgress = new FirmwareUpdateProgress(100, StringTable.get(47026), FirmwareUpdateProgress.complete);
            firmDeferred.notify(firmwareUpdateProgress);

            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FirmwareUpdateResponse response = new FirmwareUpdateResponse(Device.DeviceResponse.SUCCESS);
                    response.setResponse(StringTable.get(54989), StringTable.get(54990));
                    firmDeferred.resolve(response);
                }
            }, 25000);
        }
        else
        {
            LoggerHelper.logInfo(TAG, StringTable.get(47027));
            FirmwareUpdateResponse response = new FirmwareUpdateResponse(Device.DeviceResponse.FAIL);
            String err_desc = ErrorHelper.err_firmware_generic;
            response.setResponse(responseCode, err_desc);
            firmDeferred.reject(response);
        }
    }

    /**
     * Settlement value for the promise: a status plus a code and description filled in by
     * setResponse.
     */
    public static class FirmwareUpdateResponse
    {
        public Device.DeviceResponse status;
        public String responseCode;
        public String responseDescription;

        public FirmwareUpdateResponse(Device.DeviceResponse responseInput)
        {
            status = responseInput;
        }

        public void setResponse(String code, String description)
        {
            responseCode = code;
            responseDescription = description;
        }

        /**
         * Success prints the description, or a fixed text when it is null. Any other status prints
         * the code, a separator and the description, and an unset part appears as null.
         */
        @Override
        public String toString()
        {
            if(status == Device.DeviceResponse.SUCCESS)
            {
                String responseString = responseDescription;
                if(responseString != null)
                {
                    return responseString;
                }
                else
                {
                    return StringTable.get(21398);
                }
            }
            else
            {
                return responseCode + StringTable.get(21399) + responseDescription;
            }
        }
    }
}
