package com.stripe.stripeterminal.log

/**
 * How much the SDK logs: NONE writes nothing, VERBOSE writes every level.
 */
enum class LogLevel {
    NONE,
    VERBOSE,
}
