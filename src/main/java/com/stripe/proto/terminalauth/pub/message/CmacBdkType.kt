/*
 * Defines a protobuf enum whose integer values map to constants; ADAPTER encodes and decodes it
 * with proto3 rules, passes number lookups to fromValue, and uses CMAC_BDK_TYPE_INVALID (0) as its
 * default value.
 */
package com.stripe.proto.terminalauth.pub.message

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

@Suppress("KDocUnresolvedReference", "deprecation", "REDUNDANT_PROJECTION")
public enum class CmacBdkType(
  public override val `value`: Int,
) : WireEnum {
  CMAC_BDK_TYPE_INVALID(0),
  VERIFONE_APPDEV(1),
  VERIFONE_PROD(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CmacBdkType> = object : EnumAdapter<CmacBdkType>(
      CmacBdkType::class,
      Syntax.PROTO_3,
      CMAC_BDK_TYPE_INVALID
    ) {
      override fun fromValue(`value`: Int): CmacBdkType? = CmacBdkType.fromValue(value)
    }

    /**
     * Returns null for any number without a constant; for example, 3 falls through to else.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): CmacBdkType? = when (value) {
      0 -> CMAC_BDK_TYPE_INVALID
      1 -> VERIFONE_APPDEV
      2 -> VERIFONE_PROD
      else -> null
    }
  }
}
