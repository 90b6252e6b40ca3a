/*
 * Defines the Wire proto3 message that carries a record's client timestamp in milliseconds, its
 * severity Level and a logger name, together with the Level enum and the ADAPTER that turns both
 * into protobuf bytes and back. Messages are immutable: changes go through copy, or through
 * newBuilder, whose chained setters end with build. When sizing and writing, the ADAPTER skips any
 * field still at its default (zero, LEVEL_INVALID, empty string). It keeps tags it does not
 * recognize in unknownFields, so they are written back unchanged. redact only drops those unknown
 * fields.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Envelope metadata of an observability record: when the client made it, its level and logger.
 */
public class Metadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val client_timestamp_ms: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.Metadata${'$'}Level#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val level: Metadata.Level = Metadata.Level.LEVEL_INVALID,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  public val logger_name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Metadata, Metadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown fields into a fresh Builder, so newBuilder().build() gives
   * a message equal to this one. A field added to the class must also be added here.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_timestamp_ms = client_timestamp_ms
    builder.level = level
    builder.logger_name = logger_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first. Two records with the same timestamp, level and name are
   * still unequal if one was decoded with extra unrecognized tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Metadata) return false
    if (unknownFields != other.unknownFields) return false
    if (client_timestamp_ms != other.client_timestamp_ms) return false
    if (level != other.level) return false
    if (logger_name != other.logger_name) return false
    return true
  }

  /**
   * Computed once and cached in the inherited hashCode field, where 0 means not yet computed. Each
   * step is result * 37 + next hash, with Int overflow wrapping; a running 2 followed by a field
   * hash of 5 gives 79. A total that really comes to 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + client_timestamp_ms.hashCode()
      result = result * 37 + level.hashCode()
      result = result * 37 + logger_name.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Prints all three fields even at their defaults. Only the string goes through sanitize; the
   * number and the enum are printed as they are, e.g. Metadata{client_timestamp_ms=1000,
   * level=WARN, logger_name=app}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """client_timestamp_ms=$client_timestamp_ms"""
    result += """level=$level"""
    result += """logger_name=${sanitize(logger_name)}"""
    return result.joinToString(prefix = "Metadata{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new message with only the named arguments replaced. Unknown fields carry over unless
   * passed explicitly, as redact does.
   */
  public fun copy(
    client_timestamp_ms: Long = this.client_timestamp_ms,
    level: Metadata.Level = this.level,
    logger_name: String = this.logger_name,
    unknownFields: ByteString = this.unknownFields,
  ): Metadata = Metadata(client_timestamp_ms, level, logger_name, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by the build helper. Fields start at the
   * constructor's defaults, and unknown fields added through the base builder reach the message
   * only via buildUnknownFields.
   */
  public class Builder : Message.Builder<Metadata, Builder>() {
    @JvmField
    public var client_timestamp_ms: Long = 0L

    @JvmField
    public var level: Metadata.Level = Metadata.Level.LEVEL_INVALID

    @JvmField
    public var logger_name: String = ""

    public fun client_timestamp_ms(client_timestamp_ms: Long): Builder {
      this.client_timestamp_ms = client_timestamp_ms
      return this
    }

    public fun level(level: Metadata.Level): Builder {
      this.level = level
      return this
    }

    public fun logger_name(logger_name: String): Builder {
      this.logger_name = logger_name
      return this
    }

    // May be called repeatedly; each call makes a new immutable Metadata from the current field
    // values.
    override fun build(): Metadata = Metadata(
      client_timestamp_ms = client_timestamp_ms,
      level = level,
      logger_name = logger_name,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Severity of the record.
   */
  public enum class Level(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Value 0 is the proto3 default. A level left here is never written, and a decoded message
     * with no tag 2 gets this value back.
     */
    LEVEL_INVALID(0),
    DEBUG(1),
    INFO(2),
    WARN(3),
    ERROR(4),
    ;

    public companion object {
      /**
       * Writes a Level as its value number and reads numbers back through fromValue. LEVEL_INVALID
       * is passed as the proto3 identity value.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Level> = object : EnumAdapter<Level>(
        Level::class,
        Syntax.PROTO_3,
        LEVEL_INVALID
      ) {
        override fun fromValue(`value`: Int): Level? = Level.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Level? = when (value) {
        0 -> LEVEL_INVALID
        1 -> DEBUG
        2 -> INFO
        3 -> WARN
        4 -> ERROR
        else -> null
      }
    }
  }

  public companion object {
    /**
     * Shared codec registered under the type URL and proto path given here. ObservabilityData
     * calls it for its metadata field.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Metadata> = object : ProtoAdapter<Metadata>(
      FieldEncoding.LENGTH_DELIMITED,
      Metadata::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.Metadata",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/observability_schema/observability_schema.proto"
    ) {
      // Must agree byte for byte with both encode methods, because it is used to size the length
      // prefix. Example: timestamp 1000 costs a key byte plus a two-byte varint (3), WARN costs 2,
      // and the name "app" costs key, length and 3 bytes (5), so 10 bytes plus any unknown fields.
      override fun encodedSize(`value`: Metadata): Int {
        var size = value.unknownFields.size
        if (value.client_timestamp_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.client_timestamp_ms)
        if (value.level != Metadata.Level.LEVEL_INVALID) size += Metadata.Level.ADAPTER.encodedSizeWithTag(2, value.level)
        if (value.logger_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.logger_name)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Metadata) {
        if (value.client_timestamp_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.client_timestamp_ms)
        if (value.level != Metadata.Level.LEVEL_INVALID) Metadata.Level.ADAPTER.encodeWithTag(writer, 2, value.level)
        if (value.logger_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.logger_name)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in opposite order, unknown
      // bytes first and tag 1 last. This yields the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Metadata) {
        writer.writeBytes(value.unknownFields)
        if (value.logger_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.logger_name)
        if (value.level != Metadata.Level.LEVEL_INVALID) Metadata.Level.ADAPTER.encodeWithTag(writer, 2, value.level)
        if (value.client_timestamp_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.client_timestamp_ms)
      }

      override fun decode(reader: ProtoReader): Metadata {
        var client_timestamp_ms: Long = 0L
        var level: Metadata.Level = Metadata.Level.LEVEL_INVALID
        var logger_name: String = ""
        // forEachTag visits each tag within this message and returns the bytes gathered by
        // readUnknownField and addUnknownField. A tag seen twice overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client_timestamp_ms = ProtoAdapter.INT64.decode(reader)
            // A level number this enum lacks, say 7, leaves level as it was and saves 7 as a
            // varint under tag 2 in unknownFields. Re-encoding the message therefore still emits
            // it.
            2 -> try {
              level = Metadata.Level.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> logger_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Metadata(
          client_timestamp_ms = client_timestamp_ms,
          level = level,
          logger_name = logger_name,
          unknownFields = unknownFields
        )
      }

      // No declared field is cleared; only the unknown fields are dropped.
      override fun redact(`value`: Metadata): Metadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): Metadata = Builder().apply(body).build()
  }
}
