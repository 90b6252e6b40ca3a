package com.stripe.transaction

import com.stripe.currency.Amount
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * What became of an attempt to charge (or refund, or set up) with the collected payment method.
 */
sealed class ChargeAttempt {
    /** The attempt reached an outcome. */
    sealed class CompletedAttempt : ChargeAttempt() {
        data class SuccessfulCharge(
            val brand: String,
            val lastFour: String,
            val amountCharged: Amount,
            val amountSurcharge: Amount? = null,
            val amountRequested: Amount? = null,
        ) : CompletedAttempt()

        data class SuccessfulNonCardCharge(
            val paymentMethodType: PaymentMethodType,
            val amountCharged: Amount,
            val amountSurcharge: Amount? = null,
            val alreadyCompleted: Boolean = false,
        ) : CompletedAttempt() {
            /** How the customer completed the payment; set after construction. */
            var completionMethod: NonCardPaymentMethodCompletionMethod =
                NonCardPaymentMethodCompletionMethod.UNKNOWN
        }

        data class DeclinedCharge(val declineCode: String) : CompletedAttempt() {
            /** How the customer completed the payment; set after construction. */
            var completionMethod: NonCardPaymentMethodCompletionMethod =
                NonCardPaymentMethodCompletionMethod.UNKNOWN
        }

        data class SuccessfulRefund(
            val brand: String,
            val lastFour: String,
            val amountRefunded: Amount,
        ) : CompletedAttempt()

        data class DeclinedRefund(val declineCode: String) : CompletedAttempt()

        data class DeclinedGiftCardCharge(
            val declineCode: String,
            val balance: Amount? = null,
        ) : CompletedAttempt()

        data class InvalidCollectedData(
            val type: PaymentMethodCollectionType.Passthrough.PassthroughType,
        ) : CompletedAttempt()

        data object SuccessfulGiftCardCharge : CompletedAttempt()
        data object SuccessfulReusableCard : CompletedAttempt()
        data object UnknownReusableCardResult : CompletedAttempt()
        data object UnknownChargeResult : CompletedAttempt()
        data object UnknownRefundResult : CompletedAttempt()
        data object AlreadyRefunded : CompletedAttempt()
        data object SuccessfulSetupIntent : CompletedAttempt()
        data object SuccessfulCollectedData : CompletedAttempt()
    }

    /** The attempt ended without an outcome, for [reason]. */
    data class IncompleteAttempt(val reason: String) : CompletedAttempt()

    /** The attempt waits for a next action outside the reader. */
    data object PendingNextActionAttempt : ChargeAttempt()

    /** The attempt needs more from the customer (see [requirement]) before it can go on. */
    data class ExtendedAttempt(
        val id: String,
        val requirement: Requirement,
    ) : ChargeAttempt() {
        enum class Requirement {
            ONLINE_OR_OFFLINE_PIN_REQUIRED,
            OFFLINE_PIN_REQUIRED,
            MOBILE_DEVICE_AUTHENTICATION_REQUIRED,
        }
    }
}
