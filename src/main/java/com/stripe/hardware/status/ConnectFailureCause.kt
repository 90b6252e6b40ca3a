package com.stripe.hardware.status

/**
 * Why connecting to the reader failed; UNKNOWN when the caller can't tell.
 */
enum class ConnectFailureCause {
    UNKNOWN,
}
