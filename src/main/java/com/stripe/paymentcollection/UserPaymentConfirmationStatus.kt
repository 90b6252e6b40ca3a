/*
 * States of the payment confirmation: not requested, requested, application selection or change,
 * and Completed with whether it was confirmed.
 */
package com.stripe.paymentcollection

sealed class UserPaymentConfirmationStatus {
    data object NotRequested : UserPaymentConfirmationStatus()
    data object Requested : UserPaymentConfirmationStatus()
    data object ApplicationSelectionRequested : UserPaymentConfirmationStatus()
    data object ChangeApplication : UserPaymentConfirmationStatus()
    data class Completed(val confirmed: Boolean) : UserPaymentConfirmationStatus()
}
