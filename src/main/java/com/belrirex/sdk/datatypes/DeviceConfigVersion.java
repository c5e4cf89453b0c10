/*
 * An immutable pair of public final fields; Mirivo.doDeviceConfig reads only type, to name the
 * files to fetch.
 */
package com.belrirex.sdk.datatypes;

/**
 * The version of one device configuration file that the server holds, by the file's type.
 */
public class DeviceConfigVersion {
    public final String type;
    public final int version;

    public DeviceConfigVersion(String type, int version) {
        this.type = type;
        this.version = version;
    }
}
