/*
 * Pairs each surcharging step with its fixed proto3 wire number from 0 to 4 and provides a Wire
 * ADAPTER that converts between the two. The adapter's lookup goes through fromValue, and
 * SURCHARGING_INVALID (0) serves as the identity value that proto3 treats as unset.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class Surcharging(
  override val `value`: Int,
) : WireEnum {
  SURCHARGING_INVALID(0),
  SURCHARGING_COLLECT_SURCHARGE_NOTICE(1),
  SURCHARGING_CONFIRM_AMOUNT_SURCHARGE(2),
  SURCHARGING_CONFIRM_SURCHARGE_CONSENT(3),
  SURCHARGING_CONFIRM_SURCHARGE_CONSENT_WITH_NOTICE(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Surcharging> = object : EnumAdapter<Surcharging>(
      Surcharging::class,
      Syntax.PROTO_3,
      SURCHARGING_INVALID
    ) {
      override fun fromValue(`value`: Int): Surcharging? = Surcharging.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Surcharging? = when (value) {
      0 -> SURCHARGING_INVALID
      1 -> SURCHARGING_COLLECT_SURCHARGE_NOTICE
      2 -> SURCHARGING_CONFIRM_AMOUNT_SURCHARGE
      3 -> SURCHARGING_CONFIRM_SURCHARGE_CONSENT
      4 -> SURCHARGING_CONFIRM_SURCHARGE_CONSENT_WITH_NOTICE
      else -> null
    }
  }
}
