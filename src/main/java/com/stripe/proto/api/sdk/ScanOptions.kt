/*
 * Carries the settings for a barcode scan as a proto3 message: which scanners and barcode formats
 * to use, whether to show controls and turn on a light, and a timeout in milliseconds. The
 * companion ADAPTER sizes, writes and reads the wire form. It writes the three scalar fields only
 * when they differ from false or 0, and it writes each list element as a separate tagged entry.
 * Decoding keeps unrecognized tags and unknown format enum numbers as unknown bytes, which
 * newBuilder, copy and encode all carry forward. Builder and the build DSL are the mutable way to
 * assemble an instance.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Configuration options for barcode scanning.
 */
public class ScanOptions(
  scanners: List<ScannerInfo> = emptyList(),
  formats: List<BarcodeFormat> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "showControls",
    schemaIndex = 2,
  )
  public val show_controls: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableLight",
    schemaIndex = 3,
  )
  public val enable_light: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "timeoutMs",
    schemaIndex = 4,
  )
  public val timeout_ms: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScanOptions, ScanOptions.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.ScannerInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored through immutableCopyOf, which is given the field name for its error messages, so the
   * exposed list cannot be modified through this property.
   */
  public val scanners: List<ScannerInfo> = immutableCopyOf("scanners", scanners)

  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.BarcodeFormat#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val formats: List<BarcodeFormat> = immutableCopyOf("formats", formats)

  /**
   * The builder receives the same immutable lists; its setters replace a whole list rather than
   * mutating it.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.scanners = scanners
    builder.formats = formats
    builder.show_controls = show_controls
    builder.enable_light = enable_light
    builder.timeout_ms = timeout_ms
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanOptions) return false
    // Unknown bytes count toward equality, and both lists are compared element by element in
    // order.
    if (unknownFields != other.unknownFields) return false
    if (scanners != other.scanners) return false
    if (formats != other.formats) return false
    if (show_controls != other.show_controls) return false
    if (enable_light != other.enable_light) return false
    if (timeout_ms != other.timeout_ms) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with multiplier 37 after the unknown-bytes hash, in tag order, so
      // equal messages get equal hashes.
      result = result * 37 + scanners.hashCode()
      result = result * 37 + formats.hashCode()
      result = result * 37 + show_controls.hashCode()
      result = result * 37 + enable_light.hashCode()
      result = result * 37 + timeout_ms.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (scanners.isNotEmpty()) result += """scanners=$scanners"""
    if (formats.isNotEmpty()) result += """formats=$formats"""
    // Lists appear only when non-empty, but the scalars always appear, so ScanOptions() prints as
    // ScanOptions{show_controls=false, enable_light=false, timeout_ms=0}.
    result += """show_controls=$show_controls"""
    result += """enable_light=$enable_light"""
    result += """timeout_ms=$timeout_ms"""
    return result.joinToString(prefix = "ScanOptions{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance through the constructor, so any list passed here also goes through
   * immutableCopyOf.
   */
  public fun copy(
    scanners: List<ScannerInfo> = this.scanners,
    formats: List<BarcodeFormat> = this.formats,
    show_controls: Boolean = this.show_controls,
    enable_light: Boolean = this.enable_light,
    timeout_ms: Long = this.timeout_ms,
    unknownFields: ByteString = this.unknownFields,
  ): ScanOptions = ScanOptions(scanners, formats, show_controls, enable_light, timeout_ms,
      unknownFields)

  public class Builder : Message.Builder<ScanOptions, Builder>() {
    @JvmField
    public var scanners: List<ScannerInfo> = emptyList()

    @JvmField
    public var formats: List<BarcodeFormat> = emptyList()

    @JvmField
    public var show_controls: Boolean = false

    @JvmField
    public var enable_light: Boolean = false

    @JvmField
    public var timeout_ms: Long = 0L

    // checkElementsNotNull rejects a list holding null, which Java callers can pass; assigning the
    // @JvmField directly does not run this check.
    public fun scanners(scanners: List<ScannerInfo>): Builder {
      checkElementsNotNull(scanners)
      this.scanners = scanners
      return this
    }

    public fun formats(formats: List<BarcodeFormat>): Builder {
      checkElementsNotNull(formats)
      this.formats = formats
      return this
    }

    public fun show_controls(show_controls: Boolean): Builder {
      this.show_controls = show_controls
      return this
    }

    public fun enable_light(enable_light: Boolean): Builder {
      this.enable_light = enable_light
      return this
    }

    public fun timeout_ms(timeout_ms: Long): Builder {
      this.timeout_ms = timeout_ms
      return this
    }

    // The unknown bytes come from whatever was added through addUnknownFields, as newBuilder does
    // when copying a message.
    public override fun build(): ScanOptions = ScanOptions(
      scanners = scanners,
      formats = formats,
      show_controls = show_controls,
      enable_light = enable_light,
      timeout_ms = timeout_ms,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScanOptions> = object : ProtoAdapter<ScanOptions>(
      FieldEncoding.LENGTH_DELIMITED,
      ScanOptions::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.ScanOptions",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      public override fun encodedSize(value: ScanOptions): Int {
        var size = value.unknownFields.size
        // An empty list adds nothing, while each ScannerInfo costs its own tag key, a length
        // prefix and its encoded body.
        size += ScannerInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.scanners)
        size += BarcodeFormat.ADAPTER.asRepeated().encodedSizeWithTag(2, value.formats)
        // Proto3 omits default scalars. A true flag adds 2 bytes (key 24 and value 1). timeout_ms
        // = 5000 adds 3 bytes (key 40 plus a 2-byte varint). A negative timeout takes a 10-byte
        // varint.
        if (value.show_controls != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.show_controls)
        if (value.enable_light != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.enable_light)
        if (value.timeout_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5,
            value.timeout_ms)
        return size
      }

      // Writes tags in ascending order, then the unknown bytes; the byte count must agree with
      // encodedSize above.
      public override fun encode(writer: ProtoWriter, value: ScanOptions) {
        ScannerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.scanners)
        BarcodeFormat.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.formats)
        if (value.show_controls != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.show_controls)
        if (value.enable_light != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.enable_light)
        if (value.timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timeout_ms)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so fields are written from tag 5 down to tag 1 after the
      // unknown bytes, giving the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: ScanOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timeout_ms)
        if (value.enable_light != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.enable_light)
        if (value.show_controls != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.show_controls)
        BarcodeFormat.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.formats)
        ScannerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.scanners)
      }

      public override fun decode(reader: ProtoReader): ScanOptions {
        // Lists start empty and grow once per occurrence of tags 1 and 2; a scalar tag seen twice
        // keeps only the last value read.
        val scanners = mutableListOf<ScannerInfo>()
        val formats = mutableListOf<BarcodeFormat>()
        var show_controls: Boolean = false
        var enable_light: Boolean = false
        var timeout_ms: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> scanners.add(ScannerInfo.ADAPTER.decode(reader))
            // An unrecognized BarcodeFormat number throws EnumConstantNotFoundException. Its value
            // is then saved as a varint unknown field under tag 2, so re-encoding keeps it, while
            // formats holds only known values.
            2 -> try {
              BarcodeFormat.ADAPTER.tryDecode(reader, formats)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> show_controls = ProtoAdapter.BOOL.decode(reader)
            4 -> enable_light = ProtoAdapter.BOOL.decode(reader)
            5 -> timeout_ms = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above go straight to the constructor, which stores them through
        // immutableCopyOf.
        return ScanOptions(
          scanners = scanners,
          formats = formats,
          show_controls = show_controls,
          enable_light = enable_light,
          timeout_ms = timeout_ms,
          unknownFields = unknownFields
        )
      }

      // Only scanners are redacted, element by element through ScannerInfo's adapter; formats and
      // the scalar fields stay as they are, and all unknown bytes are dropped.
      public override fun redact(value: ScanOptions): ScanOptions = value.copy(
        scanners = value.scanners.redactElements(ScannerInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * For example, build { timeout_ms = 5000; enable_light = true } yields an instance whose other
     * fields keep their defaults.
     */
    public fun build(body: Builder.() -> Unit): ScanOptions = Builder().apply(body).build()
  }
}
