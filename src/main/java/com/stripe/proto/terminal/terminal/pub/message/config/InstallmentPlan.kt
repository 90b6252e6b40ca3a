/*
 * Models one installment plan as a proto3 message with an enum type, an Int count and an enum
 * interval, plus unrecognised fields kept as raw bytes. Values come from the constructor, copy or
 * Builder, and ADAPTER converts them to and from wire bytes. Encoding skips any field holding its
 * default (an UNSPECIFIED constant or a count of 0), and decoding restores that default when the
 * field is absent. Unknown tags and unrecognised enum numbers both end up in unknownFields, which
 * encoding writes back, so they survive a decode and re-encode.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class InstallmentPlan(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.InstallmentPlanType#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val type: InstallmentPlanType = InstallmentPlanType.INSTALLMENT_PLAN_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val count: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.InstallmentPlanInterval#ADAPTER",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val interval: InstallmentPlanInterval = InstallmentPlanInterval.INSTALLMENT_PLAN_INTERVAL_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InstallmentPlan, InstallmentPlan.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknown bytes included, so building an unchanged Builder gives an equal
   * message.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.type = type
    it.count = count
    it.interval = interval
    it.addUnknownFields(unknownFields)
  }

  /**
   * Unknown bytes take part in the comparison, so two plans that differ only in preserved unknown
   * fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstallmentPlan) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (count != other.count) return false
    if (interval != other.interval) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message; 0 means not yet computed, so a result
    // that happens to be 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + count.hashCode()
      result = result * 37 + interval.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Leaves out unknownFields, so two unequal plans can print the same text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result.add("type=$type")
    result.add("count=$count")
    result.add("interval=$interval")
    return result.joinToString(prefix = "InstallmentPlan{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(count = 6) keeps type, interval and the
   * unknown bytes.
   */
  fun copy(
    type: InstallmentPlanType = this.type,
    count: Int = this.count,
    interval: InstallmentPlanInterval = this.interval,
    unknownFields: ByteString = this.unknownFields,
  ): InstallmentPlan = InstallmentPlan(type, count, interval, unknownFields)

  /**
   * Fields start at the proto3 defaults, so building with nothing set gives the same result as
   * InstallmentPlan().
   */
  class Builder : Message.Builder<InstallmentPlan, Builder>() {
    @JvmField
    var type: InstallmentPlanType = InstallmentPlanType.INSTALLMENT_PLAN_TYPE_UNSPECIFIED

    @JvmField
    var count: Int = 0

    @JvmField
    var interval: InstallmentPlanInterval = InstallmentPlanInterval.INSTALLMENT_PLAN_INTERVAL_UNSPECIFIED

    fun type(type: InstallmentPlanType): Builder {
      this.type = type
      return this
    }

    fun count(count: Int): Builder {
      this.count = count
      return this
    }

    fun interval(interval: InstallmentPlanInterval): Builder {
      this.interval = interval
      return this
    }

    override fun build(): InstallmentPlan = InstallmentPlan(type, count, interval,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstallmentPlan> = object : ProtoAdapter<InstallmentPlan>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstallmentPlan::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.InstallmentPlan", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/installments_config.proto"
    ) {
      // Must count exactly what encode writes, using the same default checks; type FIXED_COUNT,
      // count 3 and interval MONTH each take one tag byte and one value byte, 6 bytes in all plus
      // unknownFields. A negative count takes ten value bytes as an INT32 varint.
      override fun encodedSize(`value`: InstallmentPlan): Int {
        var size = value.unknownFields.size
        if (value.type !=
            InstallmentPlanType.INSTALLMENT_PLAN_TYPE_UNSPECIFIED) size +=
            InstallmentPlanType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.count)
        if (value.interval !=
            InstallmentPlanInterval.INSTALLMENT_PLAN_INTERVAL_UNSPECIFIED) size +=
            InstallmentPlanInterval.ADAPTER.encodedSizeWithTag(3, value.interval)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: InstallmentPlan) {
        if (value.type !=
            InstallmentPlanType.INSTALLMENT_PLAN_TYPE_UNSPECIFIED) InstallmentPlanType.ADAPTER.encodeWithTag(writer,
            1, value.type)
        if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.count)
        if (value.interval !=
            InstallmentPlanInterval.INSTALLMENT_PLAN_INTERVAL_UNSPECIFIED) InstallmentPlanInterval.ADAPTER.encodeWithTag(writer,
            3, value.interval)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so these steps run in the
      // opposite order to the forward encode to produce the same byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: InstallmentPlan) {
        writer.writeBytes(value.unknownFields)
        if (value.interval !=
            InstallmentPlanInterval.INSTALLMENT_PLAN_INTERVAL_UNSPECIFIED) InstallmentPlanInterval.ADAPTER.encodeWithTag(writer,
            3, value.interval)
        if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.count)
        if (value.type !=
            InstallmentPlanType.INSTALLMENT_PLAN_TYPE_UNSPECIFIED) InstallmentPlanType.ADAPTER.encodeWithTag(writer,
            1, value.type)
      }

      override fun decode(reader: ProtoReader): InstallmentPlan {
        var type: InstallmentPlanType = InstallmentPlanType.INSTALLMENT_PLAN_TYPE_UNSPECIFIED
        var count: Int = 0
        var interval: InstallmentPlanInterval =
            InstallmentPlanInterval.INSTALLMENT_PLAN_INTERVAL_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching constant, such as 7, is kept as a VARINT unknown
            // field instead of failing, and type keeps its previous value.
            1 -> try {
              type = InstallmentPlanType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag repeats, the last value read wins, since each case overwrites the local.
            2 -> count = ProtoAdapter.INT32.decode(reader)
            3 -> try {
              interval = InstallmentPlanInterval.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return InstallmentPlan(
          type = type,
          count = count,
          interval = interval,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; type, count and interval stay as they were.
      override fun redact(`value`: InstallmentPlan): InstallmentPlan = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs body on a fresh Builder and then builds it, so any field the body leaves unset takes
     * its default.
     */
    fun build(body: Builder.() -> Unit): InstallmentPlan = Builder().apply(body).build()
  }
}
