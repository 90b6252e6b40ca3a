/*
 * Callback interface through which transaction user actions are delivered to a listener.
 */
package com.stripe.transaction.coordinator

interface TransactionUserActionListener {
    fun onTransactionUserAction(action: TransactionUserAction)
}
