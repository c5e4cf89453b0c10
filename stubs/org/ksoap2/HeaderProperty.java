/*
 * Stand-in for ksoap2-android (not served by any registry here): one HTTP header, a key and a
 * value, as the SOAP transports send and return them. Written from this project's callers.
 */
package org.ksoap2;

public class HeaderProperty {
    private final String key;
    private final String value;

    public HeaderProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
