/*
 * Maps device boot health events to protobuf numbers 0 through 3, with ADAPTER handling proto3
 * encoding and passing integer lookup to fromValue.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

public enum class DeviceBoot(
  public override val `value`: Int,
) : WireEnum {
  DEVICE_BOOT_INVALID(0),
  DEVICE_BOOT_VALID_KIOSK_APP(1),
  DEVICE_BOOT_READER_APP_LAUNCHED_TO_SPLASH(2),
  DEVICE_BOOT_READER_APP_LAUNCHED_FRAGMENT(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceBoot> = object :
        EnumAdapter<DeviceBoot>(DeviceBoot::class, Syntax.PROTO_3, DEVICE_BOOT_INVALID) {
      public override fun fromValue(`value`: Int): DeviceBoot? = DeviceBoot.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): DeviceBoot? = when (value) {
      0 -> DEVICE_BOOT_INVALID
      1 -> DEVICE_BOOT_VALID_KIOSK_APP
      2 -> DEVICE_BOOT_READER_APP_LAUNCHED_TO_SPLASH
      3 -> DEVICE_BOOT_READER_APP_LAUNCHED_FRAGMENT
      else -> null
    }
  }
}
