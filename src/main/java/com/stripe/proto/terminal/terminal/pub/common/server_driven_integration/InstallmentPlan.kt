/*
 * Holds an installment plan as an immutable proto3 message with four fields: a plan type enum, an
 * optional count, an interval enum and an installment amount. Builder gathers field values and
 * build() makes the message, while newBuilder() and copy() turn an existing message back into
 * editable values. The companion ADAPTER sizes, writes, reads and redacts messages. Fields that
 * equal their proto3 default are left out of the output. Tags and enum numbers this code does not
 * recognise are kept as unknownFields, so they survive a decode and re-encode round trip.
 */
package com.stripe.proto.terminal.terminal.pub.common.server_driven_integration

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.terminal.pub.message.config.InstallmentPlanInterval
import com.stripe.proto.terminal.terminal.pub.message.config.InstallmentPlanType
import okio.ByteString
import java.io.IOException

/**
 * The nullable count tells "not set" apart from zero, because it is carried as a wrapped int64.
 * The other three fields use OMIT_IDENTITY, so their default value is never written and reads back
 * as the default.
 */
class InstallmentPlan(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.InstallmentPlanType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val type: InstallmentPlanType = InstallmentPlanType.INSTALLMENT_PLAN_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    schemaIndex = 1
  )
  val count: Long? = null,
  @field:WireField(
    tag = 3,
    adapter =
        "com.stripe.proto.terminal.terminal.pub.message.config.InstallmentPlanInterval#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val interval: InstallmentPlanInterval =
      InstallmentPlanInterval.INSTALLMENT_PLAN_INTERVAL_UNSPECIFIED,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "installmentAmount",
    schemaIndex = 3
  )
  val installment_amount: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InstallmentPlan, InstallmentPlan.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are copied over too, so a message rebuilt from this builder still emits the
   * bytes that were preserved.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.type = type
    it.count = count
    it.interval = interval
    it.installment_amount = installment_amount
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstallmentPlan) return false
    // Preserved unknown bytes count toward equality, so two messages with identical known fields
    // but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (count != other.count) return false
    if (interval != other.interval) return false
    if (installment_amount != other.installment_amount) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means "not yet computed", so a
    // result that really is 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      // A null count adds 0 here, the same as a count whose own hash is 0.
      result = result * 37 + (count?.hashCode() ?: 0)
      result = result * 37 + interval.hashCode()
      result = result * 37 + installment_amount.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    // Only count can be missing from the text; the other fields always print, for example
    // InstallmentPlan{type=..., interval=..., installment_amount=0}.
    if (count != null) result += """count=$count"""
    result += """interval=$interval"""
    result += """installment_amount=$installment_amount"""
    return result.joinToString(prefix = "InstallmentPlan{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(count = 6) changes only count and keeps
   * the unknown bytes.
   */
  fun copy(
    type: InstallmentPlanType = this.type,
    count: Long? = this.count,
    interval: InstallmentPlanInterval = this.interval,
    installment_amount: Long = this.installment_amount,
    unknownFields: ByteString = this.unknownFields
  ): InstallmentPlan = InstallmentPlan(type, count, interval, installment_amount, unknownFields)

  class Builder : Message.Builder<InstallmentPlan, Builder>() {
    @JvmField
    var type: InstallmentPlanType = InstallmentPlanType.INSTALLMENT_PLAN_TYPE_UNSPECIFIED

    @JvmField
    var count: Long? = null

    @JvmField
    var interval: InstallmentPlanInterval =
        InstallmentPlanInterval.INSTALLMENT_PLAN_INTERVAL_UNSPECIFIED

    @JvmField
    var installment_amount: Long = 0L

    fun type(type: InstallmentPlanType) = apply { this.type = type }

    // Passing null clears count, so tag 2 is not written at all.
    fun count(count: Long?) = apply { this.count = count }

    fun interval(interval: InstallmentPlanInterval) = apply { this.interval = interval }

    fun installment_amount(installment_amount: Long) = apply {
      this.installment_amount = installment_amount
    }

    // buildUnknownFields() returns the bytes added through addUnknownFields, such as those copied
    // in by newBuilder().
    override fun build(): InstallmentPlan = InstallmentPlan(
        type = type,
        count = count,
        interval = interval,
        installment_amount = installment_amount,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstallmentPlan> = object : ProtoAdapter<InstallmentPlan>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstallmentPlan::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.common.server_driven_integration.InstallmentPlan", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/common/server_driven_integration/common.proto"
    ) {
      override fun encodedSize(value: InstallmentPlan): Int {
        // Each field is added here under exactly the same condition that encode uses to write it;
        // if the two disagree, the length prefix of an enclosing message would be wrong. For
        // example, installment_amount = 500 adds 3 bytes: 1 byte for the tag-4 key and 2 bytes for
        // the varint 500.
        var size = value.unknownFields.size
        if (value.type != InstallmentPlanType.INSTALLMENT_PLAN_TYPE_UNSPECIFIED) size +=
            InstallmentPlanType.ADAPTER.encodedSizeWithTag(1, value.type)
        // count is checked against null, not 0, so a count of 0 is still written as a nested
        // wrapper under tag 2, unlike installment_amount = 0, which is skipped.
        if (value.count != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(2, value.count)
        if (value.interval != InstallmentPlanInterval.INSTALLMENT_PLAN_INTERVAL_UNSPECIFIED) size +=
            InstallmentPlanInterval.ADAPTER.encodedSizeWithTag(3, value.interval)
        if (value.installment_amount != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(4, value.installment_amount)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: InstallmentPlan) {
        if (value.type != InstallmentPlanType.INSTALLMENT_PLAN_TYPE_UNSPECIFIED)
            InstallmentPlanType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.count != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 2, value.count)
        if (value.interval != InstallmentPlanInterval.INSTALLMENT_PLAN_INTERVAL_UNSPECIFIED)
            InstallmentPlanInterval.ADAPTER.encodeWithTag(writer, 3, value.interval)
        if (value.installment_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.installment_amount)
        // Unknown bytes go after the known fields, in the order they were collected.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: InstallmentPlan) {
        // The reverse writer fills its buffer from the end, so the steps run in the opposite order
        // (unknown bytes first, then tags 4 down to 1). The result is the same byte layout as the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.installment_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.installment_amount)
        if (value.interval != InstallmentPlanInterval.INSTALLMENT_PLAN_INTERVAL_UNSPECIFIED)
            InstallmentPlanInterval.ADAPTER.encodeWithTag(writer, 3, value.interval)
        if (value.count != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 2, value.count)
        if (value.type != InstallmentPlanType.INSTALLMENT_PLAN_TYPE_UNSPECIFIED)
            InstallmentPlanType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): InstallmentPlan {
        var type: InstallmentPlanType = InstallmentPlanType.INSTALLMENT_PLAN_TYPE_UNSPECIFIED
        var count: Long? = null
        var interval: InstallmentPlanInterval =
            InstallmentPlanInterval.INSTALLMENT_PLAN_INTERVAL_UNSPECIFIED
        var installment_amount: Long = 0L
        // forEachTag calls the block once per field on the wire and returns the unknown bytes that
        // were gathered. If a tag appears more than once, the last value wins, because each
        // occurrence overwrites the local variable.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = InstallmentPlanType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number this build does not know is stored as an unknown varint under the
              // same tag, while type keeps its default. encode later writes that number back out
              // unchanged.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> count = ProtoAdapter.INT64_VALUE.decode(reader)
            3 -> try {
              interval = InstallmentPlanInterval.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Same handling as tag 1: an unrecognised interval number is kept as unknown bytes,
              // and interval stays unspecified.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> installment_amount = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InstallmentPlan(
          type = type,
          count = count,
          interval = interval,
          installment_amount = installment_amount,
          unknownFields = unknownFields
        )
      }

      // Only count is passed through a redactor, and only when it is present. All unknown bytes
      // are dropped; type, interval and installment_amount are kept as they are.
      override fun redact(value: InstallmentPlan): InstallmentPlan = value.copy(
        count = value.count?.let(ProtoAdapter.INT64_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write InstallmentPlan.build { count = 3 } instead of creating a Builder and
     * calling build() themselves.
     */
    inline fun build(body: Builder.() -> Unit): InstallmentPlan = Builder().apply(body).build()
  }
}
