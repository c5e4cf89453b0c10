/*
 * Runs one Visa contactless card transaction through an external contactless kernel and reports
 * the outcome to an EMVResultListener. startTransaction queues a VisaTransactionTask on the SDK
 * executor. The task calls a static entry point, and both entry points lead to
 * performVisaTransaction on that executor thread. That method fills the terminal-data map with
 * transaction values, picks the card AID from the PPSE response via PPSEManager, then hands the
 * configuration to the kernel, which exchanges APDUs with the card through this class's
 * transceive. The kernel's final outcome is mapped to a listener result or error. The
 * cardIOException flag is shared between transceive and that mapping, so it is reset before each
 * kernel run.
 */
package com.velsario.iksdk.android.device.visa;

import com.payneteasy.tlv.BerTlvs;
import util.HexCodec;
import com.payneteasy.tlv.BerTlv;
import com.payneteasy.tlv.BerTlvParser;
import com.payneteasy.tlv.BerTlvBuilder;

import android.app.Activity;

import at.favre.lib.bytes.Bytes;

import com.velsario.iksdk.android.device.ContactlessPaymentManager;
import com.velsario.iksdk.android.device.ToPDeviceUtils;
import com.velsario.iksdk.android.device.visa.manager.PPSEManager;
import com.velsario.iksdk.android.device.visa.util.VisaUtils;
import com.velsario.iksdk.android.emv.EMVResultListener;
import com.velsario.iksdk.android.emv.L1Error;
import com.velsario.iksdk.android.emv.L2Error;
import com.velsario.iksdk.android.emv.ToPEMVError;
import com.velsario.iksdk.android.enums.EMVValue;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.emv.EMVResult;
import com.velsario.iksdk.core.emv.EMVTag;
import com.velsario.iksdk.core.enums.CVMResult;
import com.velsario.iksdk.core.enums.CardType;
import com.velsario.iksdk.core.enums.TransactionType;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.nfc.NfcReader;
import com.velsario.iksdk.core.transaction.models.Transaction;
import com.pelvinex.app.ttpkernel.ContactlessConfiguration;
import com.pelvinex.app.ttpkernel.ContactlessKernel;
import com.pelvinex.app.ttpkernel.ContactlessResult;
import com.pelvinex.app.ttpkernel.NfcTransceiver;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import app.strings2.StringTable;

/**
 * Represents the method of communicating with the Visa contactless payment system.
 */
public class VisaContactlessPaymentManager implements ContactlessPaymentManager, NfcTransceiver {

    /**
     * Held by this manager; the kernel is given the application context instead.
     */
    private final Activity activity;

    private final ContactlessKernel contactlessKernel;
    private final ContactlessConfiguration contactlessConfiguration;
    private final PPSEManager ppseManager;

    private final NfcReader nfcReader;
    private final Logger logger;
    /**
     * The map returned by getTerminalData at construction. performVisaTransaction writes into this
     * same map on every call, so entries from an earlier transaction remain unless overwritten,
     * and the map is given back to the configuration through setTerminalData before each kernel
     * run.
     */
    private final HashMap<String, byte[]> transactionData;
    /**
     * Set to true by transceive when the reader throws IOException, and read only in the ABORTED
     * branch to choose a timeout error over EndApplication; cleared before each kernel run so a
     * failure from a previous transaction is not carried over.
     */
    private boolean cardIOException = false;

    /**
     * Creates an instance of the contactless payment manager.
     *
     * @param activity  - An android activity  used to run the Threads
     * @param nfcReader - An instance of NFCReader
     * @param logger    - An instance of the Logger
     */
    public VisaContactlessPaymentManager(Activity activity, final NfcReader nfcReader, final Logger logger) {
        this.activity = activity;
        this.contactlessKernel = ContactlessKernel.getInstance(activity.getApplicationContext());
        this.nfcReader = nfcReader;
        this.logger = logger;
        this.contactlessConfiguration = ContactlessConfiguration.getInstance();
        this.transactionData = contactlessConfiguration.getTerminalData();
        this.ppseManager = new PPSEManager();
    }

    /**
     * Entry point for {@link VisaTransactionTask}: performs the transaction on the calling thread.
     */
    public static void startTransactionOnUiThread(VisaContactlessPaymentManager manager, byte[] reference,
            Transaction transaction, EMVResultListener listener) {
        manager.transactionOnUiThread(reference, transaction, listener);
    }

    /**
     * Entry point for {@link VisaTransactionTask}: performs the transaction on the calling thread.
     */
    public static void startTransactionInBackground(VisaContactlessPaymentManager manager, byte[] reference,
            Transaction transaction, EMVResultListener listener) {
        manager.transactionInBackground(reference, transaction, listener);
    }

    @Override
    public void cancelTransaction() {
    }

    @Override
    public void close() throws Exception {
    }

