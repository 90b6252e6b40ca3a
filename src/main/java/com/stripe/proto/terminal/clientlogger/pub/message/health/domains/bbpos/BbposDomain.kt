/*
 * Holds a BBPOS health report made of two optional nested messages, payments under tag 1 and
 * reader_ under tag 2, and converts it to and from protobuf bytes. Fields are read-only vals, so a
 * change means calling copy(), or newBuilder() to seed a Builder whose build() makes a new
 * message. ADAPTER does all byte work and hands each field to the nested type's own ADAPTER, so
 * sizing, encoding and redaction recurse down the tree. Tags it does not know are kept in
 * unknownFields on decode and written back on encode, so a round trip keeps them.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Health metrics of BBPOS readers: payment collection steps and reader requests.
 */
public class BbposDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val payments: PaymentsScope? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.ReaderScope#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val reader_: ReaderScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BbposDomain, BbposDomain.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields into the builder too, so newBuilder().build() yields a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payments = payments
    builder.reader_ = reader_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count here: two messages with the same payments and reader_ but different
   * unknownFields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BbposDomain) return false
    if (unknownFields != other.unknownFields) return false
    if (payments != other.payments) return false
    if (reader_ != other.reader_) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really is 0 is recomputed on every call. Example: unknown-field hash 2, payments null
   * (adds 0) and reader_ hash 5 give 2*37+0 = 74, then 74*37+5 = 2743.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payments?.hashCode() ?: 0)
      result = result * 37 + (reader_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so a message with neither set prints BbposDomain{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (payments != null) result += """payments=$payments"""
    if (reader_ != null) result += """reader_=$reader_"""
    return result.joinToString(prefix = "BbposDomain{", separator = ", ", postfix = "}")
  }

  public fun copy(
    payments: PaymentsScope? = this.payments,
    reader_: ReaderScope? = this.reader_,
    unknownFields: ByteString = this.unknownFields,
  ): BbposDomain = BbposDomain(payments, reader_, unknownFields)

  public class Builder : Message.Builder<BbposDomain, Builder>() {
    @JvmField
    public var payments: PaymentsScope? = null

    @JvmField
    public var reader_: ReaderScope? = null

    public fun payments(payments: PaymentsScope?): Builder {
      this.payments = payments
      return this
    }

    public fun reader_(reader_: ReaderScope?): Builder {
      this.reader_ = reader_
      return this
    }

    override fun build(): BbposDomain = BbposDomain(
      payments = payments,
      reader_ = reader_,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BbposDomain> = object : ProtoAdapter<BbposDomain>(
      FieldEncoding.LENGTH_DELIMITED,
      BbposDomain::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/domains/bbpos/bbpos.proto"
    ) {
      override fun encodedSize(`value`: BbposDomain): Int {
        var size = value.unknownFields.size
        size += PaymentsScope.ADAPTER.encodedSizeWithTag(1, value.payments)
        size += ReaderScope.ADAPTER.encodedSizeWithTag(2, value.reader_)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BbposDomain) {
        PaymentsScope.ADAPTER.encodeWithTag(writer, 1, value.payments)
        ReaderScope.ADAPTER.encodeWithTag(writer, 2, value.reader_)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so the steps run backwards: unknown
      // bytes first, then tag 2, then tag 1. This leaves the output in the same order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: BbposDomain) {
        writer.writeBytes(value.unknownFields)
        ReaderScope.ADAPTER.encodeWithTag(writer, 2, value.reader_)
        PaymentsScope.ADAPTER.encodeWithTag(writer, 1, value.payments)
      }

      // A tag that appears twice keeps the last decoded value, and unrecognised tags are collected
      // by forEachTag into unknownFields.
      override fun decode(reader: ProtoReader): BbposDomain {
        var payments: PaymentsScope? = null
        var reader_: ReaderScope? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payments = PaymentsScope.ADAPTER.decode(reader)
            2 -> reader_ = ReaderScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BbposDomain(
          payments = payments,
          reader_ = reader_,
          unknownFields = unknownFields
        )
      }

      // Redaction empties unknownFields and redacts each present nested message through its
      // adapter, while null fields stay null.
      override fun redact(`value`: BbposDomain): BbposDomain = value.copy(
        payments = value.payments?.let(PaymentsScope.ADAPTER::redact),
        reader_ = value.reader_?.let(ReaderScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): BbposDomain = Builder().apply(body).build()
  }
}
