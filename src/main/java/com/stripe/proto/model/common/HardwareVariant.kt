/*
 * Lists device hardware variants with their protobuf numbers and supplies the Wire adapter and
 * number lookup used to read and write them in messages.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Represents the hardware variant of a device.
 */
public enum class HardwareVariant(
  override val `value`: Int,
) : WireEnum {
  HARDWARE_VARIANT_NOT_SET(0),
  HARDWARE_VARIANT_S710_HARDWARE(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HardwareVariant> = object : EnumAdapter<HardwareVariant>(
      HardwareVariant::class,
      Syntax.PROTO_3,
      HARDWARE_VARIANT_NOT_SET
    ) {
      // Reuses the companion lookup, so any number other than 0 or 1 comes back as null and the
      // adapter treats it as unrecognized.
      override fun fromValue(`value`: Int): HardwareVariant? = HardwareVariant.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): HardwareVariant? = when (value) {
      0 -> HARDWARE_VARIANT_NOT_SET
      1 -> HARDWARE_VARIANT_S710_HARDWARE
      else -> null
    }
  }
}
