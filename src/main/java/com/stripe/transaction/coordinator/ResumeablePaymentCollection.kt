package com.stripe.transaction.coordinator

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.transaction.ChargeAttempt

/**
 * A simple data class holding data necessary to restart a capture / collect where it left off.
 */
internal data class ResumeablePaymentCollection(
    val extendedAttempt: ChargeAttempt.ExtendedAttempt,
    val paymentIntent: PaymentIntent?,
    val setupIntent: SetupIntent?
)
