/*
 * Holds a protocol-buffer (proto3) message with eight optional fields, two 64-bit integers and six
 * strings, and the Wire adapter that converts it to and from bytes. Instances are immutable: the
 * adapter's decode, the Builder, copy and the companion build function all end in the primary
 * constructor. Any tags the decoder does not recognise are kept as raw bytes in unknownFields and
 * written back on encode, so a decode-then-encode round trip keeps data this class has no field
 * for. equals, hashCode and toString all cover the same eight fields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable and defaults to null, and null means the field is absent. Wire's
 * encodeWithTag writes nothing for a null value, so an unset field costs no bytes and decodes back
 * as null. The tag numbers in the annotations must match the ones used in ADAPTER below.
 */
class ListTransactionsFilter(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "terminalReader",
        schemaIndex = 0,
    )
    @JvmField
    val terminal_reader: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "terminalLocation",
        schemaIndex = 1,
    )
    @JvmField
    val terminal_location: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 2,
    )
    @JvmField
    val created: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
    )
    @JvmField
    val last4: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 4,
    )
    @JvmField
    val amount: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "xTerminalStandaloneNote",
        schemaIndex = 5,
    )
    @JvmField
    val x_terminal_standalone_note: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 6,
    )
    @JvmField
    val scope: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "merchantId",
        schemaIndex = 7,
    )
    @JvmField
    val merchant_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListTransactionsFilter, ListTransactionsFilter.Builder>(ADAPTER, unknownFields) {
    // Copies all eight fields and the unknown bytes into a fresh Builder, so calling build() on it
    // without changes gives an instance equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.terminal_reader = terminal_reader
        builder.terminal_location = terminal_location
        builder.created = created
        builder.last4 = last4
        builder.amount = amount
        builder.x_terminal_standalone_note = x_terminal_standalone_note
        builder.scope = scope
        builder.merchant_id = merchant_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // unknownFields counts toward equality. Two messages with identical fields are unequal if one
    // was decoded with extra unrecognised tags and the other was not.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListTransactionsFilter) return false
        if (unknownFields != other.unknownFields) return false
        if (terminal_reader != other.terminal_reader) return false
        if (terminal_location != other.terminal_location) return false
        if (created != other.created) return false
        if (last4 != other.last4) return false
        if (amount != other.amount) return false
        if (x_terminal_standalone_note != other.x_terminal_standalone_note) return false
        if (scope != other.scope) return false
        if (merchant_id != other.merchant_id) return false
        return true
    }

    // The result is cached in the inherited hashCode property, and 0 means "not yet computed". If
    // the mixed value happens to be 0, it is recomputed on every call, which is still correct.
    // Each step multiplies by 37 and adds the next field's hash, with 0 for null, so the field
    // order here fixes the result.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (terminal_reader?.hashCode() ?: 0)
            result = result * 37 + (terminal_location?.hashCode() ?: 0)
            result = result * 37 + (created?.hashCode() ?: 0)
            result = result * 37 + (last4?.hashCode() ?: 0)
            result = result * 37 + (amount?.hashCode() ?: 0)
            result = result * 37 + (x_terminal_standalone_note?.hashCode() ?: 0)
            result = result * 37 + (scope?.hashCode() ?: 0)
            result = result * 37 + (merchant_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in tag order, and passes strings through sanitize. For
    // example, created=5 and amount=7 with everything else null gives
    // ListTransactionsFilter{created=5, amount=7}. An empty message prints as
    // ListTransactionsFilter{}.
    override fun toString(): String =
        buildList {
            if (terminal_reader != null) add("terminal_reader=${sanitize(terminal_reader)}")
            if (terminal_location != null) add("terminal_location=${sanitize(terminal_location)}")
            if (created != null) add("created=$created")
            if (last4 != null) add("last4=${sanitize(last4)}")
            if (amount != null) add("amount=$amount")
            if (x_terminal_standalone_note != null) add("x_terminal_standalone_note=${sanitize(
                    x_terminal_standalone_note
                )}")
            if (scope != null) add("scope=${sanitize(scope)}")
            if (merchant_id != null) add("merchant_id=${sanitize(merchant_id)}")
        }.joinToString(prefix = "ListTransactionsFilter{", separator = ", ", postfix = "}")

    // Each parameter defaults to this instance's current value, so only the named arguments
    // change. Passing null explicitly clears that field. unknownFields is carried over unless it
    // is overridden.
    fun copy(
        terminal_reader: String? = this.terminal_reader,
        terminal_location: String? = this.terminal_location,
        created: Long? = this.created,
        last4: String? = this.last4,
        amount: Long? = this.amount,
        x_terminal_standalone_note: String? = this.x_terminal_standalone_note,
        scope: String? = this.scope,
        merchant_id: String? = this.merchant_id,
        unknownFields: ByteString = this.unknownFields,
    ): ListTransactionsFilter = ListTransactionsFilter(
        terminal_reader = terminal_reader,
        terminal_location = terminal_location,
        created = created,
        last4 = last4,
        amount = amount,
        x_terminal_standalone_note = x_terminal_standalone_note,
        scope = scope,
        merchant_id = merchant_id,
        unknownFields = unknownFields,
    )

    // Mutable counterpart of the message. Its public fields can be assigned directly or through
    // the chained setters, and nothing is checked until build().
    class Builder : Message.Builder<ListTransactionsFilter, Builder>() {
        @JvmField
        var terminal_reader: String? = null

        @JvmField
        var terminal_location: String? = null

        @JvmField
        var created: Long? = null

        @JvmField
        var last4: String? = null

        @JvmField
        var amount: Long? = null

        @JvmField
        var x_terminal_standalone_note: String? = null

        @JvmField
        var scope: String? = null

        @JvmField
        var merchant_id: String? = null

        // Each setter assigns its value and returns this, so calls chain, for example
        // Builder().created(5).amount(7).build(). Passing null clears the field.
        fun terminal_reader(terminal_reader: String?): Builder {
            this.terminal_reader = terminal_reader
            return this
        }

        fun terminal_location(terminal_location: String?): Builder {
            this.terminal_location = terminal_location
            return this
        }

        fun created(created: Long?): Builder {
            this.created = created
            return this
        }

        fun last4(last4: String?): Builder {
            this.last4 = last4
            return this
        }

        fun amount(amount: Long?): Builder {
            this.amount = amount
            return this
        }

        fun x_terminal_standalone_note(x_terminal_standalone_note: String?): Builder {
            this.x_terminal_standalone_note = x_terminal_standalone_note
            return this
        }

        fun scope(scope: String?): Builder {
            this.scope = scope
            return this
        }

        fun merchant_id(merchant_id: String?): Builder {
            this.merchant_id = merchant_id
            return this
        }

        // buildUnknownFields() returns whatever bytes were added through addUnknownFields, such as
        // the ones newBuilder copies over, so they survive a rebuild.
        override fun build(): ListTransactionsFilter =
            ListTransactionsFilter(
                terminal_reader = terminal_reader,
                terminal_location = terminal_location,
                created = created,
                last4 = last4,
                amount = amount,
                x_terminal_standalone_note = x_terminal_standalone_note,
                scope = scope,
                merchant_id = merchant_id,
                unknownFields = buildUnknownFields()
            )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the wire type for a message field: when this message is nested
         * inside another, its bytes are written with a length prefix. The type URL string
         * identifies the message when it is packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ListTransactionsFilter> = object : ProtoAdapter<ListTransactionsFilter>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListTransactionsFilter::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.ListTransactionsFilter", 
            Syntax.PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
            // Must agree exactly with encode, because the writer uses this number for length
            // prefixes. Null fields add 0, and the unknown bytes are counted at their raw length.
            override fun encodedSize(value: ListTransactionsFilter): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.terminal_reader)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.terminal_location)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.created)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.last4)
                size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.amount)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.x_terminal_standalone_note)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.scope)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.merchant_id)
                return size
            }

            // Writes known fields in ascending tag order, then appends the unknown bytes unchanged
            // at the end.
            override fun encode(writer: ProtoWriter, value: ListTransactionsFilter) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.terminal_reader)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.terminal_location)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.created)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.last4)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.amount)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.x_terminal_standalone_note)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.scope)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.merchant_id)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from back to front. Issuing the calls in the
            // opposite order, unknown bytes first and then tag 8 down to tag 1, yields the same
            // byte sequence as the forward encode. Adding a field means placing it in mirrored
            // positions in both methods.
            override fun encode(writer: ReverseProtoWriter, value: ListTransactionsFilter) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.merchant_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.scope)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.x_terminal_standalone_note)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.amount)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.last4)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.created)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.terminal_location)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.terminal_reader)
            }

            // Every field starts as null and stays null if its tag never appears. If a tag occurs
            // more than once, each occurrence overwrites the last, so the final value wins.
            override fun decode(reader: ProtoReader): ListTransactionsFilter {
                var terminal_reader: String? = null
                var terminal_location: String? = null
                var created: Long? = null
                var last4: String? = null
                var amount: Long? = null
                var x_terminal_standalone_note: String? = null
                var scope: String? = null
                var merchant_id: String? = null
                // forEachTag runs the lambda once per field in the input. It returns the bytes
                // gathered by readUnknownField for tags other than 1 through 8, and those bytes
                // become the new instance's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> terminal_reader = ProtoAdapter.STRING.decode(reader)
                        2 -> terminal_location = ProtoAdapter.STRING.decode(reader)
                        3 -> created = ProtoAdapter.INT64.decode(reader)
                        4 -> last4 = ProtoAdapter.STRING.decode(reader)
                        5 -> amount = ProtoAdapter.INT64.decode(reader)
                        6 -> x_terminal_standalone_note = ProtoAdapter.STRING.decode(reader)
                        7 -> scope = ProtoAdapter.STRING.decode(reader)
                        8 -> merchant_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListTransactionsFilter(
                    terminal_reader = terminal_reader,
                    terminal_location = terminal_location,
                    created = created,
                    last4 = last4,
                    amount = amount,
                    x_terminal_standalone_note = x_terminal_standalone_note,
                    scope = scope,
                    merchant_id = merchant_id,
                    unknownFields = unknownFields
                )
            }

            // No field is marked as redacted, so redaction keeps all eight values and only drops
            // the unknown bytes.
            override fun redact(value: ListTransactionsFilter): ListTransactionsFilter = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Lets callers configure a Builder in a lambda, as in ListTransactionsFilter.build {
         * created = 5 }. Any field the lambda does not set stays null.
         */
        fun build(body: Builder.() -> Unit): ListTransactionsFilter = Builder().apply(body).build()
    }
}
