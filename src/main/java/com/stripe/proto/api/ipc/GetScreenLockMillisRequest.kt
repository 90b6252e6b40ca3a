/*
 * Defines an empty request message with no declared fields, whose only state is the unknown-field
 * bytes it carries through decoding and re-encoding. newBuilder, copy and the nested Builder move
 * those bytes between instances. The companion ADAPTER does all wire reading and writing, so an
 * instance re-encodes exactly the bytes it was decoded from.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class GetScreenLockMillisRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetScreenLockMillisRequest, GetScreenLockMillisRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with the unknown fields lets a builder round trip keep them.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, two requests are equal exactly when their unknown-field bytes match,
   * so one decoded from an empty payload equals the default instance.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetScreenLockMillisRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Output is constant because unknown fields are never shown, so two unequal instances print
   * alike.
   */
  public override fun toString(): String = "GetScreenLockMillisRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): GetScreenLockMillisRequest =
      GetScreenLockMillisRequest(unknownFields)

  public class Builder : Message.Builder<GetScreenLockMillisRequest, Builder>() {
    public override fun build(): GetScreenLockMillisRequest = GetScreenLockMillisRequest(
      buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetScreenLockMillisRequest> = object :
        ProtoAdapter<GetScreenLockMillisRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetScreenLockMillisRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetScreenLockMillisRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // Size is the unknown bytes alone, so a default instance encodes to zero bytes.
      public override fun encodedSize(`value`: GetScreenLockMillisRequest): Int =
          value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: GetScreenLockMillisRequest): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GetScreenLockMillisRequest):
          Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetScreenLockMillisRequest {
        // Every tag in the input is kept as an unknown field, since this message declares none.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetScreenLockMillisRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves an instance equal to the default one.
      public override fun redact(`value`: GetScreenLockMillisRequest): GetScreenLockMillisRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    public inline fun build(body: GetScreenLockMillisRequest.Builder.() -> Unit):
        GetScreenLockMillisRequest = Builder().apply(body).build()
  }
}
