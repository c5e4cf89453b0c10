/*
 * Keeps secure-storage values in a plain HashMap for the life of the object, with no encryption
 * and nothing kept after it is gone; strings are held as UTF-8 bytes.
 */
package com.velsario.iksdk.core.storage;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class InMemorySecureStorage implements SecureStorage {
    private final Map<String, byte[]> storageMap = new HashMap<>();

    @Override
    public byte[] getBytes(String key) {
        byte[] secureString = storageMap.get(key);
        // A missing key gives an empty array, never null.
        if (secureString == null) secureString = new byte[] {};
        return secureString;
    }

    @Override
    public String getString(String key) {
        byte[] secureString = storageMap.get(key);
        // A missing key and a zero-length value both read back as null, so a saved empty string
        // comes back as null.
        return secureString == null || secureString.length == 0
                ? null : new String(secureString, StandardCharsets.UTF_8);
    }

    @Override
    public void deleteData(String key) {
        storageMap.remove(key);
    }

    @Override
    public void saveString(String key, String value) {
        // A null value throws NullPointerException from getBytes.
        storageMap.put(key, value.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void saveBytes(String key, byte[] data) {
        // The caller's array is stored without copying, so later changes to it alter the stored
        // data.
        storageMap.put(key, data);
    }
}
