package com.billing.config

import com.billing.options.ProcessingOptions
import com.sdk.util.ObjectFormatter
import com.talrolio.mpos.sdk.cardreader.config.TerminalCapabilitiesQualifiers as TerminalCapabilities
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers

/**
 * Groups the terminal's qualifiers, kernel configuration, processing options and capabilities,
 * each nullable; being a data class, it gets value equality and copy, while toString is handed to
 * ObjectFormatter.
 */
data class TerminalConfiguration(
    val qualifiers: TerminalTransactionQualifiers?,
    val kernelConfiguration: KernelConfiguration?,
    val processingOptions: ProcessingOptions?,
    val capabilities: TerminalCapabilities?
) {
    override fun toString() = ObjectFormatter.format(this)
}
