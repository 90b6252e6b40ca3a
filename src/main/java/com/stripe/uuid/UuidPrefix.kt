package com.stripe.uuid

/**
 * Defines all UUID prefixes used by the SDK.
 */
enum class UuidPrefix(val value: String) {
    /**
     * A UUID as a [UuidPrefix] used for logging events.
     */
    LOG_EVENT("log_event_"),

    /**
     * A UUID as a [UuidPrefix] used for payment state resets.
     */
    PAYMENT_STATE_RESET("payment_state_reset_"),

    /**
     * A UUID which should not contain any prefix.
     */
    POS_UUID("");
}
