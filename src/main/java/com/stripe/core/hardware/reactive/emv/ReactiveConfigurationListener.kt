package com.stripe.core.hardware.reactive.emv

import com.stripe.hardware.emv.ConfigurationListener
import kotlinx.coroutines.CoroutineScope

/** The [ConfigurationListener] that reports on [appScope]. */
class ReactiveConfigurationListener(
    private val appScope: CoroutineScope,
) : ConfigurationListener
