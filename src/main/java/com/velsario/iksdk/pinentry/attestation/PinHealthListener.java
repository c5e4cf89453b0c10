package com.velsario.iksdk.pinentry.attestation;

import com.velsario.iksdk.android.top.common.attestation.models.DeviceHealth;

/**
 * Interface for receiving notifications (callbacks) when the attestation process is complete.
 */
public interface PinHealthListener
{
    /**
     * Used to notify listeners of the completion of an attestation operation.
     *
     * @param deviceHealth the health object representing the health/security state of the device.
     */
    void onComplete(DeviceHealth deviceHealth);
}
