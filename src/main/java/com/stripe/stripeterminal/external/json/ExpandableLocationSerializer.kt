/*
 * Converts ExpandableLocation values to and from JSON, where a location is either a bare string ID
 * or a full object. Serializing branches on the variant: a Reference writes its id as a JSON
 * string, and an Expanded writes its Location through the Location serializer. Deserializing reads
 * one raw JSON element and picks the variant from its shape. Both directions work only with the
 * Json format and throw a SerializationException for any other encoder or decoder.
 */
package com.stripe.stripeterminal.external.json

import com.stripe.stripeterminal.external.models.ExpandableLocation
import com.stripe.stripeterminal.external.models.Location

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
 * JSON serializer for ExpandableLocation.
 *
 * Handles both string ID references and fully expanded Location objects from JSON.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object ExpandableLocationSerializer : KSerializer<ExpandableLocation> {

    /**
     * The descriptor lists no elements, since the encoded form may be either a string or an
     * object.
     */
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("ExpandableLocation", SerialKind.CONTEXTUAL)

    override fun serialize(encoder: Encoder, value: ExpandableLocation) {
        val jsonEncoder = encoder as? JsonEncoder
            ?: throw SerializationException("This serializer can be used only with Json format")

        when (value) {
            is ExpandableLocation.Reference -> {
                jsonEncoder.encodeString(value.id)
            }

            is ExpandableLocation.Expanded -> {
                // Encode the Location object as JSON
                val locationSerializer = Location.serializer()
                // Converts the Location with the encoder's own Json instance, so its configuration
                // applies, then writes the resulting element in place.
                jsonEncoder.encodeJsonElement(
                    jsonEncoder.json.encodeToJsonElement(locationSerializer, value.location)
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): ExpandableLocation {
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("This serializer can be used only with Json format")

        // The element is read whole first so that its shape can decide the variant before any
        // typed decoding happens.
        val element = jsonDecoder.decodeJsonElement()
        val json = jsonDecoder.json

        return when {
            element is JsonObject -> {
                // Full Location object
                val location = json.decodeFromJsonElement(Location.serializer(), element)
                ExpandableLocation.Expanded(location)
            }
            // Only a quoted string counts as a reference, so "abc" becomes Reference("abc") while
            // 42, true, null or an array fall to the error branch.
            element is JsonPrimitive && element.isString -> {
                // String ID reference
                ExpandableLocation.Reference(element.content)
            }
            else -> throw SerializationException("Unexpected JSON element: $element")
        }
    }
}
