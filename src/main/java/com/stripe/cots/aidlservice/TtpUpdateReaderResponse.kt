/*
 * Wraps the single status value returned after a reader update as a proto3 message.
 * TtpUpdateReaderStatus.UNKNOWN is the identity value: it is never written and is what decoding
 * yields when tag 1 is missing. During decode, a status number this enum does not define is kept
 * as a raw unknown varint instead of failing. That raw number is written back on encode and
 * dropped by redact. The Builder, copy and the build DSL produce new instances, and ADAPTER
 * handles all wire work.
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
 * Result of a reader update.
 */
public class TtpUpdateReaderResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpUpdateReaderStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val status: TtpUpdateReaderStatus = TtpUpdateReaderStatus.UNKNOWN,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpUpdateReaderResponse, TtpUpdateReaderResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the status and the unknown bytes, including any unrecognised status number held there.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Because an unrecognised status lives in unknownFields, two responses that both read UNKNOWN
   * can still be unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpUpdateReaderResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    return true
  }

  /**
   * Caches a hash built from the unknown bytes and the status; a result of 0 is recomputed on
   * every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Prints only the status, so a response carrying an unrecognised number shows status=UNKNOWN.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """status=$status"""
    return result.joinToString(prefix = "TtpUpdateReaderResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    status: TtpUpdateReaderStatus = this.status,
    unknownFields: ByteString = this.unknownFields,
  ): TtpUpdateReaderResponse = TtpUpdateReaderResponse(status, unknownFields)

  public class Builder : Message.Builder<TtpUpdateReaderResponse, Builder>() {
    @JvmField
    public var status: TtpUpdateReaderStatus = TtpUpdateReaderStatus.UNKNOWN

    public fun status(status: TtpUpdateReaderStatus): Builder {
      this.status = status
      return this
    }

    override fun build(): TtpUpdateReaderResponse = TtpUpdateReaderResponse(
      status = status,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpUpdateReaderResponse> = object : ProtoAdapter<TtpUpdateReaderResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpUpdateReaderResponse::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpUpdateReaderResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      // UNKNOWN costs nothing. Any other status costs a key byte plus the enum adapter's encoding
      // of that value.
      override fun encodedSize(`value`: TtpUpdateReaderResponse): Int {
        var size = value.unknownFields.size
        if (value.status != TtpUpdateReaderStatus.UNKNOWN) size += TtpUpdateReaderStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        return size
      }

      // Status first, then unknown bytes, including any raw status number kept from decoding.
      override fun encode(writer: ProtoWriter, `value`: TtpUpdateReaderResponse) {
        if (value.status != TtpUpdateReaderStatus.UNKNOWN) TtpUpdateReaderStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer: unknown bytes first and status last, so the bytes come out in the same
      // order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpUpdateReaderResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.status != TtpUpdateReaderStatus.UNKNOWN) TtpUpdateReaderStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Status stays UNKNOWN unless tag 1 holds a number the enum defines.
      override fun decode(reader: ProtoReader): TtpUpdateReaderResponse {
        var status: TtpUpdateReaderStatus = TtpUpdateReaderStatus.UNKNOWN
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An undefined number raises EnumConstantNotFoundException. Its raw value is then
            // stored as an unknown varint on tag 1, so re-encoding still sends the sender's
            // number, while status keeps UNKNOWN or an earlier decoded value.
            1 -> try {
              status = TtpUpdateReaderStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpUpdateReaderResponse(
          status = status,
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes also discards any unrecognised status number kept there.
      override fun redact(`value`: TtpUpdateReaderResponse): TtpUpdateReaderResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL entry: build { status = someStatus } applies the block to a fresh Builder.
     * JvmSynthetic hides it from Java.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpUpdateReaderResponse = Builder().apply(body).build()
  }
}
