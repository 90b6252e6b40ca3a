/*
 * Wraps an optional Timer for the log-upload event and converts it to and from protobuf bytes. The
 * field is the only member of a oneof named event, so no exclusivity check or clearing is needed.
 * copy, the Builder and decode all create instances through the primary constructor. The companion
 * ADAPTER hands the Timer under tag 1 to Timer's adapter and keeps unrecognised tags as raw bytes.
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
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

class LogUploadScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "logUpload",
    oneofName = "event",
    schemaIndex = 0
  )
  val log_upload: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LogUploadScope, LogUploadScope.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.log_upload = log_upload
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogUploadScope) return false
    // Unrecognised bytes take part in equality, so equal timers with different unknown fields
    // compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (log_upload != other.log_upload) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value 0 means not yet computed. For example, an unknown-fields hash of 2 and a
    // timer hash of 3 give 2*37+3 = 77. A null timer adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (log_upload?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A message with no timer prints LogUploadScope{}. Unknown fields are never printed.
    if (log_upload != null) result += """log_upload=$log_upload"""
    return result.joinToString(prefix = "LogUploadScope{", separator = ", ", postfix = "}")
  }

  fun copy(log_upload: Timer? = this.log_upload, unknownFields: ByteString = this.unknownFields):
      LogUploadScope = LogUploadScope(log_upload, unknownFields)

  class Builder : Message.Builder<LogUploadScope, Builder>() {
    @JvmField
    var log_upload: Timer? = null

    // Because the oneof has a single member, this setter has no sibling fields to clear.
    fun log_upload(log_upload: Timer?): Builder {
      this.log_upload = log_upload
      return this
    }

    override fun build(): LogUploadScope = LogUploadScope(log_upload, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogUploadScope> = object : ProtoAdapter<LogUploadScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogUploadScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.logsystem.LogUploadScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/logsystem/logsystem_health.proto"
    ) {
      // A null timer contributes 0, so an empty message's size is just unknownFields.size.
      override fun encodedSize(`value`: LogUploadScope): Int =
          Timer.ADAPTER.encodedSizeWithTag(1, value.log_upload) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: LogUploadScope) {
        Timer.ADAPTER.encodeWithTag(writer, 1, value.log_upload)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so unknown fields go first to land after tag 1 in
      // the output.
      override fun encode(writer: ReverseProtoWriter, `value`: LogUploadScope) {
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.log_upload)
      }

      override fun decode(reader: ProtoReader): LogUploadScope {
        var log_upload: Timer? = null
        // A later tag-1 field replaces an earlier one. Any other tag is read into the returned
        // unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> log_upload = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LogUploadScope(
          log_upload = log_upload,
          unknownFields = unknownFields
        )
      }

      // The timer is redacted by Timer's own adapter, and unknown fields are emptied because their
      // contents cannot be inspected.
      override fun redact(`value`: LogUploadScope): LogUploadScope = value.copy(
        log_upload = value.log_upload?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder and returns the built message.
     */
    fun build(body: Builder.() -> Unit): LogUploadScope {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
