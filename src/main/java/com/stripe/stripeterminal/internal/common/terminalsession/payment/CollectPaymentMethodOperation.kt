/*
 * Collects a payment method for one PaymentIntent on the connected reader. executeIfNotCanceled
 * checks the request against the reader type, feature flags, offline state and intent settings,
 * throwing TerminalException on the first mismatch. It then builds either a
 * StrongCustomerAuthentication or a Sale collection request and hands it to the adapter. The
 * collected intent is moved to REQUIRES_CONFIRMATION, optionally updated through the adapter, and
 * passed to the callback. State shared across steps lives in transactionRepository (tip, non-card
 * type, allowRedisplay, collectible payment, intent id, DCC offer flag) and
 * updatePaymentIntentParamRepository, while cancelIntentManager tracks this operation from
 * construction until it is unregistered.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.cancelintent.CancelableIntentOperation
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.currency.CountryCode
import com.stripe.currency.getCurrencyCode
import com.stripe.giftcards.GiftCardBrand as CoreGiftCardBrand
import com.stripe.giftcards.GiftCardOperationFailureReason
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.proto.model.config.tip_eligible_amounts_circuit_breaker
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.proto.model.sdk.NonCardPaymentMethod
import com.stripe.stripeterminal.external.api.ApiError
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.GiftCardBrand
import com.stripe.stripeterminal.external.models.MotoConfiguration
import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.hasOfflineId
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.extensions.copyWithVars
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.SurchargeOperationType
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalRunnable
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.UpdatePaymentIntentParamRepository
import com.stripe.stripeterminal.internal.common.terminalsession.awaitCancel
import com.stripe.stripeterminal.internal.common.terminalsession.giftcard.notifyGiftCardOperationResult
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkCustomerCancellationFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkDynamicCurrencyConversionFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkGiftCardFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkPartialAuthorizationFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkSurchargingFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.determineAmountToDisplayForCollection
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.getCustomerCancellationFlagOrDefault
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.common.validators.CollectPaymentMethodOperationValidator
import com.stripe.stripeterminal.internal.common.validators.PermissionsValidator
import com.stripe.stripeterminal.internal.common.validators.TipEligibleValidator
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.stripeterminal.internal.models.SwipeReason
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.DynamicCurrencyConversionData
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository
import com.stripe.transaction.payment.GiftCardPayment

import java.util.Locale

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The parameters before onApiErrorCallback are the per-call collection options. callback is handed
 * to CancelableOperation instead of being stored here, and featureFlagsProvider is only used as
 * the delegate for featureFlags. The remaining parameters are collaborators that the steps below
 * call in a fixed order.
 */
