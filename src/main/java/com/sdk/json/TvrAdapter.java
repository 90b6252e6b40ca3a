/*
 * Gson adapter that writes terminal verification results as a hex string named TVR and on reading
 * returns a new default TerminalVerificationResults, taking nothing from the reader.
 */
package com.sdk.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TvrAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        com.sdk.tvr.TerminalVerificationResults tvr = (com.sdk.tvr.TerminalVerificationResults) obj;
        jsonWriter.nullValue();
        jsonWriter.name("TVR");
        String str;
        // Null results or a null hex string are written as the empty string.
        if (tvr != null) {
            str = tvr.toHexString();
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        jsonWriter.value(str);
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        return new com.sdk.tvr.TerminalVerificationResults();
    }
}
