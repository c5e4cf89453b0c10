/*
 * Callback pair for tag sessions: one receives the connected IsoDep, the other any failure, and
 * the failure callback may itself throw TagLostError.
 */
package ik.emerge.velsario.nfc;

import android.nfc.tech.IsoDep;

import com.velsario.iksdk.core.nfc.exceptions.TagLostError;

public interface NfcTagListener {

    void onTagConnected(IsoDep isoDep);

    void onFailure(Throwable error) throws TagLostError;
}
