/*
 * Holds one optional VHQ update broadcast Counter as a protobuf message and converts it to and
 * from wire bytes through the companion ADAPTER. Instances come from the constructor, the Builder,
 * copy or the build lambda. newBuilder and copy carry over both the counter and any unknown
 * fields, so bytes for tags this class does not read survive a decode and re-encode. Equality and
 * hashing include unknown fields, while redact strips them.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.verifone

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import okio.ByteString

/**
 * Scope tag to qualify metrics captured for the Verifone VHQ component.
 * This will contain metrics specific to vhq component, such as a counter of
 * VHQ update event broadcasts.
 */
class VhqScope(
  vhq_update_event_broadcast: Counter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<VhqScope, VhqScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is the only field read by decode; every other tag number goes into unknownFields.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "vhqUpdateEventBroadcast",
    oneofName = "event",
    schemaIndex = 0,
  )
  @JvmField
  val vhq_update_event_broadcast: Counter? =
      vhq_update_event_broadcast

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.vhq_update_event_broadcast = vhq_update_event_broadcast
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VhqScope) return false
    // Two messages with equal counters but different unread bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    return vhq_update_event_broadcast == other.vhq_update_event_broadcast
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a result
    // that is itself 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null counter contributes 0, so with unknown-field hash h and no counter the result is h
      // * 37.
      result = result * 37 + (vhq_update_event_broadcast?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (vhq_update_event_broadcast != null) result +=
        """vhq_update_event_broadcast=$vhq_update_event_broadcast"""
    // With no counter set this prints VhqScope{}.
    return result.joinToString(prefix = "VhqScope{", separator = ", ", postfix = "}")
  }

  fun copy(
    vhq_update_event_broadcast: Counter? = this.vhq_update_event_broadcast,
    unknownFields: ByteString = this.unknownFields,
  ): VhqScope = VhqScope(vhq_update_event_broadcast, unknownFields)

  class Builder : Message.Builder<VhqScope, Builder>() {
    @JvmField
    var vhq_update_event_broadcast: Counter? = null

    fun vhq_update_event_broadcast(vhq_update_event_broadcast: Counter?): Builder {
      this.vhq_update_event_broadcast = vhq_update_event_broadcast
      return this
    }

    // Unknown fields copied in by newBuilder or added with addUnknownFields are gathered here into
    // the new message.
    override fun build(): VhqScope = VhqScope(
      vhq_update_event_broadcast = vhq_update_event_broadcast,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VhqScope> = object : ProtoAdapter<VhqScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      VhqScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.verifone.VhqScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/verifone/verifone_health.proto"
    ) {
      override fun encodedSize(`value`: VhqScope): Int {
        var size = value.unknownFields.size
        // A null counter adds nothing here and is skipped by encode, so an empty message with no
        // unknown fields has size 0.
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.vhq_update_event_broadcast)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: VhqScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.vhq_update_event_broadcast)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits bytes back to front, so unknown fields are written first here to
      // land after field 1, matching the order of the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: VhqScope) {
        writer.writeBytes(value.unknownFields)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.vhq_update_event_broadcast)
      }

      override fun decode(reader: ProtoReader): VhqScope {
        var vhq_update_event_broadcast: Counter? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode overwrites the last, so the final
            // counter wins.
            1 -> vhq_update_event_broadcast = Counter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VhqScope(
          vhq_update_event_broadcast = vhq_update_event_broadcast,
          unknownFields = unknownFields
        )
      }

      // Unknown fields become empty bytes, and a present counter is passed through Counter's own
      // redact; a null counter stays null.
      override fun redact(`value`: VhqScope): VhqScope = value.copy(
        vhq_update_event_broadcast = value.vhq_update_event_broadcast?.let(Counter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder, as in VhqScope.build { vhq_update_event_broadcast = c },
     * then builds the result.
     */
    inline fun build(body: Builder.() -> Unit): VhqScope = Builder().apply(body).build()
  }
}
