/*
 * Maps barcode scanner health events to and from their protobuf enum numbers; ADAPTER serializes
 * them under proto3 rules and relies on fromValue for decoding.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

public enum class BarcodeScanner(
  public override val `value`: Int,
) : WireEnum {
  BARCODE_SCANNER_INVALID(0),
  BARCODE_SCANNER_SCAN_SINGLE_BARCODE(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BarcodeScanner> = object :
        EnumAdapter<BarcodeScanner>(BarcodeScanner::class, Syntax.PROTO_3, BARCODE_SCANNER_INVALID)
        {
      public override fun fromValue(`value`: Int): BarcodeScanner? = BarcodeScanner.fromValue(value)
    }

    /**
     * Looks up the constant by its exact number, so 1 gives BARCODE_SCANNER_SCAN_SINGLE_BARCODE,
     * while 2 or -1 gives null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): BarcodeScanner? = when (value) {
      0 -> BARCODE_SCANNER_INVALID
      1 -> BARCODE_SCANNER_SCAN_SINGLE_BARCODE
      else -> null
    }
  }
}