    /**
     * Closes this manager, logging any failure.
     */
    @Override
    public void destroy() {
        try {
            close();
        } catch (Exception e) {
            logger.error(e);
        }
    }

    @Override
    public boolean isCardPresent() {
        return nfcReader.isConnected();
    }

    @Override
    public void startTransaction(final byte[] reference, final Transaction transaction, final EMVResultListener listener) {
        // Operation 0 runs on the SDK executor, so the kernel transaction itself runs off the UI
        // thread.
        VelsaRioSDK.getExecutor().execute(new VisaTransactionTask(this, reference, transaction, listener, 0));
    }

    /**
     * Performs the transaction on the calling thread.
     *
     * @param reference   - The PPSE selection response bytes
     * @param transaction - An object containing the transaction details such as amount, currency and country
     * @param listener    - The transaction result listener
     */
    private void transactionOnUiThread(final byte[] reference, final Transaction transaction, final EMVResultListener listener) {
        // Performs the transaction on the executor thread that runs this task.
        transactionInBackground(reference, transaction, listener);
    }

    /**
     * Performs the transaction on the calling thread.
     *
     * @param reference   - The PPSE selection response bytes
     * @param transaction - An object containing the transaction details such as amount, currency and country
     * @param listener    - The transaction result listener
     */
    private void transactionInBackground(final byte[] reference, final Transaction transaction, final EMVResultListener listener) {
        performVisaTransaction(reference, transaction, listener);
    }

    /**
     * Runs on the executor thread. Each path ends in exactly one onResult or onError call, except
     * outcomes that reach the default branch, which report nothing.
     */
    private void performVisaTransaction(byte[] reference, Transaction transaction, final EMVResultListener listener) {
        transactionData.put(EMVTag.Amount.getHexString(), ToPDeviceUtils.getValueInBytes(transaction.getAmount()));
        transactionData.put(EMVTag.CountryCode.getHexString(), transaction.getCountryCode().getBytes());
        transactionData.put(EMVTag.CurrencyCode.getHexString(), transaction.getCurrencyCode().getBytes());
        transactionData.put(EMVTag.TerminalFloorLimit.getHexString(), EMVValue.TerminalFloorLimit.getBytes());
        transactionData.put(EMVTag.TransactionType.getHexString(), TransactionType.PURCHASE.getBytes());
        transactionData.put(EMVTag.TerminalTransactionQualifiers.getHexString(), EMVValue.TerminalTransactionQualifiers.getBytes());
        // The fixed value 50000 is encoded with the same helper as the amount, so both limits
        // share one byte format.
        transactionData.put(EMVTag.MinimumCVMLimit.getHexString(), ToPDeviceUtils.getValueInBytes(50000));
        try {
            // setSupportedApps appends to the list held by the long-lived ppseManager, so the Visa
            // prefixes are added again on each transaction. insertCandidate stops at the first
            // matching prefix, so the repeats do not change which candidate is chosen.
            ppseManager.setSupportedApps(Arrays.asList(CardType.Visa.getAidPrefixes()));
            // Treats reference as the PPSE response. It throws IOException when the template fails
            // validation, and it returns the AID of the first candidate in priority order, or null
            // when no application matches; a null is stored as is under the AID tag.
            byte[] aidBytes = ppseManager.selectPPSE(reference);
            transactionData.put(EMVTag.AIDCard.getHexString(), aidBytes);

        } catch (IOException ex) {
            logger.error(ex.getLocalizedMessage(), ex);
            listener.onError(L1Error.TRANSMISSION_ERROR.getEMVError());
            return;
        }
        transactionData.put(EMVTag.MerchantNameAndLocation.getHexString(), EMVValue.MerchantNameAndLocation.getBytes());
        // The kernel reads terminal data from the configuration, so the updated map has to be set
        // before performTransaction.
        contactlessConfiguration.setTerminalData(transactionData);
        cardIOException = false;
        ContactlessResult result;
        try {
            // Start the contactless transaction
            result = this.contactlessKernel.performTransaction(this, this.contactlessConfiguration);
        } catch (NullPointerException ex) {
            logger.error(ex.getLocalizedMessage(), ex);
            listener.onError(L1Error.TRANSMISSION_ERROR.getEMVError());
            return;
        }
        if (result != null) {
            switch (result.getFinalOutcome()) {
                case COMPLETED:
                    // Even a completed outcome becomes an L2 STATUS_BYTES error when the last
                    // status word differs from the expected string; the word is carried in the
                    // error. A null status word skips this check.
                    if (result.getLastSW() != null) {
                        String status = Utils.getHexString(result.getLastSW());
                        if (!status.equals(StringTable.get(48301))) {
                            ToPEMVError emvError = new ToPEMVError();
                            emvError.setStatusWord(Bytes.parseHex(status));
                            emvError.setL2Error(L2Error.STATUS_BYTES);
                            listener.onError(emvError);
                            return;
                        }
                    }
                    BerTlvBuilder listBuilder = new BerTlvBuilder();
                    BerTlvParser parser = new BerTlvParser();
                    // Each non-null data value is parsed as BER-TLV. If the parser throws
                    // IllegalStateException, the value is converted with the byte length of its
                    // key's tag instead, so a four-hex-digit key gives 2. Null conversion results
                    // are skipped, and all tags are concatenated in the order the data map
                    // iterates.
                    for (final Map.Entry<String, byte[]> nextEntry : result.getData().entrySet()) {
                        if (nextEntry.getValue() == null) {
                            continue;
                        }
                        BerTlvs list;
                        try {
                            list = parser.parse(nextEntry.getValue());
                        } catch (IllegalStateException e) {
                            int lengthBytes = HexCodec.decodeHex(nextEntry.getKey()).length;
                            list = VisaUtils.convertSimpleTlvToBerTlv(lengthBytes, nextEntry.getValue());
                        }
                        if (list == null) {
                            continue;
                        }
                        for (final BerTlv tag : list.getList()) {
                            listBuilder.addBerTlv(tag);
                        }
                    }
                    final byte[] tagBytes = listBuilder.buildArray();
                    // A completed outcome that yields no TLV bytes is still reported as a
                    // transmission error rather than an approval.
                    if (tagBytes.length == 0) {
                        listener.onError(L1Error.TRANSMISSION_ERROR.getEMVError());
                    } else {
                        // Process the internal data
                        final CVMResult cvmResult = processCVMResults(result.getInternalData().values());
                        // Return the result and approve the card in the EMVResult
                        listener.onResult(EMVResult.Approved, tagBytes, cvmResult);
                    }
                    break;
                // An abort counts as a timeout only if transceive saw an IOException during this
                // run; otherwise the application simply ends.
                case ABORTED:
                    // Return the appropriate error
                    if (cardIOException) {
                        listener.onError(L1Error.TIMEOUT_ERROR.getEMVError());
                    } else {
                        listener.onResult(EMVResult.EndApplication, null, null);
                    }
                    break;
                // SELECTAGAIN asks the cardholder to check the payment device, TRYNEXT ends the
                // application, and DECLINED is passed through as Declined.
                case SELECTAGAIN:
                    listener.onResult(EMVResult.SeePaymentDevice, null, null);
                    break;
                case TRYNEXT:
                    listener.onResult(EMVResult.EndApplication, null, null);
                    break;
                case DECLINED:
                    listener.onResult(EMVResult.Declined, null, null);
                    break;
                // Any other outcome makes no listener call.
                default:
                    break;
            }
        } else {
            // A null result from the kernel is logged and reported as an L1 protocol error.
            logger.error(StringTable.get(48302));
            listener.onError(L1Error.PROTOCOL_ERROR.getEMVError());
        }
    }

