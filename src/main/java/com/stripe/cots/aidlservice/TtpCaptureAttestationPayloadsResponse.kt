/*
 * Models a proto3 message carrying up to three optional strings under tags 1, 2 and 3, plus any
 * unrecognised bytes. The companion ADAPTER turns instances into wire bytes and back. encodedSize
 * sums the size of each field, the two encode overloads write the fields in forward or reverse
 * order, and decode dispatches by tag, preserving unknown tags. Builder is the mutable
 * counterpart: newBuilder copies all four values into it and build copies them back out. copy
 * makes an altered immutable instance without going through a builder.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each payload is nullable, and null means absent: the Wire STRING adapter skips null values when
 * sizing and encoding, and toString leaves them out.
 */
class TtpCaptureAttestationPayloadsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  val debugBindPayload: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  val debugAttestPayload: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  @JvmField
  val debugRotateKeyPayload: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpCaptureAttestationPayloadsResponse, TtpCaptureAttestationPayloadsResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.debugBindPayload = debugBindPayload
    builder.debugAttestPayload = debugAttestPayload
    builder.debugRotateKeyPayload = debugRotateKeyPayload
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpCaptureAttestationPayloadsResponse) return false
    // Unknown bytes count toward equality, so two responses with equal payloads but different
    // unrecognised tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (debugBindPayload != other.debugBindPayload) return false
    if (debugAttestPayload != other.debugAttestPayload) return false
    if (debugRotateKeyPayload != other.debugRotateKeyPayload) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really comes out as 0 is recomputed on each call. With all three payloads null,
    // the result is unknownFields.hashCode() times 37 three times, i.e. times 50653, with Int
    // overflow wrapping.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (debugBindPayload?.hashCode() ?: 0)
      result = result * 37 + (debugAttestPayload?.hashCode() ?: 0)
      result = result * 37 + (debugRotateKeyPayload?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null payloads are listed, each passed through sanitize, and unknownFields are never
    // shown. With only debugAttestPayload set, the braces contain that one entry.
    if (debugBindPayload != null) result += """debugBindPayload=${sanitize(debugBindPayload)}"""
    if (debugAttestPayload != null) result += """debugAttestPayload=${sanitize(debugAttestPayload)}"""
    if (debugRotateKeyPayload != null) result += """debugRotateKeyPayload=${sanitize(debugRotateKeyPayload)}"""
    return result.joinToString(prefix = "TtpCaptureAttestationPayloadsResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(debugBindPayload = null) clears only
   * that field and keeps the rest, including the unknown bytes.
   */
  public fun copy(
    debugBindPayload: String? = this.debugBindPayload,
    debugAttestPayload: String? = this.debugAttestPayload,
    debugRotateKeyPayload: String? = this.debugRotateKeyPayload,
    unknownFields: ByteString = this.unknownFields
  ): TtpCaptureAttestationPayloadsResponse = TtpCaptureAttestationPayloadsResponse(debugBindPayload,
      debugAttestPayload, debugRotateKeyPayload, unknownFields)

  /**
   * The fields are public for direct access from Java, and each setter returns this so calls can
   * be chained.
   */
  public class Builder : Message.Builder<TtpCaptureAttestationPayloadsResponse, Builder>() {
    @JvmField
    public var debugBindPayload: String? = null

    @JvmField
    public var debugAttestPayload: String? = null

    @JvmField
    public var debugRotateKeyPayload: String? = null

    public fun debugBindPayload(debugBindPayload: String?): Builder {
      this.debugBindPayload = debugBindPayload
      return this
    }

    public fun debugAttestPayload(debugAttestPayload: String?): Builder {
      this.debugAttestPayload = debugAttestPayload
      return this
    }

    public fun debugRotateKeyPayload(debugRotateKeyPayload: String?): Builder {
      this.debugRotateKeyPayload = debugRotateKeyPayload
      return this
    }

    // buildUnknownFields supplies whatever bytes were added through addUnknownFields, so bytes
    // copied in by newBuilder survive the round trip.
    public override fun build(): TtpCaptureAttestationPayloadsResponse =
        TtpCaptureAttestationPayloadsResponse(
      debugBindPayload = debugBindPayload,
      debugAttestPayload = debugAttestPayload,
      debugRotateKeyPayload = debugRotateKeyPayload,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpCaptureAttestationPayloadsResponse> = object :
        ProtoAdapter<TtpCaptureAttestationPayloadsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpCaptureAttestationPayloadsResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpCaptureAttestationPayloadsResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      public override fun encodedSize(`value`: TtpCaptureAttestationPayloadsResponse): Int {
        var size = value.unknownFields.size
        // A null payload adds 0. For example, debugBindPayload = "ab" adds 4 bytes: 1 byte for the
        // tag, 1 for the length and 2 for the content.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.debugBindPayload)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.debugAttestPayload)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.debugRotateKeyPayload)
        return size
      }

      // The fields are written in ascending tag order, followed by the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: TtpCaptureAttestationPayloadsResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.debugBindPayload)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.debugAttestPayload)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.debugRotateKeyPayload)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TtpCaptureAttestationPayloadsResponse) {
        // A ReverseProtoWriter fills its output from the end, so these steps run in mirror order.
        // This makes the final bytes match the forward encode: tags 1, 2 and 3, then the unknown
        // bytes.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.debugRotateKeyPayload)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.debugAttestPayload)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.debugBindPayload)
      }

      public override fun decode(reader: ProtoReader): TtpCaptureAttestationPayloadsResponse {
        var debugBindPayload: String? = null
        var debugAttestPayload: String? = null
        var debugRotateKeyPayload: String? = null
        // Each known tag overwrites its local variable, so if a tag appears twice, the last value
        // wins. Any other tag goes to readUnknownField, and forEachTag returns those collected
        // bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> debugBindPayload = ProtoAdapter.STRING.decode(reader)
            2 -> debugAttestPayload = ProtoAdapter.STRING.decode(reader)
            3 -> debugRotateKeyPayload = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpCaptureAttestationPayloadsResponse(
          debugBindPayload = debugBindPayload,
          debugAttestPayload = debugAttestPayload,
          debugRotateKeyPayload = debugRotateKeyPayload,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; the three payload strings pass through unchanged.
      public override fun redact(`value`: TtpCaptureAttestationPayloadsResponse): TtpCaptureAttestationPayloadsResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder and then builds it, e.g. build { debugBindPayload("x") }.
     */
    public inline fun build(body: Builder.() -> Unit): TtpCaptureAttestationPayloadsResponse =
        Builder().apply(body).build()
  }
}
