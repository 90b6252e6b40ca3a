package com.stripe.logging.terminal.log

import com.stripe.logging.terminal.contracts.Logger

/**
 * The logger that a [LoggerFactory] hands to one class.
 */
interface SimpleLogger<in T, in R> : Logger<T, R>
