package com.stripe.stripeterminal.external.models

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
    ) : ConnectionConfiguration(locationId)

    data class BluetoothConnectionConfiguration(
        override val locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
    ) : ConnectionConfiguration(locationId)

    data class UsbConnectionConfiguration(
        override val locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
    ) : ConnectionConfiguration(locationId)

    data class InternetConnectionConfiguration(
        val failIfInUse: Boolean = false,
    ) : ConnectionConfiguration(null)
}
