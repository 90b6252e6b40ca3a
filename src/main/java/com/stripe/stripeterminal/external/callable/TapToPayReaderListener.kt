/*
 * Every method has an empty default, so an application overrides only the events it needs.
 */
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Hears the Tap to Pay reader's disconnects and reconnects.
 */
interface TapToPayReaderListener {
    /**
     * DisconnectReason is written out in full because this file does not import it.
     */
    fun onDisconnect(reason: com.stripe.stripeterminal.external.models.DisconnectReason) {}

    fun onReaderReconnectSucceeded(reader: Reader) {}

    fun onReaderReconnectFailed(reader: Reader) {}

    fun onReaderReconnectStarted(reader: Reader, cause: TerminalException) {}
}
