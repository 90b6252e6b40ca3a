package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration

/**
 * Apps-on-devices discovery always uses the remote resource repository, internet discovery only
 * when it is not simulated, and every other configuration type never does.
 */
internal val DiscoveryConfiguration.useRemoteResourceRepository: Boolean
    get() = when (this) {
        is DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration -> true
        is DiscoveryConfiguration.InternetDiscoveryConfiguration -> !isSimulated
        else -> false
    }
