/*
 * Represents the reply to a factory-reset request, which declares no fields, and converts it to
 * and from protobuf bytes. Its only state is unknownFields, which carries any tags a sender
 * includes and is written back out unchanged. The builder, copy and the companion ADAPTER all pass
 * those bytes through, and redaction clears them.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class RequestFactoryResetResponse(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RequestFactoryResetResponse, RequestFactoryResetResponse.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * With no declared fields, equality rests only on the retained unknown bytes, so two instances
     * decoded from empty input are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RequestFactoryResetResponse) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash is not cached; it is recomputed from the unknown bytes on each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The list is always empty, so this always returns RequestFactoryResetResponse{}, whatever
     * unknown bytes are held.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "RequestFactoryResetResponse{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): RequestFactoryResetResponse =
            RequestFactoryResetResponse(unknownFields)

    class Builder : Message.Builder<RequestFactoryResetResponse, Builder>() {
        override fun build(): RequestFactoryResetResponse {
            return RequestFactoryResetResponse(
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RequestFactoryResetResponse> = object :
                ProtoAdapter<RequestFactoryResetResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            RequestFactoryResetResponse::class,
            "type.googleapis.com/com.stripe.proto.api.armada.RequestFactoryResetResponse",
            Syntax.PROTO_3,
            null,
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
            // Size is just the length of the retained unknown bytes. A default instance has size
            // zero and encodes to no bytes at all.
            override fun encodedSize(value: RequestFactoryResetResponse): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: RequestFactoryResetResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: RequestFactoryResetResponse) {
                writer.writeBytes(value.unknownFields)
            }

            // Every tag is handed to readUnknownField, so all incoming fields are kept verbatim in
            // unknownFields rather than discarded.
            override fun decode(reader: ProtoReader): RequestFactoryResetResponse {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return RequestFactoryResetResponse(
                    unknownFields = unknownFields
                )
            }

            // Clearing the unknown bytes leaves an instance equal to a default
            // RequestFactoryResetResponse.
            override fun redact(value: RequestFactoryResetResponse): RequestFactoryResetResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        fun build(body: Builder.() -> Unit): RequestFactoryResetResponse = Builder().apply(body).build()
    }
}
