/*
 * Defines the Wire proto3 message for one observability record: optional Metadata and
 * SearchIndices, a uuid string, and three optional payload slots for MetricData, EventData and a
 * ReportedSpanPb. The ADAPTER hands each nested field to that type's own adapter and writes fields
 * in tag order 1 to 6. It omits a null nested field or an empty uuid. The constructor, Builder and
 * adapter place no limit on how many payload slots are set, and every non-null one is encoded.
 * Unrecognized tags survive decoding in unknownFields, and redact recursively redacts each nested
 * message while dropping those bytes.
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
import com.squareup.wire.internal.sanitize
import com.stripe.proto.terminal.clientlogger.pub.SearchIndices
import com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * One observability record: its envelope (metadata, search indices, uuid) and its payload, a
 * metric, a structured event or a legacy trace.
 */
public class ObservabilityData(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.Metadata#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val metadata: Metadata? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.SearchIndices#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val search_indices: SearchIndices? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  public val uuid: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricData#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  public val metric_data: MetricData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData#ADAPTER",
    schemaIndex = 4
  )
  @JvmField
  public val event_data: EventData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb#ADAPTER",
    schemaIndex = 5
  )
  @JvmField
  public val legacy_trace_data: ReportedSpanPb? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ObservabilityData, ObservabilityData.Builder>(ADAPTER, unknownFields) {
  /**
   * Nested messages are immutable, so the builder can share them; newBuilder().build() equals this
   * record.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.metadata = metadata
    builder.search_indices = search_indices
    builder.uuid = uuid
    builder.metric_data = metric_data
    builder.event_data = event_data
    builder.legacy_trace_data = legacy_trace_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Nested messages are compared with their own equals, which compares their unknown fields too. A
   * difference deep inside any payload makes two records unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ObservabilityData) return false
    if (unknownFields != other.unknownFields) return false
    if (metadata != other.metadata) return false
    if (search_indices != other.search_indices) return false
    if (uuid != other.uuid) return false
    if (metric_data != other.metric_data) return false
    if (event_data != other.event_data) return false
    if (legacy_trace_data != other.legacy_trace_data) return false
    return true
  }

  /**
   * Cached after the first call. Null nested fields add 0, and each step multiplies by 37: from a
   * running 1, a null metadata gives 37 and a null search_indices 1369, before the uuid hash is
   * added.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (metadata?.hashCode() ?: 0)
      result = result * 37 + (search_indices?.hashCode() ?: 0)
      result = result * 37 + uuid.hashCode()
      result = result * 37 + (metric_data?.hashCode() ?: 0)
      result = result * 37 + (event_data?.hashCode() ?: 0)
      result = result * 37 + (legacy_trace_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only uuid is always printed, and only uuid goes through sanitize. Nested messages appear
   * through their own toString, and null ones are left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (metadata != null) result += """metadata=$metadata"""
    if (search_indices != null) result += """search_indices=$search_indices"""
    result += """uuid=${sanitize(uuid)}"""
    if (metric_data != null) result += """metric_data=$metric_data"""
    if (event_data != null) result += """event_data=$event_data"""
    if (legacy_trace_data != null) result += """legacy_trace_data=$legacy_trace_data"""
    return result.joinToString(prefix = "ObservabilityData{", separator = ", ", postfix = "}")
  }

  /**
   * Replacing one payload does not clear the others; pass null for any slot that should be empty.
   */
  public fun copy(
    metadata: Metadata? = this.metadata,
    search_indices: SearchIndices? = this.search_indices,
    uuid: String = this.uuid,
    metric_data: MetricData? = this.metric_data,
    event_data: EventData? = this.event_data,
    legacy_trace_data: ReportedSpanPb? = this.legacy_trace_data,
    unknownFields: ByteString = this.unknownFields,
  ): ObservabilityData = ObservabilityData(metadata, search_indices, uuid, metric_data, event_data, legacy_trace_data, unknownFields)

  /**
   * Setters return the same Builder for chaining. None of them checks the other payload slots.
   */
  public class Builder : Message.Builder<ObservabilityData, Builder>() {
    @JvmField
    public var metadata: Metadata? = null

    @JvmField
    public var search_indices: SearchIndices? = null

    @JvmField
    public var uuid: String = ""

    @JvmField
    public var metric_data: MetricData? = null

    @JvmField
    public var event_data: EventData? = null

    @JvmField
    public var legacy_trace_data: ReportedSpanPb? = null

    public fun metadata(metadata: Metadata?): Builder {
      this.metadata = metadata
      return this
    }

    public fun search_indices(search_indices: SearchIndices?): Builder {
      this.search_indices = search_indices
      return this
    }

    public fun uuid(uuid: String): Builder {
      this.uuid = uuid
      return this
    }

    public fun metric_data(metric_data: MetricData?): Builder {
      this.metric_data = metric_data
      return this
    }

    public fun event_data(event_data: EventData?): Builder {
      this.event_data = event_data
      return this
    }

    public fun legacy_trace_data(legacy_trace_data: ReportedSpanPb?): Builder {
      this.legacy_trace_data = legacy_trace_data
      return this
    }

    // Each call builds a new record from the current values plus the unknown fields collected by
    // the base builder.
    override fun build(): ObservabilityData = ObservabilityData(
      metadata = metadata,
      search_indices = search_indices,
      uuid = uuid,
      metric_data = metric_data,
      event_data = event_data,
      legacy_trace_data = legacy_trace_data,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Top-level codec for a record; it recurses into the Metadata, SearchIndices, MetricData,
     * EventData and ReportedSpanPb adapters.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ObservabilityData> = object : ProtoAdapter<ObservabilityData>(
      FieldEncoding.LENGTH_DELIMITED,
      ObservabilityData::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/observability_schema/observability_schema.proto"
    ) {
      // Each present nested message costs a key byte, a length varint and its own size. A
      // 36-character uuid costs 1 + 1 + 36 = 38 bytes; an empty uuid costs nothing.
      override fun encodedSize(`value`: ObservabilityData): Int {
        var size = value.unknownFields.size
        size += Metadata.ADAPTER.encodedSizeWithTag(1, value.metadata)
        size += SearchIndices.ADAPTER.encodedSizeWithTag(2, value.search_indices)
        if (value.uuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.uuid)
        size += MetricData.ADAPTER.encodedSizeWithTag(4, value.metric_data)
        size += EventData.ADAPTER.encodedSizeWithTag(5, value.event_data)
        size += ReportedSpanPb.ADAPTER.encodedSizeWithTag(6, value.legacy_trace_data)
        return size
      }

      // Tags go out in ascending order, and the saved unknown bytes follow the known fields.
      override fun encode(writer: ProtoWriter, `value`: ObservabilityData) {
        Metadata.ADAPTER.encodeWithTag(writer, 1, value.metadata)
        SearchIndices.ADAPTER.encodeWithTag(writer, 2, value.search_indices)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid)
        MetricData.ADAPTER.encodeWithTag(writer, 4, value.metric_data)
        EventData.ADAPTER.encodeWithTag(writer, 5, value.event_data)
        ReportedSpanPb.ADAPTER.encodeWithTag(writer, 6, value.legacy_trace_data)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse, because ReverseProtoWriter writes from the end of
      // its buffer toward the front.
      override fun encode(writer: ReverseProtoWriter, `value`: ObservabilityData) {
        writer.writeBytes(value.unknownFields)
        ReportedSpanPb.ADAPTER.encodeWithTag(writer, 6, value.legacy_trace_data)
        EventData.ADAPTER.encodeWithTag(writer, 5, value.event_data)
        MetricData.ADAPTER.encodeWithTag(writer, 4, value.metric_data)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid)
        SearchIndices.ADAPTER.encodeWithTag(writer, 2, value.search_indices)
        Metadata.ADAPTER.encodeWithTag(writer, 1, value.metadata)
      }

      // All fields start at their defaults, so a record missing a tag decodes with null or an
      // empty uuid.
      override fun decode(reader: ProtoReader): ObservabilityData {
        var metadata: Metadata? = null
        var search_indices: SearchIndices? = null
        var uuid: String = ""
        var metric_data: MetricData? = null
        var event_data: EventData? = null
        var legacy_trace_data: ReportedSpanPb? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated nested tag replaces the earlier message instead of merging into it; the
            // same holds for tags 2, 4, 5 and 6.
            1 -> metadata = Metadata.ADAPTER.decode(reader)
            2 -> search_indices = SearchIndices.ADAPTER.decode(reader)
            3 -> uuid = ProtoAdapter.STRING.decode(reader)
            4 -> metric_data = MetricData.ADAPTER.decode(reader)
            5 -> event_data = EventData.ADAPTER.decode(reader)
            6 -> legacy_trace_data = ReportedSpanPb.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ObservabilityData(
          metadata = metadata,
          search_indices = search_indices,
          uuid = uuid,
          metric_data = metric_data,
          event_data = event_data,
          legacy_trace_data = legacy_trace_data,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message goes through its own adapter's redact, so redaction reaches
      // every level. uuid is kept as is.
      override fun redact(`value`: ObservabilityData): ObservabilityData = value.copy(
        metadata = value.metadata?.let(Metadata.ADAPTER::redact),
        search_indices = value.search_indices?.let(SearchIndices.ADAPTER::redact),
        metric_data = value.metric_data?.let(MetricData.ADAPTER::redact),
        event_data = value.event_data?.let(EventData.ADAPTER::redact),
        legacy_trace_data = value.legacy_trace_data?.let(ReportedSpanPb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only shortcut hidden from Java callers: configures a new Builder with body and builds
     * it.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ObservabilityData = Builder().apply(body).build()
  }
}
