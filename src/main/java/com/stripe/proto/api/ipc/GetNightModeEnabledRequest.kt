/*
 * Defines a field-less proto3 request message for the ipc service whose only payload is any
 * unrecognized fields read from the wire. ADAPTER.decode gathers them into unknownFields, both
 * encode paths emit them unchanged, and encodedSize reports their byte count. Equality, hashing,
 * copy and the Builder all work solely on those bytes.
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

class GetNightModeEnabledRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetNightModeEnabledRequest, GetNightModeEnabledRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Carries the unknown fields into the builder; without this step, newBuilder().build() would
   * lose them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two requests compare equal exactly when their unknown-field bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetNightModeEnabledRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  /**
   * Prints no field values because none are declared, and the unknown bytes are also left out.
   */
  override fun toString(): String =
      "GetNightModeEnabledRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields): GetNightModeEnabledRequest =
      GetNightModeEnabledRequest(
      unknownFields)

  class Builder : Message.Builder<GetNightModeEnabledRequest, Builder>() {
    override fun build(): GetNightModeEnabledRequest = GetNightModeEnabledRequest(
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetNightModeEnabledRequest> =
        object : ProtoAdapter<GetNightModeEnabledRequest>(
        FieldEncoding.LENGTH_DELIMITED,
        GetNightModeEnabledRequest::class,
        "type.googleapis.com/com.stripe.proto.api.ipc.GetNightModeEnabledRequest",
        Syntax.PROTO_3,
        null,
        "com/stripe/proto/api/ipc/ipc_service.proto"
      ) {
        override fun encodedSize(value: GetNightModeEnabledRequest): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: GetNightModeEnabledRequest) {
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writing emits fields back to front, but with a single block of unknown bytes the
        // output matches the forward overload.
        override fun encode(writer: ReverseProtoWriter, value: GetNightModeEnabledRequest) {
          writer.writeBytes(value.unknownFields)
        }

        // No tag is recognized here, so each field that is read is preserved as an unknown field.
        override fun decode(reader: ProtoReader): GetNightModeEnabledRequest {
          val unknownFields = reader.forEachTag(reader::readUnknownField) 
          return GetNightModeEnabledRequest(
        unknownFields = unknownFields
        )
        }

        // Redacting strips all unknown bytes and leaves an empty request.
        override fun redact(value: GetNightModeEnabledRequest): GetNightModeEnabledRequest =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

    private const val serialVersionUID: Long = 0L

    inline fun build(body: Builder.() -> Unit): GetNightModeEnabledRequest =
        Builder().apply(body).build()
  }
}
