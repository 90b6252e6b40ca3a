/*
 * Maps protobuf tamper-kind numbers 0 to 4 to enum constants for Wire encoding and decoding. The
 * adapter and the static fromValue share one mapping, so a new constant also needs its number
 * added to the when.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class TamperType(
  override val `value`: Int,
) : WireEnum {
  TAMPER_TYPE_INVALID(0),

  FIRMWARE_INTEGRITY_CHECK(1),

  CONFIG_INTEGRITY_CHECK(2),

  KEY_INTEGRITY_CHECK(3),

  UNRECOVERABLE_TAMPER(4),
  ;

  public companion object {
    /**
     * TAMPER_TYPE_INVALID, value 0, is the proto3 identity; fromValue returns null for numbers
     * above 4 or below 0.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TamperType> = object : EnumAdapter<TamperType>(
      TamperType::class,
      Syntax.PROTO_3,
      TAMPER_TYPE_INVALID
    ) {
      override fun fromValue(`value`: Int): TamperType? = TamperType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TamperType? = when (value) {
      0 -> TAMPER_TYPE_INVALID
      1 -> FIRMWARE_INTEGRITY_CHECK
      2 -> CONFIG_INTEGRITY_CHECK
      3 -> KEY_INTEGRITY_CHECK
      4 -> UNRECOVERABLE_TAMPER
      else -> null
    }
  }
}
