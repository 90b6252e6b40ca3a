/*
 * Functional interface supplying the RSSI polling operation that gets enqueued.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.polling

internal fun interface ReaderRssiInfoOperationFactory {
    fun createReaderRssiInfoPollingOperation(): ReaderRssiInfoPollingOperation
}
