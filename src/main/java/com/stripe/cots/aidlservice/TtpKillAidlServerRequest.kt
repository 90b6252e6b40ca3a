/*
 * Wraps one int64 delay in a protobuf message and keeps any unrecognised wire bytes alongside it.
 * ADAPTER sizes, writes, reads and redacts the message, and Builder and copy produce variants.
 * Under proto3 rules a delay of 0 is never written, so an empty payload decodes to delayMs 0. The
 * value is not range-checked here, so negative numbers pass through unchanged.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Asks the service process to stop after delayMs milliseconds.
 */
public class TtpKillAidlServerRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val delayMs: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpKillAidlServerRequest, TtpKillAidlServerRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies delayMs and the unknown bytes into a new Builder, so later builder edits leave this
   * instance as it is.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.delayMs = delayMs
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpKillAidlServerRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (delayMs != other.delayMs) return false
    return true
  }

  /**
   * The hash is computed once and cached in the inherited field, unless the result is 0, in which
   * case it is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + delayMs.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // delayMs is printed even when it is 0, as in TtpKillAidlServerRequest{delayMs=0}.
    result += """delayMs=$delayMs"""
    return result.joinToString(prefix = "TtpKillAidlServerRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    delayMs: Long = this.delayMs,
    unknownFields: ByteString = this.unknownFields,
  ): TtpKillAidlServerRequest = TtpKillAidlServerRequest(delayMs, unknownFields)

  public class Builder : Message.Builder<TtpKillAidlServerRequest, Builder>() {
    @JvmField
    public var delayMs: Long = 0L

    public fun delayMs(delayMs: Long): Builder {
      this.delayMs = delayMs
      return this
    }

    override fun build(): TtpKillAidlServerRequest = TtpKillAidlServerRequest(
      delayMs = delayMs,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpKillAidlServerRequest> = object : ProtoAdapter<TtpKillAidlServerRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpKillAidlServerRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpKillAidlServerRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      override fun encodedSize(`value`: TtpKillAidlServerRequest): Int {
        var size = value.unknownFields.size
        // Example: delayMs 0 adds nothing, so with no unknown bytes the size is 0. delayMs 1500
        // adds 3 bytes, a one-byte key plus a two-byte varint. Any negative delay adds 11 bytes.
        if (value.delayMs != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.delayMs)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpKillAidlServerRequest) {
        if (value.delayMs != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.delayMs)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills backwards, so the unknown bytes are written before the field in
      // order to end up after it.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpKillAidlServerRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.delayMs != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.delayMs)
      }

      override fun decode(reader: ProtoReader): TtpKillAidlServerRequest {
        var delayMs: Long = 0L
        // A delay tag seen more than once keeps its last value; every other tag is stored as
        // unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> delayMs = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpKillAidlServerRequest(
          delayMs = delayMs,
          unknownFields = unknownFields
        )
      }

      // delayMs is kept as it is; redaction clears only the unknown bytes.
      override fun redact(`value`: TtpKillAidlServerRequest): TtpKillAidlServerRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin builder block: applies body to a new Builder and returns the built request.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpKillAidlServerRequest = Builder().apply(body).build()
  }
}
