/*
 * Defines a protobuf message with one optional Counter of dropped logs under tag 1, which is the
 * only member of the oneof "event". Because the oneof has a single member, there is no init check.
 * ADAPTER writes the counter and any unknown fields, and reading puts unrecognized tags back into
 * unknownFields. newBuilder, copy, build and redact all create new instances through the
 * constructor.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem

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

class DroppedLogsScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "droppedLogs",
    oneofName = "event",
    schemaIndex = 0
  )
  @JvmField
  val dropped_logs: Counter? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DroppedLogsScope, DroppedLogsScope.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.dropped_logs = dropped_logs
    // Carrying the unknown fields into the builder lets a rebuild keep tags this class does not
    // read.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DroppedLogsScope) return false
    // Unmodeled bytes count toward equality just as dropped_logs does.
    if (unknownFields != other.unknownFields) return false
    if (dropped_logs != other.dropped_logs) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash is zero until the first call. The result is unknownHash*37 + countHash,
    // where a null counter contributes 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (dropped_logs?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (dropped_logs != null) result.add("dropped_logs=$dropped_logs")
    // An unset counter prints "DroppedLogsScope{}".
    return result.joinToString(prefix = "DroppedLogsScope{", separator = ", ", postfix = "}")
  }

  fun copy(dropped_logs: Counter? = this.dropped_logs, unknownFields: ByteString =
      this.unknownFields): DroppedLogsScope = DroppedLogsScope(dropped_logs, unknownFields)

  class Builder : Message.Builder<DroppedLogsScope, Builder>() {
    @JvmField
    var dropped_logs: Counter? = null

    // The setter returns the same builder so calls can be chained, and passing null clears the
    // field.
    fun dropped_logs(dropped_logs: Counter?): Builder {
      this.dropped_logs = dropped_logs
      return this
    }

    override fun build(): DroppedLogsScope = DroppedLogsScope(dropped_logs, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<DroppedLogsScope> = object : ProtoAdapter<DroppedLogsScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      DroppedLogsScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.logsystem.DroppedLogsScope",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/logsystem/logsystem_health.proto"
    ) {
      override fun encodedSize(value: DroppedLogsScope): Int {
        var size = value.unknownFields.size
        // A null counter adds no bytes, so an empty message encodes to just its unknown fields.
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.dropped_logs)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DroppedLogsScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.dropped_logs)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer backwards, so the unknown fields are written first in
      // order to land after tag 1.
      override fun encode(writer: ReverseProtoWriter, value: DroppedLogsScope) {
        writer.writeBytes(value.unknownFields)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.dropped_logs)
      }

      override fun decode(reader: ProtoReader): DroppedLogsScope {
        var dropped_logs: Counter? = null
        // Any tag other than 1 is kept as raw bytes, and forEachTag returns those bytes when the
        // message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read is kept.
            1 -> dropped_logs = Counter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DroppedLogsScope(
          dropped_logs = dropped_logs,
          unknownFields = unknownFields
        )
      }

      // The counter is redacted through its own adapter, and all unknown fields are discarded.
      override fun redact(value: DroppedLogsScope): DroppedLogsScope = value.copy(
        dropped_logs = value.dropped_logs?.let(Counter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Applies the lambda to a new Builder and then builds the message from it.
     */
    inline fun build(body: Builder.() -> Unit): DroppedLogsScope = Builder().apply(body).build()
  }
}
