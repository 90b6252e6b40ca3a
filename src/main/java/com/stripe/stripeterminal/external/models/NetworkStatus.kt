package com.stripe.stripeterminal.external.models

/**
 * Whether the SDK can reach the payments API.
 */
enum class NetworkStatus {
    UNKNOWN,
    ONLINE,
    OFFLINE,
}
