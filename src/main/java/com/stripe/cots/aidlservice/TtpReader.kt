/*
 * Wraps a field-less protobuf message for Wire, keeping every received byte as unknown fields so
 * it can be passed on intact. Decoding collects all tags into one ByteString. The forward and
 * reverse encoders both emit that ByteString as is, and encodedSize is simply its length. The
 * Builder, copy, equality and hashing all read that one value.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * The Tap to Pay reader the service discovered. No caller reads its content, so it declares no
 * fields; received bytes are kept as unknown fields.
 */
public class TtpReader(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpReader, TtpReader.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two readers are equal exactly when their received bytes match byte for byte.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpReader) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Rehashes the bytes on each call when their hash is 0, because 0 marks the cache as empty.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Always yields TtpReader{}: there are no declared fields and unknown bytes are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "TtpReader{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): TtpReader = TtpReader(unknownFields)

  public class Builder : Message.Builder<TtpReader, Builder>() {
    override fun build(): TtpReader = TtpReader(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The type URL is the name used when this message is packed into google.protobuf.Any.
     * LENGTH_DELIMITED is its framing when nested.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpReader> = object : ProtoAdapter<TtpReader>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpReader::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpReader",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      override fun encodedSize(`value`: TtpReader): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpReader) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TtpReader) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag falls to the else branch, so nothing is ever interpreted and all input lands in
      // unknownFields.
      override fun decode(reader: ProtoReader): TtpReader {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpReader(
          unknownFields = unknownFields
        )
      }

      // Redaction empties the message entirely, because the unknown bytes are its only content.
      override fun redact(`value`: TtpReader): TtpReader = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpReader = Builder().apply(body).build()
  }
}
