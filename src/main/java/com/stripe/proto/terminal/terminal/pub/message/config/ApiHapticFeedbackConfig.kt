/*
 * Holds two optional boolean overrides as an immutable proto3 Wire message. It uses the BOOL_VALUE
 * wrapper adapter, so null (field absent) stays distinct from an explicit false. Instances come
 * from the constructor, copy or the Builder, and newBuilder copies the values and unknown bytes
 * back into a Builder. The companion ADAPTER writes only non-null fields under tags 3 and 4 and
 * reads them back. Every other tag is kept as unknown bytes, which encoding writes back after the
 * known fields.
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

/**
 * There is no OMIT_IDENTITY label here, so presence is decided by null alone. A false value is
 * non-null and is still encoded, while null is written as nothing.
 */
public class ApiHapticFeedbackConfig(
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL_VALUE",
    jsonName = "systemHapticFeedbackOverride",
    schemaIndex = 0,
  )
  public val system_haptic_feedback_override: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL_VALUE",
    jsonName = "keyboardVibrationOverride",
    schemaIndex = 1,
  )
  public val keyboard_vibration_override: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiHapticFeedbackConfig,
    ApiHapticFeedbackConfig.Builder>(
  ADAPTER,
  unknownFields
) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.system_haptic_feedback_override = system_haptic_feedback_override
    builder.keyboard_vibration_override = keyboard_vibration_override
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiHapticFeedbackConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (system_haptic_feedback_override != other.system_haptic_feedback_override) return false
    if (keyboard_vibration_override != other.keyboard_vibration_override) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0 to the fold, and a non-null Boolean adds its own hash, so null and
      // false hash differently.
      result = result * 37 + (system_haptic_feedback_override?.hashCode() ?: 0)
      result = result * 37 + (keyboard_vibration_override?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out of the text. With both fields null and no unknown bytes, the result
    // is ApiHapticFeedbackConfig{}.
    if (system_haptic_feedback_override != null)
        result += "system_haptic_feedback_override=$system_haptic_feedback_override"
    if (keyboard_vibration_override != null)
        result += "keyboard_vibration_override=$keyboard_vibration_override"
    return result.joinToString(prefix = "ApiHapticFeedbackConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    system_haptic_feedback_override: Boolean? = this.system_haptic_feedback_override,
    keyboard_vibration_override: Boolean? = this.keyboard_vibration_override,
    unknownFields: ByteString = this.unknownFields,
  ): ApiHapticFeedbackConfig =
      ApiHapticFeedbackConfig(system_haptic_feedback_override,
      keyboard_vibration_override, unknownFields)

  public class Builder :
      Message.Builder<ApiHapticFeedbackConfig, Builder>() {
    public var system_haptic_feedback_override: Boolean? = null

    public var keyboard_vibration_override: Boolean? = null

    public fun system_haptic_feedback_override(system_haptic_feedback_override: Boolean?) =
            apply {
      this.system_haptic_feedback_override = system_haptic_feedback_override
    }

    public fun keyboard_vibration_override(keyboard_vibration_override: Boolean?) = apply {
      this.keyboard_vibration_override = keyboard_vibration_override
    }

    override fun build(): ApiHapticFeedbackConfig =
        ApiHapticFeedbackConfig(system_haptic_feedback_override,
        keyboard_vibration_override, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiHapticFeedbackConfig> = object : ProtoAdapter<ApiHapticFeedbackConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiHapticFeedbackConfig::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiHapticFeedbackConfig", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/haptic_feedback_config.proto"
    ) {
      override fun encodedSize(value: ApiHapticFeedbackConfig): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag counts the tag plus the wrapped boolean. It is called only under the
        // same null test encode uses, so the size matches the written bytes.
        if (value.system_haptic_feedback_override != null) size += ProtoAdapter.BOOL_VALUE.encodedSizeWithTag(3,
            value.system_haptic_feedback_override)
        if (value.keyboard_vibration_override != null) size += ProtoAdapter.BOOL_VALUE.encodedSizeWithTag(4,
            value.keyboard_vibration_override)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ApiHapticFeedbackConfig) {
        if (value.system_haptic_feedback_override != null)
            ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 3, value.system_haptic_feedback_override)
        if (value.keyboard_vibration_override != null)
            ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 4, value.keyboard_vibration_override)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ApiHapticFeedbackConfig) {
        // The reverse writer fills from the end, so unknown bytes go first and tag 4 before tag 3.
        // The final layout is tag 3, tag 4, unknown bytes, the same as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.keyboard_vibration_override != null)
            ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 4, value.keyboard_vibration_override)
        if (value.system_haptic_feedback_override != null)
            ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 3, value.system_haptic_feedback_override)
      }

      override fun decode(reader: ProtoReader): ApiHapticFeedbackConfig {
        var system_haptic_feedback_override: Boolean? = null
        var keyboard_vibration_override: Boolean? = null
        // Any tag other than 3 or 4 is read as an unknown field and returned in these bytes. For
        // tags 3 and 4, a repeated occurrence overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Unlike enum fields, there is no unmapped-constant case to catch here. Whatever
            // BOOL_VALUE decodes is stored as a non-null value, and an absent tag leaves the field
            // null.
            3 -> system_haptic_feedback_override = ProtoAdapter.BOOL_VALUE.decode(reader)
            4 -> keyboard_vibration_override = ProtoAdapter.BOOL_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiHapticFeedbackConfig(
          system_haptic_feedback_override = system_haptic_feedback_override,
          keyboard_vibration_override = keyboard_vibration_override,
          unknownFields = unknownFields
        )
      }

      // Each non-null value goes through BOOL_VALUE.redact, and null stays null. Unknown bytes are
      // always dropped.
      override fun redact(value: ApiHapticFeedbackConfig): ApiHapticFeedbackConfig = value.copy(
        system_haptic_feedback_override = value.system_haptic_feedback_override?.let(ProtoAdapter.BOOL_VALUE::redact),
        keyboard_vibration_override = value.keyboard_vibration_override?.let(ProtoAdapter.BOOL_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * For example, build { keyboard_vibration_override = false } gives a message that encodes tag
     * 4 with false and leaves tag 3 absent.
     */
    public inline fun build(body: Builder.() -> Unit): ApiHapticFeedbackConfig =
        Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
