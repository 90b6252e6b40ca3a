/*
 * Holds a protobuf message with one optional field, a nested ScanOptions at tag 1, and converts it
 * to and from the wire format through the companion ADAPTER. When decoding, every tag other than 1
 * is kept as raw unknown-field bytes. Both encoders write those bytes back, so content this class
 * does not model survives a round trip. Instances are immutable. To change one, call copy, or call
 * newBuilder to get a Builder seeded with the current field and unknown bytes, then call build.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Asks for a barcode scan with the given options.
 */
public class ScanBarcodeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.ScanOptions#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val options: ScanOptions? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScanBarcodeRequest, ScanBarcodeRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.options = options
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanBarcodeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (options != other.options) return false
    return true
  }

  override fun hashCode(): Int {
    // The Message base keeps this lazily cached value, where 0 means it has not been computed yet.
    // If a computed result happens to be 0, it is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null options contributes 0, so two requests that both lack options hash alike whenever
      // their unknown bytes match.
      result = result * 37 + (options?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An absent options is left out entirely, so a request without it prints as
    // ScanBarcodeRequest{}.
    if (options != null) result += """options=$options"""
    return result.joinToString(prefix = "ScanBarcodeRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    options: ScanOptions? = this.options,
    unknownFields: ByteString = this.unknownFields,
  ): ScanBarcodeRequest = ScanBarcodeRequest(options, unknownFields)

  public class Builder : Message.Builder<ScanBarcodeRequest, Builder>() {
    @JvmField
    public var options: ScanOptions? = null

    public fun options(options: ScanOptions?): Builder {
      this.options = options
      return this
    }

    override fun build(): ScanBarcodeRequest = ScanBarcodeRequest(
      options = options,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScanBarcodeRequest> = object : ProtoAdapter<ScanBarcodeRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ScanBarcodeRequest::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.ScanBarcodeRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/sdk/sdk.proto"
    ) {
      override fun encodedSize(`value`: ScanBarcodeRequest): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value, so an absent options costs no bytes. This
        // sum must equal what encode writes.
        size += ScanOptions.ADAPTER.encodedSizeWithTag(1, value.options)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ScanBarcodeRequest) {
        ScanOptions.ADAPTER.encodeWithTag(writer, 1, value.options)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so steps run in reverse. The unknown
      // bytes written first here land after tag 1 in the output, matching the layout of the
      // forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: ScanBarcodeRequest) {
        writer.writeBytes(value.unknownFields)
        ScanOptions.ADAPTER.encodeWithTag(writer, 1, value.options)
      }

      override fun decode(reader: ProtoReader): ScanBarcodeRequest {
        var options: ScanOptions? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each later occurrence replaces the earlier value
            // instead of merging into it.
            1 -> options = ScanOptions.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanBarcodeRequest(
          options = options,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into options through ScanOptions' own adapter, keeps null as null, and
      // drops all unknown bytes.
      override fun redact(`value`: ScanBarcodeRequest): ScanBarcodeRequest = value.copy(
        options = value.options?.let(ScanOptions.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ScanBarcodeRequest = Builder().apply(body).build()
  }
}
