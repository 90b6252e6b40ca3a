/*
 * Wire protobuf message for a proto3 response that declares no fields, so its whole content is the
 * unknown bytes captured during decoding. Decoding treats every tag as unknown, encoding writes
 * those bytes back verbatim, and equals and hashCode compare them directly. Redaction clears them,
 * so a redacted response equals an empty one and encodes to zero bytes.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class StopNfcDetectionResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StopNfcDetectionResponse, StopNfcDetectionResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StopNfcDetectionResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached here and is recomputed from the unknown bytes on every call.
   */
  public override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is always empty, so this always returns "StopNfcDetectionResponse{}", whatever
    // unknown bytes are held.
    return result.joinToString(prefix = "StopNfcDetectionResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): StopNfcDetectionResponse = StopNfcDetectionResponse(unknownFields)

  public class Builder : Message.Builder<StopNfcDetectionResponse, Builder>() {
    // The only thing the builder carries over is whatever was added through addUnknownFields.
    public override fun build(): StopNfcDetectionResponse = StopNfcDetectionResponse(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StopNfcDetectionResponse> = object : ProtoAdapter<StopNfcDetectionResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      StopNfcDetectionResponse::class, 
      "type.googleapis.com/StopNfcDetectionResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/nfc_detection.proto"
    ) {
      public override fun encodedSize(`value`: StopNfcDetectionResponse): Int {
        // The size is just the unknown byte count, so an empty response encodes to 0 bytes.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: StopNfcDetectionResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: StopNfcDetectionResponse) {
        // With only one block of bytes to write, the reverse encoder does the same as the forward
        // one.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): StopNfcDetectionResponse {
        // Every tag goes through readUnknownField, so any field on the wire is kept as raw bytes
        // instead of being dropped.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return StopNfcDetectionResponse(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves nothing, so every redacted response equals
      // StopNfcDetectionResponse().
      public override fun redact(`value`: StopNfcDetectionResponse): StopNfcDetectionResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * An empty block yields a response with no unknown fields.
     */
    public fun build(body: Builder.() -> Unit): StopNfcDetectionResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
