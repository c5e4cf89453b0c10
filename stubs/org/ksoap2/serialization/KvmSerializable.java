/*
 * Stand-in for ksoap2-android (not served by any registry here): an object that the SOAP
 * envelope writes and reads property by property. Written from this project's callers.
 */
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {
    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    /** Fills in the name (and type, optionally namespace) of property index. */
    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
