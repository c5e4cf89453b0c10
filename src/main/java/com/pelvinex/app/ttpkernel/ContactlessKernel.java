/*
 * Runs a contactless card transaction through the VACThinClient. getInstance(Context) must come
 * first: it creates the single kernel and initializes the client, and the no-argument getInstance
 * then returns that kernel. performTransaction reads terminal data from the
 * ContactlessConfiguration singleton and builds a Transaction. Its NfcEmvReader passes each
 * command through the given NfcTransceiver and records the exchange in the shared
 * ContactlessResult. Once startTransaction returns, the string CVM and final status in the
 * Transaction are turned into kernel enums and stored in that result.
 */
package com.pelvinex.app.ttpkernel;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;

import com.pelvinex.vac.tc.VACThinClient;
import com.pelvinex.vac.tc.emvconverter.EmvReader;
import com.pelvinex.vac.tc.emvconverter.Transaction;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.strings2.StringTable;

public class ContactlessKernel {
    private static final String LOG_TAG =  null;
    private static int counter = 1;
    private static int tick;
    private static ContactlessKernel contactlessKernel = null;
    /**
     * Static, and set by the constructor, so it holds the Context from the first
     * getInstance(Context) call.
     */
    private static Context context;
    /**
     * Turns the CVM string that the client leaves in Transaction.cvm into the enum whose byte
     * value goes into the result TLV.
     */
    private static HashMap<String, TtpCVMKernelOutcome> cvmResultMap;
    /**
     * Shared with NfcEmvReader through currentResult, so each command and response sent during a
     * transaction is written into the same object that performTransaction returns.
     */
    private static ContactlessResult result;
    private static HashMap<String, byte[]> kernelInfoData;
    /**
     * Turns Transaction.finalStatus into a TtpOutcome; a status that is not a key gives a null
     * outcome.
     */
    private static HashMap<String, TtpOutcome> responseMap;
    private NfcTransceiver nfcTransceiver;

    static {
        StringTable.init(ContactlessKernel.class, 1160);
        HashMap<String, TtpOutcome> outcomeHashMap = new HashMap<String, TtpOutcome>() {
            {
                put(StringTable.get(78323), TtpOutcome.COMPLETED);
                put(StringTable.get(78324), TtpOutcome.ABORTED);
                put(StringTable.get(78325), TtpOutcome.DECLINED);
                put(StringTable.get(78326), TtpOutcome.SELECTAGAIN);
                put(StringTable.get(78327), TtpOutcome.TRYNEXT);
            }
        };
        responseMap = outcomeHashMap;
        cvmResultMap = new HashMap<String, TtpCVMKernelOutcome>() {
            {
                put(StringTable.get(78602), TtpCVMKernelOutcome.CVM_NOT_REQUIRED);
                put(StringTable.get(78603), TtpCVMKernelOutcome.SIGNATURE);
                put(StringTable.get(78604), TtpCVMKernelOutcome.ONLINE_PIN);
                put(StringTable.get(78605), TtpCVMKernelOutcome.CVM_DECLINED);
            }
        };
        tick = (counter + 37) % 128;
        if (tick % 2 != 0) {
            throw null;
        }
    }

