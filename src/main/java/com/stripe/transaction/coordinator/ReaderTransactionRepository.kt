/*
 * Declares the callbacks that move a reader transaction through its SimpleTransactionState values,
 * plus a current-value property and a flow for observing changes.
 */
package com.stripe.transaction.coordinator

import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.transaction.Transaction
import kotlinx.coroutines.flow.Flow

internal interface ReaderTransactionRepository {
    val stateFlow: Flow<SimpleTransactionState>

    val state: SimpleTransactionState

    fun onStartCollect(type: Transaction.Type)

    fun onDisplayCart()

    fun onCollectionSuccess(type: Transaction.Type, collectiblePayment: TransactionCollectiblePayment)

    /**
     * resumablePayment defaults to null, so callers with nothing to resume may leave it out.
     */
    fun onCollectionFailure(type: Transaction.Type, e: TerminalException, resumablePayment: ResumeablePaymentCollection? = null)

    fun onCancelled()

    fun onConfirmed(type: Transaction.Type, collectiblePayment: TransactionCollectiblePayment)

    fun onActionCompleted(collectiblePayment: TransactionCollectiblePayment)

    fun onTimeout()
}
