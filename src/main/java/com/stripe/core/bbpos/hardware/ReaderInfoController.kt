package com.stripe.core.bbpos.hardware

/**
 * Asks the reader for its device info; the answer arrives through the reader status listener.
 */
internal interface ReaderInfoController {
    fun requestReaderInfo()
}
