/*
 * Shows a cart on the connected reader's display as an external terminal operation. Execution
 * first validates the cart's currency and the reader connection, then passes the cart to the
 * adapter and reports success. onSuccess runs base handling before notifying the caller. The same
 * cart also builds the request recorded by sdkRequest.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.display

import com.stripe.currency.CurrencyCode
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader

internal class SetReaderDisplayOperation(
    val cart: Cart,
    callback: Callback,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
) : ExternalOperation<Callback>(callback) {

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.setReaderDisplay(cart)
    }

    /**
     * The currency is checked before the connection. A cart with an unsupported currency therefore
     * fails with INVALID_REQUIRED_PARAMETER even when no reader is connected.
     */
    private fun checkPreconditions() {
        val currency = cart.currency
        // A null lookup result rejects the cart. The error message carries the cart's currency
        // string exactly as it was given.
        CurrencyCode.getByCodeIgnoreCase(currency) ?: throw TerminalException(
            TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
            "Unsupported currency $currency"
        )

        statusManager.requireConnectedReader()
    }

    override fun execute() {
        checkPreconditions()

        // The cart reaches the adapter only after both precondition checks have returned without
        // throwing.
        adapter.setReaderDisplay(cart)
        onSuccess(SdkResponse.success())
    }

    override fun onSuccess() {
        super.onSuccess()
        callback.onSuccess()
    }
}
