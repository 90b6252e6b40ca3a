/*
 * Works only with JSON: a reference encodes as its bare id string, and an expanded record encodes
 * as a full object through PaymentRecord's serializer. Decoding reads the whole element first and
 * picks the case from its shape.
 */
package com.stripe.stripeterminal.external.json

import com.stripe.stripeterminal.external.models.PaymentRecord
import com.stripe.stripeterminal.external.models.PaymentRecordUnion

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * JSON serializer for PaymentRecordUnion: a bare string id is a reference, an object is the
 * expanded record.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object PaymentRecordUnionSerializer : KSerializer<PaymentRecordUnion> {

    /**
     * Contextual kind, since the encoded shape is a string in one case and an object in the other.
     */
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("PaymentRecordUnion", SerialKind.CONTEXTUAL)

    override fun serialize(encoder: Encoder, value: PaymentRecordUnion) {
        // Any non-JSON encoder is rejected here, because both cases need the JSON element API.
        val jsonEncoder = encoder as? JsonEncoder
            ?: throw SerializationException("This serializer can be used only with Json format")

        // The expanded record is encoded with the encoder's own Json settings, so its field naming
        // matches the surrounding document.
        when (value) {
            is PaymentRecordUnion.Reference -> jsonEncoder.encodeString(value.id)
            is PaymentRecordUnion.Expanded -> jsonEncoder.encodeJsonElement(
                jsonEncoder.json.encodeToJsonElement(PaymentRecord.serializer(), value.paymentRecord)
            )
        }
    }

    override fun deserialize(decoder: Decoder): PaymentRecordUnion {
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("This serializer can be used only with Json format")

        // The whole element is read before its type is checked.
        val element = jsonDecoder.decodeJsonElement()
        return when {
            element is JsonObject -> PaymentRecordUnion.Expanded(
                jsonDecoder.json.decodeFromJsonElement(PaymentRecord.serializer(), element)
            )
            // A JSON string such as "x1" becomes Reference("x1"). Numbers, booleans, null and
            // arrays fall through and throw, because a quoted number is the only primitive
            // accepted.
            element is JsonPrimitive && element.isString -> PaymentRecordUnion.Reference(element.content)
            else -> throw SerializationException("Unexpected JSON element: $element")
        }
    }
}
