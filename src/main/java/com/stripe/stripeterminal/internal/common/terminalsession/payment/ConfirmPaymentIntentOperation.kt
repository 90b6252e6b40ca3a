/*
 * Confirms a PaymentIntent that was collected earlier on the connected reader and reports the
 * result to a PaymentIntentCallback. executeIfNotCanceled validates the intent and the surcharge
 * parameters, then confirms through resourceRepository. For TTP adapters or mPOS readers whose
 * result has a nextAction, it also runs HandleNextActionsOperation. On mPOS it blocks on
 * mposQrCompletable until that flow reports back, and startCancel can fail that deferred to wake
 * it. The operation registers with cancelIntentManager when built. The success, failure and
 * cancel-success paths each release that registration and end the payment flow.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.cancelintent.CancelableIntentOperation
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.SurchargeConsentCollection
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable
import com.stripe.stripeterminal.internal.common.terminalsession.SurchargeOperationType
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.UpdatePaymentIntentParamRepository
import com.stripe.stripeterminal.internal.common.terminalsession.awaitCancel
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkSurchargingFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.determineAmountToDisplayForCollection
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Cancelable confirm step that also takes part in intent-level cancellation through
 * CancelIntentManager. The surcharge and returnUrl arguments are optional and are checked only
 * when execution starts.
 */
