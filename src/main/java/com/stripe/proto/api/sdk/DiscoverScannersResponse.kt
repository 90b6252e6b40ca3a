/*
 * Holds a list of ScannerInfo entries under field tag 1 and keeps any other tags as unknown bytes.
 * The companion ADAPTER handles encoding, size and decoding, and passes each list element to
 * ScannerInfo.ADAPTER. The constructor stores an immutable copy of the list. The Builder holds a
 * plain reference until build passes it through that constructor. newBuilder and copy carry both
 * the list and the unknown bytes between the message and builder forms. hashCode is computed on
 * first use and cached in the base Message field.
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

// proto3 message holding the discovered scanners.
public class DiscoverScannersResponse(
  scanners: List<ScannerInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DiscoverScannersResponse, DiscoverScannersResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.ScannerInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf takes a snapshot, so later changes to the caller's list do not reach this
   * message.
   */
  public val scanners: List<ScannerInfo> = immutableCopyOf("scanners", scanners)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.scanners = scanners
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiscoverScannersResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (scanners != other.scanners) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash has not been computed yet. A hash that truly comes out as 0 is therefore
    // recomputed on each call. Because the message is immutable, the cached value stays valid.
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list is folded in with factor 37 after the unknown bytes; equals compares the same two
      // values.
      result = result * 37 + scanners.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, which gives "DiscoverScannersResponse{}".
    if (scanners.isNotEmpty()) result += """scanners=$scanners"""
    return result.joinToString(prefix = "DiscoverScannersResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(scanners: List<ScannerInfo> = this.scanners, unknownFields: ByteString =
      this.unknownFields): DiscoverScannersResponse = DiscoverScannersResponse(scanners,
      unknownFields)

  public class Builder : Message.Builder<DiscoverScannersResponse, Builder>() {
    @JvmField
    public var scanners: List<ScannerInfo> = emptyList()

    public fun scanners(scanners: List<ScannerInfo>): Builder {
      // Null elements are rejected here. The list itself is stored as given and copied only when
      // build passes it to the constructor.
      checkElementsNotNull(scanners)
      this.scanners = scanners
      return this
    }

    public override fun build(): DiscoverScannersResponse = DiscoverScannersResponse(
      scanners = scanners,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DiscoverScannersResponse> = object :
        ProtoAdapter<DiscoverScannersResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DiscoverScannersResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.DiscoverScannersResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      public override fun encodedSize(`value`: DiscoverScannersResponse): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each element with its own tag-1 header and length prefix; an empty list
        // adds 0.
        size += ScannerInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.scanners)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DiscoverScannersResponse) {
        ScannerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.scanners)
        // The unknown bytes are written after the declared field, so they come last in the output.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: DiscoverScannersResponse) {
        // ReverseProtoWriter fills from the end, so writing the unknown bytes first here places
        // them after the scanners. This matches the byte order of the forward encoder.
        writer.writeBytes(value.unknownFields)
        ScannerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.scanners)
      }

      public override fun decode(reader: ProtoReader): DiscoverScannersResponse {
        // The list stays null until a tag-1 field appears, so a response with no scanners never
        // allocates one.
        var scanners: MutableList<ScannerInfo>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> {
              if (scanners == null) {
                scanners = mutableListOf()
              }
              // Each tag-1 record holds one ScannerInfo, and records are appended in wire order,
              // so three records give a three-element list.
              scanners!!.add(ScannerInfo.ADAPTER.decode(reader))
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return DiscoverScannersResponse(
          scanners = scanners ?: emptyList(),
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: DiscoverScannersResponse): DiscoverScannersResponse =
          value.copy(
        scanners = value.scanners.redactElements(ScannerInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs body on a fresh Builder and then builds it, for example build { scanners = listOf(info)
     * }.
     */
    public fun build(body: Builder.() -> Unit): DiscoverScannersResponse {
      val builder = Builder()
      body(builder)
      return builder.build()
    }

    private const val serialVersionUID: Long = 0L
  }
}
