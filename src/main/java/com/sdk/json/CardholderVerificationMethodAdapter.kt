/*
 * Serialises a CardholderVerificationMethod with Gson through its string value and reads it back
 * the same way. A null method written and any unmatched string read both become N_A, so callers
 * never receive null from this adapter.
 */
package com.sdk.json

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class CardholderVerificationMethodAdapter :
    TypeAdapter<CardholderVerificationMethod>() {

    override fun write(
        jsonWriter: JsonWriter,
        cardholderVerificationMethod: CardholderVerificationMethod?
    ) {
        jsonWriter.nullValue()
        jsonWriter.name("cardholderVerificationMethod")
        jsonWriter.value((cardholderVerificationMethod ?: CardholderVerificationMethod.N_A).value)
    }

    override fun read(jsonReader: JsonReader): CardholderVerificationMethod {
        val value = jsonReader.nextString()
        // Matches the string against each constant's value in declaration order; an unknown
        // string, such as one from a newer format, yields N_A rather than an exception.
        return CardholderVerificationMethod.values().firstOrNull {
            it.value == value
        } ?: CardholderVerificationMethod.N_A
    }
}
