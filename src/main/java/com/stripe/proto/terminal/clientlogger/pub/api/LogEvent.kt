/*
 * Models a log record with an optional timestamp, a string-to-string tag map and a uuid, along
 * with the nested Instant message that holds the timestamp as epoch milliseconds. Both classes
 * follow the same pattern: immutable values, a Builder seeded by newBuilder, and a companion
 * ADAPTER whose size, forward and reverse encoders skip identity values in step. LogEvent's
 * adapter hands tag 1 to Instant.ADAPTER for sizing, encoding, decoding and redaction. A change to
 * Instant's wire form therefore reaches LogEvent through those calls.
 */
package com.stripe.proto.terminal.clientlogger.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * A log record queued for upload: when it was made, its tags and the uuid it is stored by.
 */
public class LogEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.LogEvent${'$'}Instant#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val instant: Instant? = null,
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.Map<String, String>#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val tags: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  public val uuid: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LogEvent, LogEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // The Instant is shared rather than rebuilt, which works because its fields are read-only.
    builder.instant = instant
    builder.tags = tags
    builder.uuid = uuid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (instant != other.instant) return false
    if (tags != other.tags) return false
    // Compares instant by value through Instant.equals, so two separately built timestamps with
    // equal millis and equal unknown bytes match.
    if (uuid != other.uuid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null instant contributes 0; otherwise Instant's own cached hash is used.
      result = result * 37 + (instant?.hashCode() ?: 0)
      result = result * 37 + tags.hashCode()
      result = result * 37 + uuid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null instant and an empty tag map are left out, while uuid is always printed, even when
    // empty.
    if (instant != null) result += """instant=$instant"""
    if (tags.isNotEmpty()) result += """tags=$tags"""
    result += """uuid=${sanitize(uuid)}"""
    return result.joinToString(prefix = "LogEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    instant: Instant? = this.instant,
    tags: Map<String, String> = this.tags,
    uuid: String = this.uuid,
    unknownFields: ByteString = this.unknownFields,
  ): LogEvent = LogEvent(instant, tags, uuid, unknownFields)

  public class Builder : Message.Builder<LogEvent, Builder>() {
    @JvmField
    public var instant: Instant? = null

    @JvmField
    public var tags: Map<String, String> = emptyMap()

    // Empty by default. An empty uuid is never encoded, so the receiver decodes the same empty
    // string.
    @JvmField
    public var uuid: String = ""

    public fun instant(instant: Instant?): Builder {
      this.instant = instant
      return this
    }

    public fun tags(tags: Map<String, String>): Builder {
      this.tags = tags
      return this
    }

    public fun uuid(uuid: String): Builder {
      this.uuid = uuid
      return this
    }

    override fun build(): LogEvent = LogEvent(
      instant = instant,
      tags = tags,
      uuid = uuid,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * A point in time in milliseconds since the epoch.
   */
  public class Instant(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    @JvmField
    public val millis: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Instant, Instant.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.millis = millis
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Instant) return false
      if (unknownFields != other.unknownFields) return false
      if (millis != other.millis) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        // A 0 in hashCode means not computed yet, so if this sum comes out 0 it is recalculated on
        // the next call.
        result = unknownFields.hashCode()
        result = result * 37 + millis.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // millis is printed even when it is 0.
      result += """millis=$millis"""
      return result.joinToString(prefix = "Instant{", separator = ", ", postfix = "}")
    }

    public fun copy(
      millis: Long = this.millis,
      unknownFields: ByteString = this.unknownFields,
    ): Instant = Instant(millis, unknownFields)

    public class Builder : Message.Builder<Instant, Builder>() {
      @JvmField
      public var millis: Long = 0L

      public fun millis(millis: Long): Builder {
        this.millis = millis
        return this
      }

      override fun build(): Instant = Instant(
        millis = millis,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Instant> = object : ProtoAdapter<Instant>(
        FieldEncoding.LENGTH_DELIMITED,
        Instant::class,
        "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.LogEvent.Instant",
        Syntax.PROTO_3,
        null,
        "com/stripe/proto/terminal/clientlogger/pub/api/client_logger.proto"
      ) {
        override fun encodedSize(`value`: Instant): Int {
          var size = value.unknownFields.size
          // A zero timestamp takes no bytes. Otherwise it costs one tag byte plus the varint; for
          // example, 1000 ms needs 2 varint bytes, 3 in total.
          if (value.millis != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.millis)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Instant) {
          if (value.millis != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.millis)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Instant) {
          writer.writeBytes(value.unknownFields)
          if (value.millis != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.millis)
        }

        override fun decode(reader: ProtoReader): Instant {
          var millis: Long = 0L
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 overwrites the earlier value, so the last one wins.
              1 -> millis = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Instant(
            millis = millis,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes, and millis is kept as it is.
        override fun redact(`value`: Instant): Instant = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Lets Kotlin callers write LogEvent.Instant.build { millis = 1000 } instead of chaining
       * builder calls.
       */
      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): Instant = Builder().apply(body).build()
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogEvent> = object : ProtoAdapter<LogEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      LogEvent::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.LogEvent",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      // Built lazily on first use and reused for the size, encoding and decoding of tag 2.
      private val tagsAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(`value`: LogEvent): Int {
        var size = value.unknownFields.size
        // A null instant adds 0 bytes. A non-null Instant with millis 0 still costs 2 bytes, the
        // tag and a zero length, so after a round trip it stays non-null rather than becoming
        // null.
        size += Instant.ADAPTER.encodedSizeWithTag(1, value.instant)
        size += tagsAdapter.encodedSizeWithTag(2, value.tags)
        if (value.uuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.uuid)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LogEvent) {
        // Writes tags in the order 1, 2, 3 with unknown bytes last. encodedSize must apply the
        // same skip rules, or the length prefix an enclosing message writes from it would not
        // match.
        Instant.ADAPTER.encodeWithTag(writer, 1, value.instant)
        tagsAdapter.encodeWithTag(writer, 2, value.tags)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: LogEvent) {
        // Mirrors the forward encoder backwards: the reverse writer prepends, so unknown bytes are
        // written first and tag 1 last.
        writer.writeBytes(value.unknownFields)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid)
        tagsAdapter.encodeWithTag(writer, 2, value.tags)
        Instant.ADAPTER.encodeWithTag(writer, 1, value.instant)
      }

      override fun decode(reader: ProtoReader): LogEvent {
        var instant: Instant? = null
        val tags = mutableMapOf<String, String>()
        var uuid: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last decoded Instant replaces any earlier one.
            1 -> instant = Instant.ADAPTER.decode(reader)
            // Each tag-2 record is one entry, and putAll gathers them, so a repeated key keeps the
            // later value.
            2 -> tags.putAll(tagsAdapter.decode(reader))
            3 -> uuid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LogEvent(
          instant = instant,
          tags = tags,
          uuid = uuid,
          unknownFields = unknownFields
        )
      }

      // Redaction also reaches into the nested Instant and strips its unknown bytes, while a null
      // instant stays null.
      override fun redact(`value`: LogEvent): LogEvent = value.copy(
        instant = value.instant?.let(Instant.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers fill a Builder in a lambda, such as LogEvent.build { uuid = id; instant
     * = LogEvent.Instant(millis = 1000) }.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): LogEvent = Builder().apply(body).build()
  }
}
