/*
 * Defines a proto3 enum of three operation outcomes whose integer values travel on the wire. The
 * ADAPTER hands decoding to fromValue and uses status_unspecified as its default constant.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class GiftCardOperationStatus(
  override val `value`: Int
) : WireEnum {
  status_unspecified(0),

  succeeded(1),

  failed(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftCardOperationStatus> = object :
        EnumAdapter<GiftCardOperationStatus>(GiftCardOperationStatus::class,
        Syntax.PROTO_3, status_unspecified) {
      override fun fromValue(`value`: Int): GiftCardOperationStatus? =
          GiftCardOperationStatus.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): GiftCardOperationStatus? = when (value) {
      0 -> status_unspecified
      1 -> succeeded
      2 -> failed
      else -> null
    }
  }
}
