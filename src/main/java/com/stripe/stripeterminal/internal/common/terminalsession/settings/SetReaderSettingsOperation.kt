/*
 * Applies caller-supplied ReaderSettingsParameters to the connected reader and returns the
 * settings the reader ends up with. execute checks the status manager for a connected reader and
 * passes the stored params to the adapter. It then forwards the settings the adapter returns to
 * onSuccess. onSuccess reports a generic success response to the base operation first and then
 * calls the caller's callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.settings

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.ReaderSettingsCallback
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.ReaderSettingsParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader

internal class SetReaderSettingsOperation(
    private val params: ReaderSettingsParameters,
    callback: ReaderSettingsCallback,
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<ReaderSettingsCallback>(callback) {
    override fun sdkRequest(): SdkRequest = SdkRequest.setReaderSettings()

    @Throws(TerminalException::class)
    override fun execute() {
        // Runs before the adapter is touched, so if it throws, params are never sent and no
        // success is reported.
        statusManager.requireConnectedReader()
        onSuccess(adapter.setReaderSettings(params))
    }

    /**
     * The base operation's onSuccess runs before the callback, so success is already reported by
     * the time the caller sees the settings.
     */
    fun onSuccess(readerSettings: ReaderSettings) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(readerSettings)
    }
}
