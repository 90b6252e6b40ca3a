/*
 * Defines an immutable proto3 message that pairs a string under tag 1 with a 32-bit integer
 * version under tag 2. It also carries the bytes of any tags it does not recognize. Values are
 * built directly, through copy, or through the chainable Builder, and the companion ADAPTER
 * converts them to and from wire bytes. The default values "" and 0 are never written, so a
 * version of 0 and a missing version decode the same way. Unknown tags survive a
 * decode-then-encode round trip because decode collects them and both encoders write them back.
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

// Holds a codename and the metadata proto version.
class Metadata(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val codename: String = "",

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "metadataProtoVersion",
        schemaIndex = 1
    )
    val metadata_proto_version: Int = 0,
    unknownFields: ByteString = EMPTY
) : Message<Metadata, Metadata.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries over both fields and the unknown bytes, so an untouched Builder rebuilds an equal
     * message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.codename = codename
        builder.metadata_proto_version = metadata_proto_version
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Metadata) return false
        // Unknown-field bytes take part in equality, so two messages with the same codename and
        // version but different extra tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (codename != other.codename) return false
        if (metadata_proto_version != other.metadata_proto_version) return false
        return true
    }

    /**
     * The hash is cached in the base class, where 0 marks "not computed", so a real hash of 0 is
     * recomputed on each call. An Int's hashCode is the value itself, so the version enters the
     * 37-based mix unchanged.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + codename.hashCode()
            result = result * 37 + metadata_proto_version.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only the codename passes through sanitize; the integer is printed as it is, and unknown
        // fields are left out.
        result += """codename=${sanitize(codename)}"""
        result += """metadata_proto_version=$metadata_proto_version"""
        return result.joinToString(prefix = "Metadata{", separator = ", ", postfix = "}")
    }

    fun copy(
        codename: String = this.codename,
        metadata_proto_version: Int = this.metadata_proto_version,
        unknownFields: ByteString = this.unknownFields
    ): Metadata = Metadata(codename, metadata_proto_version, unknownFields)

    /**
     * Chainable mutable form whose build call wraps the collected unknown fields into the new
     * message and leaves the Builder reusable.
     */
    class Builder : Message.Builder<Metadata, Builder>() {
        @JvmField
        var codename: String = ""

        @JvmField
        var metadata_proto_version: Int = 0

        fun codename(codename: String): Builder {
            this.codename = codename
            return this
        }

        fun metadata_proto_version(metadata_proto_version: Int): Builder {
            this.metadata_proto_version = metadata_proto_version
            return this
        }

        override fun build(): Metadata = Metadata(
            codename,
            metadata_proto_version,
            buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Metadata> = object : ProtoAdapter<Metadata>(
            FieldEncoding.LENGTH_DELIMITED,
            Metadata::class,
            "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.Metadata",
            Syntax.PROTO_3,
            null,
            "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
        ) {
            // Adds the unknown bytes to each non-default field with its key. A version of 3 costs
            // 1 key byte and 1 varint byte, which is 2. Any negative version is sign-extended to a
            // 10-byte varint, which makes 11 bytes with the key.
            override fun encodedSize(value: Metadata): Int {
                var size = value.unknownFields.size
                if (value.codename != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    1,
                    value.codename
                )
                if (value.metadata_proto_version != 0) size +=
                    ProtoAdapter.INT32.encodedSizeWithTag(2, value.metadata_proto_version)
                return size
            }

            // Writes the known fields in tag order, then the unknown bytes, which is the same
            // layout the reverse encoder builds from the back.
            override fun encode(writer: ProtoWriter, value: Metadata) {
                if (value.codename != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    1,
                    value.codename
                )
                if (value.metadata_proto_version != 0) ProtoAdapter.INT32.encodeWithTag(
                    writer,
                    2,
                    value.metadata_proto_version
                )
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writer: fields are written last to first.
            override fun encode(writer: ReverseProtoWriter, value: Metadata) {
                // Writes back to front, so the unknown bytes go first and the codename last, and
                // they end up in forward order.
                writer.writeBytes(value.unknownFields)
                if (value.metadata_proto_version != 0) ProtoAdapter.INT32.encodeWithTag(
                    writer,
                    2,
                    value.metadata_proto_version
                )
                if (value.codename != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.codename)
            }

            // Loops to the end of the message. A repeated tag overwrites the earlier value, absent
            // fields stay "" or 0, and unrecognized tags are kept in the returned unknown-field
            // bytes.
            override fun decode(reader: ProtoReader): Metadata {
                var codename: String = ""
                var metadata_proto_version: Int = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> codename = ProtoAdapter.STRING.decode(reader)
                        2 -> metadata_proto_version = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Metadata(
                    codename = codename,
                    metadata_proto_version = metadata_proto_version,
                    unknownFields = unknownFields
                )
            }

            // Redaction removes only the unknown fields, and the codename and version are returned
            // unchanged.
            override fun redact(value: Metadata): Metadata = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Builds in one expression: the lambda configures a new Builder, which is then built.
         */
        inline fun build(body: Builder.() -> Unit): Metadata = Builder().apply(body).build()
    }
}
