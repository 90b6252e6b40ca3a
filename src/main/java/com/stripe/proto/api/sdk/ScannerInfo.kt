/*
 * Models a protobuf message describing a barcode scanner: its type, its mounting location, the
 * barcode formats it reads, and whether it has a light. It is encoded and decoded with the Wire
 * runtime. Instances are immutable, so changes go through copy or through a Builder from
 * newBuilder, and build also collects any retained unknown bytes. The companion ADAPTER does all
 * the wire work. The size and encode methods skip proto3 default values, and decode starts from
 * those defaults and fills fields tag by tag. Tags or enum numbers it does not recognise are kept
 * as unknown fields, so they are written back out on re-encode.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.stripe.proto.api.sdk.ScannerLocation.SCANNER_LOCATION_INVALID
import com.stripe.proto.api.sdk.ScannerType.SCANNER_TYPE_INVALID
import okio.ByteString

public class ScannerInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.ScannerType#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: ScannerType = SCANNER_TYPE_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.ScannerLocation#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val location: ScannerLocation = SCANNER_LOCATION_INVALID,
  supported_formats: List<BarcodeFormat> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = OMIT_IDENTITY,
    jsonName = "hasLight",
    schemaIndex = 3,
  )
  public val has_light: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScannerInfo, ScannerInfo.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.sdk.BarcodeFormat#ADAPTER",
    label = REPEATED,
    jsonName = "supportedFormats",
    schemaIndex = 2,
  )
  /**
   * Stored through immutableCopyOf under the field name, which checks for null elements and holds
   * a read-only copy. Later changes to the list passed in, such as the mutable list filled in
   * decode, do not reach this message.
   */
  public val supported_formats: List<BarcodeFormat> = immutableCopyOf("supported_formats",
      supported_formats)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.location = location
    builder.supported_formats = supported_formats
    builder.has_light = has_light
    // Unknown fields are carried into the builder so that a newBuilder().build() round trip keeps
    // bytes this class could not decode.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScannerInfo) return false
    // Retained unknown bytes count toward equality: two messages with the same known fields but
    // different unknown data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (location != other.location) return false
    if (supported_formats != other.supported_formats) return false
    if (has_light != other.has_light) return false
    return true
  }

  override fun hashCode(): Int {
    // Reads the hash cached on Message, where 0 means not yet computed. A message whose real hash
    // is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + location.hashCode()
      result = result * 37 + supported_formats.hashCode()
      result = result * 37 + has_light.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    result += """location=$location"""
    // Only an empty list is left out of the text; the other fields always print, even at their
    // defaults.
    if (supported_formats.isNotEmpty()) result += """supported_formats=$supported_formats"""
    result += """has_light=$has_light"""
    return result.joinToString(prefix = "ScannerInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so a supplied list is checked and copied again.
   */
  public fun copy(
    type: ScannerType = this.type,
    location: ScannerLocation = this.location,
    supported_formats: List<BarcodeFormat> = this.supported_formats,
    has_light: Boolean = this.has_light,
    unknownFields: ByteString = this.unknownFields,
  ): ScannerInfo = ScannerInfo(type, location, supported_formats, has_light, unknownFields)

  /**
   * Mutable counterpart of ScannerInfo, starting from the same proto3 defaults. Its fields are
   * public JvmFields, so Java callers can assign them directly instead of using the chained
   * setters.
   */
  public class Builder : Message.Builder<ScannerInfo, Builder>() {
    @JvmField
    public var type: ScannerType = SCANNER_TYPE_INVALID

    @JvmField
    public var location: ScannerLocation = SCANNER_LOCATION_INVALID

    @JvmField
    public var supported_formats: List<BarcodeFormat> = emptyList()

    @JvmField
    public var has_light: Boolean = false

    public fun type(type: ScannerType): Builder = apply {
      this.type = type
    }

    public fun location(location: ScannerLocation): Builder = apply {
      this.location = location
    }

    public fun supported_formats(supported_formats: List<BarcodeFormat>): Builder = apply {
      // Rejects a list containing null when the setter is called, not later at build time.
      checkElementsNotNull(supported_formats)
      this.supported_formats = supported_formats
    }

    public fun has_light(has_light: Boolean): Builder = apply {
      this.has_light = has_light
    }

    // buildUnknownFields supplies whatever bytes were added through addUnknownFields, such as
    // those copied in by newBuilder.
    override fun build(): ScannerInfo = ScannerInfo(
      type = type,
      location = location,
      supported_formats = supported_formats,
      has_light = has_light,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScannerInfo> = object : ProtoAdapter<ScannerInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScannerInfo::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.ScannerInfo", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Must equal the byte count that encode writes, so it uses the same default-skipping tests.
      // Example: type CAMERA with everything else at default gives one tag byte for field 1 plus
      // one varint byte, 2 in total.
      override fun encodedSize(value: ScannerInfo): Int {
        var size = value.unknownFields.size
        if (value.type != SCANNER_TYPE_INVALID) size += ScannerType.ADAPTER.encodedSizeWithTag(1,
            value.type)
        if (value.location != SCANNER_LOCATION_INVALID) size +=
            ScannerLocation.ADAPTER.encodedSizeWithTag(2, value.location)
        // asRepeated counts one tag-3 entry per element; an empty list adds 0, so no default test
        // is needed.
        size += BarcodeFormat.ADAPTER.asRepeated().encodedSizeWithTag(3, value.supported_formats)
        if (value.has_light) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_light)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ScannerInfo) {
        if (value.type != SCANNER_TYPE_INVALID) ScannerType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
        if (value.location != SCANNER_LOCATION_INVALID) ScannerLocation.ADAPTER.encodeWithTag(writer,
            2, value.location)
        BarcodeFormat.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.supported_formats)
        if (value.has_light) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_light)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end. Fields are therefore written last to
      // first, and the final bytes come out in the same order as the forward encode: fields 1 to
      // 4, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: ScannerInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.has_light) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_light)
        BarcodeFormat.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.supported_formats)
        if (value.location != SCANNER_LOCATION_INVALID) ScannerLocation.ADAPTER.encodeWithTag(writer,
            2, value.location)
        if (value.type != SCANNER_TYPE_INVALID) ScannerType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
      }

      // Locals start at proto3 defaults so that absent tags decode to the same values encode
      // skipped. If a scalar tag repeats, the last value read wins.
      override fun decode(reader: ProtoReader): ScannerInfo {
        var type: ScannerType = SCANNER_TYPE_INVALID
        var location: ScannerLocation = SCANNER_LOCATION_INVALID
        val supported_formats = mutableListOf<BarcodeFormat>()
        var has_light: Boolean = false
        // forEachTag loops over every tag in the message and returns the unknown-field bytes
        // gathered along the way.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no ScannerType constant, for example 7, is saved as an unknown varint
            // under tag 1 rather than failing the whole message. type keeps its earlier value.
            1 -> try {
              type = ScannerType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              location = ScannerLocation.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              // tryDecode appends each recognised format to supported_formats; an unrecognised
              // number is recorded as unknown data for tag 3.
              BarcodeFormat.ADAPTER.tryDecode(reader, supported_formats)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> has_light = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScannerInfo(
          type = type,
          location = location,
          supported_formats = supported_formats,
          has_light = has_light,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are removed; every known field keeps its value.
      override fun redact(value: ScannerInfo): ScannerInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL entry point, for example ScannerInfo.build { type = ScannerType.CAMERA }, where
     * unset fields keep the builder defaults.
     */
    public fun build(body: Builder.() -> Unit): ScannerInfo = Builder().apply(body).build()
  }
}
