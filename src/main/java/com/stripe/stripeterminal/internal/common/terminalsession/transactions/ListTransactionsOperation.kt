/*
 * Fetches a transaction list from the resource repository and hands it back to the caller. execute
 * makes one repository call and passes the response to onSuccess. onSuccess first records a
 * generic success through the ExternalOperation base, then gives the full response to the typed
 * callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.transactions

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.api.sdk.ListTransactionsRequest
import com.stripe.proto.api.sdk.ListTransactionsResponse
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class ListTransactionsOperation(
  private val request: ListTransactionsRequest,
  callback: ListTransactionsCallback,
  private val resourceRepository: ResourceRepository,
  override val exceptionHandler: TerminalOperationExceptionHandler,
  override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
  override val repository: TerminalSessionRepository,
) : ExternalOperation<ListTransactionsCallback>(callback) {
  override fun execute() {
    onSuccess(resourceRepository.listTransactions(request))
  }

  override fun sdkRequest(): SdkRequest = SdkRequest.listTransactions()

  /**
   * The base class only takes a generic SdkResponse, so the real payload goes to the callback
   * separately.
   */
  fun onSuccess(response: ListTransactionsResponse) {
    // Base success handling runs before the caller is notified.
    super.onSuccess(SdkResponse.success())
    callback.onSuccess(response)
  }
}
