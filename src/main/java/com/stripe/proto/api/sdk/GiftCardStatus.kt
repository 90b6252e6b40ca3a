/*
 * Maps a gift card outcome to the protobuf ints 0 for FAILED and 1 for SUCCEEDED, with ADAPTER
 * converting through fromValue and treating FAILED as the default value.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class GiftCardStatus(
  override val `value`: Int,
) : WireEnum {
  FAILED(0),
  SUCCEEDED(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftCardStatus> = object : EnumAdapter<GiftCardStatus>(
      GiftCardStatus::class, 
      PROTO_3, 
      FAILED
    ) {
      override fun fromValue(`value`: Int): GiftCardStatus? = GiftCardStatus.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): GiftCardStatus? = when (value) {
      0 -> FAILED
      1 -> SUCCEEDED
      else -> null
    }
  }
}
