/*
 * Holds one reader transaction state in a state flow and replaces it in response to the lifecycle
 * callbacks of a collection. Each on* callback logs its inputs and then calls setState, which logs
 * again at info level and writes the new value; observers read the latest value through state or
 * collect stateFlow. Some transitions depend on more than their arguments: onCancelled and
 * onTimeout reuse the current state's type, onConfirmed branches on the payment intent status, and
 * onTimeout consults a feature flag. No transition is checked against the previous state, so
 * callers decide the order.
 */
package com.stripe.transaction.coordinator

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.transaction.ReaderTransactionRepositoryFeatureFlagDelegator
import com.stripe.transaction.Transaction
import com.stripe.transaction.coordinator.SimpleTransactionState.ActionCompleted
import com.stripe.transaction.coordinator.SimpleTransactionState.ActionRequired
import com.stripe.transaction.coordinator.SimpleTransactionState.Cancelled
import com.stripe.transaction.coordinator.SimpleTransactionState.Collected
import com.stripe.transaction.coordinator.SimpleTransactionState.Confirmed
import com.stripe.transaction.coordinator.SimpleTransactionState.DisplayCart
import com.stripe.transaction.coordinator.SimpleTransactionState.Failure
import com.stripe.transaction.coordinator.SimpleTransactionState.Idle
import com.stripe.transaction.coordinator.SimpleTransactionState.InProgress
import com.stripe.transaction.coordinator.SimpleTransactionState.Timeout
import com.stripe.transaction.coordinator.TransactionCollectiblePayment.PaymentMethodModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class DefaultReaderTransactionRepository(
    private val featureFlagDelegator: ReaderTransactionRepositoryFeatureFlagDelegator,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : ReaderTransactionRepository {
    /**
     * Starts as Idle; only setState and reset write it, and outside code gets the read-only
     * stateFlow and state views.
     */
    private val _simpleTransactionStateFlow = MutableStateFlow<SimpleTransactionState>(Idle)

    /**
     * As a StateFlow, a new collector first receives the current value, and assigning a state
     * equal to the current one does not emit again.
     */
    override val stateFlow: Flow<SimpleTransactionState> = _simpleTransactionStateFlow.asStateFlow()

    override val state: SimpleTransactionState
        get() = _simpleTransactionStateFlow.value

    private fun setState(state: SimpleTransactionState) {
        logger.i("setState", "state" to state)
        _simpleTransactionStateFlow.value = state
    }

    /**
     * Writes Idle directly, so unlike the on* callbacks it produces no setState log entry; it is
     * not part of the ReaderTransactionRepository interface.
     */
    fun reset() {
        _simpleTransactionStateFlow.value = Idle
    }

    override fun onStartCollect(type: Transaction.Type) {
        logger.d("onStartCollect", "type" to type)
        setState(InProgress(type))
    }

    override fun onDisplayCart() {
        logger.d("onDisplayCart")
        setState(DisplayCart)
    }

    override fun onCollectionSuccess(type: Transaction.Type, collectiblePayment: TransactionCollectiblePayment) {
        logger.d("onCollectionSuccess", "type" to type, "collectiblePayment" to collectiblePayment)
        setState(Collected(type, collectiblePayment))
    }

    override fun onCollectionFailure(
        type: Transaction.Type,
        e: TerminalException,
        resumablePayment: ResumeablePaymentCollection?
    ) {
        logger.e("onCollectionFailure", e, "type" to type, "resumablePayment" to resumablePayment)
        setState(Failure(type, e, resumablePayment))
    }

    override fun onCancelled() {
        logger.d("onCancelled")
        // Copies the type from whatever state is current, so a cancel after onStartCollect(X)
        // yields Cancelled(X).
        setState(Cancelled(state.type))
    }

    override fun onConfirmed(type: Transaction.Type, collectiblePayment: TransactionCollectiblePayment) {
        logger.d("onConfirmed", "type" to type, "collectiblePayment" to collectiblePayment)
        // Only a PaymentMethodModel whose intent status is REQUIRES_ACTION becomes ActionRequired,
        // which carries no type; every other payment, including other collectible kinds, becomes
        // Confirmed.
        if (collectiblePayment is PaymentMethodModel &&
            collectiblePayment.paymentIntent.status == PaymentIntentStatus.REQUIRES_ACTION
        ) {
            setState(ActionRequired(collectiblePayment))
        } else {
            setState(Confirmed(type, collectiblePayment))
        }
    }

    override fun onActionCompleted(collectiblePayment: TransactionCollectiblePayment) {
        logger.d("onActionCompleted")
        setState(ActionCompleted(collectiblePayment))
    }

    override fun onTimeout() {
        logger.d("onTimeout")
        // With the flag set, a timeout goes straight back to Idle instead of recording Timeout
        // with the current type.
        if (!featureFlagDelegator.shouldDisableSimpleTransactionStateTimeout) {
            setState(Timeout(state.type))
        } else {
            setState(Idle)
        }
    }
}
