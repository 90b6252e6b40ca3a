/*
 * Pairs a discovery configuration with a connection configuration for one kind of reader, so a
 * single value holds both halves of an EasyConnect setup; because the interface is sealed, a
 * `when` over it can be exhaustive.
 */
package com.stripe.stripeterminal.external.models

/** Configuration struct for EasyConnect discovery and connection */
sealed interface EasyConnectConfiguration {
    val discoveryConfiguration: DiscoveryConfiguration
    val connectionConfiguration: ConnectionConfiguration

    /**
     * Each class narrows both overridden properties to subtypes of the same reader kind, so an
     * apps-on-devices discovery cannot be paired with a tap-to-pay or internet connection.
     */
    class AppsOnDevicesEasyConnectionConfiguration(
        override val discoveryConfiguration: DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration,
        override val connectionConfiguration: ConnectionConfiguration.AppsOnDevicesConnectionConfiguration,
    ) : EasyConnectConfiguration

    class TapToPayEasyConnectConfiguration(
        override val discoveryConfiguration: DiscoveryConfiguration.TapToPayDiscoveryConfiguration,
        override val connectionConfiguration: ConnectionConfiguration.TapToPayConnectionConfiguration,
    ) : EasyConnectConfiguration

    class InternetEasyConnectConfiguration(
        override val discoveryConfiguration: DiscoveryConfiguration.InternetDiscoveryConfiguration,
        override val connectionConfiguration: ConnectionConfiguration.InternetConnectionConfiguration,
    ) : EasyConnectConfiguration
}
