package com.stripe.stripeterminal.external.models

/**
 * Whether a payment may be taken while the reader is offline.
 */
enum class OfflineBehavior {
    /** Offline payments are allowed only when the network is down. */
    PREFER_ONLINE,

    /** The payment fails when the network is down. */
    REQUIRE_ONLINE,

    /** The payment is stored offline even when the network is up. */
    FORCE_OFFLINE,
}
