/*
 * Carries a payment method type string, an opaque byte payload and a restartable flag as a proto3
 * message using Wire. All three fields use proto3 default omission: an empty string, empty
 * ByteString or false is never written and decodes back to the same default. A message holding
 * only defaults and no unknown fields therefore encodes to zero bytes. copy() and newBuilder()
 * with its Builder produce changed instances. The companion ADAPTER encodes and decodes, keeping
 * unrecognised tags in unknownFields so they survive a round trip and count in equals and
 * hashCode.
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
 * Confirmation of a non card-based payment method, carrying its type and collected data.
 */
class TtpHandleNonCardPaymentMethodConfirmationRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    @JvmField
    val paymentMethodType: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    @JvmField
    val paymentMethodData: ByteString = ByteString.EMPTY,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    @JvmField
    val transactionIsRestartable: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpHandleNonCardPaymentMethodConfirmationRequest, TtpHandleNonCardPaymentMethodConfirmationRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all three fields and the unknown bytes. The payload ByteString is shared by
     * reference, and since ByteString is immutable, neither instance can alter it for the other.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.paymentMethodType = paymentMethodType
        builder.paymentMethodData = paymentMethodData
        builder.transactionIsRestartable = transactionIsRestartable
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * paymentMethodData is compared by content through ByteString.equals. Unknown fields count
     * too, so two requests differing only in an unrecognised tag are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TtpHandleNonCardPaymentMethodConfirmationRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (paymentMethodType != other.paymentMethodType) return false
        if (paymentMethodData != other.paymentMethodData) return false
        if (transactionIsRestartable != other.transactionIsRestartable) return false
        return true
    }

    /**
     * Cached in Message's hashCode field, with 0 as the not-computed marker. No field is nullable,
     * so each is hashed directly and combined with the multiplier 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + paymentMethodType.hashCode()
            result = result * 37 + paymentMethodData.hashCode()
            result = result * 37 + transactionIsRestartable.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Every field is printed even at its default, unlike the encoder, which skips defaults. The
     * type passes through sanitize, while the payload uses ByteString's own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """paymentMethodType=${sanitize(paymentMethodType)}"""
        result += """paymentMethodData=$paymentMethodData"""
        result += """transactionIsRestartable=$transactionIsRestartable"""
        return result.joinToString(prefix = "TtpHandleNonCardPaymentMethodConfirmationRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(transactionIsRestartable = true)
     * changes only the flag and keeps the type, the payload and the unknown fields.
     */
    fun copy(
        paymentMethodType: String = this.paymentMethodType,
        paymentMethodData: ByteString = this.paymentMethodData,
        transactionIsRestartable: Boolean = this.transactionIsRestartable,
        unknownFields: ByteString = this.unknownFields,
    ): TtpHandleNonCardPaymentMethodConfirmationRequest = TtpHandleNonCardPaymentMethodConfirmationRequest(paymentMethodType, paymentMethodData,
        transactionIsRestartable, unknownFields)

    /**
     * Starts at the proto3 defaults, so any field a caller never sets encodes to nothing. The
     * setters return the builder for chaining.
     */
    class Builder : Message.Builder<TtpHandleNonCardPaymentMethodConfirmationRequest, Builder>() {
        @JvmField
        var paymentMethodType: String = ""

        @JvmField
        var paymentMethodData: ByteString = ByteString.EMPTY

        @JvmField
        var transactionIsRestartable: Boolean = false

        fun paymentMethodType(paymentMethodType: String): Builder {
            this.paymentMethodType = paymentMethodType
            return this
        }

        fun paymentMethodData(paymentMethodData: ByteString): Builder {
            this.paymentMethodData = paymentMethodData
            return this
        }

        fun transactionIsRestartable(transactionIsRestartable: Boolean): Builder {
            this.transactionIsRestartable = transactionIsRestartable
            return this
        }

        override fun build(): TtpHandleNonCardPaymentMethodConfirmationRequest = TtpHandleNonCardPaymentMethodConfirmationRequest(
            paymentMethodType = paymentMethodType,
            paymentMethodData = paymentMethodData,
            transactionIsRestartable = transactionIsRestartable,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TtpHandleNonCardPaymentMethodConfirmationRequest> = object :
                ProtoAdapter<TtpHandleNonCardPaymentMethodConfirmationRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            TtpHandleNonCardPaymentMethodConfirmationRequest::class, 
            "type.googleapis.com/com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationRequest", 
            Syntax.PROTO_3, 
            null, 
            "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
        ) {
            override fun encodedSize(value: TtpHandleNonCardPaymentMethodConfirmationRequest): Int {
                var size = value.unknownFields.size
                // Defaults are skipped as proto3 requires. Worked example: type "ab" costs 1 tag
                // byte + 1 length byte + 2 = 4, a 3-byte payload costs 1 + 1 + 3 = 5, and true
                // costs 2. That gives 11 plus the unknown fields.
                if (value.paymentMethodType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.paymentMethodType)
                if (value.paymentMethodData != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.paymentMethodData)
                if (value.transactionIsRestartable != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.transactionIsRestartable)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: TtpHandleNonCardPaymentMethodConfirmationRequest) {
                // Must apply exactly the same default checks as encodedSize. If one wrote a field
                // the other skipped, a length prefix computed for this message would not match its
                // bytes.
                if (value.paymentMethodType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.paymentMethodType)
                if (value.paymentMethodData != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.paymentMethodData)
                if (value.transactionIsRestartable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.transactionIsRestartable)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: TtpHandleNonCardPaymentMethodConfirmationRequest) {
                // Unknown fields go in first and tags descend 3, 2, 1 because this writer fills
                // from the end. The finished buffer then reads in ascending tag order, like the
                // forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.transactionIsRestartable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.transactionIsRestartable)
                if (value.paymentMethodData != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.paymentMethodData)
                if (value.paymentMethodType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.paymentMethodType)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): TtpHandleNonCardPaymentMethodConfirmationRequest {
                var paymentMethodType: String = ""
                var paymentMethodData: ByteString = ByteString.EMPTY
                var transactionIsRestartable: Boolean = false
                // Absent tags keep the defaults above, so an explicitly sent empty string or empty
                // payload decodes the same as a missing field. A repeated tag overwrites the
                // earlier value, and any other tag is kept as unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> paymentMethodType = ProtoAdapter.STRING.decode(reader)
                        2 -> paymentMethodData = ProtoAdapter.BYTES.decode(reader)
                        3 -> transactionIsRestartable = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TtpHandleNonCardPaymentMethodConfirmationRequest(
                    paymentMethodType = paymentMethodType,
                    paymentMethodData = paymentMethodData,
                    transactionIsRestartable = transactionIsRestartable,
                    unknownFields = unknownFields
                )
            }

            // Clears only unknown fields. The type, payload and flag are returned unchanged
            // because none of them is marked redacted.
            override fun redact(value: TtpHandleNonCardPaymentMethodConfirmationRequest): TtpHandleNonCardPaymentMethodConfirmationRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Applies the lambda to a fresh Builder and builds it, e.g. build {
         * transactionIsRestartable = true } leaves the type empty and the payload empty.
         */
        fun build(body: Builder.() -> Unit): TtpHandleNonCardPaymentMethodConfirmationRequest {
            val builder = Builder()
            builder.body()
            return builder.build()
        }

        private const val serialVersionUID: Long = 0L
    }
}