internal class CollectPaymentMethodOperation
internal constructor(
    private val intent: PaymentIntent,
    private val skipTipping: Boolean,
    private val skipDonation: Boolean,
    private val manualEntry: Boolean,
    private val motoConfiguration: MotoConfiguration?,
    private val updatePaymentIntent: Boolean,
    private val tipEligibleAmount: Long?,
    private val customerCancellation: CustomerCancellation,
    private val requestDynamicCurrencyConversion: Boolean,
    private val surchargeNotice: String?,
    private val allowRedisplay: AllowRedisplay?,
    private val giftCardBrand: GiftCardBrand?,
    private val onApiErrorCallback: (ApiError) -> Unit,
    callback: PaymentIntentCallback,
    private val adapter: Adapter,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val transactionRepository: TransactionRepository,
    private val statusManager: TerminalStatusManager,
    private val permissionsValidator: PermissionsValidator,
    private val locationValidator: LocationServicesValidator,
    private val cancelIntentManager: CancelIntentManager,
    featureFlagsProvider: ReaderFeatureFlagsProvider,
    private val offlineConfigHelper: OfflineConfigHelper,
    private val networkStatusProvider: Provider<NetworkStatus>,
    private val settingsRepository: SettingsRepository,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val tipEligibleValidator: TipEligibleValidator,
    private val collectPaymentMethodOperationValidator: CollectPaymentMethodOperationValidator,
    private val updatePaymentIntentParamRepository: UpdatePaymentIntentParamRepository,
    private val paymentMethodSelectionHandler: PaymentMethodSelectionHandler,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val terminalOperationExecutor: TerminalOperationExecutor,
    private val resetPaymentStateOperationFactory: ResetPaymentStateOperationFactory,
    private val backgroundScope: CoroutineScope,
) : CancelableOperation<PaymentIntentCallback>(callback), CancelableIntentOperation {

    // Load feature flags
    private val featureFlags by featureFlagsProvider

    // Registers the operation under the intent's online or offline id as soon as it is
    // constructed, before it runs. Reading adapterType here works even though it is declared
    // further down, because it is a getter over the constructor property adapter and has no
    // backing field to initialize. onCompleteIntentOperation is called with the same id from the
    // QR short-circuit path, startCancel and onFailure.
    init {
        cancelIntentManager.onQueueIntentOperation(
            intentId = intent.requireOnlineOrOfflineId(),
            intentOperation = this,
            adapterType = adapterType
        )
    }

    // Allow this operation to be completely cancelled
    override val allowCompleteCancellation = true

    // Every check below throws before adapter.collectPaymentMethod is reached, so an invalid
    // request never starts a collection on the reader. The method either returns early after the
    // QR branch or falls through to the adapter call and onPaymentMethodCollected.
    override fun executeIfNotCanceled() {
        // Runs first so that no repository state is touched when no reader is connected. Later
        // steps still read statusManager.activeReader as nullable and fall back to
        // DeviceType.UNKNOWN or pass null.
        statusManager.requireConnectedReader()

        // Clear any persisted tip amount unless this collection is for SCA on the same
        // PaymentIntent.
        if (!isCollectionForSca()) {
            transactionRepository.clearTipAmount()
        }
        // Cleared on every run because the TerminateForQr branch below requires this value to be
        // non-null. It therefore has to be set by handlePaymentMethodSelection during this run,
        // not left over from an earlier collection.
        transactionRepository.setNonCardPaymentMethodType(null)

        // Checking permissions required for this operation
        permissionsValidator.validateLocationBeforeOperation()

        // Checking tha location is accessible
        locationValidator.validateLocationServices()

        // We don't want to try to start collection if the reader is receiving input.
        statusManager.waitForInput()

        // Resets or starts a new session if the payment intent is new
        updatePaymentIntentParamRepository.resetIfNewPaymentIntent(intent.requireOnlineOrOfflineId())

        // Get the customer cancellation flag.
        val customerCancellationEnabled =
            getCustomerCancellationFlagOrDefault(
                statusManager.activeReader?.deviceType, customerCancellation
            )

        // Validating the parameters for dynamic currency conversion and configuration for
        // surcharging.
        collectPaymentMethodOperationValidator.validateParams(
            updatePaymentIntent = updatePaymentIntent,
            requestDynamicCurrencyConversion = requestDynamicCurrencyConversion,
            surchargeNotice = surchargeNotice,
        )

        // Checking if the feature customer cancellation is configured correctly
        checkCustomerCancellationFeature(
            enableCustomerCancellation = customerCancellationEnabled,
            deviceType = statusManager.activeReader?.deviceType ?: DeviceType.UNKNOWN
        )

        // Computed once with an UNKNOWN fallback for the MO/TO checks. The surcharge, DCC and
        // partial authorization checks re-read activeReader and receive the nullable device type
        // instead.
        val deviceType = statusManager.activeReader?.deviceType ?: DeviceType.UNKNOWN

        // Validating the moto configuration
        if (
            motoConfiguration != null &&
                !with(DeviceTypeExtensions) { deviceType.supportsMoto() }
        ) {
            // A motoConfiguration rejects the request on any reader type without MO/TO support,
            // even when manualEntry is false.
            throw TerminalException(
                errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
                errorMessage = "MO/TO payments are not supported with the connected reader."
            )
        }

        // Readers for which supportsVerifoneMoto is true need enable_moto_transactions_morph for
        // manual entry. They must also pass the enable_moto_transactions check further down, so
        // both flags are required on these readers.
        if (
            with(DeviceTypeExtensions) { deviceType.supportsVerifoneMoto() } &&
                manualEntry &&
                !featureFlags.enable_moto_transactions_morph
        ) {
            throw TerminalException(
                errorCode = TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                errorMessage =
                    "MO/TO payments are not enabled on this account. " +
                        "Contact Stripe support to enable this feature.",
            )
        }

        // Subtracts the tip amount from the payment intent amount when collecting payment method
        val updatedAmount =
            intent.amountDetails?.tip?.amount
                ?.let { tipCurrencyAmount -> intent.amount - tipCurrencyAmount }
                ?: intent.amount

        // Worked example: an amount of 1200 with a recorded tip of 200 gives 1000 and passes. A
        // tip of 1200 gives 0 and throws here. Without a tip amount in amountDetails,
        // intent.amount is used as is.
        if (updatedAmount <= 0) {
            throw TerminalException(
                errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                errorMessage =
                    "Adjusted amount from recollecting after confirmation was less than or equal to 0",
            )
        }

        // The currency string is uppercased with Locale.ROOT so the lookup does not depend on the
        // device locale; for example "usd" becomes "USD". The same currency is reused below for
        // the tip-eligible Amount.
        val currency = CurrencyCode.valueOf((intent.currency ?: "").uppercase(Locale.ROOT))
        val amount =
            Amount(
                value = updatedAmount,
                currency = currency,
            )

        // Applies to manual entry on every reader type, independently of the reader-specific flag
        // check above.
        if (manualEntry && !featureFlags.enable_moto_transactions) {
            throw TerminalException(
                errorCode = TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                errorMessage =
                    "MO/TO payments are not enabled on this account. " +
                        "Contact Stripe support to enable this feature.",
            )
        }

        // The flag check comes before the manual-entry check at the next step. An account without
        // enable_moto_cvv_skip therefore gets FEATURE_NOT_ENABLED_ON_ACCOUNT even when manualEntry
        // is also false.
        if (
            motoConfiguration != null &&
                motoConfiguration.skipCvc &&
                !featureFlags.enable_moto_cvv_skip
        ) {
            throw TerminalException(
                errorCode = TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                errorMessage =
                    "Skipping CVV for MO/TO payments is not enabled on this account. " +
                        "Contact Stripe support to enable this feature.",
            )
        }

        // skipCvc is only accepted together with manualEntry. This holds even when the flag above
        // is enabled.
        if (motoConfiguration != null && motoConfiguration.skipCvc && !manualEntry) {
            throw TerminalException(
                errorCode = TerminalErrorCode.INVALID_MOTO_CONFIGURATION,
                errorMessage =
                    "Skipping CVV for MO/TO payments is only supported for manual entry.",
            )
        }

        // Check if the surcharging feature is configured correctly
        if (!surchargeNotice.isNullOrEmpty()) {
            // Only runs when the notice is non-null and non-empty, so an empty string is treated
            // the same as no notice.
            checkSurchargingFeature(
                featureFlags = featureFlags,
                deviceType = statusManager.activeReader?.deviceType,
                surchargeOperationType = SurchargeOperationType.SURCHARGE_NOTICE
            )
        }

        // Check if the dynamic currency conversion is configured correctly
        if (requestDynamicCurrencyConversion) {
            checkDynamicCurrencyConversionFeature(
                featureFlags = featureFlags,
                deviceType = statusManager.activeReader?.deviceType
            )
        }

        if (giftCardBrand != null) {
            // The gift card check depends only on the adapter type, not on the reader's device
            // type.
            checkGiftCardFeature(adapterType)
        }

        // Check if the partial authorization feature is configured correctly
        intent.paymentMethodOptions?.cardPresent?.requestPartialAuthorization?.let {
            // Runs whenever requestPartialAuthorization is non-null, whether it is true or false,
            // because let only skips null.
            checkPartialAuthorizationFeature(intent, deviceType = statusManager.activeReader?.deviceType)
        }

        // Ensure the PaymentIntent is configured correctly for the provided allowRedisplay parameter
        if (allowRedisplay != null) {
            val setupFutureUsage = intent.setupFutureUsage
            // A PaymentIntent with a non-blank setupFutureUsage is saving the payment method. In
            // that case UNSPECIFIED is refused, while any other AllowRedisplay value passes.
            if (!setupFutureUsage.isNullOrBlank() && allowRedisplay == AllowRedisplay.UNSPECIFIED) {
                throw TerminalException(
                    TerminalErrorCode.ALLOW_REDISPLAY_INVALID,
                    "This command requires allow_redisplay to be set as always or limited when saving payment methods with Terminal.",
                )
            }
            // Only written when allowRedisplay is non-null, so a null argument leaves whatever
            // value the repository already holds.
            transactionRepository.setAllowRedisplay(allowRedisplay)
        }

        // Assert that the tip eligible amount is configured correctly
        tipEligibleValidator.validateTipEligibleAmount(
            amount = tipEligibleAmount,
            skipTipping = skipTipping,
            currencyCode = amount.getCurrencyCode(),
        )

        // If the payment intent is new, set the new updatePaymentIntent flag
        updatePaymentIntentParamRepository.setIfNewPaymentIntent(
            paymentIntentId = intent.requireOnlineOrOfflineId(),
            updatePaymentIntent = updatePaymentIntent,
        )

        // When the circuit breaker flag is true, the result is null and no tip-eligible amount
        // reaches the Sale request. When it is false and tipEligibleAmount is 500, the result is
        // Amount(500, currency). The validator above always sees the raw tipEligibleAmount,
        // whatever the flag says.
        val paymentIntentTipEligibleAmount =
            featureFlags.tip_eligible_amounts_circuit_breaker
                .takeIf { !it }
                ?.let { tipEligibleAmount?.let { Amount(it, currency) } }

        // An intent that already carries an offline id always counts as offline. Otherwise it
        // counts as offline only when offline mode is enabled and the network status is currently
        // OFFLINE.
        val paymentIntentInOfflineMode =
            intent.hasOfflineId() ||
                (offlineConfigHelper.isOfflineModeEnabled() &&
                    networkStatusProvider.get() == NetworkStatus.OFFLINE)

        // Manual entry is refused for both ways of being offline described above.
        if (paymentIntentInOfflineMode && manualEntry) {
            throw TerminalException(
                errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
                errorMessage = "MO/TO payments are not supported in offline mode.",
            )
        }

        // Only used by the Sale request. The SCA branch does not take this value.
        val isDeferredAuthorizationCountry = offlineConfigHelper.isDeferredAuthorizationCountry()

        // We want to make sure that the payment method types are valid and exclude non-supported
        // types if we want to use this list later on for the business transaction.
        val paymentMethodTypes =
            with(SettingsRepository) { intent.paymentMethodTypes.filterSupportedPaymentMethodTypes(
                settingsRepository = settingsRepository,
                isOffline = paymentIntentInOfflineMode,
                manualEntry = manualEntry,
                logger = logger,
                supportsGiftCard =
                    adapter.adapterType() == AdapterType.EMBEDDED && giftCardBrand != null,
            ) }

        // paymentMethodTypes has already been filtered against settings, offline state and manual
        // entry. Gift card support is allowed in that filter only on the EMBEDDED adapter with a
        // giftCardBrand set.
        val reader = statusManager.activeReader
        val readerDeviceType = reader?.deviceType

        // Only mPOS readers go through paymentMethodSelectionHandler. Other readers, or a null
        // device type, keep the filtered list unchanged.
        val validatedPaymentMethodTypes =
            if (
                readerDeviceType != null &&
                    with(DeviceTypeExtensions) { readerDeviceType.isMposDevice() }
            ) {
                when (
                    val result =
                        paymentMethodSelectionHandler.handlePaymentMethodSelection(
                            intent,
                            paymentMethodTypes
                        )
                ) {
                    is PaymentMethodSelectionHandler.PaymentMethodSelectionResult
                    .ContinueWithMethods -> {
                        // The handler's list replaces the filtered list for the rest of
                        // collection, including the embedded emptiness check below.
                        result.methods
                    }
                    is PaymentMethodSelectionHandler.PaymentMethodSelectionResult
                    .TerminateForQr -> {
                        // Skip collection and proceed directly to confirmation with a
                        // PaymentMethod carrying the non-card payment method type.
                        val nonCardPaymentMethodType =
                            transactionRepository.getNonCardPaymentMethodType()
                                ?: throw IllegalStateException(
                                    "nonCardPaymentMethodType should be set when TerminateForQr is returned"
                                )
                        // Builds PaymentMethodData whose only content is a non-card payment method
                        // named by the lowercased enum name of the stored type. No reader
                        // collection takes place on this path.
                        val mockPaymentMethod =
                            PaymentMethodData(
                                paymentMethod =
                                    com.stripe.proto.model.sdk.PaymentMethod(
                                        nonCardPaymentMethod =
                                            NonCardPaymentMethod(
                                                nonCardPaymentMethodType.name.lowercase(Locale.ROOT)
                                            )
                                    )
                            )
                        // Read once and reused both for the repository and for unregistering the
                        // operation below.
                        val intentId = intent.requireOnlineOrOfflineId()
                        // Stores the intent id before onPaymentMethodCollected, matching the order
                        // used on the regular path at the end of this method. The intent passed on
                        // is the original one, without the isOfflineMode copy that the regular
                        // path makes.
                        transactionRepository.setPaymentIntentId(
                            paymentIntentId = intentId,
                            stripeAccountId = intent.stripeAccountId
                        )
                        // Skip collection and proceed directly to confirmation
                        onPaymentMethodCollected(intent, mockPaymentMethod)
                        // This path returns before the method's regular end, so it unregisters the
                        // operation itself once confirmation data has been delivered.
                        cancelIntentManager.onCompleteIntentOperation(
                            intentId = intentId,
                            intentOperation = this
                        )
                        // Skips the embedded emptiness check, the adapter collection and the gift
                        // card handling below.
                        return
                    }
                }
            } else {
                paymentMethodTypes
            }

        // On Embedded, fail if the PaymentIntent has payment method types but none are supported.
        if (adapter.adapterType() == AdapterType.EMBEDDED && validatedPaymentMethodTypes.isEmpty()) {
            // Only an intent that listed types, all of which were filtered out, is rejected. An
            // intent that listed none only logs a warning. Non-embedded adapters never reach this
            // check.
            if (intent.paymentMethodTypes.isNotEmpty()) {
                throw TerminalException(
                    errorCode = TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                    errorMessage =
                        "No supported Payment Method Types available on the Payment Intent."
                )
            }
            // Collection continues with an empty validatedPaymentMethodTypes list.
            logger.w("Payment Intent has no payment method types, continuing anyways")
        }

        // A missing paymentMethodOptions, cardPresent or flag all default to false.
        val requestIncrementalAuthorizationSupport =
            intent.paymentMethodOptions
                ?.cardPresent
                ?.requestIncrementalAuthorizationSupport ?: false

        // True only when the flag is on, manualEntry is false, the intent saves the card
        // (non-blank setupFutureUsage) or requests incremental authorization, and the collection
        // is online. Example: flag on, setupFutureUsage "off_session", online gives true; the same
        // request offline gives false.
        val forcePinEntry =
            if (featureFlags.enable_force_pin_entry_for_pi && !manualEntry) {
                (intent.setupFutureUsage
                    ?.let { setupFutureUsage -> setupFutureUsage.isNotBlank() } ==
                    true || requestIncrementalAuthorizationSupport == true) &&
                    !paymentIntentInOfflineMode
            } else {
                // Manual entry, or the flag being off, never forces PIN entry.
                false
            }

        val paymentMethodCollectionType =
            if (isCollectionForSca()) {
                // An SCA re-collection takes its display amount from
                // determineAmountToDisplayForCollection, with amount as the default. It takes its
                // requirement from the current ExtendedAttempt. Options such as skipTipping,
                // manualEntry and the payment method types are not passed on this branch.
                PaymentMethodCollectionType.StrongCustomerAuthentication(
                    offlineId = intent.requireOnlineOrOfflineId(),
                    paymentIntentOfflineDetails = intent.offlineDetails,
                    amountDetails =
                        transactionRepository.determineAmountToDisplayForCollection(
                            intent = intent,
                            defaultAmount = amount,
                        ),
                    requirement = getScaRequirementFromChargeAttempt(),
                    customerCancellationEnabled = customerCancellationEnabled,
                )
            } else {
                // A regular sale carries every option gathered above. The gift card brand is
                // mapped to the core brand, or stays null when absent.
                PaymentMethodCollectionType.Sale(
                    paymentIntentId = intent.id,
                    chargeAmount = amount,
                    skipTipping = skipTipping,
                    skipDonation = skipDonation,
                    manualEntry = manualEntry,
                    isOfflineMode = paymentIntentInOfflineMode,
                    isDeferredAuthorizationCountry = isDeferredAuthorizationCountry,
                    updatePaymentIntentWithCollectedPaymentMethod = updatePaymentIntent,
                    tipEligibleAmount = paymentIntentTipEligibleAmount,
                    stripeAccountId = intent.stripeAccountId,
                    offlineDetails = intent.offlineDetails,
                    paymentIntent = intent,
                    offlineBehavior = intent.offlineBehavior,
                    surchargeNotice = surchargeNotice,
                    autoRoutingPriorities =
                        intent.paymentMethodOptions?.cardPresent?.routing?.computedPriority,
                    requestDynamicCurrencyConversion = requestDynamicCurrencyConversion,
                    customerCancellationEnabled = customerCancellationEnabled,
                    paymentMethodTypes = validatedPaymentMethodTypes,
                    requestIncrementalAuthorizationSupport = requestIncrementalAuthorizationSupport,
                    forcePinEntry = forcePinEntry,
                    allowRedisplay = allowRedisplay,
                    motoConfiguration = motoConfiguration,
                    giftCardBrand = giftCardBrand?.toCoreGiftCardBrand(),
                )
            }

        // Returns the collected PaymentMethodData once the adapter finishes. startCancel
        // interrupts this call through adapter.cancelCollectPaymentMethod.
        val paymentMethod = adapter.collectPaymentMethod(paymentMethodCollectionType)

        // Create the gift card if the gift card redemption was initiated
        if (paymentMethod.swipeReason == SwipeReason.GIFT_CARD_OPERATION) {
            // requireNotNull throws IllegalArgumentException if the adapter reports a gift card
            // operation while no giftCardBrand was given.
            processGiftCardRedemption(paymentMethod, requireNotNull(giftCardBrand))
        }

        // Record whether the PaymentIntent is being collected in offline mode
        val collectedIntent = intent.copyWithVars(isOfflineMode = paymentIntentInOfflineMode)

        // The same online or offline id used for registration with cancelIntentManager.
        val paymentIntentId = intent.requireOnlineOrOfflineId()

        // Stored before onPaymentMethodCollected, which may update the intent through the adapter
        // and so works with the repository already pointing at this intent.
        transactionRepository.setPaymentIntentId(
            paymentIntentId = paymentIntentId,
            stripeAccountId = collectedIntent.stripeAccountId
        )

        // collectedIntent carries the isOfflineMode flag computed above, so callers can tell
        // offline collections apart.
        onPaymentMethodCollected(
            paymentIntent = collectedIntent,
            paymentMethodData = paymentMethod
        )
    }

    // Read from the adapter on every access; nothing is cached.
    override val adapterType: AdapterType
        get() = adapter.adapterType()

    // Taken from transactionRepository at each read, so it reflects the transaction state at the
    // moment cancellation asks for it.
    override val cancelableOperationContext: CancelableOperationContext
        get() = transactionRepository.getCancelableOperationContext()

    // Logged request describing this call with the intent and its updatePaymentIntent option.
    override fun sdkRequest(): SdkRequest =
        SdkRequest.collectPaymentMethod(intent, updatePaymentIntent)

    // Cleanup runs in a fixed order: base cancellation, server-side action cancel, reader cancel,
    // unregistering from cancelIntentManager, ending the payment flow and resetting the update
    // parameters. onCancelSuccess is reported only after all of these steps have run.
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)

        try {
            // Only UnsupportedOperationException is swallowed here. Any other exception thrown by
            // the repository leaves startCancel before the adapter cancel and the later cleanup
            // run.
            proxyResourceRepository.cancelPaymentIntentActionRequired()
        } catch (e: UnsupportedOperationException) {
            // Not supported by every repository; cancelation continues through the adapter.
        }

        // Stops the blocking adapter.collectPaymentMethod call made in executeIfNotCanceled.
        adapter.cancelCollectPaymentMethod()

        // Unregisters under the same id used at construction.
        cancelIntentManager.onCompleteIntentOperation(
            intentId = intent.requireOnlineOrOfflineId(),
            intentOperation = this
        )

        // Ends the payment flow before updatePaymentIntentParamRepository is force-reset, so a
        // later collection on the same intent starts from fresh parameters.
        statusManager.endPaymentFlow()

        // Reset the updatePaymentIntent state after cancellation.
        updatePaymentIntentParamRepository.forceReset()

        // Called last, after every cleanup step above has completed.
        onCancelSuccess()
    }

    // Unregisters the operation and ends the payment flow before the base class handles the
    // exception.
    override fun onFailure(e: TerminalException) {
        cancelIntentManager.onCompleteIntentOperation(
            intentId = intent.requireOnlineOrOfflineId(),
            intentOperation = this
        )
        // Runs before super.onFailure so the status is already cleared when the failure is passed
        // on.
        statusManager.endPaymentFlow()
        super.onFailure(e)
    }

    // Turns the collected data into the confirmed-ready intent, runs the DCC prompt, then reports
    // success. A TerminalException carrying an ApiError is also sent to onApiErrorCallback before
    // being rethrown. Other exception types pass through without that forwarding.
    private fun onPaymentMethodCollected(
        paymentIntent: PaymentIntent,
        paymentMethodData: PaymentMethodData
    ) {
        try {
            // The status and payment method data are set first, then getUpdatedPaymentIntent may
            // replace the intent with the adapter's updated copy. The DCC check below therefore
            // sees the server's dynamicCurrencyConversion options when an update happened.
            val finalPaymentIntent =
                paymentIntent
                    .copyWithVars(
                        status = PaymentIntentStatus.REQUIRES_CONFIRMATION,
                        paymentMethodData = paymentMethodData
                    )
                    .getUpdatedPaymentIntent()

            // If offered a dynamic currency conversion, set the dcc data and display the selection
            // screen.
            maybePromptForDynamicCurrencyConversion(finalPaymentIntent)

            // Receives the same updated intent, after the DCC step.
            maybePromptForInstallmentSelection(finalPaymentIntent)

            // Records the success response before the caller's callback receives the intent.
            onSuccess(SdkResponse.success(finalPaymentIntent))
            // The callback gets the same finalPaymentIntent instance that was logged.
            callback.onSuccess(finalPaymentIntent)

            // Runs on backgroundScope, so launch returns immediately and the reset is queued after
            // the callback has already received the result.
            backgroundScope.launch {
                // The factory result is cast to TerminalRunnable so it can go into the operation
                // executor's queue.
                terminalOperationExecutor.enqueueOperation(
                    resetPaymentStateOperationFactory.create() as TerminalRunnable
                )
            }
        } catch (e: TerminalException) {
            // Forward the api error
            e.apiError?.let { onApiErrorCallback(it) }
            throw e
        }
    }

    private fun maybePromptForInstallmentSelection(paymentIntent: PaymentIntent) {
        // No installment selection prompt is shown.
    }

    // Does nothing unless the card-present options contain dynamicCurrencyConversion data. When
    // they do, it builds the offer from those fields plus countries looked up from the card's
    // details and the reader's location address.
    private fun maybePromptForDynamicCurrencyConversion(paymentIntent: PaymentIntent) {
        paymentIntent.paymentMethodOptions?.cardPresent?.dynamicCurrencyConversion?.let {
            // getByCode receives a nullable country code from either the card details or the
            // reader location.
            val cardCountry =
                CountryCode.getByCode(paymentIntent.paymentMethod?.cardPresentDetails?.country)
            val readerCountry =
                CountryCode.getByCode(statusManager.activeReader?.location?.address?.country)

            // The offer amount uses the DCC currency, uppercased like the charge currency.
            // isSetupFlow follows the same non-blank setupFutureUsage rule used for
            // allowRedisplay, and missing authorization options default to false.
            val dynamicCurrencyConversionData =
                DynamicCurrencyConversionData(
                    amount =
                        Amount(
                            value = it.amount,
                            currency = CurrencyCode.valueOf(it.currency.uppercase(Locale.ROOT)),
                        ),
                    transactionFxRate = it.transactionFxRate,
                    transactionMarkupPercent = it.transactionMarkupPercent,
                    cardholderRate = it.cardholderRate,
                    referenceFxRate = it.referenceFxRate,
                    referenceMarkupPercent = it.referenceMarkupPercent,
                    fxAsOf = it.fxAsOf,
                    isSetupFlow = !paymentIntent.setupFutureUsage.isNullOrBlank(),
                    hasIncrementalAuthSupportRequested =
                        paymentIntent
                            .paymentMethodOptions
                            ?.cardPresent
                            ?.requestIncrementalAuthorizationSupport ?: false,
                    hasRequestedExtendedAuth =
                        paymentIntent
                            .paymentMethodOptions
                            ?.cardPresent
                            ?.requestExtendedAuthorization ?: false,
                    cardCountry = readerCountry,
                    customerCountry = cardCountry,
                )
            // The offer is shown at most once while the repository flag stays true. The flag is
            // set before the adapter call, so an exception from selectDynamicCurrencyConversion
            // does not lead to a second prompt.
            if (!transactionRepository.getDynamicCurrencyConversionOfferPresented()) {
                transactionRepository.setDynamicCurrencyConversionOfferPresented(true)
                adapter.selectDynamicCurrencyConversion(dynamicCurrencyConversionData)
            }
        }
    }

    /** Processes gift card redemption by creating a gift card and storing the result. */
    private fun processGiftCardRedemption(
        paymentMethod: PaymentMethodData,
        giftCardBrand: GiftCardBrand
    ) {
        // Creates the gift card through proxyResourceRepository and stores its id as the
        // collectible payment. getUpdatedPaymentIntent reads that payment back when updating the
        // intent.
        try {
            val giftCard =
                proxyResourceRepository.createGiftCard(
                    paymentMethod,
                    giftCardBrand.toCoreGiftCardBrand()
                )
            // A created gift card without an id is turned into a TerminalException, so it goes
            // through the same failure notification below.
            val giftCardId =
                giftCard.id
                    ?: throw TerminalException(
                        errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        errorMessage = "Gift card creation returned null id.",
                    )
            // Replaces any collectible payment already stored in the repository.
            transactionRepository.setCollectiblePayment(
                CollectiblePayment(payment = GiftCardPayment(giftCardId = giftCardId))
            )
        } catch (e: TerminalException) {
            // Only TerminalException is caught, so other exception types skip both the log and the
            // failure notification.
            logger.e("Gift card redemption collection failed", e)
            // Reports a creation failure for a redemption before the exception is rethrown to the
            // caller.
            adapter.notifyGiftCardOperationResult(
                operationResult =
                    GiftCardOperationResult.Failure(
                        reason = GiftCardOperationFailureReason.GIFT_CARD_CREATION_FAILED,
                        operationType = GiftCardOperationType.REDEMPTION,
                    )
            )
            throw e
        }
    }

    // The adapter is called only when updatePaymentIntent is true, passing the stored collectible
    // payment and committing adjustments only when DCC was requested. The copy keeps the
    // pre-update stripeAccountId, offlineBehavior and paymentMethodData. offlineDetails comes from
    // the adapter's result only when an update took place.
    private fun PaymentIntent.getUpdatedPaymentIntent(): PaymentIntent {
        val updatedPaymentIntent =
            if (updatePaymentIntent) {
                adapter.updatePaymentIntent(
                    paymentIntent = this,
                    collectiblePayment = transactionRepository.getCollectiblePayment(),
                    shouldCommitAdjustments = requestDynamicCurrencyConversion,
                    proxyResourceRepository = proxyResourceRepository,
                )
            } else {
                this
            }
        // Without these copied fields, an intent returned by the adapter could drop the locally
        // collected payment method data and the offline settings.
        return updatedPaymentIntent.copyWithVars(
            stripeAccountId = stripeAccountId,
            offlineBehavior = this.offlineBehavior,
            offlineDetails =
                if (updatePaymentIntent) updatedPaymentIntent.offlineDetails else this.offlineDetails,
            paymentMethodData = this.paymentMethodData,
        )
    }

    // Called twice per run, for the tip decision and for the collection type, and each call reads
    // the charge attempt again.
    private fun isCollectionForSca(): Boolean {
        // If the charge attempt currently is an extended attempt and the ids match, that means we
        // are collecting a payment method for SCA already scheduled for this PaymentIntent.
        val chargeAttempt = chargeAttemptManager.getChargeAttempt()
        // True only for an ExtendedAttempt whose id equals intent.id. A plain attempt, or an
        // extended attempt for a different intent, means a regular sale.
        return chargeAttempt is ChargeAttempt.ExtendedAttempt && chargeAttempt.id == intent.id
    }

    /** Maps the public API [GiftCardBrand] to the core gift card brand. */
    private fun GiftCardBrand.toCoreGiftCardBrand(): CoreGiftCardBrand =
        when (this) {
            // The when is an expression over the brand, so it must cover every brand. A new public
            // brand will not compile until it is mapped here.
            GiftCardBrand.SVS -> CoreGiftCardBrand.SVS
            GiftCardBrand.GIVEX -> CoreGiftCardBrand.GIVEX
            GiftCardBrand.FISERV_VALUELINK -> CoreGiftCardBrand.FISERV_VALUELINK
        }

    private fun getScaRequirementFromChargeAttempt(): PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement {
        // The cast throws ClassCastException for any other attempt type. It is only reached from
        // the SCA branch, after isCollectionForSca has seen an ExtendedAttempt.
        val chargeAttempt = chargeAttemptManager.getChargeAttempt() as ChargeAttempt.ExtendedAttempt
        // Both PIN requirements keep their PIN meaning, while mobile device authentication maps to
        // GENERIC.
        return when (chargeAttempt.requirement) {
            ChargeAttempt.ExtendedAttempt.Requirement.ONLINE_OR_OFFLINE_PIN_REQUIRED ->
                PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement
                    .ONLINE_OR_OFFLINE_PIN
            ChargeAttempt.ExtendedAttempt.Requirement.OFFLINE_PIN_REQUIRED ->
                PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.OFFLINE_PIN
            ChargeAttempt.ExtendedAttempt.Requirement.MOBILE_DEVICE_AUTHENTICATION_REQUIRED ->
                PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.GENERIC
        }
    }

    // Cancellation requested through cancelIntentManager waits through awaitCancel, identified by
    // the operation name and the same intent id used at registration.
    override fun cancelIntent() {
        awaitCancel(
            operationName = "collectPaymentMethod",
            logger = logger,
            intentId = intent.requireOnlineOrOfflineId(),
        )
    }
}
