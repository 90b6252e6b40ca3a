/*
 * Holds an installments setting as an immutable protobuf message with three fields: a nullable
 * enabled flag, a list of offered plans and one chosen plan. It also keeps any fields not known to
 * this schema. Instances come from the constructor, from copy, or from Builder, whose build passes
 * its fields and collected unknown fields back to the constructor; newBuilder goes the other way.
 * The companion ADAPTER turns instances into and out of proto3 bytes. encodedSize and both encode
 * methods must write the same fields in the same tag order.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * enabled uses the BoolValue wrapper adapter, so null means the field is absent and stays distinct
 * from false; plan is likewise null when unset.
 */
class Installments(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL_VALUE",
    schemaIndex = 0,
  )
  val enabled: Boolean? = null,
  available_plans: List<InstallmentPlan> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.InstallmentPlan#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val plan: InstallmentPlan? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Installments, Installments.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.InstallmentPlan#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "availablePlans",
    schemaIndex = 1,
  )
  /**
   * Stores an immutable copy of the passed list, so later changes to the caller's or a Builder's
   * list do not alter this message.
   */
  val available_plans: List<InstallmentPlan> = immutableCopyOf("available_plans", available_plans)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.enabled = enabled
    builder.available_plans = available_plans
    builder.plan = plan
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Installments) return false
    if (unknownFields != other.unknownFields) return false
    if (enabled != other.enabled) return false
    if (available_plans != other.available_plans) return false
    if (plan != other.plan) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a message whose hash
    // really is 0 is simply recomputed on each call.
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Null fields add 0, so with nothing set and an unknownFields hash of h the result is
    // h*37*37*37 + 1*37 = h*50653 + 37, since an empty list hashes to 1.
    result = result * 37 + (enabled?.hashCode() ?: 0)
    result = result * 37 + available_plans.hashCode()
    result = result * 37 + (plan?.hashCode() ?: 0)
    super.hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (enabled != null) result += """enabled=$enabled"""
    // Unset fields are left out, e.g. an instance with only enabled = true prints
    // Installments{enabled=true} and an empty one prints Installments{}.
    if (available_plans.isNotEmpty()) result += """available_plans=$available_plans"""
    if (plan != null) result += """plan=$plan"""
    return result.joinToString(prefix = "Installments{", separator = ", ", postfix = "}")
  }

  fun copy(
    enabled: Boolean? = this.enabled,
    available_plans: List<InstallmentPlan> = this.available_plans,
    plan: InstallmentPlan? = this.plan,
    unknownFields: ByteString = this.unknownFields,
  ): Installments = Installments(enabled, available_plans, plan, unknownFields)

  class Builder : Message.Builder<Installments, Builder>() {
    var enabled: Boolean? = null

    var available_plans: List<InstallmentPlan> = emptyList()

    var plan: InstallmentPlan? = null

    fun enabled(enabled: Boolean?): Builder {
      this.enabled = enabled
      return this
    }

    fun available_plans(available_plans: List<InstallmentPlan>): Builder {
      // Throws if any element is null, so a null plan cannot reach the constructor through this
      // setter.
      checkElementsNotNull(available_plans)
      this.available_plans = available_plans
      return this
    }

    fun plan(plan: InstallmentPlan?): Builder {
      this.plan = plan
      return this
    }

    override fun build(): Installments =
      Installments(
        enabled = enabled,
        available_plans = available_plans,
        plan = plan,
        unknownFields = buildUnknownFields()
      )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Installments> = object : ProtoAdapter<Installments>(
      FieldEncoding.LENGTH_DELIMITED, 
      Installments::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.common.server_driven_integration.Installments", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/common/server_driven_integration/common.proto"
    ) {
      override fun encodedSize(`value`: Installments): Int {
        var size = value.unknownFields.size
        // Only null is skipped, so enabled = false still costs bytes, unlike a plain proto3 bool
        // that is omitted when false.
        if (value.enabled != null) size += ProtoAdapter.BOOL_VALUE.encodedSizeWithTag(1, value.enabled)
        // An empty list adds 0; each plan is sized under its own tag 2, the non-packed form for
        // repeated messages.
        size += InstallmentPlan.ADAPTER.asRepeated().encodedSizeWithTag(2, value.available_plans)
        if (value.plan != null) size += InstallmentPlan.ADAPTER.encodedSizeWithTag(3, value.plan)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Installments) {
        if (value.enabled != null) ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 1, value.enabled)
        InstallmentPlan.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.available_plans)
        if (value.plan != null) InstallmentPlan.ADAPTER.encodeWithTag(writer, 3, value.plan)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Installments) {
        // ReverseProtoWriter fills its buffer from the end, so fields go in reverse here to come
        // out as tags 1, 2, 3 then unknown fields, the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.plan != null) InstallmentPlan.ADAPTER.encodeWithTag(writer, 3, value.plan)
        InstallmentPlan.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.available_plans)
        if (value.enabled != null) ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 1, value.enabled)
      }

      override fun decode(reader: ProtoReader): Installments {
        var enabled: Boolean? = null
        val available_plans = mutableListOf<InstallmentPlan>()
        var plan: InstallmentPlan? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField, which keeps fields
        // from other schema versions when the message is re-encoded.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enabled = ProtoAdapter.BOOL_VALUE.decode(reader)
            // Each tag-2 record appends one plan, so plans keep their wire order.
            2 -> available_plans.add(InstallmentPlan.ADAPTER.decode(reader))
            // If tag 3 appears more than once, the last decoded plan replaces the earlier ones
            // instead of merging with them.
            3 -> plan = InstallmentPlan.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Installments(
          enabled = enabled,
          available_plans = available_plans,
          plan = plan,
          unknownFields = unknownFields
        )
      }

      // Drops unknown fields and redacts each nested plan through InstallmentPlan.ADAPTER; the
      // result is a new instance made by copy.
      override fun redact(`value`: Installments): Installments = value.copy(
        enabled = value.enabled?.let(ProtoAdapter.BOOL_VALUE::redact),
        available_plans = value.available_plans.redactElements(InstallmentPlan.ADAPTER),
        plan = value.plan?.let(InstallmentPlan.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write Installments.build { enabled = true } instead of chaining Builder setter
     * calls.
     */
    inline fun build(body: Builder.() -> Unit): Installments = Builder().apply(body).build()
  }
}