    /**
     * Calls to the client use the same string for both of their string arguments. An exception is
     * only printed, and kernelInfoData is created after init, so a failed init leaves it null.
     */
    private ContactlessKernel(Context context) {
        String initParam = StringTable.get(77990);
        this.context = context;

        try {
            VACThinClient.getInstance().init(context, initParam, initParam, null);
            kernelInfoData = new HashMap<String, byte[]>();
            kernelInfoData.put(Utils.shortToString((short) -8446), Version.getVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static accessor that lets the inner NfcEmvReader reach the transceiver set by the current
     * performTransaction call.
     */
    public static NfcTransceiver transceiverOf(ContactlessKernel kernel) {
        int current = counter;
        tick = (current + 41) % 128;
        NfcTransceiver transceiver = kernel.nfcTransceiver;
        if (tick % 2 != 0) {
            throw null;
        }
        tick = (current + 69) % 128;
        return transceiver;
    }

    public static ContactlessResult currentResult() {
        tick = (counter + 11) % 128;
        ContactlessResult current = result;
        tick = (counter + 101) % 128;
        return current;
    }

    /**
     * Copies the entries into the ArrayMap<Object, Object> form that startTransaction takes. Keys
     * and byte arrays are shared with the source map, not copied.
     */
    private ArrayMap<Object, Object> convertToArrayMap(HashMap<String, byte[]> data) {
        ArrayMap<Object, Object> map = new ArrayMap<Object, Object>();

        Iterator<Map.Entry<String, byte[]>> iterator = data.entrySet().iterator();
        while (iterator.hasNext()) {
            tick = (counter + 47) % 128;
            Map.Entry<String, byte[]> entry = iterator.next();
            map.put(entry.getKey(), entry.getValue());
        }

        counter = (tick + 93) % 128;
        if (counter % 2 == 0) {
            throw null;
        }

        return map;
    }

    /**
     * Only the first call builds the kernel. Later calls return the same instance and ignore their
     * Context.
     */
    public static ContactlessKernel getInstance(Context context) {
        counter = (tick + 15) % 128;
        if (counter % 2 == 0) {
            ContactlessKernel existing = contactlessKernel;
            int i = 50 / 0;
            if (existing == null) {
                contactlessKernel = new ContactlessKernel(context);
            }
        } else if (contactlessKernel == null) {
            contactlessKernel = new ContactlessKernel(context);
        }

        ContactlessKernel instance = contactlessKernel;
        tick = (counter + 35) % 128;
        if (tick % 2 != 0) {
            throw null;
        }

        return instance;
    }

    /**
     * Returns null if getInstance(Context) has never been called.
     */
    public static ContactlessKernel getInstance() {
        counter = (tick + 121) % 128;
        ContactlessKernel instance = contactlessKernel;
        tick = (counter + 39) % 128;
        if (tick % 2 != 0) {
            throw null;
        }

        return instance;
    }

    /**
     * Looks up the transaction type under one tag and, if it is missing, retries with the
     * leading-zero-trimmed form of the key. Only the first byte matters: 0 and 32 (0x20) each map
     * to a fixed string, and any other byte gives null. For example, {0x20, 0x01} gives the string
     * for case 32. A missing or empty value also gives null.
     */
    private String getTransactionType(HashMap<String, byte[]> parameters) {
        tick = (counter + 1) % 128;
        byte[] transactionTypeArr = parameters.get(Utils.shortToString((short) 156));
        if (transactionTypeArr == null) {
            tick = (counter + 73) % 128;
            transactionTypeArr = parameters.get(Utils.trimLeadingZero(Utils.shortToString(tick % 2 != 0 ? (short) 21017 : (short) 156)));
        }

        String transactionType = null;
        if (transactionTypeArr != null && transactionTypeArr.length > 0) {
            switch (transactionTypeArr[0]) {
                case 0:
                    transactionType = StringTable.get(77992);
                    break;
                case 32:
                    transactionType = StringTable.get(77991);
            }
            return transactionType;
        }

        tick = (counter + 49) % 128;
        return null;
    }

    /**
     * Returns the live map, which holds the version bytes under a single tag, or null if the
     * constructor's init failed.
     */
    public HashMap<String, byte[]> getKernelData() {
        counter = (tick + 97) % 128;
        if (counter % 2 == 0) {
            throw null;
        }

        return kernelInfoData;
    }

    /**
     * Marks the shared result as ABORTED and keeps whatever data it already holds.
     */
    private ContactlessResult setTerminate() {
        counter = (tick + 33) % 128;

        ContactlessResult contactlessResult = ContactlessResult.getInstance();
        HashMap data = contactlessResult.getData();
        contactlessResult.setFinalOutcome(TtpOutcome.ABORTED);
        contactlessResult.setData(data);
        return contactlessResult;
    }

    public ContactlessResult performTransaction(NfcTransceiver nfcTransceiver, ContactlessConfiguration contactlessConfiguration) {
        // Clearing before and after the run stops data from one transaction carrying over into the
        // next.
        VACThinClient.getInstance().clearInternalData();
        this.nfcTransceiver = nfcTransceiver;

        HashMap<String, byte[]> parameters = ContactlessConfiguration.getInstance().getTerminalData();

        // The result is cleared before use, so an outcome or data left by an earlier transaction
        // cannot leak into this one.
        result = ContactlessResult.getInstance();
        result.clear();

        try {
            Transaction transaction = new Transaction();
            transaction.amount = Utils.getHexString(parameters.get(Utils.shortToString((short)-24830)));
            transaction.transactionType = this.getTransactionType(parameters);
            // Every command the client sends to the card goes through this reader, which uses the
            // transceiver stored just above.
            transaction.emvReader = new NfcEmvReader((byte) 0);
            // Fill in a default value when the terminal data lacks this tag
            if (parameters.get(Utils.shortToString((short)-8447)) == null) {
                parameters.put(Utils.shortToString((short)-8447), new byte[]{-103, -103, -103, -103, -103, -103});
            }

            // The lines after this call read transaction.cvm, resultTlv and finalStatus as soon as
            // it returns, so they need the client to have filled those fields by then.
            VACThinClient.getInstance().startTransaction(context, transaction, new KernelTransactionCallback(), convertToArrayMap(parameters));
            String cvm_tag = Utils.shortToString((short)-8445);
            byte[] cvmTlv;
            // A CVM string that is not a key in cvmResultMap makes the lookup return null. Calling
            // getValue on it throws, which the catch below turns into an ABORTED outcome.
            if (transaction.cvm != null) {
                byte[] cvm_ttpkernel_value = new byte[]{cvmResultMap.get(transaction.cvm).getValue()};
                cvmTlv = Utils.toTlv(cvm_tag, cvm_ttpkernel_value);
                counter = (tick + 117) % 128;
            } else {
                counter = (tick + 87) % 128;
                cvmTlv = null;
            }

            // When no CVM was reported, the tag is still added with a null value.
            transaction.resultTlv.put(cvm_tag, cvmTlv);
            String adfname = Utils.shortToString((short)-8447);
            // Puts the value under this tag back into the result, including the default inserted
            // above when the terminal data lacked it.
            transaction.resultTlv.put(adfname, ContactlessConfiguration.getInstance().getTerminalData().get(adfname));
            result.setData(transaction.resultTlv);
            result.setFinalOutcome(responseMap.get(transaction.finalStatus));
        } catch (Exception e2) {
            result = ContactlessResult.getInstance();
            result.setFinalOutcome(TtpOutcome.ABORTED);
            e2.printStackTrace();
        }

        VACThinClient.getInstance().clearInternalData();
        return result;
    }

    /**
     * Every callback only updates its own static fields; the kernel gets the outcome from the
     * Transaction after startTransaction returns, not from these methods.
     */
    public final class KernelTransactionCallback implements VACThinClient.TransactionCallback {

        static {
            StringTable.init(KernelTransactionCallback.class, 1607);
        }

        private static int cursor = 1;

        private static int stepIndex;

        public KernelTransactionCallback() {
            this((byte) 0);
        }

        private KernelTransactionCallback(byte b) {
        }

        @Override
        public final void onCVM(int kernelId, Transaction transaction) {
            stepIndex = (cursor + 33) % 128;
        }

        @Override
        public final void onFailure(int kernelId, Transaction transaction) {
            stepIndex = (cursor + 39) % 128;
        }

        @Override
        public final void onProgress(int kernelId, Transaction transaction) {
            cursor = (stepIndex + 25) % 128;
            if (cursor % 2 == 0) {
                throw null;
            }

        }

        @Override
        public final void onComplete(int kernelId, Transaction transaction) {
            stepIndex = (cursor + 53) % 128;
            if (stepIndex % 2 != 0) {
                throw null;
            }

        }
    }

    /**
     * Connects the client's EmvReader to the kernel's NfcTransceiver. start always reports
     * success, the two interface getters return a fixed 1, and stop, updateActivity and sendCancel
     * do not touch the transceiver.
     */
    public final class NfcEmvReader extends EmvReader {
        static {
            StringTable.init(NfcEmvReader.class, 1775);
        }

        private static int firstIndex = 1;

        private static int lastIndex;

        private NfcEmvReader() {
        }

        public NfcEmvReader(byte b) {
            this();
        }

        @Override
        public final boolean start() {
            firstIndex = (lastIndex + 69) % 128;
            if (firstIndex % 2 == 0) {
                throw null;
            }
            return true;
        }

        @Override
        public final void stop() {
            firstIndex = (lastIndex + 97) % 128;
        }

        @Override
        public final int getInterfaceType() {
            firstIndex = (lastIndex + 17) % 128;
            firstIndex = (lastIndex + 59) % 128;
            if (firstIndex % 2 == 0) {
                int i = 32 / 0;
            }

            return 1;
        }

        @Override
        public final int getActiveInterface() {
            firstIndex = (lastIndex + 13) % 128;
            lastIndex = (firstIndex + 53) % 128;

            return 1;
        }

        @Override
        public final void updateActivity(Activity activity) {
            lastIndex = (firstIndex + 39) % 128;
            if (lastIndex % 2 != 0) {
                throw null;
            }
        }

        /**
         * The command is recorded before transceive, so it is still there if the exchange throws.
         * The full response APDU is passed to setLastSW.
         */
        @Override
        public final byte[] sendAndReceive(byte[] data) throws Exception {
            firstIndex = (lastIndex + 73) % 128;
            if (firstIndex % 2 == 0) {
                ContactlessKernel.currentResult().setLastCommand(data);
                byte[] responseApdu = ContactlessKernel.transceiverOf(ContactlessKernel.this).transceive(data);
                ContactlessKernel.currentResult().setLastSW(responseApdu);
                throw null;
            }

            ContactlessKernel.currentResult().setLastCommand(data);
            byte[] responseApdu = ContactlessKernel.transceiverOf(ContactlessKernel.this).transceive(data);
            ContactlessKernel.currentResult().setLastSW(responseApdu);
            lastIndex = (firstIndex + 91) % 128;
            if (lastIndex % 2 != 0) {
                throw null;
            }
            return responseApdu;
        }

        /**
         * Presence is taken straight from the transceiver used for the current transaction.
         */
        @Override
        public final boolean isCardPresent() {
            firstIndex = (lastIndex + 7) % 128;
            if (firstIndex % 2 == 0) {
                ContactlessKernel.transceiverOf(ContactlessKernel.this).isCardPresent();
                throw null;
            }

            boolean cardPresent = ContactlessKernel.transceiverOf(ContactlessKernel.this).isCardPresent();
            lastIndex = (firstIndex + 97) % 128;
            return cardPresent;
        }

        @Override
        public final void sendCancel() {
            lastIndex = (firstIndex + 17) % 128;
            if (lastIndex % 2 != 0) {
                throw null;
            }
        }
    }
}
