package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener

/**
 * How to connect a discovered reader: the location it registers to, and per kind of reader
 * its own settings.
 */
sealed class ConnectionConfiguration(
    open val locationId: String?,
) {
    data class TapToPayConnectionConfiguration @JvmOverloads constructor(
        override val locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val tapToPayReaderListener: TapToPayReaderListener? = null,
        val useCase: TapUseCase = TapUseCase.Pay,
    ) : ConnectionConfiguration(locationId)

    data class BluetoothConnectionConfiguration(
        override val locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val bluetoothReaderListener: MobileReaderListener? = null,
        val testReaderUpdate: TestReaderUpdate? = null,
    ) : ConnectionConfiguration(locationId)

    data class UsbConnectionConfiguration(
        override val locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val usbReaderListener: MobileReaderListener? = null,
        val testReaderUpdate: TestReaderUpdate? = null,
    ) : ConnectionConfiguration(locationId)

    data class InternetConnectionConfiguration(
        val failIfInUse: Boolean = false,
    ) : ConnectionConfiguration(null)

    /**
     * A reader reached through a USB channel that the application itself drives
     * ([ExternalUsbChannel]).
     */
    data class ExternalUsbChannelConfiguration(
        override val locationId: String,
        val externalUsbChannel: ExternalUsbChannel,
        val readerListener: MobileReaderListener? = null,
        val testReaderUpdate: TestReaderUpdate? = null,
    ) : ConnectionConfiguration(locationId)

    /** The reader this application runs on; it needs no activation and never reconnects. */
    data class EmbeddedConnectionConfiguration(
        override val locationId: String? = null,
    ) : ConnectionConfiguration(locationId)

    /** A reader application on another device that this one hands the payment off to. */
    data class AppsOnDevicesConnectionConfiguration(
        override val locationId: String? = null,
    ) : ConnectionConfiguration(locationId)
}
