/*
 * Lists cellular performance health events and their protobuf numbers, with a proto3 ADAPTER and a
 * static fromValue that turns integers back into constants.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

public enum class CellularPerformance(
  public override val `value`: Int,
) : WireEnum {
  CELLULAR_PERFORMANCE_INVALID(0),
  CELLULAR_PERFORMANCE_ON_BOOT_DELAY(1),
  CELLULAR_PERFORMANCE_WIFI_TOGGLED(2),
  CELLULAR_PERFORMANCE_NETWORK_FALLBACK_TIME(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CellularPerformance> = object :
        EnumAdapter<CellularPerformance>(CellularPerformance::class, Syntax.PROTO_3,
          CELLULAR_PERFORMANCE_INVALID) {
      public override fun fromValue(`value`: Int): CellularPerformance? =
          CellularPerformance.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): CellularPerformance? = when (value) {
      0 -> CELLULAR_PERFORMANCE_INVALID
      1 -> CELLULAR_PERFORMANCE_ON_BOOT_DELAY
      2 -> CELLULAR_PERFORMANCE_WIFI_TOGGLED
      3 -> CELLULAR_PERFORMANCE_NETWORK_FALLBACK_TIME
      else -> null
    }
  }
}
