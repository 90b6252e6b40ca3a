/*
 * Holds a factory-reset request with optional device and version details plus an enforce flag, and
 * converts it to and from protobuf bytes. Instances are immutable, and changes go through
 * newBuilder or copy. The companion ADAPTER does sizing, encoding, decoding and redaction. Fields
 * at their default (null or false) are never written, so a decoded message cannot tell an absent
 * field from a default one. Tags the adapter does not recognize are kept in unknownFields and
 * written back out on encode.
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
import com.stripe.proto.model.common.VersionInfoPb
import okio.ByteString

/**
 * A request to perform a factory reset.
 */
class RequestFactoryResetRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
        jsonName = "deviceInfo",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val device_info: DeviceInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.model.common.VersionInfoPb#ADAPTER",
        jsonName = "versionInfo",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
    )
    val version_info: VersionInfoPb? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY
    )
    val enforce: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RequestFactoryResetRequest, RequestFactoryResetRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds a builder with every current field and the retained unknown bytes, so building it
     * unchanged yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.device_info = device_info
        builder.version_info = version_info
        builder.enforce = enforce
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so two requests with identical fields but different
     * unrecognized tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RequestFactoryResetRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (device_info != other.device_info) return false
        if (version_info != other.version_info) return false
        if (enforce != other.enforce) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode slot, where 0 means not yet computed, so a
     * result that happens to be 0 is recomputed on each call. Fields are folded in the same order
     * as equals, multiplying by 37 at each step.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (device_info?.hashCode() ?: 0)
            result = result * 37 + (version_info?.hashCode() ?: 0)
            result = result * 37 + enforce.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Null message fields are left out while enforce is always shown, so a default instance prints
     * as RequestFactoryResetRequest{enforce=false}. Unknown fields are never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (device_info != null) result += """device_info=$device_info"""
        if (version_info != null) result += """version_info=$version_info"""
        result += """enforce=$enforce"""
        return result.joinToString(prefix = "RequestFactoryResetRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        device_info: DeviceInfo? = this.device_info,
        version_info: VersionInfoPb? = this.version_info,
        enforce: Boolean = this.enforce,
        unknownFields: ByteString = this.unknownFields
    ): RequestFactoryResetRequest = RequestFactoryResetRequest(device_info, version_info, enforce,
        unknownFields)

    /**
     * Mutable counterpart used by newBuilder and the companion build helper; its fields start at
     * the same defaults as the constructor.
     */
    class Builder : Message.Builder<RequestFactoryResetRequest, Builder>() {
        @JvmField
        var device_info: DeviceInfo? = null

        @JvmField
        var version_info: VersionInfoPb? = null

        @JvmField
        var enforce: Boolean = false

        fun device_info(device_info: DeviceInfo?): Builder {
            this.device_info = device_info
            return this
        }

        fun version_info(version_info: VersionInfoPb?): Builder {
            this.version_info = version_info
            return this
        }

        fun enforce(enforce: Boolean): Builder {
            this.enforce = enforce
            return this
        }

        // Each call creates a new message from the current field values, so one builder can
        // produce several instances.
        override fun build(): RequestFactoryResetRequest {
            return RequestFactoryResetRequest(
                device_info = device_info,
                version_info = version_info,
                enforce = enforce,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RequestFactoryResetRequest> = object : ProtoAdapter<RequestFactoryResetRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            RequestFactoryResetRequest::class,
            "type.googleapis.com/com.stripe.proto.api.armada.RequestFactoryResetRequest",
            Syntax.PROTO_3,
            null,
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
            // Must agree with what encode writes, so default-valued fields add nothing. For
            // example, enforce=true with both messages null and no unknown bytes gives 2: one byte
            // for the tag 3 key and one for the varint value.
            override fun encodedSize(value: RequestFactoryResetRequest): Int {
                var size = value.unknownFields.size
                if (value.device_info != null) size +=
                    DeviceInfo.ADAPTER.encodedSizeWithTag(1, value.device_info)
                if (value.version_info != null) size +=
                    VersionInfoPb.ADAPTER.encodedSizeWithTag(2, value.version_info)
                if (value.enforce) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.enforce)
                return size
            }

            // Writes known fields in tag order 1, 2, 3 and appends the unknown bytes last.
            override fun encode(writer: ProtoWriter, value: RequestFactoryResetRequest) {
                if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer,
                        1, value.device_info)
                if (value.version_info != null) VersionInfoPb.ADAPTER.encodeWithTag(
                        writer, 2, value.version_info)
                if (value.enforce) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enforce)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so fields are written in the opposite order to the
            // forward encode, and the final bytes come out the same: tags 1, 2, 3, then unknown
            // fields.
            override fun encode(writer: ReverseProtoWriter, value: RequestFactoryResetRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.enforce) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enforce)
                if (value.version_info != null) VersionInfoPb.ADAPTER.encodeWithTag(
                        writer, 2, value.version_info)
                if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer,
                        1, value.device_info)
            }

            // Starts from the constructor's defaults so missing tags stay null or false, and a
            // repeated tag replaces the earlier value. Unrecognized tags go through
            // readUnknownField and are collected into the bytes that forEachTag returns.
            override fun decode(reader: ProtoReader): RequestFactoryResetRequest {
                var device_info: DeviceInfo? = null
                var version_info: VersionInfoPb? = null
                var enforce: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
                    2 -> version_info = VersionInfoPb.ADAPTER.decode(reader)
                    3 -> enforce = ProtoAdapter.BOOL.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
                return RequestFactoryResetRequest(
                    device_info = device_info,
                    version_info = version_info,
                    enforce = enforce,
                    unknownFields = unknownFields
                )
            }

            // Redacts nested messages through their own adapters and drops the unknown bytes.
            // Enforce is kept unchanged.
            override fun redact(value: RequestFactoryResetRequest): RequestFactoryResetRequest = value.copy(
                device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
                version_info = value.version_info?.let(VersionInfoPb.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Kotlin DSL entry point: the block sets builder fields and then build() creates the
         * message, e.g. build { enforce = true }.
         */
        fun build(body: Builder.() -> Unit): RequestFactoryResetRequest = Builder().apply(body).build()
    }
}
