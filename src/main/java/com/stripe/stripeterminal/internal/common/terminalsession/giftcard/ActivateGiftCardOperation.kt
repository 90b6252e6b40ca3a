/*
 * Runs the activation variant of a gift card operation on the shared base class, which owns the
 * common flow. This subclass supplies the operation type, the two failure texts, the request tag,
 * the loaded amount and the network call. processGiftCardOperation takes the PaymentMethodData it
 * is given and asks the resource repository to create and activate a card with the amount, brand
 * and onBehalfOf held by the Activate action. The method is declared to throw TerminalException.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.currency.Amount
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
 * The Activate action is kept here with its specific type so its amount, brand and onBehalfOf can
 * be read directly, and it is also passed to the base class.
 */
internal class ActivateGiftCardOperation(
    adapter: Adapter,
    private val giftCardAction: GiftCardAction.Activate,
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
     * operation as activation.
     */
    override val operationType = GiftCardOperationType.ACTIVATE
    override val failureLogMessage = "Gift card activation failed"
    override val failureSdkErrorMessage = "Failed to activate the gift card."

    /**
     * This is a getter, so every read returns the action's amount, the same Amount that the
     * network call below sends.
     */
    override val amountLoaded: Amount get() = giftCardAction.amount

    override fun sdkRequest(): SdkRequest = SdkRequest.activateGiftCard()

    @Throws(TerminalException::class)
    override fun processGiftCardOperation(
        paymentMethodData: PaymentMethodData
    ): GiftCardApiResponse = withNetworkLatencyLog {
        // The call runs inside the base class's withNetworkLatencyLog, and the repository's
        // GiftCardApiResponse becomes the result of this method.
        resourceRepository.createAndActivateGiftCard(
            paymentMethodData = paymentMethodData,
            amount = giftCardAction.amount,
            giftCardBrand = giftCardAction.giftCardBrand,
            onBehalfOf = giftCardAction.onBehalfOf
        )
    }
}
