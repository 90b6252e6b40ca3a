/*
 * Fetches the current settings from the connected reader as one external operation. execute checks
 * the status manager for a connected reader, asks the adapter for the settings and hands them to
 * onSuccess. onSuccess reports a plain success response to the base ExternalOperation first, then
 * gives the settings to the caller's callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.settings

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.ReaderSettingsCallback
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader

internal class GetReaderSettingsOperation(
    callback: ReaderSettingsCallback,
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<ReaderSettingsCallback>(callback) {
    /**
     * Names this operation to the base class as the get-reader-settings request.
     */
    override fun sdkRequest() = SdkRequest.getReaderSettings()

    @Throws(TerminalException::class)
    override fun execute() {
        // If this check throws, the adapter is never called and neither success report happens.
        statusManager.requireConnectedReader()
        onSuccess(adapter.getReaderSettings())
    }

    /**
     * The settings reach only the callback, because the base success report gets a bare
     * SdkResponse.success().
     */
    fun onSuccess(readerSettings: ReaderSettings) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(readerSettings)
    }
}
