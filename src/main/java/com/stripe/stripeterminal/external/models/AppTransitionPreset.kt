package com.stripe.stripeterminal.external.models

/**
 * System presets for animations when launching a custom Mobile Reader SDK Activity.
 */
enum class AppTransitionPreset {
    /**
     * Only one preset exists, so Preset always carries SLIDE_FROM_BOTTOM.
     */
    SLIDE_FROM_BOTTOM
}
