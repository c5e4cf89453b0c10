/*
 * Returns the service name looked up in StringTable under one fixed key.
 */
package app.config2;

import app.strings2.StringTable;

public final class ServiceNames {
    public static String getServiceName() {
        return StringTable.decode(73693);
    }
}
