/*
 * Defines the Wire proto3 message that pairs an optional HealthMetric with a map of string tags
 * and a MetricResult, along with its Builder and the ADAPTER that converts it to and from protobuf
 * bytes. The tags map goes through a lazily built string-to-string map adapter, which writes each
 * entry as its own tag-2 record. Decoding gathers those records into one mutable map. A null
 * health_metric and an empty map are not written, and result is skipped while it is
 * METRIC_RESULT_INVALID. Unrecognized tags and unknown result numbers stay in unknownFields;
 * redact clears them and redacts the nested metric.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * A health metric with its tags and result.
 */
public class MetricData(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val health_metric: HealthMetric? = null,
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.Map<String, String>#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val tags: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricResult#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  public val result: MetricResult = MetricResult.METRIC_RESULT_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MetricData, MetricData.Builder>(ADAPTER, unknownFields) {
  /**
   * The tags map is handed over by reference, not copied, so the builder and this message hold the
   * same map object.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.health_metric = health_metric
    builder.tags = tags
    builder.result = result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Map equality is by content, so tags inserted in a different order still compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MetricData) return false
    if (unknownFields != other.unknownFields) return false
    if (health_metric != other.health_metric) return false
    if (tags != other.tags) return false
    if (result != other.result) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field after the first call; 0 means not yet
   * computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (health_metric?.hashCode() ?: 0)
      result = result * 37 + tags.hashCode()
      result = result * 37 + result.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Leaves out a null health_metric and an empty tags map, but always prints result, even at its
   * invalid default.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (health_metric != null) result += """health_metric=$health_metric"""
    if (tags.isNotEmpty()) result += """tags=$tags"""
    result += """result=$result"""
    return result.joinToString(prefix = "MetricData{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are not given keep their current values, including unknownFields and the same
   * tags map object.
   */
  public fun copy(
    health_metric: HealthMetric? = this.health_metric,
    tags: Map<String, String> = this.tags,
    result: MetricResult = this.result,
    unknownFields: ByteString = this.unknownFields,
  ): MetricData = MetricData(health_metric, tags, result, unknownFields)

  /**
   * Fields start at the constructor's defaults; build joins them with the unknown fields gathered
   * by the base builder.
   */
  public class Builder : Message.Builder<MetricData, Builder>() {
    @JvmField
    public var health_metric: HealthMetric? = null

    @JvmField
    public var tags: Map<String, String> = emptyMap()

    @JvmField
    public var result: MetricResult = MetricResult.METRIC_RESULT_INVALID

    public fun health_metric(health_metric: HealthMetric?): Builder {
      this.health_metric = health_metric
      return this
    }

    // Stores the given map itself. If that map is mutable, later changes to it also change what
    // build receives.
    public fun tags(tags: Map<String, String>): Builder {
      this.tags = tags
      return this
    }

    public fun result(result: MetricResult): Builder {
      this.result = result
      return this
    }

    override fun build(): MetricData = MetricData(
      health_metric = health_metric,
      tags = tags,
      result = result,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MetricData> = object : ProtoAdapter<MetricData>(
      FieldEncoding.LENGTH_DELIMITED,
      MetricData::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricData",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/observability_schema/observability_schema.proto"
    ) {
      // Created on first use and then reused. It writes each map entry as a nested key/value
      // record repeated under tag 2, and writes nothing for an empty map.
      private val tagsAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      // Nested and map fields add 0 when null or empty, because encodedSizeWithTag handles that
      // case; only result needs an explicit default check.
      override fun encodedSize(`value`: MetricData): Int {
        var size = value.unknownFields.size
        size += HealthMetric.ADAPTER.encodedSizeWithTag(1, value.health_metric)
        size += tagsAdapter.encodedSizeWithTag(2, value.tags)
        if (value.result != MetricResult.METRIC_RESULT_INVALID) size += MetricResult.ADAPTER.encodedSizeWithTag(3, value.result)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MetricData) {
        HealthMetric.ADAPTER.encodeWithTag(writer, 1, value.health_metric)
        tagsAdapter.encodeWithTag(writer, 2, value.tags)
        if (value.result != MetricResult.METRIC_RESULT_INVALID) MetricResult.ADAPTER.encodeWithTag(writer, 3, value.result)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse of the forward order, because ReverseProtoWriter prepends: unknown bytes, result,
      // tags, then health_metric.
      override fun encode(writer: ReverseProtoWriter, `value`: MetricData) {
        writer.writeBytes(value.unknownFields)
        if (value.result != MetricResult.METRIC_RESULT_INVALID) MetricResult.ADAPTER.encodeWithTag(writer, 3, value.result)
        tagsAdapter.encodeWithTag(writer, 2, value.tags)
        HealthMetric.ADAPTER.encodeWithTag(writer, 1, value.health_metric)
      }

      override fun decode(reader: ProtoReader): MetricData {
        var health_metric: HealthMetric? = null
        // Starts empty and grows as records arrive. Each tag-2 record decodes to a one-entry map
        // that is merged in, so a key repeated on the wire keeps its last value.
        val tags = mutableMapOf<String, String>()
        var result: MetricResult = MetricResult.METRIC_RESULT_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag-1 record replaces the first HealthMetric; the two are not merged.
            1 -> health_metric = HealthMetric.ADAPTER.decode(reader)
            2 -> tags.putAll(tagsAdapter.decode(reader))
            // An unlisted result number leaves result at its prior value and is stored as a varint
            // under tag 3 in unknownFields. It is written back on re-encoding.
            3 -> try {
              result = MetricResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return MetricData(
          health_metric = health_metric,
          tags = tags,
          result = result,
          unknownFields = unknownFields
        )
      }

      // Hands the nested metric to HealthMetric's own redact. Tags and result are kept; unknown
      // fields are dropped.
      override fun redact(`value`: MetricData): MetricData = value.copy(
        health_metric = value.health_metric?.let(HealthMetric.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): MetricData = Builder().apply(body).build()
  }
}
