/*
 * Defines an IPC request message with no declared fields, so its only content is the unknown
 * fields read from the wire, and bytes from a newer schema survive a round trip. The ADAPTER in
 * the companion decodes by sending every tag to readUnknownField. It encodes by writing those
 * saved bytes back unchanged and reports their byte count as the size. newBuilder and
 * Builder.build move the same unknown fields between an immutable instance and a mutable builder,
 * and equality and hashing depend on nothing else.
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

public class GetChargeSummaryEnabledRequest(unknownFields: ByteString = ByteString.EMPTY) :
    Message<GetChargeSummaryEnabledRequest, GetChargeSummaryEnabledRequest.Builder>(ADAPTER,
        unknownFields) {
    /**
     * Seeds a fresh builder with this message's unknown fields so that building it again yields an
     * equal message.
     */
    public override fun newBuilder(): Builder {
        val builder = GetChargeSummaryEnabledRequest.Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two instances are equal exactly when their preserved unknown bytes match, so an instance
     * with none equals any other instance with none.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is com.stripe.proto.api.ipc.GetChargeSummaryEnabledRequest) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The text is fixed, so two unequal instances with different unknown fields print the same
     * string.
     */
    public override fun toString(): String = "GetChargeSummaryEnabledRequest{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): GetChargeSummaryEnabledRequest =
        GetChargeSummaryEnabledRequest(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetChargeSummaryEnabledRequest> = object : ProtoAdapter<GetChargeSummaryEnabledRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetChargeSummaryEnabledRequest::class,
            "type.googleapis.com/com.stripe.proto.api.ipc.GetChargeSummaryEnabledRequest",
            Syntax.PROTO_3,
            null,
            "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
            // With no declared fields, the encoded size is just the length of the saved unknown
            // bytes, for example zero for a default instance.
            public override fun encodedSize(value: GetChargeSummaryEnabledRequest): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, value: GetChargeSummaryEnabledRequest):
                    Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter,
                    value: GetChargeSummaryEnabledRequest): Unit {
                writer.writeBytes(value.unknownFields)
            }

            // Every tag is unknown to this message, so each one is read and kept, and forEachTag
            // returns the collected bytes.
            public override fun decode(reader: ProtoReader): GetChargeSummaryEnabledRequest {
                val unknownFields = reader.forEachTag { tag ->
                    reader.readUnknownField(tag)
                }
                return GetChargeSummaryEnabledRequest(
                    unknownFields = unknownFields
                )
            }

            // Redaction drops the unknown bytes, which leaves an instance equal to the default
            // one.
            public override fun redact(value: GetChargeSummaryEnabledRequest):
                    GetChargeSummaryEnabledRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Lets callers configure a Builder inside a lambda and get the built message back in one
        // expression.
        public inline fun build(body: Builder.() -> Unit): GetChargeSummaryEnabledRequest =
            Builder().apply(body).build()
    }

    public class Builder :
        Message.Builder<GetChargeSummaryEnabledRequest, Builder>() {
        /**
         * Collects the unknown fields added to this builder into the new message.
         */
        public override fun build(): GetChargeSummaryEnabledRequest =
            com.stripe.proto.api.ipc.GetChargeSummaryEnabledRequest(
            unknownFields = buildUnknownFields()
        )
    }
}
