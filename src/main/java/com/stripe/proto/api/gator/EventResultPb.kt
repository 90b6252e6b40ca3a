/*
 * Holds the wire form of one event result: an immutable message of seven proto3 fields plus
 * unknown bytes, its mutable Builder, the Result enum and the ADAPTER that sizes, encodes, decodes
 * and redacts it. Messages come from the constructor, Builder.build(), copy or newBuilder, and go
 * to bytes through ADAPTER.encode and back through ADAPTER.decode. Fields equal to their proto3
 * defaults (empty string, 0, RESULT_INVALID) are left off the wire and come back as those
 * defaults. Unknown tags and unknown Result numbers are kept as unknown fields, so they survive a
 * decode and re-encode.
 */
package com.stripe.proto.api.gator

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
 * The outcome of one component health event in the gator schema.
 */
public class EventResultPb(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val domain: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val scope: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  public val event: String = "",
  @field:WireField(
    tag = 4,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.stripe.proto.api.gator.Map<String, String>#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  public val tags: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.api.gator.EventResultPb${'$'}Result#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  @JvmField
  public val result: EventResultPb.Result = EventResultPb.Result.RESULT_INVALID,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  @JvmField
  public val operation_result_code: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  @JvmField
  public val duration_ms: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EventResultPb, EventResultPb.Builder>(ADAPTER, unknownFields) {
  // Carries every field and the unknown bytes into a fresh Builder, so build() with no changes
  // gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.domain = domain
    builder.scope = scope
    builder.event = event
    builder.tags = tags
    builder.result = result
    builder.operation_result_code = operation_result_code
    builder.duration_ms = duration_ms
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields take part in equality, so two messages with the same seven fields are unequal
  // when only one carries extra decoded bytes.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventResultPb) return false
    if (unknownFields != other.unknownFields) return false
    if (domain != other.domain) return false
    if (scope != other.scope) return false
    if (event != other.event) return false
    if (tags != other.tags) return false
    if (result != other.result) return false
    if (operation_result_code != other.operation_result_code) return false
    if (duration_ms != other.duration_ms) return false
    return true
  }

  // Caches the hash in Message's hashCode field, where 0 means not yet computed, so a hash that
  // works out to 0 is recomputed on each call; each step multiplies by 37 and adds the next part.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + domain.hashCode()
      result = result * 37 + scope.hashCode()
      result = result * 37 + event.hashCode()
      result = result * 37 + tags.hashCode()
      result = result * 37 + result.hashCode()
      result = result * 37 + operation_result_code.hashCode()
      result = result * 37 + duration_ms.hashCode()
      hashCode = result
    }
    return result
  }

  // Joins name=value parts inside EventResultPb{...}; string fields pass through sanitize first,
  // and tags are listed only when the map is not empty.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """domain=${sanitize(domain)}"""
    result += """scope=${sanitize(scope)}"""
    result += """event=${sanitize(event)}"""
    if (tags.isNotEmpty()) result += """tags=$tags"""
    result += """result=$result"""
    result += """operation_result_code=${sanitize(operation_result_code)}"""
    result += """duration_ms=$duration_ms"""
    return result.joinToString(prefix = "EventResultPb{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this message's value, unknown fields included; redact relies on
  // this to clear only the unknown fields.
  public fun copy(
    domain: String = this.domain,
    scope: String = this.scope,
    event: String = this.event,
    tags: Map<String, String> = this.tags,
    result: EventResultPb.Result = this.result,
    operation_result_code: String = this.operation_result_code,
    duration_ms: Long = this.duration_ms,
    unknownFields: ByteString = this.unknownFields,
  ): EventResultPb = EventResultPb(domain, scope, event, tags, result, operation_result_code, duration_ms, unknownFields)

  // Starts at the same proto3 defaults as the constructor, so an untouched Builder builds the
  // default message; each setter returns the Builder, so calls chain, as in
  // Builder().domain("a").duration_ms(5L).build().
  public class Builder : Message.Builder<EventResultPb, Builder>() {
    @JvmField
    public var domain: String = ""

    @JvmField
    public var scope: String = ""

    @JvmField
    public var event: String = ""

    @JvmField
    public var tags: Map<String, String> = emptyMap()

    @JvmField
    public var result: EventResultPb.Result = EventResultPb.Result.RESULT_INVALID

    @JvmField
    public var operation_result_code: String = ""

    @JvmField
    public var duration_ms: Long = 0L

    public fun domain(domain: String): Builder {
      this.domain = domain
      return this
    }

    public fun scope(scope: String): Builder {
      this.scope = scope
      return this
    }

    public fun event(event: String): Builder {
      this.event = event
      return this
    }

    public fun tags(tags: Map<String, String>): Builder {
      this.tags = tags
      return this
    }

    public fun result(result: EventResultPb.Result): Builder {
      this.result = result
      return this
    }

    public fun operation_result_code(operation_result_code: String): Builder {
      this.operation_result_code = operation_result_code
      return this
    }

    public fun duration_ms(duration_ms: Long): Builder {
      this.duration_ms = duration_ms
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields collected, for example in newBuilder,
    // so a rebuilt message keeps bytes it did not understand.
    override fun build(): EventResultPb = EventResultPb(
      domain = domain,
      scope = scope,
      event = event,
      tags = tags,
      result = result,
      operation_result_code = operation_result_code,
      duration_ms = duration_ms,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Whether the event ended well; timeouts and Stripe-side errors count as ERROR.
   */
  public enum class Result(
    override val `value`: Int,
  ) : WireEnum {
    RESULT_INVALID(0),
    OK(1),
    ERROR(2),
    ;

    public companion object {
      /**
       * Reads and writes the number as a varint, with RESULT_INVALID as the identity value; a
       * number with no constant makes decode throw EnumConstantNotFoundException, which the
       * message decoder catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Result> = object : EnumAdapter<Result>(
        Result::class,
        Syntax.PROTO_3,
        RESULT_INVALID
      ) {
        override fun fromValue(`value`: Int): Result? = Result.fromValue(value)
      }

      /**
       * fromValue(2) gives ERROR, and any number without a constant, such as 5, gives null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): Result? = when (value) {
        0 -> RESULT_INVALID
        1 -> OK
        2 -> ERROR
        else -> null
      }
    }
  }

  // The one codec of this message: the Message constructor receives it, and sizing, both encoders,
  // decode and redact all go through it.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EventResultPb> = object : ProtoAdapter<EventResultPb>(
      FieldEncoding.LENGTH_DELIMITED,
      EventResultPb::class,
      "type.googleapis.com/com.stripe.proto.api.gator.EventResultPb",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/gator/gator.proto"
    ) {
      // Built on first use; it writes each pair of the map as its own tag-4 entry with a string
      // key and a string value.
      private val tagsAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      // Must match both encoders byte for byte: a field is counted only under the same default
      // check they use before writing it. For domain "ab" and nothing else set, that is one tag
      // byte, one length byte and two data bytes, 4 in all.
      override fun encodedSize(`value`: EventResultPb): Int {
        var size = value.unknownFields.size
        if (value.domain != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.domain)
        if (value.scope != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.scope)
        if (value.event != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.event)
        // There is no default check here because the map adapter sizes each entry and an empty map
        // has none, so it adds 0.
        size += tagsAdapter.encodedSizeWithTag(4, value.tags)
        if (value.result != EventResultPb.Result.RESULT_INVALID) size += EventResultPb.Result.ADAPTER.encodedSizeWithTag(5, value.result)
        if (value.operation_result_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.operation_result_code)
        if (value.duration_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.duration_ms)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EventResultPb) {
        if (value.domain != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
        if (value.scope != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.scope)
        if (value.event != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.event)
        tagsAdapter.encodeWithTag(writer, 4, value.tags)
        if (value.result != EventResultPb.Result.RESULT_INVALID) EventResultPb.Result.ADAPTER.encodeWithTag(writer, 5, value.result)
        if (value.operation_result_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.operation_result_code)
        if (value.duration_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.duration_ms)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so the steps run in the opposite order,
      // unknown bytes first and domain last, and the finished bytes come out in the same order as
      // the forward encoder's.
      override fun encode(writer: ReverseProtoWriter, `value`: EventResultPb) {
        writer.writeBytes(value.unknownFields)
        if (value.duration_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.duration_ms)
        if (value.operation_result_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.operation_result_code)
        if (value.result != EventResultPb.Result.RESULT_INVALID) EventResultPb.Result.ADAPTER.encodeWithTag(writer, 5, value.result)
        tagsAdapter.encodeWithTag(writer, 4, value.tags)
        if (value.event != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.event)
        if (value.scope != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.scope)
        if (value.domain != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
      }

      // Each local starts at its proto3 default, so a field absent from the bytes gets the value
      // the constructor would give it; when a scalar tag appears twice, the later value wins.
      override fun decode(reader: ProtoReader): EventResultPb {
        var domain: String = ""
        var scope: String = ""
        var event: String = ""
        val tags = mutableMapOf<String, String>()
        var result: EventResultPb.Result = EventResultPb.Result.RESULT_INVALID
        var operation_result_code: String = ""
        var duration_ms: Long = 0L
        // forEachTag runs the block once for each field read and returns the bytes of every tag
        // passed to readUnknownField or addUnknownField; these become the message's unknown
        // fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> domain = ProtoAdapter.STRING.decode(reader)
            2 -> scope = ProtoAdapter.STRING.decode(reader)
            3 -> event = ProtoAdapter.STRING.decode(reader)
            // Each tag-4 entry decodes to a one-pair map that is merged in, so entries a=1 and
            // then a=2 leave a=2.
            4 -> tags.putAll(tagsAdapter.decode(reader))
            // A number with no Result constant, such as 9, does not fail the decode: result keeps
            // its value so far, and the raw number is stored as an unknown varint under tag 5,
            // which the next encode writes back.
            5 -> try {
              result = EventResultPb.Result.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> operation_result_code = ProtoAdapter.STRING.decode(reader)
            7 -> duration_ms = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EventResultPb(
          domain = domain,
          scope = scope,
          event = event,
          tags = tags,
          result = result,
          operation_result_code = operation_result_code,
          duration_ms = duration_ms,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; the seven declared fields are kept as they are, since
      // none of them is marked for redaction.
      override fun redact(`value`: EventResultPb): EventResultPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder block, as in EventResultPb.build { event = "read"; duration_ms = 120L };
     * JvmSynthetic hides it from Java callers, who use Builder instead.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): EventResultPb = Builder().apply(body).build()
  }
}
