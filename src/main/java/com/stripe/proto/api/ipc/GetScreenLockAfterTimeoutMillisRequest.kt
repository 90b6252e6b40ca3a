/*
 * Defines a proto3 request message with no declared fields, used as the argument of the
 * screen-lock timeout query in the shared service schema. Its only state is the unknown-field
 * ByteString that the base Message holds. ADAPTER copies those bytes straight through in both
 * directions. newBuilder seeds a Builder with the same bytes, so a round trip through the Builder
 * re-encodes them. redact strips them. Equality, hashing and size therefore depend on those bytes
 * alone.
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

public class GetScreenLockAfterTimeoutMillisRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetScreenLockAfterTimeoutMillisRequest, GetScreenLockAfterTimeoutMillisRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown bytes into the builder, so build() returns a request that re-encodes the
   * same bytes.
   */
  override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetScreenLockAfterTimeoutMillisRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "GetScreenLockAfterTimeoutMillisRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): GetScreenLockAfterTimeoutMillisRequest =
      GetScreenLockAfterTimeoutMillisRequest(unknownFields)

  public class Builder : Message.Builder<GetScreenLockAfterTimeoutMillisRequest, Builder>() {
    public override fun build(): GetScreenLockAfterTimeoutMillisRequest =
        GetScreenLockAfterTimeoutMillisRequest(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetScreenLockAfterTimeoutMillisRequest> = object :
        ProtoAdapter<GetScreenLockAfterTimeoutMillisRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetScreenLockAfterTimeoutMillisRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetScreenLockAfterTimeoutMillisRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(`value`: GetScreenLockAfterTimeoutMillisRequest): Int {
        // The size is just the kept unknown bytes, so a request built with no extras encodes to
        // zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetScreenLockAfterTimeoutMillisRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer has only one block to emit here, so its output matches the forward
      // writer's byte for byte.
      override fun encode(writer: ReverseProtoWriter, `value`: GetScreenLockAfterTimeoutMillisRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetScreenLockAfterTimeoutMillisRequest {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetScreenLockAfterTimeoutMillisRequest(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves an instance equal to a default-constructed request.
      override fun redact(`value`: GetScreenLockAfterTimeoutMillisRequest): GetScreenLockAfterTimeoutMillisRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder and then builds it; unknown fields added inside body end up
     * in the result.
     */
    public inline fun build(body: Builder.() -> Unit): GetScreenLockAfterTimeoutMillisRequest =
        Builder().apply(body).build()
  }
}
