/*
 * Treats a protobuf message as nothing more than its unknown-field bytes. Decode gathers every tag
 * into one ByteString, and both encode paths write that ByteString back. Equality, hashing, copy
 * and the builder all pass it along unchanged. Redaction is the one path that drops it, leaving an
 * empty message.
 */
package com.stripe.proto.model.rest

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
 * Data a reader collected outside a payment. No caller reads its content, so it declares no
 * fields; received bytes are kept as unknown fields.
 */
public class ReaderCollectedData(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReaderCollectedData, ReaderCollectedData.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReaderCollectedData) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode slot caches the result, with 0 meaning not yet computed; a byte
    // string whose own hash is 0 is simply rehashed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // The list is never filled, so every instance prints as "ReaderCollectedData{}" and the kept
    // bytes never appear in the text.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ReaderCollectedData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ReaderCollectedData = ReaderCollectedData(unknownFields)

  public class Builder : Message.Builder<ReaderCollectedData, Builder>() {
    override fun build(): ReaderCollectedData = ReaderCollectedData(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReaderCollectedData> = object : ProtoAdapter<ReaderCollectedData>(
      FieldEncoding.LENGTH_DELIMITED,
      ReaderCollectedData::class,
      "type.googleapis.com/com.stripe.proto.model.rest.ReaderCollectedData",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/rest/reader_collected_data.proto"
    ) {
      // The size is the kept byte count alone, since no declared field adds to it; 12 bytes of
      // unknown fields give 12.
      override fun encodedSize(`value`: ReaderCollectedData): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReaderCollectedData) {
        writer.writeBytes(value.unknownFields)
      }

      // Must write the same bytes as the forward encoder; with a single write, the reverse
      // writer's order changes nothing.
      override fun encode(writer: ReverseProtoWriter, `value`: ReaderCollectedData) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReaderCollectedData {
        // Every tag falls to the else branch, so each field is read as unknown and forEachTag
        // returns them all; empty input yields an empty ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ReaderCollectedData(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ReaderCollectedData): ReaderCollectedData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ReaderCollectedData = Builder().apply(body).build()
  }
}
