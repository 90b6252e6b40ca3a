/*
 * Carries a protobuf message that declares no fields, so whatever bytes arrive are kept whole as
 * unknown fields and written back unchanged. The companion ADAPTER is the only codec. Its decode
 * sends every tag to readUnknownField, and both encoders write that same ByteString back verbatim.
 * Equality, hashing, copy and the Builder all work on that one ByteString.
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
 * The PIN data of a collected payment method. No caller reads its content, so it declares no
 * fields; received bytes are kept as unknown fields and dropped by redact.
 */
public class TtpPinData(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpPinData, TtpPinData.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the received bytes, so newBuilder().build() gives a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpPinData) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the hash in the base class field and treats 0 as "not yet computed". A payload whose
   * bytes hash to exactly 0 is therefore rehashed on every call.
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
   * The list is never filled and unknown fields are never printed. Every instance prints as
   * TtpPinData{}, whatever bytes it holds.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "TtpPinData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): TtpPinData = TtpPinData(unknownFields)

  public class Builder : Message.Builder<TtpPinData, Builder>() {
    override fun build(): TtpPinData = TtpPinData(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpPinData> = object : ProtoAdapter<TtpPinData>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpPinData::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpPinData",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      // The encoded size is just the stored byte count; for example, 12 received bytes encode to
      // exactly 12.
      override fun encodedSize(`value`: TtpPinData): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpPinData) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TtpPinData) {
        writer.writeBytes(value.unknownFields)
      }

      // No tag has a case of its own, so the whole input is kept as unknown fields. Empty input
      // gives a message equal to TtpPinData().
      override fun decode(reader: ProtoReader): TtpPinData {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpPinData(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: TtpPinData): TtpPinData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder entry: TtpPinData.build { } applies the block to a fresh Builder.
     * JvmSynthetic hides it from Java.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpPinData = Builder().apply(body).build()
  }
}
