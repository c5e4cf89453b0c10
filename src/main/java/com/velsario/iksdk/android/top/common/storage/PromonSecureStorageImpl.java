/*
 * Passes every operation to the `SecureStore` singleton. Strings are stored as their UTF-8 bytes,
 * so a value saved with `saveString` can be read back with `getBytes`, and the reverse.
 */
package com.velsario.iksdk.android.top.common.storage;

import java.nio.charset.StandardCharsets;

import app.strings2.SecureStore;

public class PromonSecureStorageImpl implements PromonSecureStorage {

    @Override
    public void deleteData(String key) {
        SecureStore.getInstance().delete(key);
    }

    @Override
    public void saveString(String key, String value) {
        // A null value throws `NullPointerException` here, before anything is written to the
        // store.
        this.saveBytes(key, value.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String getString(String key) {
        byte[] data = this.getBytes(key);

        // A null from the store is returned as null instead of being decoded.
        if (data == null)
            return null;

        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public void saveBytes(String key, byte[] data) {
        SecureStore.getInstance().put(key, data);
    }

    @Override
    public byte[] getBytes(String key) {
        return SecureStore.getInstance().get(key);
    }
}
