/*
 * Holds the outcome of a barcode scan as one optional nested ScanResult message under tag 1, plus
 * the bytes of any unrecognized fields, and converts it to and from protobuf wire form through the
 * companion ADAPTER. Instances are immutable, so changes go through newBuilder or copy. Both of
 * them carry the unknown bytes along, so these survive a decode, edit and re-encode cycle.
 * Equality and hashing cover the unknown bytes as well as scan_result.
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
import okio.ByteString

/**
 * Result of a barcode scan operation.
 */
public class ScanBarcodeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.ScanResult#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "scanResult",
    schemaIndex = 0,
  )
  public val scan_result: ScanResult? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScanBarcodeResponse, ScanBarcodeResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a mutable builder with the current field and unknown bytes, so calling build() on an
   * untouched builder yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.scan_result = scan_result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanBarcodeResponse) return false
    // Unknown bytes take part in equality, so two responses with the same scan_result but
    // different unrecognized fields compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (scan_result != other.scan_result) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cached hash as not yet computed; a hash that really comes out as zero is
    // simply recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (scan_result?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null scan_result is left out, so an empty response prints as ScanBarcodeResponse{}.
    if (scan_result != null) result += """scan_result=$scan_result"""
    return result.joinToString(prefix = "ScanBarcodeResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(scan_result: ScanResult? = this.scan_result, unknownFields: ByteString =
      this.unknownFields): ScanBarcodeResponse = ScanBarcodeResponse(scan_result, unknownFields)

  public class Builder : Message.Builder<ScanBarcodeResponse, Builder>() {
    @JvmField
    public var scan_result: ScanResult? = null

    public fun scan_result(scan_result: ScanResult?): Builder {
      this.scan_result = scan_result
      return this
    }

    public override fun build(): ScanBarcodeResponse = ScanBarcodeResponse(
      scan_result = scan_result,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScanBarcodeResponse> = object :
        ProtoAdapter<ScanBarcodeResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ScanBarcodeResponse::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.ScanBarcodeResponse",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      public override fun encodedSize(value: ScanBarcodeResponse): Int {
        var size = value.unknownFields.size
        // A null scan_result adds no bytes, so an empty response with no unknown fields has an
        // encoded size of zero.
        size += ScanResult.ADAPTER.encodedSizeWithTag(1, value.scan_result)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ScanBarcodeResponse) {
        ScanResult.ADAPTER.encodeWithTag(writer, 1, value.scan_result)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the unknown bytes are written first
      // here to land last in the output, matching the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: ScanBarcodeResponse) {
        writer.writeBytes(value.unknownFields)
        ScanResult.ADAPTER.encodeWithTag(writer, 1, value.scan_result)
      }

      public override fun decode(reader: ProtoReader): ScanBarcodeResponse {
        var scan_result: ScanResult? = null
        // forEachTag reads fields until the message ends and returns the bytes of every tag sent
        // to readUnknownField; if tag 1 appears more than once, the last value read replaces the
        // earlier ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> scan_result = ScanResult.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanBarcodeResponse(
          scan_result = scan_result,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested result through its own adapter and drops all unknown
      // bytes.
      public override fun redact(value: ScanBarcodeResponse): ScanBarcodeResponse =
          value.copy(
        scan_result = value.scan_result?.let(ScanResult.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin builder DSL: build { scan_result = r } applies the block to a fresh Builder and then
     * builds it.
     */
    public fun build(body: Builder.() -> Unit): ScanBarcodeResponse = Builder().apply(body).build()
  }
}
