/*
 * Key-value store for strings and byte arrays, with deletion by key.
 */
package com.velsario.iksdk.android.top.common.storage;

public interface PromonSecureStorage {
    void deleteData(String key);

    void saveString(String key, String value);

    String getString(String key);

    void saveBytes(String key, byte[] data);

    byte[] getBytes(String key);
}
