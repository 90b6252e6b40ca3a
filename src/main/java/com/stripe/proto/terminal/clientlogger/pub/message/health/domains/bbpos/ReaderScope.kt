/*
 * Wraps one optional Timer, request_reader_info under tag 1, as a protobuf message. ADAPTER
 * handles size, encoding, decoding and redaction by delegating to Timer.ADAPTER. When the field is
 * null nothing is encoded for it, so the message encodes to its unknown bytes alone.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Timers of BBPOS reader requests.
 */
public class ReaderScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val request_reader_info: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReaderScope, ReaderScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the timer and the unknown bytes, so an unchanged build() returns an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.request_reader_info = request_reader_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReaderScope) return false
    if (unknownFields != other.unknownFields) return false
    if (request_reader_info != other.request_reader_info) return false
    return true
  }

  /**
   * With an unknown-field hash of 2 and a timer hash of 7, the result is 2*37+7 = 81, which is
   * cached in hashCode. A computed value of 0 is not kept and is recalculated on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (request_reader_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Prints ReaderScope{} when the timer is null.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (request_reader_info != null) result += """request_reader_info=$request_reader_info"""
    return result.joinToString(prefix = "ReaderScope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    request_reader_info: Timer? = this.request_reader_info,
    unknownFields: ByteString = this.unknownFields,
  ): ReaderScope = ReaderScope(request_reader_info, unknownFields)

  /**
   * build() checks nothing, so request_reader_info may stay null.
   */
  public class Builder : Message.Builder<ReaderScope, Builder>() {
    @JvmField
    public var request_reader_info: Timer? = null

    public fun request_reader_info(request_reader_info: Timer?): Builder {
      this.request_reader_info = request_reader_info
      return this
    }

    override fun build(): ReaderScope = ReaderScope(
      request_reader_info = request_reader_info,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReaderScope> = object : ProtoAdapter<ReaderScope>(
      FieldEncoding.LENGTH_DELIMITED,
      ReaderScope::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.ReaderScope",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/domains/bbpos/bbpos.proto"
    ) {
      override fun encodedSize(`value`: ReaderScope): Int {
        var size = value.unknownFields.size
        size += Timer.ADAPTER.encodedSizeWithTag(1, value.request_reader_info)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReaderScope) {
        Timer.ADAPTER.encodeWithTag(writer, 1, value.request_reader_info)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the unknown bytes before the timer because the reverse writer prepends, so the
      // final bytes still put tag 1 first.
      override fun encode(writer: ReverseProtoWriter, `value`: ReaderScope) {
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.request_reader_info)
      }

      // Only tag 1 is recognised. Every other tag is read by readUnknownField and returned by
      // forEachTag as the unknown bytes.
      override fun decode(reader: ProtoReader): ReaderScope {
        var request_reader_info: Timer? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> request_reader_info = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReaderScope(
          request_reader_info = request_reader_info,
          unknownFields = unknownFields
        )
      }

      // Redacts the timer through Timer.ADAPTER when it is present and discards the unknown bytes.
      override fun redact(`value`: ReaderScope): ReaderScope = value.copy(
        request_reader_info = value.request_reader_info?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only DSL over Builder, used as ReaderScope.build { request_reader_info = t }.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ReaderScope = Builder().apply(body).build()
  }
}
