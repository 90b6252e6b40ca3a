/*
 * Lists the scanner mounting positions used by ScannerInfo's location field, each tied to its
 * protobuf number. ADAPTER maps wire numbers to constants through fromValue, with
 * SCANNER_LOCATION_INVALID (0) as the proto3 default.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ScannerLocation(
  override val `value`: Int,
) : WireEnum {
  SCANNER_LOCATION_INVALID(0),
  BOTTOM(1),
  FRONT(2),
  REAR(3),
  TOP(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScannerLocation> = object : EnumAdapter<ScannerLocation>(
      ScannerLocation::class, 
      PROTO_3, 
      SCANNER_LOCATION_INVALID
    ) {
      override fun fromValue(`value`: Int): ScannerLocation? = ScannerLocation.fromValue(value)
    }

    /**
     * Returns null for any number outside 0 to 4. The adapter then throws
     * EnumConstantNotFoundException, and ScannerInfo.decode keeps the number as an unknown field.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ScannerLocation? = when (value) {
      0 -> SCANNER_LOCATION_INVALID
      1 -> BOTTOM
      2 -> FRONT
      3 -> REAR
      4 -> TOP
      else -> null
    }
  }
}
