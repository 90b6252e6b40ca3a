/*
 * Defines a proto3 enum of gift card operation kinds keyed by wire integers. The ADAPTER hands
 * decoding to fromValue and uses type_unspecified as its default constant.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class GiftCardOperationType(
  override val `value`: Int
) : WireEnum {
  type_unspecified(0),

  activation(1),

  /**
   * The numbering skips 2, so no constant decodes from that value.
   */
  reload(3),

  cashout(4),

  balance_check(5),

  activation_void(6),

  reload_void(7),

  cashout_void(8);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftCardOperationType> = object :
        EnumAdapter<GiftCardOperationType>(GiftCardOperationType::class, Syntax.PROTO_3,
        type_unspecified) {
      override fun fromValue(`value`: Int): GiftCardOperationType? =
          GiftCardOperationType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): GiftCardOperationType? = when (value) {
      0 -> type_unspecified
      1 -> activation
      3 -> reload
      4 -> cashout
      5 -> balance_check
      6 -> activation_void
      7 -> reload_void
      8 -> cashout_void
      else -> null
    }
  }
}
