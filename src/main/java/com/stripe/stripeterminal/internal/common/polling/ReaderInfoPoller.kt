/*
 * Lifecycle contract for periodic polling: start with a callback, pause, end.
 */
package com.stripe.stripeterminal.internal.common.polling

internal interface ReaderInfoPoller {
    fun startPolling(onPoll: () -> Unit)

    fun pausePolling()

    fun endPolling()
}
