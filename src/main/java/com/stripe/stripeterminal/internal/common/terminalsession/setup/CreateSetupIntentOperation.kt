/*
 * Creates a SetupIntent through the resource repository as an external operation. execute passes
 * the parameters and create configuration to the repository and hands the returned intent to
 * onSuccess. onSuccess first reports the logged success response to the base class, then passes
 * the intent to the caller's callback. sdkRequest builds the logged request from the parameters
 * alone, so the create configuration does not appear in it.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class CreateSetupIntentOperation(
    private val params: SetupIntentParameters,
    private val createConfiguration: CreateConfiguration,
    private val resourceRepository: ResourceRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    callback: SetupIntentCallback
) : ExternalOperation<SetupIntentCallback>(callback) {
    override fun execute() {
        onSuccess(resourceRepository.createSetupIntent(params, createConfiguration))
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.createSetupIntent(params)
    }

    /**
     * Base success reporting runs before the callback, so the logged response is recorded before
     * caller code sees the intent.
     */
    fun onSuccess(intent: SetupIntent) {
        super.onSuccess(SdkResponse.success(intent))
        callback.onSuccess(intent)
    }
}
