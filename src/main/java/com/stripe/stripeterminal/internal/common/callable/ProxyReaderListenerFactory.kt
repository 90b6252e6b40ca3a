/*
 * Builds one MobileReaderListener that forwards reader events to whichever listener the
 * integration placed in the connection configuration. The Tap to Pay listener comes only from a
 * Tap to Pay configuration, and the mobile listener from a Bluetooth, USB or external USB channel
 * configuration. Connection events go to the Tap to Pay listener first, then the mobile one.
 * Payment method selection goes to the mobile listener alone.
 */
package com.stripe.stripeterminal.internal.common.callable

import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.PaymentMethodSelectionCallback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentOption
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Makes the listener the SDK tells of the connected reader's disconnects and reconnects: it
 * passes each event to the reader listener the integration put in the connection configuration,
 * whichever kind of reader that configuration is for.
 */
internal class ProxyReaderListenerFactory {
    fun create(config: ConnectionConfiguration): MobileReaderListener {
        // Null for any configuration that is not a Tap to Pay one.
        val tapToPay = (config as? ConnectionConfiguration.TapToPayConnectionConfiguration)?.tapToPayReaderListener
        // Any configuration type not listed here, Tap to Pay included, yields no mobile listener.
        val mobile = when (config) {
            is ConnectionConfiguration.BluetoothConnectionConfiguration -> config.bluetoothReaderListener
            is ConnectionConfiguration.UsbConnectionConfiguration -> config.usbReaderListener
            is ConnectionConfiguration.ExternalUsbChannelConfiguration -> config.readerListener
            else -> null
        }
        // Both listeners are read once, here. A listener changed in the configuration after
        // create() is not seen by this proxy.
        return object : MobileReaderListener {
            override fun onDisconnect(reason: DisconnectReason) {
                tapToPay?.onDisconnect(reason)
                mobile?.onDisconnect(reason)
            }

            override fun onReaderReconnectStarted(reader: Reader, cause: TerminalException) {
                tapToPay?.onReaderReconnectStarted(reader, cause)
                mobile?.onReaderReconnectStarted(reader, cause)
            }

            override fun onReaderReconnectSucceeded(reader: Reader) {
                tapToPay?.onReaderReconnectSucceeded(reader)
                mobile?.onReaderReconnectSucceeded(reader)
            }

            override fun onReaderReconnectFailed(reader: Reader) {
                tapToPay?.onReaderReconnectFailed(reader)
                mobile?.onReaderReconnectFailed(reader)
            }

            override fun onPaymentMethodSelectionRequired(
                paymentIntent: PaymentIntent,
                paymentOptions: List<PaymentOption>,
                callback: PaymentMethodSelectionCallback,
            ) {
                // With no mobile listener the request is dropped and the callback is never called.
                // The Tap to Pay listener is never asked.
                mobile?.onPaymentMethodSelectionRequired(paymentIntent, paymentOptions, callback)
            }

            /**
             * The == true turns a missing mobile listener into false, the same answer as a
             * listener that reports none.
             */
            override fun hasPaymentMethodSelectionListener(): Boolean =
                mobile?.hasPaymentMethodSelectionListener() == true
        }
    }
}
