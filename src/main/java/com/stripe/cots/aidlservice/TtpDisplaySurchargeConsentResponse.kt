/*
 * Carries a consent result as a proto3 message using Wire: a boolean answer plus an optional error
 * code and error message. Instances are immutable, so changes go through copy() or through
 * newBuilder(), whose Builder carries the three fields and any unknown fields into a new instance.
 * The companion ADAPTER converts instances to protobuf bytes and back. Unrecognised tags are kept
 * in unknownFields, so they survive a decode and re-encode, and they count in equals and hashCode.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * accepted leaves out its default when encoded. errorCode and errorMessage are nullable and are
 * left out only when null, so a null string and an empty string stay distinct after decoding.
 */
class TtpDisplaySurchargeConsentResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    @JvmField
    val accepted: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    @JvmField
    val errorCode: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
    )
    @JvmField
    val errorMessage: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpDisplaySurchargeConsentResponse, TtpDisplaySurchargeConsentResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field, unknown bytes included, so calling build() on an unchanged builder gives
     * an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.accepted = accepted
        builder.errorCode = errorCode
        builder.errorMessage = errorMessage
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two messages with the same three values but
     * different unrecognised tags compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TtpDisplaySurchargeConsentResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (accepted != other.accepted) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    /**
     * The result is cached in Message's hashCode field, where 0 means not yet computed, so a hash
     * that works out to exactly 0 is recomputed on every call. A null string contributes 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + accepted.hashCode()
            result = result * 37 + (errorCode?.hashCode() ?: 0)
            result = result * 37 + (errorMessage?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * accepted always appears. Each string appears only when non-null and passes through sanitize,
     * e.g. accepted=true with no error prints TtpDisplaySurchargeConsentResponse{accepted=true}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """accepted=$accepted"""
        if (errorCode != null) result += """errorCode=${sanitize(errorCode)}"""
        if (errorMessage != null) result += """errorMessage=${sanitize(errorMessage)}"""
        return result.joinToString(prefix = "TtpDisplaySurchargeConsentResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        accepted: Boolean = this.accepted,
        errorCode: String? = this.errorCode,
        errorMessage: String? = this.errorMessage,
        unknownFields: ByteString = this.unknownFields,
    ): TtpDisplaySurchargeConsentResponse = TtpDisplaySurchargeConsentResponse(accepted, errorCode, errorMessage,
        unknownFields)

    /**
     * build() attaches whatever bytes were added through addUnknownFields, which is how
     * newBuilder() preserves them.
     */
    class Builder : Message.Builder<TtpDisplaySurchargeConsentResponse, Builder>() {
        @JvmField
        var accepted: Boolean = false

        @JvmField
        var errorCode: String? = null

        @JvmField
        var errorMessage: String? = null

        fun accepted(accepted: Boolean): Builder {
            this.accepted = accepted
            return this
        }

        fun errorCode(errorCode: String?): Builder {
            this.errorCode = errorCode
            return this
        }

        fun errorMessage(errorMessage: String?): Builder {
            this.errorMessage = errorMessage
            return this
        }

        override fun build(): TtpDisplaySurchargeConsentResponse = TtpDisplaySurchargeConsentResponse(
            accepted = accepted,
            errorCode = errorCode,
            errorMessage = errorMessage,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TtpDisplaySurchargeConsentResponse> = object :
                ProtoAdapter<TtpDisplaySurchargeConsentResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            TtpDisplaySurchargeConsentResponse::class, 
            "type.googleapis.com/com.stripe.cots.aidlservice.TtpDisplaySurchargeConsentResponse", 
            Syntax.PROTO_3, 
            null, 
            "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
        ) {
            override fun encodedSize(value: TtpDisplaySurchargeConsentResponse): Int {
                var size = value.unknownFields.size
                // false is the proto3 default and is not written, so only true costs bytes: a
                // one-byte tag plus a one-byte varint makes 2.
                if (value.accepted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.accepted)
                // No null check is needed here because Wire counts a null value as 0 bytes. An
                // empty string still costs 2 bytes: its tag plus a zero length.
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.errorCode)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.errorMessage)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: TtpDisplaySurchargeConsentResponse) {
                // The same skip rules as encodedSize must hold here, or a length prefix computed
                // from encodedSize would not match the bytes written. Unknown fields go last.
                if (value.accepted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.accepted)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errorCode)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.errorMessage)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: TtpDisplaySurchargeConsentResponse) {
                // ReverseProtoWriter fills from the end, so unknown fields come first and tags
                // descend. The result has the same byte layout as the forward encoder.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.errorMessage)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errorCode)
                if (value.accepted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.accepted)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): TtpDisplaySurchargeConsentResponse {
                var accepted: Boolean = false
                var errorCode: String? = null
                var errorMessage: String? = null
                // Absent tags keep the defaults above, so empty input decodes to accepted=false
                // with both strings null. A repeated tag keeps its last value, and other tags are
                // collected as unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> accepted = ProtoAdapter.BOOL.decode(reader)
                        2 -> errorCode = ProtoAdapter.STRING.decode(reader)
                        3 -> errorMessage = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TtpDisplaySurchargeConsentResponse(
                    accepted = accepted,
                    errorCode = errorCode,
                    errorMessage = errorMessage,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are dropped. No field is marked redacted, so both error strings
            // are kept.
            override fun redact(value: TtpDisplaySurchargeConsentResponse): TtpDisplaySurchargeConsentResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Applies the lambda to a fresh Builder, e.g. build { accepted = true } returns accepted
         * true with no error fields.
         */
        fun build(body: Builder.() -> Unit): TtpDisplaySurchargeConsentResponse {
            val builder = Builder()
            builder.body()
            return builder.build()
        }

        private const val serialVersionUID: Long = 0L
    }
}
