package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration

/**
 * The Tap to Pay screen configuration the integration set, handed to the service with each
 * screen it shows; null keeps the service's own look.
 */
internal object TapToPayUxConfigurationRepository {
    @Volatile
    private var uxConfig: TapToPayUxConfiguration? = null

    fun setUxConfig(config: TapToPayUxConfiguration?) {
        uxConfig = config
    }

    fun getUxConfig(): TapToPayUxConfiguration? = uxConfig
}
