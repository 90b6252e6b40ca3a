/*
 * Gson adapter that writes terminal transaction qualifiers as a hex string under the name
 * terminalTransactionQualifiers, and on reading returns an empty qualifier set.
 */
package com.sdk.json;

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.collections.CollectionsKt;

public final class TransactionQualifiersAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        TerminalTransactionQualifiers qualifiers = (TerminalTransactionQualifiers) obj;
        jsonWriter.nullValue();
        jsonWriter.name("terminalTransactionQualifiers");
        String str = null;
        // A null qualifiers object or a null hex string both become the empty string.
        if (qualifiers != null) {
            str = qualifiers.toHexString();
        }
        if (str == null) {
            str = "";
        }
        jsonWriter.value(str);
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        // Takes nothing from jsonReader; each read yields qualifiers built from an empty list.
        return new TerminalTransactionQualifiers(CollectionsKt.emptyList());
    }
}
