/*
 * Holds the outcome of sending an email receipt for a payment intent as an immutable proto3
 * message: the intent id, the recipient list, a sent flag and an optional error. Instances come
 * from the constructor, the Builder or copy, and all three end in the primary constructor, where
 * the recipient list is copied. The companion ADAPTER turns instances into wire bytes under tags 1
 * to 4, leaving out proto3 defaults, and reads them back. Tags it does not recognize are kept as
 * unknownFields and written again on encode, so they survive a round trip. Because the recipient
 * list is marked redacted, toString masks it and redact empties it.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import com.stripe.proto.model.sdk.Error
import okio.ByteString

class SendEmailReceiptResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "paymentIntentId",
        schemaIndex = 0
    )
    @JvmField
    val payment_intent_id: String = "",
    email_to: List<String> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    @JvmField
    val sent: Boolean = false,
    @field:WireField(
        tag = 4,
        adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    @JvmField
    val error: Error? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendEmailReceiptResponse, SendEmailReceiptResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Declared in the body rather than the constructor so the caller's list goes through
     * immutableCopyOf, and later changes to that list do not reach this message.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "emailTo",
        redacted = true,
        schemaIndex = 1
    )
    @JvmField
    val email_to: List<String> = immutableCopyOf("email_to", email_to)

    /**
     * The builder receives the same read-only recipient list and the raw unknown bytes, so a
     * rebuilt message keeps every field, including ones this class cannot read.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.payment_intent_id = payment_intent_id
        builder.email_to = email_to
        builder.sent = sent
        builder.error = error
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields are compared too, so two messages with the same known values but different
     * unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendEmailReceiptResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (payment_intent_id != other.payment_intent_id) return false
        if (email_to != other.email_to) return false
        if (sent != other.sent) return false
        if (error != other.error) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
     * message whose hash really is 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + payment_intent_id.hashCode()
            result = result * 37 + email_to.hashCode()
            result = result * 37 + sent.hashCode()
            result = result * 37 + (error?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Recipient addresses never appear here, only a mask when the list is non-empty; error is left
     * out when null, while sent is always shown, for example
     * SendEmailReceiptResponse{payment_intent_id=pi_1, email_to=██, sent=true}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """payment_intent_id=${sanitize(payment_intent_id)}"""
        if (email_to.isNotEmpty()) result += """email_to=██"""
        result += """sent=$sent"""
        if (error != null) result += """error=$error"""
        return result.joinToString(prefix = "SendEmailReceiptResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Goes through the constructor, so the recipient list is copied again and unknown fields are
     * carried over unless replaced.
     */
    fun copy(
        payment_intent_id: String = this.payment_intent_id,
        email_to: List<String> = this.email_to,
        sent: Boolean = this.sent,
        error: Error? = this.error,
        unknownFields: ByteString = this.unknownFields,
    ): SendEmailReceiptResponse = SendEmailReceiptResponse(payment_intent_id, email_to, sent,
            error, unknownFields)

    class Builder : Message.Builder<SendEmailReceiptResponse, Builder>() {
        @JvmField
        var payment_intent_id: String = ""

        @JvmField
        var email_to: List<String> = emptyList()

        @JvmField
        var sent: Boolean = false

        @JvmField
        var error: Error? = null

        fun payment_intent_id(payment_intent_id: String): Builder = apply {
            this.payment_intent_id = payment_intent_id
        }

        // checkElementsNotNull rejects null entries, which Java callers can pass, here rather than
        // later at build time.
        fun email_to(email_to: List<String>): Builder = apply {
            checkElementsNotNull(email_to)
            this.email_to = email_to
        }

        fun sent(sent: Boolean): Builder = apply {
            this.sent = sent
        }

        fun error(error: Error?): Builder = apply {
            this.error = error
        }

        // buildUnknownFields supplies whatever was added through addUnknownFields, for example by
        // newBuilder.
        override fun build(): SendEmailReceiptResponse = SendEmailReceiptResponse(payment_intent_id,
                email_to, sent, error, buildUnknownFields())
    }

    companion object {
        /**
         * encodedSize and both encode methods must skip exactly the same default values, or the
         * length that encodedSize predicts will not match the bytes actually written.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SendEmailReceiptResponse> = object :
                ProtoAdapter<SendEmailReceiptResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            SendEmailReceiptResponse::class,
            "type.googleapis.com/com.stripe.proto.api.sdk.SendEmailReceiptResponse",
            Syntax.PROTO_3,
            null,
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
            // Example: payment_intent_id "pi_1" costs 1 tag byte, 1 length byte and 4 data bytes,
            // so 6; sent true adds 2; with no recipients, no error and no unknown fields the total
            // is 8.
            override fun encodedSize(value: SendEmailReceiptResponse): Int {
                var size = value.unknownFields.size
                if (value.payment_intent_id != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_intent_id)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.email_to)
                if (value.sent != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.sent)
                if (value.error != null) size += Error.ADAPTER.encodedSizeWithTag(4, value.error)
                return size
            }

            // Fields are written in ascending tag order, with the unknown bytes appended last; an
            // empty recipient list writes nothing.
            override fun encode(writer: ProtoWriter, value: SendEmailReceiptResponse) {
                if (value.payment_intent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.payment_intent_id)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.email_to)
                if (value.sent != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.sent)
                if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 4, value.error)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite
            // order to the forward encode and the final byte order is the same.
            override fun encode(writer: ReverseProtoWriter, value: SendEmailReceiptResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 4, value.error)
                if (value.sent != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.sent)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.email_to)
                if (value.payment_intent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.payment_intent_id)
            }

            // Each field starts at its proto3 default, so an absent tag decodes as "", an empty
            // list, false or null.
            override fun decode(reader: ProtoReader): SendEmailReceiptResponse {
                var payment_intent_id: String = ""
                val email_to = mutableListOf<String>()
                var sent: Boolean = false
                var error: Error? = null
                // Each tag 2 entry adds one recipient, while a repeated tag 1, 3 or 4 overwrites
                // the earlier value, so the last one wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> payment_intent_id = ProtoAdapter.STRING.decode(reader)
                        2 -> email_to.add(ProtoAdapter.STRING.decode(reader))
                        3 -> sent = ProtoAdapter.BOOL.decode(reader)
                        4 -> error = Error.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SendEmailReceiptResponse(
                    payment_intent_id = payment_intent_id,
                    email_to = email_to,
                    sent = sent,
                    error = error,
                    unknownFields = unknownFields
                )
            }

            // Drops the recipient addresses and unknown fields; the error is redacted in turn.
            override fun redact(value: SendEmailReceiptResponse): SendEmailReceiptResponse =
                    value.copy(
                email_to = emptyList(),
                error = value.error?.let(Error.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Kotlin shortcut that runs block on a fresh Builder and then builds it, for example build
         * { sent = true }.
         */
        inline fun build(block: Builder.() -> Unit): SendEmailReceiptResponse = Builder().apply(block).build()
    }
}
