/*
 * Runs an external operation that can be canceled before or after it starts, and routes each
 * outcome to both the operation callback and a pending cancellation callback. execute reads the
 * canceled flag under stateLock; if startCancel set it first, the operation fails with CANCELED
 * instead of running. After the start, startCancel only stores the callback. That callback is
 * settled later: onSuccess reports that the cancel failed, and onFailure reports success only for
 * a CANCELED error. Subclasses mark periods when cancellation is not allowed through
 * setIsCurrentlyCancelable.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.models.AlreadyCompletedException
import com.stripe.transaction.CancelableOperationContext
import java.util.concurrent.atomic.AtomicBoolean

internal abstract class CancelableOperation<CallbackType : ErrorCallback>(callback: CallbackType) : ExternalOperation<CallbackType>(callback), TerminalCancelable {
    /**
     * Holds at most one pending cancel callback; each settle path calls it once and then clears
     * it, so a later settle does nothing.
     */
    private var cancellationCallback: Callback? = null

    var canceled = false

    protected open val cannotCurrentlyBeCanceledMessage = "Operation cannot currently be canceled"
    /**
     * When true, startCancel on a completed operation does not fail at once and leaves the
     * callback pending.
     */
    protected open val allowCompleteCancellation = false

    private val currentlyCancelable = AtomicBoolean(true)
    abstract val cancelableOperationContext: CancelableOperationContext?
    abstract val adapterType: AdapterType

    abstract fun executeIfNotCanceled()

    override fun execute() {
        var cancelled = false
        synchronized(stateLock, {
            cancelled = canceled
        })
        if (!cancelled) {
            executeIfNotCanceled()
        } else {
            // Clears the repository's in-progress slot before reporting, and forces
            // onCancelSuccess because the operation never ran and completed may still be false.
            repository.operationInProgress = repository.nullOperation()
            logger.endOperation(SdkResponse.canceled(), identifier)
            callback.onFailure(TerminalException(TerminalErrorCode.CANCELED, "The operation was canceled"))
            onCancelSuccess(true)
        }
    }

    override fun onSuccess(response: SdkResponse) {
        super.onSuccess(response)
        // A successful finish means a pending cancel request lost the race.
        onCancelFailure(TerminalException(TerminalErrorCode.CANCEL_FAILED, "Operation completed before it could be canceled"))
    }

    override fun onFailure(e: TerminalException) {
        super.onFailure(e)
        when (e.errorCode) {
            TerminalErrorCode.CANCELED -> onCancelSuccess(true)
            else -> onCancelFailure(e)
        }
    }

    override fun startCancel(callback: Callback) {
        cancellationCallback = callback
        var shouldCancel = false
        synchronized(stateLock, {
            // Canceling before the start only sets the flag; execute settles the callback later.
            shouldCancel = if (!started) {
                canceled = true
                true
            } else {
                false
            }
        })
        if (!shouldCancel) {
            if (completed && !allowCompleteCancellation) {
                onCancelFailure(TerminalException(
                        errorCode = TerminalErrorCode.CANCEL_FAILED,
                        errorMessage = "Operation completed before it could be canceled",
                        cause = AlreadyCompletedException()
                ))

            } else if (!canCurrentlyBeCancelled()) {
                // If the operation can be canceled at this point, nothing is reported here and the
                // callback stays pending until the operation ends.
                onCancelFailure(TerminalException(TerminalErrorCode.CANCEL_FAILED, cannotCurrentlyBeCanceledMessage))
            }
        }
    }

    fun onCancelSuccess(force: Boolean = false) {
        // Without force, success is reported only after the operation has completed.
        if (!force && !completed) return
        cancellationCallback?.onSuccess()
        cancellationCallback = null
    }

    fun onCancelFailure(e: TerminalException) {
        cancellationCallback?.onFailure(e)
        cancellationCallback = null
    }

    protected fun setIsCurrentlyCancelable(currentlyCancelable: Boolean) {
        this.currentlyCancelable.set(currentlyCancelable)
        cancelableOperationContext?.setCurrentlyCancelable(currentlyCancelable)
    }

    /**
     * Remote adapters count as cancelable regardless of the flag.
     */
    protected fun canCurrentlyBeCancelled(): Boolean = currentlyCancelable.get() || (adapterType == AdapterType.REMOTE)

    companion object {
        /**
         * Message used when an operation in progress is preempted by a new operation.
         */
        const val OPERATION_PREEMPTED_MESSAGE = "Operation in progress wasn't completed before starting new operation"
    }
}
