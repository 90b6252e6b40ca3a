/*
 * Lists hardware vendors with their protobuf numbers and supplies the Wire adapter and number
 * lookup used to read and write them in messages.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Represents the the vendor that created the device's hardware
 */
public enum class HardwareVendor(
  override val `value`: Int,
) : WireEnum {
  INVALID_HARDWARE_VENDOR(0),
  BBPOS(1),
  VERIFONE(2),
  GENERIC(3),
  ;

  public companion object {
    /**
     * The zero constant is handed to the adapter as the proto3 default, the value an unset field
     * takes.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<HardwareVendor> = object : EnumAdapter<HardwareVendor>(
      HardwareVendor::class,
      Syntax.PROTO_3,
      INVALID_HARDWARE_VENDOR
    ) {
      override fun fromValue(`value`: Int): HardwareVendor? = HardwareVendor.fromValue(value)
    }

    /**
     * Maps a wire number to its constant; any number outside 0 to 3 gives null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): HardwareVendor? = when (value) {
      0 -> INVALID_HARDWARE_VENDOR
      1 -> BBPOS
      2 -> VERIFONE
      3 -> GENERIC
      else -> null
    }
  }
}
