/*
 * Maps the entry-method enum to and from its proto3 integer. The companion adapter relies on
 * fromValue, and any integer other than 0 or 1 yields null, which the adapter reports as a
 * constant it cannot find.
 */
package com.stripe.proto.model.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * How the card details were entered; simulated keyed payments use KEYED.
 */
public enum class CardEntryMethod(
  override val `value`: Int,
) : WireEnum {
  /**
   * 0 is the proto3 default, so this constant is also what an unset field holds.
   */
  CARD_ENTRY_METHOD_INVALID(0),
  KEYED(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CardEntryMethod> = object : EnumAdapter<CardEntryMethod>(
      CardEntryMethod::class,
      Syntax.PROTO_3,
      CARD_ENTRY_METHOD_INVALID
    ) {
      override fun fromValue(`value`: Int): CardEntryMethod? = CardEntryMethod.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): CardEntryMethod? = when (value) {
      0 -> CARD_ENTRY_METHOD_INVALID
      1 -> KEYED
      else -> null
    }
  }
}
