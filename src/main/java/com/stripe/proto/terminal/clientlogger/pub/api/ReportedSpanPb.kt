/*
 * Describes one span as five proto3 scalar fields plus a string map. The scalars follow
 * omit-identity rules: 0 and the empty string are skipped when sizing and writing. A field absent
 * on the wire decodes back to that same default, so unset and default cannot be told apart. The
 * builder mirrors every field with chainable setters, build() assembles the message, and
 * newBuilder copies the fields back. encodedSize, both encode methods and decode must all agree on
 * tag numbers 1 through 6, and changing one without the others corrupts round trips.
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
 * A reported trace span: when it started, the service call it covers, its error and tags.
 */
public class ReportedSpanPb(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val start_time_ms: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val service: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  public val method: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  @JvmField
  public val request: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  @JvmField
  public val exception: String = "",
  @field:WireField(
    tag = 6,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.Map<String, String>#ADAPTER",
    schemaIndex = 5
  )
  @JvmField
  public val tags: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportedSpanPb, ReportedSpanPb.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the unknown bytes, so newBuilder().build() equals the original.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.start_time_ms = start_time_ms
    builder.service = service
    builder.method = method
    builder.request = request
    builder.exception = exception
    builder.tags = tags
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares field by field after the cheap identity and type checks, and unknown bytes count
   * toward equality.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportedSpanPb) return false
    if (unknownFields != other.unknownFields) return false
    if (start_time_ms != other.start_time_ms) return false
    if (service != other.service) return false
    if (method != other.method) return false
    if (request != other.request) return false
    if (exception != other.exception) return false
    if (tags != other.tags) return false
    return true
  }

  override fun hashCode(): Int {
    // Each field is folded in as result * 37 plus its hash, starting from the unknown-field hash,
    // and Int arithmetic wraps on overflow. A default instance has field hashes of 0 and an
    // unknown-field hash of 1, giving 37^6 = 2565726409, which wraps to -1729240887. The total is
    // cached in the base hashCode field, where 0 means not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + start_time_ms.hashCode()
      result = result * 37 + service.hashCode()
      result = result * 37 + method.hashCode()
      result = result * 37 + request.hashCode()
      result = result * 37 + exception.hashCode()
      result = result * 37 + tags.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Scalars are always listed, even at their defaults, while tags appear only when the map is
    // non-empty.
    result += """start_time_ms=$start_time_ms"""
    // sanitize backslash-escapes commas, brackets, braces and backslashes, so string values cannot
    // blur the field boundaries in this text.
    result += """service=${sanitize(service)}"""
    result += """method=${sanitize(method)}"""
    result += """request=${sanitize(request)}"""
    result += """exception=${sanitize(exception)}"""
    if (tags.isNotEmpty()) result += """tags=$tags"""
    return result.joinToString(prefix = "ReportedSpanPb{", separator = ", ", postfix = "}")
  }

  public fun copy(
    start_time_ms: Long = this.start_time_ms,
    service: String = this.service,
    method: String = this.method,
    request: String = this.request,
    exception: String = this.exception,
    tags: Map<String, String> = this.tags,
    unknownFields: ByteString = this.unknownFields,
  ): ReportedSpanPb = ReportedSpanPb(start_time_ms, service, method, request, exception, tags, unknownFields)

  public class Builder : Message.Builder<ReportedSpanPb, Builder>() {
    @JvmField
    public var start_time_ms: Long = 0L

    @JvmField
    public var service: String = ""

    @JvmField
    public var method: String = ""

    @JvmField
    public var request: String = ""

    @JvmField
    public var exception: String = ""

    @JvmField
    public var tags: Map<String, String> = emptyMap()

    public fun start_time_ms(start_time_ms: Long): Builder {
      this.start_time_ms = start_time_ms
      return this
    }

    public fun service(service: String): Builder {
      this.service = service
      return this
    }

    public fun method(method: String): Builder {
      this.method = method
      return this
    }

    public fun request(request: String): Builder {
      this.request = request
      return this
    }

    public fun exception(exception: String): Builder {
      this.exception = exception
      return this
    }

    public fun tags(tags: Map<String, String>): Builder {
      this.tags = tags
      return this
    }

    override fun build(): ReportedSpanPb = ReportedSpanPb(
      start_time_ms = start_time_ms,
      service = service,
      method = method,
      request = request,
      exception = exception,
      tags = tags,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportedSpanPb> = object : ProtoAdapter<ReportedSpanPb>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportedSpanPb::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ReportedSpanPb",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      private val tagsAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(`value`: ReportedSpanPb): Int {
        var size = value.unknownFields.size
        // INT64 is a varint behind a 1-byte key here. start_time_ms = 1000 costs 1 + 2 = 3 bytes,
        // while any negative value costs 1 + 10.
        if (value.start_time_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.start_time_ms)
        // A string costs a key byte, a length varint and its UTF-8 bytes, so service = "abc" adds
        // 1 + 1 + 3 = 5.
        if (value.service != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.service)
        if (value.method != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.method)
        if (value.request != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.request)
        if (value.exception != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.exception)
        // The map is always passed through, because an empty map sizes to 0 without an explicit
        // check.
        size += tagsAdapter.encodedSizeWithTag(6, value.tags)
        return size
      }

      // Forward order writes fields by ascending tag, then unknown bytes. The guards must match
      // encodedSize, or the length prefix written for this message when nested would disagree with
      // its body.
      override fun encode(writer: ProtoWriter, `value`: ReportedSpanPb) {
        if (value.start_time_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.start_time_ms)
        if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.service)
        if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.method)
        if (value.request != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.request)
        if (value.exception != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.exception)
        tagsAdapter.encodeWithTag(writer, 6, value.tags)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer measures lengths after writing, so it needs no encodedSize call. It
      // must still emit tags in descending order, ending with tag 1, to lay out the same bytes as
      // the forward path.
      override fun encode(writer: ReverseProtoWriter, `value`: ReportedSpanPb) {
        writer.writeBytes(value.unknownFields)
        tagsAdapter.encodeWithTag(writer, 6, value.tags)
        if (value.exception != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.exception)
        if (value.request != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.request)
        if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.method)
        if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.service)
        if (value.start_time_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.start_time_ms)
      }

      override fun decode(reader: ProtoReader): ReportedSpanPb {
        // Locals start at the proto3 defaults, so tags missing from the input leave those defaults
        // in place.
        var start_time_ms: Long = 0L
        var service: String = ""
        var method: String = ""
        var request: String = ""
        var exception: String = ""
        val tags = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A scalar tag seen more than once simply overwrites the earlier value, so the last
            // occurrence wins.
            1 -> start_time_ms = ProtoAdapter.INT64.decode(reader)
            2 -> service = ProtoAdapter.STRING.decode(reader)
            3 -> method = ProtoAdapter.STRING.decode(reader)
            4 -> request = ProtoAdapter.STRING.decode(reader)
            5 -> exception = ProtoAdapter.STRING.decode(reader)
            // Map entries arrive one per tag-6 record and are merged, and a repeated key keeps its
            // later value.
            6 -> tags.putAll(tagsAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportedSpanPb(
          start_time_ms = start_time_ms,
          service = service,
          method = method,
          request = request,
          exception = exception,
          tags = tags,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the unknown bytes are cleared. All span content,
      // including the exception and request text, is kept.
      override fun redact(`value`: ReportedSpanPb): ReportedSpanPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder, e.g. build { service = "s"; start_time_ms = 5 },
     * then calls build().
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ReportedSpanPb = Builder().apply(body).build()
  }
}
