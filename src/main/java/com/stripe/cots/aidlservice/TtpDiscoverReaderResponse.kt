/*
 * Holds the outcome of reader discovery as two optional nested messages, a reader at tag 1 and an
 * error at tag 2, plus any unrecognised bytes read from the wire. ADAPTER turns instances into
 * protobuf bytes and back, and hands each nested field to that type's own adapter. Builder and
 * copy are the mutable and immutable ways to make altered instances. Nothing here requires exactly
 * one of the two fields to be set: both may be null or both present. Equality, hashing and
 * encoding all include unknownFields, so fields this class does not declare survive a decode and
 * re-encode.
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
 * Result of reader discovery: the reader found, or the error that stopped discovery.
 */
public class TtpDiscoverReaderResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpReader#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val ttpReader: TtpReader? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.cots.aidlservice.TtpDiscoverReaderError#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val error: TtpDiscoverReaderError? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpDiscoverReaderResponse, TtpDiscoverReaderResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes into a fresh Builder, so edits to the builder never
   * touch this immutable instance.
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
    if (other !is TtpDiscoverReaderResponse) return false
    // Unknown bytes take part in equality: two responses with the same reader and error but
    // different unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (ttpReader != other.ttpReader) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a hash
    // that really works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (ttpReader?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a response with neither field prints as
    // TtpDiscoverReaderResponse{}.
    if (ttpReader != null) result += """ttpReader=$ttpReader"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "TtpDiscoverReaderResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    ttpReader: TtpReader? = this.ttpReader,
    error: TtpDiscoverReaderError? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): TtpDiscoverReaderResponse = TtpDiscoverReaderResponse(ttpReader, error, unknownFields)

  public class Builder : Message.Builder<TtpDiscoverReaderResponse, Builder>() {
    @JvmField
    public var ttpReader: TtpReader? = null

    @JvmField
    public var error: TtpDiscoverReaderError? = null

    public fun ttpReader(ttpReader: TtpReader?): Builder {
      this.ttpReader = ttpReader
      return this
    }

    public fun error(error: TtpDiscoverReaderError?): Builder {
      this.error = error
      return this
    }

    override fun build(): TtpDiscoverReaderResponse = TtpDiscoverReaderResponse(
      ttpReader = ttpReader,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpDiscoverReaderResponse> = object : ProtoAdapter<TtpDiscoverReaderResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpDiscoverReaderResponse::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpDiscoverReaderResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      override fun encodedSize(`value`: TtpDiscoverReaderResponse): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds nothing for a null value, so an absent reader or error costs no
        // bytes on the wire.
        size += TtpReader.ADAPTER.encodedSizeWithTag(1, value.ttpReader)
        size += TtpDiscoverReaderError.ADAPTER.encodedSizeWithTag(2, value.error)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpDiscoverReaderResponse) {
        TtpReader.ADAPTER.encodeWithTag(writer, 1, value.ttpReader)
        TtpDiscoverReaderError.ADAPTER.encodeWithTag(writer, 2, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so fields are written in the
      // opposite order to the forward encoder to get the same layout: tag 1, then tag 2, then the
      // unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpDiscoverReaderResponse) {
        writer.writeBytes(value.unknownFields)
        TtpDiscoverReaderError.ADAPTER.encodeWithTag(writer, 2, value.error)
        TtpReader.ADAPTER.encodeWithTag(writer, 1, value.ttpReader)
      }

      override fun decode(reader: ProtoReader): TtpDiscoverReaderResponse {
        var ttpReader: TtpReader? = null
        var error: TtpDiscoverReaderError? = null
        // forEachTag runs the block for each tag read and returns the bytes gathered by
        // readUnknownField. If a tag repeats, the later decoded value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ttpReader = TtpReader.ADAPTER.decode(reader)
            2 -> error = TtpDiscoverReaderError.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpDiscoverReaderResponse(
          ttpReader = ttpReader,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Redaction goes into each nested message through that message's own adapter and drops all
      // unknown bytes, so no unrecognised data passes through.
      override fun redact(`value`: TtpDiscoverReaderResponse): TtpDiscoverReaderResponse = value.copy(
        ttpReader = value.ttpReader?.let(TtpReader.ADAPTER::redact),
        error = value.error?.let(TtpDiscoverReaderError.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpDiscoverReaderResponse = Builder().apply(body).build()
  }
}
