/*
 * Defines an IPC request message with no declared fields, whose only content is whatever unknown
 * fields arrive on the wire. Its companion ADAPTER reads every tag as unknown, writes those bytes
 * back unchanged and reports their length as the encoded size, so the message round-trips data it
 * does not understand. newBuilder, copy and Builder.build pass the same unknown bytes between
 * instances, and equality and hashing look at nothing else.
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

public class GetDeviceNameRequest(unknownFields: ByteString = ByteString.EMPTY) :
    Message<GetDeviceNameRequest, GetDeviceNameRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Starts the builder with this message's unknown bytes so that a rebuild keeps them.
     */
    public override fun newBuilder(): Builder {
        val builder = GetDeviceNameRequest.Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Instances are equal only when their unknown bytes match, because there are no other fields
     * to compare.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetDeviceNameRequest) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The text is fixed, so differing unknown fields do not show up here.
     */
    public override fun toString(): String = "GetDeviceNameRequest{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): GetDeviceNameRequest =
        GetDeviceNameRequest(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetDeviceNameRequest> = object : ProtoAdapter<GetDeviceNameRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetDeviceNameRequest::class,
            "type.googleapis.com/com.stripe.proto.api.ipc.GetDeviceNameRequest",
            Syntax.PROTO_3,
            null,
            "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
            public override fun encodedSize(value: GetDeviceNameRequest): Int {
                var size = value.unknownFields.size
                return size
            }

            // The forward and reverse writers both emit only the saved bytes, since there are no
            // fields whose order would need reversing.
            public override fun encode(writer: ProtoWriter, value: GetDeviceNameRequest): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: GetDeviceNameRequest):
                    Unit {
                writer.writeBytes(value.unknownFields)
            }

            // Any tag, whether a newer schema knows it or not, lands in the unknown fields that
            // forEachTag returns.
            public override fun decode(reader: ProtoReader): GetDeviceNameRequest {
                val unknownFields = reader.forEachTag { tag ->
                    reader.readUnknownField(tag)
                }
                return GetDeviceNameRequest(
                    unknownFields = unknownFields
                )
            }

            // Clearing the unknown fields yields an empty request equal to the default.
            public override fun redact(value: GetDeviceNameRequest): GetDeviceNameRequest =
                value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        public inline fun build(body: Builder.() -> Unit): GetDeviceNameRequest =
            Builder().apply(body).build()
    }

    public class Builder : Message.Builder<GetDeviceNameRequest, Builder>() {
        public override fun build(): GetDeviceNameRequest = com.stripe.proto.api.ipc.GetDeviceNameRequest(
            unknownFields = buildUnknownFields()
        )
    }
}
