/*
 * Defines a protobuf message that holds one disk-size metric for the log system, either as a
 * Counter or as a Gauge, in a oneof named "event". The constructor rejects any attempt to set
 * both. The Builder keeps the rule by clearing the other field whenever one is set. ADAPTER
 * converts instances to and from proto3 bytes using tags 1 and 2. newBuilder, copy, build and
 * redact all create new instances through the constructor, so each instance passes the same check.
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
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Gauge
import okio.ByteString

class DiskScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "sizeOnDiskCounter",
    oneofName = "event",
    schemaIndex = 0
  )
  @JvmField
  val size_on_disk_counter: Counter? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Gauge#ADAPTER",
    jsonName = "sizeOnDiskGauge",
    oneofName = "event",
    schemaIndex = 1
  )
  @JvmField
  val size_on_disk_gauge: Gauge? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DiskScope, DiskScope.Builder>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the arguments that are not null, so two set fields make require throw
    // IllegalArgumentException with this message.
    require(countNonNull(size_on_disk_counter, size_on_disk_gauge) <= 1) {
      "At most one of size_on_disk_counter, size_on_disk_gauge may be non-null"
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.size_on_disk_counter = size_on_disk_counter
    builder.size_on_disk_gauge = size_on_disk_gauge
    // Unknown fields are copied so that a rebuilt message keeps any tags this class does not
    // model.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiskScope) return false
    // Unknown fields count toward equality, so two messages with the same metric but different
    // unmodeled bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (size_on_disk_counter != other.size_on_disk_counter) return false
    if (size_on_disk_gauge != other.size_on_disk_gauge) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode field is inherited from Message, and 0 means it has not been computed yet. A
    // hash that really is 0 is recomputed on every call, but the result is still correct.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // An unset field adds 0. For example, with only a gauge set, the result is (unknownHash*37 +
      // 0)*37 + gaugeHash.
      result = result * 37 + (size_on_disk_counter?.hashCode() ?: 0)
      result = result * 37 + (size_on_disk_gauge?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (size_on_disk_counter != null) result.add("size_on_disk_counter=$size_on_disk_counter")
    if (size_on_disk_gauge != null) result.add("size_on_disk_gauge=$size_on_disk_gauge")
    // Null fields and unknown fields are never printed, so an empty message prints "DiskScope{}".
    return result.joinToString(prefix = "DiskScope{", separator = ", ", postfix = "}")
  }

  /**
   * copy builds through the constructor, so passing both metrics as non-null fails the init check.
   */
  fun copy(
    size_on_disk_counter: Counter? = this.size_on_disk_counter,
    size_on_disk_gauge: Gauge? = this.size_on_disk_gauge,
    unknownFields: ByteString = this.unknownFields
  ): DiskScope =
      DiskScope(size_on_disk_counter, size_on_disk_gauge, unknownFields)

  class Builder : Message.Builder<DiskScope, Builder>() {
    @JvmField
    var size_on_disk_counter: Counter? = null

    @JvmField
    var size_on_disk_gauge: Gauge? = null

    // Setting one member clears the other, so build never sees both set. Passing null clears both.
    fun size_on_disk_counter(size_on_disk_counter: Counter?): Builder {
      this.size_on_disk_counter = size_on_disk_counter
      this.size_on_disk_gauge = null
      return this
    }

    fun size_on_disk_gauge(size_on_disk_gauge: Gauge?): Builder {
      this.size_on_disk_gauge = size_on_disk_gauge
      this.size_on_disk_counter = null
      return this
    }

    override fun build(): DiskScope =
        DiskScope(size_on_disk_counter, size_on_disk_gauge, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<DiskScope> = object : ProtoAdapter<DiskScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      DiskScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.logsystem.DiskScope",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/logsystem/logsystem_health.proto"
    ) {
      override fun encodedSize(value: DiskScope): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds 0 for a null value, so only the set member adds its tag, length
        // prefix and body.
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.size_on_disk_counter)
        size += Gauge.ADAPTER.encodedSizeWithTag(2, value.size_on_disk_gauge)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DiskScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.size_on_disk_counter)
        Gauge.ADAPTER.encodeWithTag(writer, 2, value.size_on_disk_gauge)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards. The steps therefore run in
      // reverse order to produce the same layout as the forward encode: tag 1, then tag 2, then
      // the unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: DiskScope) {
        writer.writeBytes(value.unknownFields)
        Gauge.ADAPTER.encodeWithTag(writer, 2, value.size_on_disk_gauge)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.size_on_disk_counter)
      }

      override fun decode(reader: ProtoReader): DiskScope {
        var size_on_disk_counter: Counter? = null
        var size_on_disk_gauge: Gauge? = null
        // forEachTag reads tags until the end of the message and returns the bytes collected by
        // readUnknownField for tags other than 1 and 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> size_on_disk_counter = Counter.ADAPTER.decode(reader)
            // If a tag repeats, the later value overwrites the earlier one.
            2 -> size_on_disk_gauge = Gauge.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DiskScope(
          size_on_disk_counter = size_on_disk_counter,
          size_on_disk_gauge = size_on_disk_gauge,
          unknownFields = unknownFields
        )
      }

      // redact recurses into whichever member is set and drops the unknown fields.
      override fun redact(value: DiskScope): DiskScope = value.copy(
        size_on_disk_counter = value.size_on_disk_counter?.let(Counter.ADAPTER::redact),
        size_on_disk_gauge = value.size_on_disk_gauge?.let(Gauge.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs the lambda on a fresh Builder, for example DiskScope.build { size_on_disk_gauge(g) },
     * and then calls build.
     */
    inline fun build(body: Builder.() -> Unit): DiskScope = Builder().apply(body).build()
  }
}
