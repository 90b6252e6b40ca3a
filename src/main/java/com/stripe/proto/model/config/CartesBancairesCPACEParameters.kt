/*
 * Holds seven string settings as an immutable protobuf message and converts it to and from the
 * proto3 wire format through the companion ADAPTER. Callers either build a value with the Builder
 * (or the inline build helper) or decode bytes with ADAPTER, then read the fields directly. To
 * change a value they use copy or newBuilder. Every field uses the empty string as its default,
 * and the adapter leaves empty fields off the wire, so an all-empty message with no unknown fields
 * encodes to zero bytes. Tags the adapter does not know are kept as raw unknownFields and written
 * back out on encode, so they are preserved through a decode/encode round trip.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Each constructor field maps to one proto tag from 1 to 7, and all seven use the STRING adapter.
 * OMIT_IDENTITY means an empty string is treated as unset and is not encoded, so an empty value
 * and a missing value cannot be told apart after decoding.
 */
class CartesBancairesCPACEParameters(
        @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "contactlessCvmRequiredLimit",
        schemaIndex = 0
    )
    val contactless_cvm_required_limit: String = "",
        @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "contactlessFloorLimit",
        schemaIndex = 1
    )
    val contactless_floor_limit: String = "",
        @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "contactlessTransactionLimitNoOnDeviceCvm",
        schemaIndex = 2
    )
    val contactless_transaction_limit_no_on_device_cvm: String = "",
        @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tacDefault",
        schemaIndex = 3
    )
    val tac_default: String = "",
        @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tacDenial",
        schemaIndex = 4
    )
    val tac_denial: String = "",
        @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tacOnline",
        schemaIndex = 5
    )
    val tac_online: String = "",
        @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "terminalApplicationVersionNumber",
        schemaIndex = 6
    )
    val terminal_application_version_number: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CartesBancairesCPACEParameters, CartesBancairesCPACEParameters.Builder>(ADAPTER,
    unknownFields) {
    // Copies all seven fields and the unknown bytes into a new mutable Builder, so that calling
    // build() straight away yields a message equal to this one.
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.contactless_cvm_required_limit = this.contactless_cvm_required_limit
        builder.contactless_floor_limit = this.contactless_floor_limit
        builder.contactless_transaction_limit_no_on_device_cvm =
            this.contactless_transaction_limit_no_on_device_cvm
        builder.tac_default = this.tac_default
        builder.tac_denial = this.tac_denial
        builder.tac_online = this.tac_online
        builder.terminal_application_version_number = this.terminal_application_version_number
        // Without this line, rebuilding would silently drop any tags this class did not recognise
        // when it was decoded.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Equality is structural across all seven strings. The message is cheap to compare because
    // each field is an immutable String.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CartesBancairesCPACEParameters) return false
        // The unknown bytes count toward equality, so two messages with identical known fields but
        // different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (contactless_cvm_required_limit != other.contactless_cvm_required_limit) return false
        if (contactless_floor_limit != other.contactless_floor_limit) return false
        if (contactless_transaction_limit_no_on_device_cvm !=
                other.contactless_transaction_limit_no_on_device_cvm) return false
        if (tac_default != other.tac_default) return false
        if (tac_denial != other.tac_denial) return false
        if (tac_online != other.tac_online) return false
        if (terminal_application_version_number != other.terminal_application_version_number) return false
        return true
    }

    // Combines the field hashes in declaration order using the classic multiply-by-37 scheme,
    // starting from the unknown-fields hash.
    public override fun hashCode(): Int {
        // hashCode here is the cache slot inherited from Message, where 0 means not yet computed.
        // If the computed hash really is 0, it is simply recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step folds in one field. For example, with a running result r and a field hash
            // h, the new result is r * 37 + h, so reordering these lines changes every hash value.
            result = result * 37 + contactless_cvm_required_limit.hashCode()
            result = result * 37 + contactless_floor_limit.hashCode()
            result = result * 37 + contactless_transaction_limit_no_on_device_cvm.hashCode()
            result = result * 37 + tac_default.hashCode()
            result = result * 37 + tac_denial.hashCode()
            result = result * 37 + tac_online.hashCode()
            result = result * 37 + terminal_application_version_number.hashCode()
            // Caching is safe only because every field is a val, so the hash cannot change after
            // construction.
            hashCode = result
        }
        return result
    }

    // Lists all seven fields, including empty ones, in the form
    // CartesBancairesCPACEParameters{name=value, ...}.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Each value is passed through sanitize before it is placed into the text.
        result += """contactless_cvm_required_limit=${sanitize(contactless_cvm_required_limit)}"""
        result += """contactless_floor_limit=${sanitize(contactless_floor_limit)}"""
        result += """contactless_transaction_limit_no_on_device_cvm=${sanitize(contactless_transaction_limit_no_on_device_cvm)}"""
        result += """tac_default=${sanitize(tac_default)}"""
        result += """tac_denial=${sanitize(tac_denial)}"""
        result += """tac_online=${sanitize(tac_online)}"""
        result += """terminal_application_version_number=${sanitize(terminal_application_version_number)}"""
        return result.joinToString(prefix = "CartesBancairesCPACEParameters{", separator = ", ",
            postfix = "}")
    }

    // Every parameter defaults to the current value, so copy(tac_online = "x") changes only that
    // field and keeps the rest, including unknownFields.
    public fun copy(
        contactless_cvm_required_limit: String = this.contactless_cvm_required_limit,
        contactless_floor_limit: String = this.contactless_floor_limit,
        contactless_transaction_limit_no_on_device_cvm: String =
            this.contactless_transaction_limit_no_on_device_cvm,
        tac_default: String = this.tac_default,
        tac_denial: String = this.tac_denial,
        tac_online: String = this.tac_online,
        terminal_application_version_number: String = this.terminal_application_version_number,
        unknownFields: ByteString = this.unknownFields
    ): CartesBancairesCPACEParameters = CartesBancairesCPACEParameters(contactless_cvm_required_limit
        = contactless_cvm_required_limit, contactless_floor_limit = contactless_floor_limit,
            contactless_transaction_limit_no_on_device_cvm =
        contactless_transaction_limit_no_on_device_cvm, tac_default = tac_default, tac_denial =
        tac_denial, tac_online = tac_online, terminal_application_version_number =
        terminal_application_version_number, unknownFields = unknownFields)

    // Mutable counterpart of the message. Its fields start empty, matching the proto3 defaults, so
    // any field left unset builds as "".
    public class Builder : Message.Builder<CartesBancairesCPACEParameters, Builder>() {
        // @JvmField exposes the fields as plain public fields to Java callers, in addition to the
        // chaining setters below.
        @JvmField
        public var contactless_cvm_required_limit: String = ""

        @JvmField
        public var contactless_floor_limit: String = ""

        @JvmField
        public var contactless_transaction_limit_no_on_device_cvm: String = ""

        @JvmField
        public var tac_default: String = ""

        @JvmField
        public var tac_denial: String = ""

        @JvmField
        public var tac_online: String = ""

        @JvmField
        public var terminal_application_version_number: String = ""

        // Each setter assigns one field and returns the same Builder, so calls can be chained
        // before build().
        public fun contactless_cvm_required_limit(contactless_cvm_required_limit: String):
                Builder {
            this.contactless_cvm_required_limit = contactless_cvm_required_limit
            return this
        }

        public fun contactless_floor_limit(contactless_floor_limit: String): Builder {
            this.contactless_floor_limit = contactless_floor_limit
            return this
        }

        public fun contactless_transaction_limit_no_on_device_cvm(contactless_transaction_limit_no_on_device_cvm: String):
                Builder {
            this.contactless_transaction_limit_no_on_device_cvm =
                contactless_transaction_limit_no_on_device_cvm
            return this
        }

        public fun tac_default(tac_default: String): Builder {
            this.tac_default = tac_default
            return this
        }

        public fun tac_denial(tac_denial: String): Builder {
            this.tac_denial = tac_denial
            return this
        }

        public fun tac_online(tac_online: String): Builder {
            this.tac_online = tac_online
            return this
        }

        public fun terminal_application_version_number(terminal_application_version_number: String):
                Builder {
            this.terminal_application_version_number = terminal_application_version_number
            return this
        }

        // Creates the immutable message from the current builder state. buildUnknownFields
        // supplies any bytes added through addUnknownFields, for example by newBuilder.
        public override fun build(): CartesBancairesCPACEParameters = CartesBancairesCPACEParameters(
                contactless_cvm_required_limit = contactless_cvm_required_limit,
                contactless_floor_limit = contactless_floor_limit,
                contactless_transaction_limit_no_on_device_cvm =
            contactless_transaction_limit_no_on_device_cvm, tac_default = tac_default,
                tac_denial = tac_denial, tac_online = tac_online,
                terminal_application_version_number = terminal_application_version_number,
                unknownFields = buildUnknownFields())
    }

    // The companion holds the wire adapter and a DSL-style factory.
    public companion object {
        /**
         * The adapter declares length-delimited encoding, proto3 syntax and the type URL under
         * which this message is identified, for example when it is packed into an Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<CartesBancairesCPACEParameters> =
                object : ProtoAdapter<CartesBancairesCPACEParameters>(
            FieldEncoding.LENGTH_DELIMITED, 
            CartesBancairesCPACEParameters::class, 
            "type.googleapis.com/com.stripe.proto.model.config.CartesBancairesCPACEParameters", 
            Syntax.PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/terminal/pub/message/config/vector_config.proto"
        ) {
            // Must agree exactly with what encode writes, since the writer uses this size for
            // length prefixes. A field is counted only when it is non-empty, just as encode writes
            // it only then.
            public override fun encodedSize(`value`: CartesBancairesCPACEParameters): Int {
                // The unknown bytes are copied through verbatim, so their raw length is counted as
                // is.
                var size = value.unknownFields.size
                // Worked size: tac_default = "ab" adds one key byte ((4 shl 3) or 2 = 34, which
                // fits in one varint byte), one length byte and two data bytes, for 4 bytes in
                // total.
                if (value.contactless_cvm_required_limit != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.contactless_cvm_required_limit)
                if (value.contactless_floor_limit != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.contactless_floor_limit)
                if (value.contactless_transaction_limit_no_on_device_cvm != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(3,
                                value.contactless_transaction_limit_no_on_device_cvm)
                if (value.tac_default != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                        value.tac_default)
                if (value.tac_denial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                        value.tac_denial)
                if (value.tac_online != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
                        value.tac_online)
                if (value.terminal_application_version_number != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(7,
                        value.terminal_application_version_number)
                return size
            }

            // The forward writer emits known fields in ascending tag order. Empty strings are
            // skipped, which keeps the output consistent with encodedSize.
            public override fun encode(writer: ProtoWriter,
                    `value`: CartesBancairesCPACEParameters): Unit {
                if (value.contactless_cvm_required_limit != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.contactless_cvm_required_limit)
                }
                if (value.contactless_floor_limit != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contactless_floor_limit)
                }
                if (value.contactless_transaction_limit_no_on_device_cvm != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.contactless_transaction_limit_no_on_device_cvm)
                }
                if (value.tac_default != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tac_default)
                }
                if (value.tac_denial != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tac_denial)
                }
                if (value.tac_online != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tac_online)
                }
                if (value.terminal_application_version_number != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 7,
                        value.terminal_application_version_number)
                }
                // Unknown fields are written last, after all known tags.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards, so this method writes
            // everything in the opposite order to the forward encoder. That way both encoders
            // produce the same final byte sequence.
            public override fun encode(writer: ReverseProtoWriter,
                    `value`: CartesBancairesCPACEParameters): Unit {
                // Writing the unknown bytes first here places them at the end of the finished
                // output, matching the forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.terminal_application_version_number != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 7,
                        value.terminal_application_version_number)
                }
                if (value.tac_online != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tac_online)
                }
                if (value.tac_denial != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tac_denial)
                }
                if (value.tac_default != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tac_default)
                }
                if (value.contactless_transaction_limit_no_on_device_cvm != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.contactless_transaction_limit_no_on_device_cvm)
                }
                if (value.contactless_floor_limit != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contactless_floor_limit)
                }
                if (value.contactless_cvm_required_limit != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.contactless_cvm_required_limit)
                }
            }

            // Each field starts at its proto3 default of "" and keeps that value if its tag never
            // appears in the input.
            public override fun decode(reader: ProtoReader): CartesBancairesCPACEParameters {
                var contactless_cvm_required_limit: String = ""
                var contactless_floor_limit: String = ""
                var contactless_transaction_limit_no_on_device_cvm: String = ""
                var tac_default: String = ""
                var tac_denial: String = ""
                var tac_online: String = ""
                var terminal_application_version_number: String = ""
                // forEachTag loops over every field in the input and returns the bytes collected
                // by readUnknownField. If a known tag appears more than once, each read overwrites
                // the previous one, so the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> contactless_cvm_required_limit = ProtoAdapter.STRING.decode(reader)
                        2 -> contactless_floor_limit = ProtoAdapter.STRING.decode(reader)
                        3 -> contactless_transaction_limit_no_on_device_cvm =
                                ProtoAdapter.STRING.decode(reader)
                        4 -> tac_default = ProtoAdapter.STRING.decode(reader)
                        5 -> tac_denial = ProtoAdapter.STRING.decode(reader)
                        6 -> tac_online = ProtoAdapter.STRING.decode(reader)
                        7 -> terminal_application_version_number = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The locals are gathered into a single immutable message only after the whole
                // input has been consumed.
                return CartesBancairesCPACEParameters(
                    contactless_cvm_required_limit = contactless_cvm_required_limit,
                    contactless_floor_limit = contactless_floor_limit,
                    contactless_transaction_limit_no_on_device_cvm =
                contactless_transaction_limit_no_on_device_cvm, tac_default = tac_default,
                    tac_denial = tac_denial, tac_online = tac_online,
                    terminal_application_version_number = terminal_application_version_number,
                    unknownFields = unknownFields)
            }

            // Only the unknown bytes are cleared. No field here is marked as redacted, so all
            // seven string values are kept as they are.
            public override fun redact(`value`: CartesBancairesCPACEParameters):
                    CartesBancairesCPACEParameters = value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * A fixed serialVersionUID pins the Java serialization identity of this class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Lets Kotlin callers write CartesBancairesCPACEParameters.build { tac_online = "..." }.
         * The body runs against a new Builder, then build() is called on it.
         */
        public inline fun build(body: Builder.() -> Unit): CartesBancairesCPACEParameters =
                Builder().apply(body).build()
    }
}
