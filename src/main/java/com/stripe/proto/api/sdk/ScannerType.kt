/*
 * Enumerates scanner kinds for ScannerInfo's type field. CAMERA is the only value besides the zero
 * default, which encode omits.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ScannerType(
  override val `value`: Int,
) : WireEnum {
  SCANNER_TYPE_INVALID(0),
  CAMERA(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScannerType> = object : EnumAdapter<ScannerType>(
      ScannerType::class, 
      PROTO_3, 
      SCANNER_TYPE_INVALID
    ) {
      override fun fromValue(`value`: Int): ScannerType? = ScannerType.fromValue(value)
    }

    /**
     * Any number other than 0 or 1 yields null. Decoding then raises
     * EnumConstantNotFoundException, and ScannerInfo keeps the number as unknown data.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ScannerType? = when (value) {
      0 -> SCANNER_TYPE_INVALID
      1 -> CAMERA
      else -> null
    }
  }
}
