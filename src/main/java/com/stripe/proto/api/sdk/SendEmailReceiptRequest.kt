/*
 * Holds a request to email a receipt for a payment intent: an id string, a list of recipient
 * addresses marked redacted, and a boolean flag, stored as a proto3 message with the Wire runtime.
 * The constructor stores an immutable copy of the list. The Builder keeps mutable values, and
 * build() makes a new instance with the unknown fields it has gathered. The companion ADAPTER
 * computes sizes, encodes forward and in reverse, decodes, and redacts. Fields at their default
 * values are left off the wire, so decoding restores those defaults when their tags are absent,
 * and unrecognised tags survive as raw unknown-field bytes.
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
import okio.ByteString

public class SendEmailReceiptRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "paymentIntentId",
        schemaIndex = 0,
    )
    @JvmField
    public val payment_intent_id: String = "",
    email_to: List<String> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "populateReceiptEmail",
        schemaIndex = 2,
    )
    @JvmField
    public val populate_receipt_email: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendEmailReceiptRequest, SendEmailReceiptRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Marked redacted, so toString prints only a mask for this list and ADAPTER.redact empties it;
     * the constructor argument passes through immutableCopyOf, so the stored list is separate from
     * the one the caller passed in.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "emailTo",
        schemaIndex = 1,
        redacted = true,
    )
    @JvmField
    public val email_to: List<String> = immutableCopyOf("email_to", email_to)

    /**
     * The list reference is shared with the builder without copying, because the stored list is
     * already immutable and build() copies again.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.payment_intent_id = payment_intent_id
        builder.email_to = email_to
        builder.populate_receipt_email = populate_receipt_email
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields count toward equality, so two messages with the same known values but
     * different preserved bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendEmailReceiptRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (payment_intent_id != other.payment_intent_id) return false
        if (email_to != other.email_to) return false
        if (populate_receipt_email != other.populate_receipt_email) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field with 0 meaning not yet computed, so a
     * hash that works out to exactly 0 is recomputed on every call; each step multiplies the
     * running value by 37 before adding the next field's hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + payment_intent_id.hashCode()
            result = result * 37 + email_to.hashCode()
            result = result * 37 + populate_receipt_email.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildList<String> {
        add("payment_intent_id=${sanitize(payment_intent_id)}")
        // An empty list is left out of the text entirely, while a non-empty one shows only a mask
        // and never its addresses.
        if (!email_to.isEmpty()) add("email_to=██")
        add("populate_receipt_email=$populate_receipt_email")
    }.joinToString(", ", "SendEmailReceiptRequest{", "}")

    /**
     * Goes through the primary constructor, so a replacement list is copied into an immutable list
     * like any other.
     */
    public fun copy(
        payment_intent_id: String = this.payment_intent_id,
        email_to: List<String> = this.email_to,
        populate_receipt_email: Boolean = this.populate_receipt_email,
        unknownFields: ByteString = this.unknownFields,
    ): SendEmailReceiptRequest = SendEmailReceiptRequest(payment_intent_id, email_to,
        populate_receipt_email, unknownFields)

    public class Builder : Message.Builder<SendEmailReceiptRequest, Builder>() {
        @JvmField
        public var payment_intent_id: String = ""

        @JvmField
        public var email_to: List<String> = emptyList()

        @JvmField
        public var populate_receipt_email: Boolean = false

        public fun payment_intent_id(payment_intent_id: String): Builder {
            this.payment_intent_id = payment_intent_id
            return this
        }

        // Null elements, which only Java callers can supply, are rejected here when the list is
        // set rather than later when it is encoded.
        public fun email_to(email_to: List<String>): Builder {
            checkElementsNotNull(email_to)
            this.email_to = email_to
            return this
        }

        public fun populate_receipt_email(populate_receipt_email: Boolean): Builder {
            this.populate_receipt_email = populate_receipt_email
            return this
        }

        // buildUnknownFields() hands any bytes added through addUnknownFields to the new message.
        public override fun build(): SendEmailReceiptRequest = SendEmailReceiptRequest(
            payment_intent_id = payment_intent_id,
            email_to = email_to,
            populate_receipt_email = populate_receipt_email,
            unknownFields = buildUnknownFields(),
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SendEmailReceiptRequest> = object : ProtoAdapter<SendEmailReceiptRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            SendEmailReceiptRequest::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.SendEmailReceiptRequest", 
            Syntax.PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
            public override fun encodedSize(value: SendEmailReceiptRequest): Int {
                var size = value.unknownFields.size
                // Under proto3 implicit presence an empty id is not written, and this check must
                // match the one in both encode methods or the length prefix would not match the
                // bytes written.
                if (value.payment_intent_id != "") size += STRING.encodedSizeWithTag(1, value.payment_intent_id)
                // Repeated strings are tagged one element at a time, so an empty list adds
                // nothing; for example two addresses add two tag-and-length records.
                size += STRING.asRepeated().encodedSizeWithTag(2, value.email_to)
                if (value.populate_receipt_email != false) size += BOOL.encodedSizeWithTag(3, value.populate_receipt_email)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: SendEmailReceiptRequest) {
                if (value.payment_intent_id != "") STRING.encodeWithTag(writer, 1, value.payment_intent_id)
                STRING.asRepeated().encodeWithTag(writer, 2, value.email_to)
                if (value.populate_receipt_email != false) BOOL.encodeWithTag(writer, 3, 
                    value.populate_receipt_email)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end backwards, so fields are emitted in
            // descending tag order with unknown fields first, which gives the same byte order as
            // the forward encode.
            public override fun encode(writer: ReverseProtoWriter, value: SendEmailReceiptRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.populate_receipt_email != false) BOOL.encodeWithTag(writer, 3, 
                    value.populate_receipt_email)
                STRING.asRepeated().encodeWithTag(writer, 2, value.email_to)
                if (value.payment_intent_id != "") STRING.encodeWithTag(writer, 1, value.payment_intent_id)
            }

            // A repeated tag 2 appends one address per occurrence, while repeats of tags 1 or 3
            // overwrite earlier values so the last one wins; tags that never appear leave the
            // defaults set here.
            public override fun decode(reader: ProtoReader): SendEmailReceiptRequest {
                var payment_intent_id: String = ""
                val email_to: MutableList<String> = mutableListOf()
                var populate_receipt_email: Boolean = false
                val token = reader.beginMessage()
                var tag = reader.nextTag()
                while(tag != -1) {
                    when (tag) {
                        1 -> payment_intent_id = STRING.decode(reader)
                        2 -> email_to.add(STRING.decode(reader))
                        3 -> populate_receipt_email = BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                    tag = reader.nextTag()
                }
                return SendEmailReceiptRequest(
                    payment_intent_id = payment_intent_id,
                    email_to = email_to,
                    populate_receipt_email = populate_receipt_email,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // Only the addresses and unknown bytes are cleared; the id and flag are kept as they
            // are.
            public override fun redact(value: SendEmailReceiptRequest): SendEmailReceiptRequest = value.copy(
                email_to = emptyList(),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Runs the lambda on a fresh Builder and then builds it, e.g. build {
         * payment_intent_id("x") } gives a message whose other fields hold their defaults.
         */
        public inline fun build(body: Builder.() -> Unit): SendEmailReceiptRequest = Builder().apply(body).build()
    }
}
