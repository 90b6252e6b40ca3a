/*
 * Gson adapter that writes an Amount through its toString and reads back a zero Amount; it also
 * keeps a static counter that serves a cached process start time.
 */
package com.sdk.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ToStringAdapter extends TypeAdapter {
    public static int cachedValue;
    public static int callCount;

    @Override
    public final Object read(JsonReader jsonReader) {
        // Reads no tokens; always returns a new Amount of 0.0.
        return new com.sdk.amount.Amount(0.0D);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        com.sdk.amount.Amount amount = (com.sdk.amount.Amount) obj;
        if (jsonWriter != null) {
            // A null writer writes nothing; a null amount passes null, which JsonWriter emits as a
            // JSON null.
            jsonWriter.value(amount != null ? amount.toString() : null);
        }
    }

    // Refreshes the cached value once every 9269464 calls.
    public static int nextCachedValue() {
        int count = callCount;
        int remainder = count % 9269464;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        return cachedValue = (int) android.os.Process.getStartElapsedRealtime();
    }
}
