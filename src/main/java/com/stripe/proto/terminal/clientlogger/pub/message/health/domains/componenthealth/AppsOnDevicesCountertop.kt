/*
 * Defines the wire numbers for countertop apps-on-devices health events and converts between them
 * and protobuf integers. The companion's ADAPTER calls fromValue to map each decoded integer back
 * to a constant, and it uses the zero constant as the proto3 default.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

public enum class AppsOnDevicesCountertop(
  public override val `value`: Int,
) : WireEnum {
  /**
   * Zero is passed to the adapter as the identity value, so it is the value a proto3 field of this
   * type holds when unset.
   */
  APPS_ON_DEVICES_COUNTERTOP_INVALID(0),
  APPS_ON_DEVICES_COUNTERTOP_COLLECT_PAYMENT_METHOD_START_UI(1),
  APPS_ON_DEVICES_COUNTERTOP_COLLECT_INPUTS_START_UI(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AppsOnDevicesCountertop> = object :
        EnumAdapter<AppsOnDevicesCountertop>(AppsOnDevicesCountertop::class,
          Syntax.PROTO_3, APPS_ON_DEVICES_COUNTERTOP_INVALID) {
      public override fun fromValue(`value`: Int): AppsOnDevicesCountertop? =
          AppsOnDevicesCountertop.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): AppsOnDevicesCountertop? = when (value) {
      0 -> APPS_ON_DEVICES_COUNTERTOP_INVALID
      1 -> APPS_ON_DEVICES_COUNTERTOP_COLLECT_PAYMENT_METHOD_START_UI
      2 -> APPS_ON_DEVICES_COUNTERTOP_COLLECT_INPUTS_START_UI
      else -> null
    }
  }
}
