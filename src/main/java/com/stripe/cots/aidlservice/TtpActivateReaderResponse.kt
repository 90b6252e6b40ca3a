/*
 * A proto3 response from the Tap to Pay service with two optional message fields: the reader on
 * tag 1 and the error on tag 2. Each field is encoded, decoded, printed and redacted by its own
 * nested adapter, and ADAPTER, Builder and copy list the fields in tag order. Nothing here
 * requires exactly one of them to be set; a response with both null or both present passes through
 * unchanged.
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
 * Result of reader activation: the activated reader, or the error that stopped activation.
 */
public class TtpActivateReaderResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpReader#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val ttpReader: TtpReader? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.cots.aidlservice.TtpActivateReaderError#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val error: TtpActivateReaderError? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpActivateReaderResponse, TtpActivateReaderResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes over, so an untouched builder builds an equal response.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ttpReader = ttpReader
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpActivateReaderResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (ttpReader != other.ttpReader) return false
    if (error != other.error) return false
    return true
  }

  /**
   * Uses the same cached 37-step hash as the request; a null field contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (ttpReader?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an empty response prints TtpActivateReaderResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (ttpReader != null) result += """ttpReader=$ttpReader"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "TtpActivateReaderResponse{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields defaults to the current bytes, so copy keeps them unless told otherwise.
   */
  public fun copy(
    ttpReader: TtpReader? = this.ttpReader,
    error: TtpActivateReaderError? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): TtpActivateReaderResponse = TtpActivateReaderResponse(ttpReader, error, unknownFields)

  public class Builder : Message.Builder<TtpActivateReaderResponse, Builder>() {
    @JvmField
    public var ttpReader: TtpReader? = null

    @JvmField
    public var error: TtpActivateReaderError? = null

    public fun ttpReader(ttpReader: TtpReader?): Builder {
      this.ttpReader = ttpReader
      return this
    }

    public fun error(error: TtpActivateReaderError?): Builder {
      this.error = error
      return this
    }

    override fun build(): TtpActivateReaderResponse = TtpActivateReaderResponse(
      ttpReader = ttpReader,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpActivateReaderResponse> = object : ProtoAdapter<TtpActivateReaderResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpActivateReaderResponse::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpActivateReaderResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      // Each nested adapter adds 0 for a null field, so a response with no fields and no unknown
      // bytes is 0 bytes long.
      override fun encodedSize(`value`: TtpActivateReaderResponse): Int {
        var size = value.unknownFields.size
        size += TtpReader.ADAPTER.encodedSizeWithTag(1, value.ttpReader)
        size += TtpActivateReaderError.ADAPTER.encodedSizeWithTag(2, value.error)
        return size
      }

      // Writes tag 1, then tag 2, then the unknown bytes; a null field writes nothing.
      override fun encode(writer: ProtoWriter, `value`: TtpActivateReaderResponse) {
        TtpReader.ADAPTER.encodeWithTag(writer, 1, value.ttpReader)
        TtpActivateReaderError.ADAPTER.encodeWithTag(writer, 2, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the order flips to give the same bytes as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpActivateReaderResponse) {
        writer.writeBytes(value.unknownFields)
        TtpActivateReaderError.ADAPTER.encodeWithTag(writer, 2, value.error)
        TtpReader.ADAPTER.encodeWithTag(writer, 1, value.ttpReader)
      }

      // Fields absent from the input stay null, and a repeated tag replaces the earlier value
      // rather than merging with it.
      override fun decode(reader: ProtoReader): TtpActivateReaderResponse {
        var ttpReader: TtpReader? = null
        var error: TtpActivateReaderError? = null
        // Unrecognised tags are kept as unknown bytes and written back on the next encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ttpReader = TtpReader.ADAPTER.decode(reader)
            2 -> error = TtpActivateReaderError.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpActivateReaderResponse(
          ttpReader = ttpReader,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Redacts each present field through its own adapter and drops the unknown bytes; null
      // fields stay null.
      override fun redact(`value`: TtpActivateReaderResponse): TtpActivateReaderResponse = value.copy(
        ttpReader = value.ttpReader?.let(TtpReader.ADAPTER::redact),
        error = value.error?.let(TtpActivateReaderError.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only DSL over Builder, hidden from Java.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpActivateReaderResponse = Builder().apply(body).build()
  }
}
