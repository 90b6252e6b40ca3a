/*
 * Drives a PaymentIntent's non-card next action: it builds QR display data from the intent's next
 * action, hands it to the adapter, and, when the adapter invokes its polling hook, waits on the
 * backend until the intent completes. Asynchronous work runs in backgroundScope through
 * runSuspendingApiRequest, which turns thrown errors into calls to onFailure. Two health timers
 * run over the flow: one for the whole next action, started at construction, and one started only
 * when polling begins. Both onSuccess and onFailure end the timers and end the payment flow on the
 * status manager, and startCancel stops both the adapter and the pending polling request.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.ComponentHealthMetricTimer
import com.stripe.loggingmodels.end
import com.stripe.loggingmodels.startTimer
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Qr
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.QrCodeDisplayData
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository

import java.util.concurrent.CancellationException

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * The paymentIntent must carry a nextAction for executeIfNotCanceled, and an id and client secret
 * once polling starts.
 */
internal class HandleNextActionsOperation(
    private val paymentIntent: PaymentIntent,
    callback: PaymentIntentCallback,
    private val componentHealthLogger: ComponentHealthLogger,
    private val settingsRepository: SettingsRepository,
    private val statusManager: TerminalStatusManager,
    private val transactionRepository: TransactionRepository,
    private val nextActionsImageProvider: NextActionsImageProvider,
    private val apiClient: ApiClient,
    private val adapter: Adapter,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val backgroundScope: CoroutineScope,
    private val sessionTokenRepository: SessionTokenRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler
) : CancelableOperation<PaymentIntentCallback>(callback) {

    /**
     * Pending polling result, kept so onFailure can cancel it; null until startPaymentPolling has
     * asked the repository.
     */
    private var deferredCompletedPi: Deferred<PaymentIntent>? = null

    override val adapterType: AdapterType = adapter.adapterType()
    override fun sdkRequest(): SdkRequest = SdkRequest.handleNextActions()

    /**
     * Set only when polling starts; onFailure uses it to report the stage as "polling" rather than
     * "qr_display", and onSuccess uses it to log polling duration.
     */
    private var pollingStartTime: Long? = null

    /**
     * A configured duration is used only when positive, so 30000 gives 30 seconds while null, 0 or
     * a negative value falls back to the 45 second default.
     */
    private val componentHealthTimer: ComponentHealthMetricTimer =
        componentHealthLogger.startTimer<Qr>(
            eventName = Qr.QR_HANDLE_PAYMENT_INTENT_NEXT_ACTION,
            expectedDuration =
                settingsRepository.lpmConfig.handle_next_action_expected_duration_ms
                    ?.takeIf { it > 0 }
                    ?.milliseconds ?: DEFAULT_QR_HANDLE_NEXT_ACTION_EXPECTED_DURATION
        )

    /**
     * Stays null unless polling started, so the safe calls in onFailure and onSuccess end it only
     * for flows that reached polling.
     */
    private var pollingTimer: ComponentHealthMetricTimer? = null

    override val cancelableOperationContext: CancelableOperationContext = transactionRepository.cancelableOperationContext

    /** Timestamp when the flow started */
    private var flowStartTime: Long = System.currentTimeMillis()

    override fun onFailure(ex: TerminalException) {
        // A decline from the Stripe API is recorded as a success on the whole-flow timer, while
        // the polling timer below only separates cancellation from every other error, so a decline
        // counts as an error there.
        componentHealthTimer.end(
            when (ex.errorCode) {
                TerminalErrorCode.CANCELED -> ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED
                TerminalErrorCode.DECLINED_BY_STRIPE_API -> ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS
                else -> ComponentHealthResultCodes.COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR
            }
        )

        pollingTimer?.end(
            if (ex.errorCode == TerminalErrorCode.CANCELED) {
                ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED
            } else {
                ComponentHealthResultCodes.COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR
            }
        )

        // May be null here, in which case the log entries carry a null payment method type.
        val paymentMethodType = transactionRepository.getNonCardPaymentMethodType()
        val stage = if (pollingStartTime != null) "polling" else "qr_display"

        if (ex.errorCode == TerminalErrorCode.CANCELED) {
            logger.e(
                "qr_flow_user_cancelled",
                "stage" to stage,
                "payment_method_type" to paymentMethodType?.toString()
            )
        } else {
            logger.e(
                "qr_flow_failed",
                "payment_method_type" to paymentMethodType?.toString(),
                "stage" to stage,
                "error_code" to ex.errorCode.name,
                "error_message" to ex.errorMessage
            )
        }

        // Cancelling the pending result makes the await in startPaymentPolling throw
        // CancellationException, which is swallowed there, so no later onSuccess follows this
        // failure.
        deferredCompletedPi?.cancel()

        statusManager.endPaymentFlow()
        // The payment flow is ended before the base class reports the failure.
        super.onFailure(ex)
    }

    /**
     * Not an override; called from the polling coroutine once the completed intent arrives. The
     * base class gets the SdkResponse before the caller's callback runs, and timers and logs
     * follow. Durations count from construction: built at 1,000 ms and finished at 61,000 ms logs
     * total_duration_ms of 60000.
     */
    fun onSuccess(paymentIntent: PaymentIntent) {
        super.onSuccess(SdkResponse.success(paymentIntent))
        statusManager.endPaymentFlow()
        callback.onSuccess(paymentIntent)

        componentHealthTimer.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS)
        pollingTimer?.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS)

        val paymentMethodType = transactionRepository.getNonCardPaymentMethodType()
        // Completion is logged only when the transaction repository still reports a non-card
        // payment method type.
        if (paymentMethodType != null) {
            val totalDuration = System.currentTimeMillis() - flowStartTime
            logger.i(
                "qr_flow_completed",
                "payment_method_type" to paymentMethodType.toString(),
                "total_duration_ms" to totalDuration.toString(),
            )

            // Log polling completion if polling occurred
            pollingStartTime?.let { pollingStart ->
                val pollingDuration = System.currentTimeMillis() - pollingStart
                logger.i(
                    "qr_flow_polling_completed",
                    "payment_method_type" to paymentMethodType.toString(),
                    "polling_duration_ms" to pollingDuration.toString(),
                )
            }
        }
    }

    /**
     * The two checkNotNull calls throw IllegalStateException synchronously, outside
     * runSuspendingApiRequest, so those failures reach the caller rather than onFailure.
     */
    override fun executeIfNotCanceled() {
        val nextAction = checkNotNull(paymentIntent.nextAction) {
            "PaymentIntent must have a next action to handle next actions"
        }
        val paymentMethodType = checkNotNull(transactionRepository.getNonCardPaymentMethodType()) {
            "transactionRepository must have a nonCardPaymentMethodType"
        }
        // One callback routes errors from both the display request and the later polling request
        // into this operation's onFailure.
        val apiFailureCallback = object : ErrorCallback {
            override fun onFailure(e: TerminalException) = this@HandleNextActionsOperation.onFailure(e)
        }
        runSuspendingApiRequest(
            callback = apiFailureCallback,
            errorMessage = "Unknown error handling QR code next action"
        ) {
            // A null result throws IllegalStateException inside the block, which
            // runSuspendingApiRequest reports as UNEXPECTED_SDK_ERROR with the QR error message.
            val paymentMethodTypeAndImageUrl = checkNotNull(
                nextActionsImageProvider.getNonCardPaymentMethodTypeAndImageUrl(
                    nextAction,
                    paymentMethodType
                )
            ) {
                "Failed to extract non-card payment method type from PaymentIntent"
            }
            // The expiration below, when unknown, is set from the current time: at 1,000,000 ms it
            // becomes 2,800,000 ms.
            val svgImageUrl = nextActionsImageProvider.getNonCardPaymentMethodSvgImageUrl(
                nextAction,
                paymentMethodType
            )
            // Without a known expiration, the QR code is treated as valid for 30 minutes from now
            val qrCodeExpirationMs = nextActionsImageProvider.getQrCodeExpirationMs(nextAction)
                ?: (System.currentTimeMillis() + 1_800_000L)

            // The adapter decides when to call pollForImage; each call launches its own polling
            // coroutine, and image downloads go through apiClient.
            adapter.handleQrCodeNextAction(
                paymentIntent = paymentIntent,
                qrCodeDisplayData = QrCodeDisplayData(
                    paymentMethodType,
                    paymentMethodTypeAndImageUrl,
                    svgImageUrl,
                    qrCodeExpirationMs
                ),
                imageDownloader = { url -> apiClient.downloadImageAsset(url) },
                pollForImage = { startPaymentPolling(apiFailureCallback) },
                onFailure = { onFailure(it) }
            )
        }
    }

    /**
     * Records the polling start and starts the polling timer using the same expected duration rule
     * as the whole-flow timer, then waits in the background for the intent to complete.
     */
    private fun startPaymentPolling(callback: ErrorCallback) {
        val paymentMethodType = transactionRepository.getNonCardPaymentMethodType()
        if (paymentMethodType != null) {
            logger.i(
                "qr_flow_polling_started",
                "payment_method_type" to paymentMethodType.toString(),
            )
        }

        pollingStartTime = System.currentTimeMillis()
        pollingTimer = componentHealthLogger.startTimer<Qr>(
            eventName = Qr.QR_CODE_DISPLAY,
            expectedDuration = settingsRepository.lpmConfig.handle_next_action_expected_duration_ms
                ?.takeIf { it > 0 }
                ?.milliseconds ?: DEFAULT_QR_HANDLE_NEXT_ACTION_EXPECTED_DURATION
        )

        runSuspendingApiRequest(
            callback = callback,
            errorMessage = "Failure while polling PaymentIntent for action completion."
        ) {
            try {
                // A null id or client secret throws NullPointerException, which becomes
                // UNEXPECTED_SDK_ERROR. The deferred is stored before the await so onFailure can
                // cancel it.
                val deferredCompletedPaymentIntent =
                    proxyResourceRepository.awaitActionRequiredPaymentIntentCompletion(
                        id = paymentIntent.id!!,
                        stripeAccountId = transactionRepository.getStripeAccountId(),
                        clientSecret = paymentIntent.clientSecret!!
                    ).also { deferredCompletedPi = it }

                // Suspends until the repository completes the deferred; success then goes to
                // onSuccess.
                val completedPaymentIntent = deferredCompletedPaymentIntent.await()
                onSuccess(completedPaymentIntent)
            } catch (ex: CancellationException) {
                // Polling was cancelled; nothing to report
            }
        }
    }

    /**
     * The base class is notified first. If any step throws TerminalException, the remaining steps
     * are skipped and the error goes to onCancelFailure.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        try {
            adapter.cancelCollectPaymentMethod()
            proxyResourceRepository.cancelPaymentIntentActionRequired()
            statusManager.endPaymentFlow()
        } catch (ex: TerminalException) {
            onCancelFailure(ex)
        }
    }

    /**
     * Launches the block in backgroundScope and returns at once. TerminalException is forwarded
     * unchanged; any other throwable is logged and wrapped as UNEXPECTED_SDK_ERROR. The block is
     * crossinline because it runs inside the launched lambda.
     */
    private inline fun runSuspendingApiRequest(
        callback: ErrorCallback,
        errorMessage: String,
        crossinline block: suspend () -> Unit
    ) {
        backgroundScope.launch {
            try {
                block()
            } catch (ex: TerminalException) {
                callback.onFailure(ex)
            } catch (ex: Throwable) {
                logger.e(
                    message = errorMessage,
                    throwable = ex
                )
                callback.onFailure(
                    TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        errorMessage,
                        ex
                    )
                )
                // Cancellation keeps propagating to the coroutine
                if (ex is CancellationException) {
                    // Rethrown after the failure report so the coroutine still ends as cancelled.
                    throw ex
                }
            }
        }
    }

    companion object {
        /**
         * Used whenever lpmConfig gives no positive expected duration, for both the whole-flow and
         * polling timers.
         */
        private val DEFAULT_QR_HANDLE_NEXT_ACTION_EXPECTED_DURATION: Duration = 45.seconds
    }
}
