/*
 * Maps protobuf enum numbers to VerifoneHardware constants; only 0 is defined, and it is also the
 * proto3 default the adapter uses.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * First-party hardware of the Verifone family; callers only send its name.
 */
public enum class VerifoneHardware(
  override val `value`: Int,
) : WireEnum {
  VERIFONE_HARDWARE_NOT_SET(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VerifoneHardware> = object : EnumAdapter<VerifoneHardware>(
      VerifoneHardware::class,
      Syntax.PROTO_3,
      VERIFONE_HARDWARE_NOT_SET
    ) {
      override fun fromValue(`value`: Int): VerifoneHardware? = VerifoneHardware.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): VerifoneHardware? = when (value) {
      0 -> VERIFONE_HARDWARE_NOT_SET
      else -> null
    }
  }
}
