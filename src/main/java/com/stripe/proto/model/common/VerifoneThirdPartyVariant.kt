/*
 * Encodes a Verifone hardware variant as a proto3 enum, where ADAPTER converts wire numbers
 * through fromValue and back through value.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class VerifoneThirdPartyVariant(
  override val `value`: Int,
) : WireEnum {
  VERIFONE_VARIANT_NOT_SET(0),
  VERIFONE_BASE(1),
  VERIFONE_A(2),
  VERIFONE_A_PLUS(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VerifoneThirdPartyVariant> = object :
        EnumAdapter<VerifoneThirdPartyVariant>(
        VerifoneThirdPartyVariant::class, 
        Syntax.PROTO_3,
        VERIFONE_VARIANT_NOT_SET
    ) {
      override fun fromValue(`value`: Int): VerifoneThirdPartyVariant? = VerifoneThirdPartyVariant.fromValue(value)
    }

    /**
     * Only 0 to 3 map to constants; any other number yields null rather than the default
     * VERIFONE_VARIANT_NOT_SET.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): VerifoneThirdPartyVariant? = when (value) {
      0 -> VERIFONE_VARIANT_NOT_SET
      1 -> VERIFONE_BASE
      2 -> VERIFONE_A
      3 -> VERIFONE_A_PLUS
      else -> null
    }
  }
}
