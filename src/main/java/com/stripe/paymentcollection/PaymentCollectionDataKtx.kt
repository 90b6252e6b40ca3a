package com.stripe.paymentcollection

import com.stripe.hardware.emv.TlvMap
import com.stripe.hardware.magstripe.MagStripeReadResult
import com.stripe.hardware.magstripe.MagStripeReadSuccess
import com.stripe.hardware.paymentcollection.CardChoiceSelectionStatus
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.resolveNextStatus

/**
 * Attempt to determine user preferred language [selectedLanguage].
 *
 * @param tlv card data holding the customer's language preferences.
 * @param getFirstSupportedLanguage picks the first supported language from the preferences.
 *
 * @return A language selection priority : selectedLanguage > preferred language by
 * the customer.
 */
internal fun PaymentCollectionData.determineSelectedLanguage(
    tlv: TlvMap,
    getFirstSupportedLanguage: (List<String>) -> String
): String? {
    // Use previously persisted language selection if available.
    return selectedLanguage
        ?: tlv.languagePreferences.orEmpty().ifEmpty { return null }
            .let { supportedTransactionLocales ->
                // Find application language best matching customer preferences.
                getFirstSupportedLanguage(supportedTransactionLocales)
            }
}

/**
 * Attaches the PIN block and its KSN only when PIN entry finished and a successful swipe is
 * stored; otherwise the stored result is returned unchanged.
 */
internal fun PaymentCollectionData.determineMagStripeReadResult(
    status: PinEntryStatus,
    epb: String?,
    epbKsn: String?
): MagStripeReadResult {
    return if (
        (status == PinEntryStatus.Entered || status == PinEntryStatus.Success) &&
        magStripeReadResult is MagStripeReadSuccess
    ) {
        magStripeReadResult.copy(
            epb = epb,
            epbKsn = epbKsn
        )
    } else {
        magStripeReadResult
    }
}

/**
 * Returns the next [CardChoiceSelectionStatus] in the payment collection flow.
 *
 * @param status The proposed new status.
 * @return The next status resolved from the current status and [status].
 */
internal fun PaymentCollectionData.resolveCardChoiceStatus(
    status: CardChoiceSelectionStatus
): CardChoiceSelectionStatus {
    return cardChoiceSelectionStatus.resolveNextStatus(status)
}

/**
 * Either an index or a non-empty label counts as a selection, so a label alone is enough.
 */
internal fun PaymentCollectionData.hasSelectedApplication() =
    selectedApplicationIndex != null || !applicationLabel.isNullOrEmpty()

/**
 * Picks the first application that allows automatic selection; indexOfFirst gives -1 when none
 * does, which is mapped to null.
 */
internal fun PaymentCollectionData.getAutoSelectApplicationIndex(): Int? = applicationList
    .indexOfFirst { it.canAutomaticallySelectApplication }
    .let { automaticallySelectableApplicationIndex ->
        if (automaticallySelectableApplicationIndex == -1) null
        else automaticallySelectableApplicationIndex
    }

/**
 * All three conditions must hold, including the caller's support flag, before user payment
 * confirmation is handled.
 */
internal fun PaymentCollectionData.shouldHandleUserPaymentConfirmation(
    supportApplicationReselection: Boolean
): Boolean = hasSelectedApplication() && applicationReselectionFromPinEntryEnabled && supportApplicationReselection

/**
 * Any slot state other than EMPTY counts as a contact transaction.
 */
internal fun PaymentCollectionData.isContactTransaction(): Boolean {
    return cardSlotState != ContactCardSlotState.EMPTY
}
