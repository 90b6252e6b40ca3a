/*
 * Reconnects a disconnected reader through the adapter and retries, up to three attempts, when the
 * reader drops again while the reconnected reader is still being processed. executeIfNotCanceled
 * reports the reconnecting status, then blocks on a coroutine retry loop. It either reports
 * success or throws, so that onFailure performs an emergency disconnect. One atomic state is
 * shared by the retry loop, performReconnectionAttempt, notifyReaderDisconnected and startCancel.
 * An attempt moves from AdapterReconnection to PostReconnectionProcessing, then to Succeeded or
 * Failed, or to DisconnectedDuringProcessing when a disconnect is reported. Cancellation is
 * accepted only while the adapter is still reconnecting.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.cancelable
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import kotlinx.atomicfu.atomic
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.TransactionRepository

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/**
 * An Operation to reconnect a disconnected Reader.
 * The callback will be resolved when the Reader has been reconnected.
 */
internal class ReconnectReaderOperation(
    private val reader: Reader,
    internal val disconnectReason: DisconnectReason,
    private val internalDisconnectReason: InternalDisconnectReason?,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    private val transactionRepository: TransactionRepository,
    private val readerSession: ReaderSession,
    private val disconnectReasonRepository: DisconnectReasonRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    callback: Callback
) : CancelableOperation<Callback>(callback) {

    /**
     * Steps of one attempt. The step states are objects, so using them as the expected value of
     * compareAndSet matches the single instance. Succeeded and Failed are the only final states,
     * which isComplete checks.
     */
    private sealed interface ReconnectionAttemptState {
        object AdapterReconnection : ReconnectionAttemptState
        object PostReconnectionProcessing : ReconnectionAttemptState
        data class DisconnectedDuringProcessing(val reason: DisconnectReason) : ReconnectionAttemptState
        data class Succeeded(val reader: Reader) : ReconnectionAttemptState
        data class Failed(val exception: TerminalException) : ReconnectionAttemptState
    }

    /**
     * Written by the retry loop and performReconnectionAttempt, and read by startCancel. The only
     * outside change is notifyReaderDisconnected's move from PostReconnectionProcessing to
     * DisconnectedDuringProcessing.
     */
    private val reconnectionState = atomic<ReconnectionAttemptState>(ReconnectionAttemptState.AdapterReconnection)

    companion object {
        // Counts the first attempt too, so with 3 a disconnect during processing can trigger at
        // most two further attempts.
        private const val MAX_RECONNECT_ATTEMPTS = 3
    }

    /**
     * True only for REBOOT_REQUESTED or SECURITY_REBOOT. On mPOS readers it switches to update
     * handling through readerSession, and it lets a failed attempt be retried when a disconnect
     * was recorded meanwhile.
     */
    private val isReconnectingAfterReboot: Boolean
        get() = disconnectReason in setOf(
            DisconnectReason.REBOOT_REQUESTED,
            DisconnectReason.SECURITY_REBOOT
        )

    override val adapterType: AdapterType
        get() = adapter.adapterType()

    override val cancelableOperationContext: CancelableOperationContext
        get() = transactionRepository.cancelableOperationContext

    /**
     * DisconnectedDuringProcessing counts as not complete because the loop may still start another
     * attempt from it.
     */
    internal val isComplete: Boolean
        get() {
            val state = reconnectionState.value
            return when (state) {
                is ReconnectionAttemptState.Succeeded, is ReconnectionAttemptState.Failed -> true
                else -> false
            }
        }

    /**
     * Notify the operation that the reader has disconnected.
     */
    internal fun notifyReaderDisconnected(reason: DisconnectReason) {
        // The compare-and-set records a disconnect only inside the post-processing window. A
        // disconnect while the adapter is still reconnecting, or after a final state, leaves the
        // state unchanged and is only logged. For example, with the state at AdapterReconnection
        // the exchange fails and the loop is not redirected.
        if (reconnectionState.compareAndSet(
                expect = ReconnectionAttemptState.PostReconnectionProcessing,
                update = ReconnectionAttemptState.DisconnectedDuringProcessing(reason)
            )
        ) {
            logger.d(
                "Reader disconnected during post-reconnection processing",
                "current_disconnect" to reason,
                "original_disconnect" to disconnectReason
            )
        } else {
            // Not in post-reconnection processing (still reconnecting, already disconnected,
            // or finished). The retry loop handles decisions based on the state it checks.
            logger.d(
                "Ignoring disconnect - adapter reconnection not yet complete",
                "disconnect_reason" to reason,
                "current_state" to reconnectionState.value
            )
        }
    }

    @Throws(TerminalException::class)
    override fun executeIfNotCanceled() {
        // Reported before the blocking loop, so the status shows reconnecting for the whole retry
        // period.
        statusManager.reportReaderReconnecting(
            cancelable,
            disconnectReason,
            internalDisconnectReason
        )

        // Blocks the calling thread for every attempt, including the 100 ms wait after each one.
        // The waits suspend inside this blocking scope.
        val finalState = runBlocking {
            attemptReconnectionWithRetries()
        }

        // The retry loop as written returns only Succeeded or Failed, so the else branch guards
        // against any other state escaping.
        when (finalState) {
            is ReconnectionAttemptState.Succeeded -> {
                logger.d("Retry loop succeeded, reporting success")
                onSuccess(finalState.reader)
            }
            is ReconnectionAttemptState.Failed -> {
                logger.d("Retry loop failed, cleaning up and reporting failure")
                // Cleanup is done in onFailure
                throw finalState.exception
            }
            else -> {
                throw TerminalException(
                    TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "Unexpected state after retry loop: $finalState"
                )
            }
        }
    }

    private suspend fun attemptReconnectionWithRetries(): ReconnectionAttemptState {
        // Attempts are numbered 1 to MAX_RECONNECT_ATTEMPTS, and handleDisconnectDuringProcessing
        // compares against these numbers.
        for (attemptNumber in 1..MAX_RECONNECT_ATTEMPTS) {
            logger.d(
                "Attempting reconnection",
                "attempt" to attemptNumber,
                "max_attempts" to MAX_RECONNECT_ATTEMPTS,
                "disconnect_reason" to disconnectReason
            )

            // Resets at the start of every attempt, so a disconnect recorded in the previous
            // attempt is cleared and startCancel can cancel again.
            reconnectionState.value = ReconnectionAttemptState.AdapterReconnection

            val reconnectedReader: Reader
            try {
                // Exceptions from the adapter call and from post-processing both land in the catch
                // below.
                reconnectedReader = performReconnectionAttempt()
            } catch (e: TerminalException) {
                // On reboot reconnects, wait briefly, then check whether a disconnect
                // arrived during post-processing.
                if (isReconnectingAfterReboot) {
                    // Gives a disconnect notification that raced with the exception time to reach
                    // the state before it is checked.
                    delay(100)
                    val currentState = reconnectionState.value
                    if (currentState is ReconnectionAttemptState.DisconnectedDuringProcessing) {
                        logger.d(
                            "Post-processing threw after disconnect during reboot reconnect",
                            "attempt" to attemptNumber,
                            "error_code" to e.errorCode,
                            "disconnect_reason" to currentState.reason
                        )
                        // On attempt 2 this returns null and continue starts attempt 3. On attempt
                        // 3 it returns Failed with NOT_CONNECTED_TO_READER.
                        handleDisconnectDuringProcessing(attemptNumber, currentState)?.let {
                            return it
                        }
                        continue
                    }
                }

                // Any exception without a recorded disconnect, and every exception outside a
                // reboot reconnect, fails at once with the original exception and no retry.
                logger.w("Reconnection attempt failed with exception", "attempt" to attemptNumber)
                val failedState = ReconnectionAttemptState.Failed(e)
                reconnectionState.value = failedState
                return failedState
            }

            // Wait briefly for a potential disconnect during post-processing
            delay(100)

            // The state is read after the wait. It is normally PostReconnectionProcessing, or
            // DisconnectedDuringProcessing if a disconnect arrived.
            val currentState = reconnectionState.value
            logger.d(
                "Checking state after reconnection attempt",
                "attempt" to attemptNumber,
                "state" to currentState
            )

            when (currentState) {
                is ReconnectionAttemptState.DisconnectedDuringProcessing -> {
                    logger.d(
                        "Disconnect occurred during reconnection attempt",
                        "attempt" to attemptNumber,
                        "disconnect_reason" to currentState.reason
                    )
                    // When this returns null the when ends and the for loop moves on to the next
                    // attempt.
                    handleDisconnectDuringProcessing(attemptNumber, currentState)?.let {
                        return it
                    }
                }
                ReconnectionAttemptState.PostReconnectionProcessing -> {
                    val successState = ReconnectionAttemptState.Succeeded(reconnectedReader)
                    // Compare-and-set rather than a plain write, so a disconnect recorded between
                    // the read above and this write is not overwritten. If the exchange fails, the
                    // loop goes on to the next attempt without checking the attempt count.
                    if (reconnectionState.compareAndSet(
                            expect = ReconnectionAttemptState.PostReconnectionProcessing,
                            update = successState
                        )
                    ) {
                        logger.d(
                            "Reconnection attempt succeeded, returning success",
                            "attempt" to attemptNumber
                        )
                        return successState
                    } else {
                        logger.d(
                            "State changed during success transition, retrying",
                            "attempt" to attemptNumber,
                            "new_state" to reconnectionState.value
                        )
                    }
                }
                // performReconnectionAttempt sets PostReconnectionProcessing before returning, so
                // finding AdapterReconnection here is treated as an internal error, not retried.
                ReconnectionAttemptState.AdapterReconnection -> {
                    val unexpectedException = TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Unexpected state: AdapterReconnection after performReconnectionAttempt"
                    )
                    val failedState = ReconnectionAttemptState.Failed(unexpectedException)
                    reconnectionState.value = failedState
                    return failedState
                }
                is ReconnectionAttemptState.Succeeded,
                is ReconnectionAttemptState.Failed -> {
                    // notifyReaderDisconnected never writes a final state, so finding one mid-loop
                    // fails the operation.
                    val terminalStateException = TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Unexpected terminal state during retry loop: $currentState"
                    )
                    val failedState = ReconnectionAttemptState.Failed(terminalStateException)
                    reconnectionState.value = failedState
                    return failedState
                }
            }
        }

        // All attempts used up without reaching a final state
        val finalFailure = TerminalException(
            TerminalErrorCode.UNEXPECTED_SDK_ERROR,
            "Unexpected: exited retry loop without returning"
        )
        // Reached when the success compare-and-set on the last attempt loses to a disconnect.
        // Every other path returns from inside the loop.
        val failedState = ReconnectionAttemptState.Failed(finalFailure)
        reconnectionState.value = failedState
        return failedState
    }

    /**
     * Handle a disconnect that occurred during reconnection processing.
     *
     * @return ReconnectionAttemptState.Failed if max attempts reached, null to retry.
     */
    private fun handleDisconnectDuringProcessing(
        attemptNumber: Int,
        state: ReconnectionAttemptState.DisconnectedDuringProcessing
    ): ReconnectionAttemptState.Failed? {
        // With 3 attempts, attempts 1 and 2 return null to retry, and attempt 3 fails. On null the
        // state stays DisconnectedDuringProcessing until the next attempt resets it.
        if (attemptNumber >= MAX_RECONNECT_ATTEMPTS) {
            logger.w(
                "Max reconnection attempts reached, failing operation",
                "max_attempts" to MAX_RECONNECT_ATTEMPTS,
                "disconnect_reason" to state.reason
            )
            val exception = TerminalException(
                TerminalErrorCode.NOT_CONNECTED_TO_READER,
                "Reader disconnected during reconnection after $MAX_RECONNECT_ATTEMPTS attempts"
            )
            val failedState = ReconnectionAttemptState.Failed(exception)
            reconnectionState.value = failedState
            return failedState
        }
        return null
    }

    @Throws(TerminalException::class)
    private fun performReconnectionAttempt(): Reader {
        // This blocking call is the only window in which startCancel can cancel. The local reader
        // shadows the constructor property, which is why this.reader is used below for the
        // original.
        val reader = adapter.reconnectReader(reader)

        // Mark that we're now doing post-reconnection processing
        // If a disconnect happens during this time, we'll set the state to DisconnectedDuringProcessing
        reconnectionState.value = ReconnectionAttemptState.PostReconnectionProcessing

        // Non-mPOS readers skip all further processing and are returned as the adapter gave them.
        if (DeviceTypeExtensions.isMposDevice(reader.deviceType)) {
            if (DeviceTypeExtensions.isShopifyDevice(reader.deviceType) && !reader.isSimulated) {
                // Simulated readers skip session start.
                adapter.startSession(reader)
            }

            // On reboot reconnects, the reader session handles device updates.
            // Otherwise the previously known available update is carried over.
            if (isReconnectingAfterReboot) {
                // Checked just before update handling so it does not start after a disconnect. The
                // thrown exception reaches the retry loop's catch, which after its wait finds
                // DisconnectedDuringProcessing and retries.
                if (reconnectionState.value is ReconnectionAttemptState.DisconnectedDuringProcessing) {
                    // A disconnect already arrived before the update check started.
                    throw TerminalException(
                        adapter.disconnectedDuringReconnectErrorCode(),
                        "Reader disconnected before post-reconnection update check started"
                    )
                }
                // Only reboot reconnects reach this call. Other reconnects keep the update copied
                // over from the original reader instead.
                readerSession.handleMposDeviceUpdates(reader)
            } else {
                // Copies the update only when the original reader had one, so a non-null value on
                // the reconnected reader is never cleared.
                this.reader.availableUpdate?.let { availableUpdate ->
                    reader.availableUpdate = availableUpdate
                }
            }
        }

        return reader
    }

    override fun sdkRequest(): SdkRequest {
        // The request is built from the reader passed to the constructor, not the reconnected one.
        return SdkRequest.reconnectReader(reader)
    }

    /**
     * The base class is notified first. Any state other than AdapterReconnection, including
     * post-processing, ends in CANCEL_FAILED. An exception from cancelReconnectReader goes to
     * onCancelFailure as well.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        try {
            when (reconnectionState.value) {
                ReconnectionAttemptState.AdapterReconnection -> {
                    // We can only cancel when we are waiting for the reader to reconnect.
                    adapter.cancelReconnectReader()
                }
                else -> {
                    throw TerminalException(TerminalErrorCode.CANCEL_FAILED, "Too late to cancel reconnection")
                }
            }

            onCancelSuccess()
        } catch (e: TerminalException) {
            onCancelFailure(e)
        }
    }

    /**
     * Also reached when executeIfNotCanceled rethrows a failed loop, so all cleanup for a failed
     * reconnection happens here.
     */
    override fun onFailure(e: TerminalException) {
        logger.w(
            "ReconnectReaderOperation.onFailure called",
            "error_code" to e.errorCode,
            "error_message" to e.errorMessage,
            "current_state" to reconnectionState.value,
            "original_disconnect_reason" to disconnectReason
        )

        // This local shadows the property. The reason from the repository goes to the emergency
        // disconnect, while this.disconnectReason, the original one, goes to the failure report.
        val disconnectReason = disconnectReasonRepository.consumeDisconnectReason()

        // The failure status is reported from the block passed to the emergency disconnect, not
        // directly here.
        readerSession.emergencyDisconnectReader(disconnectReason) {
            statusManager.reportReaderReconnectFailed(
                this.disconnectReason,
                internalDisconnectReason
            )
        }

        // The base failure handling runs after the emergency disconnect has been requested.
        super.onFailure(e)
    }

    @Throws(TerminalException::class)
    fun onSuccess(reader: Reader) {
        // The reconnected status is reported before the response and callback, so callers see the
        // updated status when notified.
        statusManager.reportReaderReconnected(
            disconnectReason,
            internalDisconnectReason
        )
        readerSession.synchronizeSimulatedOfflineMode(reader)
        // Records the SDK response through the overload with the reconnected reader, then resolves
        // the user's callback last.
        onSuccess(SdkResponse.success(reader))
        callback.onSuccess()
    }
}
