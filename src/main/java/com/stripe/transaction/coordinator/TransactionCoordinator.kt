/*
 * Connects the payment-collection flow with the reader's transaction screens. Each request
 * callback stores its completion lambda in a field and publishes a matching
 * TransactionStateSummary through stateUpdater. onTransactionUserAction later sends the user's
 * answer to the stored lambda as a Disposition. A cancel action sends USER_CANCELED to every
 * stored lambda at once. Collection results, charge summaries and gift card results choose the
 * final screen, sometimes with a pause duration, and reset clears the repository's transaction
 * context before it usually returns to Empty. A request must arrive before its matching user
 * action; until then, the default no-op lambdas absorb the action.
 */
package com.stripe.transaction.coordinator

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardOperationFailureReason
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.giftcards.toGiftCardOperationFailureReason
import com.stripe.hardware.audio.EmvAudioToneEmitter
import com.stripe.hardware.audio.TransactionAudioCapabilities
import com.stripe.hardware.dcc.DynamicCurrencyConversionSelectionModel
import com.stripe.hardware.displaycart.DisplayCartModel
import com.stripe.hardware.donations.DonationCollectionModel
import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.emv.FleetPrompt
import com.stripe.hardware.emv.FleetPromptType
import com.stripe.hardware.installments.InstallmentSelectionModel
import com.stripe.hardware.manualentry.ConfirmDetailsModel
import com.stripe.hardware.manualentry.CvvModel
import com.stripe.hardware.manualentry.ExpiryDateModel
import com.stripe.hardware.manualentry.ManualEntryFailureModel
import com.stripe.hardware.manualentry.ManualEntryModel
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.manualentry.PanEntryModel
import com.stripe.hardware.manualentry.ZipCodeEntryModel
import com.stripe.hardware.paymentcollection.AccountTypeSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionRequestedResult
import com.stripe.hardware.paymentcollection.CollectionCompletedModel
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.DisplayNonCardPaymentMethodsResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.EditTipResult
import com.stripe.hardware.paymentcollection.PaymentCollectionResultType
import com.stripe.hardware.paymentcollection.PaymentCollectionTimeoutResultDetails
import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.hardware.paymentcollection.PaymentMethodCollectionResult
import com.stripe.hardware.paymentcollection.PinEntryModel
import com.stripe.hardware.paymentcollection.RecoverableErrorModel
import com.stripe.hardware.paymentcollection.RemoveCardModel
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.paymentcollection.UnrecoverableError
import com.stripe.hardware.paymentcollection.UnrecoverableErrorModel
import com.stripe.hardware.qr.NonCardPaymentMethodActionRequiredModel
import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel
import com.stripe.hardware.status.AudioAlertType
import com.stripe.hardware.status.ReaderDisplayMessage
import com.stripe.hardware.surchargeconsent.SurchargeConsentModel
import com.stripe.hardware.tipping.TippingSelectionModel
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.paymentcollection.PaymentCollectionListener
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.installments.InstallmentPlanSelectionResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.TransactionRepository
import com.stripe.transaction.TransactionStateSummary

/**
 * Implements both listener interfaces, so one object holds the pending answers the payment side
 * waits for and also receives the UI actions that supply them. The class is open and reset is
 * open, so a subclass can change reset behaviour; the constructor is internal to the module.
 */
