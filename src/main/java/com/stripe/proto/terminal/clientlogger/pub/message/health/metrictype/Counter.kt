/*
 * Declares no fields, so its ADAPTER treats every tag it reads as unknown. The message's content,
 * encoded size, equality and hash all come from unknownFields alone. Builder, copy and redact only
 * pass those bytes along or clear them.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype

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
 * Health metric counter: each message counts one occurrence of its scope's event, so it
 * carries no value of its own.
 */
public class Counter(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Counter, Counter.Builder>(ADAPTER, unknownFields) {
  /**
   * Only unknown fields need copying, since there are no declared ones.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two Counters are equal exactly when their unknown-field bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Counter) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The cached hash is just the hash of unknownFields.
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
   * The list stays empty, so this always prints Counter{}, even when unknown fields are present.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "Counter{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): Counter = Counter(unknownFields)

  public class Builder : Message.Builder<Counter, Builder>() {
    override fun build(): Counter = Counter(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Counter> = object : ProtoAdapter<Counter>(
      FieldEncoding.LENGTH_DELIMITED,
      Counter::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/metric_type.proto"
    ) {
      // The size equals the length of the unknown bytes, so Counter() encodes to zero bytes.
      override fun encodedSize(`value`: Counter): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Counter) {
        writer.writeBytes(value.unknownFields)
      }

      // With a single write, direction does not matter, and the bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Counter) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Counter {
        // The when has only an else branch, so each field read is kept raw in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return Counter(
          unknownFields = unknownFields
        )
      }

      // Clears the only content, so every redacted Counter equals Counter().
      override fun redact(`value`: Counter): Counter = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): Counter = Builder().apply(body).build()
  }
}
