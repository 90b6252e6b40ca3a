/*
 * Wraps a payment intent as a Confirmable whose unique id is the intent's online or offline id,
 * read once when the wrapper is built.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

internal class ConfirmablePaymentIntent(override val intent: PaymentIntent) :
    Confirmable<PaymentIntent> {
    override val uniqueId: String = intent.requireOnlineOrOfflineId()
}
