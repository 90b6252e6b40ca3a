/*
 * A closed set of card choice selection states: six stateless singletons, plus Selected, which
 * carries the chosen application string. The extension functions in CardChoiceSelectionStatusKt
 * classify these states and move between them.
 */
package com.stripe.hardware.paymentcollection

internal sealed interface CardChoiceSelectionStatus {
    data object NotEligible : CardChoiceSelectionStatus
    data object NotRequested : CardChoiceSelectionStatus
    data object SelectApplication : CardChoiceSelectionStatus
    data class Selected(val application: String) : CardChoiceSelectionStatus
    data object Reset : CardChoiceSelectionStatus
    data object Requested : CardChoiceSelectionStatus
    data object PresentCard : CardChoiceSelectionStatus
}
