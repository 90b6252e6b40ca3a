/*
 * Enumerates request names, grouped into reader activation and payment operations, with further
 * session-level requests listed after them.
 */
package com.stripe.cots.common

enum class TtpServiceRequestName {
    // Activation
    DISCOVER_READER,
    ACTIVATE_READER,
    DISCONNECT_READER,
    UPDATE_READER,

    // Ttp Payment Operation
    COLLECT_PAYMENT_METHOD,
    CANCEL_COLLECT_PAYMENT_METHOD,
    SIMULATE_COLLECT_PAYMENT_METHOD,
    COLLECT_PIN,

    /**
     * Entries from here to the end fall outside the two commented groups.
     */
    KILL_AIDL_SERVER,
    HANDLE_NON_CARD_PAYMENT_METHOD_CONFIRMATION,
    ON_CHARGE_ATTEMPT_CHANGED,
    SELECT_DYNAMIC_CURRENCY_CONVERSION,
    DISPLAY_SURCHARGE_CONSENT,
    CANCEL_SURCHARGE_CONSENT,
    ON_COLLECT_PAYMENT_METHOD_API_ERROR,
    UPDATE_SESSION_TOKENS,
    CAPTURE_ATTESTATION_PAYLOADS,

}
