/*
 * Defines the IPC response message carrying two proto3 booleans, success at tag 1 and value_ at
 * tag 2 (named value in the schema), plus any unknown fields. The companion ADAPTER converts
 * instances to wire bytes and back and skips a field whose value is false, because proto3 treats
 * false as the default and leaves it off the wire. newBuilder copies an instance into a mutable
 * Builder, and Builder.build makes a new immutable instance, so edits go through copy or the
 * builder. Equality and hashing cover the unknown fields as well as both booleans.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class GetChargeSummaryEnabledResponse(
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
    )
    @JvmField
    public val success: Boolean = false,
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            declaredName = "value",
            schemaIndex = 1,
    )
    @JvmField
    public val value_: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetChargeSummaryEnabledResponse,
        GetChargeSummaryEnabledResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both booleans and the unknown fields so that the builder starts as an exact replica
     * of this message.
     */
    public override fun newBuilder(): Builder {
        val builder = GetChargeSummaryEnabledResponse.Builder()
        builder.success = success
        builder.value_ = value_
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares the unknown fields first, then both booleans, and all three must match.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetChargeSummaryEnabledResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (success != other.success) return false
        if (value_ != other.value_) return false
        return true
    }

    /**
     * Caches the hash in the base class field, where zero means not yet computed, so a hash that
     * really is zero is recomputed on every call. The hash starts from the hash of the unknown
     * bytes, multiplies by 37 and adds the hash of success, then repeats that step for value_.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + success.hashCode()
            result = result * 37 + value_.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists both booleans even when they are false and leaves out the unknown fields.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += "success=$success"
        result += "value_=$value_"
        return result.joinToString(
            prefix = "GetChargeSummaryEnabledResponse{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Omitted arguments keep this instance's values, so copy(success = true) keeps value_ and the
     * unknown fields.
     */
    public fun copy(
        success: Boolean = this.success,
        value_: Boolean = this.value_,
        unknownFields: ByteString = this.unknownFields,
    ): GetChargeSummaryEnabledResponse = GetChargeSummaryEnabledResponse(success, value_,
            unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetChargeSummaryEnabledResponse> = object : ProtoAdapter<GetChargeSummaryEnabledResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            GetChargeSummaryEnabledResponse::class,
            "type.googleapis.com/com.stripe.proto.api.ipc.GetChargeSummaryEnabledResponse",
            Syntax.PROTO_3,
            null,
            "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
            // Counts only the fields that encode will write, and the two must agree. For example,
            // with success true and value_ false the size is the unknown bytes plus 2, one tag
            // byte and one value byte for tag 1.
            public override fun encodedSize(value: GetChargeSummaryEnabledResponse): Int {
                var size = value.unknownFields.size
                if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
                        value.success)
                if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
                        value.value_)
                return size
            }

            // Writes the set fields in tag order and then appends the unknown bytes.
            public override fun encode(writer: ProtoWriter, value: GetChargeSummaryEnabledResponse):
                    Unit {
                if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
                if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse:
            // unknown bytes, then tag 2, then tag 1. This gives the same byte order as the forward
            // encoder.
            public override fun encode(writer: ReverseProtoWriter,
                    value: GetChargeSummaryEnabledResponse): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
                if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
            }

            // Both fields start at the proto3 default of false, so a missing tag decodes as false.
            // A tag that appears twice overwrites the earlier value, and any other tag is kept in
            // the unknown fields.
            public override fun decode(reader: ProtoReader): GetChargeSummaryEnabledResponse {
                var success: Boolean = false
                var value_: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> success = ProtoAdapter.BOOL.decode(reader)
                        2 -> value_ = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetChargeSummaryEnabledResponse(
                    success = success,
                    value_ = value_,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are cleared, and success and value_ are kept as they are.
            public override fun redact(value: GetChargeSummaryEnabledResponse):
                    GetChargeSummaryEnabledResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        public inline fun build(body: Builder.() -> Unit): GetChargeSummaryEnabledResponse =
            Builder().apply(body).build()
    }

    public class Builder :
        Message.Builder<GetChargeSummaryEnabledResponse, Builder>() {
        /**
         * The builder fields default to false, matching the message defaults, so building without
         * setting them gives a default response.
         */
        @JvmField
        public var success: Boolean = false

        @JvmField
        public var value_: Boolean = false

        /**
         * Sets the value of [success].
         */
        public fun success(success: Boolean): Builder = apply {
            this.success = success
        }

        /**
         * Sets the value of [value_].
         */
        public fun value_(value_: Boolean): Builder = apply {
            this.value_ = value_
        }

        /**
         * Passes the builder's current values and its accumulated unknown fields into a new
         * message.
         */
        public override fun build(): GetChargeSummaryEnabledResponse =
            com.stripe.proto.api.ipc.GetChargeSummaryEnabledResponse(success = success, value_ =
                value_, unknownFields = buildUnknownFields())
    }
}
