package com.stripe.proto.model.config

/**
 * The tip-eligible amounts circuit breaker. The flag is not among the reader feature flags this
 * build's messages carry, so it reads as off.
 */
val ReaderFeatureFlags.tip_eligible_amounts_circuit_breaker: Boolean
    get() = false
