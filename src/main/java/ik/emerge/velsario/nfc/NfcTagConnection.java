/*
 * Abstracts a session with an NFC tag: obtaining the Tag and its IsoDep, reading answer-to-reset
 * and historical bytes, managing timeout and connection, and exchanging command byte arrays.
 */
package ik.emerge.velsario.nfc;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;

public interface NfcTagConnection {

    Tag getTag();
    IsoDep getIsoDep(Tag tag);
    int getTimeout();
    int getMaxTransceiveLength();
    byte[] getHistoricalBytes();
    byte[] getAtr();
    void setTimeout(int timeOutMS);
    boolean isConnected() throws IOException;
    void connect();
    void close();
    boolean isExtendedLengthSupported();
    byte[] transceive(byte[] command) throws IOException;
}
