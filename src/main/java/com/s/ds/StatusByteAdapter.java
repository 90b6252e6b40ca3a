/*
 * Gson adapter that writes a status byte as a JSON object with one byteInfo field, holding the
 * object's toString text.
 */
package com.s.ds;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StatusByteAdapter extends TypeAdapter<com.s.dq.StatusByte> {
    private final String fieldName = "byteInfo";

    @Override
    public final void write(JsonWriter jsonWriter, com.s.dq.StatusByte statusByte) throws IOException {
        // statusByte must be non-null, since a null value throws when toString is called below.
        jsonWriter.beginObject();
        jsonWriter.name(this.fieldName);
        jsonWriter.value(statusByte.toString());
        jsonWriter.endObject();
    }

    @Override
    public final com.s.dq.StatusByte read(JsonReader jsonReader) {
        return new com.s.dq.StatusByte(new boolean[0]);
    }
}
