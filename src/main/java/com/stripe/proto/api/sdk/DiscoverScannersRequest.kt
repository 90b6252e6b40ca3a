/*
 * Defines a protobuf request with no declared fields, so anything it reads or writes is kept only
 * as unknown bytes. The companion ADAPTER does all the wire work: decode passes every tag to
 * readUnknownField, both encode methods write the kept bytes back unchanged, and encodedSize is
 * just their length. Builder and the build helper create instances, while newBuilder and copy
 * carry the unknown bytes along so that a decode, rebuild and encode keeps them.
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

// Empty proto3 message; it only carries unknown fields.
public class DiscoverScannersRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DiscoverScannersRequest, DiscoverScannersRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    // The unknown bytes are copied into the builder so that a rebuilt request encodes the same
    // bytes it was decoded from.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiscoverScannersRequest) return false
    // Equality rests only on the kept bytes, so two freshly built requests with no unknown fields
    // are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed and never shows the unknown bytes.
   */
  public override fun toString(): String = "DiscoverScannersRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): DiscoverScannersRequest =
      DiscoverScannersRequest(unknownFields)

  public class Builder : Message.Builder<DiscoverScannersRequest, Builder>() {
    public override fun build(): DiscoverScannersRequest = DiscoverScannersRequest(
      buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DiscoverScannersRequest> = object :
        ProtoAdapter<DiscoverScannersRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DiscoverScannersRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.DiscoverScannersRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      public override fun encodedSize(`value`: DiscoverScannersRequest): Int {
        // With no declared fields the size is exactly the unknown byte count, for example 0 for a
        // freshly built request.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DiscoverScannersRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: DiscoverScannersRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DiscoverScannersRequest {
        // Every tag is unknown to this message, so forEachTag gathers all of them into the
        // returned ByteString.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return DiscoverScannersRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction drops every unknown byte and leaves an empty request.
      public override fun redact(`value`: DiscoverScannersRequest): DiscoverScannersRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs body on a fresh Builder and then builds it, so the request is complete once body
     * returns.
     */
    public fun build(body: Builder.() -> Unit): DiscoverScannersRequest {
      val builder = Builder()
      body(builder)
      return builder.build()
    }

    private const val serialVersionUID: Long = 0L
  }
}
