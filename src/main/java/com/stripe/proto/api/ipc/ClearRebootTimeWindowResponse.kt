/*
 * Holds the single boolean result of clearing the reboot time window and converts it to and from
 * proto3 wire format while keeping any unrecognised fields. Builder, copy and newBuilder move the
 * success flag and the unknown bytes between instances, and the companion ADAPTER sizes, encodes,
 * decodes and redacts them. The flag follows proto3 identity rules: false is the default and is
 * never written, so an encoded false and an absent field decode the same way.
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
 * Response containing the result of clearing the reboot time window.
 */
class ClearRebootTimeWindowResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    @JvmField
    val success: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClearRebootTimeWindowResponse, ClearRebootTimeWindowResponse.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.success = success
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared too, so two responses with equal success but different
     * unrecognised fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClearRebootTimeWindowResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (success != other.success) return false
        return true
    }

    /**
     * After the first call, the result is cached in the base class's hashCode field, but a
     * computed value of 0 is never cached and is recomputed each time. For success = true, the
     * last step adds Boolean's hash 1231 to 37 times the unknown field hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + success.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Unknown field bytes are left out of the text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "success=$success"
        return result.joinToString(prefix = "ClearRebootTimeWindowResponse{", separator = ", ", postfix = "}")
    }

    fun copy(success: Boolean = this.success, unknownFields: ByteString = this.unknownFields):
        ClearRebootTimeWindowResponse = ClearRebootTimeWindowResponse(success, unknownFields)

    /**
     * Starts from false, so a builder that never sets success builds the same message as the
     * default constructor.
     */
    class Builder : Message.Builder<ClearRebootTimeWindowResponse, Builder>() {
        @JvmField
        var success: Boolean = false

        fun success(success: Boolean): Builder {
            this.success = success
            return this
        }

        override fun build(): ClearRebootTimeWindowResponse =
            ClearRebootTimeWindowResponse(success, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ClearRebootTimeWindowResponse> = object : ProtoAdapter<ClearRebootTimeWindowResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            ClearRebootTimeWindowResponse::class,
            "type.googleapis.com/com.stripe.proto.api.ipc.ClearRebootTimeWindowResponse",
            Syntax.PROTO_3,
            null,
            "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
            // Only a true flag adds bytes: tag 1 with varint wire type fits in one byte and the
            // value in one more. A true response with no unknown fields therefore sizes to 2, and
            // a false one to 0.
            override fun encodedSize(value: ClearRebootTimeWindowResponse): Int {
                var size = value.unknownFields.size
                if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
                return size
            }

            // Forward order puts field 1 before the unknown bytes, and these writes must produce
            // exactly the size computed above.
            override fun encode(writer: ProtoWriter, value: ClearRebootTimeWindowResponse) {
                if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so writing the unknown bytes first
            // and the flag second yields the same byte order as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: ClearRebootTimeWindowResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
            }

            override fun decode(reader: ProtoReader): ClearRebootTimeWindowResponse {
                val tag = reader.beginMessage()
                // Stays false when tag 1 is absent, matching the proto3 default that the encoder
                // omits.
                var success: Boolean = false
                while (true) {
                    when (val fieldTag = reader.nextTag()) {
                        -1 -> break
                        // If tag 1 appears more than once, each read overwrites the previous one,
                        // so the final occurrence wins.
                        1 -> success = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(fieldTag)
                    }
                }
                return ClearRebootTimeWindowResponse(
                    success = success,
                    unknownFields = reader.endMessageAndGetUnknownFields(tag)
                )
            }

            // Only the unknown bytes are dropped; success is kept because its field is not marked
            // for redaction.
            override fun redact(value: ClearRebootTimeWindowResponse): ClearRebootTimeWindowResponse =
                value.copy(
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Builds an instance by applying [body] to a fresh builder.
         */
        fun build(body: Builder.() -> Unit): ClearRebootTimeWindowResponse {
            val builder = Builder()
            body.invoke(builder)
            return builder.build()
        }
    }
}
