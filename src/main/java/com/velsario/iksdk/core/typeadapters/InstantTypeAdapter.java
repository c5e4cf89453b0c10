/*
 * Gson adapter that writes an Instant as its ISO-8601 text from toString() and reads it back with
 * Instant.parse, so values round-trip at full precision; malformed text makes parse throw
 * DateTimeParseException.
 */
package com.velsario.iksdk.core.typeadapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.Instant;

public final class InstantTypeAdapter extends TypeAdapter<Instant> {
    @Override
    public Instant read(JsonReader jsonReader) throws IOException {
        return Instant.parse(jsonReader.nextString());
    }

    @Override
    public void write(JsonWriter jsonWriter, Instant instant) throws IOException {
        String value = instant.toString();
        jsonWriter.value(value);
    }
}
