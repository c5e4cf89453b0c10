/*
 * Wraps one byte array, which is stored and returned as given and can be replaced through the
 * setter.
 */
package com.velsario.iksdk.android.device.mastercard;

public class Det {
    private byte[] detValue;

    public Det(byte[] detValue) {
        this.detValue = detValue;
    }

    public byte[] getDetValue() {
        return detValue;
    }

    public void setDetValue(byte[] detValue) {
        this.detValue = detValue;
    }
}
