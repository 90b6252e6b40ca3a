/*
 * Extension functions that classify a CardChoiceSelectionStatus and work out transitions between
 * states. NotEligible acts as a lock: it never counts as enabled, reset keeps it, and
 * resolveNextStatus never leaves it. For any other status, reset returns NotRequested.
 * resolveNextStatus leaves NotRequested only for Requested and never leaves Selected.
 */
@file:JvmName("CardChoiceSelectionStatusKt")

package com.stripe.hardware.paymentcollection

/**
 * Whether the status is one in which a card is expected to be presented.
 */
internal fun CardChoiceSelectionStatus.isWaitingForCard(): Boolean = when (this) {
    // The when is exhaustive over the sealed type, so a newly added state will not compile until
    // it is placed in one of these branches.
    CardChoiceSelectionStatus.NotEligible,
    CardChoiceSelectionStatus.NotRequested,
    CardChoiceSelectionStatus.SelectApplication,
    is CardChoiceSelectionStatus.Selected -> false
    CardChoiceSelectionStatus.PresentCard,
    CardChoiceSelectionStatus.Requested,
    CardChoiceSelectionStatus.Reset -> true
}
internal fun CardChoiceSelectionStatus.canSelectApplication(): Boolean {
    return this == CardChoiceSelectionStatus.NotRequested
}
internal fun CardChoiceSelectionStatus.getApplicationIfAvailable(): String? {
    return (this as? CardChoiceSelectionStatus.Selected)?.application
}
internal fun CardChoiceSelectionStatus.isCardChoiceSelectionEnabled(): Boolean {
    return this != CardChoiceSelectionStatus.NotEligible
}
internal fun CardChoiceSelectionStatus.reset(): CardChoiceSelectionStatus {
    return if (isCardChoiceSelectionEnabled()) {
        CardChoiceSelectionStatus.NotRequested
    } else {
        this
    }
}
/**
 * Example: from NotRequested, a next status of PresentCard is ignored and NotRequested comes back,
 * while from Requested the same PresentCard is taken.
 */
internal fun CardChoiceSelectionStatus.resolveNextStatus(nextStatus: CardChoiceSelectionStatus): CardChoiceSelectionStatus {
    return when {
        !isCardChoiceSelectionEnabled() ||
            (this == CardChoiceSelectionStatus.NotRequested && nextStatus != CardChoiceSelectionStatus.Requested) ||
            this is CardChoiceSelectionStatus.Selected -> {
            this
        }
        else -> nextStatus
    }
}
