package com.stripe.transaction

import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.restclient.CoreTransactionRepository
import com.stripe.stripeterminal.external.models.AllowRedisplay
import kotlinx.coroutines.flow.StateFlow

/**
 * The state of the transaction in progress: its intent and account, what was collected and what
 * the customer chose on the way. [clearTransactionContext] drops it all once the transaction ends.
 */
interface TransactionRepository : CoreTransactionRepository {
    /** The account the reader is activated for; kept across transactions. */
    var accountId: String?

    /** What the reader's screen shows for the transaction; [TransactionStateSummary.Empty] between them. */
    val transactionStateSummaryFlow: StateFlow<TransactionStateSummary>

    /** The summary state updater's output: what the screen is to show now. */
    fun updateTransactionStateSummary(state: TransactionStateSummary)

    /** Null until the customer answers a conversion offer. */
    var dynamicCurrencyConversionSelected: Boolean?

    fun setPaymentIntentId(paymentIntentId: String, stripeAccountId: String?)

    fun getPaymentIntentId(): String?

    /** The connected account of the current intent, else null (the platform's own). */
    fun getStripeAccountId(): String?

    fun setAllowRedisplay(allowRedisplay: AllowRedisplay)

    fun clearTipAmount()

    fun updateCardStatus(cardStatus: ContactCardSlotState)

    fun clearTransactionContext()
}
