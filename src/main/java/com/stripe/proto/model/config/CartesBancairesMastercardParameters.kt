/*
 * Holds seven string settings as an immutable Wire protocol-buffer message and converts them to
 * and from the proto3 wire format. Instances come from the constructor, from copy, from the
 * Builder (directly or through the companion build function) or from ADAPTER.decode, and
 * newBuilder goes the other way by seeding a Builder with every field and the kept unknown bytes.
 * ADAPTER is the one codec, and its size, encode and decode methods all treat an empty string as
 * the default value that is left off the wire. So a decoded message with absent tags equals one
 * built with empty strings. Unrecognized tags met while decoding are kept in unknownFields,
 * written back out on encode, and counted in equals and hashCode.
 */
package com.stripe.proto.model.config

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
 * Each constructor property maps to one proto tag from 1 to 7, and OMIT_IDENTITY means an empty
 * string is not written at all. Every property defaults to "", the proto3 default for strings, so
 * omitted arguments and absent tags look the same. Passing ADAPTER to the Message base class lets
 * inherited encoding go through the companion adapter below.
 */
class CartesBancairesMastercardParameters(
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "contactlessCvmRequiredLimit",
            schemaIndex = 0
    )
    @JvmField
    val contactless_cvm_required_limit: String = "",
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "contactlessFloorLimit",
            schemaIndex = 1
    )
    @JvmField
    val contactless_floor_limit: String = "",
    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "contactlessTransactionLimitNoOnDeviceCvm",
            schemaIndex = 2
    )
    @JvmField
    val contactless_transaction_limit_no_on_device_cvm: String = "",
    @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "tacDefault",
            schemaIndex = 3
    )
    @JvmField
    val tac_default: String = "",
    @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "tacDenial",
            schemaIndex = 4
    )
    @JvmField
    val tac_denial: String = "",
    @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "tacOnline",
            schemaIndex = 5
    )
    @JvmField
    val tac_online: String = "",
    @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "terminalApplicationVersionNumber",
            schemaIndex = 6
    )
    @JvmField
    val terminal_application_version_number: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CartesBancairesMastercardParameters, CartesBancairesMastercardParameters.Builder>(ADAPTER, unknownFields) {
    // Copies all seven fields and the unknown bytes, so calling build() on an unchanged builder
    // yields a message equal to this one. Dropping the addUnknownFields call would silently lose
    // any unrecognized tags kept from decoding.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.contactless_cvm_required_limit = contactless_cvm_required_limit
        builder.contactless_floor_limit = contactless_floor_limit
        builder.contactless_transaction_limit_no_on_device_cvm =
                contactless_transaction_limit_no_on_device_cvm
        builder.tac_default = tac_default
        builder.tac_denial = tac_denial
        builder.tac_online = tac_online
        builder.terminal_application_version_number = terminal_application_version_number
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Equality is by value across all seven strings plus the raw unknown bytes. Two messages with
    // the same known fields but different unrecognized tags are therefore not equal.
    override fun equals(other: Any?): Boolean {
        // The identity check is a shortcut, and the is check rejects null and other types before
        // any field is read.
        if (other === this) return true
        if (other !is CartesBancairesMastercardParameters) return false
        if (unknownFields != other.unknownFields) return false
        if (contactless_cvm_required_limit != other.contactless_cvm_required_limit) return false
        if (contactless_floor_limit != other.contactless_floor_limit) return false
        if (contactless_transaction_limit_no_on_device_cvm !=
                        other.contactless_transaction_limit_no_on_device_cvm
        )
            return false
        if (tac_default != other.tac_default) return false
        if (tac_denial != other.tac_denial) return false
        if (tac_online != other.tac_online) return false
        if (terminal_application_version_number != other.terminal_application_version_number)
                return false
        return true
    }

    // The hash is cached in the inherited hashCode field, where 0 means "not computed yet". A
    // message whose hash really is 0 recomputes it on every call, but it always gets the same
    // value because every input is a val.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with Int overflow
            // wrapping. For example, with every string empty each String hash is 0, so the steps
            // only multiply the unknown-bytes hash by 37 seven times.
            result = result * 37 + contactless_cvm_required_limit.hashCode()
            result = result * 37 + contactless_floor_limit.hashCode()
            result = result * 37 + contactless_transaction_limit_no_on_device_cvm.hashCode()
            result = result * 37 + tac_default.hashCode()
            result = result * 37 + tac_denial.hashCode()
            result = result * 37 + tac_online.hashCode()
            result = result * 37 + terminal_application_version_number.hashCode()
            hashCode = result
        }
        return result
    }

    // Unlike encode, this prints all seven fields even when they are empty, and it never prints
    // unknownFields. The output has the form
    // CartesBancairesMastercardParameters{contactless_cvm_required_limit=..., ...}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result +=
                """contactless_cvm_required_limit=${sanitize(contactless_cvm_required_limit)}"""
        result += """contactless_floor_limit=${sanitize(contactless_floor_limit)}"""
        result +=
                """contactless_transaction_limit_no_on_device_cvm=${sanitize(contactless_transaction_limit_no_on_device_cvm)}"""
        result += """tac_default=${sanitize(tac_default)}"""
        result += """tac_denial=${sanitize(tac_denial)}"""
        result += """tac_online=${sanitize(tac_online)}"""
        result +=
                """terminal_application_version_number=${sanitize(terminal_application_version_number)}"""
        return result.joinToString(
                prefix = "CartesBancairesMastercardParameters{",
                separator = ", ",
                postfix = "}"
        )
    }

    // Any argument left out keeps this message's current value, including unknownFields. This is
    // why redact can clear only the unknown bytes by naming just that argument.
    fun copy(
        contactless_cvm_required_limit: String = this.contactless_cvm_required_limit,
        contactless_floor_limit: String = this.contactless_floor_limit,
        contactless_transaction_limit_no_on_device_cvm: String =
                this.contactless_transaction_limit_no_on_device_cvm,
        tac_default: String = this.tac_default,
        tac_denial: String = this.tac_denial,
        tac_online: String = this.tac_online,
        terminal_application_version_number: String = this.terminal_application_version_number,
        unknownFields: ByteString = this.unknownFields
    ): CartesBancairesMastercardParameters = CartesBancairesMastercardParameters(
                contactless_cvm_required_limit,
                contactless_floor_limit,
                contactless_transaction_limit_no_on_device_cvm,
                tac_default,
                tac_denial,
                tac_online,
                terminal_application_version_number,
                unknownFields
            )

    // A mutable holder with the same empty-string defaults as the message. Its public @JvmField
    // properties can be set directly from Java or Kotlin, or through the chaining setters below.
    class Builder :
            Message.Builder<CartesBancairesMastercardParameters, Builder>() {
        @JvmField var contactless_cvm_required_limit: String = ""

        @JvmField var contactless_floor_limit: String = ""

        @JvmField var contactless_transaction_limit_no_on_device_cvm: String = ""

        @JvmField var tac_default: String = ""

        @JvmField var tac_denial: String = ""

        @JvmField var tac_online: String = ""

        @JvmField var terminal_application_version_number: String = ""

        // Each setter assigns one field and returns this builder through apply, so calls can be
        // chained, for example Builder().tac_default("a").tac_online("b").build().
        fun contactless_cvm_required_limit(contactless_cvm_required_limit: String) = apply {
            this.contactless_cvm_required_limit = contactless_cvm_required_limit
        }

        fun contactless_floor_limit(contactless_floor_limit: String) = apply {
            this.contactless_floor_limit = contactless_floor_limit
        }

        fun contactless_transaction_limit_no_on_device_cvm(
            contactless_transaction_limit_no_on_device_cvm: String
        ) = apply {
            this.contactless_transaction_limit_no_on_device_cvm =
                    contactless_transaction_limit_no_on_device_cvm
        }

        fun tac_default(tac_default: String) = apply { this.tac_default = tac_default }

        fun tac_denial(tac_denial: String) = apply { this.tac_denial = tac_denial }

        fun tac_online(tac_online: String) = apply { this.tac_online = tac_online }

        fun terminal_application_version_number(terminal_application_version_number: String) =
                apply { this.terminal_application_version_number = terminal_application_version_number }
        // Wraps the builder's current values in a new immutable message, together with whatever
        // unknown bytes were added to the builder, such as those copied in by newBuilder.
        override fun build(): CartesBancairesMastercardParameters =
                CartesBancairesMastercardParameters(
                contactless_cvm_required_limit,
                contactless_floor_limit,
                contactless_transaction_limit_no_on_device_cvm,
                tac_default,
                tac_denial,
                tac_online,
                terminal_application_version_number,
               buildUnknownFields()
           )
    }

    companion object {
        /**
         * LENGTH_DELIMITED means that when this message sits inside another message, it is written
         * as a length-prefixed field. The arguments after the class name are passed to the
         * ProtoAdapter constructor as they stand.
         */
        @Suppress("LocalVariableName")
        @JvmField
        val ADAPTER: ProtoAdapter<CartesBancairesMastercardParameters> = object :
                        ProtoAdapter<CartesBancairesMastercardParameters>(
                FieldEncoding.LENGTH_DELIMITED,
                CartesBancairesMastercardParameters::class,
                
                "type.googleapis.com/com.stripe.proto.model.config.CartesBancairesMastercardParameters",
                Syntax.PROTO_3,
                null,
                "src/proto/com/stripe/terminal/terminal/pub/message/config/vector_config.proto"
        ) {
            // This must count exactly the bytes that encode writes, or a length prefix computed
            // from it would not match the body. It starts from the size of the unknown bytes and
            // adds tag, length and content for each non-empty field.
            override fun encodedSize(value: CartesBancairesMastercardParameters): Int {
                var size = value.unknownFields.size
                if (value.contactless_cvm_required_limit !=
                                "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.contactless_cvm_required_limit)
                if (value.contactless_floor_limit !=
                                "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.contactless_floor_limit)
                if (value.contactless_transaction_limit_no_on_device_cvm !=
                                "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.contactless_transaction_limit_no_on_device_cvm)
                if (value.tac_default !=
                                "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                        value.tac_default)
                if (value.tac_denial !=
                                "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                        value.tac_denial)
                // Worked example: for tac_online = "AB", the key for tag 6 with wire type 2 is (6
                // << 3) | 2 = 50, which is one varint byte. The length 2 is one more byte and the
                // content is two UTF-8 bytes, so 4 is added here.
                if (value.tac_online !=
                                "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
                        value.tac_online)
                if (value.terminal_application_version_number !=
                                "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
                        value.terminal_application_version_number)
                return size
            }

            // The forward writer emits fields in ascending tag order and skips empty strings. This
            // keeps the output in step with encodedSize.
            override fun encode(writer: ProtoWriter, value: CartesBancairesMastercardParameters) {
                if (value.contactless_cvm_required_limit !=
                                "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.contactless_cvm_required_limit)
                if (value.contactless_floor_limit !=
                                "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.contactless_floor_limit)
                if (value.contactless_transaction_limit_no_on_device_cvm !=
                                "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.contactless_transaction_limit_no_on_device_cvm)
                if (value.tac_default !=
                                "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.tac_default)
                if (value.tac_denial !=
                                "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.tac_denial)
                if (value.tac_online !=
                                "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                        value.tac_online)
                if (value.terminal_application_version_number !=
                                "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
                        value.terminal_application_version_number)
                // The unknown bytes go last, after all known fields, so a message that is decoded
                // and then encoded again keeps tags this class does not recognize.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards, so the steps are
            // mirrored: unknown bytes first, then tags 7 down to 1. The result has the same field
            // order as the forward encoder, with tag 1 first and unknown bytes last.
            override fun encode(writer: ReverseProtoWriter, value: CartesBancairesMastercardParameters) {
                writer.writeBytes(value.unknownFields)
                if (value.terminal_application_version_number !=
                                "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
                        value.terminal_application_version_number)
                if (value.tac_online !=
                                "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                        value.tac_online)
                if (value.tac_denial !=
                                "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.tac_denial)
                if (value.tac_default !=
                                "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.tac_default)
                if (value.contactless_transaction_limit_no_on_device_cvm !=
                                "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.contactless_transaction_limit_no_on_device_cvm)
                if (value.contactless_floor_limit !=
                                "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.contactless_floor_limit)
                if (value.contactless_cvm_required_limit !=
                                "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.contactless_cvm_required_limit)
            }

            // Locals start at "" so any tag missing from the input keeps the proto3 default. If a
            // tag appears more than once, the later assignment overwrites the earlier one, so the
            // last value wins.
            override fun decode(reader: ProtoReader): CartesBancairesMastercardParameters {
                var contactless_cvm_required_limit: String = ""
                var contactless_floor_limit: String = ""
                var contactless_transaction_limit_no_on_device_cvm: String = ""
                var tac_default: String = ""
                var tac_denial: String = ""
                var tac_online: String = ""
                var terminal_application_version_number: String = ""
                // forEachTag reads field keys until the message ends and returns the bytes of
                // every field handled by the else branch. That return value becomes the new
                // message's unknownFields, so unrecognized tags are kept rather than dropped.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                        1 -> contactless_cvm_required_limit = 
                                ProtoAdapter.STRING.decode(reader)
                        2 -> contactless_floor_limit = ProtoAdapter.STRING.decode(reader)
                        3 -> contactless_transaction_limit_no_on_device_cvm = 
                                ProtoAdapter.STRING.decode(reader)
                        4 -> tac_default = ProtoAdapter.STRING.decode(reader)
                        5 -> tac_denial = ProtoAdapter.STRING.decode(reader)
                        6 -> tac_online = ProtoAdapter.STRING.decode(reader)
                        7 -> terminal_application_version_number = 
                                ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    } }
                // The values are passed by parameter name, so the mapping from each local to each
                // property does not depend on the constructor's parameter order.
                return CartesBancairesMastercardParameters(
                        contactless_cvm_required_limit = contactless_cvm_required_limit,
                        contactless_floor_limit = contactless_floor_limit,
                        contactless_transaction_limit_no_on_device_cvm = 
                                contactless_transaction_limit_no_on_device_cvm,
                        tac_default = tac_default,
                        tac_denial = tac_denial,
                        tac_online = tac_online,
                        terminal_application_version_number = 
                                terminal_application_version_number,
                        unknownFields = unknownFields
                )
            }

            // None of the seven fields is marked as redacted, so redaction keeps all of them and
            // only swaps unknownFields for ByteString.EMPTY through copy.
            override fun redact(value: CartesBancairesMastercardParameters): CartesBancairesMastercardParameters = value.copy(
                unknownFields =  ByteString.EMPTY
           )
        }

        /**
         * Java serialization looks up a constant with this exact name to check that a class
         * matches when it reads stored instances of it.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Creates a fresh Builder, runs body with that builder as receiver, then builds. For
         * example, build { tac_default = "x" } yields a message whose other six fields are empty
         * and whose unknownFields are empty.
         */
        fun build(body: Builder.() -> Unit): CartesBancairesMastercardParameters =
                Builder().apply(body).build()
    }
}
