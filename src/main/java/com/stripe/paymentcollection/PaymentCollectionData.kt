/*
 * Holds what one payment collection builds up in a single data class whose properties are all val,
 * plus the small types its fields use. Only amount, transactionType and magStripeReadResult have
 * no defaults. A new collection therefore starts with every flag false, every nullable field null,
 * and statuses at defaults such as PinEntryStatus.NotRequested and DonationState.Ineligible.
 * Handlers change it through copy, as startCollectionIfNeeded does with data.copy(startCollection
 * = true), which leaves every other field as it was. Equality is generated over all fields, so a
 * new value can be compared with the old one field by field. getPinEntryAccessibilityData does
 * this for accessiblePinPadTouchEvent and returns the event only when it differs from the old one.
 */
package com.stripe.paymentcollection

import com.stripe.cart.Cart
import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.hardware.emv.Application
import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.magstripe.MagStripeReadResult
import com.stripe.hardware.paymentcollection.AccessiblePinPadTouchEvent
import com.stripe.hardware.paymentcollection.CardChoiceSelectionStatus
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.PaymentCollectionResultType
import com.stripe.hardware.paymentcollection.PinEntryRetryReason
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.paymentcollection.donation.DonationState
import com.stripe.paymentcollection.fleet.FleetPromptingStatus
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentState
import com.stripe.transaction.ChargeAttempt

/**
 * What one payment collection knows so far: what the POS asked for, what the reader and the
 * customer have answered, and what the backend returned. The state handlers read it on each
 * update and write it back through copies.
 */
internal data class PaymentCollectionData(
    val amount: Amount,
    val transactionType: TransactionType,
    val magStripeReadResult: MagStripeReadResult,
    val cart: Cart? = null,
    val isPreDipEnabled: Boolean = false,
    val confirmedCollection: Boolean = false,
    val startCollection: Boolean = false,
    val enableCustomerCancellation: Boolean = false,
    val selectedLanguage: String? = null,
    val deviceCapability: DeviceCapability = DeviceCapability(),
    val sposGirocardEnabled: Boolean = false,
    val sposCartesBancairesEnabled: Boolean = false,
    val cardSlotState: ContactCardSlotState = ContactCardSlotState.EMPTY,
    val isWaitingForCard: Boolean = false,
    val isIccCardRemoved: Boolean = false,
    val interfaceResetRequired: Boolean = false,
    val badCardRead: Boolean = false,
    val isDeclined: Boolean = false,
    val isCancelled: Boolean = false,
    val cancelReason: CancelReason? = null,
    val isTimedOut: Boolean = false,
    val hardwareTransactionResult: TransactionResult.Result? = null,
    val collectionResultType: PaymentCollectionResultType? = null,
    val applicationList: List<Application> = emptyList(),
    val selectedApplicationIndex: Int? = null,
    val applicationLabel: String? = null,
    val applicationReselectionFromPinEntryEnabled: Boolean = false,
    val cardChoiceSelectionStatus: CardChoiceSelectionStatus = CardChoiceSelectionStatus.NotEligible,
    val pinEntryStatus: PinEntryStatus = PinEntryStatus.NotRequested,
    val pinAsterisks: Int = 0,
    val pinEntryRetryReason: PinEntryRetryReason? = null,
    val pinEntryDisplayAmount: Boolean = false,
    val accessiblePinPadTouchEvent: AccessiblePinPadTouchEvent? = null,
    val userPaymentConfirmationStatus: UserPaymentConfirmationStatus = UserPaymentConfirmationStatus.NotRequested,
    val donationState: DonationState = DonationState.Ineligible,
    val installmentSelectionStatus: InstallmentSelectionStatus = InstallmentSelectionStatus.NotEnabled,
    val fleetPromptingStatus: FleetPromptingStatus = FleetPromptingStatus.NotRequired,
    val surchargeConfirmData: SurchargeConfirmData? = null,
    val surchargeNotice: String? = null,
    val dynamicCurrencyConversionSelectionStatus: DynamicCurrencyConversionSelectionStatus? = null,
    val onlineAuthorizationData: String? = null,
    val onlineAuthorizationResponse: String? = null,
    val oobOnlinePinBlock: String? = null,
    val finalTlvResponse: String? = null,
    val chargeAttempt: ChargeAttempt? = null,
    val giftCardOperationType: GiftCardOperationType? = null,
    val giftCardBrand: GiftCardBrand? = null,
    val giftCardOperationResult: GiftCardOperationResult? = null,
)

/** What the connected reader does on PIN entry failures. */
internal data class DeviceCapability(
    val endCollectionOnPinEntryDeviceFailure: Boolean = false,
    val retryUponPinCancel: Boolean = false,
)

/** Who canceled the collection. */
internal enum class CancelReason {
    // Stored in PaymentCollectionData.cancelReason, which defaults to null. isCancelled is a
    // separate Boolean that defaults to false, so a copy that sets one of them leaves the other as
    // it was.
    HARDWARE_CANCELLED,
    CUSTOMER_CANCELLED,
    MERCHANT_CANCELLED,
}

/** The surcharge the backend asks the cardholder to consent to, and how far that consent is. */
internal data class SurchargeConfirmData(
    val amountSurcharge: Amount,
    val surchargeConsentNotice: String?,
    val surchargeConsentState: SurchargeConsentState,
)

/** Where dynamic currency conversion stands; null in the data while it was never asked for. */
internal enum class DynamicCurrencyConversionSelectionStatus {
    /**
     * With one value, the nullable status field in PaymentCollectionData has just two states: null
     * and Requested. Adding a value needs a new branch in every exhaustive when expression over
     * this enum, and Kotlin enforces that at compile time.
     */
    Requested,
}
