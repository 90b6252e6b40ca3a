package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.logging.terminal.log.LoggerFactory

/**
 * Chooses the [LoggerFactory] the SDK's loggers are built from, given the SDK's own [default].
 */
interface SdkLoggerFactoryProvider {
    fun get(default: LoggerFactory): LoggerFactory
}
