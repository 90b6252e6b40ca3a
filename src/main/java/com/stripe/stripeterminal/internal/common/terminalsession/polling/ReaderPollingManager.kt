package com.stripe.stripeterminal.internal.common.terminalsession.polling

/**
 * Polls the connected reader's battery and signal strength while it is connected.
 */
internal interface ReaderPollingManager {
    fun start()

    fun pause()

    fun end()
}
