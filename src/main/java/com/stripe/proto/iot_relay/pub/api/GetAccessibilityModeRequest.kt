/*
 * Models a request keyed by a single proto3 string device_id under tag 1, plus preserved unknown
 * bytes. Because the empty string is the proto3 default, ADAPTER leaves device_id off the wire
 * when it is empty, and decode restores it as empty when tag 1 is absent. Builder, newBuilder and
 * copy carry the value between mutable and immutable forms, and redact only clears unknown bytes.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetAccessibilityModeRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "deviceId",
        schemaIndex = 0,
    )
    @JvmField
    public val device_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAccessibilityModeRequest, GetAccessibilityModeRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries the unknown bytes along, so build() on an untouched builder reproduces an equal
     * message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.device_id = device_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality needs both device_id and the unknown bytes to match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetAccessibilityModeRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (device_id != other.device_id) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not computed. An empty
     * device_id hashes to 0, giving unknownFields.hashCode() * 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + device_id.hashCode()
        hashCode = result
        return result
    }

    /**
     * Unlike an optional field, device_id is always printed, even when empty, after passing
     * through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """device_id=${sanitize(device_id)}"""
        return result.joinToString(prefix = "GetAccessibilityModeRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(device_id: String = this.device_id, unknownFields: ByteString = this.unknownFields):
            GetAccessibilityModeRequest = GetAccessibilityModeRequest(device_id, unknownFields)

    public class Builder : Message.Builder<GetAccessibilityModeRequest, Builder>() {
        @JvmField
        public var device_id: String = ""

        public fun device_id(device_id: String): Builder {
            this.device_id = device_id
            return this
        }

        public override fun build(): GetAccessibilityModeRequest = GetAccessibilityModeRequest(device_id,
                buildUnknownFields())
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<GetAccessibilityModeRequest> =
                object : ProtoAdapter<GetAccessibilityModeRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetAccessibilityModeRequest::class,
            "type.googleapis.com/com.stripe.iot_relay.pub.api.GetAccessibilityModeRequest",
            Syntax.PROTO_3,
            null,
            "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto"
        ) {
            // For example, an empty device_id with no unknown bytes gives size 0. A non-empty
            // value adds one tag byte, a varint length and the string's UTF-8 bytes.
            public override fun encodedSize(value: GetAccessibilityModeRequest): Int {
                var size = value.unknownFields.size
                if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: GetAccessibilityModeRequest): Unit {
                if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go first because the reverse writer builds output back to front, so
            // they still end up after tag 1.
            public override fun encode(writer: ReverseProtoWriter, value: GetAccessibilityModeRequest): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
            }

            public override fun decode(reader: ProtoReader): GetAccessibilityModeRequest {
                // Starting from the default means a message without tag 1 decodes to an empty
                // device_id. A repeated tag 1 keeps the last value.
                var device_id: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> device_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetAccessibilityModeRequest(
                    device_id = device_id,
                    unknownFields = unknownFields
                )
            }

            // device_id is kept unchanged, since only the unknown bytes are discarded.
            public override fun redact(value: GetAccessibilityModeRequest): GetAccessibilityModeRequest =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Applies the lambda to a fresh Builder, as in build { device_id = id }, and returns the
         * built message.
         */
        public inline fun build(body: Builder.() -> Unit): GetAccessibilityModeRequest {
            return Builder().apply(body).build()
        }
    }
}
