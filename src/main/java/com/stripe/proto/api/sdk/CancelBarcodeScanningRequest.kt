/*
 * A proto3 message with no declared fields, so its whole state is the unknown-field bytes it
 * carries. Equality, hashing, copying and encoding all reduce to that one ByteString. ADAPTER
 * reads every incoming tag into those bytes and writes them back unchanged, so unrecognised fields
 * survive a decode and re-encode. Builder and the inline build helper produce an instance from
 * whatever unknown fields were added to the builder.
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

class CancelBarcodeScanningRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CancelBarcodeScanningRequest, CancelBarcodeScanningRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with the current unknown bytes makes build() return a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelBarcodeScanningRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * unknownFields are left out, so two unequal instances print the same text.
   */
  override fun toString(): String = "CancelBarcodeScanningRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields): CancelBarcodeScanningRequest =
      CancelBarcodeScanningRequest(unknownFields)

  class Builder : Message.Builder<CancelBarcodeScanningRequest, Builder>() {
    override fun build(): CancelBarcodeScanningRequest = CancelBarcodeScanningRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CancelBarcodeScanningRequest> = object :
        ProtoAdapter<CancelBarcodeScanningRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelBarcodeScanningRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.CancelBarcodeScanningRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // With no known fields, the size is just the raw unknown-byte count. An instance with empty
      // unknownFields encodes to zero bytes.
      override fun encodedSize(`value`: CancelBarcodeScanningRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CancelBarcodeScanningRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CancelBarcodeScanningRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CancelBarcodeScanningRequest {
        // readUnknownField handles every tag, so any field in the input is kept as opaque bytes
        // rather than rejected.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return CancelBarcodeScanningRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping every unknown byte leaves a result equal to a freshly built empty instance.
      override fun redact(`value`: CancelBarcodeScanningRequest): CancelBarcodeScanningRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    inline fun build(body: Builder.() -> Unit): CancelBarcodeScanningRequest =
        Builder().apply(body).build()
  }
}
