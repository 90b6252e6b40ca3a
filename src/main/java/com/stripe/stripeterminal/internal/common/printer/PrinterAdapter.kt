package com.stripe.stripeterminal.internal.common.printer

import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Abstraction over the reader's embedded printer. Callers must handle the TerminalException that
 * printing may throw.
 */
internal interface PrinterAdapter {
  /**
   * Print the [request] on the embedded printer of the Reader.
   */
  @Throws(TerminalException::class)
  fun printToEmbeddedPrinter(request: PrintToEmbeddedPrinterRequest): PrintToEmbeddedPrinterResponse
}
