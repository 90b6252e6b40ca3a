/*
 * Holds a proto3 message with two boolean fields, success and value_, and converts it to and from
 * protobuf wire bytes through the companion ADAPTER. Decoding reads tags 1 and 2 and keeps every
 * other tag as raw unknownFields bytes. Encoding writes those bytes back, so they survive a round
 * trip. Builder gives a mutable path to the same fields, and newBuilder and copy carry
 * unknownFields along. Fields equal to false are left out of the encoded bytes, so a decoded
 * message cannot tell an absent field from one set to false.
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

/**
 * Response to a GetAccessibilityMagnificationEnabled request
 */
class GetAccessibilityMagnificationEnabledResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    @JvmField
    val success: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "value",
        schemaIndex = 1
    )
    @JvmField
    val value_: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAccessibilityMagnificationEnabledResponse, GetAccessibilityMagnificationEnabledResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both flags and the retained unknown bytes into a fresh Builder, so calling build() on
     * it yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = GetAccessibilityMagnificationEnabledResponse.Builder()
        builder.success = success
        builder.value_ = value_
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetAccessibilityMagnificationEnabledResponse) return false
        // Unknown bytes take part in equality, so two messages with the same flags but different
        // unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (success != other.success) return false
        if (value_ != other.value_) return false
        return true
    }

    override fun hashCode(): Int {
        // The hashCode field inherited from Message caches the result, and zero means it has not
        // been computed yet. Each step folds in the next value as result * 37 + its hash, so the
        // order of the fields affects the final value.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + success.hashCode()
            result = result * 37 + value_.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """success=$success"""
        result += """value_=$value_"""
        return result.joinToString(prefix = "GetAccessibilityMagnificationEnabledResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new message with any given argument replaced and the rest taken from this one;
     * redact relies on this to clear only unknownFields.
     */
    fun copy(
        success: Boolean = this.success,
        value_: Boolean = this.value_,
        unknownFields: ByteString = this.unknownFields
    ): GetAccessibilityMagnificationEnabledResponse = GetAccessibilityMagnificationEnabledResponse(success, value_, unknownFields)

    /**
     * Mutable holder for the two flags, starting at false like the message defaults; each setter
     * returns the builder so calls can be chained.
     */
    class Builder : Message.Builder<GetAccessibilityMagnificationEnabledResponse, Builder>() {
        @JvmField
        var success: Boolean = false

        @JvmField
        var value_: Boolean = false

        fun success(success: Boolean): Builder {
            this.success = success
            return this
        }

        fun value_(value_: Boolean): Builder {
            this.value_ = value_
            return this
        }

        // Combines the current flags with any unknown bytes gathered through addUnknownFields, as
        // newBuilder supplies them.
        override fun build(): GetAccessibilityMagnificationEnabledResponse {
            return GetAccessibilityMagnificationEnabledResponse(
                success = success,
                value_ = value_,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * This is the single codec for the type and is passed to the Message constructor; it
         * declares proto3 syntax and the type URL used when the message is packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GetAccessibilityMagnificationEnabledResponse> = object : ProtoAdapter<GetAccessibilityMagnificationEnabledResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            GetAccessibilityMagnificationEnabledResponse::class,
            "type.googleapis.com/com.stripe.proto.api.ipc.GetAccessibilityMagnificationEnabledResponse",
            Syntax.PROTO_3,
            null,
            "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
            override fun encodedSize(value: GetAccessibilityMagnificationEnabledResponse): Int {
                var size = value.unknownFields.size
                // The size must match what encode writes: a true flag adds one tag byte plus one
                // value byte, and false adds nothing. For example, success=true, value_=false and
                // no unknown bytes give 2 bytes.
                if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
                if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.value_)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetAccessibilityMagnificationEnabledResponse) {
                // Known fields go out in tag order, with the unknown bytes appended last.
                if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
                if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetAccessibilityMagnificationEnabledResponse) {
                // ReverseProtoWriter fills its buffer from the end, so the steps run backwards
                // (unknown bytes, then tag 2, then tag 1) to give the same byte order as the
                // forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
                if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
            }

            override fun decode(reader: ProtoReader): GetAccessibilityMagnificationEnabledResponse {
                var success: Boolean = false
                var value_: Boolean = false
                // forEachTag visits every field in the input and returns the bytes of the tags
                // handed to readUnknownField. If a tag repeats, its later value overwrites the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> success = ProtoAdapter.BOOL.decode(reader)
                        2 -> value_ = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetAccessibilityMagnificationEnabledResponse(
                    success = success,
                    value_ = value_,
                    unknownFields = unknownFields
                )
            }

            // Both flags are kept as they are, and only the unknown bytes are dropped.
            override fun redact(value: GetAccessibilityMagnificationEnabledResponse): GetAccessibilityMagnificationEnabledResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Kotlin helper that runs block on a new Builder and then builds the message.
         */
        inline fun build(block: Builder.() -> Unit): GetAccessibilityMagnificationEnabledResponse = GetAccessibilityMagnificationEnabledResponse.Builder().apply(block).build()
    }
}
