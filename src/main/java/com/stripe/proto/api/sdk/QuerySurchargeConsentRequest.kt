/*
 * Represents a proto3 request message that declares no fields, so its only content is whatever
 * unknown tags arrive on the wire. The companion ADAPTER routes every decoded tag into
 * unknownFields and writes those bytes back unchanged, so data from a newer schema passes through
 * a round trip. Equality, hashing and copy all depend only on those bytes, and the Builder only
 * gathers unknown fields.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class QuerySurchargeConsentRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QuerySurchargeConsentRequest, QuerySurchargeConsentRequest.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QuerySurchargeConsentRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed on each call from the unknown bytes; no cache is kept.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = ArrayList<String>()
    // Unknown fields are not listed, so every instance prints as QuerySurchargeConsentRequest{}.
    return result.joinToString(prefix = "QuerySurchargeConsentRequest{", separator = ", ", postfix =
        "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): QuerySurchargeConsentRequest =
      QuerySurchargeConsentRequest(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QuerySurchargeConsentRequest> = object :
        ProtoAdapter<QuerySurchargeConsentRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      QuerySurchargeConsentRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.QuerySurchargeConsentRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(`value`: QuerySurchargeConsentRequest): Int {
        // The size is just the length of the preserved unknown bytes, so an empty request encodes
        // to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: QuerySurchargeConsentRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: QuerySurchargeConsentRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): QuerySurchargeConsentRequest {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return QuerySurchargeConsentRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping unknown fields leaves nothing, so redaction always yields an empty request.
      override fun redact(`value`: QuerySurchargeConsentRequest): QuerySurchargeConsentRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Builds through the DSL; the body can only add unknown fields, through the inherited Builder
    // methods.
    inline fun build(body: Builder.() -> Unit): QuerySurchargeConsentRequest = Builder().apply(body).build()
  }

  class Builder : Message.Builder<QuerySurchargeConsentRequest, Builder>() {
    override fun build(): QuerySurchargeConsentRequest = QuerySurchargeConsentRequest(
      unknownFields = buildUnknownFields()
    )
  }
}
