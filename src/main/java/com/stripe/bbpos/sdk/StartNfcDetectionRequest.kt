/*
 * Describes a request carrying one unsigned 32-bit NFC card detection timeout as a Wire proto3
 * message, plus the raw bytes of any unrecognized fields. The companion ADAPTER writes field 1
 * only when it is non-zero and restores 0 when it is absent. As a result, a zero timeout and an
 * omitted one cannot be told apart after decoding. Builder, newBuilder and copy move both the
 * timeout and the unknown bytes, while redact keeps the timeout and drops only the unknown bytes.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class StartNfcDetectionRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val nfcCardDetectionTimeout: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StartNfcDetectionRequest, StartNfcDetectionRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.nfcCardDetectionTimeout = nfcCardDetectionTimeout
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartNfcDetectionRequest) return false
    if (unknownFields != other.unknownFields) return false
    return nfcCardDetectionTimeout == other.nfcCardDetectionTimeout
  }

  /**
   * super.hashCode caches the result, with 0 meaning not yet computed; for example, a timeout of
   * 30 gives unknownFields.hashCode() * 37 + 30, since an Int hashes to itself.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + nfcCardDetectionTimeout.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """nfcCardDetectionTimeout=$nfcCardDetectionTimeout"""
    return result.joinToString(prefix = "StartNfcDetectionRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(nfcCardDetectionTimeout: Int = this.nfcCardDetectionTimeout, unknownFields:
      ByteString = this.unknownFields): StartNfcDetectionRequest =
      StartNfcDetectionRequest(nfcCardDetectionTimeout, unknownFields)

  public class Builder :
    Message.Builder<StartNfcDetectionRequest, Builder>() {
    public var nfcCardDetectionTimeout: Int = 0

    public fun nfcCardDetectionTimeout(nfcCardDetectionTimeout: Int): Builder {
      this.nfcCardDetectionTimeout = nfcCardDetectionTimeout
      return this
    }

    override fun build(): StartNfcDetectionRequest = StartNfcDetectionRequest(
      nfcCardDetectionTimeout = nfcCardDetectionTimeout,
      unknownFields = buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StartNfcDetectionRequest> = object : ProtoAdapter<StartNfcDetectionRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartNfcDetectionRequest::class, 
      "type.googleapis.com/StartNfcDetectionRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/nfc_detection.proto"
    ) {
      override fun encodedSize(`value`: StartNfcDetectionRequest): Int {
        var size = value.unknownFields.size
        // Field 1 is a varint with a one-byte tag, so a timeout of 30 adds 2 bytes and 300 adds 3.
        // Zero adds nothing, matching the skip in both encoders.
        if (value.nfcCardDetectionTimeout != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1,
            value.nfcCardDetectionTimeout)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StartNfcDetectionRequest) {
        if (value.nfcCardDetectionTimeout != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.nfcCardDetectionTimeout)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so writing the unknown bytes first and
      // field 1 second puts field 1 ahead of them in the output. This is the same order the
      // forward encoder produces.
      override fun encode(writer: ReverseProtoWriter, `value`: StartNfcDetectionRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.nfcCardDetectionTimeout != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.nfcCardDetectionTimeout)
      }

      override fun decode(reader: ProtoReader): StartNfcDetectionRequest {
        var nfcCardDetectionTimeout: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins, because each occurrence
            // overwrites the local.
            1 -> nfcCardDetectionTimeout = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StartNfcDetectionRequest(
          nfcCardDetectionTimeout = nfcCardDetectionTimeout,
          unknownFields = unknownFields
        )
      }

      // The timeout is kept as it is, so a redacted copy still encodes field 1 whenever the
      // timeout was non-zero.
      override fun redact(`value`: StartNfcDetectionRequest): StartNfcDetectionRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public inline fun build(body: Builder.() -> Unit): StartNfcDetectionRequest =
        Builder().apply(body).build()
  }
}
