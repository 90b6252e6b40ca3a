package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentOption
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Hears a Bluetooth or USB reader's disconnects and reconnects; every method has an empty default,
 * so an application overrides only the ones it needs.
 */
interface MobileReaderListener {
    fun onDisconnect(reason: DisconnectReason) {}

    fun onReaderReconnectStarted(reader: Reader, cause: TerminalException) {}

    fun onReaderReconnectSucceeded(reader: Reader) {}

    fun onReaderReconnectFailed(reader: Reader) {}

    /**
     * Asks the integration to choose among [paymentOptions] for [paymentIntent]; the choice goes
     * to [callback]. Only a listener whose [hasPaymentMethodSelectionListener] is true is asked.
     */
    fun onPaymentMethodSelectionRequired(
        paymentIntent: PaymentIntent,
        paymentOptions: List<PaymentOption>,
        callback: PaymentMethodSelectionCallback,
    ) {}

    /** Whether this listener chooses payment methods; one that doesn't keeps the default. */
    fun hasPaymentMethodSelectionListener(): Boolean = false
}
