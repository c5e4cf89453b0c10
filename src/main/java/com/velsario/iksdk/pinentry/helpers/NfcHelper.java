/*
 * Puts an Activity's NFC adapter into reader mode for NFC-A and NFC-B tags, with NDEF checks and
 * platform sounds turned off and every discovered tag ignored, and takes it out again.
 * lockNfcReader and unlockNfcReader are meant as a pair on the same Activity. Both fetch the
 * default adapter through the NfcManager system service and throw NfcNotEnabledException when
 * there is none.
 */
package com.velsario.iksdk.pinentry.helpers;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.os.Bundle;

import com.velsario.iksdk.pinentry.exceptions.NfcNotEnabledException;

import app.strings2.StringTable;

public class NfcHelper
{

    /** Reader-mode tags: ignored, as by the callback lockNfcReader passes. */
    public static void onTagDiscovered(Tag tag)
    {
    }

    public static void lockNfcReader(Activity activity) throws NfcNotEnabledException
    {
        NfcManager manager = (NfcManager) activity.getSystemService(StringTable.decode(35578));
        // A missing NfcManager is treated the same as a device without an adapter.
        NfcAdapter adapter = manager != null ? manager.getDefaultAdapter() : null;

        if(adapter == null)
        {
            throw new NfcNotEnabledException();
        }

        Bundle options = new Bundle();
        options.putInt(StringTable.decode(35579), 50000);
        adapter.enableReaderMode(activity, tag -> {
            // Discovered tags are ignored
        }, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK | NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS, options);
    }

    public static void unlockNfcReader(Activity activity) throws NfcNotEnabledException
    {
        NfcManager manager = (NfcManager) activity.getSystemService(StringTable.decode(35580));
        NfcAdapter adapter = manager != null ? manager.getDefaultAdapter() : null;

        if(adapter == null)
        {
            throw new NfcNotEnabledException();
        }

        // Reader mode is switched off only for the Activity passed in, so it must be the one given
        // to lockNfcReader.
        adapter.disableReaderMode(activity);
    }
}
