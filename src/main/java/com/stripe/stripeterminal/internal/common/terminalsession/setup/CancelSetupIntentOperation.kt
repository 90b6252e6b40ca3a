/*
 * Cancels a setup intent and gives the cancelled intent back to the caller. The cancel-intent
 * manager is asked to cancel the intent by id as soon as the operation is built. The cancellation
 * through the resource repository waits until execute is called. The SetupIntent the repository
 * returns, not the original, goes to onSuccess, which reports a generic success and then calls the
 * callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class CancelSetupIntentOperation(
    private val intent: SetupIntent,
    private val params: SetupIntentCancellationParameters,
    private val resourceRepository: ResourceRepository,
    cancelIntentManager: CancelIntentManager,
    callback: SetupIntentCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
) : ExternalOperation<SetupIntentCallback>(callback) {
    /**
     * Runs during construction, so the manager gets this request even if execute is never called.
     * If requireOnlineOrOfflineId throws, the operation is never created.
     */
    init {
        cancelIntentManager.cancelIntent(intent.requireOnlineOrOfflineId())
    }

    @Throws(TerminalException::class)
    override fun execute() {
        onSuccess(resourceRepository.cancelSetupIntent(intent, params))
    }

    override fun sdkRequest(): SdkRequest = SdkRequest.cancelSetupIntent(intent, params)

    /**
     * This parameter shadows the intent property, so the callback receives the repository's result
     * rather than the intent passed in.
     */
    private fun onSuccess(intent: SetupIntent) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(intent)
    }
}
