package com.stripe.logging.terminal.log

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import kotlin.reflect.KClass

/**
 * Creates the logger for a class, tagged with that class.
 */
interface LoggerFactory {
    fun create(clazz: KClass<*>): SimpleLogger<ApplicationTrace, ApplicationTraceResult>
}
