/*
 * Represents a proto3 request message with no declared fields, whose only state is the unknown
 * field bytes kept from decoding. Equality, hashing, size and encoding all depend on those bytes
 * alone. Builder and copy create new instances around them, and the companion ADAPTER handles
 * encoding, decoding, sizing and redaction.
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
 * Clear the configured reboot time window.
 */
class ClearRebootTimeWindowRequest(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClearRebootTimeWindowRequest, ClearRebootTimeWindowRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds the builder with the current unknown bytes, so build() on it reproduces an equal
     * message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Instances are equal only when their unknown field bytes match, so two requests decoded from
     * different payloads can differ even though neither has declared fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClearRebootTimeWindowRequest) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The text is fixed and omits the unknown field bytes, so unequal instances can print
     * identically.
     */
    override fun toString(): String = "ClearRebootTimeWindowRequest{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ClearRebootTimeWindowRequest =
        ClearRebootTimeWindowRequest(unknownFields)

    class Builder : Message.Builder<ClearRebootTimeWindowRequest, Builder>() {
        override fun build(): ClearRebootTimeWindowRequest =
            ClearRebootTimeWindowRequest(buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ClearRebootTimeWindowRequest> = object : ProtoAdapter<ClearRebootTimeWindowRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ClearRebootTimeWindowRequest::class,
            "type.googleapis.com/com.stripe.proto.api.ipc.ClearRebootTimeWindowRequest",
            Syntax.PROTO_3,
            null,
            "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
            // With no declared fields, the encoded size is just the length of the kept unknown
            // bytes, which is 0 for a default instance.
            override fun encodedSize(value: ClearRebootTimeWindowRequest): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ClearRebootTimeWindowRequest) {
                writer.writeBytes(value.unknownFields)
            }

            // Writes the same bytes as the forward writer; with a single chunk, the order of
            // writes does not matter.
            override fun encode(writer: ReverseProtoWriter, value: ClearRebootTimeWindowRequest) {
                writer.writeBytes(value.unknownFields)
            }

            // Every tag read before nextTag returns -1 is stored as an unknown field, and
            // endMessageAndGetUnknownFields hands the collected bytes to the new instance, so
            // re-encoding keeps them.
            override fun decode(reader: ProtoReader): ClearRebootTimeWindowRequest {
                val tag = reader.beginMessage()
                while (true) {
                    when (val fieldTag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(fieldTag)
                    }
                }
                return ClearRebootTimeWindowRequest(
                    reader.endMessageAndGetUnknownFields(tag),
                )
            }

            // Dropping the unknown bytes leaves an instance equal to a default one.
            override fun redact(value: ClearRebootTimeWindowRequest): ClearRebootTimeWindowRequest =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Builds an instance by applying [body] to a fresh builder.
         */
        fun build(body: Builder.() -> Unit): ClearRebootTimeWindowRequest {
            val builder = Builder()
            body.invoke(builder)
            return builder.build()
        }
    }
}
