/*
 * Collects a payment method for a SetupIntent on the connected reader as a cancelable operation.
 * Construction registers the operation with the cancel-intent manager under the intent's online or
 * offline ID. executeIfNotCanceled then checks consent, redisplay, customer cancellation, MO/TO
 * and collection-reason rules, moves the reader to waiting-for-input and asks the adapter to
 * collect. The collection is either an SCA collection, when the active extended charge attempt
 * belongs to this intent, or a plain SetupIntent collection. Success hands the caller the intent
 * marked REQUIRES_CONFIRMATION with the collected data, while failure and cancel both unregister
 * the operation and end the payment flow.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.cancelintent.CancelableIntentOperation
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CollectSetupIntentConfiguration
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.MotoConfiguration
import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentStatus
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.supportsMoto
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.supportsVerifoneMoto
import com.stripe.stripeterminal.internal.common.extensions.copyWithVars
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.awaitCancel
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkCustomerCancellationFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.getCustomerCancellationFlagOrDefault
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository

import javax.inject.Provider

internal class CollectSetupIntentPaymentMethodOperation(
    private val intent: SetupIntent,
    private val customerConsentCollected: Boolean,
    private val allowRedisplay: AllowRedisplay?,
    private val manualEntry: Boolean,
    private val motoConfiguration: MotoConfiguration?,
    private val customerCancellation: CustomerCancellation,
    private val transactionRepository: TransactionRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    featureFlagsProvider: ReaderFeatureFlagsProvider,
    private val offlineConfigHelper: OfflineConfigHelper,
    private val networkStatusProvider: Provider<NetworkStatus>,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val cancelIntentManager: CancelIntentManager,
    private val collectionReason: CollectSetupIntentConfiguration.CollectionReason,
    callback: SetupIntentCallback
) : CancelableOperation<SetupIntentCallback>(callback), CancelableIntentOperation {

    /**
     * Kotlin property delegation makes every read go through the provider's delegate, so each
     * check sees the flags current at that moment rather than a value captured at construction.
     */
    private val featureFlags: ReaderFeatureFlags by featureFlagsProvider

    /**
     * Registers the operation at construction, before it runs, so a cancel request for this intent
     * can reach it while it is still queued; adapterType is read here once.
     */
    init {
        cancelIntentManager.onQueueIntentOperation(
            intentId = intent.requireOnlineOrOfflineId(),
            intentOperation = this,
            adapterType = adapterType
        )
    }

    override val cancelableOperationContext: CancelableOperationContext
        get() = transactionRepository.cancelableOperationContext

    override val adapterType: AdapterType
        get() = adapter.adapterType()

    override fun executeIfNotCanceled() {
        statusManager.requireConnectedReader()

        // Cardholder consent must be collected before saving a payment method
        if (!customerConsentCollected) {
            throw TerminalException(
                errorCode = TerminalErrorCode.CUSTOMER_CONSENT_REQUIRED,
                errorMessage = "This command requires cardholder consent to be collected before " +
                    "it can take place"
            )
        }

        // A null allowRedisplay skips both the check and the store. UNSPECIFIED is rejected, and
        // any other value is stored on the transaction repository before collection starts.
        allowRedisplay?.let {
            if (it == AllowRedisplay.UNSPECIFIED) {
                throw TerminalException(
                    errorCode = TerminalErrorCode.ALLOW_REDISPLAY_INVALID,
                    errorMessage = "This command requires allow_redisplay to be set as always " +
                        "or limited when saving payment methods with Terminal."
                )
            }
            transactionRepository.setAllowRedisplay(allowRedisplay)
        }

        // The flag is resolved from the active reader's device type and the requested setting,
        // then checked against that device type, which falls back to UNKNOWN when no reader is
        // active.
        val customerCancellationFlag = getCustomerCancellationFlagOrDefault(
            deviceType = statusManager.activeReader?.deviceType,
            customerCancellation = customerCancellation
        )

        checkCustomerCancellationFeature(
            enableCustomerCancellation = customerCancellationFlag,
            deviceType = statusManager.activeReader?.deviceType ?: DeviceType.UNKNOWN
        )

        val deviceType = statusManager.activeReader?.deviceType ?: DeviceType.UNKNOWN

        // Reject a MO/TO configuration if the reader doesn't support MO/TO.
        if (motoConfiguration != null && !deviceType.supportsMoto()) {
            throw TerminalException(
                errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
                errorMessage = "MO/TO payments are not supported with the connected reader."
            )
        }

        // Throw dedicated exception for specific MOTO readers
        if (deviceType.supportsVerifoneMoto() &&
            manualEntry &&
            !featureFlags.enable_moto_transactions_morph
        ) {
            // Verifone MO/TO devices need the extra morph flag for manual entry. This check runs
            // before waitForInput, while the general MO/TO flag check runs after it.
            throw TerminalException(
                errorCode = TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                errorMessage = "MO/TO payments are not enabled on this account. " +
                    "Contact Stripe support to enable this feature."
            )
        }

        statusManager.waitForInput()

        // Ensure that moto is enabled if manual entry was requested
        if (manualEntry && !featureFlags.enable_moto_transactions) {
            // Manual entry on any device still requires the general MO/TO flag.
            throw TerminalException(
                errorCode = TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                errorMessage = "MO/TO payments are not enabled on this account. " +
                    "Contact Stripe support to enable this feature."
            )
        }

        // Ensure skip cvv for moto feature flag is enabled if it is set to skip CVC
        if (motoConfiguration?.skipCvc == true && !featureFlags.enable_moto_cvv_skip) {
            // When skipCvc is true and the flag is off, this error wins over the manual-entry
            // check below because it runs first.
            throw TerminalException(
                errorCode = TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                errorMessage = "Skipping CVV for MO/TO payments is not enabled on this account. " +
                    "Contact Stripe support to enable this feature."
            )
        }

        // Skipping CVC is only allowed with manual entry
        if (motoConfiguration?.skipCvc == true && !manualEntry) {
            throw TerminalException(
                errorCode = TerminalErrorCode.INVALID_MOTO_CONFIGURATION,
                errorMessage = "Skipping CVV for MO/TO payments is only supported for manual entry."
            )
        }

        // Ensure only supported for SAVE_CARD for non-TTP readers
        if (collectionReason != CollectSetupIntentConfiguration.CollectionReason.SAVE_CARD &&
            statusManager.activeReader?.deviceType != DeviceType.TAP_TO_PAY_DEVICE
        ) {
            // Both conditions must hold to throw, so SAVE_CARD passes on every reader. Any other
            // reason passes only on Tap to Pay; with no active reader, the device type is null,
            // which is not TAP_TO_PAY_DEVICE, so it throws.
            throw TerminalException(
                errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
                errorMessage = "Setting collection reason is only supported on Tap to Pay devices."
            )
        }

        // Offline is true if the intent already carries a non-empty offline ID. Otherwise, for
        // example, an intent with no offlineDetails is still offline when offline mode is enabled
        // and the network reports OFFLINE.
        val isOffline = !intent.offlineDetails?.id.isNullOrEmpty() ||
            (offlineConfigHelper.isOfflineModeEnabled() && networkStatusProvider.get() == NetworkStatus.OFFLINE)

        // This value and the offline flag feed only the plain SetupIntent collection. PIN entry is
        // forced only when its flag is on, entry is not manual and the collection is not offline.
        val deferredAuthorizationCountry =
            offlineConfigHelper.isDeferredAuthorizationCountry()

        // Force pin entry for SI collection.
        val shouldForcePinEntry = featureFlags.enable_force_pin_entry_for_si &&
            !manualEntry &&
            !isOffline

        // The adapter call blocks until the reader returns the collected payment method data,
        // which is then passed to onSuccess.
        val data = with(adapter) {
            val type = when {
                isCollectionForSca() -> {
                    // The SCA path fixes a zero USD exemption amount and the GENERIC requirement,
                    // and passes no payment method options. It ignores manual entry, MO/TO,
                    // offline and redisplay settings.
                    PaymentMethodCollectionType.StrongCustomerAuthentication(
                        id = intent.requireOnlineOrOfflineId(),
                        paymentMethodOptions = null,
                        requestedExemptionAmount = Amount(
                            value = 0,
                            currency = CurrencyCode.USD
                        ),
                        sca_requirement = PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.GENERIC,
                        enableCustomerCancellation = customerCancellationFlag
                    )
                }
                else -> {
                    PaymentMethodCollectionType.SetupIntent(
                        id = intent.requireOnlineOrOfflineId(),
                        manualEntry = manualEntry,
                        enableCustomerCancellation = customerCancellationFlag,
                        offline = isOffline,
                        deferredAuthorizationSupportedCountry = deferredAuthorizationCountry,
                        offlineDetails = intent.offlineDetails,
                        offlineBehavior = intent.offlineBehavior,
                        intentData = intent,
                        forcePinEntry = shouldForcePinEntry,
                        allowRedisplay = allowRedisplay,
                        motoConfiguration = motoConfiguration,
                        collectionReason = collectionReason
                    )
                }
            }
            collectPaymentMethod(type)
        }

        // The offline flag is copied onto the intent so the result shows whether collection
        // happened offline.
        onSuccess(
            setupIntent = intent.copyWithVars(
                offline = isOffline
            ),
            paymentMethodData = data
        )
    }

    override fun sdkRequest() = SdkRequest.collectSetupIntentPaymentMethod(
        intent = intent
    )

    /**
     * The base cancel runs first. The cleanup below runs only if the operation has not completed;
     * once it has completed, only the base cancel runs.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)

        if (!completed) {
            // Stops the reader's collection, unregisters from the cancel-intent manager, returns
            // the terminal status from the payment flow, then reports cancel success.
            adapter.cancelCollectPaymentMethod()
            cancelIntentManager.onCompleteIntentOperation(
                intentId = intent.requireOnlineOrOfflineId(),
                intentOperation = this
            )

            statusManager.endPaymentFlow()
            onCancelSuccess()
        }
    }

    /**
     * Unregistering and ending the payment flow come before the base failure handling, so status
     * is restored before the failure is reported.
     */
    override fun onFailure(e: TerminalException) {
        cancelIntentManager.onCompleteIntentOperation(
            intentId = intent.requireOnlineOrOfflineId(),
            intentOperation = this
        )

        statusManager.endPaymentFlow()
        super.onFailure(e)
    }

    /**
     * The logged response carries the intent with only the offline flag. The caller instead
     * receives a further copy with status REQUIRES_CONFIRMATION and the collected payment method
     * data.
     */
    private fun onSuccess(
        setupIntent: SetupIntent,
        paymentMethodData: PaymentMethodData
    ) {
        super.onSuccess(SdkResponse.success(setupIntent))
        callback.onSuccess(
            setupIntent = setupIntent.copyWithVars(
                status = SetupIntentStatus.REQUIRES_CONFIRMATION,
                paymentMethodData = paymentMethodData
            )
        )
    }

    /**
     * True only when the charge attempt manager holds an ExtendedAttempt whose id equals
     * intent.id; any other attempt type or no attempt gives false. It compares intent.id, not the
     * online-or-offline ID used elsewhere.
     */
    private fun isCollectionForSca() =
        when (val activeChargeAttempt = chargeAttemptManager.chargeAttempt) {
            is ChargeAttempt.ExtendedAttempt -> activeChargeAttempt.id == intent.id
            else -> false
        }

    /**
     * Called by the cancel-intent manager for this intent; it waits for the cancel through
     * awaitCancel, logged under the collectSetupIntent name and the intent's online or offline ID.
     */
    override fun cancelIntent() {
        awaitCancel(
            logger = logger,
            operationName = "collectSetupIntent",
            intentId = intent.requireOnlineOrOfflineId()
        )
    }
}
