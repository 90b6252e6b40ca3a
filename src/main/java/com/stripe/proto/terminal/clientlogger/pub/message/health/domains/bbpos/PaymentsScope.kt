/*
 * Holds five optional Counter values for a BBPOS payment, under tags 1 to 5, and converts them to
 * and from protobuf bytes through ADAPTER. Each field is nullable and a null field is left out of
 * the encoding, so a message with only start_reader set encodes just tag 5 plus any unknown bytes.
 * The adapter hands each field to Counter.ADAPTER. The tag numbers in encodedSize, both encode
 * methods and decode must match the WireField annotations, or bytes land in the wrong field.
 * Builder, copy and newBuilder all pass the same five fields plus unknownFields, so a new field
 * must be added to each of them.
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
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Counters of the payment collection steps of a BBPOS reader.
 */
public class PaymentsScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val final_confirm: Counter? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val handle_authorisation_response: Counter? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  public val select_account_type: Counter? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  public val select_application: Counter? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    schemaIndex = 4
  )
  @JvmField
  public val start_reader: Counter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentsScope, PaymentsScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all five counters and the unknown bytes, so building the result without changes gives
   * an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.final_confirm = final_confirm
    builder.handle_authorisation_response = handle_authorisation_response
    builder.select_account_type = select_account_type
    builder.select_application = select_application
    builder.start_reader = start_reader
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields before the counters, and leaves the equality of each Counter to
   * Counter's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentsScope) return false
    if (unknownFields != other.unknownFields) return false
    if (final_confirm != other.final_confirm) return false
    if (handle_authorisation_response != other.handle_authorisation_response) return false
    if (select_account_type != other.select_account_type) return false
    if (select_application != other.select_application) return false
    if (start_reader != other.start_reader) return false
    return true
  }

  /**
   * Computed once and cached in the inherited hashCode field, with 0 meaning not yet computed.
   * Each step multiplies by 37 and adds the next field's hash, and a null field adds 0. With
   * unknown-field hash 3 and only final_confirm set with hash 4, the steps give 3*37+4 = 115, then
   * 4255, 157435, 5825095 and 215528515. Larger values wrap on Int overflow.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (final_confirm?.hashCode() ?: 0)
      result = result * 37 + (handle_authorisation_response?.hashCode() ?: 0)
      result = result * 37 + (select_account_type?.hashCode() ?: 0)
      result = result * 37 + (select_application?.hashCode() ?: 0)
      result = result * 37 + (start_reader?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are skipped, so the string shows only the counters that were set, joined with ",
   * ".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (final_confirm != null) result += """final_confirm=$final_confirm"""
    if (handle_authorisation_response != null) result += """handle_authorisation_response=$handle_authorisation_response"""
    if (select_account_type != null) result += """select_account_type=$select_account_type"""
    if (select_application != null) result += """select_application=$select_application"""
    if (start_reader != null) result += """start_reader=$start_reader"""
    return result.joinToString(prefix = "PaymentsScope{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(start_reader = c) changes only that field
   * and keeps unknownFields.
   */
  public fun copy(
    final_confirm: Counter? = this.final_confirm,
    handle_authorisation_response: Counter? = this.handle_authorisation_response,
    select_account_type: Counter? = this.select_account_type,
    select_application: Counter? = this.select_application,
    start_reader: Counter? = this.start_reader,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentsScope = PaymentsScope(final_confirm, handle_authorisation_response, select_account_type, select_application, start_reader, unknownFields)

  /**
   * Mutable staging area for a PaymentsScope that checks nothing, so any field left null stays
   * absent in the built message.
   */
  public class Builder : Message.Builder<PaymentsScope, Builder>() {
    // Public JVM fields let Java callers assign directly instead of calling the chained setters
    // below.
    @JvmField
    public var final_confirm: Counter? = null

    @JvmField
    public var handle_authorisation_response: Counter? = null

    @JvmField
    public var select_account_type: Counter? = null

    @JvmField
    public var select_application: Counter? = null

    @JvmField
    public var start_reader: Counter? = null

    // Each setter stores its value and returns this so calls can be chained, and passing null
    // clears the field.
    public fun final_confirm(final_confirm: Counter?): Builder {
      this.final_confirm = final_confirm
      return this
    }

    public fun handle_authorisation_response(handle_authorisation_response: Counter?): Builder {
      this.handle_authorisation_response = handle_authorisation_response
      return this
    }

    public fun select_account_type(select_account_type: Counter?): Builder {
      this.select_account_type = select_account_type
      return this
    }

    public fun select_application(select_application: Counter?): Builder {
      this.select_application = select_application
      return this
    }

    public fun start_reader(start_reader: Counter?): Builder {
      this.start_reader = start_reader
      return this
    }

    // buildUnknownFields() gathers the unknown bytes added through addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): PaymentsScope = PaymentsScope(
      final_confirm = final_confirm,
      handle_authorisation_response = handle_authorisation_response,
      select_account_type = select_account_type,
      select_application = select_application,
      start_reader = start_reader,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Built with length-delimited encoding, because nested messages are written with a length
     * prefix. It also takes a type URL for Any packing, proto3 syntax, no identity value and the
     * source .proto path.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentsScope> = object : ProtoAdapter<PaymentsScope>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentsScope::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/domains/bbpos/bbpos.proto"
    ) {
      // Adds the unknown bytes to each field's tagged size. encodedSizeWithTag returns 0 for a
      // null field, which matches encode writing nothing for it.
      override fun encodedSize(`value`: PaymentsScope): Int {
        var size = value.unknownFields.size
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.final_confirm)
        size += Counter.ADAPTER.encodedSizeWithTag(2, value.handle_authorisation_response)
        size += Counter.ADAPTER.encodedSizeWithTag(3, value.select_account_type)
        size += Counter.ADAPTER.encodedSizeWithTag(4, value.select_application)
        size += Counter.ADAPTER.encodedSizeWithTag(5, value.start_reader)
        return size
      }

      // Writes the fields in ascending tag order and the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: PaymentsScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.final_confirm)
        Counter.ADAPTER.encodeWithTag(writer, 2, value.handle_authorisation_response)
        Counter.ADAPTER.encodeWithTag(writer, 3, value.select_account_type)
        Counter.ADAPTER.encodeWithTag(writer, 4, value.select_application)
        Counter.ADAPTER.encodeWithTag(writer, 5, value.start_reader)
        writer.writeBytes(value.unknownFields)
      }

      // Produces the same layout as the forward encode, but builds it backwards: the reverse
      // writer prepends, so the unknown bytes are written first and the tags follow from 5 down to
      // 1.
      override fun encode(writer: ReverseProtoWriter, `value`: PaymentsScope) {
        writer.writeBytes(value.unknownFields)
        Counter.ADAPTER.encodeWithTag(writer, 5, value.start_reader)
        Counter.ADAPTER.encodeWithTag(writer, 4, value.select_application)
        Counter.ADAPTER.encodeWithTag(writer, 3, value.select_account_type)
        Counter.ADAPTER.encodeWithTag(writer, 2, value.handle_authorisation_response)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.final_confirm)
      }

      // Each variable stays null unless its tag is read. A repeated tag overwrites the earlier
      // value, and a tag outside 1 to 5 is kept in the unknown bytes returned by forEachTag.
      override fun decode(reader: ProtoReader): PaymentsScope {
        var final_confirm: Counter? = null
        var handle_authorisation_response: Counter? = null
        var select_account_type: Counter? = null
        var select_application: Counter? = null
        var start_reader: Counter? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> final_confirm = Counter.ADAPTER.decode(reader)
            2 -> handle_authorisation_response = Counter.ADAPTER.decode(reader)
            3 -> select_account_type = Counter.ADAPTER.decode(reader)
            4 -> select_application = Counter.ADAPTER.decode(reader)
            5 -> start_reader = Counter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentsScope(
          final_confirm = final_confirm,
          handle_authorisation_response = handle_authorisation_response,
          select_account_type = select_account_type,
          select_application = select_application,
          start_reader = start_reader,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each set counter is passed through Counter.ADAPTER.redact and
      // unknownFields is emptied, so unrecognised data does not survive redaction.
      override fun redact(`value`: PaymentsScope): PaymentsScope = value.copy(
        final_confirm = value.final_confirm?.let(Counter.ADAPTER::redact),
        handle_authorisation_response = value.handle_authorisation_response?.let(Counter.ADAPTER::redact),
        select_account_type = value.select_account_type?.let(Counter.ADAPTER::redact),
        select_application = value.select_application?.let(Counter.ADAPTER::redact),
        start_reader = value.start_reader?.let(Counter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): PaymentsScope = Builder().apply(body).build()
  }
}
