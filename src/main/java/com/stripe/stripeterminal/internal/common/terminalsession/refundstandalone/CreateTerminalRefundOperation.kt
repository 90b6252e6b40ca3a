/*
 * Runs one standalone refund request as an external terminal operation. execute sends the request
 * through the resource repository and passes the returned response to onSuccess. onSuccess reports
 * success to the base class first, then hands the refund response to the caller's callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.refundstandalone

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.api.sdk.CreateTerminalRefundRequest
import com.stripe.proto.api.sdk.CreateTerminalRefundResponse
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

@Suppress("LongParameterList")
internal class CreateTerminalRefundOperation(
    private val request: CreateTerminalRefundRequest,
    callback: CreateTerminalRefundCallback,
    private val resourceRepository: ResourceRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<CreateTerminalRefundCallback>(callback) {
    /**
     * A TerminalException from the repository call propagates out, so onSuccess is skipped and
     * neither success report runs.
     */
    @Throws(TerminalException::class)
    override fun execute() {
        resourceRepository.createTerminalRefund(request).let { onSuccess(it) }
    }

    /**
     * Supplies the SdkRequest descriptor for this operation, marked as a terminal refund creation.
     */
    override fun sdkRequest(): SdkRequest {
        return SdkRequest.createTerminalRefund()
    }

    fun onSuccess(response: CreateTerminalRefundResponse) {
        // The base class gets a plain success SdkResponse with none of the refund data; only the
        // caller's callback receives the actual response.
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(response)
    }
}