internal class ConfirmPaymentIntentOperation(
    private val confirmablePaymentIntent: Confirmable<PaymentIntent>,
    private val amountSurcharge: Long?,
    private val surchargeConsentCollection: SurchargeConsentCollection?,
    private val surchargeConsentNotice: String?,
    private val returnUrl: String?,
    callback: PaymentIntentCallback,
    featureFlagsProvider: ReaderFeatureFlagsProvider,
    private val transactionRepository: TransactionRepository,
    private val settingsRepository: SettingsRepository,
    private val adapter: Adapter,
    val resourceRepository: ResourceRepository,
    private val statusManager: TerminalStatusManager,
    private val updatePaymentIntentParamRepository: UpdatePaymentIntentParamRepository,
    private val cancelIntentManager: CancelIntentManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val componentHealthLogger: ComponentHealthLogger,
    private val nextActionsImageProvider: NextActionsImageProvider,
    private val apiClient: ApiClient,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val backgroundScope: CoroutineScope,
    private val sessionTokenRepository: SessionTokenRepository,
) : CancelableOperation<PaymentIntentCallback>(callback), CancelableIntentOperation {
    override val adapterType: AdapterType
        get() = adapter.adapterType()
    override val cannotCurrentlyBeCanceledMessage: String = "Cannot cancel this operation while it is waiting for a network response"
    override val cancelableOperationContext: CancelableOperationContext
        get() = transactionRepository.cancelableOperationContext

    companion object {
        /**
         * Applies only when consent collection is ENABLED. A notice of 221 characters is rejected
         * with INVALID_SURCHARGE_PARAMETER, and one of exactly 220 passes.
         */
        const val SURCHARGE_CONSENT_MAX_LENGTH: Int = 220
    }

    /**
     * Property delegation means each read of intent or featureFlags calls the delegate's getValue
     * rather than reusing a value cached here.
     */
    private val intent: PaymentIntent by confirmablePaymentIntent
    private val featureFlags: ReaderFeatureFlags by featureFlagsProvider
    /**
     * Read once at construction. It is the key used to register with cancelIntentManager and the
     * id compared against transactionRepository before confirming.
     */
    private val intentId: String = confirmablePaymentIntent.uniqueId

    /**
     * Non-null only while an mPOS next-action flow is being awaited. It is cleared in a finally
     * block, and startCancel fails it to unblock the waiting thread.
     */
    private var mposQrCompletable: CompletableDeferred<PaymentIntent>? = null

    init {
        // The matching onCompleteIntentOperation calls are in onSuccess, onFailure and the cancel
        // success callback.
        cancelIntentManager.onQueueIntentOperation(intentId, this, adapter.adapterType())
    }

    /**
     * Runs validations in order and throws on the first failure: connected reader, payment method
     * present, matching intent id, surcharge rules, consent rules. Only after all of these does it
     * contact resourceRepository.
     */
    override fun executeIfNotCanceled() {
        statusManager.requireConnectedReader()

        // Either field is enough. The intent is rejected only when neither payment method data nor
        // a payment method id is present.
        if (intent.paymentMethodData == null && intent.paymentMethodId == null) {
            throw TerminalException(
                TerminalErrorCode.CONFIRM_INVALID_PAYMENT_INTENT,
                "The PaymentIntent is not ready for processing."
            )
        }

        // Only the intent recorded in transactionRepository can be confirmed. On a mismatch both
        // ids are logged before the exception is thrown.
        if (intentId != transactionRepository.getPaymentIntentId()) {
            logger.e("transactionRepository payment intent id: ${transactionRepository.getPaymentIntentId()}")
            logger.e("confirmPaymentIntent id: $intentId")
            throw TerminalException(
                TerminalErrorCode.CONFIRM_INVALID_PAYMENT_INTENT,
                "You must confirm the PaymentIntent that was most recently collected."
            )
        }

        // Checks run in this order: feature support for the device, then the updatePaymentIntent
        // flag from collection, then the sign. A surcharge of 0 passes, while -1 fails only after
        // the first two checks succeed.
        if (amountSurcharge != null) {
            checkSurchargingFeature(
                featureFlags = featureFlags,
                deviceType = statusManager.getActiveReader()?.deviceType,
                surchargeOperationType = SurchargeOperationType.AMOUNT_SURCHARGE
            )

            if (!updatePaymentIntentParamRepository.isUpdatePaymentIntentParamSet()) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    "Invalid surcharge parameter. " +
                        "updatePaymentIntent must be set to true on collectPaymentMethod in order to specify an amountSurcharge."
                )
            }

            if (amountSurcharge < 0) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    "Invalid surcharge parameter. Surcharge amount must be greater than or equal to 0."
                )
            }
        }

        // An explicit returnUrl always wins, even a blank one. When it is null, the configured
        // default is used unless it is blank, in which case null is passed on.
        val effectiveReturnUrl = returnUrl
            ?: settingsRepository.lpmConfig.default_return_url
                .takeIf { it.isNotBlank() }

        // With consent ENABLED, the notice is checked for length and the consent screen is shown
        // only for a surcharge above zero. A null or 0 surcharge skips the display. In any other
        // case a non-empty notice is rejected, although null or an empty notice is accepted.
        if (surchargeConsentCollection == SurchargeConsentCollection.ENABLED) {
            checkSurchargingFeature(
                featureFlags = featureFlags,
                deviceType = statusManager.getActiveReader()?.deviceType,
                surchargeOperationType = SurchargeOperationType.SURCHARGE_CONSENT
            )

            if (surchargeConsentNotice != null && surchargeConsentNotice.length > SURCHARGE_CONSENT_MAX_LENGTH) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    "surchargeConsentNotice exceeds the maximum length of $SURCHARGE_CONSENT_MAX_LENGTH characters"
                )
            }

            amountSurcharge
                ?.takeIf { it > 0 }
                ?.let {
                    adapter.displaySurchargeConsentOnRemoteReader(amountSurcharge, surchargeConsentNotice)
                }
        } else {
            if (!surchargeConsentNotice.isNullOrEmpty()) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    "surchargeConsentCollection must be enabled to display a surchargeConsentNotice"
                )
            }
        }

        // The reader is marked as processing and cancellation is refused while the confirm request
        // is in flight.
        statusManager.processing()
        setIsCurrentlyCancelable(false)
        // Passes hooks that resourceRepository can call back into: cancelling collection,
        // forwarding transaction state, and collectScaPaymentMethodData for recollection when SCA
        // is required.
        val confirmResult =
            resourceRepository.confirmPaymentIntent(
                intent,
                { adapter.cancelCollectPaymentMethod() },
                { transactionState -> adapter.onTransactionState(transactionState) },
                ::collectScaPaymentMethodData,
                adapter.immediateRecollectForSca,
                adapter,
                amountSurcharge,
                effectiveReturnUrl
            )

        // A missing reader or device type counts as not mPOS.
        val isMposReader = statusManager.getActiveReader()?.deviceType?.let { DeviceTypeExtensions.isMposDevice(it) } ?: false
        // Next actions are handled only for TTP or mPOS and only when the confirm result carries a
        // nextAction. Any other result goes straight to onSuccess below.
        if ((adapterType == AdapterType.TTP || isMposReader) && confirmResult.nextAction != null) {
            if (adapterType == AdapterType.TTP) {
                // For TTP, the non-card payment method type from the collected data is stored in
                // transactionRepository, if one is present.
                intent.paymentMethodData?.nonCardPaymentMethod?.nonCardPaymentMethod?.type?.let {
                    transactionRepository.setNonCardPaymentMethodType(PaymentMethodType.fromTypeName(it))
                }
            }
            // The next-action flow can wait on the customer, so cancellation is allowed again from
            // here.
            setIsCurrentlyCancelable(true)

            //Specialized handling for mPOS readers:
            if (isMposReader) {
                // Bridges the callback-based next-action flow to a deferred value. The current
                // thread can then block until the flow succeeds or fails.
                val qrCompletable = CompletableDeferred<PaymentIntent>()
                val qrCallback = object : PaymentIntentCallback {
                    override fun onSuccess(paymentIntent: PaymentIntent) {
                        qrCompletable.complete(paymentIntent)
                    }
                    override fun onFailure(e: TerminalException) {
                        qrCompletable.completeExceptionally(e)
                    }
                }

                // The deferred is published only after handleNextActions returns. If qrCallback
                // has already completed it by then, await returns at once.
                handleNextActions(confirmResult, qrCallback)
                mposQrCompletable = qrCompletable
                try {
                    // runBlocking blocks the calling thread. A failure passed to
                    // completeExceptionally, including the CANCELED exception from startCancel, is
                    // rethrown by await and leaves this method.
                    runBlocking {
                        // Nothing to wait for once the completable has been cleared
                        val completableToAwait = mposQrCompletable ?: return@runBlocking null
                        completableToAwait.await()
                    }?.let { onSuccess(it) }
                } finally {
                    // Cleared on every exit so that a later startCancel does not treat a finished
                    // flow as still waiting.
                    mposQrCompletable = null
                }
                // onSuccess has already run inside the let above, so returning here avoids
                // reaching the final onSuccess.
                return
            }

            // On the TTP path the original callback goes to the next-action flow. Execution then
            // continues to onSuccess with the confirm result.
            handleNextActions(confirmResult, callback)
        }
        onSuccess(confirmResult)
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.confirmPaymentIntent(intent)
    }

    override fun startCancel(callback: Callback) {
        // Remember whether an mPOS QR flow is waiting before the base cancel runs
        val isMposQrWaiting = mposQrCompletable?.isActive == true

        super.startCancel(callback)

        if (isMposQrWaiting) {
            // Failing the deferred wakes the thread blocked in executeIfNotCanceled with a
            // CANCELED TerminalException.
            mposQrCompletable?.takeIf { it.isActive }?.completeExceptionally(
                TerminalException(TerminalErrorCode.CANCELED, "User canceled the transaction.")
            )
        }

        // The confirm is cancelled in resourceRepository in three cases: the operation was
        // cancelled before it started, an mPOS flow was waiting, or cancellation is currently
        // allowed.
        if ((!started && canceled) || isMposQrWaiting || canCurrentlyBeCancelled()) {
            resourceRepository.cancelConfirmPaymentIntent(
                object : Callback {
                    override fun onSuccess() {
                        // REMOTE adapters skip the local collection cleanup. Adapters that throw
                        // UnsupportedOperationException for the action-required cancel have that
                        // exception swallowed.
                        if (adapter.adapterType() != AdapterType.REMOTE) {
                            adapter.cancelCollectPaymentMethod()
                            try {
                                resourceRepository.cancelPaymentIntentActionRequired()
                            } catch (_: UnsupportedOperationException) {
                                // The selected adapter doesn't support cancelPaymentIntentActionRequired, so this is a no-op.
                            }
                        }

                        cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this@ConfirmPaymentIntentOperation)
                        statusManager.endPaymentFlow()
                        onCancelSuccess()
                    }

                    override fun onFailure(e: TerminalException) {
                        onCancelFailure(e)
                    }
                }
            )
        }
    }

    /**
     * After the base failure handling, the intent registration is released and the payment flow
     * ends, matching onSuccess.
     */
    override fun onFailure(e: TerminalException) {
        super.onFailure(e)
        cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this)
        statusManager.endPaymentFlow()
    }

    /**
     * Order matters: the base success is logged as an SdkResponse, the intent registration is
     * released and the payment flow ends, and only then is the caller's callback invoked.
     */
    fun onSuccess(confirmedIntent: PaymentIntent) {
        super.onSuccess(SdkResponse.success(confirmedIntent))

        cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this)
        statusManager.endPaymentFlow()
        callback.onSuccess(confirmedIntent)
    }

    /**
     * Invoked by resourceRepository when the reader must collect the card again for strong
     * customer authentication. The currency is uppercased with Locale.ROOT before
     * CurrencyCode.valueOf, so "usd" becomes "USD". Cancellation is allowed only during
     * collection. If collectPaymentMethod throws, the also block is skipped.
     */
    fun collectScaPaymentMethodData(): PaymentMethodData {
        val offlineId = intent.requireOnlineOrOfflineId()
        setIsCurrentlyCancelable(true)
        return adapter.collectPaymentMethod(
            type =
                PaymentMethodCollectionType.StrongCustomerAuthentication(
                    offlineId = offlineId,
                    paymentIntentOfflineDetails = intent.offlineDetails,
                    amountDetails = transactionRepository.determineAmountToDisplayForCollection(
                        intent,
                        Amount(intent.amount, CurrencyCode.valueOf((intent.currency ?: "").uppercase(Locale.ROOT)))
                    ),
                    requirement = PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.GENERIC,
                    isEmvSca = false
                )
        ).also {
            setIsCurrentlyCancelable(false)
        }
    }

    override fun cancelIntent() {
        // Does nothing once the operation has completed. Otherwise it waits through awaitCancel
        // for cancellation of this intent.
        if (completed) return
        awaitCancel(logger, "confirmPaymentIntent", intent.requireOnlineOrOfflineId())
    }

    /**
     * Builds a HandleNextActionsOperation that shares this operation's dependencies and runs it
     * with the given intent and callback.
     */
    fun handleNextActions(
        intent: PaymentIntent,
        callback: PaymentIntentCallback
    ) {
        HandleNextActionsOperation(
            paymentIntent = intent,
            callback = callback,
            componentHealthLogger = componentHealthLogger,
            settingsRepository = settingsRepository,
            statusManager = statusManager,
            transactionRepository = transactionRepository,
            nextActionsImageProvider = nextActionsImageProvider,
            apiClient = apiClient,
            adapter = adapter,
            proxyResourceRepository = proxyResourceRepository,
            backgroundScope = backgroundScope,
            sessionTokenRepository = sessionTokenRepository,
            logger = logger,
            repository = repository,
            exceptionHandler = exceptionHandler,
        ).run()
    }

    /**
     * Lets tests set or clear the mPOS deferred directly, to drive the waiting and cancel paths.
     */
    internal fun setMposQrCompletableForTest(completable: CompletableDeferred<PaymentIntent>?) {
        mposQrCompletable = completable
    }
}
