/*
 * Gson adapter that stores Bytes as a JSON hex string: read parses the next string with parseHex
 * and write emits encodeHex(). Neither method handles a JSON null or a null value itself.
 */
package com.velsario.iksdk.core.typeadapters;

import at.favre.lib.bytes.Bytes;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class HexStringTypeAdapter extends TypeAdapter<Bytes> {
    @Override
    public Bytes read(JsonReader jsonReader) throws IOException {
        return Bytes.parseHex(jsonReader.nextString());
    }

    @Override
    public void write(JsonWriter jsonWriter, Bytes value) throws IOException {
        jsonWriter.value(value.encodeHex());
    }
}
