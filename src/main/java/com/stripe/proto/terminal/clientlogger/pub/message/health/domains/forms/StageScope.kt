/*
 * Wire protobuf message for the forms domain, holding one optional Timer at tag 1 along with a
 * Builder and a companion ADAPTER. ADAPTER is handed to the Message superclass, so every size,
 * encode, decode and redact of an instance goes through it. You can create an instance through the
 * constructor, through copy(), or through a Builder whose build() packs in any unknown bytes added
 * to it. Decoding keeps any tag other than 1 in unknownFields, and encoding writes those bytes
 * back after the known field.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Stage timers of forms: the whole collection of inputs, from its start to its result.
 */
public class StageScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val end_to_end_duration: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StageScope, StageScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a fresh Builder with this instance's timer and unknown bytes, so editing the builder and
   * calling build() yields a changed instance while this immutable one stays as it is.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.end_to_end_duration = end_to_end_duration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two instances with the same timer but different unread
   * bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StageScope) return false
    if (unknownFields != other.unknownFields) return false
    if (end_to_end_duration != other.end_to_end_duration) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed, so a hash
   * that really is 0 is recomputed on every call. With hypothetical hashes of 5 for the unknown
   * bytes and 7 for the timer, the result is 5 * 37 + 7 = 192; a null timer adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (end_to_end_duration?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so an instance with no timer prints StageScope{}; unknown
   * bytes never appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (end_to_end_duration != null) result += """end_to_end_duration=$end_to_end_duration"""
    return result.joinToString(prefix = "StageScope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    end_to_end_duration: Timer? = this.end_to_end_duration,
    unknownFields: ByteString = this.unknownFields,
  ): StageScope = StageScope(end_to_end_duration, unknownFields)

  public class Builder : Message.Builder<StageScope, Builder>() {
    @JvmField
    public var end_to_end_duration: Timer? = null

    public fun end_to_end_duration(end_to_end_duration: Timer?): Builder {
      this.end_to_end_duration = end_to_end_duration
      return this
    }

    override fun build(): StageScope = StageScope(
      end_to_end_duration = end_to_end_duration,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StageScope> = object : ProtoAdapter<StageScope>(
      FieldEncoding.LENGTH_DELIMITED,
      StageScope::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/domains/forms/forms.proto"
    ) {
      override fun encodedSize(`value`: StageScope): Int {
        var size = value.unknownFields.size
        // Gives 0 for a null timer, while a present but empty timer still costs 2 bytes: one key
        // byte for tag 1 and one length byte of 0.
        size += Timer.ADAPTER.encodedSizeWithTag(1, value.end_to_end_duration)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StageScope) {
        Timer.ADAPTER.encodeWithTag(writer, 1, value.end_to_end_duration)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backward, so writing in the opposite
      // order to the forward encoder yields the same byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: StageScope) {
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.end_to_end_duration)
      }

      override fun decode(reader: ProtoReader): StageScope {
        var end_to_end_duration: Timer? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the later timer replaces the earlier one rather than merging
            // with it.
            1 -> end_to_end_duration = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StageScope(
          end_to_end_duration = end_to_end_duration,
          unknownFields = unknownFields
        )
      }

      // Recurses into the timer through its own adapter, keeps a null timer null, and empties the
      // unknown bytes so that nothing unread survives redaction.
      override fun redact(`value`: StageScope): StageScope = value.copy(
        end_to_end_duration = value.end_to_end_duration?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): StageScope = Builder().apply(body).build()
  }
}
