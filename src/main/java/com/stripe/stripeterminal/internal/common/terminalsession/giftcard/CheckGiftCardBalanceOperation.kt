/*
 * Checks a gift card's balance as one variant of GiftCardOperationBase, which receives all the
 * shared dependencies. It supplies the CHECK_BALANCE type, the two failure messages and the SDK
 * request as overrides. Its network step passes the collected payment method data to the resource
 * repository, along with the action's brand and its optional onBehalfOf. That call runs inside
 * withNetworkLatencyLog, and the result it returns becomes the GiftCardApiResponse.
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
 * Only the CheckBalance action is accepted, so giftCardBrand and onBehalfOf always come from a
 * balance check, while every other argument passes straight to the base constructor.
 */
internal class CheckGiftCardBalanceOperation(
  adapter: Adapter,
  private val giftCardAction: GiftCardAction.CheckBalance,
  transactionRepository: TransactionRepository,
  resourceRepository: ResourceRepository,
  callback: GiftCardOperationCallback,
  exceptionHandler: TerminalOperationExceptionHandler,
  repository: TerminalSessionRepository,
  logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
  giftCardHealthLogger: GiftCardHealthLogger,
) : GiftCardOperationBase(
  adapter,
  giftCardAction,
  transactionRepository,
  resourceRepository,
  callback,
  exceptionHandler,
  repository,
  logger,
  giftCardHealthLogger,
) {

  /**
   * Matches the type that GiftCardAction.CheckBalance reports for itself.
   */
  override val operationType = GiftCardOperationType.CHECK_BALANCE

  /**
   * One message goes to the log and a separate one goes into SDK-facing errors.
   */
  override val failureLogMessage: String = "Gift card balance check failed"
  override val failureSdkErrorMessage: String = "Failed to check the gift card balance."

  override fun sdkRequest() = SdkRequest.checkGiftCardBalance()

  @Throws(TerminalException::class)
  override fun processGiftCardOperation(
    paymentMethodData: PaymentMethodData,
  ): GiftCardApiResponse = withNetworkLatencyLog {
    // Unlike activate or reload, no amount is sent; onBehalfOf may be null and is passed through
    // as is.
    resourceRepository.createAndCheckBalanceGiftCard(
      paymentMethodData,
      giftCardAction.giftCardBrand,
      giftCardAction.onBehalfOf,
    )
  }
}
