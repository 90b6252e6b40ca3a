/*
 * Defines the closed set of user inputs a transaction can receive, each as one case of a single
 * sealed interface. Actions without data are singleton data objects, and actions that carry a
 * choice or a result are data classes wrapping that value. Because the interface is sealed, a
 * `when` over it can cover every case without an else branch.
 */
package com.stripe.transaction.coordinator

import com.stripe.currency.Amount
import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.hardware.tipping.TippingSelectionModel
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.installments.InstallmentPlanSelectionResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.stripeterminal.external.models.PaymentMethodType

sealed interface TransactionUserAction {
    /**
     * Each data object has exactly one instance and prints its own name, so these cases can be
     * matched with `is` or by equality.
     */
    data object RetryRequested : TransactionUserAction
    data object CancelRequested : TransactionUserAction

    /**
     * The index is stored as given, and nothing here checks it against any list.
     */
    data class ApplicationSelected(val index: Int) : TransactionUserAction
    data class TipSelected(val result: TippingSelectionResult) : TransactionUserAction

    data class PaymentConfirmationFinished(val result: PaymentConfirmationResult) : TransactionUserAction
    data class AccountSelected(val accountType: AccountType) : TransactionUserAction
    data class ManualEntry(val result: ManualEntryResult) : TransactionUserAction

    data object ResetTipSelection : TransactionUserAction
    data object DisplayNonCardPaymentMethodsSelected : TransactionUserAction
    data object ApplicationSelectionRequested : TransactionUserAction
    data object BackFromNonCardPaymentMethodActionRequiredRequested : TransactionUserAction
    data object BackFromNonCardPaymentMethodsSelectionRequested : TransactionUserAction
    /**
     * Equality compares both the model and the amount, so the same amount with a different model
     * counts as a distinct action.
     */
    data class CustomTipUpdated(
        val tippingSelectionModel: TippingSelectionModel,
        val updatedTipAmount: Amount
    ) : TransactionUserAction

    data class CustomTipCanceled(val tippingSelectionModel: TippingSelectionModel) : TransactionUserAction
    data class NonCardPaymentMethodSelected(val paymentMethodType: PaymentMethodType) : TransactionUserAction
    data class SurchargeConsentFinished(val result: SurchargeConsentResult) : TransactionUserAction
    data class DonationCollectionUiFinished(val donationResult: DonationResult) : TransactionUserAction
    /**
     * Accepting and declining the conversion share this one case and differ only by the flag.
     */
    data class DynamicCurrencyConversionSelected(val selected: Boolean) : TransactionUserAction
    data object GiftCardOperationDone : TransactionUserAction
    data class InstallmentPlanSelectionCompleted(val result: InstallmentPlanSelectionResult) : TransactionUserAction
}
