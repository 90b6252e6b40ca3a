/*
 * Maps three operating-system choices to protobuf numbers 0, 1 and 2. ADAPTER converts between
 * numbers and constants through fromValue and treats INVALID_MOBILE_OS as the proto3 default.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * The operating system of a mobile device.
 */
public enum class MobileOS(
  override val `value`: Int,
) : WireEnum {
  INVALID_MOBILE_OS(0),
  ANDROID(1),
  IOS(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MobileOS> = object : EnumAdapter<MobileOS>(
      MobileOS::class,
      Syntax.PROTO_3,
      INVALID_MOBILE_OS
    ) {
      override fun fromValue(`value`: Int): MobileOS? = MobileOS.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): MobileOS? = when (value) {
      0 -> INVALID_MOBILE_OS
      1 -> ANDROID
      2 -> IOS
      else -> null
    }
  }
}
