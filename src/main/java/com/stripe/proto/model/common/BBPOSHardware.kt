/*
 * Defines a proto3 enum with one constant, numbered 0, which the adapter also uses as its default.
 * fromValue maps 0 to that constant and any other number to null. EnumAdapter turns a null result
 * into its enum-not-found failure during decoding.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Hardware of the BBPOS family; callers only send its name.
 */
public enum class BBPOSHardware(
  override val `value`: Int,
) : WireEnum {
  BBPOS_HARDWARE_NOT_SET(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BBPOSHardware> = object : EnumAdapter<BBPOSHardware>(
      BBPOSHardware::class,
      Syntax.PROTO_3,
      BBPOS_HARDWARE_NOT_SET
    ) {
      // The adapter delegates number lookup to the companion's fromValue, so the two cannot
      // disagree.
      override fun fromValue(`value`: Int): BBPOSHardware? = BBPOSHardware.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): BBPOSHardware? = when (value) {
      0 -> BBPOS_HARDWARE_NOT_SET
      else -> null
    }
  }
}
