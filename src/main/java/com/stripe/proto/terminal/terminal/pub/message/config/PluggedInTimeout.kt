/*
 * Maps a plugged-in timeout setting to and from its protobuf integer value, and supplies a Wire
 * adapter that encodes and decodes it as a proto3 enum. Decoding goes through fromValue, which
 * returns null for any integer outside 0 to 6.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class PluggedInTimeout(
    override val `value`: Int,
) : WireEnum {
  PLUGGED_IN_TIMEOUT_UNSPECIFIED(0),
  PLUGGED_IN_DEVICE_SET(1),
  PLUGGED_IN_FIFTEEN_MINUTES(2),
  PLUGGED_IN_ONE_HOUR(3),
  PLUGGED_IN_SIX_HOURS(4),
  PLUGGED_IN_TWELVE_HOURS(5),
  PLUGGED_IN_NEVER(6),
  ;

  companion object {
    /**
     * The third argument, the zero-valued constant, is the proto3 default; the override delegates
     * to fromValue so both lookups stay identical.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PluggedInTimeout> = object :
        EnumAdapter<PluggedInTimeout>(
      PluggedInTimeout::class,
      Syntax.PROTO_3,
      PLUGGED_IN_TIMEOUT_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): PluggedInTimeout? = PluggedInTimeout.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): PluggedInTimeout? = when (value) {
      0 -> PLUGGED_IN_TIMEOUT_UNSPECIFIED
      1 -> PLUGGED_IN_DEVICE_SET
      2 -> PLUGGED_IN_FIFTEEN_MINUTES
      3 -> PLUGGED_IN_ONE_HOUR
      4 -> PLUGGED_IN_SIX_HOURS
      5 -> PLUGGED_IN_TWELVE_HOURS
      6 -> PLUGGED_IN_NEVER
      else -> null
    }
  }
}
