/*
 * Gson adapter that writes a TLV as a JSON object with one field, named tlv, holding its string
 * form.
 */
package com.s.ds;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TlvAdapter extends TypeAdapter<Tlv> {
    @Override
    public final void write(JsonWriter jsonWriter, Tlv tlv) throws IOException {
        jsonWriter.beginObject();
        jsonWriter.name("tlv");
        // String.valueOf turns a null TLV into the text null instead of throwing.
        jsonWriter.value(String.valueOf(tlv));
        jsonWriter.endObject();
    }

    @Override
    public final Tlv read(JsonReader jsonReader) {
        return new Tlv("");
    }
}
