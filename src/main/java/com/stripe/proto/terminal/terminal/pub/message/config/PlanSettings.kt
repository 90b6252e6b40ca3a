/*
 * Describes one installment plan entry: an optional minimum amount, an optional maximum amount and
 * an optional plan, any of which may be absent. Instances are immutable and come from copy,
 * Builder, or decoding by the companion ADAPTER, which also computes sizes, encodes and redacts.
 * Both amounts use Wire's Int64 wrapper adapter, so each travels as a nested message and null
 * stays distinct from zero. Tags this schema does not know survive a decode and re-encode through
 * unknownFields.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Minimum & Maximum amount in this installment plan.
 */
public class PlanSettings(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    schemaIndex = 0,
    jsonName = "minimumAmount"
  )
  public val minimum_amount: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    schemaIndex = 1,
    jsonName = "maximumAmount"
  )
  public val maximum_amount: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.InstallmentPlan#ADAPTER",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val plan: InstallmentPlan? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PlanSettings, PlanSettings.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin, where copy is the way to change fields; the builder starts from this
   * message's values and unknown bytes.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.minimum_amount = minimum_amount
    builder.maximum_amount = maximum_amount
    builder.plan = plan
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, then each field with null-aware equality, so a missing
   * amount and an amount of 0 are different.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlanSettings) return false
    if (unknownFields != other.unknownFields) return false
    if (minimum_amount != other.minimum_amount) return false
    if (maximum_amount != other.maximum_amount) return false
    if (plan != other.plan) return false
    return true
  }

  /**
   * A null field adds 0, the same as a field whose own hash is 0. The value is cached in the base
   * class field unless it comes out as 0, in which case it is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (minimum_amount?.hashCode() ?: 0)
      result = result * 37 + (maximum_amount?.hashCode() ?: 0)
      result = result * 37 + (plan?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with all three fields null prints as PlanSettings{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (minimum_amount != null) result += """minimum_amount=$minimum_amount"""
    if (maximum_amount != null) result += """maximum_amount=$maximum_amount"""
    if (plan != null) result += """plan=$plan"""
    return result.joinToString(prefix = "PlanSettings{", separator = ", ", postfix = "}")
  }

  public fun copy(
    minimum_amount: Long? = this.minimum_amount,
    maximum_amount: Long? = this.maximum_amount,
    plan: InstallmentPlan? = this.plan,
    unknownFields: ByteString = this.unknownFields
  ): PlanSettings = PlanSettings(minimum_amount, maximum_amount, plan, unknownFields)

  public class Builder : Message.Builder<PlanSettings, Builder>() {
    @JvmField
    public var minimum_amount: Long? = null

    @JvmField
    public var maximum_amount: Long? = null

    @JvmField
    public var plan: InstallmentPlan? = null

    public fun minimum_amount(minimum_amount: Long?): Builder {
      this.minimum_amount = minimum_amount
      return this
    }

    public fun maximum_amount(maximum_amount: Long?): Builder {
      this.maximum_amount = maximum_amount
      return this
    }

    public fun plan(plan: InstallmentPlan?): Builder {
      this.plan = plan
      return this
    }

    // Builds from whatever the fields hold, nulls included; unknown bytes added to the builder are
    // carried over.
    public override fun build(): PlanSettings = PlanSettings(minimum_amount, maximum_amount, plan,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PlanSettings> = object : ProtoAdapter<PlanSettings>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlanSettings::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.PlanSettings",
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/installments_config.proto"
    ) {
      // Must count exactly what encode writes, so it uses the same null checks. A present amount
      // of 0 is still counted and written, because only null skips a field; this is what keeps 0
      // apart from absent.
      public override fun encodedSize(`value`: PlanSettings): Int {
        var size = value.unknownFields.size
        if (value.minimum_amount != null) size +=
            ProtoAdapter.INT64_VALUE.encodedSizeWithTag(1, value.minimum_amount)
        if (value.maximum_amount != null) size +=
            ProtoAdapter.INT64_VALUE.encodedSizeWithTag(2, value.maximum_amount)
        if (value.plan != null) size += InstallmentPlan.ADAPTER.encodedSizeWithTag(3, value.plan)
        return size
      }

      // Writes tags in ascending order 1, 2, 3, then the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: PlanSettings): Unit {
        if (value.minimum_amount != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 1,
            value.minimum_amount)
        if (value.maximum_amount != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 2,
            value.maximum_amount)
        if (value.plan != null) InstallmentPlan.ADAPTER.encodeWithTag(writer, 3, value.plan)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing unknown bytes first and tag 1 last
      // produces the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: PlanSettings): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.plan != null) InstallmentPlan.ADAPTER.encodeWithTag(writer, 3, value.plan)
        if (value.maximum_amount != null)
            ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 2, value.maximum_amount)
        if (value.minimum_amount != null)
            ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 1, value.minimum_amount)
      }

      // Fields missing from the input stay null. If a tag repeats, the later value wins; a later
      // tag-3 plan replaces the earlier one rather than merging with it.
      public override fun decode(reader: ProtoReader): PlanSettings {
        var minimum_amount: Long? = null
        var maximum_amount: Long? = null
        var plan: InstallmentPlan? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> minimum_amount = ProtoAdapter.INT64_VALUE.decode(reader)
            2 -> maximum_amount = ProtoAdapter.INT64_VALUE.decode(reader)
            3 -> plan = InstallmentPlan.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PlanSettings(
          minimum_amount = minimum_amount,
          maximum_amount = maximum_amount,
          plan = plan,
          unknownFields = unknownFields
        )
      }

      // Each present field goes through its own adapter's redact, null fields stay null, and
      // unknown bytes are always replaced with empty.
      public override fun redact(`value`: PlanSettings): PlanSettings = value.copy(
        minimum_amount = value.minimum_amount?.let(ProtoAdapter.INT64_VALUE::redact),
        maximum_amount = value.maximum_amount?.let(ProtoAdapter.INT64_VALUE::redact),
        plan = value.plan?.let(InstallmentPlan.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
