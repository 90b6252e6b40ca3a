/*
 * Models a request message with no declared fields, whose only state is the unknown field bytes
 * kept from decoding. Equality, hashing, size and encoding all use those bytes. Builder and copy
 * make new instances around them, the companion ADAPTER handles wire-format encoding, decoding and
 * redaction, and build offers a lambda form of the builder.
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
 * Any bytes passed in are kept as they are and written back out on encode, so a request carrying
 * fields this schema lacks round-trips without loss.
 */
class GetAccessibilityInvertColorEnabledRequest(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAccessibilityInvertColorEnabledRequest, GetAccessibilityInvertColorEnabledRequest.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetAccessibilityInvertColorEnabledRequest) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Hashes the unknown bytes only, consistent with equals, so all instances with empty unknown
     * fields share one hash.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "GetAccessibilityInvertColorEnabledRequest{}"

    /**
     * Calling copy with no argument returns a new instance equal to this one.
     */
    fun copy(unknownFields: ByteString = this.unknownFields):
        GetAccessibilityInvertColorEnabledRequest = GetAccessibilityInvertColorEnabledRequest(unknownFields)

    class Builder : Message.Builder<GetAccessibilityInvertColorEnabledRequest, Builder>() {
        override fun build(): GetAccessibilityInvertColorEnabledRequest =
            GetAccessibilityInvertColorEnabledRequest(buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetAccessibilityInvertColorEnabledRequest> = object : ProtoAdapter<GetAccessibilityInvertColorEnabledRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetAccessibilityInvertColorEnabledRequest::class,
            "type.googleapis.com/com.stripe.proto.api.ipc.GetAccessibilityInvertColorEnabledRequest",
            Syntax.PROTO_3,
            null,
            "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
            override fun encodedSize(value: GetAccessibilityInvertColorEnabledRequest): Int {
                var size = value.unknownFields.size
                return size
            }

            // Fields a peer sent that this schema does not know are written back unchanged.
            override fun encode(writer: ProtoWriter, value: GetAccessibilityInvertColorEnabledRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetAccessibilityInvertColorEnabledRequest) {
                writer.writeBytes(value.unknownFields)
            }

            // No tag is recognised, so every field read goes to the unknown-field buffer until
            // nextTag reports -1 at the end of the message.
            override fun decode(reader: ProtoReader): GetAccessibilityInvertColorEnabledRequest {
                val tag = reader.beginMessage()
                while (true) {
                    when (val fieldTag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(fieldTag)
                    }
                }
                return GetAccessibilityInvertColorEnabledRequest(
                    reader.endMessageAndGetUnknownFields(tag),
                )
            }

            // Returns an instance equal to the default, since the unknown bytes are its only
            // content.
            override fun redact(value: GetAccessibilityInvertColorEnabledRequest):
                GetAccessibilityInvertColorEnabledRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Builds an instance by applying [body] to a fresh builder.
         */
        fun build(body: Builder.() -> Unit): GetAccessibilityInvertColorEnabledRequest {
            // Each call uses a new Builder, so nothing set by body carries over between calls.
            val builder = Builder()
            body.invoke(builder)
            return builder.build()
        }
    }
}
