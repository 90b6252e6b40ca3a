/*
 * Represents a deactivate-gift-card reply as an immutable protobuf message whose only known field
 * is an optional nested ReaderResponse under tag 1, with any unrecognised bytes kept in
 * unknownFields. The companion ADAPTER handles all wire work: decode builds an instance from tags,
 * the two encode paths and encodedSize write it back, and redact strips it. Builder, newBuilder
 * and copy move values between mutable and immutable forms.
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
import okio.ByteString

class DeactivateGiftCardResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.iot_relay.pub.api.ReaderResponse#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "readerResponse",
        schemaIndex = 0,
    )
    @JvmField
    public val reader_response: ReaderResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeactivateGiftCardResponse, DeactivateGiftCardResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the field and the preserved unknown bytes, so building an unchanged builder yields an
     * equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.reader_response = reader_response
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so otherwise identical messages differ if one carries
     * extra unrecognised tags.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeactivateGiftCardResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (reader_response != other.reader_response) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * hash that is really 0 is recomputed on each call. For example, with reader_response null the
     * result is unknownFields.hashCode() * 37 + 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (reader_response?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    /**
     * Only set fields are listed, so a null reader_response prints as
     * DeactivateGiftCardResponse{}, and unknown bytes are never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (reader_response != null) result += """reader_response=$reader_response"""
        return result.joinToString(prefix = "DeactivateGiftCardResponse{", separator = ", ", postfix = "}")
    }

    public fun copy(reader_response: ReaderResponse? = this.reader_response, unknownFields: ByteString =
            this.unknownFields):
            DeactivateGiftCardResponse = DeactivateGiftCardResponse(reader_response, unknownFields)

    public class Builder : Message.Builder<DeactivateGiftCardResponse, Builder>() {
        @JvmField
        public var reader_response: ReaderResponse? = null

        public fun reader_response(reader_response: ReaderResponse?): Builder {
            this.reader_response = reader_response
            return this
        }

        public override fun build(): DeactivateGiftCardResponse = DeactivateGiftCardResponse(reader_response,
                buildUnknownFields())
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<DeactivateGiftCardResponse> =
                object : ProtoAdapter<DeactivateGiftCardResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            DeactivateGiftCardResponse::class,
            "type.googleapis.com/com.stripe.iot_relay.pub.api.DeactivateGiftCardResponse",
            Syntax.PROTO_3,
            null,
            "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
        ) {
            // A null reader_response adds 0 here and is written as no tag at all by encode.
            public override fun encodedSize(value: DeactivateGiftCardResponse): Int {
                var size = value.unknownFields.size
                size += ReaderResponse.ADAPTER.encodedSizeWithTag(1,
                        value.reader_response)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: DeactivateGiftCardResponse): Unit {
                ReaderResponse.ADAPTER.encodeWithTag(writer, 1, value.reader_response)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so writing unknown bytes first places them
            // after tag 1, matching the forward encode's byte order.
            public override fun encode(writer: ReverseProtoWriter, value: DeactivateGiftCardResponse): Unit {
                writer.writeBytes(value.unknownFields)
                ReaderResponse.ADAPTER.encodeWithTag(writer, 1, value.reader_response)
            }

            public override fun decode(reader: ProtoReader): DeactivateGiftCardResponse {
                var reader_response: ReaderResponse? = null
                // forEachTag returns the bytes of every tag handed to readUnknownField. If tag 1
                // repeats, the last decoded value replaces earlier ones.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeactivateGiftCardResponse(
                    reader_response = reader_response,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into the nested message through its own adapter and drops all
            // unknown bytes.
            public override fun redact(value: DeactivateGiftCardResponse): DeactivateGiftCardResponse = value.copy(
                reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Runs the lambda on a fresh Builder, as in build { reader_response = r }, then builds.
         */
        public inline fun build(body: Builder.() -> Unit): DeactivateGiftCardResponse {
            return Builder().apply(body).build()
        }
    }
}
