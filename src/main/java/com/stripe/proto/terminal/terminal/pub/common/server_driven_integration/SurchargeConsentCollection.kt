/*
 * Lists the surcharge consent collection settings as a proto3 enum, with a Wire adapter that maps
 * the wire numbers 0 to 2 onto the constants through fromValue.
 */
package com.stripe.proto.terminal.terminal.pub.common.server_driven_integration

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class SurchargeConsentCollection(
  override val `value`: Int,
) : WireEnum {
  /**
   * Value 0 is the proto3 default and is handed to the adapter as the identity constant.
   */
  SURCHARGE_CONSENT_COLLECTION_INVALID(0),
  DISABLED(1),
  ENABLED(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SurchargeConsentCollection> = object :
        EnumAdapter<SurchargeConsentCollection>(
      SurchargeConsentCollection::class,
      Syntax.PROTO_3,
      SURCHARGE_CONSENT_COLLECTION_INVALID
    ) {
      override fun fromValue(`value`: Int): SurchargeConsentCollection? = SurchargeConsentCollection.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SurchargeConsentCollection? = when (value) {
      0 -> SURCHARGE_CONSENT_COLLECTION_INVALID
      1 -> DISABLED
      2 -> ENABLED
      else -> null
    }
  }
}
