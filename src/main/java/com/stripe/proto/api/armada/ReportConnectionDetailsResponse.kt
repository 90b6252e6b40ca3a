/*
 * Defines a proto3 response with no declared fields, so every byte it receives is kept as
 * unknownFields and written back unchanged. The companion ADAPTER decodes, sizes and encodes only
 * those bytes. equals, hashCode, copy and the Builder compare or carry just that one value, and
 * redact empties it.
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

/**
 * The only state is unknownFields, and ReportConnectionDetailsResponse() with no argument is the
 * empty message.
 */
class ReportConnectionDetailsResponse(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportConnectionDetailsResponse, ReportConnectionDetailsResponse.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportConnectionDetailsResponse) return false
        // Equality rests only on the retained bytes, so two responses decoded from identical input
        // are equal.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Unlike the request's hashCode, this one is not cached; it simply forwards the hash of the
     * unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The list stays empty, so this always returns ReportConnectionDetailsResponse{} and never
        // shows the unknown bytes.
        return result.joinToString(prefix = "ReportConnectionDetailsResponse{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): ReportConnectionDetailsResponse =
        ReportConnectionDetailsResponse(unknownFields)

    class Builder : Message.Builder<ReportConnectionDetailsResponse, Builder>() {
        override fun build(): ReportConnectionDetailsResponse = ReportConnectionDetailsResponse(buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReportConnectionDetailsResponse> = object :
            ProtoAdapter<ReportConnectionDetailsResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                ReportConnectionDetailsResponse::class,
                "type.googleapis.com/com.stripe.proto.api.armada.ReportConnectionDetailsResponse",
                Syntax.PROTO_3,
                null,
                "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
            ) {
            // Equals the length of the unknown bytes, which is all that either encode method
            // writes.
            override fun encodedSize(value: ReportConnectionDetailsResponse): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ReportConnectionDetailsResponse) {
                writer.writeBytes(value.unknownFields)
            }

            // With only one chunk to write, the reverse writer needs no reordering.
            override fun encode(writer: ReverseProtoWriter, value: ReportConnectionDetailsResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ReportConnectionDetailsResponse {
                // Every tag goes to readUnknownField, so any field present in the input survives a
                // decode and re-encode.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return ReportConnectionDetailsResponse(unknownFields)
            }

            // Dropping the unknown bytes leaves an empty response, since the message has no other
            // content to redact.
            override fun redact(value: ReportConnectionDetailsResponse): ReportConnectionDetailsResponse =
                value.copy(
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Same DSL entry as the request's. The block has no fields to set, but it can call
         * addUnknownFields.
         */
        inline fun build(body: Builder.() -> Unit): ReportConnectionDetailsResponse = Builder().apply(body).build()
    }
}
