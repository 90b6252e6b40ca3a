/*
 * Defines a gator message with no declared fields, together with its Builder and ADAPTER. Decoding
 * passes every tag through as unknown bytes, and both encoders write those bytes back unchanged,
 * so content round-trips without being read. Equality, hashing, copying, building and redaction
 * all work only on those bytes.
 */
package com.stripe.proto.api.gator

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
 * A log record in the gator schema. No caller reads its content, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class LogEvent(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LogEvent, LogEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogEvent) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash comes from the unknown bytes alone and is cached in Message's hashCode field, where 0
   * means not yet computed.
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
   * Always prints LogEvent{}: the list stays empty, so unknown bytes never appear in the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "LogEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): LogEvent = LogEvent(unknownFields)

  public class Builder : Message.Builder<LogEvent, Builder>() {
    override fun build(): LogEvent = LogEvent(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogEvent> = object : ProtoAdapter<LogEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      LogEvent::class,
      "type.googleapis.com/com.stripe.proto.api.gator.LogEvent",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/gator/gator.proto"
    ) {
      // The size is the unknown bytes alone, which matches both encoders, since they write nothing
      // else.
      override fun encodedSize(`value`: LogEvent): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LogEvent) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: LogEvent) {
        writer.writeBytes(value.unknownFields)
      }

      // With no known tags, every field goes to readUnknownField; a tag-1 string, for example, is
      // kept as raw bytes and written out again on encode.
      override fun decode(reader: ProtoReader): LogEvent {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return LogEvent(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves an empty message, because unknown bytes are all it holds.
      override fun redact(`value`: LogEvent): LogEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): LogEvent = Builder().apply(body).build()
  }
}
