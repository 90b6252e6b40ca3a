/*
 * Supplies the log level that logging code should apply.
 */
package com.stripe.loggingmodels

import com.stripe.stripeterminal.log.LogLevel

interface LogLevelProvider {
    val logLevel: LogLevel
}
