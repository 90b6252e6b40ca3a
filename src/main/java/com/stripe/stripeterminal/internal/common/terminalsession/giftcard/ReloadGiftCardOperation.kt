/*
 * Runs the reload form of a gift card operation by filling in GiftCardOperationBase with
 * reload-specific values, and passes every collaborator straight to that base class. The overrides
 * supply the operation type, failure messages, loaded amount and SDK request.
 * processGiftCardOperation turns collected payment method data into one resource repository call
 * that creates and reloads the card, using the amount, brand and connected account held by the
 * GiftCardAction.Reload.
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
 * Reloads a gift card using the given payment method data.
 */
internal class ReloadGiftCardOperation(
    adapter: Adapter,
    private val giftCardAction: GiftCardAction.Reload,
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
    override val operationType: GiftCardOperationType = GiftCardOperationType.RELOAD

    override val failureLogMessage: String = "Gift card reload failed"

    override val failureSdkErrorMessage: String = "Failed to reload the gift card."

    /**
     * Read from the reload action on each access, so it always matches the amount passed to
     * createAndReloadGiftCard below.
     */
    override val amountLoaded: Amount
        get() = giftCardAction.amount

    override fun sdkRequest(): SdkRequest = SdkRequest.reloadGiftCard()

    /**
     * Declares TerminalException as a checked exception for Java callers of this override.
     */
    @Throws(TerminalException::class)
    override fun processGiftCardOperation(paymentMethodData: PaymentMethodData): GiftCardApiResponse {
        // The repository call runs inside withNetworkLatencyLog, and the GiftCardApiResponse that
        // the wrapper yields is this method's result.
        return withNetworkLatencyLog {
            // Creation and reload happen in a single request, so there is no separate step that
            // creates the card first.
            resourceRepository.createAndReloadGiftCard(
                paymentMethodData,
                giftCardAction.amount,
                giftCardAction.giftCardBrand,
                giftCardAction.onBehalfOf
            )
        }
    }
}
