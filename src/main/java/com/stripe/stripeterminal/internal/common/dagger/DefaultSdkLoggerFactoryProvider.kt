/*
 * Returns the supplied default LoggerFactory unchanged, so no replacement factory is ever chosen.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.logging.terminal.log.LoggerFactory

/**
 * Default provider for [LoggerFactory]
 */
internal class DefaultSdkLoggerFactoryProvider : SdkLoggerFactoryProvider {
  override fun get(default: LoggerFactory): LoggerFactory {
    return default
  }
}
