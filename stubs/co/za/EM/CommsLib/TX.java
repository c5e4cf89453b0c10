package co.za.EM.CommsLib;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the audio-jack card reader's transmit modem (a device, not rebuilt): it turns
 * packets into audio on the headset output. This host has no such reader, so init reports the
 * modem unavailable and nothing is sent.
 */
public class TX {
    public TX(Context context, Bundle driverConfig) {
    }

    /** Negative: no audio modem. */
    public int TX_Init() {
        return -1;
    }

    public void sendHandshake(byte[] packet) {
    }

    /** Negative: the packet was not sent. */
    public int sendMessage(byte[] packet) {
        return -1;
    }

    public int getMaxTxPacketLen() {
        return 0;
    }

    public void releaseATresources() {
    }
}
