package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.PaymentStatus

/**
 * Hears the SDK's connection and payment status changes.
 */
interface TerminalListener {
    fun onConnectionStatusChange(status: ConnectionStatus) {}

    fun onPaymentStatusChange(status: PaymentStatus) {}
}
