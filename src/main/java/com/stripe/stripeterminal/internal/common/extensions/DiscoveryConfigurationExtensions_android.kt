package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration

/**
 * A boolean value that indicates whether the SDK needs to validate location services before
 * discovering readers with the given [DiscoveryConfiguration].
 */
@Suppress("detekt.CyclomaticComplexMethod")
internal val DiscoveryConfiguration.requiresLocationServicesValidation: Boolean
    get() = when (this) {
        is DiscoveryConfiguration.TapToPayDiscoveryConfiguration -> false
        is DiscoveryConfiguration.BluetoothDiscoveryConfiguration,
        is DiscoveryConfiguration.UsbDiscoveryConfiguration,
        is DiscoveryConfiguration.InternetDiscoveryConfiguration,
        is DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration,
        -> true
        is DiscoveryConfiguration.EmbeddedDiscoveryConfiguration -> true
    }
