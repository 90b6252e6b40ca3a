/*
 * Represents a proto3 request message with no declared fields, so its whole content is whatever
 * unknown fields arrive on the wire. Decoding passes every tag to readUnknownField and stores the
 * bytes, and encoding writes those bytes back unchanged. Size, equality and hashing all rest on
 * those bytes alone, and redact empties them. Builder and newBuilder move the same bytes between
 * the message and a builder.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Get the accessibility talkback enabled status of the device
 */
class GetAccessibilityTalkbackEnabledRequest(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAccessibilityTalkbackEnabledRequest, GetAccessibilityTalkbackEnabledRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Carrying the unknown bytes over means that building again gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = GetAccessibilityTalkbackEnabledRequest.Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetAccessibilityTalkbackEnabledRequest) return false
        // Unknown bytes are the only thing that can differ between instances, so two requests
        // decoded from empty input are equal.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash is computed on every call rather than cached, and it depends only on the unknown
     * bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Unknown bytes are not printed, so instances with different contents produce the same string.
     */
    override fun toString(): String = "GetAccessibilityTalkbackEnabledRequest{}"

    fun copy(unknownFields: ByteString = this.unknownFields): GetAccessibilityTalkbackEnabledRequest = GetAccessibilityTalkbackEnabledRequest(unknownFields)

    class Builder : Message.Builder<GetAccessibilityTalkbackEnabledRequest, Builder>() {
        override fun build(): GetAccessibilityTalkbackEnabledRequest {
            return GetAccessibilityTalkbackEnabledRequest(
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetAccessibilityTalkbackEnabledRequest> = object : ProtoAdapter<GetAccessibilityTalkbackEnabledRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetAccessibilityTalkbackEnabledRequest::class,
            "type.googleapis.com/com.stripe.proto.api.ipc.GetAccessibilityTalkbackEnabledRequest",
            Syntax.PROTO_3,
            null,
            "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
            // The size is exactly the length of the unknown bytes, so an empty request encodes to
            // zero bytes.
            override fun encodedSize(value: GetAccessibilityTalkbackEnabledRequest): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetAccessibilityTalkbackEnabledRequest) {
                writer.writeBytes(value.unknownFields)
            }

            // There is only one block to write, so the forward and reverse encoders emit identical
            // bytes.
            override fun encode(writer: ReverseProtoWriter, value: GetAccessibilityTalkbackEnabledRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetAccessibilityTalkbackEnabledRequest {
                // No tag is known to this type, so every field read is kept as raw bytes.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return GetAccessibilityTalkbackEnabledRequest(
                    unknownFields = unknownFields
                )
            }

            // Redacting drops all content, which leaves a request equal to a newly built empty
            // one.
            override fun redact(value: GetAccessibilityTalkbackEnabledRequest): GetAccessibilityTalkbackEnabledRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Kotlin helper that runs block on a new Builder and then builds the request.
         */
        inline fun build(block: Builder.() -> Unit): GetAccessibilityTalkbackEnabledRequest = GetAccessibilityTalkbackEnabledRequest.Builder().apply(block).build()
    }
}
