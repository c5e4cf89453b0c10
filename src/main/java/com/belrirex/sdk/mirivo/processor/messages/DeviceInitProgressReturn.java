/*
 * A single-field message naming the setup stage; configuring the device is the only stage it can
 * report.
 */
package com.belrirex.sdk.mirivo.processor.messages;

/**
 * A progress message while the reader is being set up for a transaction.
 */
public class DeviceInitProgressReturn {

    public enum ProgressMessageType {
        DEVICE_CONFIGURING_DEVICE
    }

    public ProgressMessageType progressMessageType;

    public DeviceInitProgressReturn(ProgressMessageType type) {
        this.progressMessageType = type;
    }
}