    /**
     * Called by the kernel for each command APDU. On IOException it logs, sets cardIOException and
     * returns null, so the kernel receives no response for that command.
     */
    @Override
    public byte[] transceive(byte[] data) {

        byte[] rapdu = null;
        try {
            rapdu = nfcReader.transceive(data);
        } catch (IOException e) {
            cardIOException = true;
            logger.error(e);
        }
        return rapdu;
    }

    /**
     * Processes the CVM result contained in the transaction's internal data
     *
     * @param internalData - the contactless transaction internal data
     * @return CVM result
     */
    private CVMResult processCVMResults(Collection<byte[]> internalData) {

        // Scans the internal data values in iteration order. A value whose hex text contains the
        // marker string is parsed as BER-TLV, and the hex value of its first TLV is compared with
        // four constants; the first match decides the result. Items with no match or an empty TLV
        // list fall through to the next item.
        if (internalData != null) {
            for (final byte[] nextItem : internalData) {
                final String hexData = Utils.getHexString(nextItem);
                if (hexData.contains(StringTable.get(48303))) {
                    final BerTlvParser parser = new BerTlvParser();
                    final BerTlvs list = parser.parse(nextItem);
                    if (list.getList().size() > 0) {
                        BerTlv entryTagResult = list.getList().get(0);
                        if (entryTagResult.getHexValue().equals(StringTable.get(48304))) {
                            return CVMResult.NO_CVM;
                        } else if (entryTagResult.getHexValue().equals(StringTable.get(48305))) {
                            return CVMResult.OBTAIN_SIGNATURE;
                        } else if (entryTagResult.getHexValue().equals(StringTable.get(48306))) {
                            return CVMResult.ONLINE_PIN;
                        } else if (entryTagResult.getHexValue().equals(StringTable.get(48307))) {
                            return CVMResult.CVM_DECLINED;
                        }
                    }
                }
            }
        }
        // A null collection, or no matching item, defaults to ONLINE_PIN.
        return CVMResult.ONLINE_PIN;
    }
}
