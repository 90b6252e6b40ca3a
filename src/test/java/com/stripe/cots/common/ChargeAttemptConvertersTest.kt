/*
 * Checks that toProto and toChargeAttempt turn each listed kind of ChargeAttempt into its proto
 * and back to an equal value, and that a declined gift card charge makes toProto throw
 * IllegalStateException.
 */
package com.stripe.cots.common

import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.transaction.ChargeAttempt
import org.junit.Assert.assertEquals
import org.junit.Test

/** The charge outcome the SDK tells the Tap to Pay service (job 9) crosses the boundary intact. */
class ChargeAttemptConvertersTest {
    @Test
    fun outcomesSurviveTheRoundTrip() {
        // One attempt of each shape: a success with charged and surcharge amounts in GBP, a
        // declined refund, an extended attempt that needs an offline PIN, and the pending object.
        val attempts = listOf(
            ChargeAttempt.CompletedAttempt.SuccessfulCharge(
                brand = "visa",
                lastFour = "4242",
                amountCharged = Amount(1050, CurrencyCode.GBP),
                amountSurcharge = Amount(50, CurrencyCode.GBP),
            ),
            ChargeAttempt.CompletedAttempt.DeclinedRefund(declineCode = "expired_card"),
            ChargeAttempt.ExtendedAttempt("pi_1", ChargeAttempt.ExtendedAttempt.Requirement.OFFLINE_PIN_REQUIRED),
            ChargeAttempt.PendingNextActionAttempt,
        )
        for (attempt in attempts) {
            // Comparing the whole value means any field dropped in either direction fails the
            // test.
            assertEquals(attempt, attempt.toProto().toChargeAttempt())
        }
    }

    @Test(expected = IllegalStateException::class)
    fun giftCardChargesAreRefused() {
        ChargeAttempt.CompletedAttempt.DeclinedGiftCardCharge(declineCode = "insufficient_funds").toProto()
    }
}
