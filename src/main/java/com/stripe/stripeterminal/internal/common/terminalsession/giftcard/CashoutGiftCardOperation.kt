/*
 * Runs the cashout variant of a gift card operation on the shared base class, which owns the
 * common flow. This subclass names the operation type, the failure texts and the request tag, and
 * it makes the network call. processGiftCardOperation takes the PaymentMethodData it is given and
 * asks the resource repository to create and cash out a card for the action's brand and
 * onBehalfOf. No amount is sent and amountLoaded is not overridden here, so that member keeps
 * whatever the base class defines.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.giftcards.GiftCardOperationType
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.log.GiftCardHealthLogger
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.resourcerepository.GiftCardApiResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.TransactionRepository

/**
 * The Cashout action is kept here with its specific type so its brand and onBehalfOf can be read
 * without a cast, and it is also passed to the base class.
 */
internal class CashoutGiftCardOperation(
    adapter: Adapter,
    private val giftCardAction: GiftCardAction.Cashout,
    transactionRepository: TransactionRepository,
    resourceRepository: ResourceRepository,
    callback: GiftCardOperationCallback,
    exceptionHandler: TerminalOperationExceptionHandler,
    repository: TerminalSessionRepository,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    giftCardHealthLogger: GiftCardHealthLogger
) : GiftCardOperationBase(
    adapter = adapter,
    giftCardAction = giftCardAction,
    transactionRepository = transactionRepository,
    resourceRepository = resourceRepository,
    callback = callback,
    exceptionHandler = exceptionHandler,
    repository = repository,
    logger = logger,
    giftCardHealthLogger = giftCardHealthLogger
) {
    /**
     * These overrides fix the values the base class asks each subclass for, and here they mark the
     * operation as cashout.
     */
    override val operationType = GiftCardOperationType.CASHOUT
    override val failureLogMessage = "Gift card cashout failed"
    override val failureSdkErrorMessage = "Failed to cash out the gift card."

    override fun sdkRequest(): SdkRequest = SdkRequest.cashoutGiftCard()

    @Throws(TerminalException::class)
    override fun processGiftCardOperation(
        paymentMethodData: PaymentMethodData
    ): GiftCardApiResponse = withNetworkLatencyLog {
        // The call runs inside the base class's withNetworkLatencyLog, and the repository's
        // GiftCardApiResponse becomes the result of this method.
        resourceRepository.createAndCashoutGiftCard(
            paymentMethodData = paymentMethodData,
            giftCardBrand = giftCardAction.giftCardBrand,
            onBehalfOf = giftCardAction.onBehalfOf
        )
    }
}
