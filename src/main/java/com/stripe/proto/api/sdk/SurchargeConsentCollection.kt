/*
 * Defines a proto3 enum with three wire values and an adapter that maps numbers to constants.
 * INVALID (0) is the identity value.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class SurchargeConsentCollection(
  override val `value`: Int,
) : WireEnum {
  INVALID(0),
  ENABLED(1),
  DISABLE(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SurchargeConsentCollection> = object :
        EnumAdapter<SurchargeConsentCollection>(SurchargeConsentCollection::class, Syntax.PROTO_3, INVALID) {
      override fun fromValue(`value`: Int): SurchargeConsentCollection? = SurchargeConsentCollection.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SurchargeConsentCollection? = when (value) {
      0 -> INVALID
      1 -> ENABLED
      2 -> DISABLE
      else -> null
    }
  }
}
