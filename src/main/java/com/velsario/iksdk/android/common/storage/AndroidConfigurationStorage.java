/*
 * Answers boolean and string configuration lookups from a JSON object stored in one asset file.
 * The first getBoolean or getString call reads the asset, decodes it as UTF-8, parses it with Gson
 * and caches the root object in values. Later calls read from that cache.
 */
package com.velsario.iksdk.android.common.storage;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velsario.iksdk.core.storage.ConfigurationStorage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.strings2.StringTable;

@Deprecated
public class AndroidConfigurationStorage implements ConfigurationStorage {

    private final Context context;

    /**
     * A null value means the file has not been loaded yet. loadConfigValues sets it, and nothing
     * in this class clears it.
     */
    private JsonObject values = null;

    public AndroidConfigurationStorage(final Context context) {
        this.context = context;
    }

    private void loadConfigValues() throws IOException {
        final var bytes = readConfigFile();
        final var stringBuilder = new String(
                bytes, StandardCharsets.UTF_8
        );

        final var gson = new JsonParser();

        // getAsJsonObject throws if the file's top-level JSON value is not an object.
        values = gson.parse(stringBuilder).getAsJsonObject();
    }

    private byte[] readConfigFile() throws IOException {
        final var outputStream = new ByteArrayOutputStream();
        final var fileStream = context.getAssets().open(StringTable.get(17593));

        int nRead;
        final var buffer = new byte[1024];
        while ((nRead = fileStream.read(buffer, 0, buffer.length)) != -1) {
            outputStream.write(buffer, 0, nRead);
        }

        return outputStream.toByteArray();
    }

    @Override
    public boolean getBoolean(final String key) throws IOException {
        if (values == null) {
            loadConfigValues();
        }

        // JsonObject.get returns null for an absent key, so a missing key ends in a
        // NullPointerException here rather than a default value.
        return values.get(key).getAsBoolean();
    }

    @Override
    public String getString(final String key) throws IOException {
        if (values == null) {
            loadConfigValues();
        }

        // Non-string primitives are converted to text by getAsString, so a stored number or
        // boolean comes back as a string.
        return values.get(key).getAsString();
    }
}
