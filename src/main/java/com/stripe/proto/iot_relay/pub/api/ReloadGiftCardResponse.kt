/*
 * Wraps an optional nested ReaderResponse as field 1 of a proto3 message, alongside any
 * unrecognized field bytes. ADAPTER writes the nested message only when it is present and reads it
 * back by delegating to ReaderResponse.ADAPTER. Builder, newBuilder and copy move the same two
 * values between instances. Equality and the cached hash both cover the nested value and the
 * unknown bytes.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class ReloadGiftCardResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.ReaderResponse#ADAPTER",
    jsonName = "readerResponse",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val reader_response: ReaderResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReloadGiftCardResponse, ReloadGiftCardResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_response = reader_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReloadGiftCardResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (reader_response != other.reader_response) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. With
    // reader_response null the result is unknownFields.hashCode() * 37 + 0. A true result of 0 is
    // simply recomputed on each call.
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
    // A null reader_response is left out, so an empty message prints as ReloadGiftCardResponse{}.
    if (reader_response != null) result += """reader_response=$reader_response"""
    return result.joinToString(prefix = "ReloadGiftCardResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(reader_response: ReaderResponse? = this.reader_response, unknownFields: ByteString = this.unknownFields): ReloadGiftCardResponse = ReloadGiftCardResponse(reader_response, unknownFields)

  public class Builder : Message.Builder<ReloadGiftCardResponse, Builder>() {
    @JvmField
    public var reader_response: ReaderResponse? = null

    public fun reader_response(reader_response: ReaderResponse?): Builder {
      this.reader_response = reader_response
      return this
    }

    override fun build(): ReloadGiftCardResponse = ReloadGiftCardResponse(
      reader_response = reader_response,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ReloadGiftCardResponse> = object : ProtoAdapter<ReloadGiftCardResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReloadGiftCardResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.ReloadGiftCardResponse", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      override fun encodedSize(value: ReloadGiftCardResponse): Int {
        var size = value.unknownFields.size
        // Must match what encode writes, byte for byte; a null nested message adds nothing.
        if (value.reader_response != null) size += ReaderResponse.ADAPTER.encodedSizeWithTag(1, value.reader_response)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReloadGiftCardResponse) {
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1, value.reader_response)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so unknown bytes are written first here
      // to land after field 1, matching the forward encoder's layout.
      override fun encode(writer: ReverseProtoWriter, value: ReloadGiftCardResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1, value.reader_response)
      }

      override fun decode(reader: ProtoReader): ReloadGiftCardResponse {
        var reader_response: ReaderResponse? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last decoded value replaces earlier ones rather
            // than being merged with them.
            1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReloadGiftCardResponse(
          reader_response = reader_response,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested message through its own adapter and discards the
      // unknown bytes.
      override fun redact(value: ReloadGiftCardResponse): ReloadGiftCardResponse = value.copy(
        reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets callers configure a Builder in a lambda and get the built message back in one
     * expression.
     */
    public inline fun build(body: Builder.() -> Unit): ReloadGiftCardResponse =
        Builder().apply(body).build()
  }
}
