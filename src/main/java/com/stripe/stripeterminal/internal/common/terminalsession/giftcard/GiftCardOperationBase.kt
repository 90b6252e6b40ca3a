/*
 * Runs one gift card operation from start to finish. It collects a payment method from the reader
 * through the adapter, then hands it to the subclass's processGiftCardOperation for the network
 * step. It maps the API response twice: into a result for the adapter and into an external
 * operation for the caller's callback. Once collection returns, the operation is marked not
 * cancelable, so startCancel can only cancel card collection. Each run starts a health timer that
 * ends as succeeded or failed, and withNetworkLatencyLog lets subclasses time their own network
 * call. Every caught exception goes through handleGiftCardOperationFailure, which throws a
 * TerminalException in each of its branches.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.currency.Amount
import com.stripe.giftcards.GIFT_CARD_LOGGING_TAG
import com.stripe.giftcards.GiftCard
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.jvmcore.logging.PendingTimer
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.Outcome
import com.stripe.proto.model.rest.GiftCardOperation
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.GiftCardHealthLogger
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.GiftCardApiResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.TransactionRepository

/**
 * A class to handle a single gift card operation.
 */
internal abstract class GiftCardOperationBase(
    private val adapter: Adapter,
    private val giftCardAction: GiftCardAction,
    private val transactionRepository: TransactionRepository,
    protected val resourceRepository: ResourceRepository,
    callback: GiftCardOperationCallback,
    final override val exceptionHandler: TerminalOperationExceptionHandler,
    final override val repository: TerminalSessionRepository,
    final override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val giftCardHealthLogger: GiftCardHealthLogger,
) : CancelableOperation<GiftCardOperationCallback>(callback) {
    /**
     * Null unless a subclass overrides it; the value is copied into the Success result as
     * amountLoaded.
     */
    protected open val amountLoaded: Amount? = null
    protected abstract val operationType: GiftCardOperationType

    final override val adapterType: AdapterType
        get() = adapter.adapterType()

    /**
     * Computed once at construction from giftCardAction; the same value is passed to the adapter
     * for collection and logged at start.
     */
    private val paymentMethodCollectionType = giftCardAction.toPaymentMethodCollectionType()

    /**
     * Runs after card collection and after cancellation is locked. It must return both the
     * operation and the gift card. Anything it throws takes the failure path in
     * executeIfNotCanceled.
     */
    protected abstract fun processGiftCardOperation(
        paymentMethodData: PaymentMethodData
    ): GiftCardApiResponse

    /**
     * Used as the error log text for every failure; failureSdkErrorMessage becomes the message of
     * the TerminalException built for non-TerminalException failures.
     */
    protected abstract val failureLogMessage: String
    protected abstract val failureSdkErrorMessage: String

    override val cannotCurrentlyBeCanceledMessage =
        "Cannot cancel this operation while it is waiting for a network response"

    final override val cancelableOperationContext: CancelableOperationContext
        get() = transactionRepository.cancelableOperationContext

    final override fun executeIfNotCanceled() {
        logger.i(
            "Starting gift card operation",
            GIFT_CARD_LOGGING_TAG,
            "operationType" to operationType,
            "collectionType" to paymentMethodCollectionType.operationType,
        )
        // Started before collection, so the success or failure measurement spans both the reader
        // wait and the network call.
        val operationTimer = giftCardHealthLogger.operationStarted()
        try {
            val paymentMethodData = adapter.collectPaymentMethod(paymentMethodCollectionType)

            // From here until completion, startCancel no longer forwards a cancel to the adapter,
            // because canCurrentlyBeCancelled() is checked there.
            setIsCurrentlyCancelable(false)

            val apiResponse = processGiftCardOperation(paymentMethodData)
            // Both mappings read the same operation. A null detail balance makes checkNotNull
            // throw IllegalStateException; a null id or created, or a void type, throws in
            // toGiftCardOperation. Each of these lands in the generic branch and surfaces as
            // UNEXPECTED_SDK_ERROR.
            val operationResult =
                apiResponse.operation.toGiftCardOperationResult(apiResponse.giftCard)
            val result = apiResponse.operation.toGiftCardOperation(apiResponse.giftCard)

            // The adapter is told about the outcome before the caller's callback runs. Only BBPOS
            // and EMBEDDED adapters act on it.
            adapter.notifyGiftCardOperationResult(operationResult)
            callback.onSuccess(result)
            super.onSuccess(SdkResponse.success())
            giftCardHealthLogger.operationSucceeded(
                operationTimer,
                operationType,
                giftCardAction.giftCardBrand,
            )
        } catch (e: Exception) {
            // Covers failures from collection as well as from the network step. For example, a
            // TerminalException thrown by collectPaymentMethod is logged, reported to the adapter,
            // and rethrown unchanged, and the health metrics record it as failed.
            logOperationFailed(operationTimer) {
                adapter.handleGiftCardOperationFailure(
                    e,
                    operationType,
                    logger,
                    failureLogMessage,
                    failureSdkErrorMessage,
                )
            }
        }
    }

    /**
     * super.startCancel runs first. A cancel is sent to the reader only while the operation has
     * started, is not completed, and is still cancelable. A TerminalException from the cancel is
     * reported through onCancelFailure; other exceptions propagate.
     */
    final override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        if (started && !completed && canCurrentlyBeCancelled()) {
            try {
                adapter.cancelCollectPaymentMethod()
                onCancelSuccess()
            } catch (terminalException: TerminalException) {
                onCancelFailure(terminalException)
            }
        }
    }

    /**
     * Wraps a subclass's network call and records its outcome before returning or rethrowing. The
     * catch order matters: TerminalException must come before Exception so that CANCELED maps to
     * Outcome.Canceled. Any other error code or exception type maps to GenericError.
     */
    protected fun <T> withNetworkLatencyLog(block: () -> T): T {
        val timer = giftCardHealthLogger.networkCallStarted(
            operationType,
            giftCardAction.giftCardBrand,
        )
        try {
            val result = block()
            giftCardHealthLogger.networkCallCompleted(
                timer = timer,
                operationType = operationType,
                outcome = Outcome.Ok,
                giftCardBrand = giftCardAction.giftCardBrand
            )
            return result
        } catch (e: TerminalException) {
            val outcome = when (e.errorCode) {
                TerminalErrorCode.CANCELED -> Outcome.Canceled
                else -> Outcome.GenericError
            }
            giftCardHealthLogger.networkCallCompleted(
                timer = timer,
                operationType = operationType,
                outcome = outcome,
                giftCardBrand = giftCardAction.giftCardBrand
            )
            throw e
        } catch (e: Exception) {
            giftCardHealthLogger.networkCallCompleted(
                timer = timer,
                operationType = operationType,
                outcome = Outcome.GenericError,
                giftCardBrand = giftCardAction.giftCardBrand
            )
            throw e
        }
    }

    /**
     * Open so subclasses can build a different result. A balance is required, while
     * previousBalance is null except for reload and cashout.
     */
    protected open fun GiftCardOperation.toGiftCardOperationResult(giftCard: GiftCard) =
        GiftCardOperationResult.Success(
            giftCard = giftCard,
            balance = checkNotNull(detailBalance().toAmount()) {
                "Gift card operation ${operationType.name} returned null detail.balance."
            },
            operationType = operationType,
            amountLoaded = amountLoaded,
            previousBalance = detailPreviousBalance().toAmount()
        )

    // Records the failed operation in the health metrics when the block throws a TerminalException.
    private fun logOperationFailed(operationTimer: PendingTimer, block: () -> Nothing): Nothing =
        try {
            // The block always throws. Only TerminalExceptions are recorded as failed operations,
            // and they are rethrown unchanged.
            block()
        } catch (e: TerminalException) {
            giftCardHealthLogger.operationFailed(
                operationTimer,
                operationType,
                e,
                giftCardAction.giftCardBrand,
            )
            throw e
        }
}
