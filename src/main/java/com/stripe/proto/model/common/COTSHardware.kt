/*
 * Holds a proto3 message with three strings (name, model and manufacturer at tags 1 to 3) and a
 * MobileOS enum at tag 4. ADAPTER encodes only fields that differ from their defaults, and decode
 * restores those defaults for missing tags. An enum number that MobileOS does not recognize is not
 * lost. Decode leaves mobile_os at INVALID_MOBILE_OS and stores the raw number as an unknown
 * varint field, which the encoders write back. Builder mirrors all four fields, and newBuilder
 * with build or copy produces modified instances.
 */
package com.stripe.proto.model.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * A commercial off-the-shelf phone or tablet used as a reader: its maker, model and OS.
 */
public class COTSHardware(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val model: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  public val manufacturer: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.model.common.MobileOS#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  @JvmField
  public val mobile_os: MobileOS = MobileOS.INVALID_MOBILE_OS,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<COTSHardware, COTSHardware.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.model = model
    builder.manufacturer = manufacturer
    // The unknown bytes are carried over too, so an unrecognized enum number kept there survives
    // editing through the Builder.
    builder.mobile_os = mobile_os
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is COTSHardware) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (model != other.model) return false
    if (manufacturer != other.manufacturer) return false
    if (mobile_os != other.mobile_os) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is computed once while the cached value is 0. It mixes the unknown bytes, then the
    // four fields in tag order, multiplying by 37 at each step.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + model.hashCode()
      result = result * 37 + manufacturer.hashCode()
      result = result * 37 + mobile_os.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    result += """model=${sanitize(model)}"""
    result += """manufacturer=${sanitize(manufacturer)}"""
    // The enum is printed by its constant name, while the strings go through sanitize to escape
    // separator characters.
    result += """mobile_os=$mobile_os"""
    return result.joinToString(prefix = "COTSHardware{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: String = this.name,
    model: String = this.model,
    manufacturer: String = this.manufacturer,
    mobile_os: MobileOS = this.mobile_os,
    unknownFields: ByteString = this.unknownFields,
  ): COTSHardware = COTSHardware(name, model, manufacturer, mobile_os, unknownFields)

  public class Builder : Message.Builder<COTSHardware, Builder>() {
    @JvmField
    public var name: String = ""

    @JvmField
    public var model: String = ""

    @JvmField
    public var manufacturer: String = ""

    @JvmField
    public var mobile_os: MobileOS = MobileOS.INVALID_MOBILE_OS

    public fun name(name: String): Builder {
      this.name = name
      return this
    }

    public fun model(model: String): Builder {
      this.model = model
      return this
    }

    public fun manufacturer(manufacturer: String): Builder {
      this.manufacturer = manufacturer
      return this
    }

    public fun mobile_os(mobile_os: MobileOS): Builder {
      this.mobile_os = mobile_os
      return this
    }

    override fun build(): COTSHardware = COTSHardware(
      name = name,
      model = model,
      manufacturer = manufacturer,
      mobile_os = mobile_os,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<COTSHardware> = object : ProtoAdapter<COTSHardware>(
      FieldEncoding.LENGTH_DELIMITED,
      COTSHardware::class,
      "type.googleapis.com/com.stripe.proto.model.common.COTSHardware",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/common/device_info.proto"
    ) {
      override fun encodedSize(`value`: COTSHardware): Int {
        var size = value.unknownFields.size
        // Worked example: name "Pixel" costs 1 key byte, 1 length byte and 5 data bytes, 7 in
        // total. mobile_os left at INVALID_MOBILE_OS adds nothing.
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.model != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.model)
        if (value.manufacturer != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.manufacturer)
        // For a known constant this counts the key byte plus the varint of its number. The same
        // comparison guards encode, so the sizes match.
        if (value.mobile_os != MobileOS.INVALID_MOBILE_OS) size += MobileOS.ADAPTER.encodedSizeWithTag(4, value.mobile_os)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: COTSHardware) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.model != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model)
        if (value.manufacturer != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.manufacturer)
        // This uses the same default checks as encodedSize. Unknown bytes, including any preserved
        // enum number, are appended after the known fields.
        if (value.mobile_os != MobileOS.INVALID_MOBILE_OS) MobileOS.ADAPTER.encodeWithTag(writer, 4, value.mobile_os)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: COTSHardware) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer prepends, so writing tags 4 down to 1 after the unknown bytes yields
        // ascending tags followed by unknown bytes.
        if (value.mobile_os != MobileOS.INVALID_MOBILE_OS) MobileOS.ADAPTER.encodeWithTag(writer, 4, value.mobile_os)
        if (value.manufacturer != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.manufacturer)
        if (value.model != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): COTSHardware {
        var name: String = ""
        var model: String = ""
        var manufacturer: String = ""
        var mobile_os: MobileOS = MobileOS.INVALID_MOBILE_OS
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> model = ProtoAdapter.STRING.decode(reader)
            3 -> manufacturer = ProtoAdapter.STRING.decode(reader)
            // Only the enum needs a catch. A number with no MobileOS constant makes the adapter
            // throw instead of returning a value.
            4 -> try {
              mobile_os = MobileOS.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The raw number is re-added as a varint under tag 4 in the unknown bytes, while
              // mobile_os keeps its default. Re-encoding therefore writes the original number
              // back.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return COTSHardware(
          name = name,
          model = model,
          manufacturer = manufacturer,
          mobile_os = mobile_os,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps all four fields and only drops the unknown bytes, which also discards any
      // unrecognized enum number kept there.
      override fun redact(`value`: COTSHardware): COTSHardware = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): COTSHardware = Builder().apply(body).build()
  }
}
