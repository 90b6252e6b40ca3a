package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.hardware.dcc.DynamicCurrencyConversionSelectionModel
import com.stripe.hardware.displaycart.DisplayCartModel
import com.stripe.hardware.donations.DonationCollectionModel
import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.emv.FleetPrompt
import com.stripe.hardware.emv.FleetPromptType
import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.installments.InstallmentSelectionModel
import com.stripe.hardware.manualentry.ManualEntryModel
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.paymentcollection.AccountTypeSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionModel
import com.stripe.hardware.paymentcollection.CollectionCompletedModel
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.hardware.paymentcollection.PaymentMethodCollectionResult
import com.stripe.hardware.paymentcollection.PinEntryModel
import com.stripe.hardware.paymentcollection.RecoverableErrorModel
import com.stripe.hardware.paymentcollection.RemoveCardModel
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.qr.NonCardPaymentMethodActionRequiredModel
import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel
import com.stripe.hardware.status.AudioAlertType
import com.stripe.hardware.status.ReaderDisplayMessage
import com.stripe.hardware.tipping.TippingSelectionModel
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.installments.InstallmentPlanSelectionResult
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.ChargeAttempt
import kotlinx.coroutines.CompletableDeferred

/**
 * Joins the prompts shown to the customer with the payment collection state machine: a prompt's
 * answer comes back through [runInState] and is applied only while collection is still in the
 * state that showed the prompt.
 */
internal abstract class PaymentCollectionCoordinator(
    val logger: PaymentCollectionLogger,
) {
    /** The state collection is in; null before collection starts and after it ends. */
    @Volatile
    var currentState: PaymentCollectionState? = null
        protected set

    /** The context of the running collection, null when none runs. */
    @Volatile
    var paymentCollectionContext: PaymentCollectionContext? = null
        protected set

    /**
     * Runs [action] when collection is still in [state]. An answer to a prompt of a state that
     * collection has left (a late tap, a timed-out screen) is dropped.
     */
    fun runInState(state: PaymentCollectionState, action: () -> Unit) {
        val current = currentState
        if (current != state) {
            logger.w("Dropped an answer for a state collection has left", "state" to state, "current" to current)
            return
        }
        action()
    }

    /** The customer canceled collection on the reader's screen. */
    abstract fun cancelPaymentMethodCollectionViaCustomer()

    abstract fun setSelectedAccountType(accountType: AccountType)

    abstract fun setFleetPromptingResponses(responses: Map<FleetPromptType, String>)

    abstract fun setCompletedSurchargeConsent(result: SurchargeConsentResult)

    abstract fun setSelectedNonCardPaymentMethod(paymentMethodType: PaymentMethodType)

    abstract fun setInstallmentSelectionResult(result: InstallmentPlanSelectionResult)

    /** Shows the non-card payment methods instead of the card prompt. */
    abstract fun displayNonCardPaymentMethods()

    /** Asks the customer to choose the card application from the collection screen. */
    abstract fun requestApplicationSelectionFromCollection()

    /** What one run of collection works with. */
    class PaymentCollectionContext(
        val paymentCollectionStateMachine: PaymentCollectionStateMachine,
        val paymentCollectionListener: PaymentCollectionListener,
    ) {
        /**
         * Set while a non-card payment method waits for its action (a QR code scanned, say);
         * completed with how that ended.
         */
        @Volatile
        var nonCardPaymentMethodResult: CompletableDeferred<TransactionResult>? = null
    }
}

/** The payment collection state machine, as the answers to prompts drive it. */
internal interface PaymentCollectionStateMachine {
    fun setDonationResult(result: DonationResult)
    fun setSelectedApplicationIndex(index: Int)
    fun setUserPaymentConfirmationResult(result: PaymentConfirmationResult)
    fun setUserRetryRequested()
    fun setTippingSelectionResult(result: TippingSelectionResult)
    fun setManualEntryResult(result: ManualEntryResult)
    fun resetTipSelection()
    fun returnToCardPaymentMethodCollection()
}

