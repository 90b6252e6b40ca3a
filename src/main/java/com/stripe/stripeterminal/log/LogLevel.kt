package com.stripe.stripeterminal.log

/**
 * How much the SDK writes to the device log.
 */
enum class LogLevel {
    NONE,
    ERROR,
    WARNING,
    INFO,
    VERBOSE,
}
