/*
 * Discovers real Tap to Pay readers and suspends until the first non-empty list arrives, returning
 * it; first then stops collecting discovery.
 */
package com.example.helloandroid

import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.ktx.discoverReaders
import kotlinx.coroutines.flow.first

internal suspend fun discoverTapToPayReaders() =
    Terminal.getInstance()
        .discoverReaders(DiscoveryConfiguration.TapToPayDiscoveryConfiguration(isSimulated = false))
        .first { it.isNotEmpty() }
