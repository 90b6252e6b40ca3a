/*
 * Holds one queued trace span with its uuid and converts it to and from protobuf bytes through the
 * companion ADAPTER. The span is an optional nested message under tag 1 and the uuid a string
 * under tag 2. Size, encoding and decoding in the adapter must agree on those tags. copy and
 * newBuilder carry unknown fields along, so rebuilding a decoded message keeps bytes this schema
 * does not define.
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
 * A trace span queued for upload, with the uuid it is stored and deduplicated by.
 */
public class ProxySpanPb(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val trace: ReportedSpanPb? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val uuid: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProxySpanPb, ProxySpanPb.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.trace = trace
    builder.uuid = uuid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so a decoded message can differ from one built with the
   * same trace and uuid.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProxySpanPb) return false
    if (unknownFields != other.unknownFields) return false
    if (trace != other.trace) return false
    if (uuid != other.uuid) return false
    return true
  }

  /**
   * Cached like every Wire message: computed once, stored in the inherited field, and recomputed
   * only while the stored value is 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (trace?.hashCode() ?: 0)
      result = result * 37 + uuid.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * trace is shown only when present, while uuid always appears, escaped by sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (trace != null) result += """trace=$trace"""
    result += """uuid=${sanitize(uuid)}"""
    return result.joinToString(prefix = "ProxySpanPb{", separator = ", ", postfix = "}")
  }

  public fun copy(
    trace: ReportedSpanPb? = this.trace,
    uuid: String = this.uuid,
    unknownFields: ByteString = this.unknownFields,
  ): ProxySpanPb = ProxySpanPb(trace, uuid, unknownFields)

  /**
   * Starts from the constructor defaults; newBuilder fills it from an existing message, and build
   * attaches the accumulated unknown fields.
   */
  public class Builder : Message.Builder<ProxySpanPb, Builder>() {
    @JvmField
    public var trace: ReportedSpanPb? = null

    @JvmField
    public var uuid: String = ""

    public fun trace(trace: ReportedSpanPb?): Builder {
      this.trace = trace
      return this
    }

    public fun uuid(uuid: String): Builder {
      this.uuid = uuid
      return this
    }

    override fun build(): ProxySpanPb = ProxySpanPb(
      trace = trace,
      uuid = uuid,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProxySpanPb> = object : ProtoAdapter<ProxySpanPb>(
      FieldEncoding.LENGTH_DELIMITED,
      ProxySpanPb::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      // A null trace and an empty uuid cost nothing. uuid "abc" under tag 2 costs 5 bytes: the key
      // byte 18, a length byte of 3 and three data bytes.
      override fun encodedSize(`value`: ProxySpanPb): Int {
        var size = value.unknownFields.size
        size += ReportedSpanPb.ADAPTER.encodedSizeWithTag(1, value.trace)
        if (value.uuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uuid)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProxySpanPb) {
        ReportedSpanPb.ADAPTER.encodeWithTag(writer, 1, value.trace)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uuid)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front, so uuid precedes trace here to produce trace-then-uuid order in the
      // output.
      override fun encode(writer: ReverseProtoWriter, `value`: ProxySpanPb) {
        writer.writeBytes(value.unknownFields)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uuid)
        ReportedSpanPb.ADAPTER.encodeWithTag(writer, 1, value.trace)
      }

      // A missing tag leaves trace null and uuid empty; if a tag occurs twice, the last value read
      // wins.
      override fun decode(reader: ProtoReader): ProxySpanPb {
        var trace: ReportedSpanPb? = null
        var uuid: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> trace = ReportedSpanPb.ADAPTER.decode(reader)
            2 -> uuid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProxySpanPb(
          trace = trace,
          uuid = uuid,
          unknownFields = unknownFields
        )
      }

      // Only the nested span is redacted, through its adapter; uuid is kept and unknown fields are
      // cleared.
      override fun redact(`value`: ProxySpanPb): ProxySpanPb = value.copy(
        trace = value.trace?.let(ReportedSpanPb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only shortcut that applies the lambda to a new Builder and returns the built span.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ProxySpanPb = Builder().apply(body).build()
  }
}
