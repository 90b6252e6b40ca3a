/*
 * Gson adapter that writes a byte array as a hex string through ByteUtils.toHex, or as JSON null
 * for a null array.
 */
package com.s.ds;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.s.dv.ByteUtils;

import java.io.IOException;

public final class ByteArrayAdapter extends TypeAdapter<byte[]> {
    @Override
    public final void write(JsonWriter jsonWriter, byte[] value) throws IOException {
        // With a null writer, nothing is written.
        if (jsonWriter != null) {
            jsonWriter.value(value != null ? ByteUtils.toHex(value) : null);
        }
    }

    @Override
    public final byte[] read(JsonReader jsonReader) {
        return new byte[0];
    }
}
