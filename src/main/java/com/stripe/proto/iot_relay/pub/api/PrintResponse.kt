/*
 * Wraps an optional ReaderResponse as a proto3 message and moves it to and from protobuf bytes
 * through the companion ADAPTER. Null means absent: it is never written, and it is what decode
 * returns when tag 1 never appears. Edits go through copy, or through a Builder seeded by
 * newBuilder, and both keep the retained unknown bytes so unrecognized fields survive a decode,
 * edit and encode. Nested sizing, encoding and redaction are handed to ReaderResponse.ADAPTER.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString

public class PrintResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.ReaderResponse#ADAPTER",
    jsonName = "readerResponse",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val reader_response: ReaderResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintResponse, PrintResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_response = reader_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintResponse) return false
    if (unknownFields != other.unknownFields) return false
    // The nested message is compared with its own equals, so content rather than identity decides.
    if (reader_response != other.reader_response) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 marks not computed; a null
   * reader_response contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out, so an empty response prints as PrintResponse{}.
    if (reader_response != null) result += """reader_response=$reader_response"""
    return result.joinToString(prefix = "PrintResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(reader_response: ReaderResponse? = this.reader_response, unknownFields: ByteString
      = this.unknownFields): PrintResponse = PrintResponse(reader_response, unknownFields)

  public class Builder : Message.Builder<PrintResponse, Builder>() {
    public var reader_response: ReaderResponse? = null

    public fun reader_response(reader_response: ReaderResponse?): Builder {
      this.reader_response = reader_response
      return this
    }

    public override fun build(): PrintResponse = PrintResponse(
      reader_response = reader_response,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrintResponse> = object : ProtoAdapter<PrintResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.PrintResponse", 
      PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      // The nested message is counted with its key byte 0x0A, a length varint and its body. For
      // example, a 10-byte ReaderResponse adds 1 + 1 + 10 = 12.
      public override fun encodedSize(value: PrintResponse): Int {
        var size = value.unknownFields.size
        if (value.reader_response != null)
            size += ReaderResponse.ADAPTER.encodedSizeWithTag(1, value.reader_response)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PrintResponse) {
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output back to front, so the unknown bytes go first here in
      // order to end up after field 1, as in the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: PrintResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
      }

      public override fun decode(reader: ProtoReader): PrintResponse {
        var reader_response: ReaderResponse? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 replaces the previous value instead of merging into it, so
            // the last one read is kept.
            1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintResponse(
          reader_response = reader_response,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses through the nested adapter's redact and drops the unknown bytes, which
      // cannot be inspected.
      public override fun redact(value: PrintResponse): PrintResponse = value.copy(
        reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public fun build(body: Builder.() -> Unit): PrintResponse = Builder().apply(body).build()
  }
}
