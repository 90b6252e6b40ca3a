/*
 * Wraps the reply to a gift card balance check as an immutable Wire proto3 message whose only
 * known field is an optional ReaderResponse at tag 1, with unrecognised tags kept as raw bytes.
 * Its ADAPTER is the single path to and from wire bytes: decode reads tags into a new instance,
 * encodedSize and both encode variants must agree on the bytes written, and redact yields a
 * log-safe copy. Builder, newBuilder and copy let callers derive changed messages while keeping
 * the unknown bytes.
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

/**
 * Unrecognised tags from decoding live in unknownFields and are written back as they are on
 * re-encode.
 */
class CheckGiftCardBalanceResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.ReaderResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "readerResponse",
    schemaIndex = 0,
  )
  public val reader_response: ReaderResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckGiftCardBalanceResponse, CheckGiftCardBalanceResponse.Builder>(ADAPTER, unknownFields) {
  override public fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_response = reader_response
    // Copying the unknown bytes here lets a decoded message be changed and rebuilt without losing
    // fields this class cannot read.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckGiftCardBalanceResponse) return false
    // Equality includes the raw unknown bytes, not just reader_response.
    if (unknownFields != other.unknownFields) return false
    if (reader_response != other.reader_response) return false
    return true
  }

  override public fun hashCode(): Int {
    // A cached value of 0 counts as not yet computed, so the hash is rebuilt on each call if it
    // comes out as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For unknown bytes hashing to 5 and a null reader_response, the result is 5 * 37 + 0 = 185.
      result = result * 37 + (reader_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override public fun toString(): String {
    val result = mutableListOf<String>()
    if (reader_response != null) {
      result += """reader_response=$reader_response"""
    }
    // Only a non-null reader_response is shown, so an empty message prints
    // "CheckGiftCardBalanceResponse{}".
    return result.joinToString(prefix = "CheckGiftCardBalanceResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(reader_response: ReaderResponse? = this.reader_response, unknownFields: ByteString
      = this.unknownFields): CheckGiftCardBalanceResponse = CheckGiftCardBalanceResponse(reader_response,
      unknownFields)

  public class Builder :
      Message.Builder<CheckGiftCardBalanceResponse, Builder>() {
    @JvmField
    public var reader_response: ReaderResponse? = null

    public fun reader_response(reader_response: ReaderResponse?): Builder = apply {
      this.reader_response = reader_response
    }

    override public fun build(): CheckGiftCardBalanceResponse = CheckGiftCardBalanceResponse(
      reader_response = reader_response,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckGiftCardBalanceResponse> = object :
        ProtoAdapter<CheckGiftCardBalanceResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckGiftCardBalanceResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.CheckGiftCardBalanceResponse", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      // A null reader_response contributes no bytes, matching encode, which skips it.
      override public fun encodedSize(`value`: CheckGiftCardBalanceResponse): Int {
        var size = value.unknownFields.size
        if (value.reader_response != null) size +=
            ReaderResponse.ADAPTER.encodedSizeWithTag(1, value.reader_response)
        return size
      }

      override public fun encode(writer: ProtoWriter, `value`: CheckGiftCardBalanceResponse): Unit {
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
        writer.writeBytes(value.unknownFields)
      }

      override public fun encode(writer: ReverseProtoWriter, `value`: CheckGiftCardBalanceResponse):
          Unit {
        // The reverse writer builds output from the end, so the unknown bytes go in before the
        // field to come out after it.
        writer.writeBytes(value.unknownFields)
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
      }

      override public fun decode(reader: ProtoReader): CheckGiftCardBalanceResponse {
        var reader_response: ReaderResponse? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so only the last one is kept.
            1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckGiftCardBalanceResponse(
          reader_response = reader_response,
          unknownFields = unknownFields
        )
      }

      // The nested ReaderResponse is redacted by its own adapter and every unknown byte is
      // removed.
      override public fun redact(`value`: CheckGiftCardBalanceResponse):
          CheckGiftCardBalanceResponse = value.copy(
        reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the block to a new Builder and returns the built message, for concise construction.
     */
    public fun build(body: Builder.() -> Unit): CheckGiftCardBalanceResponse =
        Builder().apply(body).build()
  }
}
