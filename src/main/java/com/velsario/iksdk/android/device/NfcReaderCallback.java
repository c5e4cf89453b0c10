/*
 * Routes each tag the adapter discovers in reader mode to one of two NfcHelper classes. Kind 0
 * goes to this package's helper, and any other kind goes to the pin-entry helper.
 */
package com.velsario.iksdk.android.device;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

public final class NfcReaderCallback implements NfcAdapter.ReaderCallback {
    public final int kind;

    public NfcReaderCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onTagDiscovered(Tag tag) {
        switch (kind) {
            case 0:
                NfcHelper.onTagDiscovered(tag);
                break;
            default:
                com.velsario.iksdk.pinentry.helpers.NfcHelper.onTagDiscovered(tag);
                break;
        }
    }
}
