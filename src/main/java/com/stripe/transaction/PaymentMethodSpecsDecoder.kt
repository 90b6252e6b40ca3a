/*
 * Turns protobuf-encoded bytes into PaymentMethodSpecs through the generated adapter, declaring
 * IOException for callers to handle on malformed input.
 */
package com.stripe.transaction

import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import java.io.IOException

object PaymentMethodSpecsDecoder {
  @Throws(IOException::class)
  fun decode(protoBytes: ByteArray): PaymentMethodSpecs = PaymentMethodSpecs.ADAPTER.decode(protoBytes)
}
