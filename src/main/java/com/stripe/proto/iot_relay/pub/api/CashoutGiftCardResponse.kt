/*
 * Holds one optional ReaderResponse as a proto3 message and converts it to and from protobuf wire
 * bytes through the ADAPTER in the companion. Decoding keeps tag 1 as the reader response and
 * saves every other tag into unknownFields, and encoding writes tag 1 followed by those saved
 * bytes, so unrecognised data survives a round trip. newBuilder, copy, equals and hashCode all
 * carry or compare unknownFields as well as the field. Two messages with equal reader responses
 * but different unknown bytes are therefore not equal.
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

public class CashoutGiftCardResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.ReaderResponse#ADAPTER",
    jsonName = "readerResponse",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val reader_response: ReaderResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CashoutGiftCardResponse, CashoutGiftCardResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying unknownFields into the builder means build() returns a message with the same unknown
   * bytes as this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_response = reader_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashoutGiftCardResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (reader_response != other.reader_response) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed; a message whose
    // hash really is 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null reader response contributes 0, so the result is just unknownFields.hashCode() * 37
      // in that case.
      result = result * 37 + (reader_response?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out, so an empty message prints as CashoutGiftCardResponse{}.
    if (reader_response != null) result += """reader_response=$reader_response"""
    return result.joinToString(prefix = "CashoutGiftCardResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(reader_response: ReaderResponse? = this.reader_response,
      unknownFields: ByteString = this.unknownFields): CashoutGiftCardResponse =
      CashoutGiftCardResponse(reader_response, unknownFields)

  public class Builder : Message.Builder<CashoutGiftCardResponse, Builder>() {
    @JvmField
    public var reader_response: ReaderResponse? = null

    public fun reader_response(reader_response: ReaderResponse?): Builder {
      this.reader_response = reader_response
      return this
    }

    override fun build(): CashoutGiftCardResponse = CashoutGiftCardResponse(
      reader_response,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashoutGiftCardResponse> = object :
        ProtoAdapter<CashoutGiftCardResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashoutGiftCardResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.CashoutGiftCardResponse", 
      PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      // The size must equal what encode writes: the tagged reader response plus the raw unknown
      // bytes.
      override fun encodedSize(`value`: CashoutGiftCardResponse): Int {
        var size = value.unknownFields.size
        size += ReaderResponse.ADAPTER.encodedSizeWithTag(1, value.reader_response)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CashoutGiftCardResponse) {
        ReaderResponse.ADAPTER.encodeWithTag(writer, 1, value.reader_response)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CashoutGiftCardResponse) {
        // ReverseProtoWriter fills its buffer from the end, so writing unknownFields first puts
        // them last in the output, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        ReaderResponse.ADAPTER.encodeWithTag(writer, 1, value.reader_response)
      }

      override fun decode(reader: ProtoReader): CashoutGiftCardResponse {
        var reader_response: ReaderResponse? = null
        // forEachTag reads to the end of the message and returns the bytes gathered by
        // readUnknownField; if tag 1 appears twice, the later value replaces the earlier.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashoutGiftCardResponse(
          reader_response = reader_response,
          unknownFields = unknownFields
        )
      }

      // The nested response is redacted by its own adapter, a null one stays null through ?.let,
      // and unknown bytes are dropped.
      override fun redact(`value`: CashoutGiftCardResponse): CashoutGiftCardResponse = value.copy(
        reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Constructs a new `CashoutGiftCardResponse` Builder with a lambda initializer.
     */
    public inline fun build(crossinline body: Builder.() -> Unit): CashoutGiftCardResponse {
      // A fresh Builder runs the lambda before build, e.g. build { reader_response = r } gives a
      // message holding r.
      return Builder().apply(body).build()
    }
  }
}
