/*
 * Holds a USB device description as an immutable proto3 message: three strings, two int32
 * identifiers and three int32 lists, plus any bytes for tags this class does not know. Instances
 * come from the constructor, from copy, from the Builder (directly or through the companion build
 * block), or from ADAPTER.decode. ADAPTER turns them back into bytes and skips every scalar still
 * at its default. Unrecognised tags read during decode ride along in unknownFields and are written
 * again after the known fields, so a round trip keeps them. equals, hashCode and toString all
 * cover the same eight fields plus unknownFields.
 */
package com.stripe.proto.model.attestation

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each scalar property carries OMIT_IDENTITY, so an empty string or a zero is treated as "not set"
 * and never reaches the wire; after decoding, a field that was absent and one that was sent as its
 * default look the same.
 */
class UsbDevice(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "manufacturerName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val manufacturer_name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "productName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val product_name: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val version: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "vendorId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val vendor_id: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "productId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val product_id: Int = 0,
    device_classes: List<Int> = emptyList(),
    device_subclasses: List<Int> = emptyList(),
    device_protocols: List<Int> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UsbDevice, UsbDevice.Builder>(ADAPTER, unknownFields) {
    /**
     * The list fields are declared in the body rather than the constructor so each can be stored
     * as the result of immutableCopyOf instead of the caller's list. PACKED means all elements of
     * one list go out as a single length-delimited record under the tag.
     */
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "deviceClasses",
        label = WireField.Label.PACKED,
        schemaIndex = 5,
    )
    val device_classes: List<Int> = immutableCopyOf("device_classes", device_classes)

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "deviceSubclasses",
        label = WireField.Label.PACKED,
        schemaIndex = 6,
    )
    val device_subclasses: List<Int> = immutableCopyOf("device_subclasses", device_subclasses)

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "deviceProtocols",
        label = WireField.Label.PACKED,
        schemaIndex = 7,
    )
    val device_protocols: List<Int> = immutableCopyOf("device_protocols", device_protocols)

    /**
     * The lists are handed over as the same references, and unknownFields is copied into the
     * builder's unknown-field buffer, so build() on an untouched builder yields a message equal to
     * this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.manufacturer_name = manufacturer_name
        builder.product_name = product_name
        builder.version = version
        builder.vendor_id = vendor_id
        builder.product_id = product_id
        builder.device_classes = device_classes
        builder.device_subclasses = device_subclasses
        builder.device_protocols = device_protocols
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages that differ only in unrecognised bytes compare unequal, since unknownFields is
     * checked before any declared field.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UsbDevice) return false
        if (unknownFields != other.unknownFields) return false
        if (manufacturer_name != other.manufacturer_name) return false
        if (product_name != other.product_name) return false
        if (version != other.version) return false
        if (vendor_id != other.vendor_id) return false
        if (product_id != other.product_id) return false
        if (device_classes != other.device_classes) return false
        if (device_subclasses != other.device_subclasses) return false
        if (device_protocols != other.device_protocols) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed"; a
     * message whose real hash works out to 0 is simply recomputed on every call. Each step
     * multiplies the running value by 37 before adding the next field's hash, in declaration
     * order.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + manufacturer_name.hashCode()
            result = result * 37 + product_name.hashCode()
            result = result * 37 + version.hashCode()
            result = result * 37 + vendor_id.hashCode()
            result = result * 37 + product_id.hashCode()
            result = result * 37 + device_classes.hashCode()
            result = result * 37 + device_subclasses.hashCode()
            result = result * 37 + device_protocols.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings go through sanitize before being placed in the text. Scalars are always listed,
        // even at their defaults, while lists appear only when non-empty, so a default instance
        // prints five entries.
        result += """manufacturer_name=${sanitize(manufacturer_name)}"""
        result += """product_name=${sanitize(product_name)}"""
        result += """version=${sanitize(version)}"""
        result += """vendor_id=$vendor_id"""
        result += """product_id=$product_id"""
        if (device_classes.isNotEmpty()) result += """device_classes=$device_classes"""
        if (device_subclasses.isNotEmpty()) result += """device_subclasses=$device_subclasses"""
        if (device_protocols.isNotEmpty()) result += """device_protocols=$device_protocols"""
        return result.joinToString(prefix = "UsbDevice{", separator = ", ", postfix = "}")
    }

    /**
     * Goes through the primary constructor, so any list passed in is stored through
     * immutableCopyOf again, just as with direct construction.
     */
    fun copy(
        manufacturer_name: String = this.manufacturer_name,
        product_name: String = this.product_name,
        version: String = this.version,
        vendor_id: Int = this.vendor_id,
        product_id: Int = this.product_id,
        device_classes: List<Int> = this.device_classes,
        device_subclasses: List<Int> = this.device_subclasses,
        device_protocols: List<Int> = this.device_protocols,
        unknownFields: ByteString = this.unknownFields,
    ): UsbDevice = UsbDevice(
            manufacturer_name = manufacturer_name,
            product_name = product_name,
            version = version,
            vendor_id = vendor_id,
            product_id = product_id,
            device_classes = device_classes,
            device_subclasses = device_subclasses,
            device_protocols = device_protocols,
            unknownFields = unknownFields
        )

    /**
     * Mutable counterpart used by newBuilder and by the companion build block; its public fields
     * can be assigned directly, and the fluent setters below return the builder itself so calls
     * can be chained.
     */
    class Builder : Message.Builder<UsbDevice, Builder>() {
        @JvmField
        var manufacturer_name: String = ""

        @JvmField
        var product_name: String = ""

        @JvmField
        var version: String = ""

        @JvmField
        var vendor_id: Int = 0

        @JvmField
        var product_id: Int = 0

        @JvmField
        var device_classes: List<Int> = emptyList()

        @JvmField
        var device_subclasses: List<Int> = emptyList()

        @JvmField
        var device_protocols: List<Int> = emptyList()

        fun manufacturer_name(manufacturer_name: String): Builder {
            this.manufacturer_name = manufacturer_name
            return this
        }

        fun product_name(product_name: String): Builder {
            this.product_name = product_name
            return this
        }

        fun version(version: String): Builder {
            this.version = version
            return this
        }

        fun vendor_id(vendor_id: Int): Builder {
            this.vendor_id = vendor_id
            return this
        }

        fun product_id(product_id: Int): Builder {
            this.product_id = product_id
            return this
        }

        // The list setters run checkElementsNotNull before storing; assigning the public field
        // directly bypasses that check.
        fun device_classes(device_classes: List<Int>): Builder {
            checkElementsNotNull(device_classes)
            this.device_classes = device_classes
            return this
        }

        fun device_subclasses(device_subclasses: List<Int>): Builder {
            checkElementsNotNull(device_subclasses)
            this.device_subclasses = device_subclasses
            return this
        }

        fun device_protocols(device_protocols: List<Int>): Builder {
            checkElementsNotNull(device_protocols)
            this.device_protocols = device_protocols
            return this
        }

        // buildUnknownFields supplies whatever bytes were added through addUnknownFields, such as
        // those copied in by newBuilder.
        override fun build(): UsbDevice = UsbDevice(
                manufacturer_name = manufacturer_name,
                product_name = product_name,
                version = version,
                vendor_id = vendor_id,
                product_id = product_id,
                device_classes = device_classes,
                device_subclasses = device_subclasses,
                device_protocols = device_protocols,
                unknownFields = buildUnknownFields()
            )
    }

    companion object {
        /**
         * The single adapter shared by every instance: it is passed to the Message superclass and
         * used for sizing, encoding, decoding and redaction.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UsbDevice> = object : ProtoAdapter<UsbDevice>(
          FieldEncoding.LENGTH_DELIMITED,
          UsbDevice::class,
          "type.googleapis.com/com.stripe.proto.model.attestation.UsbDevice",
          Syntax.PROTO_3,
          null,
          "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/attestation/attestation_model.proto"
        ) {
            // Must agree byte for byte with both encode methods, which is why it applies the same
            // default checks. Worked size: manufacturer_name "ab" adds one tag byte, one length
            // byte and two data bytes, 4 in all; vendor_id -1 adds 11, since a negative int32 is
            // written as a ten-byte varint.
            override fun encodedSize(`value`: UsbDevice): Int {
                var size = value.unknownFields.size
                if (value.manufacturer_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.manufacturer_name)
                if (value.product_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_name)
                if (value.version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.version)
                if (value.vendor_id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.vendor_id)
                if (value.product_id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.product_id)
                // Packed lists are added unconditionally; an empty list contributes no bytes. For
                // device_classes [1, 2]: one tag byte, one length byte and one byte per element, 4
                // bytes.
                size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(6, value.device_classes)
                size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(7, value.device_subclasses)
                size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(8, value.device_protocols)
                return size
            }

            // Writes fields in ascending tag order and ends with the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: UsbDevice) {
                if (value.manufacturer_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.manufacturer_name)
                if (value.product_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_name)
                if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version)
                if (value.vendor_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.vendor_id)
                if (value.product_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.product_id)
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 6, value.device_classes)
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 7, value.device_subclasses)
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 8, value.device_protocols)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end backwards, so fields are emitted in
            // the exact opposite order of the forward encode; the finished bytes match it, with
            // tags 1 to 8 first and the unknown bytes last.
            override fun encode(writer: ReverseProtoWriter, `value`: UsbDevice) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 8, value.device_protocols)
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 7, value.device_subclasses)
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 6, value.device_classes)
                if (value.product_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.product_id)
                if (value.vendor_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.vendor_id)
                if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version)
                if (value.product_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_name)
                if (value.manufacturer_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.manufacturer_name)
            }

            // Locals start at the proto3 defaults, so any field missing from the input keeps "" or
            // 0. If a scalar tag appears more than once, each assignment overwrites the last and
            // the final value wins.
            override fun decode(reader: ProtoReader): UsbDevice {
                var manufacturer_name: String = ""
                var product_name: String = ""
                var version: String = ""
                var vendor_id: Int = 0
                var product_id: Int = 0
                // Lists stay null until their tag first appears, which avoids allocating for
                // fields that are absent.
                var device_classes: MutableList<Int>? = null
                var device_subclasses: MutableList<Int>? = null
                var device_protocols: MutableList<Int>? = null
                // forEachTag runs the block once per field read and returns the bytes collected by
                // readUnknownField for tags outside 1 to 8.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> manufacturer_name = ProtoAdapter.STRING.decode(reader)
                    2 -> product_name = ProtoAdapter.STRING.decode(reader)
                    3 -> version = ProtoAdapter.STRING.decode(reader)
                    4 -> vendor_id = ProtoAdapter.INT32.decode(reader)
                    5 -> product_id = ProtoAdapter.INT32.decode(reader)
                    6 -> {
                      if (device_classes == null) {
                          // The initial capacity is a size hint taken from the reader; it is
                          // clamped to Int.MAX_VALUE so the toInt conversion cannot wrap to a
                          // negative capacity.
                          device_classes = ArrayList(reader.nextFieldMinLengthInBytes().coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
                      }
                      // Each callback decodes one element and appends it, so elements accumulate
                      // across every occurrence of the tag.
                      device_classes!!.add(ProtoAdapter.INT32.decode(reader))
                    }
                    7 -> {
                      if (device_subclasses == null) {
                          device_subclasses = ArrayList(reader.nextFieldMinLengthInBytes().coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
                      }
                      device_subclasses!!.add(ProtoAdapter.INT32.decode(reader))
                    }
                    8 -> {
                      if (device_protocols == null) {
                          device_protocols = ArrayList(reader.nextFieldMinLengthInBytes().coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
                      }
                      device_protocols!!.add(ProtoAdapter.INT32.decode(reader))
                    }
                    else -> reader.readUnknownField(tag)
                  }
                }
                // Lists never seen in the input become empty lists here, so the message properties
                // are never null.
                return UsbDevice(
                  manufacturer_name = manufacturer_name,
                  product_name = product_name,
                  version = version,
                  vendor_id = vendor_id,
                  product_id = product_id,
                  device_classes = device_classes ?: emptyList(),
                  device_subclasses = device_subclasses ?: emptyList(),
                  device_protocols = device_protocols ?: emptyList(),
                  unknownFields = unknownFields
                )
            }

            // Only the unrecognised bytes are discarded; none of the declared fields is marked for
            // redaction, so all eight are kept as they are.
            override fun redact(`value`: UsbDevice): UsbDevice = value.copy(
              unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Builder DSL: for example UsbDevice.build { vendor_id = 5; device_classes = listOf(3) }
         * starts from a fresh builder, applies the block and returns the built message; every
         * field not set keeps its default.
         */
        inline fun build(body: Builder.() -> Unit): UsbDevice = Builder().apply(body).build()
    }
}
