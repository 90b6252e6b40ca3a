/*
 * A proto3 message with no declared fields whose only content is its preserved unknown-field
 * bytes. Equality, hashing, copy and the builder round trip all compare or pass along that single
 * ByteString. ADAPTER decodes by collecting every tag as unknown data and encodes by emitting
 * those bytes unchanged, so a decode followed by an encode reproduces the fields it did not
 * recognise.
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

class CancelBarcodeScanningResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CancelBarcodeScanningResponse, CancelBarcodeScanningResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts with this instance's unknown bytes, so building it again gives an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelBarcodeScanningResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The fixed text ignores unknownFields, so it cannot distinguish instances that compare unequal.
   */
  override fun toString(): String = "CancelBarcodeScanningResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields): CancelBarcodeScanningResponse =
      CancelBarcodeScanningResponse(unknownFields)

  class Builder : Message.Builder<CancelBarcodeScanningResponse, Builder>() {
    override fun build(): CancelBarcodeScanningResponse = CancelBarcodeScanningResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CancelBarcodeScanningResponse> = object :
        ProtoAdapter<CancelBarcodeScanningResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelBarcodeScanningResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.CancelBarcodeScanningResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Only the preserved bytes count toward the size. An empty message therefore has size 0 and
      // writes nothing.
      override fun encodedSize(`value`: CancelBarcodeScanningResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CancelBarcodeScanningResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CancelBarcodeScanningResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // No tag is recognised, so each one, whatever its number or wire type, ends up in
      // unknownFields.
      override fun decode(reader: ProtoReader): CancelBarcodeScanningResponse {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return CancelBarcodeScanningResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction clears all carried bytes, so every redacted instance compares equal to every
      // other.
      override fun redact(`value`: CancelBarcodeScanningResponse): CancelBarcodeScanningResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    inline fun build(body: Builder.() -> Unit): CancelBarcodeScanningResponse =
        Builder().apply(body).build()
  }
}
