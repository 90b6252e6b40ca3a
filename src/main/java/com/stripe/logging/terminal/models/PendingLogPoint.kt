/*
 * Holds one log call's message, optional throwable, level and capture time in milliseconds.
 */
package com.stripe.logging.terminal.models

import com.stripe.stripeterminal.log.LogLevel

internal data class PendingLogPoint(
    val message: String?,
    val throwable: Throwable?,
    val logLevel: LogLevel,
    val currentTimeMillis: Long,
)
