package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

/**
 * This enum represents the events in the SPOS Input Methods domain.
 */
enum class SposInputMethods(
  override val `value`: Int,
) : WireEnum {
  /**
   * Denote placeholder for invalid state.
   */
  SPOS_INPUT_METHODS_INVALID(0),
  /**
   * Whether the correct input methods are enabled.
   */
  SPOS_INPUT_METHODS_ARE_CORRECT_IMES_ENABLED(1),
  /**
   * Only 0 and 1 exist on the wire; these numbers must stay fixed for logged events to decode.
   */
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SposInputMethods> = object : EnumAdapter<SposInputMethods>(
      SposInputMethods::class,
      Syntax.PROTO_3,
      SPOS_INPUT_METHODS_INVALID
    ) {
      // Numbers not listed in the lookup below return null and are treated by the adapter as
      // unknown.
      override fun fromValue(`value`: Int): SposInputMethods? =
          SposInputMethods.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): SposInputMethods? = when (value) {
      // Zero doubles as the adapter default, so an unset field reads as the invalid placeholder.
      0 -> SPOS_INPUT_METHODS_INVALID
      1 -> SPOS_INPUT_METHODS_ARE_CORRECT_IMES_ENABLED
      else -> null
    }
  }
}
