/*
 * Holds an on/off switch and a list of per-plan amount settings, and converts them to and from
 * protobuf bytes with the Wire library. Instances are immutable: Kotlin callers change them with
 * copy, Java callers with Builder, and both end in the same constructor. The companion ADAPTER
 * does size calculation, encoding, decoding and redaction, handing each list element to
 * PlanSettings.ADAPTER. Tags this schema does not know are kept as raw bytes in unknownFields, so
 * a decode then encode writes them back out.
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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * A false enabled is never written, so decoding cannot tell an explicit false from a missing
 * field.
 */
public class LocalizedInstallmentsConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val enabled: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.PlanSettings#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.REPEATED,
    jsonName = "planSettings"
  )
  public val plan_settings: List<PlanSettings> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LocalizedInstallmentsConfig, LocalizedInstallmentsConfig.Builder>(ADAPTER,
    unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin, where copy replaces it; the builder gets the same list reference, not a
   * copy of the list.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.enabled = enabled
    builder.plan_settings = plan_settings
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so matching known fields are not enough for two messages
   * to be equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalizedInstallmentsConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (enabled != other.enabled) return false
    if (plan_settings != other.plan_settings) return false
    return true
  }

  /**
   * Cached in the base class field with 0 meaning not yet computed, so a hash that really is 0 is
   * recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enabled.hashCode()
      result = result * 37 + plan_settings.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out, so a default config prints as
   * LocalizedInstallmentsConfig{enabled=false}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enabled=$enabled"""
    if (plan_settings.isNotEmpty()) result += """plan_settings=$plan_settings"""
    return result.joinToString(prefix = "LocalizedInstallmentsConfig{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    enabled: Boolean = this.enabled,
    plan_settings: List<PlanSettings> = this.plan_settings,
    unknownFields: ByteString = this.unknownFields
  ): LocalizedInstallmentsConfig = LocalizedInstallmentsConfig(enabled, plan_settings,
      unknownFields)

  public class Builder : Message.Builder<LocalizedInstallmentsConfig, Builder>() {
    @JvmField
    public var enabled: Boolean = false

    @JvmField
    public var plan_settings: List<PlanSettings> = emptyList()

    public fun enabled(enabled: Boolean): Builder {
      this.enabled = enabled
      return this
    }

    // Rejects lists holding nulls; setting the public field directly skips this check.
    public fun plan_settings(plan_settings: List<PlanSettings>): Builder {
      checkElementsNotNull(plan_settings)
      this.plan_settings = plan_settings
      return this
    }

    public override fun build(): LocalizedInstallmentsConfig = LocalizedInstallmentsConfig(enabled,
        plan_settings, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LocalizedInstallmentsConfig> = object :
        ProtoAdapter<LocalizedInstallmentsConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocalizedInstallmentsConfig::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.LocalizedInstallmentsConfig",
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/installments_config.proto"
    ) {
      // Counts exactly what encode writes. Example: enabled = true, no settings and no unknown
      // bytes give one key byte plus one value byte, so 2; an empty list adds 0.
      public override fun encodedSize(`value`: LocalizedInstallmentsConfig): Int {
        var size = value.unknownFields.size
        if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
        size += PlanSettings.ADAPTER.asRepeated().encodedSizeWithTag(2, value.plan_settings)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LocalizedInstallmentsConfig): Unit {
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        PlanSettings.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.plan_settings)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run opposite to the forward encode to
      // give the same byte order.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: LocalizedInstallmentsConfig): Unit {
        writer.writeBytes(value.unknownFields)
        PlanSettings.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.plan_settings)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
      }

      // Every tag-2 record appends one element in arrival order, while a repeated tag 1 keeps the
      // last value; other tags are collected into unknownFields.
      public override fun decode(reader: ProtoReader): LocalizedInstallmentsConfig {
        var enabled: Boolean = false
        val plan_settings = mutableListOf<PlanSettings>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enabled = ProtoAdapter.BOOL.decode(reader)
            2 -> plan_settings.add(PlanSettings.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LocalizedInstallmentsConfig(
          enabled = enabled,
          plan_settings = plan_settings,
          unknownFields = unknownFields
        )
      }

      // enabled is kept, each setting is redacted by its own adapter, and unknown bytes are
      // dropped.
      public override fun redact(`value`: LocalizedInstallmentsConfig): LocalizedInstallmentsConfig =
          value.copy(
        plan_settings = value.plan_settings.redactElements(PlanSettings.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
