package com.stripe.stripeterminal.external.models

/**
 * Where a setup intent stands; a collected one waits for confirmation.
 */
enum class SetupIntentStatus {
    REQUIRES_CONFIRMATION,
}
