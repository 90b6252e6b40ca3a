/*
 * Returns the level given at construction, which never changes afterward.
 */
package com.stripe.loggingmodels

import com.stripe.stripeterminal.log.LogLevel

class StaticLogLevelProvider(override val logLevel: LogLevel) : LogLevelProvider
