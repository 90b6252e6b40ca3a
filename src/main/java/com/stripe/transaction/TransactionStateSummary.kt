/*
 * Defines the closed set of screen states that the transaction layer publishes through the
 * repository's summary flow. Most states wrap one hardware-layer model, a few are data objects
 * with no payload, and a few carry plain values such as amounts, flags or a payment method type.
 * Because the class is sealed, a when over it can be exhaustive, and adding a state makes every
 * such when handle it. Data classes compare by value, so publishing a state equal to the current
 * one into a StateFlow emits nothing.
 */
package com.stripe.transaction

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCard
import com.stripe.giftcards.GiftCardOperationFailureReason
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.hardware.dcc.DynamicCurrencyConversionSelectionModel
import com.stripe.hardware.displaycart.DisplayCartModel
import com.stripe.hardware.donations.DonationCollectionModel
import com.stripe.hardware.installments.InstallmentSelectionModel
import com.stripe.hardware.manualentry.ConfirmDetailsModel
import com.stripe.hardware.manualentry.CvvModel
import com.stripe.hardware.manualentry.ExpiryDateModel
import com.stripe.hardware.manualentry.PanEntryModel
import com.stripe.hardware.manualentry.ZipCodeEntryModel
import com.stripe.hardware.paymentcollection.AccountTypeSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionModel
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.PaymentCollectionTimeoutResultDetails
import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PinEntryModel
import com.stripe.hardware.paymentcollection.RecoverableErrorModel
import com.stripe.hardware.paymentcollection.RemoveCardModel
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.paymentcollection.UnrecoverableErrorModel
import com.stripe.hardware.qr.NonCardPaymentMethodActionRequiredModel
import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel
import com.stripe.hardware.surchargeconsent.SurchargeConsentModel
import com.stripe.hardware.tipping.TippingSelectionModel
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * The screen the transaction shows now, with what it shows; [Empty] when no transaction runs.
 */
sealed class TransactionStateSummary {
    /**
     * As a data object it has one instance with value equality and a readable toString, so checks
     * against Empty work with == or is.
     */
    data object Empty : TransactionStateSummary()

    data object Cancelled : TransactionStateSummary()

    data class Collect(val model: CollectionModel) : TransactionStateSummary()

    data class Basket(val model: DisplayCartModel) : TransactionStateSummary()

    data class TippingSelection(val model: TippingSelectionModel) : TransactionStateSummary()

    /**
     * Pairs the tipping model with the amount entered so far; each new updatedTipAmount makes an
     * unequal value and so a fresh emission.
     */
    data class CustomTip(
        val model: TippingSelectionModel,
        val updatedTipAmount: Amount,
    ) : TransactionStateSummary()

    data class ManualEntryPan(val model: PanEntryModel) : TransactionStateSummary()

    data class ManualEntryCvv(val model: CvvModel) : TransactionStateSummary()

    data class ManualEntryExpiryDate(val model: ExpiryDateModel) : TransactionStateSummary()

    /**
     * Internal, unlike its neighbours, so only code in this module can create this state or name
     * it in a type check.
     */
    internal data class ManualEntryZipCode(val model: ZipCodeEntryModel) : TransactionStateSummary()

    data class ManualEntryConfirmDetails(val model: ConfirmDetailsModel) : TransactionStateSummary()

    data class RecoverableError(val model: RecoverableErrorModel) : TransactionStateSummary()

    data class UnrecoverableError(val model: UnrecoverableErrorModel) : TransactionStateSummary()

    data class ApplicationSelection(val model: ApplicationSelectionModel) : TransactionStateSummary()

    data class AccountSelection(val model: AccountTypeSelectionModel) : TransactionStateSummary()

    data class Pin(val model: PinEntryModel) : TransactionStateSummary()

    data class RemoveCard(val model: RemoveCardModel) : TransactionStateSummary()

    /**
     * Carries plain values instead of a model; language, amount and application label are each
     * nullable and may be absent.
     */
    data class Processing(
        val transactionType: TransactionType,
        val language: String?,
        val amount: Amount?,
        val applicationLabel: String?,
    ) : TransactionStateSummary()

    /**
     * The outcome of the charge; shown only with [shouldShowSummaryDisplay]. [fromTransaction]
     * marks a non-card charge that the attempt itself completed.
     */
    data class ChargeSummary(
        val chargeAttempt: ChargeAttempt,
        val shouldShowSummaryDisplay: Boolean = true,
        val nonCardPaymentMethodType: PaymentMethodType? = null,
        val fromTransaction: Boolean = false,
        val applicationLabel: String? = null,
    ) : TransactionStateSummary()

    /**
     * Carries the hardware layer's timeout details unchanged.
     */
    data class Timeout(val details: PaymentCollectionTimeoutResultDetails) : TransactionStateSummary()

    data class DynamicCurrencyConversionSelection(
        val model: DynamicCurrencyConversionSelectionModel,
    ) : TransactionStateSummary()

    data class NonCardPaymentMethodsSelection(
        val model: NonCardPaymentMethodSelectionModel,
    ) : TransactionStateSummary()

    data class NonCardPaymentMethodActionRequired(
        val model: NonCardPaymentMethodActionRequiredModel,
    ) : TransactionStateSummary()

    /**
     * Carries only the payment method type, with no model.
     */
    data class NonCardPaymentMethodLoading(
        val paymentMethodType: PaymentMethodType,
    ) : TransactionStateSummary()

    /**
     * The flag is the only content, so the two values make two distinct, unequal states.
     */
    data class NfcDataCollection(val showCancelButton: Boolean) : TransactionStateSummary()

    data class SurchargeConsent(val model: SurchargeConsentModel) : TransactionStateSummary()

    data class PaymentConfirmation(val model: PaymentConfirmationModel) : TransactionStateSummary()

    data class DonationCollection(val model: DonationCollectionModel) : TransactionStateSummary()

    /**
     * Like Empty and Cancelled, it has no payload and a single instance.
     */
    data object DonationCollected : TransactionStateSummary()

    data class InstallmentSelection(val model: InstallmentSelectionModel) : TransactionStateSummary()

    /**
     * A single instance with no payload; the outcome arrives through one of the two gift card
     * states below.
     */
    data object GiftCardProcessing : TransactionStateSummary()

    /**
     * Each amount is nullable and may be absent for a given operation type, so readers must handle
     * null for all three.
     */
    data class GiftCardOperationComplete(
        val operationType: GiftCardOperationType,
        val giftCard: GiftCard,
        val ebtBalance: Amount?,
        val amountLoaded: Amount?,
        val previousEbtBalance: Amount?,
    ) : TransactionStateSummary()

    /**
     * Pairs the operation type and failure reason with an optional remaining balance.
     */
    data class GiftCardOperationFailure(
        val operationType: GiftCardOperationType,
        val reason: GiftCardOperationFailureReason,
        val remainingBalance: Amount?,
    ) : TransactionStateSummary()
}
