package com.stripe.stripeterminal.external.models

/**
 * Enums for how customer cancellation is handled.
 *
 * @see [CollectSetupIntentConfiguration.customerCancellation]
 */
enum class CustomerCancellation {
    /**
     * Enable customer cancellation, but only if available on the hardware device.
     */
    ENABLE_IF_AVAILABLE,

    /**
     * Disable customer cancellation, where the hardware device supports it.
     */
    DISABLE_IF_AVAILABLE
}
