/*
 * Protobuf request message with no declared fields, so its only state is the unknownFields byte
 * string. The companion ADAPTER fills that string on decode and writes it back unchanged on
 * encode. Equality, hashing and copy all depend on those bytes alone, and the Builder only carries
 * unknown fields into build(). An instance with no unknown bytes therefore encodes to zero bytes.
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

public class GetBrightnessAutomaticModeEnabledRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetBrightnessAutomaticModeEnabledRequest,
    GetBrightnessAutomaticModeEnabledRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries over only the preserved unknown bytes, since the message has nothing else to copy.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal exactly when their unknown bytes match, so any two default instances
   * are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetBrightnessAutomaticModeEnabledRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Derived from the unknown bytes alone, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The list is never filled, so every instance prints as
   * "GetBrightnessAutomaticModeEnabledRequest{}", whatever unknown bytes it holds.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "GetBrightnessAutomaticModeEnabledRequest{", separator =
        ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields):
      GetBrightnessAutomaticModeEnabledRequest = GetBrightnessAutomaticModeEnabledRequest(unknownFields)

  public class Builder :
      Message.Builder<GetBrightnessAutomaticModeEnabledRequest, Builder>() {
    override fun build(): GetBrightnessAutomaticModeEnabledRequest =
        GetBrightnessAutomaticModeEnabledRequest(
      unknownFields = buildUnknownFields()
      )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetBrightnessAutomaticModeEnabledRequest> = object :
        ProtoAdapter<GetBrightnessAutomaticModeEnabledRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetBrightnessAutomaticModeEnabledRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetBrightnessAutomaticModeEnabledRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // The size is just the count of unknown bytes, so a default instance reports 0.
      override fun encodedSize(value: GetBrightnessAutomaticModeEnabledRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetBrightnessAutomaticModeEnabledRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // With no fields to reorder, the reverse encode writes exactly what the forward encode
      // writes.
      override fun encode(writer: ReverseProtoWriter, value: GetBrightnessAutomaticModeEnabledRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag goes to readUnknownField, so fields in the input are kept verbatim in
      // unknownFields rather than dropped.
      override fun decode(reader: ProtoReader): GetBrightnessAutomaticModeEnabledRequest {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetBrightnessAutomaticModeEnabledRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction clears the only content there is, so the result equals a default instance.
      override fun redact(value: GetBrightnessAutomaticModeEnabledRequest):
          GetBrightnessAutomaticModeEnabledRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The Builder has no field setters here, so build {} returns an instance equal to the default
     * one.
     */
    public fun build(body: Builder.() -> Unit): GetBrightnessAutomaticModeEnabledRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
