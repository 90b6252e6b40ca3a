/*
 * Holds at most one log-system health scope (dropped logs, log upload or disk) and converts it to
 * and from protobuf bytes. The constructor rejects more than one set scope. The Builder's setters
 * keep that rule by clearing the other two, and copy, build and decode all pass back through the
 * constructor. The companion ADAPTER sizes, encodes, decodes and redacts a value by handing the
 * set scope to that scope's own adapter under tag 1, 2 or 3. Tags it does not recognise are
 * carried along as raw bytes.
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
import okio.ByteString

/**
 * The three scope fields form a proto3 oneof named scope. unknownFields keeps the bytes of
 * unrecognised tags, so they survive a decode followed by an encode.
 */
class LogSystemDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.DroppedLogsScope#ADAPTER",
    jsonName = "droppedLogsScope",
    oneofName = "scope",
    schemaIndex = 0
  )
  val dropped_logs_scope: DroppedLogsScope? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogUploadScope#ADAPTER",
    jsonName = "logUploadScope",
    oneofName = "scope",
    schemaIndex = 1
  )
  val log_upload_scope: LogUploadScope? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.DiskScope#ADAPTER",
    jsonName = "diskScope",
    oneofName = "scope",
    schemaIndex = 2
  )
  val disk_scope: DiskScope? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LogSystemDomain, LogSystemDomain.Builder>(ADAPTER, unknownFields) {
  init {
    // Every construction path runs this check, so two set scopes throw IllegalArgumentException.
    // All three null is accepted and means no scope.
    require(countNonNull(dropped_logs_scope, log_upload_scope, disk_scope) <= 1) {
      "At most one of dropped_logs_scope, log_upload_scope, disk_scope may be non-null"
    }
  }

  /**
   * Fields are assigned directly rather than through the clearing setters, because this instance
   * already holds at most one scope.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.dropped_logs_scope = dropped_logs_scope
    builder.log_upload_scope = log_upload_scope
    builder.disk_scope = disk_scope
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogSystemDomain) return false
    // Unknown fields take part in equality, so two messages with the same scope but different
    // unrecognised bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (dropped_logs_scope != other.dropped_logs_scope) return false
    if (log_upload_scope != other.log_upload_scope) return false
    if (disk_scope != other.disk_scope) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field where 0 means not yet computed, so a hash that itself comes out as
    // 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step folds in one field as result * 37 + h, with null counting as 0. For example, an
      // unknown-fields hash of 1 with only disk_scope set (hash 5) gives ((1*37+0)*37+0)*37+5 =
      // 50658.
      result = result * 37 + (dropped_logs_scope?.hashCode() ?: 0)
      result = result * 37 + (log_upload_scope?.hashCode() ?: 0)
      result = result * 37 + (disk_scope?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set scopes are listed and unknown fields are never shown. An empty message prints
    // LogSystemDomain{}, and one with only disk_scope prints LogSystemDomain{disk_scope=...}.
    if (dropped_logs_scope != null) result += """dropped_logs_scope=$dropped_logs_scope"""
    if (log_upload_scope != null) result += """log_upload_scope=$log_upload_scope"""
    if (disk_scope != null) result += """disk_scope=$disk_scope"""
    return result.joinToString(prefix = "LogSystemDomain{", separator = ", ", postfix = "}")
  }

  /**
   * This builds through the constructor, so passing two non-null scopes throws. To switch scope,
   * pass null for the old one.
   */
  fun copy(
    dropped_logs_scope: DroppedLogsScope? = this.dropped_logs_scope,
    log_upload_scope: LogUploadScope? = this.log_upload_scope,
    disk_scope: DiskScope? = this.disk_scope,
    unknownFields: ByteString = this.unknownFields
  ): LogSystemDomain = LogSystemDomain(dropped_logs_scope, log_upload_scope, disk_scope, unknownFields)

  class Builder : Message.Builder<LogSystemDomain, Builder>() {
    @JvmField
    var dropped_logs_scope: DroppedLogsScope? = null

    @JvmField
    var log_upload_scope: LogUploadScope? = null

    @JvmField
    var disk_scope: DiskScope? = null

    // Choosing a scope nulls the other two so build() never sees two at once. Assigning the public
    // fields directly skips this, and build() can then throw.
    fun dropped_logs_scope(dropped_logs_scope: DroppedLogsScope?): Builder {
      this.dropped_logs_scope = dropped_logs_scope
      this.log_upload_scope = null
      this.disk_scope = null
      return this
    }

    fun log_upload_scope(log_upload_scope: LogUploadScope?): Builder {
      this.log_upload_scope = log_upload_scope
      this.dropped_logs_scope = null
      this.disk_scope = null
      return this
    }

    fun disk_scope(disk_scope: DiskScope?): Builder {
      this.disk_scope = disk_scope
      this.dropped_logs_scope = null
      this.log_upload_scope = null
      return this
    }

    override fun build(): LogSystemDomain = LogSystemDomain(dropped_logs_scope, log_upload_scope, disk_scope,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogSystemDomain> = object : ProtoAdapter<LogSystemDomain>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogSystemDomain::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/logsystem/logsystem_health.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so only the set scope's tagged bytes and
      // the raw unknown bytes count.
      override fun encodedSize(`value`: LogSystemDomain): Int = DroppedLogsScope.ADAPTER.encodedSizeWithTag(1,
          value.dropped_logs_scope) + LogUploadScope.ADAPTER.encodedSizeWithTag(2, value.log_upload_scope) +
          DiskScope.ADAPTER.encodedSizeWithTag(3, value.disk_scope) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: LogSystemDomain) {
        DroppedLogsScope.ADAPTER.encodeWithTag(writer, 1, value.dropped_logs_scope)
        LogUploadScope.ADAPTER.encodeWithTag(writer, 2, value.log_upload_scope)
        DiskScope.ADAPTER.encodeWithTag(writer, 3, value.disk_scope)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing unknown fields first and then
      // tags 3, 2, 1 yields the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: LogSystemDomain) {
        writer.writeBytes(value.unknownFields)
        DiskScope.ADAPTER.encodeWithTag(writer, 3, value.disk_scope)
        LogUploadScope.ADAPTER.encodeWithTag(writer, 2, value.log_upload_scope)
        DroppedLogsScope.ADAPTER.encodeWithTag(writer, 1, value.dropped_logs_scope)
      }

      override fun decode(reader: ProtoReader): LogSystemDomain {
        var dropped_logs_scope: DroppedLogsScope? = null
        var log_upload_scope: LogUploadScope? = null
        var disk_scope: DiskScope? = null
        // forEachTag visits each field and returns the bytes gathered by readUnknownField for tags
        // other than 1 to 3. A repeated tag keeps only its last value. Input carrying two
        // different scope tags leaves both locals set, and the constructor call below then throws.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> dropped_logs_scope = DroppedLogsScope.ADAPTER.decode(reader)
            2 -> log_upload_scope = LogUploadScope.ADAPTER.decode(reader)
            3 -> disk_scope = DiskScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LogSystemDomain(
          dropped_logs_scope = dropped_logs_scope,
          log_upload_scope = log_upload_scope,
          disk_scope = disk_scope,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into whichever scope is set and drops all unknown fields.
      override fun redact(`value`: LogSystemDomain): LogSystemDomain = value.copy(
        dropped_logs_scope = value.dropped_logs_scope?.let(DroppedLogsScope.ADAPTER::redact),
        log_upload_scope = value.log_upload_scope?.let(LogUploadScope.ADAPTER::redact),
        disk_scope = value.disk_scope?.let(DiskScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a fresh Builder and then builds, so the same oneof check applies to the
     * result.
     */
    fun build(body: Builder.() -> Unit): LogSystemDomain {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