/**
 * Hears how payment collection goes: each prompt the customer must answer comes with the
 * completion to call with the answer (or a cancel); the rest are updates of what to show.
 */
interface PaymentCollectionListener {
    fun onRequestTippingSelection(
        model: TippingSelectionModel,
        onCompletion: Function1<Disposition<TippingSelectionResult>, Unit>,
    )

    fun onRequestManualEntry(
        model: ManualEntryModel,
        onCompletion: Function1<Disposition<ManualEntryResult>, Unit>,
    )

    fun onRequestPaymentMethodCollection(
        model: CollectionModel,
        onCompletion: Function1<Disposition<PaymentMethodCollectionResult>, Unit>,
    )

    fun onRequestDisplayRecoverableError(
        model: RecoverableErrorModel,
        onCompletion: Function1<Disposition<Unit>, Unit>,
    )

    fun onRequestDisplayCart(model: DisplayCartModel)

    fun onRequestApplicationSelection(
        model: ApplicationSelectionModel,
        onCompletion: Function1<Disposition<Int>, Unit>,
    )

    fun onRequestAccountTypeSelection(
        model: AccountTypeSelectionModel,
        onCompletion: Function1<Disposition<AccountType>, Unit>,
    )

    fun onRequestPinEntry(
        model: PinEntryModel,
        onCancelation: Function1<Disposition<Unit>, Unit>,
    )

    fun onRequestCardRemoval(model: RemoveCardModel)

    fun onCollectionComplete(model: CollectionCompletedModel)

    fun onGiftCardOperationComplete(result: GiftCardOperationResult)

    fun onGiftCardProcessing()

    fun onCancelled()

    fun onProcessing(
        transactionType: TransactionType,
        language: String?,
        amount: Amount?,
        applicationLabel: String?,
    )

    fun onCardStateUpdate(cardState: ContactCardSlotState)

    fun onChargeSummary(chargeAttempt: ChargeAttempt, applicationLabel: String?)

    fun onRequestProduceAudioTone(audioAlertType: AudioAlertType)

    fun onRequestDynamicCurrencySelection(
        model: DynamicCurrencyConversionSelectionModel,
        onCompletion: Function1<Disposition<Boolean>, Unit>,
    )

    fun onRequestDisplayNonCardPaymentMethodsSelection(
        model: NonCardPaymentMethodSelectionModel,
        onCompletion: Function1<Disposition<PaymentMethodType>, Unit>,
    )

    fun onRequestDisplayNonCardPaymentMethodActionRequired(
        model: NonCardPaymentMethodActionRequiredModel,
        onCompletion: Function1<Disposition<Unit>, Unit>,
    )

    fun onNonCardPaymentMethodLoading(paymentMethodType: PaymentMethodType)

    fun onRequestNfcCollection(
        showCancelButton: Boolean,
        onCompletion: Function1<Disposition<Unit>, Unit>,
    )

    fun onRequestSurchargeConsent(
        amount: Amount,
        amountSurcharge: Amount,
        consentNotice: String?,
        onCompletion: Function1<Disposition<SurchargeConsentResult>, Unit>,
    )

    fun onRequestPaymentMethodConfirmation(
        model: PaymentConfirmationModel,
        onCompletion: Function1<Disposition<PaymentConfirmationResult>, Unit>,
    )

    fun requestDonationCollection(
        model: DonationCollectionModel,
        onCompletion: (Disposition<DonationResult>) -> Unit,
    )

    fun onDonationCollectionCompleted()

    fun onRequestInstallmentSelection(
        model: InstallmentSelectionModel,
        onCompletion: Function1<Disposition<InstallmentPlanSelectionResult>, Unit>,
    )

    fun onRequestFleetPrompting(
        prompts: List<FleetPrompt>,
        onCompletion: (Disposition<Map<FleetPromptType, String>>) -> Unit,
    )

    fun onAdditionalReaderDisplayMessage(message: ReaderDisplayMessage)
}
