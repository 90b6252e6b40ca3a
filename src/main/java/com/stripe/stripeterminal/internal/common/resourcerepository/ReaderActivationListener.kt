package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * Told when a reader is activated and when the activated reader goes away.
 */
interface ReaderActivationListener {
    fun onReaderActivated(config: ConnectionConfiguration, reader: Reader, activateReaderResponse: ActivateReaderResponse)

    fun onReaderDisconnected()
}