open class TransactionCoordinator internal constructor(
    private val transactionRepository: TransactionRepository,
    private val emvAudioToneEmitter: EmvAudioToneEmitter,
    private val transactionAudioCapabilities: TransactionAudioCapabilities,
    private val chargeSummaryHandler: ChargeSummaryHandler,
    private val transactionCollectionCompletedCallback: TransactionCollectionCompletedCallback,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val readerTransactionRepository: ReaderTransactionRepository,
    private val transactionSummaryDelayProvider: TransactionSummaryDelayProvider,
    private val stateUpdater: SummaryStateUpdater,
) : PaymentCollectionListener, TransactionUserActionListener {

    /**
     * Every completion field starts as an empty lambda. A user action that arrives with no
     * outstanding request therefore does nothing instead of needing a null check. A new request of
     * the same kind overwrites the earlier lambda, so only the latest request can be answered.
     */
    private var recoverableErrorCompletion:
        Function1<Disposition<Unit>, Unit> = {}

    /**
     * Three different user actions answer this lambda, each with its own marker result: non-card
     * display, tip reset and application-selection request. Each of them replaces the lambda with
     * a no-op after one use.
     */
    private var collectionCompletion:
        Function1<Disposition<PaymentMethodCollectionResult>, Unit> = {}

    private var applicationSelectionOnCompletion:
        Function1<Disposition<Int>, Unit> = {}

    private var accountTypeSelectionOnCompletion:
        Function1<Disposition<AccountType>, Unit> = {}

    private var tippingSelectionOnCompletion:
        Function1<Disposition<TippingSelectionResult>, Unit> = {}

    private var manualEntryOnCompletion:
        Function1<Disposition<ManualEntryResult>, Unit> = {}

    private var dynamicCurrencyConversionSelectionOnCompletion:
        Function1<Disposition<Boolean>, Unit> = {}

    private var nonCardPaymentMethodsSelectionOnCompletion:
        Function1<Disposition<PaymentMethodType>, Unit> = {}

    private var nonCardPaymentMethodActionRequiredOnCompletion:
        Function1<Disposition<Unit>, Unit> = {}

    /**
     * In this class the NFC lambda only ever receives the cancel disposition; no user action
     * completes it.
     */
    private var nfcCollectionCompletion:
        Function1<Disposition<Unit>, Unit> = {}

    private var surchargeConsentOnCompletion:
        Function1<Disposition<SurchargeConsentResult>, Unit> = {}

    private var paymentConfirmationOnCompletion:
        Function1<Disposition<PaymentConfirmationResult>, Unit> = {}

    private var donationUiFinishedOnCompletion:
        Function1<Disposition<DonationResult>, Unit> = {}

    /**
     * Unlike the other fields, this one takes no argument. It is only armed after a gift card
     * result is known, so that GiftCardOperationDone or a cancel can move the screen to Empty.
     */
    private var giftCardOperationDoneOnCompletion:
        Function0<Unit> = {}

    private var installmentSelectionOnCompletion:
        Function1<Disposition<InstallmentPlanSelectionResult>, Unit> = {}

    override fun onRequestTippingSelection(
        model: TippingSelectionModel,
        onCompletion: Function1<Disposition<TippingSelectionResult>, Unit>,
    ) {
        logger.d("onRequestTippingSelection")

        // This lambda is kept after TipSelected, and CustomTipCanceled goes back to the tipping
        // screen without a new request. The same lambda therefore still answers a tip picked after
        // editing a custom tip.
        tippingSelectionOnCompletion = onCompletion

        stateUpdater.update(TransactionStateSummary.TippingSelection(model))
    }

    override fun onRequestManualEntry(
        model: ManualEntryModel,
        onCompletion: Function1<Disposition<ManualEntryResult>, Unit>,
    ) {

        logger.d("onRequestManualEntry")

        manualEntryOnCompletion = onCompletion

        // This is a when expression with no else branch, so the compiler requires every
        // ManualEntryModel subtype to be covered. A new subtype must be added here.
        // ManualEntryFailureModel is mapped straight to a DEVICE_FAILURE unrecoverable-error
        // screen, with no pause and no reset.
        val summary = when (model) {
            is PanEntryModel -> TransactionStateSummary.ManualEntryPan(model)
            is CvvModel -> TransactionStateSummary.ManualEntryCvv(model)
            is ExpiryDateModel -> TransactionStateSummary.ManualEntryExpiryDate(model)
            is ZipCodeEntryModel -> TransactionStateSummary.ManualEntryZipCode(model)
            is ConfirmDetailsModel -> TransactionStateSummary.ManualEntryConfirmDetails(model)
            is ManualEntryFailureModel -> TransactionStateSummary.UnrecoverableError(
                UnrecoverableErrorModel(
                    UnrecoverableError.DEVICE_FAILURE,
                ),
            )
        }

        stateUpdater.update(summary)
    }

    override fun onTransactionUserAction(action: TransactionUserAction) {
        // The branches below are checked in order, and each matching branch returns. An action
        // that matches none of them leaves both the state and the callbacks unchanged.
        logger.d("onTransactionUserAction", "action" to action)

        // Cancel fans out to every pending lambda, including the ones that are still defaults.
        // Only the lambdas whose requests are really outstanding have any effect. The fields are
        // not cleared here.
        if (action == TransactionUserAction.CancelRequested) {
            // This single Canceled<Nothing> value can be passed to each Function1<Disposition<T>,
            // Unit> field only because Disposition's type parameter is covariant. A
            // Disposition<Nothing> is therefore accepted wherever a Disposition<Int>,
            // Disposition<AccountType> and so on is expected.
            val cancelResult = Disposition.Canceled<Nothing>(Disposition.Canceled.Reason.USER_CANCELED)
            recoverableErrorCompletion.invoke(cancelResult)
            applicationSelectionOnCompletion.invoke(cancelResult)
            accountTypeSelectionOnCompletion.invoke(cancelResult)
            tippingSelectionOnCompletion.invoke(cancelResult)
            manualEntryOnCompletion.invoke(cancelResult)
            collectionCompletion.invoke(cancelResult)
            dynamicCurrencyConversionSelectionOnCompletion.invoke(cancelResult)
            nonCardPaymentMethodsSelectionOnCompletion.invoke(cancelResult)
            nonCardPaymentMethodActionRequiredOnCompletion.invoke(cancelResult)
            nfcCollectionCompletion.invoke(cancelResult)
            surchargeConsentOnCompletion.invoke(cancelResult)
            paymentConfirmationOnCompletion.invoke(cancelResult)
            donationUiFinishedOnCompletion.invoke(cancelResult)
            // The gift card lambda has no parameter, so it is called without the cancel result. If
            // it was armed, it moves the screen to Empty.
            giftCardOperationDoneOnCompletion.invoke()
            installmentSelectionOnCompletion.invoke(cancelResult)

            // Runs after every lambda has been told of the cancel. If the state updater reports a
            // transition to Empty still pending, that transition is pushed through with
            // force=true.
            advanceToEmptyIfNeeded()

            return
        }

        // The lambda is cleared after one use, so a repeated tap on an account type cannot
        // complete the request a second time.
        if (action is TransactionUserAction.AccountSelected) {
            val disposition = Disposition.Completed(action.accountType)

            accountTypeSelectionOnCompletion.invoke(disposition)
            accountTypeSelectionOnCompletion = {}
            return
        }

        if (action is TransactionUserAction.ApplicationSelected) {
            val disposition = Disposition.Completed(action.index)

            applicationSelectionOnCompletion.invoke(disposition)
            applicationSelectionOnCompletion = {}
            return
        }

        // Going back from the action-required screen cancels only that step's lambda. Everything
        // else the flow is waiting on stays pending, and this lambda is not cleared.
        if (action == TransactionUserAction.BackFromNonCardPaymentMethodActionRequiredRequested) {
            val cancelResult = Disposition.Canceled<Nothing>(Disposition.Canceled.Reason.USER_CANCELED)

            nonCardPaymentMethodActionRequiredOnCompletion.invoke(cancelResult)
            return
        }

        // Same as the branch above, but for the list of non-card payment methods. Only that
        // selection lambda receives USER_CANCELED.
        if (action == TransactionUserAction.BackFromNonCardPaymentMethodsSelectionRequested) {
            val cancelResult = Disposition.Canceled<Nothing>(Disposition.Canceled.Reason.USER_CANCELED)

            nonCardPaymentMethodsSelectionOnCompletion.invoke(cancelResult)
            return
        }

        // Completes the pending collection request with a marker result instead of a card read.
        // This tells the collection side to switch to non-card payment methods.
        if (action == TransactionUserAction.DisplayNonCardPaymentMethodsSelected) {
            val disposition = Disposition.Completed(DisplayNonCardPaymentMethodsResult)

            collectionCompletion.invoke(disposition)
            collectionCompletion = {}
            return
        }

        if (action is TransactionUserAction.DynamicCurrencyConversionSelected) {
            val disposition = Disposition.Completed(action.selected)

            dynamicCurrencyConversionSelectionOnCompletion.invoke(disposition)
            dynamicCurrencyConversionSelectionOnCompletion = {}
            return
        }

        // Not cleared after use. Each manual entry step, such as PAN, CVV or expiry, arrives
        // through onRequestManualEntry, which replaces the lambda with the new step's callback.
        if (action is TransactionUserAction.ManualEntry) {
            val disposition = Disposition.Completed(action.result)
            manualEntryOnCompletion.invoke(disposition)
            return
        }

        if (action is TransactionUserAction.NonCardPaymentMethodSelected) {
            val disposition = Disposition.Completed(action.paymentMethodType)
            nonCardPaymentMethodsSelectionOnCompletion.invoke(disposition)
            return
        }

        // Sends the EditTipResult marker through the collection lambda, so the collection side can
        // ask for a tip again. The lambda is then cleared.
        if (action == TransactionUserAction.ResetTipSelection) {
            val disposition = Disposition.Completed(EditTipResult)

            collectionCompletion.invoke(disposition)
            collectionCompletion = {}

            return
        }

        // Retry answers the recoverable-error screen with Completed(Unit). Cancel, by contrast,
        // reaches the same lambda as Canceled.
        if (action == TransactionUserAction.RetryRequested) {
            val disposition = Disposition.Completed(Unit)

            recoverableErrorCompletion.invoke(disposition)
            return
        }

        if (action is TransactionUserAction.TipSelected) {
            val disposition = Disposition.Completed(action.result)

            tippingSelectionOnCompletion.invoke(disposition)
            return
        }

        if (action is TransactionUserAction.PaymentConfirmationFinished) {
            val disposition = Disposition.Completed(action.result)

            paymentConfirmationOnCompletion.invoke(disposition)
            paymentConfirmationOnCompletion = {}
            return
        }

        if (action is TransactionUserAction.InstallmentPlanSelectionCompleted) {
            val disposition = Disposition.Completed(action.result)
            installmentSelectionOnCompletion.invoke(disposition)
            installmentSelectionOnCompletion = {}
            return
        }

        // No lambda is involved. The UI leaves the custom tip editor and shows the tipping screen
        // again, using the model carried in the action.
        if (action is TransactionUserAction.CustomTipCanceled) {
            stateUpdater.update(TransactionStateSummary.TippingSelection(action.tippingSelectionModel))
            return
        }

        // Only the screen changes. The edited amount is shown, and tippingSelectionOnCompletion
        // stays pending until TipSelected or cancel.
        if (action is TransactionUserAction.CustomTipUpdated) {
            stateUpdater.update(TransactionStateSummary.CustomTip(action.tippingSelectionModel, action.updatedTipAmount))
            return
        }

        // The surcharge consent lambda is not cleared, so it stays in place until the next
        // onRequestSurchargeConsent replaces it.
        if (action is TransactionUserAction.SurchargeConsentFinished) {
            val disposition = Disposition.Completed(action.result)
            surchargeConsentOnCompletion.invoke(disposition)
            return
        }

        // A request to choose an application is passed back to the collection side as a marker
        // result. The collection side is then expected to call onRequestApplicationSelection.
        if (action is TransactionUserAction.ApplicationSelectionRequested) {
            val disposition = Disposition.Completed(ApplicationSelectionRequestedResult)
            collectionCompletion.invoke(disposition)
            collectionCompletion = {}
            return
        }

        // The donation result is logged under the key "amount". The lambda is cleared after it is
        // invoked.
        if (action is TransactionUserAction.DonationCollectionUiFinished) {
            logger.d("DonationCollectionUiFinished", "amount" to action.donationResult)
            val disposition = Disposition.Completed(action.donationResult)
            donationUiFinishedOnCompletion.invoke(disposition)

            donationUiFinishedOnCompletion = {}
            return
        }

        // This is the last branch, so no return is needed. Clearing the lambda makes a second
        // GiftCardOperationDone a no-op.
        if (action is TransactionUserAction.GiftCardOperationDone) {
            giftCardOperationDoneOnCompletion.invoke()
            giftCardOperationDoneOnCompletion = {}
        }
    }

    override fun onRequestPaymentMethodCollection(
        model: CollectionModel,
        onCompletion: Function1<Disposition<PaymentMethodCollectionResult>, Unit>,
    ) {
        logger.d("onRequestPaymentMethodCollection")
        // Stores the lambda before publishing the Collect screen, so any user action triggered by
        // that screen finds it already in place.
        collectionCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.Collect(model))
    }

    override fun onRequestDisplayRecoverableError(
        model: RecoverableErrorModel,
        onCompletion: Function1<Disposition<Unit>, Unit>,
    ) {

        logger.d("onRequestDisplayRecoverableError")
        recoverableErrorCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.RecoverableError(model))
    }

    override fun onRequestDisplayCart(model: DisplayCartModel) {

        logger.d("onRequestDisplayCart")
        stateUpdater.update(TransactionStateSummary.Basket(model))
    }

    override fun onRequestApplicationSelection(
        model: ApplicationSelectionModel,
        onCompletion: Function1<Disposition<Int>, Unit>,
    ) {
        // A new application selection replaces any earlier pending lambda. ApplicationSelected
        // sends it the chosen index.
        applicationSelectionOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.ApplicationSelection(model))
    }

    override fun onRequestAccountTypeSelection(
        model: AccountTypeSelectionModel,
        onCompletion: Function1<Disposition<AccountType>, Unit>,
    ) {
        logger.d("onRequestAccountTypeSelection")

        stateUpdater.update(TransactionStateSummary.AccountSelection(model))
        accountTypeSelectionOnCompletion = onCompletion
    }

    /**
     * Only the Pin screen is published. No completion is stored, so no user action in this class
     * reaches the onCancelation passed here.
     */
    override fun onRequestPinEntry(
        model: PinEntryModel,
        onCancelation: Function1<Disposition<Unit>, Unit>,
    ) {

        logger.d("onRequestPinEntry")
        stateUpdater.update(TransactionStateSummary.Pin(model))
    }

    override fun onRequestCardRemoval(model: RemoveCardModel) {
        logger.d("onRequestCardRemoval")
        stateUpdater.update(TransactionStateSummary.RemoveCard(model))
    }

    /**
     * Two passes over the result. The first pass picks the screen or reset for the result. The
     * second tells transactionCollectionCompletedCallback that collection is over, but only for
     * results that end the collection.
     */
    override fun onCollectionComplete(model: CollectionCompletedModel) {
        logger.d("onCollectionComplete", "model" to model)

        when (model.result) {
            // Final results normally reset to Empty. If the current screen is a gift card failure,
            // for example one published by onChargeSummary for a declined gift card redemption,
            // reset SKIP clears the context but keeps that screen until GiftCardOperationDone or a
            // cancel.
            PaymentCollectionResultType.SUCCESS,
            PaymentCollectionResultType.DEVICE_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_UNKNOWN_FAILURE,
            -> if (transactionRepository.transactionStateSummaryFlow.value is TransactionStateSummary.GiftCardOperationFailure) {
                reset(resetBehavior = ResetBehavior.SKIP)
            } else {
                reset()
            }

            // DEVICE_FAILURE and COLLECT_PAYMENT_METHOD_API_ERROR both go through
            // showErrorSummary. It shows the error with a pause and then calls reset().
            PaymentCollectionResultType.DEVICE_FAILURE -> showErrorSummary(model.result)
            // skipUiReset picks SKIP, which keeps the current screen, or TRY, which requests
            // Empty. Either way the context is cleared before the reader repository is told of the
            // cancel.
            PaymentCollectionResultType.CANCELLED -> {
                reset(resetBehavior = if (model.skipUiReset) ResetBehavior.SKIP else ResetBehavior.TRY)
                readerTransactionRepository.onCancelled()
            }
            // The reader repository hears of the timeout before the timeout screen is published
            // and the context is reset.
            PaymentCollectionResultType.TIMEOUT -> {
                readerTransactionRepository.onTimeout()
                showTimeoutSummary(model.timeoutResultDetails)
            }

            // The transaction continues, so the Processing screen is shown with no language,
            // amount or label. There is no reset, and this result is missing from the second when,
            // so the completion callback does not fire.
            PaymentCollectionResultType.SCA_NEEDED -> {
                showProcessing(model.transactionType, null, null, null)
            }

            // Only logs an error. The screen, the context and the completion callback are all left
            // as they are.
            PaymentCollectionResultType.NOT_FINISHED -> {
                logger.e("Finished with result type NOT_FINISHED.")
            }

            PaymentCollectionResultType.COLLECT_PAYMENT_METHOD_API_ERROR -> showErrorSummary(model.result)

            else -> { /* noop, nothing to do */ }
        }

        // SCA_NEEDED, NOT_FINISHED and any result not listed fall into else. For those results
        // onCollectionCompleted is not called.
        when (model.result) {
            PaymentCollectionResultType.SUCCESS,
            PaymentCollectionResultType.DEVICE_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_UNKNOWN_FAILURE,
            PaymentCollectionResultType.CANCELLED,
            PaymentCollectionResultType.DEVICE_FAILURE,
            PaymentCollectionResultType.TIMEOUT,
            PaymentCollectionResultType.COLLECT_PAYMENT_METHOD_API_ERROR,
            -> transactionCollectionCompletedCallback.onCollectionCompleted()
            else -> { /* noop, nothing to do */ }
        }
    }

    /**
     * reset(SKIP) clears the transaction context but leaves the screen for the result screen
     * below. The completion callback then fires, and a success or listed failure publishes its
     * screen and arms the done lambda.
     */
    override fun onGiftCardOperationComplete(result: GiftCardOperationResult) {
        logger.d("onGiftCardOperationComplete", "result" to result)
        reset(resetBehavior = ResetBehavior.SKIP)
        transactionCollectionCompletedCallback.onCollectionCompleted()
        if (result is GiftCardOperationResult.Success) {
            giftCardOperationDoneOnCompletion = {
                stateUpdater.update(TransactionStateSummary.Empty)
            }
            showGiftCardOperationCompleteScreen(result)
        } else if (result is GiftCardOperationResult.Failure) {
            when (result.reason) {
                // Listed reasons get the failure screen and an armed done lambda. Any other reason
                // falls to else: it leaves the current screen as it is after the SKIP reset and
                // does not set the done lambda.
                GiftCardOperationFailureReason.CARD_EXPIRED,
                GiftCardOperationFailureReason.CARD_ALREADY_ACTIVATED,
                GiftCardOperationFailureReason.CARD_NOT_ACTIVATED,
                GiftCardOperationFailureReason.INSUFFICIENT_BALANCE,
                GiftCardOperationFailureReason.GENERIC_DECLINE,
                GiftCardOperationFailureReason.TRY_AGAIN_LATER,
                GiftCardOperationFailureReason.GIFT_CARD_CREATION_FAILED,
                GiftCardOperationFailureReason.SWIPE_TIMEOUT,
                GiftCardOperationFailureReason.UNKNOWN,
                GiftCardOperationFailureReason.DEVICE_FAILURE,
                GiftCardOperationFailureReason.PIN_REQUIRED,
                GiftCardOperationFailureReason.INVALID_PIN,
                -> showGiftCardOperationFailureScreen(result)
                else -> Unit
            }
        }
    }

    override fun onGiftCardProcessing() {
        logger.d("onGiftCardProcessing")

        stateUpdater.update(TransactionStateSummary.GiftCardProcessing)
    }

    /**
     * Copies balance into ebtBalance and previousBalance into previousEbtBalance, together with
     * the operation type, the card and the amount loaded.
     */
    private fun showGiftCardOperationCompleteScreen(result: GiftCardOperationResult.Success) {
        stateUpdater.update(
            TransactionStateSummary.GiftCardOperationComplete(
                operationType = result.operationType,
                giftCard = result.giftCard,
                ebtBalance = result.balance,
                amountLoaded = result.amountLoaded,
                previousEbtBalance = result.previousBalance,
            ),
        )
    }

    /**
     * The done lambda is armed before the failure screen is published, so the user's dismissal or
     * a cancel returns to Empty. Both onGiftCardOperationComplete and onChargeSummary call this.
     */
    private fun showGiftCardOperationFailureScreen(result: GiftCardOperationResult.Failure) {
        giftCardOperationDoneOnCompletion = {
            stateUpdater.update(TransactionStateSummary.Empty)
        }
        stateUpdater.update(
            TransactionStateSummary.GiftCardOperationFailure(
                operationType = result.operationType,
                reason = result.reason,
                remainingBalance = result.remainingBalance,
            ),
        )
    }

    override fun onCancelled() {
        logger.d("onCancelled")

        stateUpdater.update(TransactionStateSummary.Cancelled)
    }

    override fun onProcessing(
        transactionType: TransactionType,
        language: String?,
        amount: Amount?,
        applicationLabel: String?,
    ) {
        logger.d(
            "onProcessing",
            "transactionType" to transactionType,
            "language" to language,
            "applicationLabel" to applicationLabel,
        )

        // The language, amount and label are passed through unchanged, although the amount is left
        // out of the log line above.
        showProcessing(transactionType, language, amount, applicationLabel)
    }

    override fun onCardStateUpdate(cardState: ContactCardSlotState) {
        logger.d("onCardStateUpdate $cardState")

        // The card slot state goes to the repository. No screen summary is published here.
        transactionRepository.updateCardStatus(cardState)
    }

    override fun onChargeSummary(chargeAttempt: ChargeAttempt, applicationLabel: String?) {
        logger.d("onChargeSummary $chargeAttempt")

        // Declined gift card charges show the gift card failure screen instead of a charge summary.
        chargeAttempt.toGiftCardRedemptionFailure()?.let { giftCardFailure ->
            showGiftCardOperationFailureScreen(giftCardFailure)
            // This is a non-local return from onChargeSummary. If the decline code maps to no
            // failure reason, the let is skipped and a normal charge summary is shown instead.
            return
        }

        // Decides whether to show the summary and, through pauseEmitStateDuration, whether to
        // pause. When the summary is not shown, no pause is requested.
        val shouldShowSummary = chargeAttempt.shouldShowChargeSummary()
        // An already-completed non-card charge takes its payment method type from the attempt
        // itself and sets fromTransaction to true. Every other attempt asks the repository for the
        // type and sets fromTransaction to false.
        val (nonCardPaymentMethodType, fromTransaction) = if (chargeAttempt is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge && chargeAttempt.alreadyCompleted) {
            chargeAttempt.paymentMethodType to true
        } else {
            transactionRepository.getNonCardPaymentMethodType() to false
        }

        stateUpdater.update(
            state = TransactionStateSummary.ChargeSummary(
                chargeAttempt = chargeAttempt,
                shouldShowSummaryDisplay = shouldShowSummary,
                nonCardPaymentMethodType = nonCardPaymentMethodType,
                fromTransaction = fromTransaction,
                applicationLabel = applicationLabel,
            ),
            pauseEmitStateDuration = if (shouldShowSummary) transactionSummaryDelayProvider.get(chargeAttempt) else null,
        )
    }

    /**
     * A completed attempt defers to chargeSummaryHandler, an extended attempt always shows a
     * summary, and a pending next-action attempt never does. The when has no else branch, so every
     * ChargeAttempt subtype must be listed here.
     */
    fun ChargeAttempt.shouldShowChargeSummary(): Boolean {
        return when (this) {
            is ChargeAttempt.CompletedAttempt -> chargeSummaryHandler.shouldShowCompletedChargeSummary()

            is ChargeAttempt.ExtendedAttempt -> true

            is ChargeAttempt.PendingNextActionAttempt -> false
        }
    }

    /**
     * Converts a declined gift card charge into a [GiftCardOperationResult.Failure] by mapping
     * the decline code to a specific failure reason.
     *
     * @return a [GiftCardOperationResult.Failure] if this is a declined [ChargeAttempt.CompletedAttempt.DeclinedGiftCardCharge] attempt, null otherwise
     */
    private fun ChargeAttempt.toGiftCardRedemptionFailure(): GiftCardOperationResult.Failure? {
        // Any attempt other than a declined gift card charge returns null, so onChargeSummary goes
        // on to build a normal charge summary.
        if (this !is ChargeAttempt.CompletedAttempt.DeclinedGiftCardCharge) {
            return null
        }

        // Returns null when the decline code maps to no failure reason. Otherwise the failure is
        // always tagged as a REDEMPTION and carries the card balance from the attempt.
        return this.declineCode.toGiftCardOperationFailureReason()
            ?.let { failureReason ->
                GiftCardOperationResult.Failure(
                    reason = failureReason,
                    operationType = GiftCardOperationType.REDEMPTION,
                    remainingBalance = this.balance,
                )
            }
    }

    override fun onRequestProduceAudioTone(audioAlertType: AudioAlertType) {
        // Tones are dropped silently when the audio capabilities say payment tones should not
        // play.
        if (this.transactionAudioCapabilities.shouldPlayPaymentsAudioTones()) {
            emvAudioToneEmitter.emitAudioTone(audioAlertType)
        }
    }

    override fun onRequestDynamicCurrencySelection(
        model: DynamicCurrencyConversionSelectionModel,
        onCompletion: Function1<Disposition<Boolean>, Unit>,
    ) {
        // The lambda is answered by DynamicCurrencyConversionSelected, which clears it, or by
        // cancel.
        dynamicCurrencyConversionSelectionOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.DynamicCurrencyConversionSelection(model))
    }

    override fun onRequestDisplayNonCardPaymentMethodsSelection(
        model: NonCardPaymentMethodSelectionModel,
        onCompletion: Function1<Disposition<PaymentMethodType>, Unit>,
    ) {
        // The lambda is answered by NonCardPaymentMethodSelected, by going back, or by cancel;
        // none of these clear it.
        nonCardPaymentMethodsSelectionOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.NonCardPaymentMethodsSelection(model))
    }

    override fun onRequestDisplayNonCardPaymentMethodActionRequired(
        model: NonCardPaymentMethodActionRequiredModel,
        onCompletion: Function1<Disposition<Unit>, Unit>,
    ) {
        nonCardPaymentMethodActionRequiredOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.NonCardPaymentMethodActionRequired(model))
    }

    override fun onNonCardPaymentMethodLoading(paymentMethodType: PaymentMethodType) {
        logger.d("onNonCardPaymentMethodLoading - pmt: $paymentMethodType")

        showNonCardPaymentMethodLoading(paymentMethodType)
    }

    override fun onRequestNfcCollection(
        showCancelButton: Boolean,
        onCompletion: Function1<Disposition<Unit>, Unit>,
    ) {
        logger.i("onRequestNfcCollection")

        // In this class only cancel completes this lambda. showCancelButton is passed into the
        // screen state unchanged.
        nfcCollectionCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.NfcDataCollection(showCancelButton = showCancelButton))
    }

    override fun onRequestSurchargeConsent(
        amount: Amount,
        amountSurcharge: Amount,
        consentNotice: String?,
        onCompletion: Function1<Disposition<SurchargeConsentResult>, Unit>,
    ) {
        logger.i("onRequestSurchargeConsent")

        surchargeConsentOnCompletion = onCompletion
        // The three arguments are wrapped into a SurchargeConsentModel here, because the caller
        // does not pass a ready-made model.
        stateUpdater.update(
            TransactionStateSummary.SurchargeConsent(
                SurchargeConsentModel(
                    amount = amount,
                    amountSurcharge = amountSurcharge,
                    consentNotice = consentNotice,
                ),
            ),
        )
    }

    override fun onRequestPaymentMethodConfirmation(
        model: PaymentConfirmationModel,
        onCompletion: Function1<Disposition<PaymentConfirmationResult>, Unit>,
    ) {
        logger.i("onRequestPaymentMethodConfirmation")
        // PaymentConfirmationFinished answers this lambda and then clears it.
        paymentConfirmationOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.PaymentConfirmation(model))
    }

    override fun requestDonationCollection(
        model: DonationCollectionModel,
        onCompletion: (Disposition<DonationResult>) -> Unit,
    ) {
        logger.i("requestDonationCollection")

        // DonationCollectionUiFinished answers this lambda and then clears it.
        donationUiFinishedOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.DonationCollection(model))
    }

    /**
     * Shows a declined charge summary for a cancel after collect, then resets.
     */
    fun showCancelAfterCollect() {
        logger.i("showDecline")

        // Builds a declined charge attempt locally instead of receiving one. It publishes the
        // summary with that attempt's delay, then calls reset(), which clears the context and
        // requests Empty without force.
        val chargeAttempt = ChargeAttempt.CompletedAttempt.DeclinedCharge("cancel_after_collect")
        stateUpdater.update(
            TransactionStateSummary.ChargeSummary(chargeAttempt),
            pauseEmitStateDuration = transactionSummaryDelayProvider.get(chargeAttempt),
        )
        reset()
    }

    override fun onDonationCollectionCompleted() {
        logger.i("onDonationCollectionCompleted")
        val currentState = transactionRepository.transactionStateSummaryFlow.value
        // A donation completion that arrives after the transaction has reached Empty or Cancelled
        // is ignored. This keeps a finished transaction from showing a donation screen again.
        if (currentState is TransactionStateSummary.Empty || currentState is TransactionStateSummary.Cancelled) return

        stateUpdater.update(TransactionStateSummary.DonationCollected)
    }

    override fun onRequestInstallmentSelection(
        model: InstallmentSelectionModel,
        onCompletion: Function1<Disposition<InstallmentPlanSelectionResult>, Unit>,
    ) {
        logger.i("onRequestInstallmentSelection")
        installmentSelectionOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.InstallmentSelection(model))
    }

    /**
     * Answers synchronously within the call. associate keys the map by prompt type, so duplicate
     * prompts of one type end up as a single entry. The inner when has no else, so every
     * FleetPromptType needs a response here.
     */
    override fun onRequestFleetPrompting(
        prompts: List<FleetPrompt>,
        onCompletion: (Disposition<Map<FleetPromptType, String>>) -> Unit,
    ) {
        // Auto-responds to every prompt with mock data.
        val responses = prompts.associate { prompt ->
            prompt.type to when (prompt.type) {
                FleetPromptType.VEHICLE_ID -> "TESTVEH001"
                FleetPromptType.DRIVER_ID -> "TESTDRV001"
                FleetPromptType.GENERIC_ID -> "TESTGEN001"
                FleetPromptType.ODOMETER -> "123456"
                FleetPromptType.TRAILER_NUMBER -> "TESTTR001"
                FleetPromptType.EMPLOYEE_NUMBER -> "TESTEMP01"
                FleetPromptType.PO_NUMBER -> "TESTPO001"
                FleetPromptType.ADDITIONAL_DATA_1 -> "TESTADDL1"
                FleetPromptType.ADDITIONAL_DATA_2 -> "TESTADDL2"
            }
        }
        logger.i(
            "onRequestFleetPrompting: auto-responding with mock data",
            "responses" to responses,
        )
        onCompletion(Disposition.Completed(responses))
    }

    /**
     * The error type is derived from the result type, and the delay is fetched with no charge
     * attempt. reset() then clears the context and requests Empty.
     */
    private fun showErrorSummary(resultType: PaymentCollectionResultType) {
        logger.i("showErrorSummary", "resultType" to resultType)

        val model = UnrecoverableErrorModel(
            errorType = UnrecoverableError.fromPaymentCollectionResultType(
                resultType,
            ),
        )
        stateUpdater.update(
            TransactionStateSummary.UnrecoverableError(model),
            pauseEmitStateDuration = transactionSummaryDelayProvider.get(null),
        )
        reset()
    }

    /**
     * Same sequence as showErrorSummary: publish the timeout screen with the delay for no attempt,
     * then reset.
     */
    private fun showTimeoutSummary(timeoutResultDetails: PaymentCollectionTimeoutResultDetails) {
        logger.i("showTimeoutSummary")
        stateUpdater.update(
            TransactionStateSummary.Timeout(timeoutResultDetails),
            pauseEmitStateDuration = transactionSummaryDelayProvider.get(null),
        )
        reset()
    }

    /**
     * The context is always cleared. SKIP stops there and keeps the screen, TRY requests Empty
     * normally, and FORCE requests Empty with force=true. For example, reset(SKIP) from a gift
     * card result clears the context while the result screen stays up.
     */
    open fun reset(resetBehavior: ResetBehavior = ResetBehavior.TRY) {
        logger.i("reset: $resetBehavior")
        transactionRepository.clearTransactionContext()
        if (resetBehavior == ResetBehavior.SKIP) {
            return // not navigate back to empty
        }
        stateUpdater.update(TransactionStateSummary.Empty, force = (resetBehavior == ResetBehavior.FORCE))
    }

    private fun advanceToEmptyIfNeeded() {
        logger.i("advanceToEmptyIfNeeded")
        // Only acts when the state updater says a transition to Empty is pending. Otherwise the
        // current screen is left unchanged.
        if (stateUpdater.isPendingTransitionToEmpty) {
            stateUpdater.update(TransactionStateSummary.Empty, force = true)
        }
    }

    // Shows the processing state
    private fun showProcessing(
        transactionType: TransactionType,
        language: String?,
        amount: Amount?,
        applicationLabel: String?,
    ) {
        stateUpdater.update(
            TransactionStateSummary.Processing(
                transactionType = transactionType,
                language = language,
                amount = amount,
                applicationLabel = applicationLabel,
            ),
        )
    }

    private fun showNonCardPaymentMethodLoading(paymentMethodType: PaymentMethodType) {
        stateUpdater.update(
            TransactionStateSummary.NonCardPaymentMethodLoading(
                paymentMethodType = paymentMethodType,
            ),
        )
    }

    /**
     * Only logs; it changes no state and calls no callback.
     */
    fun onPaymentMethodCollectedForPaymentIntent() {
        logger.i("onPaymentMethodCollectedForPaymentIntent")
    }

    /**
     * Additional reader display messages are ignored during transactions.
     */
    override fun onAdditionalReaderDisplayMessage(message: ReaderDisplayMessage) {
        when (message) {
            else -> Unit
        }
    }

    companion object {
        /**
         * FORCE, TRY and SKIP correspond to the three paths in reset: a forced Empty, a normal
         * Empty request, and clearing the context only.
         */
        enum class ResetBehavior { FORCE, TRY, SKIP }
    }
}
