/*
 * Checks that TtpChargeAttempt keeps a declined outcome through encode and ADAPTER.decode, and
 * that its constructor throws IllegalArgumentException when two outcomes are set at once.
 */
package com.stripe.cots.aidlservice

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TtpChargeAttemptTest {
    @Test
    fun outcomeSurvivesTheServiceBoundary() {
        val attempt = TtpChargeAttempt(
            declinedCharge = TtpChargeAttempt.DeclinedCharge(declineCode = "do_not_honor", completionMethod = "CARD")
        )
        val decoded = TtpChargeAttempt.ADAPTER.decode(attempt.encode())
        assertEquals(attempt, decoded)
        assertEquals("do_not_honor", decoded.declinedCharge!!.declineCode)
        // Only the outcome that was set comes back; successfulCharge decodes as null.
        assertNull(decoded.successfulCharge)
    }

    @Test(expected = IllegalArgumentException::class)
    fun twoOutcomesAreRejected() {
        TtpChargeAttempt(
            declinedCharge = TtpChargeAttempt.DeclinedCharge(declineCode = "x"),
            alreadyRefunded = TtpChargeAttempt.AlreadyRefunded()
        )
    }
}
