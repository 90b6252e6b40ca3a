/*
 * Holds one HTTP request's connectivity measurements as an immutable proto3 message and converts
 * it to and from protobuf bytes. Instances come from the constructor, from a Builder filled field
 * by field and then built, or from copy or newBuilder on an existing message. All of these paths
 * end in the constructor, which makes immutable copies of the two duration lists. The companion
 * ADAPTER does the byte work: size and encode skip scalars still at their default, decode starts
 * from those defaults and overwrites them tag by tag, and redact drops unknown fields. Unknown
 * tags read during decode are kept in unknownFields and written out again on encode, so they
 * survive a round trip.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.ApplicationEC.APPLICATION_EC_INVALID
import okio.ByteString

/**
 * Scalar defaults are the proto3 identity values: 0L, "", and APPLICATION_EC_INVALID.
 * OMIT_IDENTITY means a field equal to its default is not written. The two duration lists are
 * plain constructor parameters rather than properties, so the class body can store copies of them.
 */
public class HttpRequestMetrics(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "numConnectAttempts"
  )
  public val num_connect_attempts: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "numRequestRetries"
  )
  public val num_request_retries: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "requestBytes"
  )
  public val request_bytes: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "responseBytes"
  )
  public val response_bytes: Long = 0L,
  dns_duration_ms: List<Long> = emptyList(),
  tls_duration_ms: List<Long> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "requestDurationMs"
  )
  public val request_duration_ms: Long = 0L,
  @field:WireField(
    tag = 8,
    adapter = "com.stripe.proto.net.rpc.base.ApplicationEC#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val status: ApplicationEC = APPLICATION_EC_INVALID,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val service: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val method: String = "",
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "httpUrl"
  )
  public val http_url: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.Context#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val context: Context? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HttpRequestMetrics, HttpRequestMetrics.Builder>(ADAPTER, unknownFields) {
  // PACKED means all list elements go into one length-delimited record under tag 5, not one record
  // per element.
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
    jsonName = "dnsDurationMs"
  )
  // immutableCopyOf copies the incoming list and rejects null elements. The MutableList that
  // decode fills, or any list a caller keeps changing, therefore cannot alter this message
  // afterwards.
  public val dns_duration_ms: List<Long> = immutableCopyOf("dns_duration_ms", dns_duration_ms)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
    jsonName = "tlsDurationMs"
  )
  public val tls_duration_ms: List<Long> = immutableCopyOf("tls_duration_ms", tls_duration_ms)

  // The builder receives the same immutable list references, so builder setters replace the lists
  // rather than mutate them. addUnknownFields carries the preserved unknown bytes over, so build()
  // emits them again.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.num_connect_attempts = num_connect_attempts
    builder.num_request_retries = num_request_retries
    builder.request_bytes = request_bytes
    builder.response_bytes = response_bytes
    builder.dns_duration_ms = dns_duration_ms
    builder.tls_duration_ms = tls_duration_ms
    builder.request_duration_ms = request_duration_ms
    builder.status = status
    builder.service = service
    builder.method = method
    builder.http_url = http_url
    builder.context = context
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes take part in equality. Two messages with identical known fields but different
  // unknown data are not equal. Lists compare element by element in order.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HttpRequestMetrics) return false
    if (unknownFields != other.unknownFields) return false
    if (num_connect_attempts != other.num_connect_attempts) return false
    if (num_request_retries != other.num_request_retries) return false
    if (request_bytes != other.request_bytes) return false
    if (response_bytes != other.response_bytes) return false
    if (dns_duration_ms != other.dns_duration_ms) return false
    if (tls_duration_ms != other.tls_duration_ms) return false
    if (request_duration_ms != other.request_duration_ms) return false
    if (status != other.status) return false
    if (service != other.service) return false
    if (method != other.method) return false
    if (http_url != other.http_url) return false
    if (context != other.context) return false
    return true
  }

  // The hash is cached in super.hashCode, and 0 means "not yet computed". A hash that really works
  // out to 0 is recomputed on every call but stays correct. Each field is folded in declaration
  // order as result = result * 37 + fieldHash, and a null field adds 0.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + num_connect_attempts.hashCode()
      result = result * 37 + num_request_retries.hashCode()
      result = result * 37 + request_bytes.hashCode()
      result = result * 37 + response_bytes.hashCode()
      result = result * 37 + dns_duration_ms.hashCode()
      result = result * 37 + tls_duration_ms.hashCode()
      result = result * 37 + request_duration_ms.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + service.hashCode()
      result = result * 37 + method.hashCode()
      result = result * 37 + (http_url?.hashCode() ?: 0)
      result = result * 37 + (context?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists are listed only when non-empty, and http_url and context only when non-null. Every
  // scalar is always shown, even at its default. service and method go through sanitize before
  // being joined.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """num_connect_attempts=$num_connect_attempts"""
    result += """num_request_retries=$num_request_retries"""
    result += """request_bytes=$request_bytes"""
    result += """response_bytes=$response_bytes"""
    if (dns_duration_ms.isNotEmpty()) result += """dns_duration_ms=$dns_duration_ms"""
    if (tls_duration_ms.isNotEmpty()) result += """tls_duration_ms=$tls_duration_ms"""
    result += """request_duration_ms=$request_duration_ms"""
    result += """status=$status"""
    result += """service=${sanitize(service)}"""
    result += """method=${sanitize(method)}"""
    if (http_url != null) result += """http_url=$http_url"""
    if (context != null) result += """context=$context"""
    return result.joinToString(prefix = "HttpRequestMetrics{", separator = ", ", postfix = "}")
  }

  // The result is built through the constructor, so any list passed here is copied again.
  // unknownFields is carried over unless a new value is given.
  public fun copy(
    num_connect_attempts: Long = this.num_connect_attempts,
    num_request_retries: Long = this.num_request_retries,
    request_bytes: Long = this.request_bytes,
    response_bytes: Long = this.response_bytes,
    dns_duration_ms: List<Long> = this.dns_duration_ms,
    tls_duration_ms: List<Long> = this.tls_duration_ms,
    request_duration_ms: Long = this.request_duration_ms,
    status: ApplicationEC = this.status,
    service: String = this.service,
    method: String = this.method,
    http_url: String? = this.http_url,
    context: Context? = this.context,
    unknownFields: ByteString = this.unknownFields,
  ): HttpRequestMetrics = HttpRequestMetrics(num_connect_attempts, num_request_retries,
      request_bytes, response_bytes, dns_duration_ms, tls_duration_ms, request_duration_ms,
      status, service, method, http_url, context, unknownFields)

  // Mutable staging area for a message. Fields are @JvmField, so Java code can assign them
  // directly; such an assignment skips the null-element check the list setters do.
  public class Builder : Message.Builder<HttpRequestMetrics, Builder>() {
    @JvmField
    public var num_connect_attempts: Long = 0L

    @JvmField
    public var num_request_retries: Long = 0L

    @JvmField
    public var request_bytes: Long = 0L

    @JvmField
    public var response_bytes: Long = 0L

    // Starts empty, so a builder that never sets this list yields a message with no DNS durations
    // and nothing written under tag 5.
    @JvmField
    public var dns_duration_ms: List<Long> = emptyList()

    @JvmField
    public var tls_duration_ms: List<Long> = emptyList()

    @JvmField
    public var request_duration_ms: Long = 0L

    @JvmField
    public var status: ApplicationEC = APPLICATION_EC_INVALID

    @JvmField
    public var service: String = ""

    @JvmField
    public var method: String = ""

    @JvmField
    public var http_url: String? = null

    @JvmField
    public var context: Context? = null

    public fun num_connect_attempts(num_connect_attempts: Long): Builder = apply {
      this.num_connect_attempts = num_connect_attempts
    }

    public fun num_request_retries(num_request_retries: Long): Builder = apply {
      this.num_request_retries = num_request_retries
    }

    public fun request_bytes(request_bytes: Long): Builder = apply {
      this.request_bytes = request_bytes
    }

    public fun response_bytes(response_bytes: Long): Builder = apply {
      this.response_bytes = response_bytes
    }

    // Rejects a list containing null elements before it is stored, which matters for callers from
    // Java where List<Long> can hold nulls.
    public fun dns_duration_ms(dns_duration_ms: List<Long>): Builder = apply {
      checkElementsNotNull(dns_duration_ms)
      this.dns_duration_ms = dns_duration_ms
    }

    // Same null-element check as the DNS list before the TLS durations are stored.
    public fun tls_duration_ms(tls_duration_ms: List<Long>): Builder = apply {
      checkElementsNotNull(tls_duration_ms)
      this.tls_duration_ms = tls_duration_ms
    }

    public fun request_duration_ms(request_duration_ms: Long): Builder = apply {
      this.request_duration_ms = request_duration_ms
    }

    public fun status(status: ApplicationEC): Builder = apply {
      this.status = status
    }

    public fun service(service: String): Builder = apply {
      this.service = service
    }

    public fun method(method: String): Builder = apply {
      this.method = method
    }

    public fun http_url(http_url: String?): Builder = apply {
      this.http_url = http_url
    }

    public fun context(context: Context?): Builder = apply {
      this.context = context
    }

    // unknownFields comes from buildUnknownFields, which gathers whatever was added through
    // addUnknownFields, for example by newBuilder.
    public override fun build(): HttpRequestMetrics = HttpRequestMetrics(
      num_connect_attempts = num_connect_attempts,
      num_request_retries = num_request_retries,
      request_bytes = request_bytes,
      response_bytes = response_bytes,
      dns_duration_ms = dns_duration_ms,
      tls_duration_ms = tls_duration_ms,
      request_duration_ms = request_duration_ms,
      status = status,
      service = service,
      method = method,
      http_url = http_url,
      context = context,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another message.
     * PROTO_3 matches the default-omission rules in the methods below.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<HttpRequestMetrics> = object :
        ProtoAdapter<HttpRequestMetrics>(
      FieldEncoding.LENGTH_DELIMITED, 
      HttpRequestMetrics::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.network_connectivity.HttpRequestMetrics",
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/network_connectivity/network_connectivity_model.proto"
    ) {
      // Must predict exactly the bytes encode writes, so each condition here mirrors one in
      // encode. Example: only num_connect_attempts = 3 set and no unknown fields gives 2: one tag
      // byte (1 << 3 | 0 = 8) plus one varint byte for 3.
      public override fun encodedSize(value: HttpRequestMetrics): Int {
        var size = value.unknownFields.size
        if (value.num_connect_attempts != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(1, value.num_connect_attempts)
        if (value.num_request_retries != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(2, value.num_request_retries)
        if (value.request_bytes != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
            value.request_bytes)
        if (value.response_bytes != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
            value.response_bytes)
        // Lists are added without a guard; an empty packed list contributes nothing. Example:
        // dns_duration_ms [5, 300] costs 5 bytes: tag byte 42, length byte 3, then 1 byte for 5
        // and 2 bytes for 300.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(5, value.dns_duration_ms)
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(6, value.tls_duration_ms)
        if (value.request_duration_ms != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(7, value.request_duration_ms)
        // status is omitted only while it equals APPLICATION_EC_INVALID, its identity value.
        if (value.status != APPLICATION_EC_INVALID) size += ApplicationEC.ADAPTER.encodedSizeWithTag(8,
            value.status)
        if (value.service != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.service)
        if (value.method != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.method)
        // STRING_VALUE is the google.protobuf.StringValue wrapper, so an empty string is still
        // written and stays distinct from null after decoding.
        if (value.http_url != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(11, value.http_url)
        // Counts the nested message's full size including its tag and length prefix; it is skipped
        // only when context is null.
        if (value.context != null) size += Context.ADAPTER.encodedSizeWithTag(12, value.context)
        return size
      }

      // Writes known fields in ascending tag order with the same skip rules as encodedSize, and
      // appends the preserved unknown bytes last.
      public override fun encode(writer: ProtoWriter, value: HttpRequestMetrics) {
        if (value.num_connect_attempts != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.num_connect_attempts)
        if (value.num_request_retries != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.num_request_retries)
        if (value.request_bytes != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.request_bytes)
        if (value.response_bytes != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.response_bytes)
        // Packed lists are written unconditionally; an empty list writes nothing.
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 5, value.dns_duration_ms)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 6, value.tls_duration_ms)
        if (value.request_duration_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7,
            value.request_duration_ms)
        if (value.status != APPLICATION_EC_INVALID) ApplicationEC.ADAPTER.encodeWithTag(writer, 8,
            value.status)
        if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.service)
        if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.method)
        if (value.http_url != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11,
            value.http_url)
        if (value.context != null) Context.ADAPTER.encodeWithTag(writer, 12, value.context)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output back to front, so fields are written here in descending
      // tag order with unknown bytes first. The finished bytes come out in the same order as the
      // forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: HttpRequestMetrics) {
        writer.writeBytes(value.unknownFields)
        if (value.context != null) Context.ADAPTER.encodeWithTag(writer, 12, value.context)
        if (value.http_url != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11,
            value.http_url)
        if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.method)
        if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.service)
        if (value.status != APPLICATION_EC_INVALID) ApplicationEC.ADAPTER.encodeWithTag(writer, 8,
            value.status)
        if (value.request_duration_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7,
            value.request_duration_ms)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 6, value.tls_duration_ms)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 5, value.dns_duration_ms)
        if (value.response_bytes != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.response_bytes)
        if (value.request_bytes != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.request_bytes)
        if (value.num_request_retries != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.num_request_retries)
        if (value.num_connect_attempts != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.num_connect_attempts)
      }

      // Every local starts at the field's default, so a field absent from the input keeps that
      // default. For a scalar tag seen more than once, the last value read wins.
      public override fun decode(reader: ProtoReader): HttpRequestMetrics {
        var num_connect_attempts: Long = 0L
        var num_request_retries: Long = 0L
        var request_bytes: Long = 0L
        var response_bytes: Long = 0L
        val dns_duration_ms: MutableList<Long> = mutableListOf()
        val tls_duration_ms: MutableList<Long> = mutableListOf()
        var request_duration_ms: Long = 0L
        var status: ApplicationEC = APPLICATION_EC_INVALID
        var service: String = ""
        var method: String = ""
        var http_url: String? = null
        var context: Context? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> num_connect_attempts = ProtoAdapter.INT64.decode(reader)
            2 -> num_request_retries = ProtoAdapter.INT64.decode(reader)
            3 -> request_bytes = ProtoAdapter.INT64.decode(reader)
            4 -> response_bytes = ProtoAdapter.INT64.decode(reader)
            // Each decode call yields one element, which is appended. The list therefore grows in
            // the order elements appear in the input.
            5 -> dns_duration_ms.add(ProtoAdapter.INT64.decode(reader))
            6 -> tls_duration_ms.add(ProtoAdapter.INT64.decode(reader))
            7 -> request_duration_ms = ProtoAdapter.INT64.decode(reader)
            // An enum number that ApplicationEC does not define leaves status unchanged. The raw
            // number is stored as an unknown varint under tag 8, so re-encoding writes it back.
            8 -> try {
              status = ApplicationEC.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> service = ProtoAdapter.STRING.decode(reader)
            10 -> method = ProtoAdapter.STRING.decode(reader)
            // Decodes the StringValue wrapper into a String, so a present-but-empty value becomes
            // "" rather than null.
            11 -> http_url = ProtoAdapter.STRING_VALUE.decode(reader)
            // Context decodes itself with its own adapter. If tag 12 appears more than once, the
            // later message replaces the earlier one.
            12 -> context = Context.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists filled above are handed to the constructor, which takes immutable
        // copies. unknownFields is the buffer forEachTag returns, holding every tag that landed in
        // the else branch or the enum fallback.
        return HttpRequestMetrics(
          num_connect_attempts = num_connect_attempts,
          num_request_retries = num_request_retries,
          request_bytes = request_bytes,
          response_bytes = response_bytes,
          dns_duration_ms = dns_duration_ms,
          tls_duration_ms = tls_duration_ms,
          request_duration_ms = request_duration_ms,
          status = status,
          service = service,
          method = method,
          http_url = http_url,
          context = context,
          unknownFields = unknownFields
        )
      }

      // Counters, durations, status, service and method pass through unchanged. http_url is
      // replaced by whatever STRING_VALUE's redact returns, context by its own adapter's
      // redaction, and unknown bytes are cleared.
      public override fun redact(value: HttpRequestMetrics): HttpRequestMetrics =
          value.copy(
        http_url = value.http_url?.let(ProtoAdapter.STRING_VALUE::redact),
        context = value.context?.let(Context.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version, so the Java-serialized form keeps the same version number across
     * builds.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-style construction. For example, build { num_connect_attempts = 2 } runs the block on
     * a fresh Builder and returns a message with that count and every other field at its default.
     */
    public inline fun build(body: Builder.() -> Unit): HttpRequestMetrics = Builder().apply(body).build()
  }
}
