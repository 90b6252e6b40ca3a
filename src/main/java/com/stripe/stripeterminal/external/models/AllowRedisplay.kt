package com.stripe.stripeterminal.external.models

/**
 * Whether a saved payment method may be shown again to the customer in later checkouts.
 */
enum class AllowRedisplay {
    /** Not stated; the payments API treats it as limited. */
    UNSPECIFIED,

    /** It may be shown in every later checkout. */
    ALWAYS,

    /** It may be shown only where the merchant limits it to. */
    LIMITED,
}
