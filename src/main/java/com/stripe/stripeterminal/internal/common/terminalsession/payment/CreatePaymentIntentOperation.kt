/*
 * Creates a payment intent as an external operation: execute sends the parameters and create
 * configuration to the resource repository and reports the returned intent. onSuccess passes an
 * SdkResponse for that intent to the base operation before calling the user's callback, and
 * sdkRequest describes the call from the parameters alone.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class CreatePaymentIntentOperation(
    private val params: PaymentIntentParameters,
    callback: PaymentIntentCallback,
    private val resourceRepository: ResourceRepository,
    private val createConfiguration: CreateConfiguration,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
) : ExternalOperation<PaymentIntentCallback>(callback) {

    /**
     * Built from the parameters only; the create configuration is not part of the described
     * request.
     */
    override fun sdkRequest(): SdkRequest = SdkRequest.createPaymentIntent(params)

    @Throws(TerminalException::class)
    override fun execute() {
        // Exceptions from the repository leave execute before onSuccess, so the callback is not
        // told of success.
        onSuccess(resourceRepository.createPaymentIntent(params, createConfiguration))
    }

    /**
     * Base class is told of success before the user callback sees the new intent.
     */
    fun onSuccess(intent: PaymentIntent) {
        super.onSuccess(SdkResponse.success(intent))
        callback.onSuccess(intent)
    }
}
