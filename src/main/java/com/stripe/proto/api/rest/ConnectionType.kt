/*
 * Lists the six ways a reader can be connected, numbered 1 to 6. Wire numbers map to these
 * constants through fromValue and the EnumAdapter in ADAPTER.
 */
package com.stripe.proto.api.rest

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * How a reader is connected. The REST enum has no unset constant: an absent value reads back as
null.
 */
public enum class ConnectionType(
  override val `value`: Int,
) : WireEnum {
  bluetooth(1),
  usb(2),
  handoff(3),
  countertop(4),
  tap_to_pay(5),
  tap_to_verify(6),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConnectionType> = object : EnumAdapter<ConnectionType>(
      ConnectionType::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(`value`: Int): ConnectionType? = ConnectionType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ConnectionType? = when (value) {
      1 -> bluetooth
      2 -> usb
      3 -> handoff
      4 -> countertop
      5 -> tap_to_pay
      6 -> tap_to_verify
      else -> null
    }
  }
}
