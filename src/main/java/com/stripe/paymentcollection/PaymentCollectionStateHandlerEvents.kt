package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.hardware.ReaderConfiguration
import com.stripe.hardware.displaycart.DisplayCartModel
import com.stripe.hardware.emv.FleetPrompt
import com.stripe.hardware.installments.InstallmentSelectionModel
import com.stripe.hardware.paymentcollection.AccessiblePinPadTouchEvent
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PinEntryRetryReason
import com.stripe.hardware.paymentcollection.PinSound
import com.stripe.hardware.paymentcollection.TransactionType

/** Sets the reader up for the next read as [config] says. */
internal data class ConfigureReaderEvent(val config: ReaderConfiguration) : HardwareEvent()

/** Shows the card prompt. */
internal data class PresentPaymentMethodEvent(val collectionModel: CollectionModel) : UserInteractionEvent()

/** Shows that a gift card operation is being processed. */
internal data object PresentGiftCardProcessingEvent : UserInteractionEvent()

/** Asks the customer for the fleet values the card did not provide. */
internal data class PresentFleetPromptingEvent(val prompts: List<FleetPrompt>) : UserInteractionEvent()

/** Shows the installment plans to choose from. */
internal data class PresentInstallmentSelectionEvent(val model: InstallmentSelectionModel) : UserInteractionEvent()

/** Tells the reader whether the cardholder confirmed the payment. */
internal data class SendFinalConfirmEvent(val confirmed: Boolean) : HardwareEvent()

/** Asks the cardholder to confirm the payment with the selected application. */
internal data class PresentPaymentConfirmationEvent(
    val paymentConfirmationModel: PaymentConfirmationModel,
) : UserInteractionEvent()

/** Asks the reader to let the cardholder choose the card application again. */
internal data object RequestApplicationSelectionEvent : HardwareEvent()

/** Goes on without asking for surcharge consent, which the cardholder gave before. */
internal data object SkipSurchargeConsent : NetworkEvent()

/** Cancels the transaction on the reader. */
internal data object HardwareTransactionCancelledEvent : HardwareEvent()

/** Acknowledges the reader's request to reset the card interface it reads on. */
internal data object AcknowledgeRequestResetReadCardInterfaceEvent : HardwareEvent()

/** Shows the cart. */
internal data class DisplayCartEvent(val model: DisplayCartModel) : UserInteractionEvent()

/** Shows that the payment is being processed. */
internal data class PresentProcessingEvent(
    val transactionType: TransactionType,
    val language: String?,
    val amount: Amount,
    val applicationLabel: String?,
) : UserInteractionEvent()

/** Starts PIN entry on the reader. */
internal data object StartPinEntryEvent : HardwareEvent()

/**
 * Shows the PIN pad: the amount, the asterisks for the digits keyed so far, why a new attempt is
 * asked for, the latest touch on the accessible PIN pad and the sound to play.
 */
internal data class PresentPinEntryEvent(
    val paymentAmount: Amount,
    val pinAsterisks: Int,
    val acceptedLanguages: String?,
    val pinEntryRetryReason: PinEntryRetryReason?,
    val enableCustomerCancellation: Boolean,
    val pinAccessibilityData: AccessiblePinPadTouchEvent?,
    val pinSound: PinSound,
    val cardholderName: String?,
    val isRetry: Boolean,
) : UserInteractionEvent()
