/* Stand-in for the Visa tap-to-phone thin-client kernel (not served; a device kernel, not rebuilt). */
package com.pelvinex.vac.tc;

import android.content.Context;
import android.util.ArrayMap;

import com.pelvinex.vac.tc.emvconverter.Transaction;

/**
 * No kernel runs here. A transaction opens the reader the caller gives and ends with a failure:
 * "no card" when none is in the field, else "no kernel"; the caller treats both as aborted.
 */
public final class VACThinClient {
    private static final VACThinClient INSTANCE = new VACThinClient();
    private boolean initialised;

    public interface TransactionCallback {
        void onCVM(int kernelId, Transaction transaction);

        void onFailure(int kernelId, Transaction transaction);

        void onProgress(int kernelId, Transaction transaction);

        void onComplete(int kernelId, Transaction transaction);
    }

    private VACThinClient() {
    }

    public static VACThinClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String configuration, String profile, Object listener) {
        initialised = context != null;
    }

    public void clearInternalData() {
    }

    public void startTransaction(Context context, Transaction transaction, TransactionCallback callback,
                                 ArrayMap<Object, Object> terminalData) {
        if (!initialised) {
            throw new IllegalStateException("Thin client not initialised");
        }
        boolean cardPresent = transaction.emvReader.start() && transaction.emvReader.isCardPresent();
        transaction.emvReader.stop();
        throw new IllegalStateException(cardPresent ? "No contactless kernel on this device" : "No card in the field");
    }
}
