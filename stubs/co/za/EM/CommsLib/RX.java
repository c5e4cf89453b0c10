package co.za.EM.CommsLib;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the audio-jack card reader's receive modem (a device, not rebuilt): it decodes the
 * reader's packets from the microphone input. This host has no such reader, so init and
 * recording report the modem unavailable and no message ever arrives.
 */
public class RX {
    public RX(Context context, Bundle driverConfig) {
    }

    /** Negative: no audio modem. */
    public int RX_Init() {
        return -1;
    }

    public boolean startRecording() {
        return false;
    }

    public void stopRecording() {
    }

    public int processBlock() {
        return 0;
    }

    public int messagesAvailable() {
        return 0;
    }

    public byte[] getMsg() {
        return null;
    }
}
