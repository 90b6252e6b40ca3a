/*
 * Defines an immutable proto3 message that holds one optional nested reader response, plus a
 * builder and the Wire adapter that sizes, encodes, decodes and redacts it. A value can come from
 * the constructor, from copy, or from the Builder, either directly or through the companion build
 * lambda. The adapter maps the response to and from field 1 on the wire. It keeps any tag it does
 * not recognise as raw bytes in unknownFields, so those bytes survive a decode-then-encode round
 * trip. equals and hashCode take both the nested response and those unknown bytes into account.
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
import okio.ByteString

public class ActivateGiftCardResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.ReaderResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "readerResponse",
    schemaIndex = 0,
  )
  public val reader_response: ReaderResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ActivateGiftCardResponse, ActivateGiftCardResponse.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers. It copies the field and the unknown bytes, so calling build() on
   * the result gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_response = reader_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivateGiftCardResponse) return false
    // Unknown bytes count toward equality: two messages with the same reader_response but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (reader_response != other.reader_response) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the Message base field, where 0 means not yet computed. If the
    // computed result is itself 0, it is recomputed on every call. With a null reader_response the
    // result is the unknown-bytes hash times 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader_response?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null response is left out, so an empty message prints as ActivateGiftCardResponse{}.
    // Unknown bytes are never printed.
    if (reader_response != null) result += """reader_response=$reader_response"""
    return result.joinToString(prefix = "ActivateGiftCardResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(reader_response: ReaderResponse? = this.reader_response,
      unknownFields: ByteString = this.unknownFields): ActivateGiftCardResponse =
      ActivateGiftCardResponse(reader_response, unknownFields)

  public class Builder : Message.Builder<ActivateGiftCardResponse, Builder>() {
    public var reader_response: ReaderResponse? = null

    public fun reader_response(reader_response: ReaderResponse?): Builder {
      this.reader_response = reader_response
      return this
    }

    override fun build(): ActivateGiftCardResponse = ActivateGiftCardResponse(
      reader_response = reader_response,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ActivateGiftCardResponse> = object :
        ProtoAdapter<ActivateGiftCardResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActivateGiftCardResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.ActivateGiftCardResponse", 
      PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      override fun encodedSize(value: ActivateGiftCardResponse): Int {
        var size = value.unknownFields.size
        // Wire's encodedSizeWithTag gives 0 for a null value, so an unset response adds nothing
        // beyond the unknown bytes.
        size += ReaderResponse.ADAPTER.encodedSizeWithTag(1, value.reader_response)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ActivateGiftCardResponse) {
        ReaderResponse.ADAPTER.encodeWithTag(writer, 1, value.reader_response)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ActivateGiftCardResponse) {
        // ReverseProtoWriter fills its buffer from the end backwards, so the write order is the
        // mirror of the forward encode. Unknown bytes go first and field 1 last, which yields the
        // same byte layout.
        writer.writeBytes(value.unknownFields)
        ReaderResponse.ADAPTER.encodeWithTag(writer, 1, value.reader_response)
      }

      override fun decode(reader: ProtoReader): ActivateGiftCardResponse {
        var reader_response: ReaderResponse? = null
        // forEachTag reads tags until the message ends and returns the bytes that readUnknownField
        // kept for unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode overwrites the previous one, so the
            // last occurrence wins.
            1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivateGiftCardResponse(
          reader_response = reader_response,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested response through its own adapter and drops all unknown
      // bytes. A null response stays null.
      override fun redact(value: ActivateGiftCardResponse): ActivateGiftCardResponse = value.copy(
        reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder and builds the result. Any field the lambda does not set
     * keeps its null default.
     */
    public fun build(body: Builder.() -> Unit): ActivateGiftCardResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
