/*
 * Holds a proto3 request with an optional device_info, an optional cellular entry from the
 * connection_details oneof, and any unrecognised bytes, and converts it to and from the wire
 * format through the companion ADAPTER. Callers build it directly, through copy, or by filling a
 * Builder and calling build. newBuilder goes the other way, so a message can be edited and
 * rebuilt. The adapter's size, encode and decode methods must agree on tags 1 and 2. Unknown bytes
 * pass through builders, copy, equality and encoding, and only redact drops them.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.CellularContext
import okio.ByteString

/**
 * Instances are immutable. Because device_info uses OMIT_IDENTITY, it is left out of the encoding
 * when null, while cellular, as a oneof member, is handed to its adapter without that check.
 */
class ReportConnectionDetailsRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "deviceInfo",
        schemaIndex = 0,
    )
    @JvmField
    val device_info: DeviceInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.CellularContext#ADAPTER",
        oneofName = "connection_details",
        schemaIndex = 1,
    )
    @JvmField
    val cellular: CellularContext? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportConnectionDetailsRequest, ReportConnectionDetailsRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the retained unknown bytes into a new Builder, so calling build() on
     * it yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.device_info = device_info
        builder.cellular = cellular
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportConnectionDetailsRequest) return false
        // Unknown bytes count toward equality, so two messages with the same fields but different
        // unrecognised data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (device_info != other.device_info) return false
        if (cellular != other.cellular) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means not yet computed. The value
        // is ((unknownFields hash) * 37 + device_info hash) * 37 + cellular hash, where a null
        // field counts as 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (device_info?.hashCode() ?: 0)
            result = result * 37 + (cellular?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are skipped, so a message with neither field set prints as
        // ReportConnectionDetailsRequest{}; unknown bytes are never printed.
        if (device_info != null) result += """device_info=$device_info"""
        if (cellular != null) result += """cellular=$cellular"""
        return result.joinToString(prefix = "ReportConnectionDetailsRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(cellular = null) keeps device_info and
     * unknownFields and clears only cellular.
     */
    fun copy(
        device_info: DeviceInfo? = this.device_info,
        cellular: CellularContext? = this.cellular,
        unknownFields: ByteString = this.unknownFields,
    ): ReportConnectionDetailsRequest = ReportConnectionDetailsRequest(device_info, cellular, unknownFields)

    /**
     * Mutable counterpart used by newBuilder and by the companion build. Each setter returns the
     * same Builder so that calls can be chained.
     */
    class Builder : Message.Builder<ReportConnectionDetailsRequest, Builder>() {
        @JvmField
        var device_info: DeviceInfo? = null

        @JvmField
        var cellular: CellularContext? = null

        fun device_info(device_info: DeviceInfo?): Builder {
            this.device_info = device_info
            return this
        }

        fun cellular(cellular: CellularContext?): Builder {
            this.cellular = cellular
            return this
        }

        // buildUnknownFields gathers the bytes added through addUnknownFields, which is how
        // newBuilder carries them over.
        override fun build(): ReportConnectionDetailsRequest =
            ReportConnectionDetailsRequest(device_info, cellular, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReportConnectionDetailsRequest> = object :
            ProtoAdapter<ReportConnectionDetailsRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                ReportConnectionDetailsRequest::class,
                "type.googleapis.com/com.stripe.proto.api.armada.ReportConnectionDetailsRequest",
                Syntax.PROTO_3,
                null,
                "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
            ) {
            // Must count exactly the bytes that both encode methods write: the unknown bytes, tag
            // 1 only when device_info is set, and tag 2 treated the same way as in encode.
            override fun encodedSize(value: ReportConnectionDetailsRequest): Int {
                var size = value.unknownFields.size
                if (value.device_info != null) size += DeviceInfo.ADAPTER.encodedSizeWithTag(1, value.device_info)
                size += CellularContext.ADAPTER.encodedSizeWithTag(2, value.cellular)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ReportConnectionDetailsRequest) {
                if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
                CellularContext.ADAPTER.encodeWithTag(writer, 2, value.cellular)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer produces its output back to front. Writing the unknown bytes,
            // then tag 2, then tag 1 therefore gives the same order as the forward encode: tag 1,
            // tag 2, unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: ReportConnectionDetailsRequest) {
                writer.writeBytes(value.unknownFields)
                CellularContext.ADAPTER.encodeWithTag(writer, 2, value.cellular)
                if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
            }

            override fun decode(reader: ProtoReader): ReportConnectionDetailsRequest {
                var device_info: DeviceInfo? = null
                var cellular: CellularContext? = null
                // forEachTag reads fields until the message ends and returns the bytes gathered by
                // readUnknownField. A repeated tag overwrites the earlier value, so the last one
                // read wins, and an absent tag leaves its field null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
                        2 -> cellular = CellularContext.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ReportConnectionDetailsRequest(device_info, cellular, unknownFields)
            }

            // Redacts each nested message through its own adapter and discards all unknown bytes.
            override fun redact(value: ReportConnectionDetailsRequest): ReportConnectionDetailsRequest = value.copy(
                device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
                cellular = value.cellular?.let(CellularContext.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Kotlin builder DSL: build { device_info = x } applies the block to a new Builder and
         * returns the built message.
         */
        inline fun build(body: Builder.() -> Unit): ReportConnectionDetailsRequest = Builder().apply(body).build()
    }
}
