/*
 * Holds the per-transaction state as volatile fields that callers set and read one at a time, plus
 * a StateFlow of the screen summary. No lock groups the fields, so a concurrent reader may see
 * some values from before a clearTransactionContext call and some from after it. The cancelable
 * operation context and the summary flow are created once per repository and are not reset when
 * the context is cleared.
 */
package com.stripe.transaction

import com.stripe.crpcclient.interfaces.AccountIdRepository
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.PaymentMethodType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The one repository of the SDK's transaction state. Every field but [accountId] belongs to the
 * transaction in progress and is dropped by [clearTransactionContext].
 */
class DefaultTransactionRepository(
    settingsRepository: SettingsRepository,
    cancelableOperationEventListener: CancelableOperationEventListener,
    loggerFactory: LoggerFactory,
) : TransactionRepository, AccountIdRepository {
    private val logger = loggerFactory.create(DefaultTransactionRepository::class)

    /**
     * Built once from the listener passed to the constructor; getCancelableOperationContext hands
     * out this same instance on every call.
     */
    private val cancelableOperationContext = CancelableOperationContext(cancelableOperationEventListener)

    /**
     * Starts at Empty; clearTransactionContext does not touch it, so going back to Empty is left
     * to callers of updateTransactionStateSummary.
     */
    private val transactionStateSummary = MutableStateFlow<TransactionStateSummary>(TransactionStateSummary.Empty)

    /**
     * A StateFlow conflates, so a slow collector may miss intermediate states, and setting a value
     * equal to the current one emits nothing.
     */
    override val transactionStateSummaryFlow: StateFlow<TransactionStateSummary> = transactionStateSummary.asStateFlow()

    /**
     * The only public field that clearTransactionContext leaves alone, so it carries over from one
     * transaction to the next.
     */
    @Volatile
    override var accountId: String? = null

    @Volatile
    private var paymentIntentId: String? = null

    @Volatile
    private var stripeAccountId: String? = null

    @Volatile
    private var nonCardPaymentMethodType: PaymentMethodType? = null

    @Volatile
    private var collectiblePayment: CollectiblePayment? = null

    /**
     * Starts false and returns to false on clear, while the nullable selection below uses null to
     * mean no answer yet.
     */
    @Volatile
    private var dynamicCurrencyConversionOfferPresented = false

    @Volatile
    override var dynamicCurrencyConversionSelected: Boolean? = null

    /** What the customer allowed for showing the saved payment method again, if asked. */
    @Volatile
    var allowRedisplay: AllowRedisplay? = null
        /**
         * Outside this class, the value changes only through setAllowRedisplay.
         */
        private set

    /** The tip chosen on the reader, in minor units, until a new collection drops it. */
    @Volatile
    var tipAmount: Long? = null

    /** The card slot state the reader last reported. */
    @Volatile
    var cardStatus: ContactCardSlotState? = null
        /**
         * Outside this class, the value changes only through updateCardStatus.
         */
        private set

    override fun updateTransactionStateSummary(state: TransactionStateSummary) {
        transactionStateSummary.value = state
    }

    override fun getCancelableOperationContext(): CancelableOperationContext = cancelableOperationContext

    override fun getNonCardPaymentMethodType(): PaymentMethodType? = nonCardPaymentMethodType

    override fun setNonCardPaymentMethodType(nonCardPaymentMethodType: PaymentMethodType?) {
        this.nonCardPaymentMethodType = nonCardPaymentMethodType
    }

    override fun getCollectiblePayment(): CollectiblePayment? = collectiblePayment

    override fun setCollectiblePayment(collectiblePayment: CollectiblePayment?) {
        this.collectiblePayment = collectiblePayment
    }

    override fun getDynamicCurrencyConversionOfferPresented(): Boolean = dynamicCurrencyConversionOfferPresented

    override fun setDynamicCurrencyConversionOfferPresented(presented: Boolean) {
        dynamicCurrencyConversionOfferPresented = presented
    }

    /**
     * Both ids are replaced together, so a call with a null stripeAccountId also drops the account
     * id of an earlier intent; only the intent id is logged.
     */
    override fun setPaymentIntentId(paymentIntentId: String, stripeAccountId: String?) {
        logger.d("setPaymentIntentId", "paymentIntentId" to paymentIntentId)
        this.paymentIntentId = paymentIntentId
        this.stripeAccountId = stripeAccountId
    }

    override fun getPaymentIntentId(): String? = paymentIntentId

    override fun getStripeAccountId(): String? = stripeAccountId

    override fun setAllowRedisplay(allowRedisplay: AllowRedisplay) {
        this.allowRedisplay = allowRedisplay
    }

    override fun clearTipAmount() {
        tipAmount = null
    }

    override fun updateCardStatus(cardStatus: ContactCardSlotState) {
        this.cardStatus = cardStatus
    }

    /**
     * Puts every per-transaction field back to its start value; accountId, the cancelable
     * operation context and the summary flow keep theirs.
     */
    override fun clearTransactionContext() {
        logger.d("clearTransactionContext")
        paymentIntentId = null
        stripeAccountId = null
        nonCardPaymentMethodType = null
        collectiblePayment = null
        dynamicCurrencyConversionOfferPresented = false
        dynamicCurrencyConversionSelected = null
        allowRedisplay = null
        tipAmount = null
        cardStatus = null
    }
}
