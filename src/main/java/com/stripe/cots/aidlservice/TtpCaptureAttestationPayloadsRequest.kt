/*
 * Models a proto3 request message with no declared fields, so any bytes it holds are tags it does
 * not recognise, kept so that decoding and re-encoding preserves them. The companion ADAPTER
 * handles sizing, encoding to forward and reverse writers, decoding and redaction. The Builder and
 * newBuilder carry those unknown bytes between instances.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Empty request message.
 */
class TtpCaptureAttestationPayloadsRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpCaptureAttestationPayloadsRequest, TtpCaptureAttestationPayloadsRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The returned builder already holds this message's unknown bytes, so calling build() on it
   * straight away yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpCaptureAttestationPayloadsRequest) return false
    // With no declared fields, equality rests only on the unknown bytes: two requests decoded from
    // inputs with different unrecognised tags are unequal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The string is fixed, so unknown bytes never appear in logged output.
   */
  override fun toString(): String = "TtpCaptureAttestationPayloadsRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): TtpCaptureAttestationPayloadsRequest =
      TtpCaptureAttestationPayloadsRequest(unknownFields)

  public class Builder : Message.Builder<TtpCaptureAttestationPayloadsRequest, Builder>() {
    public override fun build(): TtpCaptureAttestationPayloadsRequest =
        TtpCaptureAttestationPayloadsRequest(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpCaptureAttestationPayloadsRequest> = object :
        ProtoAdapter<TtpCaptureAttestationPayloadsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpCaptureAttestationPayloadsRequest::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpCaptureAttestationPayloadsRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      public override fun encodedSize(`value`: TtpCaptureAttestationPayloadsRequest): Int {
        // The size is just the length of the unknown bytes, e.g. 0 for a default instance, whose
        // encoding is then empty.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TtpCaptureAttestationPayloadsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TtpCaptureAttestationPayloadsRequest) {
        // Only one chunk is written, so the reverse writer needs no change of order.
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is handed to readUnknownField, and forEachTag returns the bytes gathered that
      // way, which become the new message's unknownFields.
      public override fun decode(reader: ProtoReader): TtpCaptureAttestationPayloadsRequest {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return TtpCaptureAttestationPayloadsRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves an instance equal to a default-constructed one.
      public override fun redact(`value`: TtpCaptureAttestationPayloadsRequest): TtpCaptureAttestationPayloadsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder and then builds it, e.g. build { addUnknownFields(bytes)
     * }.
     */
    public inline fun build(body: Builder.() -> Unit): TtpCaptureAttestationPayloadsRequest =
        Builder().apply(body).build()
  }
}
