/*
 * Holds one optional Timer for the boot-scope health event, in the field resolve_devkit_status at
 * tag 1, and keeps any fields it does not recognise as raw bytes. The companion ADAPTER turns
 * instances into protobuf wire bytes and back. The Builder and copy make new instances from an
 * existing one. equals, hashCode and toString all read the same two values: the timer and the
 * unknown bytes. Instances are immutable, so every change goes through newBuilder or copy.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader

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

/**
 * Top level message for boot scope health
 */
class BootScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "resolveDevkitStatus",
    oneofName = "event",
    schemaIndex = 0
  )
  @JvmField
  val resolve_devkit_status: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BootScope, BootScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with both the timer and the retained unknown bytes, so calling build() on an
   * unchanged builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.resolve_devkit_status = resolve_devkit_status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BootScope) return false
    if (unknownFields != other.unknownFields) return false
    if (resolve_devkit_status != other.resolve_devkit_status) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed", so a
   * message whose hash really is 0 is recomputed on every call. Example: an unknown-bytes hash of
   * 5 and a timer hash of 2 give 5 * 37 + 2 = 187.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (resolve_devkit_status?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A null timer is left out, so an empty message prints as BootScope{}, and the unknown bytes are
   * never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (resolve_devkit_status != null) result += """resolve_devkit_status=$resolve_devkit_status"""
    return result.joinToString(prefix = "BootScope{", separator = ", ", postfix = "}")
  }

  fun copy(resolve_devkit_status: Timer? = this.resolve_devkit_status,
      unknownFields: ByteString = this.unknownFields): BootScope =
      BootScope(resolve_devkit_status, unknownFields)

  class Builder : Message.Builder<BootScope, Builder>() {
    @JvmField
    var resolve_devkit_status: Timer? = null

    fun resolve_devkit_status(resolve_devkit_status: Timer?): Builder {
      this.resolve_devkit_status = resolve_devkit_status
      return this
    }

    override fun build(): BootScope = BootScope(
      resolve_devkit_status = resolve_devkit_status,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BootScope> = object : ProtoAdapter<BootScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BootScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.reader.BootScope",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/reader/reader_health.proto"
    ) {
      // Starts from the raw length of the unknown bytes; an absent timer adds nothing, because
      // Wire's encodedSizeWithTag counts zero for null.
      override fun encodedSize(`value`: BootScope): Int {
        var size = value.unknownFields.size
        size += Timer.ADAPTER.encodedSizeWithTag(1, value.resolve_devkit_status)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BootScope) {
        Timer.ADAPTER.encodeWithTag(writer, 1, value.resolve_devkit_status)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first
      // places them after tag 1, which matches the byte order of the forward encode above.
      override fun encode(writer: ReverseProtoWriter, `value`: BootScope) {
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.resolve_devkit_status)
      }

      // forEachTag reads tags until the message ends and returns the fields kept by
      // readUnknownField as the unknownFields bytes; if tag 1 appears more than once, the last
      // timer read is kept.
      override fun decode(reader: ProtoReader): BootScope {
        var resolve_devkit_status: Timer? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> resolve_devkit_status = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BootScope(
          resolve_devkit_status = resolve_devkit_status,
          unknownFields = unknownFields
        )
      }

      // The nested timer goes through Timer's own redaction, and the unknown bytes are dropped
      // entirely, so a redacted message carries only known, redacted fields.
      override fun redact(`value`: BootScope): BootScope = value.copy(
        resolve_devkit_status = value.resolve_devkit_status?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder and then builds, for example BootScope.build {
     * resolve_devkit_status = t }.
     */
    inline fun build(body: Builder.() -> Unit): BootScope = Builder().apply(body).build()
  }
}
