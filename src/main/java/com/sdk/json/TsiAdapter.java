/*
 * Gson adapter that writes transaction status info as a hex string named TSI and reads back a
 * fresh default TransactionStatusInfo without touching the reader.
 */
package com.sdk.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TsiAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        com.sdk.tsi.TransactionStatusInfo tsi = (com.sdk.tsi.TransactionStatusInfo) obj;
        jsonWriter.nullValue();
        jsonWriter.name("TSI");
        String str;
        // A null tsi or a null hex string is written as the empty string.
        if (tsi != null) {
            str = tsi.toHexString();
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
        return new com.sdk.tsi.TransactionStatusInfo();
    }
}
