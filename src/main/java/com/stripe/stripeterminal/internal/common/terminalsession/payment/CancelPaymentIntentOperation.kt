/*
 * Cancels a payment intent in two places: building the operation asks the cancel-intent manager to
 * cancel the intent's online or offline id, and running it asks the resource repository to cancel
 * the same intent. The repository's result is reported by onSuccess, which passes an SdkResponse
 * to the base operation and then hands the canceled intent to the user's callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class CancelPaymentIntentOperation @Throws(InterruptedException::class) constructor(
    private val intent: PaymentIntent,
    private val resourceRepository: ResourceRepository,
    cancelIntentManager: CancelIntentManager,
    callback: PaymentIntentCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
) : ExternalOperation<PaymentIntentCallback>(callback) {

    /**
     * Runs during construction, before execute, so the manager's cancel happens as soon as the
     * operation object exists; the constructor declares InterruptedException for this step.
     */
    init {
        cancelIntentManager.cancelIntent(intent.requireOnlineOrOfflineId())
    }

    override fun sdkRequest(): SdkRequest = SdkRequest.cancelPaymentIntent(intent)

    @Throws(TerminalException::class)
    override fun execute() {
        // The intent returned by the repository, not the one passed in, is what the callback
        // receives.
        onSuccess(resourceRepository.cancelPaymentIntent(intent))
    }

    /**
     * The base class gets the success response first; only then is the user callback invoked.
     */
    fun onSuccess(canceledIntent: PaymentIntent) {
        super.onSuccess(SdkResponse.success(canceledIntent))
        callback.onSuccess(canceledIntent)
    }
}
