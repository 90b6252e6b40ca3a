/*
 * Defines an immutable Protocol Buffers (proto3) message that holds two strings, the description
 * under tag 1 and the name under tag 2. It also keeps the bytes of any tags it does not recognize.
 * Instances are created directly, through copy, or through the mutable Builder, whose build call
 * packs the unknown fields it collected into a ByteString. The companion ADAPTER turns instances
 * into wire bytes and back, and decode keeps unrecognized tags so that re-encoding a decoded
 * message writes them out again. An empty string is the proto3 default, so the adapter leaves such
 * a field off the wire, and decoding a missing field gives "" again.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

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
import okio.ByteString.Companion.EMPTY

/**
 * Localized name and description of a payment method.
 */
class LocalizedMessages(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "paymentMethodDescription",
        schemaIndex = 0
    )
    val payment_method_description: String = "",

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "paymentMethodName",
        schemaIndex = 1
    )
    val payment_method_name: String = "",
    unknownFields: ByteString = EMPTY
) : Message<LocalizedMessages, LocalizedMessages.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both strings and the unknown-field bytes into a fresh Builder, so building it
     * unchanged gives an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.payment_method_description = payment_method_description
        builder.payment_method_name = payment_method_name
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages are equal only if their unknown-field bytes also match, so a decoded message
     * carrying an extra tag is not equal to one built from the same two strings.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LocalizedMessages) return false
        if (unknownFields != other.unknownFields) return false
        if (payment_method_description != other.payment_method_description) return false
        if (payment_method_name != other.payment_method_name) return false
        return true
    }

    /**
     * The hash is cached in the base class field, where zero means not yet computed, so a hash
     * that really comes out as zero is recomputed on every call. It starts from the unknown
     * fields, then mixes in each string, multiplying by 37 at each step.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + payment_method_description.hashCode()
            result = result * 37 + payment_method_name.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Unknown fields are left out of the text, and each string passes through sanitize before it
     * is embedded.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """payment_method_description=${sanitize(payment_method_description)}"""
        result += """payment_method_name=${sanitize(payment_method_name)}"""
        return result.joinToString(prefix = "LocalizedMessages{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument not passed keeps its current value, and that includes the unknown fields.
     */
    fun copy(
        payment_method_description: String = this.payment_method_description,
        payment_method_name: String = this.payment_method_name,
        unknownFields: ByteString = this.unknownFields
    ): LocalizedMessages = LocalizedMessages(
        payment_method_description,
        payment_method_name,
        unknownFields
    )

    /**
     * Mutable counterpart used by newBuilder and by the companion build helper; both setters
     * return the same Builder so calls can be chained.
     */
    class Builder : Message.Builder<LocalizedMessages, Builder>() {
        @JvmField
        var payment_method_description: String = ""

        @JvmField
        var payment_method_name: String = ""

        fun payment_method_description(payment_method_description: String): Builder {
            this.payment_method_description = payment_method_description
            return this
        }

        fun payment_method_name(payment_method_name: String): Builder {
            this.payment_method_name = payment_method_name
            return this
        }

        // Each call creates a new message from the current field values, and the Builder stays
        // usable afterwards.
        override fun build(): LocalizedMessages = LocalizedMessages(
            payment_method_description,
            payment_method_name,
            buildUnknownFields()
        )
    }

    companion object {
        /**
         * Shared encoder and decoder for this type, registered as length-delimited under its type
         * URL and source proto path.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<LocalizedMessages> =
            object : ProtoAdapter<LocalizedMessages>(
                FieldEncoding.LENGTH_DELIMITED,
                LocalizedMessages::class,
                "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.LocalizedMessages",
                Syntax.PROTO_3,
                null,
                "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
            ) {
                // Adds the raw unknown bytes to the size of each non-empty string with its key and
                // length prefix. For example, a name of "Card" alone costs 1 key byte, 1 length
                // byte and 4 bytes, which is 6.
                override fun encodedSize(value: LocalizedMessages): Int {
                    var size = value.unknownFields.size
                    if (value.payment_method_description != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(
                            1,
                            value.payment_method_description
                        )
                    if (value.payment_method_name != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_method_name)
                    return size
                }

                // Writes the fields in tag order and appends the unknown bytes last, so a message
                // that is decoded and then encoded keeps the foreign tags after the known ones.
                override fun encode(writer: ProtoWriter, value: LocalizedMessages) {
                    if (value.payment_method_description != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        1,
                        value.payment_method_description
                    )
                    if (value.payment_method_name != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        2,
                        value.payment_method_name
                    )
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse writer: fields are written last to first.
                override fun encode(
                    writer: ReverseProtoWriter,
                    value: LocalizedMessages
                ) {
                    // The reverse writer fills its buffer from the end, so writing the unknown
                    // bytes first and tag 1 last gives the same byte order as the forward encode.
                    writer.writeBytes(value.unknownFields)
                    if (value.payment_method_name != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        2,
                        value.payment_method_name
                    )
                    if (value.payment_method_description != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        1,
                        value.payment_method_description
                    )
                }

                // Reads tags until the message ends. A tag seen twice keeps its last value, an
                // absent tag leaves "", and any other tag is read and kept in the returned
                // unknown-field bytes.
                override fun decode(reader: ProtoReader): LocalizedMessages {
                    var payment_method_description: String = ""
                    var payment_method_name: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> payment_method_description = ProtoAdapter.STRING.decode(reader)
                            2 -> payment_method_name = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return LocalizedMessages(
                        payment_method_description = payment_method_description,
                        payment_method_name = payment_method_name,
                        unknownFields = unknownFields
                    )
                }

                // Only the unknown fields are dropped, and both strings are kept as they are.
                override fun redact(value: LocalizedMessages): LocalizedMessages = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L

        /**
         * Lets callers configure a Builder inside a lambda and get the built message in one
         * expression.
         */
        inline fun build(body: Builder.() -> Unit): LocalizedMessages = Builder().apply(body).build()
    }
}
