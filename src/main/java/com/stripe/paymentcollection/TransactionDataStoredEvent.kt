/*
 * Hardware-listener event carrying a transaction data key as a Long.
 */
package com.stripe.paymentcollection

internal data class TransactionDataStoredEvent(
    val transactionDataKey: Long,
) : HardwareListenerEvent()
