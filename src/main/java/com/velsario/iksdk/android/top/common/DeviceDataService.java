/*
 * Reads, writes and deletes the device fingerprint and device ID in the PromonSecureStorage passed
 * in, each under a key taken from StringTable. It keeps no state of its own beyond that storage
 * reference, so the values exist only in the storage. It also hands out the timestamp generator
 * from the factory singleton.
 */
package com.velsario.iksdk.android.top.common;

import com.velsario.iksdk.android.top.common.attestation.timestamp.TimestampGenerator;
import com.velsario.iksdk.android.top.common.attestation.timestamp.TimestampGeneratorFactory;
import com.velsario.iksdk.android.top.common.storage.PromonSecureStorage;

import app.strings2.StringTable;

public class DeviceDataService {
    private final PromonSecureStorage promonSecureStorage;

    public DeviceDataService(PromonSecureStorage promonSecureStorage) {
        this.promonSecureStorage = promonSecureStorage;
    }

    public void deleteDeviceFingerprint() {
        this.promonSecureStorage.deleteData(StringTable.a(45457));
    }

    public void deleteDeviceId() {
        this.promonSecureStorage.deleteData(StringTable.a(45458));
    }

    public String getDeviceFingerprint() {
        return this.promonSecureStorage.getString(StringTable.a(45459));
    }

    public String getDeviceId() {
        return this.promonSecureStorage.getString(StringTable.a(45460));
    }

    /**
     * Does not touch the storage; it returns whatever generator the factory singleton currently
     * provides.
     */
    public TimestampGenerator getTimestampGenerator() {
        return TimestampGeneratorFactory.INSTANCE.getGenerator();
    }

    public void setDeviceFingerprint(String deviceFingerprint) {
        this.promonSecureStorage.saveString(StringTable.a(45461), deviceFingerprint);
    }

    public void setDeviceId(String deviceId) {
        this.promonSecureStorage.saveString(StringTable.a(45462), deviceId);
    }
}
