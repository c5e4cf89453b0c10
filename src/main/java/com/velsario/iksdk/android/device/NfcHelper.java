/*
 * Puts the activity's NFC adapter into reader mode and takes it out again. While reader mode is
 * on, discovered tags arrive through NfcReaderCallback kind 0 at onTagDiscovered. Lock and unlock
 * look up the adapter the same way, and each throws NfcNotEnabledException when no adapter is
 * found.
 */
package com.velsario.iksdk.android.device;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.os.Bundle;

import com.velsario.iksdk.android.exceptions.NfcNotEnabledException;

import app.strings2.StringTable;

public class NfcHelper {
    public static void onTagDiscovered(Tag tag) {
        handleDiscoveredTag(tag);
    }

    // Tags found while the reader is locked are deliberately ignored
    private static void handleDiscoveredTag(Tag tag){

    }

    /**
     * An absent NfcManager and an absent default adapter are both reported by the same exception,
     * so callers cannot tell them apart.
     */
    public static void lockNfcReader(Activity activity) throws NfcNotEnabledException {
        NfcManager nfcManager = (NfcManager) activity.getSystemService(StringTable.get(78036));
        NfcAdapter nfcAdapter = nfcManager != null
                ? nfcManager.getDefaultAdapter()
                : null;

        if (nfcAdapter == null) throw new NfcNotEnabledException();

        Bundle extras = new Bundle();
        // An integer option of 50,000 is passed to the adapter in the extras bundle, under a key
        // read from the string table.
        extras.putInt(StringTable.get(78037), 50_000);
        // Polls NFC-A and NFC-B only, skips the NDEF check so tags reach the callback without NDEF
        // probing, and silences platform sounds.
        nfcAdapter.enableReaderMode(
                activity,
                new NfcReaderCallback(0),
                NfcAdapter.FLAG_READER_NFC_A
                        | NfcAdapter.FLAG_READER_NFC_B
                        | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
                        | NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS,
                extras);
    }

    public static void unlockNfcReader(Activity activity) throws NfcNotEnabledException {
        NfcManager nfcManager = (NfcManager) activity.getSystemService(StringTable.get(78038));
        NfcAdapter nfcAdapter = nfcManager != null
                ? nfcManager.getDefaultAdapter()
                : null;

        if (nfcAdapter == null) throw new NfcNotEnabledException();

        // Returns the adapter to normal tag dispatch and does not check whether reader mode had
        // been enabled first.
        nfcAdapter.disableReaderMode(activity);
    }
}
