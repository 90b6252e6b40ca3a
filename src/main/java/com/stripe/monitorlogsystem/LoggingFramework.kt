package com.stripe.monitorlogsystem

/**
 * Enumeration of logging frameworks used in the system.
 */
enum class LoggingFramework {
    SQLITE_KMP,
    TAPE,
    SQLITE_IOS;

    /**
     * Shared key so every event names its framework under the same tag.
     */
    companion object {
        /** Log key to identify the logging framework in tags/metrics */
        const val LOGGING_FRAMEWORK_TAG = "logging_framework"
    }
}
