/*
 * Gives each kind of reader discovery its own configuration class under one sealed type, so a
 * `when` over the subclasses must cover every kind. Every subclass carries an isSimulated flag.
 */
package com.stripe.stripeterminal.external.models

/**
 * How to look for readers; each kind of reader has its own configuration.
 */
sealed class DiscoveryConfiguration {
    /**
     * Every subclass overrides this flag, and each one defaults it to false.
     */
    abstract val isSimulated: Boolean

    data class TapToPayDiscoveryConfiguration(
        override val isSimulated: Boolean = false,
    ) : DiscoveryConfiguration()

    /**
     * Only Bluetooth and USB discovery take a timeout, which defaults to 0.
     */
    data class BluetoothDiscoveryConfiguration(
        val timeout: Int = 0,
        override val isSimulated: Boolean = false,
    ) : DiscoveryConfiguration()

    data class UsbDiscoveryConfiguration(
        val timeout: Int = 0,
        override val isSimulated: Boolean = false,
    ) : DiscoveryConfiguration()

    data class InternetDiscoveryConfiguration(
        val location: String? = null,
        override val isSimulated: Boolean = false,
    ) : DiscoveryConfiguration()

    data class AppsOnDevicesDiscoveryConfiguration(
        override val isSimulated: Boolean = false,
    ) : DiscoveryConfiguration()

    /** The reader this application runs on. */
    data class EmbeddedDiscoveryConfiguration(
        override val isSimulated: Boolean = false,
    ) : DiscoveryConfiguration()
}
